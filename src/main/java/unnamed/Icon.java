package unnamed;

/**
 * An icon of the settings panels.
 */
public class Icon extends IconLabel {
    private Icon(String file) {
        super(file);
    }

    public static Icon create(String file) {
        return new Icon(file);
    }

    public void setIconColor(Tint color) {
        color.apply(component);
    }
}
