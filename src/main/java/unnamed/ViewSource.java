package unnamed;

/**
 * Gives a browser column what it shows.
 */
public interface ViewSource {
   ColumnView asView();
}
