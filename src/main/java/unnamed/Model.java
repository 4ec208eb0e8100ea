package unnamed;

/**
 * A model a view shows, with its data.
 */
public interface Model {
    Object getData();
}
