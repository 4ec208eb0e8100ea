package unnamed;

import com.drarovan.ramona.core.CoreContainer;
import java.util.LinkedHashMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A node whose children are found at each of its addresses. A rebuild asks each address for its
 * children and hands them back to be set up; it is consistent once rebuilt and completed.
 */
public abstract class LayeredBase {
   private Builder parent;
   private Collection addresses;
   private boolean reversed;
   private final Map<Address, List> children = new LinkedHashMap<>();
   private boolean built;
   private boolean complete;

   protected void create(Builder parent, Collection addresses, CoreContainer origin, boolean reversed, Options options) {
      this.parent = parent;
      this.addresses = addresses;
      this.reversed = reversed;
   }

   protected void rebuild() {
      children.clear();
      for (Address address : (List<Address>)addresses) {
         List found = collectChildren(address);
         applyChildren(address, found);
         if (found != null) {
            children.put(address, found);
         }
      }

      built = true;
   }

   protected abstract List collectChildren(Address address);

   protected abstract void applyChildren(Address address, List children);

   protected void complete() {
      complete = true;
   }

   public boolean isConsistent() {
      return parent != null && built && complete;
   }

   public boolean isReversed() {
      return reversed;
   }

   public List getChildren(Address address) {
      return children.getOrDefault(address, List.of());
   }
}
