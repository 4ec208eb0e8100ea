package unnamed;

/**
 * Listens to something that happens: a value changing, a click.
 */
public interface EventHandler {
    void eventOccurred(Object event);
}
