/*
 * Describes one field of a value type by name, id, owner, type, options and required flag, all
 * fixed at construction. It also keeps a changeable map of named properties.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A field of a value type: its name, id, type and options, with named properties.
 */
public class Parameter {
   private final String name;
   private final int id;
   private final ValueType owner;
   private final Object type;
   private final ParameterOption[] options;
   private final boolean required;
   /**
    * A HashMap, so get returns null for a missing property and for one stored as null alike; set
    * replaces any earlier value.
    */
   private final Map<String, Object> properties = new HashMap<>();

   public Parameter(String name, int id, ValueType owner, Object type, ParameterOption[] options, boolean required) {
      this.name = name;
      this.id = id;
      this.owner = owner;
      this.type = type;
      this.options = options;
      this.required = required;
   }

   public void set(String property, Object value) {
      properties.put(property, value);
   }

   public Object get(String property) {
      return properties.get(property);
   }

   public String getName() {
      return name;
   }

   public int getId() {
      return id;
   }

   public Object getType() {
      return type;
   }
}
