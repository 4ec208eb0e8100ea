package unnamed;

/**
 * Assert's checks under the library locations' name.
 */
public final class BrowserChecks extends Assert {
   private BrowserChecks() {
   }
}
