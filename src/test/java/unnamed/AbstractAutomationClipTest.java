/*
 * Checks how the volume parameter's clip timeline keeps its automation points consistent around a
 * section placed on its arranger lane. placeASection gives the timeline its initial point at 0 and
 * a point of 0.2 at 12, builds section content with 0.1 at 0 and 0.9 at 4, and inserts the section
 * first on the lane, which adds timeline points at its edges. The tests read values, move points,
 * insert ranges and check redundancy against that layout, using the helpers of AutomationLaneTest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.AutomationLaneTest.parameter;
import static unnamed.AutomationLaneTest.points;
import static unnamed.AutomationLaneTest.times;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The clip timeline of the started document's volume lane, with an automation clip placed on the
 * lane from 4 to 8.
 */
class AbstractAutomationClipTest {
   private AutomatableParameter volume;
   private ArrangerAutomationLane lane;
   private AbstractAutomationClip timeline;
   private Clip clip;
   private AutomationSection section;

   @BeforeEach
   void placeASection() {
      volume = parameter("Volume");
      lane = (ArrangerAutomationLane)volume.getLane();
      timeline = volume.getClipTimeline();
      clip = volume.getParameterClip();
      // The initial point takes the default value 0.8, which the tests rely on.
      timeline.insertInitialEvent(clip);
      points(timeline, 12.0, 0.2);
      EventClip content = clip.emptyClip();
      points(content, 0.0, 0.1, 4.0, 0.9);
      section = new AutomationSection(4.0, 4.0, content);

      lane.insertSection(0, section);
   }

   @Test
   void sectionInsertKeepsTheValuesItEntersAndLeavesWith() {
      // From 0.8 at 0 to 0.2 at 12 the line falls 0.05 a beat, so the edge points hold 0.6 at 4
      // and 0.4 at 8.
      assertEquals(List.of(0.0, 4.0, 8.0, 12.0), times(timeline));
      assertEquals(0.6, timeline.getEvent(1).getValue(), 1e-9);
      assertEquals(0.4, timeline.getEvent(2).getValue(), 1e-9);
      assertSame(timeline.getEvent(1), timeline.getInputEvent(section));
      assertSame(lane, section.getOwner());
      assertSame(lane, timeline.getTimeline());
   }

   @Test
   void valueInsideASectionComesFromTheGapAfterIt() {
      // Inside the section the value is 0.4, the value at its end, not the content's; at 10 the
      // line from 0.4 to 0.2 gives 0.3.
      assertEquals(0.4, timeline.getValueAt(6.0, false, clip), 1e-9);
      assertEquals(0.3, timeline.getValueAt(10.0, false, clip), 1e-9);
      assertEquals(0.8, timeline.getDefaultValue(clip));
   }

   @Test
   void outputValueMovesOntoTheSectionEnd() {
      timeline.getEvent(2).setTime(10.0);
      timeline.getEvent(2).setCurveType(CurveType.HOLD);

      // The end point, moved to 10 as a hold point, is put back at 8.
      timeline.setOutputValue(section, clip);

      assertEquals(List.of(0.0, 4.0, 8.0, 12.0), times(timeline));
   }

   @Test
   void absoluteParameterSeedsFromItsRelativeParameter() {
      List<AutomatableParameter> parameters = Application.getInstance().getDocument().getTracks().getFirst().getParameters();
      parameters.get(1).setCurrentValue(0.7);
      AbstractAutomationClip absolute = parameters.get(2).getClipTimeline();

      // The second call adds nothing, and the point at 0 takes the 0.7 set on parameter 1 while
      // the volume keeps 0.8.
      absolute.insertInitialEvent(parameters.get(2).getParameterClip());
      absolute.insertInitialEvent(parameters.get(2).getParameterClip());

      assertEquals(List.of(0.0), times(absolute));
      assertEquals(0.7, absolute.getEvent(0).getValue(), 1e-9);
      assertEquals(0.8, timeline.getEvent(0).getValue());
   }

   @Test
   void rangeInsertSplitsOverGapsAndBusySections() {
      List<Event> written = new ArrayList<>();
      EventSink sink = new EventSink() {
         @Override
         public void add(Event event) {
            written.add(event);
         }

         @Override
         public void flush() {
         }
      };

      // With a range start of 2 and an output at 100, each time t is written at t + 98. Both
      // section edges are written twice: gap value then content at 102, and content then gap at
      // 106. The point at 12 lands at 110.
      AbstractAutomationClip.insertSegments(timeline, null, List.of(section), 2.0, 10.0, 100.0, 0, true, true, sink);

      assertEquals(List.of(102.0, 102.0, 106.0, 106.0, 110.0), written.stream().map(Event::getTime).toList());
      // Rounding to nine decimals absorbs error in the interpolated 0.6 and 0.4.
      assertEquals(List.of(0.6, 0.1, 0.9, 0.4, 0.2), written.stream().map(event -> Math.rint(event.getValue() * 1e9) / 1e9).toList());
   }

   @Test
   void pointsAtSectionBoundariesAreRedundantByTheSectionRules() {
      Event start = timeline.getEvent(1);
      assertTrue(timeline.isRedundantEvent(start, new Event(6.0, 0.5, CurveType.LINEAR, 0.0), null, clip));
      assertTrue(timeline.isRedundantEvent(timeline.getEvent(2), null, new Event(8.0, 0.3, CurveType.LINEAR, 0.0), clip));
      // The point at 0 is redundant only when the new point lies on the line: between 0.8 at 0 and
      // 0.6 at 4, a point at 2 must be 0.7, so 0.5 keeps it.
      assertFalse(timeline.isRedundantEvent(timeline.getEvent(0), new Event(2.0, 0.5, CurveType.LINEAR, 0.0), timeline.getEvent(1), clip));
      assertTrue(timeline.isRedundantEvent(timeline.getEvent(0), new Event(2.0, 0.7, CurveType.LINEAR, 0.0), timeline.getEvent(1), clip));
   }

   @Test
   void refusesVisitsAndPointsItMustNotTake() {
      assertThrows(IllegalStateException.class, () -> timeline.visit(0.0, 4.0, clip, null));
      AbstractAutomationClip pending = AutomationClipEventTimeline.create(new ArrangerAutomationLane(), clip);
      assertThrows(IllegalStateException.class, () -> pending.addEvent(new Event(0.0, 0.5, CurveType.LINEAR, 0.0)));
   }
}
