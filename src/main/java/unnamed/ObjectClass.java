package unnamed;

/**
 * The class of a document object.
 */
public interface ObjectClass {
}
