/*
 * Adds no members; it only names a distinct subtype of Unit.
 */
package unnamed;

public interface FeatureUnit
    extends Unit
{
}
