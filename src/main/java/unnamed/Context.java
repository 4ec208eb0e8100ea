/*
 * Declares the Context interface, which has no methods or constants of its own.
 */
package unnamed;

public interface Context
{
}
