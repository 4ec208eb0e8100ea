/*
 * An empty marker interface; no methods or constants are declared.
 */
package unnamed;

public interface ValueKind {
}
