package unnamed;

/**
 * The shape of a clip or note in a lane: a rectangle.
 */
public class NoteShape implements Shape, Bounds {
    private NoteShape() {
    }

    public static NoteShape create() {
        return new NoteShape();
    }
}
