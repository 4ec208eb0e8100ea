package unnamed;

/**
 * What describes a type of the document.
 */
public interface TypeDescriptor {
}
