package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * The play position as the large display shows it.
 */
public class PlayPosition {
    private final lBQ beats;

    public PlayPosition(lBQ beats) {
        this.beats = beats;
    }

    public lBQ cfM() {
        return beats;
    }
}
