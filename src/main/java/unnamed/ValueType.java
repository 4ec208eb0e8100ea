package unnamed;

import com.drarovan.ramona.core.Element;
import java.util.ArrayList;
import java.util.List;

/**
 * A field type of the type system: a named, numbered schema of fields of one class, which reads
 * the fields' values off elements.
 */
public abstract class ValueType implements Definition {
   private final String name;
   private final int id;
   private final List<Parameter> fields = new ArrayList<>();

   protected ValueType(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public abstract void defineFields();

   /**
    * Starts the field list afresh; subclasses add their fields after.
    */
   protected void addFields(List fields) {
      fields.clear();
   }

   protected void addField(Parameter field, List fields) {
      fields.add(field);
   }

   public void reset() {
      fields.clear();
   }

   public abstract Class getType();

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getDefinitionName() {
      return name;
   }

   @Override
   public int getId() {
      return id;
   }

   /**
    * The schema is the type itself.
    */
   public ValueType getSchema() {
      return this;
   }

   public List<Parameter> getValues() {
      return fields;
   }

   /**
    * The value of the field on the element; a field the type does not have gives null.
    */
   public Object getValue(Element obj, int fieldID, List path) {
      return null;
   }
}
