package unnamed;

/**
 * Listens to something that happens: a value changing, a click.
 */
public interface foz {
    void eventOccurred(Object event);
}
