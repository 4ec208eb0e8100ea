/*
 * Declares no methods, so a class that implements it takes on no obligations.
 */
package unnamed;

public interface Capability
{
}
