package unnamed;

/**
 * Assert's checks under the clipboard's name.
 */
public final class ClipboardChecks extends Assert {
   private ClipboardChecks() {
   }
}
