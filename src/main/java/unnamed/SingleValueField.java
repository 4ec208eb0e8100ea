/*
 * A graph node field that holds one serializable value, fixed at construction and read back
 * unchanged.
 */
package unnamed;

/**
 * A field holding one value.
 */
public class SingleValueField implements GraphNodeField {
   private final SerializableValue value;

   public SingleValueField(SerializableValue value) {
      this.value = value;
   }

   public SerializableValue getValue() {
      return value;
   }
}
