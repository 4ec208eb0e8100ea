package unnamed;

import com.drarovan.ramona.core.lBQ;
import javax.swing.JLabel;

/**
 * The large play position display, in bars, beats and sixteenths.
 */
public class aql extends dve {
    private final lBQ position;
    private final bfw formatter;

    public static aql cfM(lBQ position) {
        return new aql(position);
    }

    private aql(lBQ position) {
        super(new JLabel());
        this.position = position;
        final fy sixteenths = new fy(0.25, ((QSF) position.TMF()).uva());
        formatter = new bfw(qBv.REMAINDER, 2, false, sixteenths);
        new elA("Bold Display").apply(component);
        follow(position, value -> AUp());
        follow(sixteenths.getSteps(), value -> AUp());
    }

    public void AUp() {
        ((JLabel) component).setText(formatter.format(position.getDouble()));
    }
}
