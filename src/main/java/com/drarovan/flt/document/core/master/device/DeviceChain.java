/*
 * Loads devices into a track's chain in the background and reports the outcome. loadDevice queues
 * a job on one shared loader thread and returns its DeviceLoadTask at once. The job looks the id
 * up in the browser, builds the instance with a fresh nested DeviceChain for each slot, appends it
 * to devices and completes the task. LoadCompletionListener then hands the collected
 * DeviceChainResult to the caller's callback, or passes a failure on. The devices list is written
 * on the loader thread and read from others, and listeners are fired from whichever thread makes
 * the change.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.async.Promise;
import com.drarovan.base.async.ResultCallback;
import com.drarovan.flt.device.DeviceId;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.Assert;
import unnamed.Browser;
import unnamed.CoreNode;
import unnamed.Device;
import unnamed.IdentifiedDescriptor;
import unnamed.ListenerList;
import unnamed.NestedDeviceChain;
import unnamed.SingleDevice;
import unnamed.ValueListener;

/**
 * The devices of a track, in order. A device is loaded by its id from the browser's device tree,
 * on the loader thread; the caller hears of the result through its callback. Each loaded device
 * gets a node of the device model, registered with the chain, and a chain in each of its slots.
 * One device may be selected. Listeners are told when a device is added, selected or renamed.
 */
public class DeviceChain extends TreeNode implements DeviceChainModel {
   /**
    * One daemon thread serves every chain, so loads run one at a time in the order they were
    * queued and never keep the JVM alive.
    */
   private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "Device loader");
      thread.setDaemon(true);
      return thread;
   });

   private final Browser browser;
   /**
    * Copy-on-write because the loader thread appends while other threads read.
    */
   private final List<Device> devices = new CopyOnWriteArrayList<>();
   private final ListenerList listeners = new ListenerList();
   private Device selectedDevice;

   public DeviceChain(Browser browser) {
      this.browser = browser;
   }

   @Override
   public Promise loadDevice(DeviceId deviceId, ResultCallback callback) {
      final DeviceLoadTask task = new DeviceLoadTask(deviceId);
      final DeviceChainResult result = new DeviceChainResult();
      // The listener is attached before the job is queued, so it is in place whenever the task
      // ends.
      task.addCompletionListener(new LoadCompletionListener(task, callback, result));
      LOADER.execute(() -> {
         SingleDevice found = browser.findDevice(deviceId);
         // An unknown id fails the task and leaves the chain and its listeners untouched.
         if (found == null) {
            task.fail(new DeviceNotFoundException(deviceId));
            return;
         }

         SingleDevice device = found.createInstance();
         for (String slot : found.getSlotNames()) {
            device.addSlot(new NestedDeviceChain(device, slot, new DeviceChain(browser)));
         }

         // Taking the size before the add gives the node the index the device is about to hold:
         // with two devices loaded, the third gets 2.
         CoreNode.create(UUID.randomUUID(), devices.size(), device.getName(), deviceId.toString(), 0, this);
         devices.add(device);
         device.displaySettings().addListener(event -> listeners.fireValueChanged(this, device, device));
         result.add(device);
         // Listeners tell the cases apart by the old value: null on add, the device itself on
         // rename, and the previous selection on select.
         listeners.fireValueChanged(this, device, null);
         task.complete();
      });
      return task;
   }

   /**
    * A snapshot; later loads do not change it.
    */
   public List<Device> getDevices() {
      return List.copyOf(devices);
   }

   public List<Object> getDeviceNodes() {
      return getRegistered(IdentifiedDescriptor.INSTANCE.identifier());
   }

   public Device getSelectedDevice() {
      return selectedDevice;
   }

   public void selectDevice(Device device) {
      Device previous = selectedDevice;
      selectedDevice = device;
      listeners.fireValueChanged(this, device, previous);
   }

   public void addListener(ValueListener listener) {
      listeners.addListener(listener);
   }

   public void removeListener(ValueListener listener) {
      listeners.removeListener(listener);
   }

   static class LoadCompletionListener implements com.drarovan.base.async.TaskCompletionListener {

      private static final boolean assertionsDisabled = !DeviceChainModel.class.desiredAssertionStatus();

      final com.drarovan.base.async.ResultCallback callback;
      final DeviceChainResult result;
      final DeviceLoadTask task;


      LoadCompletionListener(DeviceLoadTask task, com.drarovan.base.async.ResultCallback callback, DeviceChainResult result) {
         this.callback = callback;
         this.result = result;
         Objects.requireNonNull(task);
         this.task = task;
      }

      @Override
      public void onFailure(Exception exception) {
         this.callback.onFailure(exception);
      }

      @Override
      public void taskCompleted() {
         // Only when assertions are enabled for DeviceChainModel is the result checked to hold the
         // task's device; a miss throws AssertionError instead of calling back.
         if(!assertionsDisabled && !Assert.isTrue(this.result.hasDevice(this.task.deviceId))) {
            throw new AssertionError();
         } else {
            this.callback.onSuccess(this.result);
         }
      }
   }
}
