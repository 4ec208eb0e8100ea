package unnamed;

import java.util.List;

/**
 * The categories of a preset search, after its default entry, which stands for any category.
 */
public class PresetCategories extends ObservableValue<List<PresetCategory>> {
   private final PresetCategory any;

   public PresetCategories() {
      this("Any Category");
   }

   protected PresetCategories(String defaultName) {
      super(List.of());
      any = new PresetCategory(defaultName);
   }

   public List<PresetCategory> getItems() {
      return getValue();
   }

   public PresetCategory getDefault() {
      return any;
   }
}
