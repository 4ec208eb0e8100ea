package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

/**
 * A folder that a library location lists, registered by its key and id. It is initialized with
 * its entries; each refresh makes its content anew.
 */
public abstract class LocationFolderResult implements Definition {
   public static final List DEFAULT_ENTRIES = List.of();

   private final String key;
   private final int id;
   private List entries;
   private ChildDescriptor childDescriptor;
   private DocumentObject content;

   protected LocationFolderResult(String key, int id) {
      this.key = key;
      this.id = id;
   }

   @Override
   public String getName() {
      return key;
   }

   @Override
   public int getId() {
      return id;
   }

   public abstract void initialize();

   protected void initializeEntries(List entries) {
      this.entries = List.copyOf(entries);
   }

   public void refresh() {
      childDescriptor = createChildDescriptor();
      content = createDocumentNode();
   }

   public DocumentObject getContent() {
      return content;
   }

   public abstract Class getContentClass();

   public abstract boolean isRoot();

   protected abstract ChildDescriptor createChildDescriptor();

   protected abstract DocumentObject createDocumentNode();
}
