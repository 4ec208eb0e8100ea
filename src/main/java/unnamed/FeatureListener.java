/*
 * Adds no members; it only names a distinct subtype of Listener.
 */
package unnamed;

public interface FeatureListener
    extends Listener
{
}
