/*
 * Read-only core library location for modules. The create factory builds it, runs initialize and
 * finishSetup in that order, then asserts that setup completed. Its browser node is a module list
 * built from itself. Its target location is taken from the environment's modules location.
 */
package unnamed;

import java.io.File;

public class ModulesBrowser extends ModulesBrowserBase implements ModulesLocationModel {
   static final boolean ASSERTIONS_DISABLED = !ModulesBrowser.class.desiredAssertionStatus();

   /**
    * The order is construct, initialize, finishSetup, and then, with assertions on, a check that
    * isSetUp holds before the browser is returned.
    */
   public static ModulesBrowser create(File file, LocationSettings settings, LibraryEnvironment environment) {
      ModulesBrowser browser = new ModulesBrowser();
      browser.initialize(file, settings, environment);
      browser.finishSetup();
      if (!ASSERTIONS_DISABLED && !BrowserChecks.check(browser.isSetUp())) {
         throw new AssertionError();
      } else {
         return browser;
      }
   }

   protected ModulesBrowser() {
   }

   protected final void initialize(File file, LocationSettings settings, LibraryEnvironment environment) {
      // Passes the name "Modules" and two fixed flags, true then false, to the base setup, then
      // calls initializeBase, which is empty.
      super.setup("Modules", file, settings, true, false, environment);
      this.initializeBase();
   }

   @Override
   protected void configureCategory() {
      this.setCategory(ContentCategory.MODULES);
   }

   @Override
   public LibraryKind getLibraryKind() {
      return LibraryKind.CORE;
   }

   public ModuleList getModuleList() {
      // Built through ModuleList.of(this) on each call; getBrowserNode returns the same result.
      return ModuleList.of(this);
   }

   @Override
   public boolean isEditable() {
      return false;
   }

   @Override
   public LibraryLocation resolveTarget(LibraryEnvironment environment) {
      // The environment must already be ready; this is checked only when assertions are on.
      if (!ASSERTIONS_DISABLED && !BrowserChecks.check(environment.isReady())) {
         throw new AssertionError();
      } else {
         return environment.getModulesLocation();
      }
   }

   @Override
   public String getIconPath() {
      return "browser/module.svg";
   }

   @Override
   public LocationNode getBrowserNode() {
      return this.getModuleList();
   }
}
