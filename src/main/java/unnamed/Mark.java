/*
 * An empty interface with no members; it adds no behaviour.
 */
package unnamed;

public interface Mark
{
}
