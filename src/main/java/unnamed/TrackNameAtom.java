package unnamed;

/**
 * The track name atom of the "float_common_atoms" plugin.
 */
public final class TrackNameAtom extends Atom {
   public static final TrackNameAtom INSTANCE = new TrackNameAtom();

   private TrackNameAtom() {
   }
}
