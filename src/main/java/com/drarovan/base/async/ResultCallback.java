package com.drarovan.base.async;

/**
 * The caller's side of an asynchronous operation: it gets the result or the failure.
 */
public interface ResultCallback {
   void onSuccess(Object result);

   void onFailure(Exception exception);
}
