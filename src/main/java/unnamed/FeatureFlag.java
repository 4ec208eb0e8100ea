/*
 * Adds no members; it only names a distinct subtype of Flag.
 */
package unnamed;

public interface FeatureFlag
    extends Flag
{
}
