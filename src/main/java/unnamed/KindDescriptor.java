/*
 * An empty interface; the shown code declares no members for it.
 */
package unnamed;

public interface KindDescriptor {
}
