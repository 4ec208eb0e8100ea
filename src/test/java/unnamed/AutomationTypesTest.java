/*
 * Starts the application once and checks three automation definitions: an interpolation-flag value
 * type found in the shared registry by number, a placeholder marker lane built directly, and an
 * edit operation found in the registry by string key. The two registry tests need the instance
 * that the one-time start creates.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The field type, placeholder lane and operation of the automation part, as the start registers
 * them.
 */
class AutomationTypesTest {
   /**
    * Runs once for the class. The placeholder test does not need this start, but both registry
    * lookups do.
    */
   @BeforeAll
   static void start() {
      Application.main(new String[0]);
   }

   @Test
   void interpolatedFieldIsReadThroughTheTypeSystem() {
      // The cast fails with a ClassCastException if id 54 is bound to anything other than a
      // ValueType.
      ValueType type = (ValueType)Application.getInstance().getRegistry().findDefinition(54);

      // assertSame shows the registry returns the singleton itself.
      assertSame(InterpolatedValueType.INSTANCE, type);
      assertEquals(List.of("is_interpolated"), type.getSchema().getValues().stream().map(Parameter::getName).toList());
      assertEquals(Boolean.TRUE, InterpolatedValueType.INSTANCE.getIsInterpolatedParam().get("not_engine"));
      // The result depends on both the clip and the key: under 3690 the two clips give FALSE and
      // TRUE, while key 7 gives null for the same clip.
      assertEquals(Boolean.FALSE, type.getValue(new Clip(0.0, true), 3690, List.of()));
      assertEquals(Boolean.TRUE, type.getValue(new Clip(0.5, false), 3690, List.of()));
      assertNull(type.getValue(new Clip(0.5, false), 7, List.of()));
   }

   @Test
   void placeholderLaneIsAFixedMarkerLaneWithAClipOverlay() {
      // Built by its static factory, without going through the registry.
      ClipMarkerPlaceholder lane = ClipMarkerPlaceholder.create();

      assertEquals(0.0, lane.getMinValue());
      assertEquals(1.0, lane.getMaxValue());
      assertEquals(0.0, lane.getValue());
      assertFalse(lane.isEditable(new Clip(0.5, false)));
      assertEquals(MarkerKind.MARKERS, lane.getMarkers());
      // The overlay is owned by the lane that holds it and starts with no events.
      AbstractAutomationClip overlay = lane.getOverlay();
      assertSame(lane, overlay.getOwner());
      assertFalse(overlay.hasEvents());
   }

   @Test
   void adjustLoopStartIsARegisteredEditOperation() {
      // Found by string key, where the type test above uses a number.
      Operation operation = (Operation)Application.getInstance().getRegistry().findDefinition("adjust_loop_start_operation");

      assertSame(AdjustLoopStartOperation.INSTANCE, operation);
      assertEquals(3752, operation.getId());
      assertEquals(Boolean.TRUE, operation.getParameter("not_engine"));
      assertEquals(EditOperation.class, operation.getTargetClass());
      assertEquals("edit_operation", operation.getOperationType());
      assertTrue(operation.isPrepared());
   }
}
