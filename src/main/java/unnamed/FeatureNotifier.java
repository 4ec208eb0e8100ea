/*
 * Adds no members; it only names a distinct subtype of Notifier.
 */
package unnamed;

public interface FeatureNotifier
    extends Notifier
{
}
