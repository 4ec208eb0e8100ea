package unnamed;

import java.util.List;

/**
 * A search of a device's presets: the presets found, and their categories and creators in name
 * order.
 */
public class PresetSearchSession {
   private final PresetCategories categories = new PresetCategories();
   private final PresetCreators creators = new PresetCreators();
   private final PresetCollection presets = new PresetCollection();

   public PresetCategories presetCategories() {
      return categories;
   }

   public PresetCreators presetCreators() {
      return creators;
   }

   public PresetCollection presets() {
      return presets;
   }

   /**
    * Searches the presets of the device; with no device it finds none.
    */
   public void setDevice(Device device) {
      List<Preset> found = device == null ? List.of() : device.getPresets();
      categories.setValue(found.stream().map(Preset::getCategory).distinct().sorted().map(PresetCategory::new).toList());
      creators.setValue(found.stream().map(Preset::getCreator).distinct().sorted().map(PresetCategory::new).toList());
      presets.setItems(found);
   }
}
