/*
 * Exposes a peer's kinds and its views as a core object, node, element, value, entry and core
 * value.
 */
package unnamed;

public interface PeerType {
	KindDescriptor getKindDescriptor();

	com.drarovan.ramona.core.CoreObject asCoreObject();

	FieldKind getFieldKind();

	PeerNode asNode();

	TypeKind getTypeKind();

	Element asElement();

	ValueKind getValueKind();

	Value asValue();

	ElementKind getElementKind();

	Entry asEntry();

	com.drarovan.ramona.core.CoreValue asCoreValue();

	DataKind getDataKind();
}
