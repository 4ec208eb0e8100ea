package unnamed;

/**
 * A type of a type library. Registration moves it through resolve, resolveReferences and finish,
 * in that order.
 */
public class LibraryType {
   public static final int RESOLVED = 1;
   public static final int REFERENCES_RESOLVED = 2;
   public static final int FINISHED = 3;

   private int phase;

   protected LibraryType() {
   }

   public void resolve() {
      phase = RESOLVED;
   }

   public void resolveReferences() {
      phase = REFERENCES_RESOLVED;
   }

   public void finish() {
      phase = FINISHED;
   }

   public int getPhase() {
      return phase;
   }
}
