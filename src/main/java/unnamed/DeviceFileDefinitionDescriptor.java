package unnamed;

/**
 * The device file definition descriptor type of the "float_library" type library.
 */
public final class DeviceFileDefinitionDescriptor extends LibraryType {
   public static final DeviceFileDefinitionDescriptor INSTANCE = new DeviceFileDefinitionDescriptor();

   private DeviceFileDefinitionDescriptor() {
   }
}
