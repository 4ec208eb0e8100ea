/*
 * Adds no members; it only names a distinct subtype of Mark.
 */
package unnamed;

public interface FeatureMark
    extends Mark
{
}
