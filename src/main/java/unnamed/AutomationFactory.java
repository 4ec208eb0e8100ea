package unnamed;

/**
 * Makes automation clip timelines.
 */
public final class AutomationFactory {
   private AutomationFactory() {
   }

   /**
    * A clip timeline over the lane, whose values start from the lane's default.
    */
   public static AbstractAutomationClip wrap(BaseTrackLane lane) {
      return AutomationClipEventTimeline.create(lane, new Clip(lane.getDefaultValue(), false));
   }
}
