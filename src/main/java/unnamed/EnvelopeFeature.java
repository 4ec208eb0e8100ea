/*
 * Extends Modifier with one accessor that returns the envelope data.
 */
package unnamed;

public interface EnvelopeFeature
    extends Modifier
{
  EnvelopeData getEnvelope ();
}
