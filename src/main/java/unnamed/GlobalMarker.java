/*
 * Adds no members; it only names a distinct subtype of Marker.
 */
package unnamed;

public interface GlobalMarker
    extends Marker
{
}
