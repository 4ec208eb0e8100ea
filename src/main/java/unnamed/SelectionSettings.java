package unnamed;

/**
 * The settings of what shows selections: which kinds it allows and how it shows itself.
 */
public class SelectionSettings {
   private final SelectionPermissions selectionPermissions;
   private final DisplaySettings displaySettings;

   public SelectionSettings(SelectionPermissions selectionPermissions, DisplaySettings displaySettings) {
      this.selectionPermissions = selectionPermissions;
      this.displaySettings = displaySettings;
   }

   public SelectionPermissions getSelectionPermissions() {
      return selectionPermissions;
   }

   public DisplaySettings getDisplaySettings() {
      return displaySettings;
   }
}
