package unnamed;

import com.drarovan.flt.document.core.master.ClipEditorTarget;
import com.drarovan.ramona.core.Node;
import java.util.List;

/**
 * A clip placed on a track's clip lane, from a start over a length. Its automation is a clip
 * timeline in the clip's own time from 0, which the clip editor edits.
 */
public class ArrangerClip implements ParentContext, ParameterSource, Segment, EventSequence, ClipEditorTarget, ClipKey, EntryTarget,
      ClipObject, TimelineClip, LaneDataSource, ClipInfo, ClipModel, ClipData, ClipTarget, NoteRenderData, Graphics, Node {
   private final long id = LAST_ID.incrementAndGet();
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

   @Override
   public boolean isDeleted() {
      return !lane.getClips().contains(this);
   }

   @Override
   public boolean isHidden() {
      return false;
   }

   @Override
   public TrackAutomationEditor getAutomationEditor() {
      return lane.getTrack().getAutomationEditor();
   }

   /** The clip's own time runs from its start to its end on the lane. */
   @Override
   public TimeConverter getTimeConverter() {
      return new TimeConverter(start, getEnd());
   }

   @Override
   public TimelineClip getLane() {
      return this;
   }

   @Override
   public TimeRange getTimeRange() {
      return new TimeRange(start, length);
   }

   /** A clip's length is fixed: it does not loop on. */
   @Override
   public boolean isFixed() {
      return true;
   }

   @Override
   public TimeRange getBounds() {
      return getTimeRange();
   }

   @Override
   public TimelineClip getTimelineClip() {
      return this;
   }

   @Override
   public ArrangerClip getDocumentObject() {
      return this;
   }

   @Override
   public ClipItem getClipItem() {
      return this;
   }

   @Override
   public ArrangerClip getItem() {
      return this;
   }

   @Override
   public ArrangerClip getData() {
      return this;
   }

   /** Its content draws from the clip itself. */
   @Override
   public NoteRenderData getRenderData() {
      return this;
   }

   @Override
   public ArrangerClip getSource() {
      return this;
   }

   @Override
   public long getId() {
      return id;
   }

   /** The path of its track, then its place among the lane's clips. */
   @Override
   public String getPath() {
      return lane.getTrack().getPath() + "/clips/" + lane.getClips().indexOf(this);
   }

   @Override
   public Object getOverride() {
      return null;
   }

   /** Writes notes and points into the clip's content, as points of its clip. */
   public EventWriter getPainter() {
      return new EventWriter(content, clip, -1, false);
   }
}
