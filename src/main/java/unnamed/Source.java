package unnamed;

/**
 * Something a Tracker polls. Returns null when it has nothing to report this tick.
 */
public interface Source {
    Sample getSample();
}
