package unnamed;

/**
 * The creators of a preset search, after its default entry, which stands for any creator. A
 * creator is filed as a category is, under its name.
 */
public class PresetCreators extends PresetCategories {
   public PresetCreators() {
      super("Any Creator");
   }
}
