/*
 * Adds no members; it only names a distinct subtype of Tempo.
 */
package unnamed;

public interface FeatureTempo
    extends Tempo
{
}
