package unnamed;

/**
 * Handles what happens to a slot.
 */
public interface Handler {
}
