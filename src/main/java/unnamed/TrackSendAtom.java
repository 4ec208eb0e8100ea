package unnamed;

/**
 * The track send atom of the "float_common_atoms" plugin.
 */
public final class TrackSendAtom extends Atom {
   public static final TrackSendAtom INSTANCE = new TrackSendAtom();

   private TrackSendAtom() {
   }
}
