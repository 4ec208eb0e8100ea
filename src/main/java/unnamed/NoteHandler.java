package unnamed;

/**
 * The handler of the notes a timeline holds in one place: the row they are on and whether they
 * are locked, read from their key.
 */
public class NoteHandler extends TimelineHandler {
   private final NoteKey key;

   public NoteHandler(NoteKey key, TimelineSelectionHandler owner, TrackSettings settings) {
      this.key = key;
   }

   public int getLaneIndex() {
      return key.getLaneIndex();
   }

   public boolean isLocked() {
      return key.isLocked();
   }
}
