package unnamed;

/**
 * The audio engine's connection to a document.
 */
public enum MQ2 {
    NOT_CONNECTED, CONNECTING, CONNECTED
}
