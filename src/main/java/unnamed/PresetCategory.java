package unnamed;

/**
 * A category that presets are filed under, or one of their creators.
 */
public class PresetCategory {
   private final String name;

   public PresetCategory(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
