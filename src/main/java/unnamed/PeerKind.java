/*
 * A single-constant enum that serves as each of the six kind interfaces.
 */
package unnamed;

public enum PeerKind implements KindDescriptor, FieldKind, TypeKind, ValueKind, ElementKind, DataKind {
	DEFAULT
}
