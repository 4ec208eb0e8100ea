package unnamed;

/**
 * The note length a groove works on.
 */
public enum NoteValue {
   QUARTER, EIGHTH, SIXTEENTH
}
