package com.drarovan.ramona.core;

import unnamed.Binding;

/**
 * A constant of an enum type of the type system: its index and key within the type, the type's
 * id and name, and the binding that registration gives it.
 */
public interface Keyed {
   int getIndex();

   String getKey();

   int getTypeId();

   String getTypeName();

   Binding getBinding();

   void setBinding(Binding binding);
}
