package unnamed;

/**
 * The change levels under the names that atom plugins use.
 */
public final class VersionLevel {
   public static final ChangeLevel MAJOR = ChangeLevel.MAJOR;

   private VersionLevel() {
   }
}
