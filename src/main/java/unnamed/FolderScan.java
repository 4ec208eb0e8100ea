package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A scan of one location's folder, depth first in name order. Folders are entered and left; a zip
 * archive is a block whose files are items; every other file is an item. Only the items that the
 * column's filter matches are reported.
 */
public class FolderScan extends Scan {
   private final LocationItem rootLocation;
   private File currentEntry;
   private int depth;

   public FolderScan(LocationItem rootLocation) {
      this.rootLocation = rootLocation;
   }

   public LocationItem getRootLocation() {
      return rootLocation;
   }

   public File currentEntry() {
      return currentEntry;
   }

   /**
    * The number of folders and blocks entered and not yet left.
    */
   public int getDepth() {
      return depth;
   }

   public boolean acceptsBlock() {
      return true;
   }

   public Device enterFolder(DeviceContainer parent, int depth, String name) {
      DeviceContainer folder = new DeviceContainer(name);
      parent.add(folder);
      return folder;
   }

   public Device enterBlock(DeviceContainer parent, int depth, String name) {
      return enterFolder(parent, depth, name);
   }

   public Device exitFolder(Device node) {
      return node.getParent();
   }

   void walk(NodeTreeBuilder builder, MatchState filter) throws ScanException {
      walk(rootLocation.getPath(), builder, filter);
   }

   private void walk(File folder, NodeTreeBuilder builder, MatchState filter) throws ScanException {
      File[] entries = folder.listFiles();
      if (entries == null) {
         return;
      }

      Arrays.sort(entries);
      for (File entry : entries) {
         currentEntry = entry;
         if (entry.isDirectory()) {
            builder.onFolderEnter();
            filter.push();
            depth++;
            walk(entry, builder, filter);
            depth--;
            filter.pop();
            currentEntry = entry;
            builder.onFolderExit();
         } else if (entry.getName().toLowerCase(Locale.ROOT).endsWith(".zip")) {
            walkBlock(entry, builder, filter);
         } else if (filter.matchesItem()) {
            builder.onItem();
         }
      }
   }

   /**
    * The archive is opened before the block is entered, so an unreadable one fails the scan
    * outside the block.
    */
   private void walkBlock(File archive, NodeTreeBuilder builder, MatchState filter) throws ScanException {
      try (ZipFile zip = new ZipFile(archive)) {
         builder.onBlockEnter();
         filter.push();
         depth++;
         Enumeration<? extends ZipEntry> entries = zip.entries();
         while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (!entry.isDirectory()) {
               currentEntry = new File(archive, entry.getName());
               if (filter.matchesItem()) {
                  builder.onItem();
               }
            }
         }
         depth--;
         filter.pop();
         currentEntry = archive;
         builder.onBlockExit();
      } catch (IOException e) {
         throw new ScanException("Cannot read " + archive, e);
      }
   }
}
