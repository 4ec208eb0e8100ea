package unnamed;

/**
 * Whether the metronome clicks.
 */
public class Metronome {
    private final AQw on;

    public Metronome(Object owner) {
        on = new AQw("metronome", owner, false);
    }

    public AQw cfM() {
        return on;
    }
}
