package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.DeviceDocument;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.ControlSurface;
import unnamed.EventScheduler;
import unnamed.TargetObserver;

/**
 * An object of the program as a control surface's extension sees it: a proxy that follows a
 * target in the document. Its extension calls it on the control-surface thread; the target and
 * its observers are changed on the document thread, and what they report goes back to the
 * control-surface thread.
 *
 * A proxy made under a parent follows the parent's target: its target is what the parent finds
 * under the proxy's value reference, and none while the parent has none.
 */
public abstract class ControlSurfaceObject {
   private final ControlSurfaceObject mParent;
   private final String mValueRef;
   private final List<ControlSurfaceObject> mChildren = new CopyOnWriteArrayList<>();
   private final List<TargetObserver> mObservers = new CopyOnWriteArrayList<>();
   private Object mTarget;

   protected ControlSurfaceObject(ControlSurfaceObject parent, String valueRef) {
      mParent = parent;
      mValueRef = valueRef;
      if (parent != null) {
         parent.mChildren.add(this);
         exec(parent::updateChildTargets);
      }
   }

   public ControlSurface getControlSurface() {
      return mParent.getControlSurface();
   }

   /**
    * The class of the targets this proxy takes.
    */
   public abstract Class getTargetType();

   protected abstract void connectToTarget(Object target);

   protected abstract void disconnectFromTarget(Object target);

   /**
    * The document that observers of a document watch for the target, if the target is not one.
    */
   protected DeviceDocument getDocumentFromTarget(Object target) {
      return null;
   }

   /**
    * The target of the child with that value reference, while this proxy has a target.
    */
   protected abstract Object getChildTarget(String valueRef);

   public Object getTarget() {
      return mTarget;
   }

   /**
    * Disconnects from the old target, with the children first, then connects to the new one, and
    * the children after it. While disconnecting, the proxy has no target any more.
    */
   public void setTarget(Object target) {
      assert check(isDocumentThread());
      assert check(target == null || getTargetType().isInstance(target));
      if (target == mTarget) {
         return;
      }

      if (mTarget != null) {
         mChildren.forEach(child -> child.setTarget(null));
         Object old = mTarget;
         mTarget = null;
         disconnectFromTarget(old);
      }

      mTarget = target;
      if (target != null) {
         connectToTarget(target);
         updateChildTargets();
      }
   }

   protected void updateChildTargets() {
      for (ControlSurfaceObject child : mChildren) {
         child.setTarget(mTarget == null ? null : getChildTarget(child.mValueRef));
      }
   }

   /**
    * Adds an observer; it is connected once the proxy has a target, at once if it has one.
    */
   public void addObserver(TargetObserver observer) {
      mObservers.add(observer);
      exec(() -> {
         if (mTarget != null) {
            connectObserver(observer, mTarget);
         }
      });
   }

   protected void connectObservers(Object target) {
      mObservers.forEach(observer -> connectObserver(observer, target));
   }

   protected void disconnectObservers(Object target) {
      mObservers.forEach(TargetObserver::disconnect);
   }

   private void connectObserver(TargetObserver observer, Object target) {
      observer.connect(observer.getObjectClass().isInstance(target) ? target : getDocumentFromTarget(target));
   }

   /**
    * Runs the work on the document thread.
    */
   public void exec(Runnable runnable) {
      EventScheduler.instance().execute(runnable);
   }

   /**
    * Runs the callback on the control-surface thread.
    */
   public void queueCallback(Runnable callback) {
      getControlSurface().queueCallback(callback);
   }

   public boolean isDocumentThread() {
      return EventScheduler.instance().isEventThread();
   }

   public boolean isControlSurfaceThread() {
      return getControlSurface().isControlSurfaceThread();
   }

   public boolean check(boolean condition) {
      return condition;
   }

   /**
    * Warns that the extension called a member deprecated since that version of the API.
    */
   protected void deprecated(int major, int minor, String message) {
      System.err.println("Deprecated since API " + major + "." + minor + ": " + message);
   }
}
