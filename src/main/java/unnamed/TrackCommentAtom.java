package unnamed;

/**
 * The track comment atom of the "float_common_atoms" plugin.
 */
public final class TrackCommentAtom extends Atom {
   public static final TrackCommentAtom INSTANCE = new TrackCommentAtom();

   private TrackCommentAtom() {
   }
}
