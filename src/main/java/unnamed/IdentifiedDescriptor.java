package unnamed;

/**
 * Describes the identified nodes; they register with their parent under its identifier.
 */
public final class IdentifiedDescriptor extends ValueType implements Wrapper {
   public static final IdentifiedDescriptor INSTANCE = new IdentifiedDescriptor();

   private IdentifiedDescriptor() {
      super("identified_device", 0);
   }

   /**
    * An identified node has no fields beyond its identifier.
    */
   @Override
   public void defineFields() {
   }

   @Override
   public Class getType() {
      return IdentifiedDevice.class;
   }

   public String identifier() {
      return "device";
   }
}
