/*
 * Loads a saved document's lines into Properties once, at construction, and serves each value by
 * key, turning load failures and missing keys into InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * Reads the values of a saved document, one "key=value" line each.
 */
public class DocumentReader {
   private final Properties values = new Properties();

   public DocumentReader(Reader document) throws InvalidDocumentException {
      try {
         values.load(document);
      } catch (IOException | IllegalArgumentException e) {
         // Properties.load throws IllegalArgumentException on a malformed unicode escape, so that
         // and read errors both become InvalidDocumentException.
         throw new InvalidDocumentException(e.getMessage());
      }
   }

   public String readString(String key) throws InvalidDocumentException {
      String value = values.getProperty(key);
      if (value == null) {
         throw new InvalidDocumentException("Missing value: " + key);
      }

      return value;
   }
}
