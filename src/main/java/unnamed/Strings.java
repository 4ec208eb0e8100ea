package unnamed;

/**
 * The settings panels' texts, and the desktop that opens their files and folders.
 */
public final class Strings {
    private Strings() {
    }

    public static String get(String key) {
        return dpN.hbP(key);
    }

    public static cFZ getDialogs() {
        return new cFZ(FileExplorer.getInstance());
    }
}
