package com.drarovan.ramona.core;

/**
 * Told of each context an edit changed.
 */
public interface ChangeVisitor {
   void visit(ApplicationContext context);
}
