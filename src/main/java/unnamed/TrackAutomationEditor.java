package unnamed;

import com.drarovan.flt.document.core.master.AutomatableParameter;

/**
 * The automation editor of a track: it shows the lane of one of the track's parameters.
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
}
