package unnamed;

/**
 * Something that owns parameters.
 */
public interface ParameterOwnerBase {
}
