package unnamed;

/**
 * The buffer size stepper integer type of the "float_library" type library.
 */
public final class BufferSizeStepperInteger extends LibraryType {
   public static final BufferSizeStepperInteger INSTANCE = new BufferSizeStepperInteger();

   private BufferSizeStepperInteger() {
   }
}
