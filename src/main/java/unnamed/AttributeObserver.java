/*
 * Follows a boolean attribute of the connected object and queues callbacks with its value: the
 * current value on connect, each value after a change event, and false on disconnect.
 */
package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * Reports an attribute of the observed object, and false once disconnected.
 */
public abstract class AttributeObserver<T> extends TargetObserver<T> {
   private Attribute mAttribute;
   /**
    * Reads mAttribute only when an event arrives, so it must stay registered only while the field
    * is set.
    */
   private final ValueListener mListener = event -> send(mAttribute.getValue());

   protected AttributeObserver(ControlSurface controlSurface, BooleanValueChangedCallback callback) {
      super(controlSurface, callback);
   }

   protected abstract Attribute getAttribute(T object);

   @Override
   public void connectTo(T object) {
      mAttribute = getAttribute(object);
      mAttribute.addListener(mListener);
      send(mAttribute.getValue());
   }

   @Override
   public void disconnectFrom(T object) {
      // The listener goes before the field is cleared, so no event reads a null attribute; a
      // connect must come first.
      mAttribute.removeListener(mListener);
      mAttribute = null;
      send(false);
   }

   private void send(boolean value) {
      queueCallback(() -> ((BooleanValueChangedCallback) mCallback).valueChanged(value));
   }
}
