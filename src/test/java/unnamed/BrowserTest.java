/*
 * Writes a small library folder, points the program at it through the flt.library property, starts
 * the application and inspects its browser. The location column's tree, the folder hit groups, the
 * pruning of empty nodes, refresh with the selection kept, scans aborted by a bad zip, filters and
 * the device tree are compared as name:count lists. Each test restarts the application through
 * browser, so files written before that call are seen at start, and later changes need refresh.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.device.DeviceId;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BrowserTest {
   /**
    * Creates any missing parent folders and writes one character, so the file exists and is not
    * empty.
    */
   private static void file(Path path) throws IOException {
      Files.createDirectories(path.getParent());
      Files.writeString(path, "x");
   }

   /**
    * Formats each child as name:count in the container's own order, so a whole tree level is
    * checked with one list assertion.
    */
   private static List<String> names(DeviceContainer container) {
      return container.getChildren().stream().map(child -> child.getName() + ":" + child.getItemCount()).toList();
   }

   /**
    * Library ends up with four items: kick.wav, notes.txt and the zip's a.wav and b.preset. That
    * gives Library:4, Drums:1 and pack.zip:2.
    */
   private static Browser browser(Path library) throws IOException {
      file(library.resolve("Library/Drums/kick.wav"));
      file(library.resolve("Library/notes.txt"));
      // This folder holds nothing, and it is missing from the user node's children, which shows
      // that empty folders are pruned by default.
      Files.createDirectories(library.resolve("Library/Drums/Empty"));
      try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(library.resolve("Library/pack.zip")))) {
         for (String name : List.of("a.wav", "b.preset")) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write('x');
         }
      }

      // The property must be set before main for the started program to scan this folder.
      System.setProperty("flt.library", library.toString());
      Application.main(new String[0]);
      return Application.getInstance().getBrowser();
   }

   @Test
   void theProgramsLocationColumnShowsItsLibraryFoldersWithTheirItemCounts(@TempDir Path library) throws IOException {
      LocationTreeBuilder column = browser(library).getLocationColumn();

      LocationSort root = column.getRootGroup();
      assertEquals(List.of("Library:4", "Folders:4"), names(root));
      LocationNode user = (LocationNode)root.getChild(0);
      // getNode maps a node's location back to that same node object.
      assertSame(user, column.getNode(user.getLocation()));
      assertEquals(List.of("Drums:1", "pack.zip:2"), names(user));
      assertSame(root, column.asView());
      assertEquals("location", column.locationName());
   }

   @Test
   void folderHitsCountEachMatchAndTheContainerCountsEachItemOnce(@TempDir Path library) throws IOException {
      FolderGroup folders = (FolderGroup)browser(library).getLocationColumn().getRootGroup().getChild(1);
      // Hits are counted per group, so Audio files is 2 (kick.wav and a.wav) and Presets is 1
      // (b.preset). The groups sum to 7, but the container shows 4 because each item counts once.
      assertEquals(List.of("All items:4", "Audio files:2", "Presets:1"), names(folders));
      assertEquals(4, folders.getItemCount());
   }

   @Test
   void emptyNodesArePrunedUnlessTheBrowserKeepsThem(@TempDir Path library) throws IOException {
      // This empty folder yields the Core:0 group only because empty locations are kept below.
      Files.createDirectories(library.resolve("Modules"));
      Browser browser = browser(library);
      browser.setShowsEmptyLocations(true);
      LocationSort root = browser.getLocationColumn().getRootGroup();
      assertEquals(List.of("Core:0", "Library:4", "Folders:4"), names(root));
      assertTrue(((DeviceContainer)root.getChild(0)).getChild(0) instanceof ModuleList);
   }

   @Test
   void aRefreshKeepsTheSelectionByPathOrFallsBackToTheRoot(@TempDir Path library) throws IOException {
      LocationTreeBuilder column = browser(library).getLocationColumn();
      Device drums = ((LocationNode)column.getRootGroup().getChild(0)).getChild(0);
      column.select(drums);
      // Refresh builds new nodes, and focus moves to the new node with the same path.
      column.refresh();
      assertEquals(List.of("Locations", "Library", "Drums"), column.getFocusedNode().getPath());
      assertTrue(column.getFocusedNode() != drums);

      // Deleting the only file empties Drums, so it is pruned and focus falls back to the root.
      Files.delete(library.resolve("Library/Drums/kick.wav"));
      column.refresh();
      assertSame(column.getRootGroup(), column.getFocusedNode());
   }

   @Test
   void anUnreadableBlockAbortsTheScanAndKeepsTheTree(@TempDir Path library) throws IOException {
      LocationTreeBuilder column = browser(library).getLocationColumn();
      LocationSort before = column.getRootGroup();
      try (OutputStream out = Files.newOutputStream(library.resolve("Library/broken.zip"))) {
         out.write("not a zip".getBytes());
      }

      // The scan fails on the bad zip, and the old root object stays in place.
      column.refresh();
      assertSame(before, column.getRootGroup());

      Files.delete(library.resolve("Library/broken.zip"));
      column.refresh();
      assertEquals(List.of("Library:4", "Folders:4"), names(column.getRootGroup()));
   }

   @Test
   void eachLocationCountsTheItemsAfterItsLastFolder(@TempDir Path library) throws IOException {
      // Core counts a.mod, b.mod, c.mod and d.mod for 4. Library counts its 4 items plus zz.txt
      // for 5. Folders counts 4 + 5 = 9.
      for (String name : List.of("Modules/A/a.mod", "Modules/B/b.mod", "Modules/c.mod", "Modules/d.mod", "Library/zz.txt")) {
         file(library.resolve(name));
      }

      assertEquals(List.of("Core:4", "Library:5", "Folders:9"), names(browser(library).getLocationColumn().getRootGroup()));
   }

   @Test
   void theLocationColumnTakesNoTextTagOrCreatorFilter(@TempDir Path library) throws IOException {
      Browser browser = browser(library);
      LocationTreeBuilder column = browser.getLocationColumn();
      // The column rejects all three filter kinds, whatever they match.
      assertFalse(column.acceptFilter((TextFilter)(scan, context) -> () -> true));
      assertFalse(column.acceptFilter((TagFilter)(scan, context) -> () -> true));
      assertFalse(column.acceptFilter((CreatorFilter)(scan, context) -> () -> true));

      // A general filter on the browser's list narrows both groups to the two wav files.
      browser.getFilters().add((scan, context) -> Matchers.extension("wav").start(scan, context));
      column.refresh();
      assertEquals(List.of("Library:2", "Folders:2"), names(column.getRootGroup()));
   }

   @Test
   void theDeviceTreeSortsByModeAndPrunesGroupsLeftEmpty(@TempDir Path library) throws IOException {
      assertSame(Device.VENDOR_SORT, DeviceTreeUtil.forSortMode(SortMode.VENDOR));
      assertSame(LocationSort.INSTANCE, DeviceTreeUtil.forSortMode(SortMode.LOCATION));

      Browser browser = browser(library);
      browser.setSortMode(SortMode.LOCATION);
      // Location mode groups devices under Core, Modules and Plug-ins.
      assertEquals(List.of("Core:0", "Modules:0", "Plug-ins:0"), names(browser.getDeviceTree()));
      SingleDevice sampler = browser.findDevice(new DeviceId("sampler"));
      assertEquals("Sampler", sampler.getName());

      // Removing the device detaches it and leaves Core empty, so Core is pruned and lookup by id
      // returns null.
      browser.removeDevice(sampler);
      assertNull(sampler.getContainer());
      assertEquals(List.of("Modules:0", "Plug-ins:0"), names(browser.getDeviceTree()));
      assertNull(browser.findDevice(new DeviceId("sampler")));
   }

   @Test
   void theModulesLocationIsACoreLocationRegisteredWithItsModulatorsFolder(@TempDir Path library) throws IOException {
      browser(library);
      LibraryEnvironment environment = new LibraryEnvironment(library.toFile());
      ModulesBrowser modules = (ModulesBrowser)environment.getModulesLocation();
      assertEquals(List.of("Modules", LibraryKind.CORE, ContentCategory.MODULES, false, "browser/module.svg"),
            List.of(modules.getName(), modules.getLibraryKind(), modules.getContentCategory(), modules.isEditable(), modules.getIconPath()));
      // The modules location resolves to itself.
      assertSame(modules, modules.resolveTarget(environment));
      assertSame(modules, modules.getBrowserNode().getLocation());
      assertSame(ModulesDescriptor.INSTANCE, modules.getFolder());

      ModuleRegistry registry = Application.getInstance().getRegistry();
      // The same folder singleton is registered under both a string key and id 1768.
      assertSame(ModulatorsLibraryFolder.INSTANCE, registry.findDefinition("core_modulators_library_location_folder_result"));
      assertSame(ModulatorsLibraryFolder.INSTANCE, registry.findDefinition(1768));
      assertTrue(ModulatorsLibraryFolder.INSTANCE.getContent() instanceof ModulatorsFolderContent);
   }
}
