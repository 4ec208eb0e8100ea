/*
 * Adding a child makes this its container, so the child's getParent and getPath run through this
 * node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the browser's trees that holds others, in order. Its item count takes in its
 * children's.
 */
public class DeviceContainer extends Device {
   private final List<Device> children = new ArrayList<>();

   public DeviceContainer(String name) {
      super(name);
   }

   public void add(Device child) {
      children.add(child);
      child.setContainer(this);
   }

   public void remove(Device child) {
      children.remove(child);
   }

   public int size() {
      return children.size();
   }

   public int getChildCount() {
      return size();
   }

   public Device getChild(int index) {
      return children.get(index);
   }

   public List<Device> getChildren() {
      return Collections.unmodifiableList(children);
   }

   @Override
   public int getItemCount() {
      // Counts the whole subtree, as a nested container adds its own children in turn: own count
      // 2, a child counting 3 and a container counting 1 that holds a child counting 4 give 2 + 3
      // + 5 = 10.
      int count = super.getItemCount();
      for (Device child : children) {
         count += child.getItemCount();
      }

      return count;
   }
}
