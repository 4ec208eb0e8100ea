package com.drarovan.ramona.core;

/**
 * Thrown when a check on the model fails.
 */
public class CheckFailedException extends RuntimeException {
   public CheckFailedException(String message) {
      super(message);
   }
}
