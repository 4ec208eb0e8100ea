package unnamed;

/**
 * The note lane of a track: its notes, in the event model of the automation lanes, with their
 * velocities as values. Notes may be dragged past each other.
 */
public class NoteLane extends AutomationLane implements NoteKey, LaneModel, com.drarovan.flt.document.core.iface.AutomationTarget, ContentSpan, LaneTarget {
   private final Clip clip;

   protected NoteLane(Clip clip) {
      this.clip = clip;
   }

   public static NoteLane create(Track track) {
      NoteLane lane = new NoteLane(new Clip(0.0, true));
      lane.reset(track);
      return lane;
   }

   @Override
   public Clip getClipContext() {
      return clip;
   }

   /** Notes are no curve: time inserted or removed moves them and pins no value. */
   @Override
   public boolean isStepwiseEditable() {
      return false;
   }

   /** A point written into the lane is a note. */
   @Override
   public Event createPoint(double time, double value, CurveType curveType, double tension, EventTag eventTag) {
      return new Note(time, value, curveType, tension);
   }

   @Override
   public Track getParentTrack() {
      return (Track)getParent();
   }

   /**
    * Erases the notes from start to end through the operation registered for it.
    */
   public void eraseTimeRange(double start, double end) {
      ((EraseNoteLaneTimeRangeEditOperation)EraseNoteLaneTimeRangeOperation.INSTANCE.createContext()).erase(this, start, end);
   }

   /**
    * The row of the lane's track in the document.
    */
   @Override
   public int getLaneIndex() {
      return getDocument().getTracks().indexOf(getParentTrack());
   }

   @Override
   public boolean isLocked() {
      return isReadOnly();
   }

   /** The lane's edits write into the lane itself. */
   @Override
   public com.drarovan.flt.document.core.iface.AutomationTarget getAutomationTarget() {
      return this;
   }

   @Override
   public AutomationLane getLane() {
      return this;
   }

   @Override
   public MarkerOverlay getMarkers() {
      return new MarkerOverlay(this);
   }

   /** The lane's content runs from the document's start on without end. */
   @Override
   public double getStart() {
      return 0.0;
   }

   @Override
   public double getEnd() {
      return getEndTime();
   }

   /** A note lane is in no group. */
   @Override
   public Object getGroup() {
      return null;
   }
}
