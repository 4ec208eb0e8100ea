package unnamed;

/**
 * The ways the browser can sort its devices.
 */
public enum SortMode {
   VENDOR("Vendor"),
   LOCATION("Location");

   private final String label;

   SortMode(String label) {
      this.label = label;
   }

   public String getLabel() {
      return label;
   }
}
