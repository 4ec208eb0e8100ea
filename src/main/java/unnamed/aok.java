package unnamed;

/**
 * An indicator lamp that shows a transport state and switches it when clicked.
 */
public class aok extends dAd {
    public static aok MRY(String icon) {
        final aok indicator = new aok();
        indicator.TMF(icon);
        return indicator;
    }

    private aok() {
    }

    /** The state it shows and switches. */
    public void Hnt(Fbf state) {
        LIK().bind(state);
    }

    /** The lamp. */
    public dAd Lcd() {
        return this;
    }
}
