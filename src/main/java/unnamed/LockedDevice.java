package unnamed;

/**
 * A view of a device that is locked against editing.
 */
public interface LockedDevice {
}
