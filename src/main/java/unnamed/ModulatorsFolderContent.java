package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/**
 * The content of the modulators library folder.
 */
public class ModulatorsFolderContent extends DocumentObject implements ChildDescriptor {
}
