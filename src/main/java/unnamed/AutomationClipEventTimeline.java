package unnamed;

/**
 * The clip timeline of an automation lane: the points between the lane's sections, or the overlay
 * of a track lane.
 */
public class AutomationClipEventTimeline extends AbstractAutomationClip {
   protected AutomationClipEventTimeline() {
   }

   public static AutomationClipEventTimeline create(ParentContext owner, Clip clip) {
      AutomationClipEventTimeline timeline = new AutomationClipEventTimeline();
      timeline.reset(owner, clip);
      timeline.onInitialize();
      return timeline;
   }
}
