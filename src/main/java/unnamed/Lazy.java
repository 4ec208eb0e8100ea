/*
 * Runs the supplier on the first get and keeps its result.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A value worked out on first use and kept.
 */
public final class Lazy<T> {
   private Supplier<T> supplier;
   private T value;

   private Lazy(Supplier<T> supplier) {
      this.supplier = supplier;
   }

   public static <T> Lazy<T> of(Supplier<T> supplier) {
      return new Lazy<>(supplier);
   }

   public T get() {
      // Dropping the supplier marks the value as worked out, so even a null result is kept and the
      // supplier runs only once.
      if (supplier != null) {
         value = supplier.get();
         supplier = null;
      }

      return value;
   }
}
