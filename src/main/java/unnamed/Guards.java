package unnamed;

/**
 * Assert's checks under the name the toggle groups use.
 */
public final class Guards extends Assert {
    private Guards() {
    }
}
