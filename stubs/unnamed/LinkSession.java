package unnamed;

import com.drarovan.ramona.core.lBQ;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an Ableton Link network session. No peers ever join; a tempo set here comes back
 * to the listeners as the session tempo (a Float), as from the network.
 */
public class LinkSession {
    private final lBQ peers = new lBQ("link_peers", this, 0);
    private final List<foz> listeners = new ArrayList<>();

    /** How many other peers are in the session. */
    public lBQ cfM() {
        return peers;
    }

    /** Sets the session tempo. */
    public void MRY(double tempo) {
        for (foz listener : List.copyOf(listeners)) {
            listener.eventOccurred(new VGL(this, (float) tempo));
        }
    }

    public void addListener(foz listener) {
        listeners.add(listener);
    }

    public void removeListener(foz listener) {
        listeners.remove(listener);
    }
}
