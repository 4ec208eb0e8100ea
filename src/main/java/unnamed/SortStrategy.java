package unnamed;

/**
 * How the device tree groups devices: the name of the group a device goes in.
 */
public interface SortStrategy {
   String groupOf(SingleDevice device);
}
