/*
 * Adds no members; it only names a distinct subtype of Timed.
 */
package unnamed;

public interface PrimaryTimedFeature
    extends Timed
{
}
