package unnamed;

/**
 * What selects and deselects items.
 */
public interface SelectionOperations {
}
