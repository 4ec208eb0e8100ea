package unnamed;

/**
 * Something the user can select in a browser column.
 */
public interface Selectable {
}
