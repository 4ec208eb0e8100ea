package unnamed;

/**
 * What the user has selected in the module library.
 */
public class ModuleLibrarySelection {
}
