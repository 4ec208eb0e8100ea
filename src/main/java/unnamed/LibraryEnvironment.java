/*
 * Builds the modules location and the user location under one folder, and hands this environment
 * to each.
 */
package unnamed;

import java.io.File;

/**
 * The program's library folder and the locations in it: "Modules" and the user's "Library".
 */
public class LibraryEnvironment {
   private final ModulesBrowser modulesLocation;
   private final LibraryLocation userLocation;
   private boolean ready;

   public LibraryEnvironment(File libraryFolder) {
      // Both locations get this environment before ready is set, so any isReady call made while
      // they are built returns false.
      modulesLocation = ModulesBrowser.create(new File(libraryFolder, "Modules"), new LocationSettings(), this);
      userLocation = LibraryLocation.create("Library", new File(libraryFolder, "Library"), new LocationSettings(), this);
      ready = true;
   }

   public boolean isReady() {
      return ready;
   }

   public LibraryLocation getModulesLocation() {
      return modulesLocation;
   }

   public LibraryLocation getUserLocation() {
      return userLocation;
   }
}
