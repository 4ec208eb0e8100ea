package unnamed;

/**
 * Describes the identified nodes; they register with their parent under its identifier.
 */
public final class IdentifiedDescriptor implements ValueType, Wrapper {
   public static final IdentifiedDescriptor INSTANCE = new IdentifiedDescriptor();

   private IdentifiedDescriptor() {
   }

   public String identifier() {
      return "device";
   }
}
