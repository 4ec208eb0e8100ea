package unnamed;

/**
 * How a numeric field maps dragging to its value, its unit and its name.
 */
public class aoT {
    final fW scale;
    final fX unit;
    final String name;

    public aoT(fW scale, fX unit, String name) {
        this.scale = scale;
        this.unit = unit;
        this.name = name;
    }
}
