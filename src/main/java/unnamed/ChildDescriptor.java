package unnamed;

/**
 * Describes the content below a folder result.
 */
public interface ChildDescriptor {
}
