/*
 * Tests the device proxy that a control surface gives a controller extension. Each test boots the
 * application with a temporary library, loads three devices into the program's chain, and starts a
 * surface whose extension puts observers on the cursor device. It then checks what those observers
 * receive. Work runs on the document thread through EventScheduler and on the surface's callback
 * queue, and sent() waits on both before reading the list that the observers fill.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.async.ResultCallback;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceChainResult;
import com.drarovan.flt.prefs.ControllerDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import unnamed.ControlSurface;
import unnamed.Device;
import unnamed.EventScheduler;
import unnamed.PluginDevice;
import unnamed.SampleResource;
import unnamed.SamplerDevice;

/**
 * The extension's view of the program's device chain, through a control surface over it: the
 * program's chain holds the "polysynth" plug-in, the sampler and the LCG device.
 */
class ControlSurfaceTest {
   /**
    * Observers add from the document or surface threads while the test thread reads and clears,
    * hence the concurrent list.
    */
   private final List<String> sent = new CopyOnWriteArrayList<>();
   private DeviceChain chain;
   private PluginDevice synth;
   private SamplerDevice sampler;
   private ControlSurface surface;
   /**
    * Set inside the extension callback when the surface starts; the target test calls it directly.
    */
   private DeviceProxy cursor;

   @BeforeEach
   void loadDevices(@TempDir Path library) {
      // Pointing the library at a fresh temporary directory and rebooting gives each test its own
      // chain. The load order makes the bank test expect [Polysynth, Sampler, LCG].
      System.setProperty("flt.library", library.toString());
      Application.main(new String[0]);
      chain = Application.getInstance().getDeviceChain();
      synth = (PluginDevice)load("polysynth");
      sampler = (SamplerDevice)load("sampler");
      load("lcg");
   }

   @AfterEach
   void stopSurface() {
      // Only tests that called start have a surface; the scheduler test has none.
      if (surface != null) {
         surface.stop();
      }
   }

   private Device load(String id) {
      CompletableFuture<Object> loaded = new CompletableFuture<>();
      chain.loadDevice(new DeviceId(id), new ResultCallback() {
         public void onSuccess(Object result) {
            loaded.complete(result);
         }

         public void onFailure(Exception exception) {
            loaded.completeExceptionally(exception);
         }
      });
      // join blocks until a callback fires, so a failed load surfaces here as a
      // CompletionException. The test uses only the first device of the result.
      return ((DeviceChainResult)loaded.join()).getDevices().get(0);
   }

   /**
    * Starts a control surface whose extension takes the cursor device and then does the rest.
    */
   private void start(Device selected, Consumer<DeviceProxy> extension) {
      // The selection is made before the surface starts, so the cursor connects to this device and
      // the first values sent are its own.
      onDocument(() -> chain.selectDevice(selected));
      surface = new ControlSurface(host -> {
         cursor = (DeviceProxy)host.getDeviceChain().createCursorDevice();
         extension.accept(cursor);
      }, chain);
      surface.start();
   }

   private static void onDocument(Runnable event) {
      // Exceptions thrown on the document thread reach the caller wrapped in CompletionException,
      // which the target test unwraps.
      CompletableFuture.runAsync(event, EventScheduler.instance()::execute).join();
   }

   private void onSurface(Runnable callback) {
      CompletableFuture.runAsync(callback, surface::queueCallback).join();
   }

   private <T> Consumer<T> record(String what) {
      // Arrays are formatted with Arrays.toString, giving entries such as "devices=[]"; other
      // values use string concatenation, so null would show as "null".
      return value -> sent.add(what + "=" + (value instanceof String[] names ? Arrays.toString(names) : value));
   }

   /**
    * What the extension was sent since the last call, once both threads are idle.
    */
   private List<String> sent() {
      // The document thread is flushed first so that anything its work passes on to the surface is
      // queued ahead of the empty surface task.
      onDocument(() -> {});
      onSurface(() -> {});
      List<String> values = new ArrayList<>(sent);
      sent.clear();
      return values;
   }

   @Test
   void theDeviceNameIsSentOnConnectOnRenameAndEmptyOnDisconnect() {
      // Connecting sends the current name, a rename sends the new one, and dropping the selection
      // sends an empty name.
      start(synth, device -> device.addNameObserver(record("name")::accept));
      assertEquals(List.of("name=Polysynth"), sent());
      onDocument(() -> synth.setName("Lead"));
      assertEquals(List.of("name=Lead"), sent());
      onDocument(() -> chain.selectDevice(null));
      assertEquals(List.of("name="), sent());
   }

   @Test
   void directParametersSendTheirDisplayedValuesThenEachChangeUntilReleased() {
      DirectParameterValueDisplayObserver[] observer = new DirectParameterValueDisplayObserver[1];
      // Here 8 is the most characters a displayed value may have; the test below shows the
      // cutting.
      start(synth, device -> observer[0] = device.addDirectParameterValueDisplayObserver(8, (id, value) -> sent.add(id + "=" + value)));
      onSurface(() -> observer[0].setObservedParameterIds(new String[] {"RESONANCE", "CUTOFF"}));
      // The current values arrive as soon as ids are set, and in this order rather than the order
      // requested.
      assertEquals(List.of("CUTOFF=0 %", "RESONANCE=0 %"), sent());
      onDocument(() -> synth.getParameter("CUTOFF").setValue(0.5));
      assertEquals(List.of("CUTOFF=50 %"), sent());

      // Setting null releases the observer, so the later CUTOFF change sends nothing.
      onSurface(() -> observer[0].setObservedParameterIds(null));
      onDocument(() -> synth.getParameter("CUTOFF").setValue(0.25));
      assertEquals(List.of(), sent());
      // Called off the surface thread, after release, the call fails an assertion.
      assertThrows(AssertionError.class, () -> observer[0].setObservedParameterIds(new String[] {"CUTOFF"}));
   }

   @Test
   void aParameterTheDeviceLacksIsSentEmptyAndValuesAreCutToMaxChars() {
      start(synth, device -> {
         device.addDirectParameterValueDisplayObserver(3, (id, value) -> sent.add(id + "=" + value)).setObservedParameterIds(new String[] {"CUTOFF"});
         device.addNameObserver(record("name")::accept);
      });
      onDocument(() -> synth.getParameter("CUTOFF").setValue(0.33));
      onDocument(() -> chain.selectDevice(sampler));
      // With at most 3 characters the trace runs as follows. An empty value comes before
      // connecting, then "0 %" on connect. The value 0.33 displays as "33 %" and is cut to "33 ".
      // Switching to the sampler sends an empty name and two empty CUTOFF values, because the
      // sampler lacks that parameter, and then its name.
      assertEquals(List.of("CUTOFF=", "CUTOFF=0 %", "name=Polysynth", "CUTOFF=33 ", "name=", "CUTOFF=", "CUTOFF=", "name=Sampler"), sent());
   }

   @Test
   void hasLayersFollowsThePluginsBusCount() {
      start(synth, device -> device.addHasLayersObserver(record("layers")::accept));
      onDocument(() -> synth.setBusCount(1));
      onDocument(() -> synth.setBusCount(3));
      // The first two values come from starting the surface. After that, 1 bus gives false and 3
      // buses give true.
      assertEquals(List.of("layers=false", "layers=true", "layers=false", "layers=true"), sent());
      onDocument(() -> chain.selectDevice(null));
      assertEquals(List.of("layers=false"), sent());
   }

   @Test
   void theSampleNameFollowsTheSamplersSample() {
      start(sampler, device -> device.addSampleNameObserver(record("sample")::accept));
      onDocument(() -> sampler.setSample(new SampleResource("kick.wav")));
      onDocument(() -> sampler.setSample(null));
      // With no sample, an empty name is sent, both at first and after setting null.
      assertEquals(List.of("sample=", "sample=kick.wav", "sample="), sent());
   }

   @Test
   void aSlotSendsItsNameAndSelectionAndSelectsItselfInTheEditor() {
      DeviceSlot[] slot = new DeviceSlot[1];
      start(synth, device -> {
         slot[0] = device.createSlot("FX");
         slot[0].name().addValueObserver(1, "-", record("name")::accept);
         slot[0].addNameObserver(8, "?", record("old")::accept);
         slot[0].addIsSelectedInEditorObserver(record("selected")::accept);
         slot[0].createDeviceBank(4).addDeviceNamesObserver(record("devices")::accept);
      });
      // The one-character limit cuts "FX" to "F", after the fallback "-" sent before connecting.
      // The eight-character observer sends "?" and then the whole "FX".
      assertEquals(List.of("name=-", "old=?", "devices=[]", "name=F", "old=FX", "devices=[]", "selected=false"), sent());

      PrintStream out = System.out;
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      System.setOut(new PrintStream(shown, true));
      try {
         onSurface(() -> slot[0].selectInEditor());
         assertEquals(List.of("selected=true"), sent());
      } finally {
         System.setOut(out);
      }
      // Selecting in the editor prints the slot to System.out, which is captured above. It also
      // moves the synth's selection onto the slot.
      assertEquals("Slot: FX", shown.toString().trim());
      assertEquals(synth.getSlot("FX"), synth.getSelection().getSelectionState().getValue());

      onDocument(() -> chain.selectDevice(sampler));
      // Leaving the synth resets the slot: it is no longer selected, holds no devices, and sends
      // the fallback names again.
      assertEquals(List.of("selected=false", "devices=[]", "name=-", "old=?"), sent());
   }

   @Test
   void aBankWithTheInstrumentMatcherShowsTheInstrumentsOnlyAndFollowsRenames() {
      DeviceBank[] bank = new DeviceBank[1];
      start(synth, device -> {
         bank[0] = surface.getDeviceChain().createDeviceBank(8);
         bank[0].addDeviceNamesObserver(record("devices")::accept);
      });
      // The bank starts empty, then lists the chain in load order. The instrument matcher drops
      // LCG, and a rename reaches the list.
      assertEquals(List.of("devices=[]", "devices=[Polysynth, Sampler, LCG]"), sent());
      onSurface(() -> bank[0].setDeviceMatcher(surface.createInstrumentMatcher()));
      assertEquals(List.of("devices=[Polysynth, Sampler]"), sent());
      onDocument(() -> synth.setName("Lead"));
      assertEquals(List.of("devices=[Lead, Sampler]"), sent());
   }

   @Test
   void thePresetListsAreSentWithTheirDefaultsAndEmptyOnDisconnect() {
      start(synth, device -> {
         device.addPresetCategoriesObserver(record("categories")::accept);
         device.addPresetCreatorsObserver(record("creators")::accept);
         device.addPresetNamesObserver(record("presets")::accept);
      });
      // The device's lists lead with the "Any Category" and "Any Creator" entries. The preset
      // names arrive twice on connect.
      assertEquals(List.of("categories=[Any Category, Bass, Pad]", "creators=[Any Creator, Factory, User]",
            "presets=[Warm Pad, Deep Bass, Glass]", "presets=[Warm Pad, Deep Bass, Glass]"), sent());
      onDocument(() -> chain.selectDevice(sampler));
      // Switching first clears every list, then sends the sampler's lists, which hold only the
      // "Any" entries.
      assertEquals(List.of("categories=[]", "creators=[]", "presets=[]", "categories=[Any Category]", "creators=[Any Creator]",
            "presets=[]", "presets=[]"), sent());
   }

   @Test
   void theDocumentThreadRunsWorkPutOffToTheEndOfAnEventBeforeTheNextEvent() {
      List<String> order = new CopyOnWriteArrayList<>();
      EventScheduler scheduler = EventScheduler.instance();
      // execute is not joined here. The following onDocument acts as a barrier, because the
      // scheduler runs events in the order they were submitted.
      scheduler.execute(() -> {
         scheduler.runAtEndOfCurrentEvent(() -> order.add("end"));
         order.add("event");
      });
      onDocument(() -> order.add("next"));
      // Work put off from inside an event runs after the rest of that event and before the next
      // one. From the test thread, outside any event, the call fails an assertion.
      assertEquals(List.of("event", "end", "next"), order);
      assertThrows(AssertionError.class, () -> scheduler.runAtEndOfCurrentEvent(() -> {}));
   }

   @Test
   void targetsAreSetOnTheDocumentThreadOnlyAndOfTheProxysType() {
      start(synth, device -> device.addNameObserver(record("late")::accept));
      // Setting a target from the test thread fails an assertion. On the document thread, passing
      // a chain to a device proxy also fails. Neither call changes what the observer was sent.
      assertThrows(AssertionError.class, () -> cursor.setTarget(null));
      CompletionException wrongType = assertThrows(CompletionException.class, () -> onDocument(() -> cursor.setTarget(chain)));
      assertInstanceOf(AssertionError.class, wrongType.getCause());
      assertEquals(List.of("late=Polysynth"), sent());

      // An observer added later, on the surface thread, gets the current name at once.
      onSurface(() -> cursor.addNameObserver(record("added")::accept));
      assertEquals(List.of("added=Polysynth"), sent());
   }

   @Test
   void aControllerWithTheExampleExtensionRunsItAndItPrintsEachChange(@TempDir Path user) throws Exception {
      // The file declares one controller, labelled Pad, that runs the Example extension; flt.user
      // points the program at it.
      Files.write(user.resolve("controllers.properties"), List.of("0.label=Pad", "0.extension=Example"));
      System.setProperty("flt.user", user.toString());
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true));
      try {
         new Application() {{ start(); }}; // the start without the headless exit, which stops the surfaces
         chain = Application.getInstance().getDeviceChain();
         PluginDevice lead = (PluginDevice)load("polysynth");
         onDocument(() -> chain.selectDevice(lead));
         onDocument(() -> lead.setName("Lead"));
         onDocument(() -> lead.getSelection().select(lead.getSlot("FX")));
         onDocument(() -> lead.getParameter("CUTOFF").setValue(0.75));
         // Turning the controller off stops its surface once it has printed all it was sent.
         ((ControllerDescriptor)Application.getInstance().getDocument().getContext().getControllers().getItems().get(0)).getEnabled().set(false);
      } finally {
         System.setOut(out);
      }
      List<String> lines = printed.toString().lines().toList();
      // containsAll checks only that each line is present, so their order and any extra lines do
      // not matter.
      assertTrue(lines.containsAll(List.of("Device name: Lead", "Slot selected in editor: true", "Parameter CUTOFF: 75 %",
            "Instruments: Polysynth", "Preset creators: Any Creator, Factory, User")), lines.toString());
   }
}
