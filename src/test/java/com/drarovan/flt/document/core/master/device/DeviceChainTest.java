/*
 * Tests the program's device chain and its LCG device. Loading by id goes through callbacks that
 * the tests turn into futures. A known id adds a consistent root node to the chain, and an unknown
 * id fails with a message and leaves the chain as it was. The tests also check the completion
 * check of a load task and how an LCG device follows its resource through creation, reading and
 * recorded changes.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.async.ResultCallback;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.ramona.core.ChangeSet;
import com.drarovan.ramona.serial.DocumentReader;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import unnamed.CoreNode;
import unnamed.DeviceResource;

class DeviceChainTest {
   private static CompletableFuture<Object> load(DeviceChain chain, String id) {
      CompletableFuture<Object> outcome = new CompletableFuture<>();
      chain.loadDevice(new DeviceId(id), new ResultCallback() {
         @Override
         public void onSuccess(Object result) {
            outcome.complete(result);
         }

         @Override
         public void onFailure(Exception exception) {
            outcome.completeExceptionally(exception);
         }
      });
      return outcome;
   }

   @Test
   void theProgramsChainLoadsADeviceByIdOrFailsWithItsMessage(@TempDir Path library) throws Exception {
      System.setProperty("flt.library", library.toString());
      Application.main(new String[0]);
      DeviceChain chain = Application.getInstance().getDeviceChain();

      // The five-second timeout makes a callback that never fires fail the test instead of hanging
      // it.
      DeviceChainResult result = (DeviceChainResult)load(chain, "lcg").get(5, TimeUnit.SECONDS);
      assertTrue(result.hasDevice(new DeviceId("lcg")));
      assertEquals(result.getDevices(), chain.getDevices());
      assertEquals("LCG", chain.getDevices().get(0).getName());
      CoreNode node = (CoreNode)chain.getDeviceNodes().get(0);
      // The device's root takes the device's name and sits at position 0.
      assertEquals(List.of("LCG", 0), List.of(node.getRoot().getName(), node.getRoot().getPosition()));
      assertTrue(node.getRoot().isConsistent());

      // get wraps the failure in ExecutionException, so the cause carries the
      // DeviceNotFoundException and its message.
      ExecutionException failure = assertThrows(ExecutionException.class, () -> load(chain, "nope").get(5, TimeUnit.SECONDS));
      assertTrue(failure.getCause() instanceof DeviceNotFoundException);
      assertEquals("No device with the id nope is known", failure.getCause().getMessage());
      // The failed load adds nothing, so only the LCG device remains.
      assertEquals(1, chain.getDevices().size());
   }

   @Test
   void completionChecksThatTheResultHoldsTheLoadedDevice() {
      DeviceLoadTask task = new DeviceLoadTask(new DeviceId("lcg"));
      // The listener is given an empty result, so the check that the result holds the loaded
      // device fails when the task completes.
      task.addCompletionListener(new DeviceChain.LoadCompletionListener(task, null, new DeviceChainResult()));
      assertThrows(AssertionError.class, task::complete);
   }

   @Test
   void lcgDeviceFollowsItsContextsResourceAfterCreateReadAndChanges() throws InvalidDocumentException {
      LcgDevice device = LcgDevice.create(new DeviceResource("a"));
      assertEquals("a", device.getResource().getName());
      assertEquals(AbstractMasterDevice.State.CREATED, device.getState());

      // Reading "resource=b" replaces the resource given at creation.
      device.deserialize(new DocumentReader(new StringReader("resource=b\n")));
      assertEquals("b", device.getResource().getName());

      ChangeSet changes = new ChangeSet();
      DeviceResource c = new DeviceResource("c");
      // Applying a recorded change to RESOURCE installs that very object, as assertSame checks.
      changes.record(AbstractMasterDevice.RESOURCE, device, c);
      device.applyChanges(changes);
      assertSame(c, device.getResource());

      // A document without a resource entry is rejected as invalid.
      assertThrows(InvalidDocumentException.class, () -> device.deserialize(new DocumentReader(new StringReader("other=x"))));
      // After creation, reading and changes, bindTo is refused with IllegalStateException.
      assertThrows(IllegalStateException.class, () -> device.bindTo(c, 1));
   }
}
