package unnamed;

/**
 * The track fold atom of the "float_common_atoms" plugin.
 */
public final class TrackFoldAtom extends Atom {
   public static final TrackFoldAtom INSTANCE = new TrackFoldAtom();

   private TrackFoldAtom() {
   }
}
