package unnamed;

/**
 * How a numeric field maps dragging to its value, its unit and its name.
 */
public class FieldScale {
    final ScaleType scale;
    final DisplayUnit unit;
    final String name;

    public FieldScale(ScaleType scale, DisplayUnit unit, String name) {
        this.scale = scale;
        this.unit = unit;
        this.name = name;
    }
}
