/*
 * Binds a control-surface DeviceSlot to a NestedDeviceChain target. connectToTarget points
 * mNameProxy at the chain's name value, stores the chain and the selection of the device that owns
 * it, passes the inner device chain to the DeviceChainProxy base and then connects observers.
 * disconnectFromTarget undoes these steps in reverse order. Editor selection runs through exec and
 * shows a selection notification, and selected-state observers build a SelectionAttribute from the
 * stored selection.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;
import com.drarovan.flt.document.core.iface.DeviceDocument;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.Device;
import unnamed.DeviceSelection;
import unnamed.NestedDeviceChain;
import unnamed.SelectionAttribute;

public class DeviceSlotProxy extends DeviceChainProxy implements DeviceSlot {
   public DeviceSlotProxy(ControlSurfaceObject parent, String valueRef) {
      super(parent, valueRef);
   }

   public Class getTargetType() {
      return NestedDeviceChain.class;
   }

   protected DeviceDocument getDocumentFromTarget(NestedDeviceChain chain) {
      return chain.getDocument();
   }

   /**
    * Returns the notification prefix for this proxy.
    */
   protected String getAutomaticNotificationPrefix() {
      return "Slot";
   }

   /**
    * Returns the name of this object.
    */
   protected String getName() {
      // Reads the stored chain directly, so it only works while a target is connected;
      // disconnectFromTarget sets the field to null.
      return mNestedDeviceChain.getName();
   }

   /*-------------------------------------------------------------
    * DeviceSlot interface
    -------------------------------------------------------------*/
   public SettableStringValue name() {
      return mNameProxy;
   }

   public void addNameObserver(int maxChars, String textWhenInactive, StringValueChangedCallback callback) {
      deprecated(1, 2, "Use name() instead");
      // Forwards to the same proxy that name() returns, so both paths observe one value.
      mNameProxy.addValueObserver(maxChars, textWhenInactive, callback);
   }

   public void selectInEditor() {
      exec(this::doSelectInEditor);
   }

   private void doSelectInEditor() {
      assert check(isDocumentThread());
      // disconnectFromTarget clears both fields, so a run with no connected target selects nothing
      // and shows no notification.
      if (mNestedDeviceChain != null && mDeviceSelection != null) {
         mDeviceSelection.select(mNestedDeviceChain);
         showSelectionNotification();
      }
   }

   public void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback) {
      addObserver(new AttributeObserver<NestedDeviceChain>(getControlSurface(), callback) {
         public Class getObjectClass() {
            return NestedDeviceChain.class;
         }

         protected Attribute getAttribute(NestedDeviceChain chain) {
            // Uses the selection that connectToTarget stores in mDeviceSelection from the slot's
            // device.
            return new SelectionAttribute(mDeviceSelection.getSelectionState(), chain);
         }
      });
   }

   /*-------------------------------------------------------------
    * Implementation
    -------------------------------------------------------------*/
   /**
    * Connects the DeviceSlotProxy to the target.
    */
   protected void connectToTarget(NestedDeviceChain target) {
      final Device device = target.getDevice();
      mNameProxy.setTarget(target.getNameValue());
      mNestedDeviceChain = target;
      mDeviceSelection = device.getSelection();
      setDeviceChain(target.getDeviceChain());
      // Observers connect last, after every field is set, so anything they read from this proxy is
      // already filled in.
      connectObservers(target);
   }

   /**
    * Disconnects the DeviceSlotProxy from target.
    */
   protected void disconnectFromTarget(NestedDeviceChain target) {
      // Observers disconnect first, before the fields they may read are cleared.
      disconnectObservers(target);
      setDeviceChain(null);
      mNameProxy.clearTarget();
      mDeviceSelection = null;
      mNestedDeviceChain = null;
   }

   protected NestedDeviceChain getNestedDeviceChain() {
      return mNestedDeviceChain;
   }

   @Override
   protected DeviceDocument getDocumentFromTarget(Object target) {
      // Each Object-typed override casts and delegates; a target that is not a NestedDeviceChain
      // throws ClassCastException.
      return getDocumentFromTarget((NestedDeviceChain) target);
   }

   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectFromTarget((NestedDeviceChain) target);
   }

   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((NestedDeviceChain) target);
   }

   protected NestedDeviceChain mNestedDeviceChain;
   DeviceSelection mDeviceSelection;
   private final SettableStringValueProxy mNameProxy = new SettableStringValueProxy(this);
}
