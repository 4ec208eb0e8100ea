package unnamed;

/**
 * The colours a clip's content is drawn in.
 */
public interface Palette {
}
