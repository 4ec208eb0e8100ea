package unnamed;

/**
 * A formatter of the transport display's times.
 */
public abstract class dOu extends dNe {
}
