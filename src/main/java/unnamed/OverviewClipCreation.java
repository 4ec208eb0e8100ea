package unnamed;

/**
 * A clip that drawing in an overview creates.
 */
public class OverviewClipCreation extends ClipCreation {
   public OverviewClipCreation(double time, double trackIndex, double duration) {
      super(time, trackIndex, duration);
   }
}
