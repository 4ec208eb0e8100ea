package unnamed;

import com.drarovan.ramona.core.Node;

/**
 * What a device's editor can select, as a document object and a node.
 */
public abstract class DeviceSelectionNode extends DocumentObject implements Node {
}
