package unnamed;

/**
 * What cuts, copies and pastes.
 */
public interface ClipboardSupport {
}
