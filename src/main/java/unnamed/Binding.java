package unnamed;

/**
 * Ties a constant to the enum type it was registered with.
 */
public class Binding {
   private final EnumType type;

   public Binding(EnumType type) {
      this.type = type;
   }

   public EnumType getType() {
      return type;
   }
}
