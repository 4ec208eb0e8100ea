package unnamed;

/**
 * The theme's colours for the master recording controls.
 */
public class MasterRecordingColors {
    /** The colour of the record button while not recording. */
    public ThemeColor getIdleColor() {
        return new ThemeColor(0x909090);
    }

    /** The colour of the record button while recording. */
    public ThemeColor getRecordingColor() {
        return new ThemeColor(0xE04040);
    }
}
