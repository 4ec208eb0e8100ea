package com.drarovan.flt.document.core.master.device;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.ModuleDefinition;

/**
 * The grid of modules of a device: at most one module a cell. Inserting into a taken cell moves
 * the modules from there down one row.
 */
public class ModuleGrid {
   private final Map<List<Integer>, ModuleDefinition> modules = new LinkedHashMap<>();

   /**
    * editedGrid is the grid the inserting editor shows; it plays no part in where the module goes.
    */
   public void addModule(ModuleDefinition module, ModuleGrid editedGrid, int column, int row) {
      ModuleDefinition moved = modules.put(List.of(column, row), module);
      if (moved != null) {
         addModule(moved, editedGrid, column, row + 1);
      }
   }

   public ModuleDefinition getModule(int column, int row) {
      return modules.get(List.of(column, row));
   }
}
