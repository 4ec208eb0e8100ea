package unnamed;

import com.drarovan.flt.device.DeviceId;
import java.util.List;

/**
 * The sampler: an instrument that plays the sample it holds, if any. Listeners of the sample get
 * the new SampleResource, or null.
 */
public class SamplerDevice extends SingleDevice {
   private final ObservableValue<SampleResource> sample = new ObservableValue<>(null);

   public SamplerDevice(DeviceId id, String name, String vendor, String location) {
      super(id, name, vendor, location, DeviceType.INSTRUMENT, List.of());
   }

   public SampleResource getSample() {
      return sample.getValue();
   }

   public void setSample(SampleResource resource) {
      sample.setValue(resource);
   }

   public void addSampleListener(EventListener<? super ListenerEvent> listener) {
      sample.addListener(listener);
   }

   public void removeSampleListener(EventListener<? super ListenerEvent> listener) {
      sample.removeListener(listener);
   }

   @Override
   public SamplerDevice createInstance() {
      return new SamplerDevice(getId(), getName(), getVendor(), getLocation());
   }
}
