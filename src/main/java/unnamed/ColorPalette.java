package unnamed;

/**
 * The colours a panel paints with.
 */
public class ColorPalette {
    /** Record red. */
    public ejt LIK() {
        return new ejt(0xE04040);
    }

    /** Clock sync indicator. */
    public ejt Ktv() {
        return new ejt(0x40A0E0);
    }

    /** Icon on a dark background. */
    public ejt Dah() {
        return new ejt(0x404040);
    }

    /** Highlight. */
    public ejt hDc() {
        return new ejt(0xF0A030);
    }

    /** Dimmed text. */
    public ejt wuu() {
        return new ejt(0x707070);
    }

    /** Recording clock text. */
    public ejt zqN() {
        return new ejt(0xE06060);
    }

    /** Display background of an edited document. */
    public ejt Ai() {
        return new ejt(0xE8E0D8);
    }

    /** Display background. */
    public ejt ZCF() {
        return new ejt(0xE4E4E4);
    }

    /** Panel background. */
    public ejt iHb() {
        return new ejt(0xD0D0D0);
    }

    /** Automation override. */
    public ejt RDJ() {
        return new ejt(0xE08030);
    }

    /** Side header background. */
    public ejt PD3() {
        return new ejt(0xC8C8C8);
    }
}
