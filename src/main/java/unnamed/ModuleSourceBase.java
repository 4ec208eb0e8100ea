package unnamed;

/**
 * Something modules come from.
 */
public interface ModuleSourceBase {
}
