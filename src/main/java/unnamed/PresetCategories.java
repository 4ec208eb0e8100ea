package unnamed;

import java.util.List;

/**
 * The categories of a preset search, after its default entry, which stands for any category.
 */
public class PresetCategories extends ObservableValue<List<PresetCategory>> {
   private static final PresetCategory ANY = new PresetCategory("Any Category");

   public PresetCategories() {
      super(List.of());
   }

   public List<PresetCategory> getItems() {
      return getValue();
   }

   public PresetCategory getDefault() {
      return ANY;
   }
}
