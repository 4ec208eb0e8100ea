package com.drarovan.ramona.core;

import java.util.concurrent.atomic.AtomicLong;
import unnamed.NodeClass;

/**
 * An object of a document as selections hold it: its id, its class and its path in the document.
 * A node refers to itself.
 */
public interface Node extends NodeReference {
   /**
    * The last id given; each node takes the next one when it is made.
    */
   AtomicLong LAST_ID = new AtomicLong();

   long getId();

   String getPath();

   /**
    * The class of the node, named as its Java class.
    */
   default NodeClass getNodeClass() {
      return getClass()::getSimpleName;
   }

   @Override
   default Node getNode() {
      return this;
   }
}
