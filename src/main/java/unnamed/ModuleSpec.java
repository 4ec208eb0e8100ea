package unnamed;

/**
 * Something a module can be made from.
 */
public interface ModuleSpec {
}
