package com.drarovan.ramona.core;

import unnamed.ValueType;
import unnamed.Wrapper;

/**
 * A model object that holds others. Each kind says what it is as a container, a value type, an
 * element and a wrapper, and what a copy of it is.
 */
public abstract class CoreContainer implements Element {
   public abstract CoreContainer getContainer();

   public abstract ValueType getValueType();

   public abstract Element asElement();

   public abstract Wrapper getWrapper();

   @Override
   public abstract Object clone();
}
