/*
 * Extends Toggleable with one query for whether the feature is bypassed.
 */
package unnamed;

public interface BypassableFeature
    extends Toggleable
{
  boolean isBypassed ();
}
