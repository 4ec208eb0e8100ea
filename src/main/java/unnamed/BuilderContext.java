package unnamed;

/**
 * What a browser column is built in: the browser.
 */
public class BuilderContext {
   private final Browser browser;

   public BuilderContext(Browser browser) {
      this.browser = browser;
   }

   public Browser getBrowser() {
      return browser;
   }
}
