package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * Shows a time in beats as bars (of the grid's time signature), beats and grid steps, with the
 * ticks left over as a number of that many digits: 1.1.1.00 is the start. A length counts from
 * zero and reads relative to its start value.
 */
public class BarsBeatsFormatter extends TimeFormatter {
    private final RemainderMode remainder;
    private final int digits;
    private final boolean length;
    private final GridStep grid;
    private final BindableValue start;

    public BarsBeatsFormatter(RemainderMode remainder, int digits, boolean length, GridStep grid) {
        this(remainder, digits, length, grid, null);
    }

    private BarsBeatsFormatter(RemainderMode remainder, int digits, boolean length, GridStep grid, BindableValue start) {
        this.remainder = remainder;
        this.digits = digits;
        this.length = length;
        this.grid = grid;
        this.start = start;
    }

    /** A length formatter for an end value: it shows the end less the start. */
    public static BarsBeatsFormatter createLengthFormatter(RemainderMode remainder, int digits, GridStep grid, BindableValue start) {
        return new BarsBeatsFormatter(remainder, digits, true, grid, start);
    }

    private double origin() {
        return start == null ? 0.0 : start.getDouble();
    }

    @Override
    public String format(double value) {
        final double beats = Math.max(value - origin(), 0.0);
        final int first = length ? 0 : 1;
        final long bar = (long) Math.floor(beats / grid.getBeatsPerBar());
        final double inBar = beats - bar * grid.getBeatsPerBar();
        final int beat = (int) Math.floor(inBar);
        final double inBeat = inBar - beat;
        final int step = (int) Math.floor(inBeat / grid.getBeats() + 1e-9);
        final double left = (inBeat - step * grid.getBeats()) / grid.getBeats();
        final String text = (bar + first) + "." + (beat + first) + "." + (step + first);
        return remainder == RemainderMode.REMAINDER
                ? text + "." + String.format("%0" + digits + "d", (long) Math.floor(left * Math.pow(10, digits) + 1e-9))
                : text;
    }

    @Override
    public double parse(String text) {
        final String[] parts = text.trim().split("\\.");
        final int first = length ? 0 : 1;
        double beats = 0.0;
        if (parts.length > 0) {
            beats += (Double.parseDouble(parts[0]) - first) * grid.getBeatsPerBar();
        }
        if (parts.length > 1) {
            beats += Double.parseDouble(parts[1]) - first;
        }
        if (parts.length > 2) {
            beats += (Double.parseDouble(parts[2]) - first) * grid.getBeats();
        }
        if (parts.length > 3) {
            beats += Double.parseDouble(parts[3]) / Math.pow(10, parts[3].length()) * grid.getBeats();
        }
        return beats + origin();
    }
}
