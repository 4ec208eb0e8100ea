package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;
import com.drarovan.flt.document.core.iface.clipboard.automation.TrackEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;

/**
 * Pastes the automation of copied clips into the lane the track editor shows, as one undo step:
 * each clip's points land where the clip lies after the paste start, over what was there, or
 * after time of the copied length is inserted.
 */
public class TrackEditorAutomationPaste extends PasteOperation {
   private final PasteFlags flags;
   private final AutomationLane lane;
   private final double pasteStart;

   public TrackEditorAutomationPaste(TrackClipboardContent content, TimedClipboardContent span, TrackEditorAutomationInsertionPoint point, PasteFlags flags, AutomationLane lane, TrackAutomationEditor editor, double pasteStart, double pasteEnd, DocumentModel document) {
      super(content, span);
      this.flags = flags;
      this.lane = lane;
      this.pasteStart = pasteStart;
   }

   @Override
   public void perform() {
      lane.beginUndoableAction("Paste");
      if (flags.has(PasteMode.INSERT)) {
         lane.shiftEvents(pasteStart, getCopyLength(), null, null);
      }

      for (ClipboardClip clip : getClips()) {
         lane.insertClip(clip.getBounds(), pastedStart(clip, pasteStart), lane.getClipContext());
      }

      lane.endUndoableAction();
   }
}
