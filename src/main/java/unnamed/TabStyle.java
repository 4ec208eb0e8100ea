package unnamed;

/**
 * The look of a row of tabs.
 */
public class TabStyle extends Style {
    private TabStyle() {
        super("Tab");
    }

    public static TabStyle create() {
        return new TabStyle();
    }
}
