/*
 * An interface with no members; StateBase.apply takes one as its state.
 */
package unnamed;

public interface StateToken
{
}
