package unnamed;

/**
 * What a browser column shows.
 */
public interface ColumnView {
}
