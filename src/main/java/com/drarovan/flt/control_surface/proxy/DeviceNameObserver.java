/*
 * Forwards a device document's display name to a string callback. connectTo stores the document's
 * display settings, registers mSourceListener on them and pushes the current name, and each change
 * event pushes the new name. disconnectFrom unregisters from the same stored settings and pushes
 * an empty string, so it must follow a matching connectTo.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.DeviceDocument;

import unnamed.ControlSurface;
import unnamed.DisplayName;
import unnamed.DisplaySettings;
import unnamed.ListenerEvent;
import unnamed.TargetObserver;
import unnamed.ValueListener;

class DeviceNameObserver extends TargetObserver<DeviceDocument> {

   /**
    * Returns the class of the watched object.
    */
   public Class getObjectClass() {
      return DeviceDocument.class;
   }

   /**
    * Connects the observer to the target.
    */
   public void connectTo(DeviceDocument target) {
      mDisplaySettings = target.displaySettings();
      mDisplaySettings.addListener(mSourceListener);
      // Sends the name at connect time so the callback has a value before any change event
      // arrives.
      sendName(mDisplaySettings.getName());
   }

   /**
    * Disconnects the observer from the target.
    */
   public void disconnectFrom(DeviceDocument target) {
      mDisplaySettings.removeListener(mSourceListener);
      mDisplaySettings = null;
      // sendName turns null into an empty string, which clears the name on the callback side.
      sendName(null);
   }

   /*-------------------------------------------------------------
    * Implementation
    -------------------------------------------------------------*/
   /**
    * Creates a DeviceNameObserver.
    */
   /*package*/
   DeviceNameObserver(DeviceProxy proxy, ControlSurface controlSurface, StringValueChangedCallback callback) {
      super(controlSurface, callback);
   }

   private void sendName(DisplayName name) {
      // A missing name is sent as an empty string, so this path never passes null to the callback.
      if (name != null) {
         sendValue(name.getText());
      } else {
         sendValue("");
      }
   }

   private void sendValue(final String value) {
      // The value is captured by the lambda and handed to queueCallback instead of calling the
      // callback here.
      queueCallback(() -> ((StringValueChangedCallback) mCallback).valueChanged(value));
   }

   DisplaySettings mDisplaySettings;
   /**
    * The event's value is cast to DisplayName; a null value still reaches the callback as an empty
    * string through sendName.
    */
   public final ValueListener mSourceListener = event -> sendName((DisplayName) ((ListenerEvent) event).getValue());
}
