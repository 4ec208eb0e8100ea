package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;

/**
 * Pastes copied clips onto a track's clip lane: the copy's start lands at the paste start, after
 * the clips in the way are removed (replace) or moved later by the pasted span (insert).
 */
public class ArrangerClipPaste extends PasteOperation {
   private final PasteFlags flags;
   private final ClipLane lane;
   private final double pasteStart;
   private final double pasteEnd;

   public ArrangerClipPaste(TrackClipboardContent content, TimedClipboardContent span, ArrangerClipInsertionPoint point, PasteFlags flags, ArrangerTrackModel track, ClipLane lane, double pasteStart, double pasteEnd, DocumentModel document) {
      super(content, span);
      this.flags = flags;
      this.lane = lane;
      this.pasteStart = pasteStart;
      this.pasteEnd = pasteEnd;
   }

   /**
    * The pasted span runs over the copied length, or to the end picked when that is later.
    */
   @Override
   public void perform() {
      double end = Math.max(pasteEnd, pasteStart + getCopyLength());
      if (flags.has(PasteMode.REPLACE)) {
         lane.removeClips(pasteStart, end);
      } else if (flags.has(PasteMode.INSERT)) {
         lane.insertTime(pasteStart, end - pasteStart);
      }

      for (ClipboardClip clip : getClips()) {
         lane.place(clip.getBounds().copyAt(lane, pastedStart(clip, pasteStart)));
      }
   }
}
