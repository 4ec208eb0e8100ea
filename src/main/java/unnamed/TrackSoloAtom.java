package unnamed;

/**
 * The track solo atom of the "float_common_atoms" plugin.
 */
public final class TrackSoloAtom extends Atom {
   public static final TrackSoloAtom INSTANCE = new TrackSoloAtom();

   private TrackSoloAtom() {
   }
}
