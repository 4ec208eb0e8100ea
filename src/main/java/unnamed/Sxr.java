package unnamed;

/**
 * A fixed length.
 */
public class Sxr extends svm {
    private final long units;

    public Sxr(long units) {
        this.units = units;
    }

    @Override
    public int pixels() {
        return (int) units;
    }
}
