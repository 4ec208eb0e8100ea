/*
 * An empty marker interface with no methods or constants declared.
 */
package unnamed;

public interface Unit
{
}
