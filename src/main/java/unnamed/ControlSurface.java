package unnamed;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.DeviceMatcher;
import com.drarovan.extension.controller.api.HardwareSurface;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.DeviceChainProxy;
import com.drarovan.flt.control_surface.proxy.DeviceTypeMatcher;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.prefs.Surface;
import com.drarovan.flt.prefs.SurfaceHost;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JList;

/**
 * A controller's control surface: it runs the controller's extension on its own thread, as the
 * host of the extension, and is the root of the proxies the extension asks for. Its target is the
 * program's device chain.
 */
public class ControlSurface extends ControlSurfaceObject implements ControllerHost, Surface, SurfaceHost {
   private final ControllerExtension mExtension;
   private final DeviceChain mDeviceChain;
   private final DeviceChainProxy mDeviceChainProxy;
   private final List<SimulatedHardware> mHardwareSurfaces = new ArrayList<>();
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
   public SurfaceHost getHost() {
      return this;
   }

   /**
    * The hardware surfaces the extension declared.
    */
   @Override
   public List<?> getHardwareSurfaces() {
      return mHardwareSurfaces;
   }

   /**
    * Opens a window for each hardware surface, which shows its name and the names of its controls.
    */
   @Override
   public void showHardwareGui() {
      for (SimulatedHardware surface : mHardwareSurfaces) {
         final JList<String> controls = new JList<>(surface.controls().toArray(new String[0]));
         controls.setBorder(BorderFactory.createTitledBorder(surface.name()));
         final JDialog window = new JDialog((java.awt.Frame) null, surface.name());
         window.setContentPane(controls);
         window.pack();
         window.setVisible(true);
      }
   }

   @Override
   public HardwareSurface createHardwareSurface(String name) {
      final SimulatedHardware surface = new SimulatedHardware(name, new ArrayList<>());
      mHardwareSurfaces.add(surface);
      return surface;
   }

   /**
    * A hardware surface the extension declared: its name and its controls' names.
    */
   private record SimulatedHardware(String name, List<String> controls) implements HardwareSurface {
      @Override
      public void addControl(String control) {
         controls.add(control);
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
