package unnamed;

/**
 * A command a panel can run, named by its key.
 */
public class Command {
    private final String key;

    public Command(String key) {
        this.key = key;
    }

    /** The command's text. */
    public String getText() {
        return StringBundle.getString("command." + key);
    }
}
