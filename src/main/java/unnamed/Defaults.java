package unnamed;

/**
 * The default options of a drawing: the painted ranges' option none.
 */
public final class Defaults {
    private Defaults() {
    }

    public static PaintOption getDefault() {
        return PaintOption.none();
    }
}
