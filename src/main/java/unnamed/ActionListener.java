package unnamed;

/**
 * Listens to the clicks of a widget.
 */
public interface ActionListener extends EventHandler {
}
