package unnamed;

/**
 * A view of a device that is frozen, so it cannot be edited.
 */
public interface FrozenDevice {
}
