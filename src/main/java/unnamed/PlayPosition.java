package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * The play position as the large display shows it.
 */
public class PlayPosition {
    private final BindableValue beats;

    public PlayPosition(BindableValue beats) {
        this.beats = beats;
    }

    public BindableValue getBeats() {
        return beats;
    }
}
