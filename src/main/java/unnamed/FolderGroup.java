package unnamed;

/**
 * The location column's container of folder nodes. Its item count is set, not summed, since an item
 * can be in several folders.
 */
public class FolderGroup extends DeviceContainer {
   private Matcher matcher;
   private int itemCount;

   public static FolderGroup create() {
      return new FolderGroup();
   }

   private FolderGroup() {
      super("Folders");
   }

   public void setMatcher(Matcher matcher) {
      this.matcher = matcher;
   }

   public void append(Device folder) {
      add(folder);
   }

   @Override
   public void setItemCount(int itemCount) {
      this.itemCount = itemCount;
   }

   @Override
   public int getItemCount() {
      return itemCount;
   }
}
