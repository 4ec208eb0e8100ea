package unnamed;

/**
 * Ends the audio engine process.
 */
public class jj {
    private final AudioEngine engine;

    public jj(AudioEngine engine) {
        this.engine = engine;
    }

    public void FzB() {
        engine.terminate();
    }
}
