/*
 * Adds no members; it only names a distinct subtype of Trait.
 */
package unnamed;

public interface DeviceTrait
    extends Trait
{
}
