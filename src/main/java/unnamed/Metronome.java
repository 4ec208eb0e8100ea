/*
 * Holds one boolean value, named metronome and false at first, which getEnabled hands out.
 */
package unnamed;

/**
 * Whether the metronome clicks.
 */
public class Metronome {
    private final BooleanValue on;

    public Metronome(Object owner) {
        on = new BooleanValue("metronome", owner, false);
    }

    public BooleanValue getEnabled() {
        return on;
    }
}
