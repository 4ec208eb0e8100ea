package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A part of the user interface: it sits in a parent and carries properties by key.
 */
public class Component {
   private final Map<Object, Object> properties = new HashMap<>();
   private Component parent;

   public void add(Component child) {
      child.parent = this;
   }

   public Component getParent() {
      return parent;
   }

   public Object getProperty(Object key) {
      return properties.get(key);
   }

   public void setProperty(Object key, Object value) {
      properties.put(key, value);
   }
}
