package unnamed;

/**
 * The track input atom of the "float_common_atoms" plugin.
 */
public final class TrackInputAtom extends Atom {
   public static final TrackInputAtom INSTANCE = new TrackInputAtom();

   private TrackInputAtom() {
   }
}
