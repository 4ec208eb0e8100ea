package unnamed;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.DeviceMatcher;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.DeviceChainProxy;
import com.drarovan.flt.control_surface.proxy.DeviceTypeMatcher;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A controller's control surface: it runs the controller's extension on its own thread, as the
 * host of the extension, and is the root of the proxies the extension asks for. Its target is the
 * program's device chain.
 */
public class ControlSurface extends ControlSurfaceObject implements ControllerHost {
   private final ControllerExtension mExtension;
   private final DeviceChain mDeviceChain;
   private final DeviceChainProxy mDeviceChainProxy;
   private volatile Thread mThread;
   private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(runnable -> {
      mThread = new Thread(runnable, "Control surface");
      mThread.setDaemon(true);
      return mThread;
   });

   public ControlSurface(ControllerExtension extension, DeviceChain deviceChain) {
      super(null, null);
      mExtension = extension;
      mDeviceChain = deviceChain;
      mDeviceChainProxy = new DeviceChainProxy(this, "deviceChain");
   }

   /**
    * Initializes the extension, then connects the proxies it asked for to the document.
    */
   public void start() {
      CompletableFuture.runAsync(() -> mExtension.init(this), mExecutor).join();
      exec(() -> setTarget(mDeviceChain));
   }

   /**
    * Disconnects the proxies, then waits until the extension has been told all that was queued
    * for it.
    */
   public void stop() {
      exec(() -> setTarget(null));
      exec(mExecutor::shutdown);
      try {
         mExecutor.awaitTermination(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   @Override
   public ControlSurface getControlSurface() {
      return this;
   }

   @Override
   public void queueCallback(Runnable callback) {
      mExecutor.execute(callback);
   }

   @Override
   public boolean isControlSurfaceThread() {
      return Thread.currentThread() == mThread;
   }

   public void showNotification(String text) {
      System.out.println(text);
   }

   @Override
   public Class getTargetType() {
      return DeviceChain.class;
   }

   @Override
   protected void connectToTarget(Object target) {
   }

   @Override
   protected void disconnectFromTarget(Object target) {
   }

   @Override
   protected Object getChildTarget(String valueRef) {
      return getTarget();
   }

   @Override
   public DeviceChainProxy getDeviceChain() {
      return mDeviceChainProxy;
   }

   @Override
   public DeviceMatcher createInstrumentMatcher() {
      return new DeviceTypeMatcher(DeviceType.INSTRUMENT);
   }
}
