/*
 * Adds no members; it only names a distinct subtype of Feature.
 */
package unnamed;

public interface NestedFeature
    extends Feature
{
}
