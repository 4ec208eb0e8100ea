/*
 * Adds no members; it only names a distinct subtype of Gesture.
 */
package unnamed;

public interface FeatureGesture
    extends Gesture
{
}
