/*
 * Keeps one shared weak map from key to object; find returns null for an unknown key, and both
 * methods synchronize on the class.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Finds the interface object made for a key.
 */
public final class Lookup {
   private static final Map<Object, Object> FOUND = new WeakHashMap<>();

   private Lookup() {
   }

   public static synchronized Object find(Object key) {
      return FOUND.get(key);
   }

   static synchronized void register(Object key, Object value) {
      FOUND.put(key, value);
   }
}
