package unnamed;

/**
 * The program's texts by key (dpN's strings file).
 */
public final class Localization {
    private Localization() {
    }

    public static String translate(String key) {
        return dpN.hbP(key);
    }
}
