package unnamed;

/**
 * A named item under the names that type libraries use.
 */
public abstract class NamedItem2 extends NamedItem {
   protected NamedItem2(String name) {
      super(name);
   }

   public ComponentChecker getChecker() {
      return new ComponentChecker();
   }
}
