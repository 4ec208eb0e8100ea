package unnamed;

/**
 * An item a context menu can be opened on.
 */
public interface SelectableItem {
}
