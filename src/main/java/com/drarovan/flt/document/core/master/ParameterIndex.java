package com.drarovan.flt.document.core.master;

import java.util.ArrayList;
import java.util.List;
import unnamed.ParameterEntry;

/**
 * The automatable parameters of a document, in the order they were added.
 */
public class ParameterIndex {
   private final List<ParameterEntry> entries = new ArrayList<>();

   public void add(ParameterEntry entry) {
      entries.add(entry);
   }

   public List<ParameterEntry> getEntries() {
      return entries;
   }
}
