package unnamed;

/**
 * A property of an operation type: a field with a name, an id and a value type, with named
 * properties of its own.
 */
public class PropertyDefinition extends Parameter {
   public PropertyDefinition(String name, int id, BaseOperation owner, Object valueType, Scope scope, String itemName, int minCount, Object defaultValue, int flags) {
      super(name, id, null, valueType, new ParameterOption[0], false);
   }

   public void setProperty(String property, Object value) {
      set(property, value);
   }
}
