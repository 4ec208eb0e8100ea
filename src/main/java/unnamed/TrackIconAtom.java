package unnamed;

/**
 * The track icon atom of the "float_common_atoms" plugin.
 */
public final class TrackIconAtom extends Atom {
   public static final TrackIconAtom INSTANCE = new TrackIconAtom();

   private TrackIconAtom() {
   }
}
