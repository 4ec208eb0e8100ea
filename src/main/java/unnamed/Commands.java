package unnamed;

/**
 * The commands of the settings panels.
 */
public class Commands {
    /** Opens the file of what the panel shows. */
    public static final Command OPEN = new Command("open");

    public Command getHelp() {
        return new Command("help");
    }

    /** The name of the panels' settings area. */
    public String getLabel() {
        return StringBundle.getString("command.settings");
    }
}
