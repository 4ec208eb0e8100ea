/*
 * A singleton operation that targets edit operations. When initialized, it adds a "not_engine"
 * flag set to true on top of the inherited parameter list.
 */
package unnamed;

import java.util.List;

public class AdjustLoopStartOperation extends Operation {

   public static final AdjustLoopStartOperation INSTANCE = new AdjustLoopStartOperation();

   private AdjustLoopStartOperation() {
      super("adjust_loop_start_operation", 0xEA8);
   }

   /**
    * Lets subclasses register under their own name and id instead of the singleton's.
    */
   protected AdjustLoopStartOperation(String name, int id) {
      super(name, id);
   }

   @Override
   public void initialize() {
      this.addParameters(PARAMETERS);
   }

   @Override
   protected void addParameters(List list) {
      super.addParameters(list);
      this.addParameter("not_engine", Boolean.TRUE);
   }

   @Override
   public void prepare() {
      super.prepare();
   }

   @Override
   public Class getTargetClass() {
      return EditOperation.class;
   }

   @Override
   public String getOperationType() {
      return "edit_operation";
   }
}
