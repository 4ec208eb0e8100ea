package unnamed;

/**
 * How a document object shows itself: its name. Listeners get the new DisplayName.
 */
public class DisplaySettings extends ObservableValue<DisplayName> {
   public DisplaySettings(DisplayName name) {
      super(name);
   }

   public DisplayName getName() {
      return getValue();
   }
}
