package unnamed;

/**
 * An attribute of a model object.
 */
public interface Attribute {
}
