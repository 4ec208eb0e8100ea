package unnamed;

/**
 * A scan that cannot go on.
 */
public class ScanException extends Exception {
   public ScanException(String message, Throwable cause) {
      super(message, cause);
   }
}
