package unnamed;

/**
 * An action that runs once when chosen, rather than showing a state.
 */
public class CommandDefinition extends ActionDefinition {
    public CommandDefinition(String id, String iconPath, boolean global) {
        super(id, iconPath, global);
    }

    public CommandDefinition(String id, boolean global) {
        super(id, global);
    }
}
