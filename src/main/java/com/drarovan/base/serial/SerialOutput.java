package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Destination of serialised values.
 */
public interface SerialOutput {
   void writeInt(int value) throws IOException;
}
