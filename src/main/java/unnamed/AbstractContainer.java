package unnamed;

/**
 * A container of model objects.
 */
public abstract class AbstractContainer {
}
