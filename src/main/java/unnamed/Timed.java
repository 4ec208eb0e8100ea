/*
 * Marks a type as timed and declares no methods of its own.
 */
package unnamed;

public interface Timed
{
}
