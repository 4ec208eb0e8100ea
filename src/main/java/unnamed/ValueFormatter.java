/*
 * Formats and parses slider values for one RangeItem. Values snap to the nearest multiple of the
 * step, print with decimals only when the step is fractional, and may carry the unit. label puts
 * the item label in front of the editing form.
 */
package unnamed;

import com.drarovan.flt.prefs.RangeItem;
import java.util.Locale;

class ValueFormatter implements Formatter {
    
    final String label;
    final RangeItem range;
    
    ValueFormatter(String label, RangeItem range) {
        this.label = label;
        this.range = range;
    }
    
    @Override
    public String label(final double value) {
        return label + ": " + format(value, true, true);
    }

    @Override
    public String format(final double value, final boolean edit, final boolean withUnit) {
        // With step 0.25 and value 1.1: 4 ticks snap to 1.0, printed " 1.000" in edit mode. With
        // step 2 and value 5: 3 ticks give "6".
        final double step = range.getStep();
        final int ticks = (int)Math.round(value / step);
        final boolean isInt = step == (int)step;
        final double snap = ticks * step;
        final String fmt = isInt ? "%.0f" : (edit ? "%6.3f" : "%f");
        String out = String.format(Locale.ENGLISH, fmt, snap);
        if (withUnit) {
            out += " " + range.getUnit();
        }
        return out;
    }

    @Override
    public double parse(final String text, final double value) throws ParseException {
        return NumberParser.parse(NumberParser.strip(text, range.getUnit()));
    }    
}
