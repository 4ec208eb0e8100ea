package unnamed;

/**
 * A view of the notes of a clip, read from what holds them.
 */
public abstract class BaseClipContent {
   private final NoteHandler content;

   protected BaseClipContent(NoteHandler content, ViewParent parent) {
      this.content = content;
   }

   public NoteHandler getContent() {
      return content;
   }

   public abstract int getLaneIndex();

   public abstract boolean isLocked();
}
