/*
 * Exercises the recording of automation, where TimelineCurveBuilder merges a stream of timed
 * values into a parameter's lane. The stream is either fed directly through record or driven by
 * the document transport with automation write on. Assertions read back lane times, values and
 * curve types. They check that a recording is closed by points returning to the lane's earlier
 * level, that points lying on a straight segment are dropped, and that stepped lanes get HOLD
 * curves once reset ends the recording. They also check that a transport recording undoes in one
 * step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.AutomationLaneTest.parameter;
import static unnamed.AutomationLaneTest.times;
import static unnamed.AutomationLaneTest.values;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.document.core.master.UndoHistory;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Recording a stream of points into the started document's lanes.
 */
class TimelineCurveBuilderTest {
   static TimelineCurveBuilder record(AutomatableParameter parameter, double... timesAndValues) {
      TimelineCurveBuilder builder = new TimelineCurveBuilder(parameter.getLane(), parameter.getParameterClip(), 16.0, true);
      // Arguments are read as time, value pairs, and an odd count would index past the end of the
      // array.
      for (int i = 0; i < timesAndValues.length; i += 2) {
         builder.addEvent(new Event(timesAndValues[i], timesAndValues[i + 1], CurveType.LINEAR, 0.0), false);
      }

      return builder;
   }

   /** The started document's transport, playing from its position with automation write on. */
   static DocumentTransport playWithAutomationWrite() {
      DocumentTransport transport = Application.getInstance().getDocument().getTransport();
      transport.getAutomationWrite().set(true);
      transport.play(false);
      return transport;
   }

   @Test
   void recordedStreamMergesIntoTheLaneAndReturnsToItsLevel() {
      AutomatableParameter volume = parameter("Volume");
      TimelineCurveBuilder builder = record(volume, 2, 0.3, 3, 0.5, 4, 0.7, 5, 0.7, 6, 0.2);
      AutomationLane lane = volume.getLane();

      // The point (3, 0.5) is dropped because it lies on the line from (2, 0.3) to (4, 0.7); the
      // outer points at 2 and 6 repeat those times with 0.8 to join the old level.
      assertEquals(List.of(2.0, 2.0, 4.0, 5.0, 6.0, 6.0), times(lane));
      assertEquals(List.of(0.8, 0.3, 0.7, 0.7, 0.2, 0.8), values(lane));
      assertTrue(lane.isSorted());
      assertFalse(builder.isStale());

      // Editing the lane outside the builder marks it stale until reset.
      lane.removeEvent(lane.getEvent(4), true);
      assertTrue(builder.isStale());
      builder.reset();
      assertFalse(builder.isStale());
   }

   @Test
   void automationWriteRecordsValueChangesWhilePlayingAsOneUndoStep() {
      AutomatableParameter volume = parameter("Volume");
      DocumentTransport transport = Application.getInstance().getDocument().getTransport();
      transport.getAutomationWrite().set(true);
      volume.setCurrentValue(0.4);
      transport.getPlaying().set(true);
      transport.getPosition().set(2.0);
      // Each value is set before the transport advances by 0.5, and the assertions place the
      // points one unit apart on the lane, from 2 to 5, with the last value held to 6.
      for (double value : new double[] {0.3, 0.7, 0.2, 0.6}) {
         volume.setCurrentValue(value);
         transport.advance(0.5);
      }
      transport.stop();
      // After stop this change is not recorded, since no 0.1 appears in the lane.
      volume.setCurrentValue(0.1);

      assertEquals(List.of(2.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.0), times(volume.getLane()));
      assertEquals(List.of(0.8, 0.3, 0.7, 0.2, 0.6, 0.6, 0.8), values(volume.getLane()));
      UndoHistory undo = Application.getInstance().getDocument().getUndoHistory();
      assertEquals("Write Automation", undo.getUndoName());
      assertTrue(undo.undo());
      assertEquals(List.of(), times(volume.getLane()));
   }

   @Test
   void aSingleChangeHoldsUntilTheRecordingStops() {
      AutomatableParameter pan = parameter("Pan");
      DocumentTransport transport = playWithAutomationWrite();
      pan.setCurrentValue(0.3);
      transport.advance(0.5);
      // The single value holds from 0 to 1, where turning write off closes it back to 0.5.
      transport.getAutomationWrite().set(false);

      assertEquals(List.of(0.0, 0.0, 1.0, 1.0), times(pan.getLane()));
      assertEquals(List.of(0.5, 0.3, 0.3, 0.5), values(pan.getLane()));
   }

   @Test
   void steppedLaneRecordsHeldValues() {
      AutomatableParameter mute = parameter("Mute");
      DocumentTransport transport = playWithAutomationWrite();
      mute.setCurrentValue(1.0);
      transport.advance(1.0);
      mute.setCurrentValue(0.0);
      transport.stop();

      assertEquals(1.0, mute.getLane().getValueAt(1.5, false, mute.getParameterClip()));
   }

   @Test
   void repeatsAndEarlierPointsAreHandled() {
      AutomatableParameter volume = parameter("Volume");
      TimelineCurveBuilder builder = record(volume, 2, 0.3, 4, 0.6, 4, 0.6, 1, 0.5, 3, 0.9);

      // The repeat (4, 0.6) adds nothing, and going back to 1 restarts there. At 3 the old
      // segment's value 0.45, halfway between 0.3 at 2 and 0.6 at 4, is kept after the new 0.9.
      // Rounding to nine places hides floating-point error.
      assertEquals(List.of(1.0, 1.0, 3.0, 3.0, 4.0, 4.0), times(volume.getLane()));
      assertEquals(List.of(0.8, 0.5, 0.9, 0.45, 0.6, 0.8), values(volume.getLane()).stream().map(v -> Math.rint(v * 1e9) / 1e9).toList());
      assertFalse(builder.isStale());
   }

   @Test
   void steppedLaneGetsStepsWhenRecordingEnds() {
      AutomatableParameter mute = parameter("Mute");
      TimelineCurveBuilder builder = record(mute, 2, 1.0, 3, 0.0, 4, 1.0, 5, 0.0);

      // Per the curve types asserted below, reset turns the stepped lane's later points into HOLD.
      builder.reset();

      assertEquals(List.of(2.0, 2.0, 3.0, 4.0, 5.0, 5.0), times(mute.getLane()));
      assertEquals(List.of(CurveType.LINEAR, CurveType.LINEAR, CurveType.LINEAR, CurveType.HOLD, CurveType.HOLD, CurveType.HOLD),
         mute.getLane().getEvents().stream().map(Event::getCurveType).toList());
   }

   static AutomatableParameter lane(String name, CurveType type, double... timesAndValues) {
      AutomatableParameter parameter = parameter(name);
      for (int i = 0; i < timesAndValues.length; i += 2) {
         parameter.getLane().addEvent(new Event(timesAndValues[i], timesAndValues[i + 1], type, 0.0));
      }

      return parameter;
   }

   static double at(AutomatableParameter parameter, double time) {
      return parameter.getLane().getValueAt(time, false, parameter.getParameterClip());
   }

   @Test
   void theOldCurveHoldsWhereTheRecordingDidNotReach() {
      AutomatableParameter single = lane("Volume", CurveType.LINEAR, 10, 0.5);
      record(single, 0, 0.2, 0.5, 0.3, 1, 0.4, 3, 0.3).reset();
      assertEquals(0.5, at(single, 5.0), 1e-9, "a lane's only point, after the recording");

      // A HOLD point at 2 keeps its 0.2 past the end of the recording at 3, so 3.5 reads 0.2 and
      // not a slope toward 0.8 at 4.
      AutomatableParameter held = lane("Volume", CurveType.HOLD, 2, 0.2);
      held.getLane().addEvent(new Event(4, 0.8, CurveType.LINEAR, 0.0));
      record(held, 2, 0.2, 2.5, 0.5, 3, 0.6).reset();
      assertEquals(0.2, at(held, 3.5), 1e-9, "a held point the recording started on");

      AutomatableParameter mute = lane("Mute", CurveType.HOLD, 3, 0, 4, 1, 6, 0);
      record(mute, 2, 1, 3.5, 0, 4, 1, 4.5, 1, 5, 0).reset();
      assertEquals(1.0, at(mute, 4.25), "a step both the lane and the recording hold");
   }
}
