/*
 * Records one end of a task, success or failure, and reports it to completion listeners. Listeners
 * added before the end are kept and told by finish; listeners added after it are told at once.
 */
package com.drarovan.base.async;

import java.util.ArrayList;
import java.util.List;

/**
 * A task that ends once, in success or failure, and tells its completion listeners. A listener
 * added after the end is told at once.
 */
public class Promise {
   private final List<TaskCompletionListener> listeners = new ArrayList<>();
   private boolean done;
   private Exception failure;

   public void addCompletionListener(TaskCompletionListener listener) {
      synchronized (this) {
         if (!done) {
            listeners.add(listener);
            return;
         }
      }

      // This runs outside the synchronized block, so the listener is called without holding this
      // promise's lock.
      tell(listener);
   }

   public void complete() {
      finish(null);
   }

   public void fail(Exception exception) {
      finish(exception);
   }

   public synchronized boolean isDone() {
      return done;
   }

   private void finish(Exception exception) {
      final List<TaskCompletionListener> told;
      synchronized (this) {
         // A second complete or fail throws, and the first outcome stands.
         if (done) {
            throw new IllegalStateException("Task already ended");
         }

         done = true;
         failure = exception;
         // The listeners are copied and the list is cleared under the lock, then told after it is
         // released, so each is told once.
         told = new ArrayList<>(listeners);
         listeners.clear();
      }

      for (TaskCompletionListener listener : told) {
         tell(listener);
      }
   }

   private void tell(TaskCompletionListener listener) {
      // A null failure means success, so fail(null) reports like complete().
      if (failure == null) {
         listener.taskCompleted();
      } else {
         listener.onFailure(failure);
      }
   }
}
