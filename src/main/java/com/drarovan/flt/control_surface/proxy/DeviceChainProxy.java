/*
 * Proxies a document device chain to an extension. Connecting sets the chain and registers a
 * listener on it. Each chain event, run on the document thread, re-targets the child proxies to
 * the chain's selected device and refreshes every bank created here. Cursor devices are child
 * proxies, and banks read the chain's devices through getDevices.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.Device;
import unnamed.DeviceBank;
import unnamed.ValueListener;

/**
 * Proxy for a device chain: its cursor devices follow the chain's selected device, and its banks
 * show its devices.
 */
public class DeviceChainProxy extends ControlSurfaceObject implements com.drarovan.extension.controller.api.DeviceChain, BankTarget {
   private DeviceChain mDeviceChain;
   private final List<DeviceBank> mBanks = new CopyOnWriteArrayList<>();
   /**
    * The chain tells of loads on its loader thread and of selections and renames on the document
    * thread.
    */
   private final ValueListener mChainListener = event -> {
      // Events from the loader thread are moved to the document thread, because update changes
      // child targets and setTarget asserts that thread.
      if (isDocumentThread()) {
         update();
      } else {
         exec(this::update);
      }
   };

   public DeviceChainProxy(ControlSurfaceObject parent, String valueRef) {
      super(parent, valueRef);
   }

   public Class getTargetType() {
      return DeviceChain.class;
   }

   @Override
   protected void connectToTarget(Object target) {
      // The chain is set before the observers connect, so the children and banks already follow
      // it.
      setDeviceChain((DeviceChain) target);
      connectObservers(target);
   }

   @Override
   protected void disconnectFromTarget(Object target) {
      // The observers are disconnected first. Then setDeviceChain(null) clears the child targets
      // and refreshes the banks, which then read an empty device list.
      disconnectObservers(target);
      setDeviceChain(null);
   }

   protected String getAutomaticNotificationPrefix() {
      return "Device Chain";
   }

   protected String getName() {
      return "";
   }

   protected void showSelectionNotification() {
      getControlSurface().showNotification(getAutomaticNotificationPrefix() + ": " + getName());
   }

   protected void setDeviceChain(DeviceChain deviceChain) {
      // The listener moves from the old chain to the new one, so at most one chain reports to this
      // proxy.
      if (mDeviceChain != null) {
         mDeviceChain.removeListener(mChainListener);
      }

      mDeviceChain = deviceChain;
      if (deviceChain != null) {
         deviceChain.addListener(mChainListener);
      }

      update();
   }

   private void update() {
      updateChildTargets();
      mBanks.forEach(DeviceBank::refresh);
   }

   @Override
   protected Object getChildTarget(String valueRef) {
      // Every child targets the selected device whatever its value reference, so two cursor
      // devices follow the same selection.
      return mDeviceChain == null ? null : mDeviceChain.getSelectedDevice();
   }

   @Override
   public List<Device> getDevices() {
      return mDeviceChain == null ? List.of() : mDeviceChain.getDevices();
   }

   @Override
   public DeviceProxy createCursorDevice() {
      return new DeviceProxy(this, "cursor");
   }

   @Override
   public DeviceBank createDeviceBank(int size) {
      // The bank is kept so that each later chain update refreshes it.
      DeviceBank bank = new DeviceBank(this, size);
      mBanks.add(bank);
      return bank;
   }
}
