/*
 * Holds an AudioEngine and ends it by passing terminate() straight to it.
 */
package unnamed;

/**
 * Ends the audio engine process.
 */
public class EngineProcess {
    private final AudioEngine engine;

    public EngineProcess(AudioEngine engine) {
        this.engine = engine;
    }

    public void terminate() {
        engine.terminate();
    }
}
