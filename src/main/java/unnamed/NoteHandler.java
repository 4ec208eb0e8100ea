package unnamed;

/**
 * What holds the notes a clip content view shows: the row it is on and whether it is locked.
 */
public interface NoteHandler {
   int getLaneIndex();

   boolean isLocked();
}
