package unnamed;

/**
 * What a beat-time formatter shows after the grid steps: the remaining ticks.
 */
public enum RemainderMode {
    REMAINDER
}
