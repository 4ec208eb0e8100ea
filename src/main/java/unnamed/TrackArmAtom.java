package unnamed;

/**
 * The track arm atom of the "float_common_atoms" plugin.
 */
public final class TrackArmAtom extends Atom {
   public static final TrackArmAtom INSTANCE = new TrackArmAtom();

   private TrackArmAtom() {
   }
}
