package unnamed;

/**
 * The JSON writer, under the name the field writers go by.
 */
public final class JsonFields extends JsonUtil {
   private JsonFields() {
   }
}
