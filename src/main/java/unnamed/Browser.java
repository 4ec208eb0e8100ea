package unnamed;

import com.drarovan.flt.device.DeviceId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The program's browser: the library locations with their location column, the folders that
 * column gathers items into, and the tree of the devices that can be loaded, grouped by the sort
 * mode.
 */
public class Browser {
   private final List<LibraryLocation> locations = new ArrayList<>();
   private final List<BrowserFilter> filters = new ArrayList<>();
   private final FolderSet folderSet = new FolderSet(new FolderDefinition("All items", Matchers.any()), List.of(
         new FolderDefinition("Audio files", Matchers.extension("wav", "aif", "aiff", "flac")),
         new FolderDefinition("Presets", Matchers.extension("preset"))));
   private final List<SingleDevice> devices;
   private final LocationTreeBuilder locationColumn;
   private DeviceContainer deviceTree;
   private boolean showsEmptyLocations;

   public Browser(LibraryEnvironment environment, List<SingleDevice> devices) {
      locations.add(environment.getModulesLocation());
      locations.add(environment.getUserLocation());
      this.devices = new ArrayList<>(devices);
      locationColumn = LocationTreeBuilder.create(new BuilderContext(this));
      locationColumn.refresh();
      setSortMode(SortMode.VENDOR);
   }

   public Iterable<LibraryLocation> getLocations() {
      return List.copyOf(locations);
   }

   public List<BrowserFilter> getFilters() {
      return filters;
   }

   public FolderSet getFolderSet() {
      return folderSet;
   }

   public LocationSort createLocationSort() {
      return new LocationSort("Locations");
   }

   /**
    * While set, the location column keeps its empty location and folder nodes.
    */
   public boolean keepsAllNodes() {
      return showsEmptyLocations;
   }

   public void setShowsEmptyLocations(boolean showsEmptyLocations) {
      this.showsEmptyLocations = showsEmptyLocations;
      locationColumn.refresh();
   }

   public LocationTreeBuilder getLocationColumn() {
      return locationColumn;
   }

   /**
    * Rebuilds the device tree: one group a name that the mode's strategy gives, in name order.
    */
   public synchronized void setSortMode(SortMode mode) {
      SortStrategy strategy = DeviceTreeUtil.forSortMode(mode);
      Map<String, DeviceContainer> groups = new TreeMap<>();
      for (SingleDevice device : devices) {
         groups.computeIfAbsent(strategy.groupOf(device), DeviceContainer::new).add(device);
      }

      DeviceContainer tree = new DeviceContainer("Devices");
      groups.values().forEach(tree::add);
      deviceTree = tree;
   }

   public synchronized DeviceContainer getDeviceTree() {
      return deviceTree;
   }

   public synchronized SingleDevice findDevice(DeviceId id) {
      return DeviceTreeUtil.findDevice(deviceTree, id);
   }

   public synchronized void removeDevice(SingleDevice device) {
      devices.remove(device);
      DeviceTreeUtil.removeFromParent(device);
   }
}
