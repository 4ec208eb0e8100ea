/*
 * Adds no members; it only names a distinct subtype of Shape.
 */
package unnamed;

public interface FeatureShape
    extends Shape
{
}
