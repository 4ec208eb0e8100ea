package unnamed;

/**
 * Stand-in for a parameter of a hosted plug-in: a value from 0 to 1 that it shows as a percentage,
 * where a real plug-in would format it itself. Listeners get each new value.
 */
public class PluginParameter extends ObservableValue<Double> implements DeviceParameter {
   private final String id;

   public PluginParameter(String id) {
      super(0.0);
      this.id = id;
   }

   @Override
   public String getId() {
      return id;
   }

   @Override
   public String getDisplayedValue() {
      return Math.round(getValue() * 100) + " %";
   }
}
