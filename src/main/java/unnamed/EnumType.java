package unnamed;

import com.drarovan.ramona.core.Keyed;
import java.util.List;

/**
 * An enum type of the type system, made from its constants: it takes their type name and id, and
 * binds each constant to it.
 */
public class EnumType implements Definition {
   private final String name;
   private final int id;
   private final List<Keyed> constants;

   public EnumType(Keyed[] constants) {
      this.name = constants[0].getTypeName();
      this.id = constants[0].getTypeId();
      this.constants = List.of(constants);

      for (Keyed constant : constants) {
         constant.setBinding(new Binding(this));
      }
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public int getId() {
      return id;
   }

   public List<Keyed> getConstants() {
      return constants;
   }
}
