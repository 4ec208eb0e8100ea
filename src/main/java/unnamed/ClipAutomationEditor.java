package unnamed;

/**
 * The automation editor of the clip editor.
 */
public interface ClipAutomationEditor {
}
