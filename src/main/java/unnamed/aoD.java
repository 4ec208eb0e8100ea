package unnamed;

import com.drarovan.ramona.core.lBQ;
import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * The tempo display: a numeric field for beats per minute, from 20 to 666.
 */
public class aoD extends dve {
    private final dND field = dND.Ktv();

    public static aoD tp2() {
        return new aoD();
    }

    private aoD() {
        super(new JPanel(new BorderLayout()));
        component.setOpaque(false);
        component.add(field.getComponent());
        field.Z1C(20.0);
        field.HL(666.0);
        field.cfM(dOs.cfM());
        field.LaE(true);
        field.Ucl(true);
        field.Ktv(true);
        field.vpw(true);
    }

    /** The tempo it shows and sets. */
    public void Hnt(lBQ tempo) {
        field.som().bind(tempo);
    }

    public void cfM(egp style) {
        field.cfM(style);
    }

    /** The field. */
    public dND Nnn() {
        return field;
    }

    public void AUp() {
        field.AUp();
    }
}
