/*
 * An empty interface with no members declared in this code.
 */
package unnamed;

public interface Layer
{
}
