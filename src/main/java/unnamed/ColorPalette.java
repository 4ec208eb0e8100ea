package unnamed;

/**
 * The colours a panel paints with.
 */
public class ColorPalette {
    /** Record red. */
    public ThemeColor getRecordColor() {
        return new ThemeColor(0xE04040);
    }

    /** Clock sync indicator. */
    public ThemeColor getClockSyncColor() {
        return new ThemeColor(0x40A0E0);
    }

    /** Icon on a dark background. */
    public ThemeColor getIconColor() {
        return new ThemeColor(0x404040);
    }

    /** Highlight. */
    public ThemeColor getHighlightColor() {
        return new ThemeColor(0xF0A030);
    }

    /** Dimmed text. */
    public ThemeColor getDimmedTextColor() {
        return new ThemeColor(0x707070);
    }

    /** Recording clock text. */
    public ThemeColor getRecordingTimeColor() {
        return new ThemeColor(0xE06060);
    }

    /** Display background of an edited document. */
    public ThemeColor getEditedDisplayBackground() {
        return new ThemeColor(0xE8E0D8);
    }

    /** Display background. */
    public ThemeColor getDisplayBackground() {
        return new ThemeColor(0xE4E4E4);
    }

    /** Panel background. */
    public ThemeColor getPanelBackground() {
        return new ThemeColor(0xD0D0D0);
    }

    /** Automation override. */
    public ThemeColor getOverrideColor() {
        return new ThemeColor(0xE08030);
    }

    /** Side header background. */
    public ThemeColor getSideHeaderBackground() {
        return new ThemeColor(0xC8C8C8);
    }
}
