package unnamed;

/**
 * The track output atom of the "float_common_atoms" plugin.
 */
public final class TrackOutputAtom extends Atom {
   public static final TrackOutputAtom INSTANCE = new TrackOutputAtom();

   private TrackOutputAtom() {
   }
}
