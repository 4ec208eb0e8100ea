package unnamed;

/**
 * The base timestamp atom of the "float_common_atoms" plugin.
 */
public final class BaseTimestampAtom extends Atom {
   public static final BaseTimestampAtom INSTANCE = new BaseTimestampAtom();

   private BaseTimestampAtom() {
   }
}
