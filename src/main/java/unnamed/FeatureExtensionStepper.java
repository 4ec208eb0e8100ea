package unnamed;

/**
 * The feature extension stepper type of the "float_library" type library.
 */
public final class FeatureExtensionStepper extends LibraryType {
   public static final FeatureExtensionStepper INSTANCE = new FeatureExtensionStepper();

   private FeatureExtensionStepper() {
   }
}
