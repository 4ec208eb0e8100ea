package unnamed;

/**
 * The effect descriptor list type of the "float_library" type library.
 */
public final class EffectDescriptorList extends LibraryType {
   public static final EffectDescriptorList INSTANCE = new EffectDescriptorList();

   private EffectDescriptorList() {
   }
}
