/*
 * Declares no members of its own; its whole contract comes from ClipboardSourceBase.
 */
package unnamed;

public interface ClipboardSource extends ClipboardSourceBase {
}
