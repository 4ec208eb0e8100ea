package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A field holding a list of values. The list is copied on construction.
 */
public class ListValueField implements GraphNodeField {
   private final List<SerializableValue> values;

   public ListValueField(List<SerializableValue> values) {
      this.values = new ArrayList<>(values);
   }

   /**
    * The values in order, as a read-only view.
    */
   public List<SerializableValue> getValues() {
      return Collections.unmodifiableList(values);
   }
}
