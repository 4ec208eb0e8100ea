package unnamed;

/**
 * An atom of an atom plugin. Installation moves it through prepare, resolve and complete, in that
 * order.
 */
public class Atom {
   public static final int PREPARED = 1;
   public static final int RESOLVED = 2;
   public static final int COMPLETE = 3;

   private int phase;

   protected Atom() {
   }

   public void prepare() {
      phase = PREPARED;
   }

   public void resolve() {
      phase = RESOLVED;
   }

   public void complete() {
      phase = COMPLETE;
   }

   public int getPhase() {
      return phase;
   }
}
