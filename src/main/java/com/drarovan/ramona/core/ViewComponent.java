package com.drarovan.ramona.core;

/**
 * A component of the user interface built from a definition.
 */
public interface ViewComponent {
}
