package unnamed;

/**
 * Passed along with an edit; the automation lanes read nothing from it.
 */
public interface EditConfig {
}
