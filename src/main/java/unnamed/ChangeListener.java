package unnamed;

/**
 * Told of an event, such as a property taking a new value.
 */
public interface ChangeListener extends EventHandler, EventListener<Object> {
}
