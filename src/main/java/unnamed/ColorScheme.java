package unnamed;

/**
 * The colours a view is drawn with.
 */
public interface ColorScheme {
}
