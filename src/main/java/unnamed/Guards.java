package unnamed;

/**
 * Checks for assert statements: each returns whether its condition holds.
 */
public final class Guards {
    public static boolean check(boolean condition) {
        return condition;
    }

    private Guards() {
    }
}
