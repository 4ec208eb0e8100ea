package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.async.ResultCallback;
import com.drarovan.base.geom.Interval;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.device.DeviceChainResult;
import com.drarovan.ramona.core.Node;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The selections of the started document and the widgets of the selection kinds.
 */
class SelectionsTest {
   private MasterDocument document;
   private SelectionKinds kinds;
   private Track track;
   private List<Note> notes;

   @BeforeEach
   void start() {
      Application.main(new String[0]);
      document = Application.getInstance().getDocument();
      kinds = Application.getInstance().getSelectionKinds();
      track = document.getTracks().getFirst();
      for (int i = 0; i < 25; i++) {
         track.getNoteLane().addEvent(new Note(i, 0.5, 1.0));
      }

      notes = new ArrayList<>();
      track.getNoteLane().getEvents().forEach(event -> notes.add((Note)event));
   }

   private static Selection selection(SelectionKind kind, SelectionPermissions permissions, SelectionView view) {
      SelectionSettings settings = new SelectionSettings(permissions, new DisplaySettings(new DisplayName("Mixer")));
      return new Selection(new DocumentSelection(List.of(kind)), () -> settings, view);
   }

   @Test
   void everyKindHasItsWidget() throws ReflectiveOperationException {
      int count = 0;
      for (Method getter : SelectionKinds.class.getMethods()) {
         if (getter.getName().endsWith("Kind")) {
            assertNotNull(SelectionWidget.forKind((SelectionKind)getter.invoke(kinds)), getter.getName());
            count++;
         }
      }

      assertEquals(24, count);
      assertSame(MixerDrumChainSelection.getInstance(), SelectionWidget.forKind(kinds.getMixerDrumChainKind()));
      assertEquals("Drum Chain", MixerDrumChainSelection.getInstance().getDisplayName());
      assertEquals("Slot", SelectionWidget.forKind(kinds.getMixerSlotListKind()).getDisplayName());
      ShortcutContext context = ArrangerOverviewClipSelection.getInstance().getShortcutContext();
      assertEquals(List.of("clip_selection", "overview"), context.getParents().stream().map(ShortcutContext::getId).toList());
      assertEquals("no selection widget for x", assertThrows(IllegalStateException.class,
            () -> SelectionWidget.forKind(new SelectionKind("x", "X", "Xs", Note.class))).getMessage());

      Selection none = selection(kinds.getArrangerClipKind(), new SelectionPermissions(false, false, false, false, false), () -> null);
      assertTrue(ArrangerTempoSelection.getInstance().isEnabled(none));
      assertFalse(ArrangerOverviewClipSelection.getInstance().isEnabled(none));
      assertFalse(AutomationLaneSelection.getInstance().isEnabled(none));
      assertTrue(ArrangerOverviewAutomationTimeSelection.getInstance().isEnabled(document.getSelection()));
   }

   @Test
   void aSelectionOfMoreThanTwentyItemsAsJson() {
      Selection selection = document.getSelection();
      assertEquals("{ \"class\": \"Selection\", \"documentClass\": \"DocumentSelection\", \"itemCount\": 0, \"items\": [], "
            + "\"kind\": null, \"defaultKind\": { \"id\": \"arranger_note\", \"category\": \"event\", \"singleItemName\": \"Note\", "
            + "\"pluralItemName\": \"Notes\" } }", SelectionJsonFormatter.toJsonWithoutSupports(document));

      notes.forEach(selection::select);
      selection.setCursor(track);
      String json = SelectionJsonFormatter.toJson(document);
      assertTrue(json.startsWith("{ \"class\": \"Selection\", \"documentClass\": \"DocumentSelection\", \"itemCount\": 25, \"items\": [{ \"id\": "
            + notes.getFirst().getId() + ", \"class\": \"Note\", \"path\": \"/Track 1/notes/0\" }, "), json);
      assertTrue(json.contains("\"path\": \"/Track 1/notes/19\" }], \"itemsElided\": 5, \"kind\": { \"id\": \"arranger_note\""), json);
      assertTrue(json.contains("\"widgetClass\": \"unnamed.ArrangerNoteSelectionPlain\", \"shortcutContext\": \"arranger_note_selection\", "
            + "\"supports\": [\"SelectionKind\"] }, \"cursorKind\": { \"id\": \"arranger_channel_list\", \"category\": \"channel\""), json);
      assertTrue(json.endsWith("\"supports\": [\"DocumentSelection\", \"SelectionOperations\", \"CursorSupport\"] }"), json);
      assertNull(SelectionJsonFormatter.toJson(track));
   }

   @Test
   void setAddRemoveAndNoneAndTheirErrors() {
      Note a = notes.get(0);
      Note b = notes.get(1);
      Note c = notes.get(2);
      Selection selection = document.getSelection();
      assertEquals("[{ \"id\": " + a.getId() + ", \"class\": \"Note\", \"isSelected\": true }, { \"id\": " + b.getId()
            + ", \"class\": \"Note\", \"isSelected\": true }]", SelectionCommandHandler.applySelection(document, List.of(a, b), "set"));
      assertSame(a, selection.getFocusedValue().getValue());
      SelectionCommandHandler.applySelection(document, List.of(c), "add");
      SelectionCommandHandler.applySelection(document, List.of(a), "remove");
      assertEquals(List.of(b, c), selection.getItems().getValue());
      assertSame(c, selection.getFocusedValue().getValue());
      SelectionCommandHandler.applySelection(document, List.of(track), "set");
      assertEquals(kinds.getArrangerChannelListKind(), selection.getDocumentSelection().getKind());
      SelectionCommandHandler.applySelection(document, List.of(a), "add");
      assertEquals(List.of(a), selection.getItems().getValue(), "notes added to a track replace it");
      SelectionCommandHandler.applySelection(document, List.of(a), "remove");

      assertEquals("[]", SelectionCommandHandler.applySelection(document, List.of(), "none"));
      assertEquals("nothing is selected here, so there is nothing to remove", assertThrows(IllegalStateException.class,
            () -> SelectionCommandHandler.applySelection(document, List.of(a), "remove")).getMessage());
      assertEquals("no selection mode toggle - try set, add, remove or none", assertThrows(IllegalArgumentException.class,
            () -> SelectionCommandHandler.applySelection(document, List.of(a), "toggle")).getMessage());
      assertEquals("the selection here cannot hold Note - it holds Notes. set_focus into the panel that shows these objects, and read focus"
            + " to see which kind it is", assertThrows(IllegalArgumentException.class,
            () -> SelectionCommandHandler.applySelection(document, List.of(a, track), "add")).getMessage());
      assertTrue(assertThrows(IllegalStateException.class, () -> SelectionCommandHandler.applySelection(track, List.of(a), "set"))
            .getMessage().endsWith("set_focus into a panel that shows the objects first"));
      assertEquals("the selection here has no document selection behind it", assertThrows(IllegalStateException.class,
            () -> SelectionCommandHandler.applySelection(new Selection(null, document, null), List.of(a), "set")).getMessage());
   }

   @Test
   void theKindOfASelectionFitsAllItsItems() {
      DocumentSelection selection = document.getSelection().getDocumentSelection();
      List<Node> note = List.of(notes.getFirst());
      assertSame(kinds.getArrangerNotePlainKind(), selection.resolveKind(note, false));
      document.getSelection().select(track);
      assertSame(kinds.getArrangerChannelListKind(), selection.getKind());
      assertNull(selection.resolveKind(note, true));
      assertNull(selection.getCursorKind());
      assertEquals("\"a\\\"\\\\\\n\\u0001\"", JsonUtil.quote("a\"\\\n\u0001"));
   }

   @Test
   void toggleButtonsOfAGroupExcludeEachOther() {
      ToggleButton a = new ToggleButton();
      ToggleButton b = new ToggleButton();
      SelectionGroup group = new SelectionGroup();
      group.add(a);
      group.add(b);
      a.setOn(true);
      b.setOn(true);
      assertEquals(List.of(false, true), List.of(a.isOn(), b.isOn()));
      b.setOn(false);
      assertEquals(List.of(false, false), List.of(a.isOn(), b.isOn()));
   }

   @Test
   void theTimelinesHandlerFollowsItsNoteLanesAndClips() {
      ArrangerTimeline timeline = document.getTimeline();
      ArrangerSelectionHandler handler = timeline.getSelectionHandler();
      NoteHandler lane = (NoteHandler)handler.getHandlerFor(track.getNoteLane());
      assertTrue(lane.isAttached());
      assertEquals(0, lane.getLaneIndex());
      assertEquals(List.of(lane), ((ItemList<?>)handler.getNoteSelection()).getValue());
      assertTrue(timeline.isNotesShown() && timeline.isClipsShown());

      ArrangerClip clip = track.getClipLane().addClip(0.0, 4.0);
      TimelineHandler clipHandler = handler.getHandlerFor(clip);
      assertTrue(clipHandler.isAttached());
      assertEquals(List.of(clipHandler), ((ItemList<?>)handler.getClipSelection()).getValue());
      ItemList<EditorItem> shown = new ItemList<>();
      handler.follow(shown);
      NoteClipView view = new NoteClipView(null, clip, null);
      shown.add(view);
      track.getClipLane().removeClips(1.0, 2.0);
      assertFalse(clipHandler.isAttached());
      assertTrue(((ItemList<?>)handler.getClipSelection()).isEmpty());
      shown.remove(view);
      track.getClipLane().place(clip);
      assertTrue(handler.getHandlerFor(clip).isAttached(), "a clip put back gets a handler again");
      timeline.getNotes().remove(track.getNoteLane());
      timeline.getNotes().add(track.getNoteLane());
      assertNotSame(lane, handler.getHandlerFor(track.getNoteLane()));
      assertTrue(handler.getHandlerFor(track.getNoteLane()).isAttached());

      assertTrue(handler.getSelectionSummary().matches());
      timeline.selectRange(0, 1);
      assertTrue(timeline.isActive());
      handler.detachListeners();
      assertFalse(timeline.isActive());
      document.addTrack("Track 2");
      assertNull(handler.getHandlerFor(document.getTracks().get(1).getNoteLane()));
   }

   @Test
   void contextMenusOfWarpEventsChannelsAndTrackTime() {
      AudioEvent loop = new AudioEvent("Loop");
      WarpMarker marker = new WarpMarker(loop, 4.0, new AudioTime(1.5));
      Selection warps = selection(kinds.getWarpEventKind(), null, () -> beats -> beats / 2);
      List<String> ran = new ArrayList<>();
      ContextMenu menu = new ContextMenu();
      SelectionWidget.forKind(kinds.getWarpEventKind()).handleAction(menu, action -> ran.add(action.getId()), warps, null);
      menu.find("Start Audio at Warp Marker").doClick();
      warps.setCursor(marker);
      menu.find("Start Audio at Warp Marker").doClick();
      assertEquals("Loop at 2.0 s from 1.5 s", AudioEngine.getInstance().getAudioStart());
      menu.find("Cut").doClick();
      assertEquals(List.of("cut"), ran);

      ContextMenu channelMenu = new ContextMenu();
      document.getSelection().select(track);
      MixerTrackOrGroupSelection.getInstance().handleAction(channelMenu, action -> { }, document.getSelection(), track);
      JLabel header = (JLabel)channelMenu.getPopup().getComponent(0);
      assertEquals(List.of("Track 1", "Arranger"), List.of(header.getText(), header.getToolTipText()));
      MixerTrackOrGroupSelection.getInstance().addMenuItems(channelMenu, action -> { }, false);
      assertNotNull(channelMenu.find("Properties"));

      MenuBuilder timeMenu = new MenuBuilder();
      ArrangerTrackTimeSelection time = ArrangerTrackTimeSelection.getInstance();
      time.addMenuItems(timeMenu, action -> ran.add(action.getId()), true);
      ((javax.swing.JMenu)timeMenu.find("Library")).getItem(0).doClick();
      assertEquals(List.of("cut", "save_to_library"), ran);
      assertNotNull(timeMenu.find("Remove Time"));
      List<Object> sections = new ArrayList<>();
      time.addSelectionItems(sections, kinds.getArrangerTrackTimeKind(), true);
      assertEquals(List.of(InspectorSection.timeSelection), sections);
      OverviewView overview = () -> null;
      assertFalse(time.isEnabled(selection(kinds.getArrangerTrackTimeKind(), null, overview)));
      assertTrue(time.isEnabled(document.getSelection()));

      EventCreation clip = ArrangerOverviewClipSelection.getInstance().createEvent(8.0, 1.0, 4.0, false, null);
      assertTrue(clip instanceof OverviewClipCreation);
      assertEquals(List.of(8.0, 1.0, 4.0), List.of(clip.getTime(), clip.getTrackIndex(), clip.getDuration()));
   }

   @Test
   void theMenuOfTheSelectedTimeEditsTheTracksThroughTheDocumentView() {
      TimelineRuler timeline = new DocumentContentView(document).getTimeline();
      AutomationLane volume = track.getParameters().getFirst().getLane();
      AutomationLaneTest.points(volume, 1.0, 0.2, 5.0, 0.6);
      track.getClipLane().addClip(4.0, 2.0);
      timeline.getTimelineModel().select(new Interval(4.0, 6.0));
      ContextMenu menu = timeline.buildSelectionMenu(null, 5.0);
      assertEquals(List.of("Cut", "Copy", "Paste", "Delete", "Undo", "Redo", "Duplicate", "Select All", "Deselect All", "Insert Time", "Remove Time",
            "Rename", "Split", "Library"), Arrays.stream(menu.getPopup().getComponents()).map(item -> ((JMenuItem)item).getText()).toList());
      assertFalse(((JMenu)menu.find("Library")).getItem(0).isEnabled());
      assertFalse(menu.find("Undo").isEnabled() || menu.find("Redo").isEnabled() || menu.find("Paste").isEnabled());
      assertNull(timeline.buildSelectionMenu(null, 7.0));

      click(timeline, "Copy", "Paste", "Duplicate", "Insert Time");
      assertEquals(List.of(6.0, 8.0), clipStarts());
      assertEquals(List.of(1.0, 4.0, 6.0, 7.0), AutomationLaneTest.times(volume));
      click(timeline, "Undo");
      assertEquals(List.of(1.0, 5.0), AutomationLaneTest.times(volume));
      click(timeline, "Undo");
      assertEquals(List.of(4.0), clipStarts());
      click(timeline, "Redo", "Redo");
      assertEquals(List.of(6.0, 8.0), clipStarts());
      assertEquals(List.of(1.0, 4.0, 6.0, 7.0), AutomationLaneTest.times(volume));
   }

   @Test
   void removeTimeIsOneUndoStep() {
      TimelineRuler timeline = new DocumentContentView(document).getTimeline();
      List<Double> before = AutomationLaneTest.times(track.getNoteLane());
      timeline.getTimelineModel().select(new Interval(3.0, 5.0));
      click(timeline, "Remove Time");
      assertEquals(before.subList(0, 23), AutomationLaneTest.times(track.getNoteLane()));
      click(timeline, "Undo");
      assertEquals(before, AutomationLaneTest.times(track.getNoteLane()));
   }

   @Test
   void copiedPointsAndCutNotesPasteIntoTheirLanesOverWhatLiesThere() {
      TimelineRuler timeline = new DocumentContentView(document).getTimeline();
      AutomationLane volume = track.getParameters().getFirst().getLane();
      AutomationLaneTest.points(volume, 2.0, 0.75, 4.0, 0.5, 6.0, 0.25, 8.0, 0.5);
      document.getSelection().select(volume.getEvents().get(2));
      document.getSelection().select(volume.getEvents().get(1));
      timeline.buildSelectionMenu(volume.getEvents().get(1), 4.0).find("Copy").doClick();
      timeline.getTimelineModel().select(new Interval(10.0, 12.0));
      click(timeline, "Paste");
      assertEquals(List.of(2.0, 4.0, 6.0, 8.0, 10.0, 12.0), AutomationLaneTest.times(volume));
      assertEquals(List.of(0.75, 0.5, 0.25, 0.5, 0.5, 0.25), AutomationLaneTest.values(volume));

      timeline.getTimelineModel().select(null);
      document.getSelection().select(notes.get(3));
      document.getSelection().select(notes.get(5));
      timeline.buildSelectionMenu(notes.get(3), 3.0).find("Cut").doClick();
      timeline.getTimelineModel().select(new Interval(7.0, 9.0));
      click(timeline, "Paste");
      List<Event> pasted = track.getNoteLane().getEventsInRange(2.0, 10.0);
      assertEquals(List.of(2.0, 4.0, 6.0, 7.0, 9.0, 10.0), pasted.stream().map(Event::getTime).toList());
      assertEquals(0.5, ((Note)pasted.get(3)).getDuration());
      click(timeline, "Undo");
      assertEquals(List.of(2.0, 4.0, 6.0, 7.0, 8.0, 9.0, 10.0), AutomationLaneTest.times(track.getNoteLane()).subList(2, 9));
   }

   /** Runs each entry from the menu of the selected time, built anew as each right click builds it. */
   private static void click(TimelineRuler timeline, String... entries) {
      for (String entry : entries) {
         timeline.buildSelectionMenu(null, timeline.getTimelineModel().getData().getStart()).find(entry).doClick();
      }
   }

   private List<Double> clipStarts() {
      return track.getClipLane().getClips().stream().map(ArrangerClip::getStart).toList();
   }

   @Test
   void arrangerNoteSelectionsDragFreelyOnlyWhenHooked() {
      ArrangerNoteSelection plain = (ArrangerNoteSelection)SelectionWidget.forKind(kinds.getArrangerNotePlainKind());
      ArrangerNoteSelection hooked = (ArrangerNoteSelection)SelectionWidget.forKind(kinds.getArrangerNoteHookedKind());
      assertEquals(List.of(false, false, false, true), List.of(plain.usesGridSnap(), plain.usesFreeDrag(), hooked.usesGridSnap(), hooked.usesFreeDrag()));
      assertEquals("arranger_note_selection", hooked.getShortcutContext().getId());
   }

   @Test
   void aDeviceSelectionShowsTheSelectedSlot() throws Exception {
      CompletableFuture<Object> loaded = new CompletableFuture<>();
      Application.getInstance().getDeviceChain().loadDevice(new DeviceId("polysynth"), new ResultCallback() {
         @Override
         public void onSuccess(Object result) {
            loaded.complete(result);
         }

         @Override
         public void onFailure(Exception exception) {
            loaded.completeExceptionally(exception);
         }
      });
      Device device = ((DeviceChainResult)loaded.get(5, TimeUnit.SECONDS)).getDevices().getFirst();
      DeviceSelection selection = device.getSelection();
      assertNull(selection.asNode());
      NestedDeviceChain slot = device.getSlot("FX");
      selection.select(slot);
      assertEquals(List.of(slot, slot, slot, slot), List.of(selection.asNode(), selection.getReference().getNode(), selection.getDocumentObject(), selection.clone()));
      assertEquals("Slot", selection.getNodeClass().getName());
      assertSame(selection.getObjectClass(), selection.getTypeDescriptor());
      assertEquals("Polysynth/FX", slot.getPath());
   }
}
