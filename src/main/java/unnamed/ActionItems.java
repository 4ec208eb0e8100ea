package unnamed;

/**
 * Menu items that run an action.
 */
public final class ActionItems {
    private ActionItems() {
    }

    public static MenuEntry create(ActionDefinition action, Runnable run) {
        return new MenuEntry(action.getName(), run);
    }
}
