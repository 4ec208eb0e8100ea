package unnamed;

/**
 * A clip that drawing creates.
 */
public class ClipCreation extends EventCreation {
   public ClipCreation(double time, double trackIndex, double duration) {
      super(time, trackIndex, duration);
   }
}
