package unnamed;

/**
 * The track group atom of the "float_common_atoms" plugin.
 */
public final class TrackGroupAtom extends Atom {
   public static final TrackGroupAtom INSTANCE = new TrackGroupAtom();

   private TrackGroupAtom() {
   }
}
