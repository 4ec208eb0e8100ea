package unnamed;

/**
 * The columns of the browser.
 */
public enum ColumnKind {
   LOCATION
}
