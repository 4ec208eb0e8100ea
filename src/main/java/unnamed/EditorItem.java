package unnamed;

/**
 * An item an editor shows, such as a clip.
 */
public interface EditorItem {
}
