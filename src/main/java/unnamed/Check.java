package unnamed;

/**
 * Assert's checks under the names the timeline uses.
 */
public final class Check {
    private Check() {
    }

    public static boolean fail(String message) {
        return Assert.fail(message);
    }

    public static boolean precondition(boolean condition) {
        return Assert.precondition(condition);
    }

    public static boolean expect(boolean condition) {
        return Assert.check(condition);
    }
}
