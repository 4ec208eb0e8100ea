package unnamed;

/**
 * Holds the user's interaction while a command it started runs.
 */
public class InteractionBuffer {
}
