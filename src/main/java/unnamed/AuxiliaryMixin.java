/*
 * Adds no members; it only names a distinct subtype of Mixin.
 */
package unnamed;

public interface AuxiliaryMixin
    extends Mixin
{
}
