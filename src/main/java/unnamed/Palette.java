package unnamed;

/**
 * The paint of a widget's fill.
 */
public interface Palette extends ekE {
}
