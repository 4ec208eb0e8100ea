/*
 * Adds no members; it only names a distinct subtype of Modifier.
 */
package unnamed;

public interface ExtendedModifier
    extends Modifier
{
}
