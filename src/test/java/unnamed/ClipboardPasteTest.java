/*
 * Each test restarts the application, takes the document's first track, adds two-beat clips at 1
 * and 6, gives the first clip points 0→0.2 and 2→0.6, and copies the range 0 to 4, which holds
 * only the first clip. Tests then run a ClipContentProcessor over clip content into a list-backed
 * sink, or paste the copy at arranger, track-editor and clip-editor insertion points. After each
 * paste operation is performed, the tests check clip starts, point times and point values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static unnamed.AutomationLaneTest.points;
import static unnamed.AutomationLaneTest.times;
import static unnamed.AutomationLaneTest.values;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardOption;
import com.drarovan.flt.document.core.iface.clipboard.automation.ClipEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.automation.TrackEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Clips on the started document's track: their content copied into a sink, and copied clips
 * pasted at each kind of place.
 */
class ClipboardPasteTest {
   /**
    * Reset by the setup before every test.
    */
   private Track track;
   private ClipLane clips;
   private ArrangerClip first;
   private ClipboardPaste copied;

   @BeforeEach
   void twoClipsAndACopyOfTheFirst() {
      Application.main(new String[0]);
      track = Application.getInstance().getDocument().getTracks().getFirst();
      clips = track.getClipLane();
      first = clips.addClip(1.0, 2.0);
      points(first.getContent(), 0.0, 0.2, 2.0, 0.6);
      clips.addClip(6.0, 2.0);
      // The range 0 to 4 takes the clip at 1 but not the one at 6.
      copied = clips.copy(0.0, 4.0);
   }

   private List<Double> starts() {
      return clips.getClips().stream().map(ArrangerClip::getStart).toList();
   }

   /**
    * Collects each event into the given list. flush does nothing, so events are visible as soon as
    * they are added.
    */
   private static EventSink into(List<Event> sink) {
      return new EventSink() {
         @Override
         public void add(Event event) {
            sink.add(event);
         }

         @Override
         public void flush() {
         }
      };
   }

   /**
    * Turns snap-to-grid on and sets the given paste mode.
    */
   private PasteFlags snapAnd(PasteMode mode) {
      return PasteFlags.NONE.with(ClipboardOption.SNAP_TO_GRID, true).withMode(mode, true);
   }

   @Test
   void copyAClipsContentIntoASink() {
      // Sorted by time, the content becomes 0→0.0, the note at 2→0.6, and 6→1.0. At 1 the value is
      // halfway to 0.6, so 0.3. At 4 it is halfway from 0.6 to 1.0, so 0.8.
      AbstractAutomationClip content = clips.addClip(10.0, 8.0).getContent();
      points(content, 0.0, 0.0, 6.0, 1.0);
      Note note = new Note(2.0, 0.6, CurveType.LINEAR, 0.0);
      note.setDuration(4.0);
      content.addEvent(note);
      List<Event> sink = new ArrayList<>();
      EditContext editing = Application.getInstance().getDocument().getEditContext();

      // The sink gets an interpolated point at the range start 1, a copy of the note at 2, and an
      // interpolated point at the end 4.
      content.visit(1.0, 4.0, content.getClip(), new ClipContentProcessor(into(sink), editing));

      assertEquals(List.of(1.0, 2.0, 4.0), sink.stream().map(Event::getTime).toList());
      // Rounds to nine decimals so floating-point noise does not fail the comparison.
      assertEquals(List.of(0.3, 0.6, 0.8), sink.stream().map(event -> Math.rint(event.getValue() * 1e9) / 1e9).toList());
      // The edit context maps the original note to the copy placed in the sink.
      assertSame(sink.get(1), editing.getCopy(note));
      // The copy is cut to 2 because the note runs from 2 to 6 and the range ends at 4. The
      // original keeps 4.
      assertEquals(2.0, ((Note)sink.get(1)).getDuration());
      assertEquals(4.0, note.getDuration());
   }

   @Test
   void aRangeEndingOnTheLastNoteNeedsNoEndNote() {
      AbstractAutomationClip content = clips.addClip(10.0, 8.0).getContent();
      points(content, 0.0, 0.0, 6.0, 1.0);
      content.addEvent(new Note(2.0, 4.0, 0.6));
      List<Event> sink = new ArrayList<>();

      // The range ends exactly at the note's time, so no extra end point is added and the note
      // keeps its duration 4.
      content.visit(1.0, 2.0, content.getClip(), new ClipContentProcessor(into(sink), new EditContext()));

      assertEquals(List.of(1.0, 2.0), sink.stream().map(Event::getTime).toList());
      assertEquals(4.0, ((Note)sink.get(1)).getDuration());
   }

   @Test
   void aSegmentIsPlayedFromItsStart() {
      List<Event> sink = new ArrayList<>();

      // Values are read at times less the clip start 1. At 1.5 the clip time 0.5 gives 0.3, and at
      // 2.5 the clip time 1.5 gives 0.5, while the emitted times stay 1.5 and 2.5.
      new ClipContentProcessor(into(sink), new EditContext()).processSegment(first, null, 1.5, 2.5, first.getClip());
      assertEquals(List.of(1.5, 2.5), sink.stream().map(Event::getTime).toList());
      assertEquals(List.of(0.3, 0.5), sink.stream().map(event -> Math.rint(event.getValue() * 1e9) / 1e9).toList());
   }

   @Test
   void pasteIntoTheArrangerWithSnapInsertsTime() {
      // 5.2 snaps to 5 on the 1.0 grid, so the copied clip, 1 into the range, lands at 6. Insert
      // mode pushes the old clip at 6 later by the range length 4, to 10.
      PasteOperation paste = copied.pasteIntoArrangerClips(new ArrangerClipInsertionPoint(track, new TimeGrid(1.0), 5.2, 5.2), snapAnd(PasteMode.INSERT));

      paste.perform();
      assertEquals(List.of(1.0, 6.0, 10.0), starts());
      ArrangerClip pasted = clips.getClips().get(1);
      assertEquals(List.of(0.0, 2.0), times(pasted.getContent()));
      // Pasted events are new objects, not shared with the source clip.
      assertNotSame(first.getEvents().getFirst(), pasted.getEvents().getFirst());
   }

   @Test
   void replaceRemovesTheClipsInTheWayAndNoPasteStartsBefore0() {
      ArrangerClip inTheWay = clips.getClips().getLast();
      // Replace removes the clip standing at 6 and puts the pasted one in its place, so the starts
      // stay 1 and 6.
      copied.pasteIntoArrangerClips(new ArrangerClipInsertionPoint(track, new TimeGrid(1.0), 5.2, 5.2), snapAnd(PasteMode.REPLACE)).perform();
      assertEquals(List.of(1.0, 6.0), starts());
      assertNotSame(inTheWay, clips.getClips().getLast());

      ClipboardPaste late = new ClipboardPaste(List.of(new ClipboardClip(first)), track, 3.0, 1.0, 3.0, CopyOrigin.ARRANGER, new TimeRange(1.0, 2.0));
      // Pasted at 1.0 with no grid, this clip would land before 0, so it starts at 0.
      late.pasteIntoArrangerClips(new ArrangerClipInsertionPoint(track, null, 1.0, 1.0), snapAnd(PasteMode.INSERT)).perform();
      assertEquals(0.0, clips.getClips().getFirst().getStart());
   }

   @Test
   void pasteIntoTheTrackEditorsLane() {
      // No lane is given, and the paste picks the first parameter's lane. The points at 0 and 2,
      // offset by the clip start 1 and the paste time 4, land at 5 and 7.
      TrackEditorAutomationInsertionPoint point = new TrackEditorAutomationInsertionPoint(new TrackAutomationEditor(track, null), null, 4.0, 4.0);

      copied.pasteIntoTrackEditorAutomation(point, PasteFlags.NONE).perform();
      AutomationLane volume = track.getParameters().getFirst().getLane();
      assertSame(volume, point.getLane());
      assertEquals(List.of(5.0, 7.0), times(volume));
      assertEquals(List.of(0.2, 0.6), values(volume));
   }

   @Test
   void pasteIntoTheClipEditorsAutomation() {
      ArrangerClip edited = clips.getClips().getLast();
      points(edited.getContent(), 0.0, 0.9, 1.5, 0.9);

      // 1.2 snaps to 1.0 on the 0.5 grid. The pasted points land at 1 and 3, and the old point at
      // 1.5, inside that span, is removed.
      copied.pasteIntoClipEditorAutomation(new ClipEditorAutomationInsertionPoint(null, edited, edited, new AutomationGrid(0.5), 1.2, 1.2), snapAnd(PasteMode.REPLACE)).perform();
      assertEquals(List.of(0.0, 1.0, 3.0), times(edited.getContent()));
      assertEquals(List.of(0.9, 0.2, 0.6), values(edited.getContent()));
   }

   @Test
   void theOtherPlacesTakeNothing() {
      // These places return null rather than an operation.
      assertNull(copied.pasteIntoTrackHeader(null, PasteFlags.NONE));
      assertNull(copied.pasteIntoClipLauncherTrack(null, PasteFlags.NONE));
      assertNull(copied.pasteIntoArrangerTrack(null, PasteFlags.NONE));
      // A copy holding both clips gets null from the clip-editor paste, while the single-clip copy
      // above was accepted.
      assertNull(clips.copy(0.0, 8.0).pasteIntoClipEditorAutomation(null, PasteFlags.NONE));
      assertSame(Application.getInstance().getDocument(), copied.getDocument());
      assertInstanceOf(ClipboardClip.class, copied.getItems().iterator().next());
   }
}
