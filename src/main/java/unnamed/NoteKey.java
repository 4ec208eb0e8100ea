package unnamed;

/**
 * What holds the notes of a timeline: the row it is on and whether it is locked.
 */
public interface NoteKey extends ItemKey {
   int getLaneIndex();

   boolean isLocked();
}
