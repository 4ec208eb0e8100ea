package unnamed;

/**
 * The note pressure atom of the "float_common_atoms" plugin.
 */
public final class NotePressureAtom extends Atom {
   public static final NotePressureAtom INSTANCE = new NotePressureAtom();

   private NotePressureAtom() {
   }
}
