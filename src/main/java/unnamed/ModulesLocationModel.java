package unnamed;

/**
 * The "Modules" location: the modules it lists.
 */
public interface ModulesLocationModel extends ModulesLocationBaseModel {
   ModuleList getModuleList();
}
