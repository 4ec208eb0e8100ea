package unnamed;

/**
 * Who made presets.
 */
public class PresetCreator {
   private final String name;

   public PresetCreator(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
