package unnamed;

/**
 * A registered name, such as a module's, and the feature checker that serves it.
 */
public abstract class NamedItem {
   protected final String name;

   protected NamedItem(String name) {
      this.name = name;
   }

   public FeatureChecker getFeatureChecker() {
      return new FeatureChecker();
   }
}
