/*
 * Shows a transport position as bar, beat and sixteenth text in a label styled "Bold Display", and
 * reformats it whenever the position or the grid's steps change.
 */
package unnamed;

import com.drarovan.ramona.core.BindableValue;
import javax.swing.JLabel;

/**
 * The large play position display, in bars, beats and sixteenths.
 */
public class PositionDisplay extends Widget {
    private final BindableValue position;
    private final BarsBeatsFormatter formatter;

    public static PositionDisplay create(BindableValue position) {
        return new PositionDisplay(position);
    }

    private PositionDisplay(BindableValue position) {
        super(new JLabel());
        this.position = position;
        // The position's owner must be a DocumentTransport, since its time signature is what the
        // 0.25 grid step is built from.
        final GridStep sixteenths = new GridStep(0.25, ((DocumentTransport) position.getOwner()).getTimeSignature());
        formatter = new BarsBeatsFormatter(RemainderMode.REMAINDER, 2, false, sixteenths);
        new NamedStyle("Bold Display").apply(component);
        follow(position, value -> updateText());
        follow(sixteenths.getSteps(), value -> updateText());
    }

    public void updateText() {
        ((JLabel) component).setText(formatter.format(position.getDouble()));
    }
}
