/*
 * Declares no members of its own; its whole contract comes from ModuleSourceBase.
 */
package unnamed;

public interface ModuleSource extends ModuleSourceBase {
}
