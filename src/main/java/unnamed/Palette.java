package unnamed;

/**
 * The paint of a widget's fill, and the colours a clip's content is drawn in.
 */
public interface Palette extends ComponentStyle {
}
