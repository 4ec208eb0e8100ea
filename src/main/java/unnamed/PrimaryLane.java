/*
 * Adds no members; it only names a distinct subtype of Lane.
 */
package unnamed;

public interface PrimaryLane
    extends Lane
{
}
