package unnamed;

/**
 * The track color atom of the "float_common_atoms" plugin.
 */
public final class TrackColorAtom extends Atom {
   public static final TrackColorAtom INSTANCE = new TrackColorAtom();

   private TrackColorAtom() {
   }
}
