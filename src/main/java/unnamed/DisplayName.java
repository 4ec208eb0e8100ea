package unnamed;

/**
 * The name an object shows.
 */
public final class DisplayName {
   private final String text;

   public DisplayName(String text) {
      this.text = text;
   }

   public String getText() {
      return text;
   }
}
