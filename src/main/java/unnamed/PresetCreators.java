package unnamed;

import java.util.List;

/**
 * The creators of a preset search, after its default entry, which stands for any creator.
 */
public class PresetCreators extends ObservableValue<List<PresetCreator>> {
   private static final PresetCreator ANY = new PresetCreator("Any Creator");

   public PresetCreators() {
      super(List.of());
   }

   public List<PresetCreator> getItems() {
      return getValue();
   }

   public PresetCreator getDefault() {
      return ANY;
   }
}
