/*
 * Adds no members; it only names a distinct subtype of Channel.
 */
package unnamed;

public interface FeatureChannel
    extends Channel
{
}
