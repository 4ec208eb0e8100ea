package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Builds a browser column's tree by scanning the browser's locations. A refresh runs one scan:
 * beginScan, then for each location it accepts, the folder, block and item hooks in the order of
 * the walk, then onFinish (or onAbort if the scan fails), then dispose. onFinish hands over the
 * new tree through restoreSelection. The scan holds the access guard.
 */
public abstract class NodeTreeBuilder {
   protected Object scanContext;
   protected Device selectedNode;
   protected DeviceContainer fallbackGroup;
   private BuilderContext context;
   private DeviceContainer group;
   private Matcher itemMatcher;
   private boolean setUp;
   private boolean scanning;

   protected void attachTo(BuilderContext context) {
      this.context = context;
      this.scanContext = context;
   }

   protected void initialize() {
      group = createGroup();
      fallbackGroup = group;
      selectedNode = group;
   }

   protected void finishSetup() {
      setUp = true;
   }

   public boolean isSetUp() {
      return setUp;
   }

   public DeviceContainer getGroup() {
      return group;
   }

   protected abstract DeviceContainer createGroup();

   public abstract String locationName();

   public abstract ColumnKind getKind();

   protected Browser getBrowser() {
      return context.getBrowser();
   }

   protected FolderSet getFolderSet() {
      return getBrowser().getFolderSet();
   }

   public LocationSet getAvailableLocations() {
      return new LocationSet(getBrowser().getLocations());
   }

   public void refresh() {
      AccessGuard.acquire();
      try {
         scanning = true;
         List<Matcher> filters = getBrowser().getFilters().stream().filter(this::acceptFilter).map(Matcher.class::cast).toList();
         beginScan(Matchers.allOf(filters));
         try {
            for (LocationItem location : getBrowser().getLocations()) {
               FolderScan scan = new FolderScan(location);
               if (acceptState(scan)) {
                  scan.walk(this, itemMatcher.start(scan, scanContext));
               }
            }

            onFinish();
         } catch (ScanException e) {
            onAbort();
         } finally {
            dispose();
            scanning = false;
         }

         refreshSelection();
      } finally {
         AccessGuard.release();
      }
   }

   public boolean isScanning() {
      return scanning;
   }

   protected void beginScan(Matcher matcher) {
      itemMatcher = matcher;
   }

   protected abstract boolean acceptState(Scan state);

   protected abstract void onFolderEnter();

   protected abstract void onFolderExit();

   protected abstract void onBlockEnter();

   protected abstract void onBlockExit();

   protected abstract void onItem() throws ScanException;

   /**
    * The tree being built is dropped; the column keeps the one it has.
    */
   protected void onAbort() {
   }

   protected abstract void onFinish();

   protected void dispose() {
      itemMatcher = null;
   }

   /**
    * Makes root the column's tree and selects there the node at the selected node's path. A
    * selection that was the fallback group, or that is gone, becomes the new root.
    */
   protected void restoreSelection(DeviceContainer fallback, Device selected, DeviceContainer root) {
      group = root;
      fallbackGroup = root;
      Device restored = selected == null || selected == fallback ? null : find(root, selected.getPath());
      select(restored != null ? restored : root);
   }

   private static Device find(DeviceContainer root, List<String> path) {
      Device node = root;
      for (String name : path.subList(1, path.size())) {
         if (!(node instanceof DeviceContainer container)) {
            return null;
         }

         node = container.getChildren().stream().filter(child -> child.getName().equals(name)).findFirst().orElse(null);
         if (node == null) {
            return null;
         }
      }

      return node;
   }

   /**
    * An empty node can be removed, and any node when forced.
    */
   protected boolean isRemovable(Device device, boolean force) {
      return force || device.getItemCount() == 0;
   }

   public void select(Selectable node) {
      selectedNode = (Device)node;
   }

   public Device getFocusedNode() {
      return selectedNode;
   }

   protected abstract boolean acceptSet(Set set);

   /**
    * Every set is accepted unless a column says otherwise.
    */
   protected boolean defaultAcceptSet(Set set) {
      return true;
   }

   /**
    * Whether the column's scan takes the browser's filter.
    */
   protected abstract boolean acceptFilter(BrowserFilter filter);

   protected void refreshSelection() {
   }
}
