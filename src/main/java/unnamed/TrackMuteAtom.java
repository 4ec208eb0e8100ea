package unnamed;

/**
 * The track mute atom of the "float_common_atoms" plugin.
 */
public final class TrackMuteAtom extends Atom {
   public static final TrackMuteAtom INSTANCE = new TrackMuteAtom();

   private TrackMuteAtom() {
   }
}
