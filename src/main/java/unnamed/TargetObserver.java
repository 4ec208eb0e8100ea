package unnamed;

/**
 * Observes the target of a proxy, or the target's document, for an extension's callback. It is
 * connected and disconnected on the document thread; it calls back on the control-surface thread.
 */
public abstract class TargetObserver<T> {
   private final ControlSurface mControlSurface;
   protected final Object mCallback;
   private T mObject;

   protected TargetObserver(ControlSurface controlSurface, Object callback) {
      mControlSurface = controlSurface;
      mCallback = callback;
   }

   /**
    * The class of the objects it observes.
    */
   public abstract Class getObjectClass();

   public abstract void connectTo(T object);

   public abstract void disconnectFrom(T object);

   /**
    * Connects to the object if it is one this observer watches and it is not connected yet.
    */
   @SuppressWarnings("unchecked")
   public final void connect(Object object) {
      if (mObject == null && getObjectClass().isInstance(object)) {
         mObject = (T) object;
         connectTo(mObject);
      }
   }

   public final void disconnect() {
      if (mObject != null) {
         T object = mObject;
         mObject = null;
         disconnectFrom(object);
      }
   }

   protected void queueCallback(Runnable callback) {
      mControlSurface.queueCallback(callback);
   }
}
