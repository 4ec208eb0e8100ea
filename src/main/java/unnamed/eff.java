package unnamed;

/**
 * The theme's colours for the master recording controls.
 */
public class eff {
    /** The colour of the record button while not recording. */
    public ejt Dah() {
        return new ejt(0x909090);
    }

    /** The colour of the record button while recording. */
    public ejt zqN() {
        return new ejt(0xE04040);
    }
}
