package unnamed;

/**
 * Assert's check under the name the lane views use.
 */
public final class DebugCheck {
    private DebugCheck() {
    }

    public static boolean verify(boolean condition) {
        return Assert.check(condition);
    }
}
