package unnamed;

/**
 * The part of a note a painter paints: its head or its tail.
 */
public enum NoteRegion {
    HEAD, TAIL
}
