package unnamed;

/**
 * An option of a painted range: none leaves it as the lane's style says.
 */
public final class PaintOption {
    private static final PaintOption NONE = new PaintOption();

    private PaintOption() {
    }

    public static PaintOption none() {
        return NONE;
    }
}
