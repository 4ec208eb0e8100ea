package unnamed;

import java.util.function.IntPredicate;

/**
 * How many items a selection holds, and whether that count passed the test it was summed up
 * with.
 */
public class SelectionSummary {
   private final int count;
   private final boolean matches;

   public SelectionSummary(int count, boolean matches) {
      this.count = count;
      this.matches = matches;
   }

   /**
    * This count, tested.
    */
   public SelectionSummary summarize(IntPredicate test) {
      return new SelectionSummary(count, test.test(count));
   }

   public boolean matches() {
      return matches;
   }
}
