package unnamed;

/**
 * The settings panels' texts, and the desktop that opens their files and folders.
 */
public final class Strings {
    private Strings() {
    }

    public static String get(String key) {
        return StringBundle.getString(key);
    }

    public static ExplorerHandle getDialogs() {
        return new ExplorerHandle(FileExplorer.getInstance());
    }
}
