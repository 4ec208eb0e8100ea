package unnamed;

/**
 * The presets a search found, in order.
 */
public class PresetCollection extends ObservableList<Preset> {
}
