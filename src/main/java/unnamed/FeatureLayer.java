/*
 * Adds no members; it only names a distinct subtype of Layer.
 */
package unnamed;

public interface FeatureLayer
    extends Layer
{
}
