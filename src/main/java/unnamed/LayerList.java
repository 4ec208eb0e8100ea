/*
 * Holds cells in insertion order and serves them as items through query, forward or reversed and
 * filtered; it has no sample.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * The layers of a device, in order: a source whose items are cells.
 */
public class LayerList implements Source {
   private final List<Cell> layers = new ArrayList<>();

   public void add(Cell layer) {
      layers.add(layer);
   }

   @Override
   public Sample getSample() {
      return null;
   }

   @Override
   public Stream<Item> query(boolean forward, Predicate<Item> filter) {
      // Copying first means reversing leaves the stored order alone, and later adds don't reach a
      // stream already returned.
      List<Item> items = new ArrayList<>(layers);
      if (!forward) {
         Collections.reverse(items);
      }

      return items.stream().filter(filter);
   }
}
