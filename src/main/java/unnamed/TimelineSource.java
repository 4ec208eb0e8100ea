/*
 * A marker subtype that adds no members of its own.
 */
package unnamed;

public interface TimelineSource extends Marker {
}
