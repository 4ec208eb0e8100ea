package unnamed;

/**
 * The note channel atom of the "float_common_atoms" plugin.
 */
public final class NoteChannelAtom extends Atom {
   public static final NoteChannelAtom INSTANCE = new NoteChannelAtom();

   private NoteChannelAtom() {
   }
}
