/*
 * Relays one observable string to extension observers: setTarget attaches a shared listener and
 * pushes the target's value, clearTarget detaches it and pushes null, and each push is queued
 * through the owner once per registered observer.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import unnamed.ObservableValue;
import unnamed.ValueListener;

/**
 * A string value of the document as its owner proxy's extension sees it. The target is set and
 * cleared on the document thread; the observers are told on the control-surface thread.
 */
public class SettableStringValueProxy implements SettableStringValue {
   private final ControlSurfaceObject mOwner;
   private final List<Consumer<String>> mObservers = new CopyOnWriteArrayList<>();
   private ObservableValue<String> mTarget;
   /**
    * Reads mTarget when the event fires, so it must be detached before mTarget is replaced or
    * cleared.
    */
   private final ValueListener mTargetListener = event -> send(mTarget.getValue());

   public SettableStringValueProxy(ControlSurfaceObject owner) {
      mOwner = owner;
   }

   @Override
   public void addValueObserver(int maxChars, String textWhenInactive, StringValueChangedCallback callback) {
      // Null shows textWhenInactive; otherwise the value is cut to maxChars, so "Volume" with 3
      // gives "Vol".
      Consumer<String> observer = value -> callback.valueChanged(value == null ? textWhenInactive
            : value.substring(0, Math.min(maxChars, value.length())));
      mObservers.add(observer);
      // A late observer gets the current value once, read inside the owner's exec and then queued.
      mOwner.exec(() -> {
         String value = mTarget == null ? null : mTarget.getValue();
         mOwner.queueCallback(() -> observer.accept(value));
      });
   }

   public void setTarget(ObservableValue<String> target) {
      // Detaches the old target and sends null before the new value goes out.
      clearTarget();
      mTarget = target;
      target.addListener(mTargetListener);
      send(target.getValue());
   }

   public void clearTarget() {
      if (mTarget != null) {
         mTarget.removeListener(mTargetListener);
         mTarget = null;
         send(null);
      }
   }

   private void send(String value) {
      mObservers.forEach(observer -> mOwner.queueCallback(() -> observer.accept(value)));
   }
}
