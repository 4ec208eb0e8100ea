package com.drarovan.ramona.core;

/**
 * The context an edit action of the user runs in.
 */
public interface ActionContext {
}
