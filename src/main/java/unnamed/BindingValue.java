package unnamed;

/**
 * The value a name binding stands for.
 */
public interface BindingValue {
}
