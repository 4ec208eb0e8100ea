package unnamed;

/**
 * An item of a timeline that a selection handler keeps a handler for.
 */
public interface ItemKey {
}
