package unnamed;

/**
 * Told of each event of one kind.
 */
public interface EventListener<E> {
   void eventOccurred(E event);
}
