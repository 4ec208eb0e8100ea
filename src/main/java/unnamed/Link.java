package unnamed;

/**
 * An address that takes its items from a source, with a value, offset and index that the items
 * found there follow.
 */
public class Link implements Address {
   private final Object source;
   private double value;
   private double offset;
   private int index;

   public Link(Object source) {
      this.source = source;
   }

   public Object getSource() {
      return source;
   }

   public double getValue() {
      return value;
   }

   public void setValue(double value) {
      this.value = value;
   }

   public double getOffset() {
      return offset;
   }

   public void setOffset(double offset) {
      this.offset = offset;
   }

   public int getIndex() {
      return index;
   }

   public void setIndex(int index) {
      this.index = index;
   }
}
