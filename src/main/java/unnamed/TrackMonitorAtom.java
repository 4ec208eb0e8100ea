package unnamed;

/**
 * The track monitor atom of the "float_common_atoms" plugin.
 */
public final class TrackMonitorAtom extends Atom {
   public static final TrackMonitorAtom INSTANCE = new TrackMonitorAtom();

   private TrackMonitorAtom() {
   }
}
