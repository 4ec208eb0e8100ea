/*
 * Declares no members of its own; its whole contract comes from BrowserNodeBase.
 */
package unnamed;

public interface BrowserNode extends BrowserNodeBase {
}
