package unnamed;

/**
 * The track active atom of the "float_common_atoms" plugin.
 */
public final class TrackActiveAtom extends Atom {
   public static final TrackActiveAtom INSTANCE = new TrackActiveAtom();

   private TrackActiveAtom() {
   }
}
