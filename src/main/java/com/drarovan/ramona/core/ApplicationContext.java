package com.drarovan.ramona.core;

/**
 * The context the application gives the objects it holds.
 */
public interface ApplicationContext {
}
