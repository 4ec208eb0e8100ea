/*
 * Adds no members; it only names a distinct subtype of Mode.
 */
package unnamed;

public interface FeatureMode
    extends Mode
{
}
