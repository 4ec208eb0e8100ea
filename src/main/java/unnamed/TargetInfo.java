package unnamed;

/**
 * Where a binding sends its value.
 */
public interface TargetInfo {
}
