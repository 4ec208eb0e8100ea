/*
 * Values that can write themselves to serial output and compare for sameness.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import java.io.IOException;

public interface SerializableValue {
   void writeTo(SerialOutput output, Writer writer) throws IOException;
   boolean isSameAs(SerializableValue other);
}
