package unnamed;

/**
 * A change of a value: its source and its new value.
 */
public class ValueChangeEvent extends ChangeEvent {
   public ValueChangeEvent(Object source, Object value) {
      super(source, value);
   }

   public Object getValue() {
      return getNewValue();
   }
}
