package unnamed;

/**
 * The change levels under the names that type libraries use.
 */
public final class SemanticVersion {
   public static final ChangeLevel MAJOR = ChangeLevel.MAJOR;

   private SemanticVersion() {
   }
}
