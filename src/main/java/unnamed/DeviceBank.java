package unnamed;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.controller.api.DeviceMatcher;
import com.drarovan.flt.control_surface.proxy.AbstractDeviceMatcher;
import com.drarovan.flt.control_surface.proxy.BankTarget;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A bank of devices: the first devices of its target that its matcher lets in, at most its size.
 * Its observers get their names on each refresh.
 */
public class DeviceBank implements com.drarovan.extension.controller.api.DeviceBank {
   private final BankTarget target;
   private final int size;
   private final List<StringArrayValueChangedCallback> observers = new CopyOnWriteArrayList<>();
   private AbstractDeviceMatcher matcher;

   public DeviceBank(BankTarget target, int size) {
      this.target = target;
      this.size = size;
   }

   @Override
   public void setDeviceMatcher(DeviceMatcher deviceMatcher) {
      target.exec(() -> {
         if (matcher != null) {
            matcher.detachFrom(this, target);
         }

         matcher = (AbstractDeviceMatcher) deviceMatcher;
         if (matcher != null) {
            matcher.attachTo(this, target);
         }

         refresh();
      });
   }

   @Override
   public void addDeviceNamesObserver(StringArrayValueChangedCallback callback) {
      observers.add(callback);
      target.exec(this::refresh);
   }

   /**
    * Reads the devices again, on the document thread, and sends their names.
    */
   public void refresh() {
      List<String> names = new ArrayList<>();
      for (Device device : target.getDevices()) {
         if (names.size() < size && (matcher == null || matcher.matchesDevice(device))) {
            names.add(device.getName());
         }
      }

      String[] value = names.toArray(new String[0]);
      observers.forEach(observer -> target.queueCallback(() -> observer.valueChanged(value)));
   }
}
