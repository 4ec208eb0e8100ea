package com.drarovan.flt.document.core.master.device;

import java.util.Objects;

import unnamed.Assert;

class DeviceChain$4$1 implements com.drarovan.base.async.TaskCompletionListener {

   private static final boolean assertionsDisabled = !DeviceChainModel.class.desiredAssertionStatus();

   final com.drarovan.base.async.ResultCallback callback;
   final DeviceChainResult result;
   final DeviceLoadTask task;


   DeviceChain$4$1(DeviceLoadTask task, com.drarovan.base.async.ResultCallback callback, DeviceChainResult result) {
      this.callback = callback;
      this.result = result;
      // A null task fails here, before completion.
      Objects.requireNonNull(task);
      this.task = task;
   }

   @Override
   public void onFailure(Exception exception) {
      this.callback.onFailure(exception);
   }

   @Override
   public void taskCompleted() {
      // Checked only when DeviceChainModel has assertions enabled; otherwise success is reported
      // without confirming the result holds the task's device.
      if(!assertionsDisabled && !Assert.isTrue(this.result.hasDevice(this.task.deviceId))) {
         throw new AssertionError();
      } else {
         this.callback.onSuccess(this.result);
      }
   }
}
