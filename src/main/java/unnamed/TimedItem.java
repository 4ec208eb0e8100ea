package unnamed;

/**
 * An item placed in time; a point ends where it starts.
 */
public interface TimedItem extends SortKey {
   double getEndTime();
}
