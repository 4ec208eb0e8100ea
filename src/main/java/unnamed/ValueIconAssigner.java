package unnamed;

/**
 * Gives a chooser's view the icon of one of its values, from a sheet of icons.
 */
@FunctionalInterface
public interface ValueIconAssigner {
    void assign(IconSheet sheet, View view, Object value);
}
