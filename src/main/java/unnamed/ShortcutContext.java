package unnamed;

import java.util.List;

/**
 * A context of key shortcuts, named by its id; a shortcut not found in it is looked up in its
 * parents.
 */
public class ShortcutContext {
   private final String id;
   private final List<ShortcutContext> parents;

   public ShortcutContext(String id, ShortcutContext... parents) {
      this.id = id;
      this.parents = List.of(parents);
   }

   public String getId() {
      return id;
   }

   public List<ShortcutContext> getParents() {
      return parents;
   }
}
