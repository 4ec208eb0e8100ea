package unnamed;

/**
 * The space a view is laid out in: its height.
 */
public record LayoutInfo(int height) {
}
