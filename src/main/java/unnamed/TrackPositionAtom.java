package unnamed;

/**
 * The track position atom of the "float_common_atoms" plugin.
 */
public final class TrackPositionAtom extends Atom {
   public static final TrackPositionAtom INSTANCE = new TrackPositionAtom();

   private TrackPositionAtom() {
   }
}
