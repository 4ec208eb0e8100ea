package unnamed;

/**
 * The track volume atom of the "float_common_atoms" plugin.
 */
public final class TrackVolumeAtom extends Atom {
   public static final TrackVolumeAtom INSTANCE = new TrackVolumeAtom();

   private TrackVolumeAtom() {
   }
}
