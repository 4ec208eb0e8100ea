package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The clicks of a toggle button, as its listeners receive them.
 */
public class ToggleState {
    private final List<ActionListener> listeners = new ArrayList<>();

    public void addListener(ActionListener listener) {
        listeners.add(listener);
    }

    boolean hasListeners() {
        return !listeners.isEmpty();
    }

    void fire(ToggleEvent event) {
        for (ActionListener listener : List.copyOf(listeners)) {
            listener.eventOccurred(event);
        }
    }
}
