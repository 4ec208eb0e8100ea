/*
 * Base for named, numbered operation definitions. Subclasses supply initialize, the target class
 * and the type string, and fill a name-keyed parameter map, which addParameters can fill from a
 * list of Map.Entry items such as PARAMETERS. The prepared flag is never reset here.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An operation type: a named, numbered definition with parameters, prepared once its parameters
 * are in.
 */
public abstract class Operation implements Definition {
   /** The parameters every operation starts with, as name and value entries: none. */
   public static final List<Map.Entry<String, Object>> PARAMETERS = List.of();

   private final String name;
   private final int id;
   /**
    * Linked, so parameters keep the order they were added in; adding a name again replaces its
    * value without moving it.
    */
   private final Map<String, Object> parameters = new LinkedHashMap<>();
   private boolean prepared;

   protected Operation(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public abstract void initialize();

   protected void addParameters(List list) {
      for (Object parameter : list) {
         // Each item must be a Map.Entry with a String key, or a cast throws ClassCastException.
         Map.Entry<?, ?> entry = (Map.Entry<?, ?>)parameter;
         addParameter((String)entry.getKey(), entry.getValue());
      }
   }

   public void addParameter(String name, Object value) {
      parameters.put(name, value);
   }

   public Object getParameter(String name) {
      return parameters.get(name);
   }

   public void prepare() {
      prepared = true;
   }

   public boolean isPrepared() {
      return prepared;
   }

   public abstract Class getTargetClass();

   public abstract String getOperationType();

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
}
