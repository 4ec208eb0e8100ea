package unnamed;

/**
 * The label a chooser shows for one of its values.
 */
@FunctionalInterface
public interface ValueLabelProvider {
    TextLabel labelFor(Object value);
}
