package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the device model that the nodes below it register with, each under the identifier of
 * its kind.
 */
public class TreeNode {
   private final Map<String, List<Object>> registered = new LinkedHashMap<>();

   public void register(String identifier, Object node) {
      registered.computeIfAbsent(identifier, key -> new ArrayList<>()).add(node);
   }

   public List<Object> getRegistered(String identifier) {
      return List.copyOf(registered.getOrDefault(identifier, List.of()));
   }
}
