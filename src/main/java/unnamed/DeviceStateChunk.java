package unnamed;

/**
 * The device state chunk type of the "float_library" type library.
 */
public final class DeviceStateChunk extends LibraryType {
   public static final DeviceStateChunk INSTANCE = new DeviceStateChunk();

   private DeviceStateChunk() {
   }
}
