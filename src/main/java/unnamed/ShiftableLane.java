package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A lane whose points move when time is inserted or removed.
 */
public interface ShiftableLane {
   void shiftEvents(double time, double delta, EditConfig config, Set<ShiftableLane> modifiedLanes);

   List<ShiftableLane> getChildren();
}
