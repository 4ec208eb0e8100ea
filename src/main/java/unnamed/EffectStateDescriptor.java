package unnamed;

/**
 * The effect state descriptor type of the "float_library" type library.
 */
public final class EffectStateDescriptor extends LibraryType {
   public static final EffectStateDescriptor INSTANCE = new EffectStateDescriptor();

   private EffectStateDescriptor() {
   }
}
