package unnamed;

/**
 * Builds model nodes under itself.
 */
public interface Builder {
}
