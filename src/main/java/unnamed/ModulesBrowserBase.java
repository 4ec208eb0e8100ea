/*
 * Base for the modules location. Descriptor accessors return the shared ModulesDescriptor, and
 * self accessors return this object resolved through ObjectResolver.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectResolver;

public abstract class ModulesBrowserBase extends LibraryLocation implements ModulesLocationBaseModel {
   protected ModulesBrowserBase() {
   }

   /**
    * Empty; it runs from ModulesBrowser.initialize after the base setup.
    */
   protected final void initializeBase() {
   }

   public ModulesBrowser asModules() {
      // Casts this to ModulesBrowser before resolving, so any instance that is not a
      // ModulesBrowser throws ClassCastException.
      return (ModulesBrowser)ObjectResolver.get().resolve((ModulesBrowser)this);
   }

   public ModulesDescriptor getModulesKind() {
      return ModulesDescriptor.INSTANCE;
   }

   @Override
   public NodeDescriptor getNodeDescriptor() {
      return this.getModulesKind();
   }

   @Override
   public com.drarovan.ramona.core.ObjectOwner getSelfOwner() {
      return this.asModules();
   }

   @Override
   public FolderDescriptor getFolder() {
      return this.getModulesKind();
   }

   @Override
   public LibraryLocation getParentModules() {
      return this.asModules();
   }

   @Override
   public com.drarovan.ramona.core.DocumentObject getSelfDocument() {
      return this.asModules();
   }

   @Override
   public NodeType getSelfType() {
      return this.getModulesKind();
   }

   @Override
   public Object clone() {
      // Returns the resolved object, like the other self accessors, rather than building a new one
      // here.
      return this.asModules();
   }
}
