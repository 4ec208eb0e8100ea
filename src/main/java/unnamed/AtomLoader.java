package unnamed;

/**
 * The feature checker under the name that atom plugins use.
 */
public class AtomLoader extends FeatureChecker {
   public boolean checkVersion(String feature, ChangeLevel level, boolean allowExperimental, String message) {
      return isEnabled(feature, level, allowExperimental, message);
   }
}
