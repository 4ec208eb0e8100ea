package unnamed;

/**
 * The colours a panel paints with.
 */
public class ColorPalette {
    /** Record red. */
    public ThemeColor LIK() {
        return new ThemeColor(0xE04040);
    }

    /** Clock sync indicator. */
    public ThemeColor Ktv() {
        return new ThemeColor(0x40A0E0);
    }

    /** Icon on a dark background. */
    public ThemeColor Dah() {
        return new ThemeColor(0x404040);
    }

    /** Highlight. */
    public ThemeColor hDc() {
        return new ThemeColor(0xF0A030);
    }

    /** Dimmed text. */
    public ThemeColor wuu() {
        return new ThemeColor(0x707070);
    }

    /** Recording clock text. */
    public ThemeColor zqN() {
        return new ThemeColor(0xE06060);
    }

    /** Display background of an edited document. */
    public ThemeColor Ai() {
        return new ThemeColor(0xE8E0D8);
    }

    /** Display background. */
    public ThemeColor ZCF() {
        return new ThemeColor(0xE4E4E4);
    }

    /** Panel background. */
    public ThemeColor iHb() {
        return new ThemeColor(0xD0D0D0);
    }

    /** Automation override. */
    public ThemeColor RDJ() {
        return new ThemeColor(0xE08030);
    }

    /** Side header background. */
    public ThemeColor PD3() {
        return new ThemeColor(0xC8C8C8);
    }
}
