/*
 * Adds no members; it only names a distinct subtype of Clock.
 */
package unnamed;

public interface FeatureClock
    extends Clock
{
}
