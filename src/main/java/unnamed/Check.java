package unnamed;

/**
 * Assert's checks, with expect, under the name the timeline uses.
 */
public final class Check extends Assert {
    private Check() {
    }

    public static boolean expect(boolean condition) {
        return Assert.check(condition);
    }
}
