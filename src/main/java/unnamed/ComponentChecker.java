package unnamed;

/**
 * The feature checker under the name that type libraries use.
 */
public class ComponentChecker extends FeatureChecker {
   public boolean check(String feature, ChangeLevel level, boolean allowExperimental, String message) {
      return isEnabled(feature, level, allowExperimental, message);
   }
}
