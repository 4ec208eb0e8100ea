package unnamed;

/**
 * The peer-side name for com.drarovan.ramona.core.Element, so a peer's element is a core element
 * too.
 */
public interface Element extends com.drarovan.ramona.core.Element {
}
