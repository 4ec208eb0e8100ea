/*
 * Represents one library folder for the browser. create runs setup, which stores the fields and
 * calls configureCategory, then finishSetup, so isSetUp is true only after both. Subclasses change
 * the category by overriding configureCategory, and the target by overriding resolveTarget.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.io.File;

/**
 * A folder of the library that the browser shows as a location. It is set up with its name,
 * folder and settings, then finished.
 */
public class LibraryLocation extends DocumentObject implements LocationItem {
   private String name;
   private File folder;
   private LocationSettings settings;
   private boolean builtIn;
   private boolean editable;
   private LibraryEnvironment environment;
   private ContentCategory category;
   private boolean setUp;

   public static LibraryLocation create(String name, File folder, LocationSettings settings, LibraryEnvironment environment) {
      LibraryLocation location = new LibraryLocation();
      // Locations made here are never built-in and are always editable.
      location.setup(name, folder, settings, false, true, environment);
      location.finishSetup();
      return location;
   }

   protected LibraryLocation() {
   }

   protected void setup(String name, File folder, LocationSettings settings, boolean builtIn, boolean editable, LibraryEnvironment environment) {
      this.name = name;
      this.folder = folder;
      this.settings = settings;
      this.builtIn = builtIn;
      this.editable = editable;
      this.environment = environment;
      // Called last, so an override sees the other fields already set.
      configureCategory();
   }

   protected void finishSetup() {
      setUp = true;
   }

   public boolean isSetUp() {
      return setUp;
   }

   protected void configureCategory() {
      setCategory(ContentCategory.FILES);
   }

   protected void setCategory(ContentCategory category) {
      this.category = category;
   }

   public ContentCategory getContentCategory() {
      return category;
   }

   public String getName() {
      return name;
   }

   /**
    * USER here makes getCategory return LocationCategory.USER unless a subclass overrides this.
    */
   public LibraryKind getLibraryKind() {
      return LibraryKind.USER;
   }

   public boolean isEditable() {
      return editable;
   }

   /**
    * The location this one stands for once the library is ready.
    */
   public LibraryLocation resolveTarget(LibraryEnvironment environment) {
      // Ignores its argument and returns this, so createNode makes this location's own node.
      return this;
   }

   public String getIconPath() {
      return "browser/folder.svg";
   }

   public LocationNode getBrowserNode() {
      return new LocationNode(name, this);
   }

   @Override
   public LocationNode createNode() {
      // Uses the environment stored by setup; the node is named after the resolved location.
      return resolveTarget(environment).getBrowserNode();
   }

   @Override
   public LocationCategory getCategory() {
      return getLibraryKind().getCategory();
   }

   @Override
   public File getPath() {
      return folder;
   }
}
