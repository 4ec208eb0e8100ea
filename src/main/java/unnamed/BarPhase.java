/*
 * Wraps a beat position in a bindable value, built over the beats and the time signature, that
 * yields the fraction of the bar reached.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.ramona.core.BindableValue;

/**
 * Where in the bar a beat position is, from 0 to 1, by the document's time signature.
 */
public final class BarPhase {
    public static BindableValue create(BindableValue beats, ProjectDocument document) {
        final BindableValue signature = document.getTransport().getTimeSignature();
        final GridStep bar = document.getGridSettings().getBeatGrid().getStep();
        return new BindableValue(beats, signature) {
            {
                refresh();
            }

            @Override
            protected Object compute() {
                final double perBar = bar.getBeatsPerBar();
                // Example: with 4 beats per bar, 9 beats give 9 % 4 = 1, then 1 / 4 = 0.25.
                return beats.getDouble() % perBar / perBar;
            }
        };
    }

    private BarPhase() {
    }
}
