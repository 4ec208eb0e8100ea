/*
 * Adds no members; it only names a distinct subtype of Gate.
 */
package unnamed;

public interface FeatureGate
    extends Gate
{
}
