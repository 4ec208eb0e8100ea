package unnamed;

/**
 * The track type atom of the "float_common_atoms" plugin.
 */
public final class TrackTypeAtom extends Atom {
   public static final TrackTypeAtom INSTANCE = new TrackTypeAtom();

   private TrackTypeAtom() {
   }
}
