package unnamed;

import com.drarovan.flt.document.core.master.ClipEditorTarget;
import java.util.List;

/**
 * A clip placed on a track's clip lane, from a start over a length. Its automation is a clip
 * timeline in the clip's own time from 0, which the clip editor edits.
 */
public class ArrangerClip implements ParentContext, ParameterSource, Segment, EventSequence, ClipEditorTarget, ClipKey, EntryTarget {
   private final ClipLane lane;
   private final double start;
   private final double length;
   private final Clip clip;
   private final AbstractAutomationClip content;

   public ArrangerClip(ClipLane lane, double start, double length, Clip clip) {
      this.lane = lane;
      this.start = start;
      this.length = length;
      this.clip = clip;
      this.content = AutomationClipEventTimeline.create(this, clip);
   }

   /**
    * A clip like this one, with copies of its points, placed at the start on the lane (none for a
    * copy on the clipboard).
    */
   public ArrangerClip copyAt(ClipLane lane, double start) {
      ArrangerClip copy = new ArrangerClip(lane, start, length, clip);
      copy.content.restore(getEvents());
      return copy;
   }

   @Override
   public ParentContext getParentContext() {
      return lane;
   }

   @Override
   public ClipLane getOwner() {
      return lane;
   }

   @Override
   public EventTag getReference() {
      return clip;
   }

   @Override
   public Clip getClip() {
      return clip;
   }

   public double getStart() {
      return start;
   }

   public double getEnd() {
      return start + length;
   }

   @Override
   public double getTime() {
      return start;
   }

   @Override
   public double getLength() {
      return length;
   }

   public AbstractAutomationClip getContent() {
      return content;
   }

   @Override
   public List<Event> getEvents() {
      return content.getEvents();
   }

   @Override
   public boolean isValid() {
      return content.isSorted();
   }

   /**
    * Whether the clip lies partly between the two times.
    */
   public boolean overlaps(double from, double to) {
      return start < to && from < getEnd();
   }
}
