package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an Ableton Link network session. No peers ever join; a tempo set here comes back
 * to the listeners as the session tempo (a Float), as from the network.
 */
public class LinkSession {
    private final BindableValue peers = new BindableValue("link_peers", this, 0);
    private final List<EventHandler> listeners = new ArrayList<>();

    /** How many other peers are in the session. */
    public BindableValue getPeerCount() {
        return peers;
    }

    /** Sets the session tempo. */
    public void setTempo(double tempo) {
        for (EventHandler listener : List.copyOf(listeners)) {
            listener.eventOccurred(new ChangeEvent(this, (float) tempo));
        }
    }

    public void addListener(EventHandler listener) {
        listeners.add(listener);
    }

    public void removeListener(EventHandler listener) {
        listeners.remove(listener);
    }
}
