package com.drarovan.ramona.core;

/**
 * Something that owns properties of a document.
 */
public interface ObjectOwner {
}
