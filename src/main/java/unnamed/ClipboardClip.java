package unnamed;

/**
 * A clip on the clipboard: a copy of it, taken when it was copied, where it lay.
 */
public class ClipboardClip {
   private final ArrangerClip copy;

   public ClipboardClip(ArrangerClip clip) {
      this.copy = clip.copyAt(null, clip.getStart());
   }

   public Clip getClip() {
      return copy.getClip();
   }

   public ArrangerClip getBounds() {
      return copy;
   }
}
