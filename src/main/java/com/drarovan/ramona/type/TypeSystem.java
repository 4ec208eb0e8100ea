package com.drarovan.ramona.type;

import unnamed.CommonBooleanAtom;

/**
 * The types of the type system that fields are declared with.
 */
public final class TypeSystem {
   private TypeSystem() {
   }

   public static CommonBooleanAtom getBooleanType() {
      return CommonBooleanAtom.INSTANCE;
   }
}
