package unnamed;

/**
 * Checks for assert statements on built widgets.
 */
public final class WidgetChecks {
    /** Whether the widget was built: it is there. */
    public static boolean isBuilt(Object built) {
        return Guards.isValid(built);
    }

    private WidgetChecks() {
    }
}
