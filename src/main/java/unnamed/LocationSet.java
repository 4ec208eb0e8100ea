/*
 * Copies the given locations into a hash set, so membership follows equals and hashCode and
 * duplicates collapse into one.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The locations available to the browser.
 */
public class LocationSet {
   private final Set<LocationItem> locations = new HashSet<>();

   public LocationSet(Iterable<? extends LocationItem> locations) {
      locations.forEach(this.locations::add);
   }

   public boolean contains(LocationItem location) {
      return locations.contains(location);
   }
}
