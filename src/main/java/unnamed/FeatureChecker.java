package unnamed;

/**
 * Tells whether a feature may be used.
 */
public class FeatureChecker {
   /**
    * A feature that needs a MAJOR change is still experimental, so it is enabled only where the
    * caller allows experimental features.
    */
   public boolean isEnabled(String feature, ChangeLevel level, boolean allowExperimental, String message) {
      return level != ChangeLevel.MAJOR || allowExperimental;
   }
}
