package unnamed;

/**
 * The program's texts by key.
 */
public final class Localization {
   public static String translate(String key) {
      return StringBundle.getString(key);
   }

   private Localization() {
   }
}
