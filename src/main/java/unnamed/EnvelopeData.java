/*
 * An empty interface that declares no methods, so any class may implement it.
 */
package unnamed;

public interface EnvelopeData
{
}
