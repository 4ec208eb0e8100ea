package unnamed;

/**
 * A context menu as the settings panels fill it.
 */
public class MenuBuilder extends dKW {
    /** An entry that runs the panel's handler of the command. */
    public void add(AbstractPanel panel, Command command) {
        cfM(command.getText(), () -> panel.run(command));
    }

    /** An entry that runs the action: the readable name of cfM. */
    public void add(String label, Runnable action) {
        cfM(label, action);
    }
}
