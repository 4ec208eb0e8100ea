package unnamed;

import com.drarovan.ramona.core.ActionContext;
import java.util.List;
import java.util.Map;

/**
 * An operation type under the names of its newer users: configure, addDefaults, setProperty,
 * reset, getType and getName are initialize, addParameters, addParameter, prepare,
 * getTargetClass and getOperationType of Operation.
 */
public abstract class BaseOperation extends Operation {
   public static final List<Map.Entry<String, Object>> NO_FLAGS = PARAMETERS;

   protected BaseOperation(String name, int id) {
      super(name, id);
   }

   public abstract void configure();

   public void configure(List properties) {
      addDefaults(properties);
   }

   protected void addDefaults(List properties) {
      addParameters(properties);
   }

   public void setProperty(String name, Object value) {
      addParameter(name, value);
   }

   public void reset() {
      super.prepare();
   }

   public abstract Class getType();

   /**
    * A new context for one use of the operation.
    */
   protected abstract ActionContext createContext();

   public abstract boolean canMerge();

   public abstract PropertyDefinition getItemsDefinition();

   @Override
   public void initialize() {
      configure();
   }

   @Override
   public void prepare() {
      reset();
   }

   @Override
   public Class getTargetClass() {
      return getType();
   }

   @Override
   public String getOperationType() {
      return getName();
   }
}
