package unnamed;

/**
 * Something the clipboard copies from.
 */
public interface ClipboardSourceBase {
}
