package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import java.util.Collection;

/**
 * A paste of clipboard content, made ready at a place and done when performed.
 */
public abstract class PasteOperation {
   protected final TrackClipboardContent content;
   protected final TimedClipboardContent span;

   protected PasteOperation(TrackClipboardContent content, TimedClipboardContent span) {
      this.content = content;
      this.span = span;
   }

   public abstract void perform();

   /**
    * The length of the copied span.
    */
   protected double getCopyLength() {
      return span.getCopyEnd() - span.getCopyStart();
   }

   /**
    * Where a copied clip starts when the copy's start lands at the paste start.
    */
   protected double pastedStart(ClipboardClip clip, double pasteStart) {
      return pasteStart + clip.getBounds().getStart() - span.getCopyStart();
   }

   protected Collection<ClipboardClip> getClips() {
      return content.getItems();
   }
}
