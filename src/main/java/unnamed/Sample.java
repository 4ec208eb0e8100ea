package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * One value read from a tracked source, for the value it is shown in. INSTANCE is the sample
 * type of the "float_library" type library.
 */
public class Sample {
   public static final LibraryType INSTANCE = new LibraryType();

   private final BindableValue target;
   private final double value;

   public Sample(BindableValue target, double value) {
      this.target = target;
      this.value = value;
   }

   /** The value the sample is shown in, such as a meter's level. */
   public BindableValue getTarget() {
      return target;
   }

   public double getValue() {
      return value;
   }
}
