package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.ClipEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;

/**
 * Pastes the automation of one copied clip into the clip the clip editor edits: its points
 * replace those over its length from the paste start, in the edited clip's time.
 */
public class ClipEditorAutomationPaste extends PasteOperation {
   private final Segment segment;
   private final double pasteStart;
   private final ClipboardClip copied;

   public ClipEditorAutomationPaste(TrackClipboardContent content, TimedClipboardContent span, ClipEditorAutomationInsertionPoint point, ClipAutomationEditor editor, Segment segment, double pasteStart, double pasteEnd, ClipboardClip copied) {
      super(content, span);
      this.segment = segment;
      this.pasteStart = pasteStart;
      this.copied = copied;
   }

   @Override
   public void perform() {
      AbstractAutomationClip target = ((ArrangerClip)segment).getContent();
      for (Event event : target.getEventsInRange(pasteStart, pasteStart + copied.getBounds().getLength())) {
         target.removeEvent(event, target.indexOf(event), false);
      }

      for (Event event : copied.getBounds().getEvents()) {
         Event copy = event.copy();
         copy.setTime(pasteStart + event.getTime());
         target.addEvent(copy);
      }
   }
}
