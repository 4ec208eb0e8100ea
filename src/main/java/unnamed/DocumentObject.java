package unnamed;

/**
 * A document object, as the selection code names it.
 */
public abstract class DocumentObject extends com.drarovan.ramona.core.DocumentObject {
}
