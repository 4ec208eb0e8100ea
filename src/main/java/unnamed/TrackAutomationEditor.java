package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTarget;
import com.drarovan.flt.document.core.master.AutomatableParameter;

/**
 * The automation editor of a track: it shows the lane of one of the track's parameters, and
 * writes the values, points and curves that editing puts into a target's lane (the lane id only
 * names the row the edit came from).
 */
public class TrackAutomationEditor {
   private final Track track;
   private AutomatableParameter parameter;

   public TrackAutomationEditor(Track track, AutomatableParameter parameter) {
      this.track = track;
      this.parameter = parameter;
   }

   public Track getTrack() {
      return track;
   }

   public AutomationLane getLane() {
      return parameter.getLane();
   }

   /**
    * Shows the track's first parameter when the one shown is none of the track's.
    */
   public void ensureValid() {
      if (!track.getParameters().contains(parameter)) {
         parameter = track.getParameters().getFirst();
      }
   }

   /** A value at the time; a curve is given with hasCurve set. */
   public void setValueAt(AutomationTarget target, double time, double value, double curve, boolean hasCurve, boolean skipUpdate, CurveType curveType, Object laneId) {
      AutomationLane lane = target.getLane();
      lane.insertPointWithValue(time, value, hasCurve ? curve : null, !skipUpdate, curveType, -1, lane.getClipContext(), null, false);
   }

   public void setPointAt(AutomationTarget target, double time, double value, double curve, CurveType curveType, Object laneId) {
      AutomationLane lane = target.getLane();
      lane.insertPointWithValue(time, value, curve, false, curveType, -1, lane.getClipContext(), null, false);
   }

   /** Points written over the points they cover (merge) or beside them, as one undo step if undoable. */
   public void setPointArrays(AutomationTarget target, double[] times, double[] values, double[] curves, boolean stepped, CurveType curveType, boolean merge, boolean undoable, Object laneId) {
      AutomationLane lane = target.getLane();
      if (undoable) {
         lane.beginUndoableAction("Write Automation");
      }
      lane.insertPoints(times, values, curveType, curves, merge, stepped, lane.getClipContext(), null);
      if (undoable) {
         lane.endUndoableAction();
      }
   }

   public void setCurveArrays(AutomationTarget target, double[] times, double[] values, double[] curves, boolean stepped, CurveType curveType, boolean merge, Object laneId) {
      setPointArrays(target, times, values, curves, stepped, curveType, merge, true, laneId);
   }

   /** Points inserted into the lane, replacing those they cover if replace; the clip and index are where they came from. */
   public void insertPoints(AutomationTarget target, double[] times, double[] values, CurveType curveType, double[] curves, boolean replace, ClipItem clip, int index, Object laneId) {
      AutomationLane lane = target.getLane();
      lane.insertPoints(times, values, curveType, curves, replace, false, lane.getClipContext(), null);
   }

   /** As insertPoints, with a held step added before each point. */
   public void insertCurvePoints(AutomationTarget target, double[] times, double[] values, CurveType curveType, double[] curves, boolean replace, ClipItem clip, int index, Object laneId) {
      AutomationLane lane = target.getLane();
      lane.insertPoints(times, values, curveType, curves, replace, true, lane.getClipContext(), null);
   }
}
