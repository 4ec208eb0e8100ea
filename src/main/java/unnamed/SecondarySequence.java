/*
 * Adds no members; it only names a distinct subtype of Sequence.
 */
package unnamed;

public interface SecondarySequence
    extends Sequence
{
}
