package com.drarovan.base.async;

/**
 * Told once when a task ends: taskCompleted on success, onFailure with the cause otherwise.
 */
public interface TaskCompletionListener {
   void taskCompleted();

   void onFailure(Exception exception);
}
