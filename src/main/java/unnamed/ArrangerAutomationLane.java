package unnamed;

import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.document.core.iface.AutomationTarget;

/**
 * The automation lane of a parameter in the arranger: its points, and the automation clips placed
 * on it as sections, with the clip timeline that holds the points between them.
 */
public class ArrangerAutomationLane extends AutomationLane implements LaneModel {
   private AbstractAutomationClip clipTimeline;

   protected ArrangerAutomationLane() {
   }

   public static ArrangerAutomationLane create(AutomatableParameter parameter) {
      ArrangerAutomationLane lane = new ArrangerAutomationLane();
      lane.reset(parameter);
      lane.clipTimeline = AutomationClipEventTimeline.create(lane, parameter.getParameterClip());
      return lane;
   }

   public AbstractAutomationClip getClipTimeline() {
      return clipTimeline;
   }

   /**
    * Places a section at the index: the clip timeline first makes room for it and then sets the
    * points it enters and leaves with.
    */
   public void insertSection(int index, AutomationSection section) {
      AutomatableParameter parameter = findAncestor(AutomatableParameter.class);
      clipTimeline.insertSegmentAt(section, this, index, parameter);
      addSegment(index, section);
      clipTimeline.insertSegmentAt(section, this, parameter);
   }

   /** Edits write into the lane through its parameter. */
   @Override
   public AutomationTarget getAutomationTarget() {
      return findAncestor(AutomatableParameter.class);
   }

   @Override
   public MarkerOverlay getMarkers() {
      return new MarkerOverlay(this);
   }

   @Override
   public Track getParentTrack() {
      return findAncestor(Track.class);
   }
}
