package unnamed;

/**
 * The track height atom of the "float_common_atoms" plugin.
 */
public final class TrackHeightAtom extends Atom {
   public static final TrackHeightAtom INSTANCE = new TrackHeightAtom();

   private TrackHeightAtom() {
   }
}
