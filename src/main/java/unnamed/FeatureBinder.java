/*
 * Adds no members; it only names a distinct subtype of Binder.
 */
package unnamed;

public interface FeatureBinder
    extends Binder
{
}
