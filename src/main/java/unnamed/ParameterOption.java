package unnamed;

/**
 * An option of a field parameter.
 */
public interface ParameterOption {
}
