package unnamed;

import java.io.File;

/**
 * A location the browser shows: its category, the folder its items are in, and a fresh node for
 * each build of the location column.
 */
public interface LocationItem {
   LocationNode createNode();

   LocationCategory getCategory();

   File getPath();
}
