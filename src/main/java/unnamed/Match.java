/*
 * Empty interface; Matchable's matches takes it and resolve returns it.
 */
package unnamed;

public interface Match
{
}
