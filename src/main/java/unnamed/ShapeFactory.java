package unnamed;

/**
 * Makes the shapes of clip views.
 */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static Shape create() {
        return NoteShape.create();
    }
}
