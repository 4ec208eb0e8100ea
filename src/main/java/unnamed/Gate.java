/*
 * An empty interface; it declares no methods and no constants.
 */
package unnamed;

public interface Gate
{
}
