/*
 * Carries five yes-or-no flags, fixed in the constructor. Each one is read back unchanged by one
 * query that tells whether a host permits that selection.
 */
package unnamed;

/**
 * Which selections a host allows besides the ones it always does.
 */
public class SelectionPermissions {
   private final boolean overviewClips;
   private final boolean trackTime;
   private final boolean overviewAutomation;
   private final boolean overviewAutomationTime;
   private final boolean automationLanes;

   /**
    * All five parameters are booleans in the same order as the getters, so swapping two arguments
    * still compiles and silently grants the wrong selection.
    */
   public SelectionPermissions(boolean overviewClips, boolean trackTime, boolean overviewAutomation, boolean overviewAutomationTime, boolean automationLanes) {
      this.overviewClips = overviewClips;
      this.trackTime = trackTime;
      this.overviewAutomation = overviewAutomation;
      this.overviewAutomationTime = overviewAutomationTime;
      this.automationLanes = automationLanes;
   }

   public boolean allowsOverviewClipSelection() {
      return overviewClips;
   }

   public boolean allowsTrackTimeSelection() {
      return trackTime;
   }

   public boolean allowsOverviewAutomationSelection() {
      return overviewAutomation;
   }

   public boolean allowsOverviewAutomationTimeSelection() {
      return overviewAutomationTime;
   }

   public boolean allowsAutomationLaneSelection() {
      return automationLanes;
   }
}
