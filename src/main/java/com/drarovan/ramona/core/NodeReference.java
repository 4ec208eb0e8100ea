package com.drarovan.ramona.core;

/**
 * What refers to a node of a document.
 */
public interface NodeReference {
   Node getNode();
}
