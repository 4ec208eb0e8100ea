package unnamed;

/**
 * A property's change, as its listeners get it: which property, its new value and the one before.
 */
public class ListenerEvent {
   private final Object source;
   private final Object value;
   private final Object previousValue;

   public ListenerEvent(Object source, Object value, Object previousValue) {
      this.source = source;
      this.value = value;
      this.previousValue = previousValue;
   }

   public Object getSource() {
      return source;
   }

   public Object getValue() {
      return value;
   }

   public Object getPreviousValue() {
      return previousValue;
   }
}
