package unnamed;

import com.drarovan.ramona.core.BindableValue;
import javax.swing.JLabel;

/**
 * The large play position display, in bars, beats and sixteenths.
 */
public class PositionDisplay extends Widget {
    private final BindableValue position;
    private final BarsBeatsFormatter formatter;

    public static PositionDisplay cfM(BindableValue position) {
        return new PositionDisplay(position);
    }

    private PositionDisplay(BindableValue position) {
        super(new JLabel());
        this.position = position;
        final GridStep sixteenths = new GridStep(0.25, ((DocumentTransport) position.TMF()).getTimeSignature());
        formatter = new BarsBeatsFormatter(RemainderMode.REMAINDER, 2, false, sixteenths);
        new NamedStyle("Bold Display").apply(component);
        follow(position, value -> AUp());
        follow(sixteenths.getSteps(), value -> AUp());
    }

    public void AUp() {
        ((JLabel) component).setText(formatter.format(position.getDouble()));
    }
}
