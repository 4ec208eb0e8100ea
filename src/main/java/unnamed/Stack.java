package unnamed;

/**
 * Widgets one above the other.
 */
public class Stack extends Box {
    private Stack() {
        super(false, 0);
    }

    public static Stack create() {
        return new Stack();
    }
}
