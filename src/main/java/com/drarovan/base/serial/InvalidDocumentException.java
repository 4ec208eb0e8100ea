package com.drarovan.base.serial;

/**
 * A saved document that cannot be read back.
 */
public class InvalidDocumentException extends Exception {
   public InvalidDocumentException(String message) {
      super(message);
   }
}
