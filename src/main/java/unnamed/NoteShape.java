package unnamed;

/**
 * The shape of a clip or note in a lane: a rectangle with rounded corners of this radius.
 */
public class NoteShape implements Shape, Bounds {
    private final double cornerRadius;

    private NoteShape(double cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public static NoteShape create() {
        return new NoteShape(3.0);
    }

    public double getCornerRadius() {
        return cornerRadius;
    }
}
