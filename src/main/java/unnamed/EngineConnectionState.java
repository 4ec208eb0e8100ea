package unnamed;

/**
 * The audio engine's connection to a document.
 */
public enum EngineConnectionState {
    NOT_CONNECTED, CONNECTING, CONNECTED
}
