package unnamed;

/**
 * The font a painter writes its labels in.
 */
public interface FontStyle {
}
