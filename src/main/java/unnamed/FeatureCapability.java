/*
 * Adds no members; it only names a distinct subtype of Capability.
 */
package unnamed;

public interface FeatureCapability
    extends Capability
{
}
