package com.drarovan.flt.document.core.iface.clipboard.module;

/**
 * Where a module is to go: a grid and a cell of it.
 */
public class ModuleGridInsertionPoint {
   private final Object target;
   private final int column;
   private final int row;

   public ModuleGridInsertionPoint(Object target, int column, int row) {
      this.target = target;
      this.column = column;
      this.row = row;
   }

   public Object getTarget() {
      return target;
   }

   public int getColumn() {
      return column;
   }

   public int getRow() {
      return row;
   }
}
