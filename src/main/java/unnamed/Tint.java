package unnamed;

/**
 * A colour a widget's text or icon takes.
 */
public interface Tint extends ComponentStyle {
}
