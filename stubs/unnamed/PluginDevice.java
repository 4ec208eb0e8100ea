package unnamed;

import com.drarovan.flt.device.DeviceId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a plug-in that a plug-in host would load: its parameters, its bus count and its
 * factory presets are given here instead of read from the plug-in. Listeners of the bus count get
 * the new count.
 */
public class PluginDevice extends SingleDevice {
   private final Map<String, PluginParameter> parameters = new LinkedHashMap<>();
   private final ObservableValue<Integer> busCount;
   private final List<Preset> presets;

   public PluginDevice(DeviceId id, String name, String vendor, DeviceType deviceType, List<String> slotNames,
                       List<String> parameterIds, int busCount, List<Preset> presets) {
      super(id, name, vendor, "Plug-ins", deviceType, slotNames);
      parameterIds.forEach(parameterId -> parameters.put(parameterId, new PluginParameter(parameterId)));
      this.busCount = new ObservableValue<>(busCount);
      this.presets = List.copyOf(presets);
   }

   @Override
   public PluginParameter getParameter(String id) {
      return parameters.get(id);
   }

   @Override
   public List<Preset> getPresets() {
      return presets;
   }

   public int getBusCount() {
      return busCount.getValue();
   }

   public void setBusCount(int count) {
      busCount.setValue(count);
   }

   public void addBusCountListener(EventListener<? super ListenerEvent> listener) {
      busCount.addListener(listener);
   }

   public void removeBusCountListener(EventListener<? super ListenerEvent> listener) {
      busCount.removeListener(listener);
   }

   @Override
   public PluginDevice createInstance() {
      return new PluginDevice(getId(), getName(), getVendor(), getDeviceType(), getSlotNames(), List.copyOf(parameters.keySet()), getBusCount(), presets);
   }
}
