package unnamed;

/**
 * A lane whose own items hide the points of the lanes under it.
 */
public interface CompositeLane extends ParentContext {
   TimedItem lastEventAt(double time);

   TimedItem nextEventAfter(double time);
}
