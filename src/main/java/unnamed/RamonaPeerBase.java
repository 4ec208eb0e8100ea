/*
 * Base peer whose kind queries all return PeerKind.DEFAULT, and whose conversion methods, clone
 * included, all return the result of asRamona.
 */
package unnamed;

public abstract class RamonaPeerBase extends PeerNode implements PeerType {
	protected RamonaPeerBase() {
	}

	/**
	 * Final and empty, so subclasses cannot add work to this initialization step.
	 */
	protected final void onInit() {
	}

	/**
	 * Casts this to RamonaPeer, which throws ClassCastException for a subclass that is not one,
	 * and returns what the copier from Copier.get() gives back for it.
	 */
	public RamonaPeer asRamona() {
		return com.drarovan.ramona.core.Copier.get().copy((RamonaPeer)this);
	}

	public PeerKind defaultKind() {
		return PeerKind.DEFAULT;
	}

	@Override
	public KindDescriptor getKindDescriptor() {
		return this.defaultKind();
	}

	@Override
	public com.drarovan.ramona.core.CoreObject asCoreObject() {
		return this.asRamona();
	}

	@Override
	public FieldKind getFieldKind() {
		return this.defaultKind();
	}

	@Override
	public PeerNode asNode() {
		return this.asRamona();
	}

	@Override
	public TypeKind getTypeKind() {
		return this.defaultKind();
	}

	@Override
	public Element asElement() {
		return this.asRamona();
	}

	@Override
	public ValueKind getValueKind() {
		return this.defaultKind();
	}

	@Override
	public Value asValue() {
		return this.asRamona();
	}

	@Override
	public ElementKind getElementKind() {
		return this.defaultKind();
	}

	@Override
	public Entry asEntry() {
		return this.asRamona();
	}

	@Override
	public com.drarovan.ramona.core.CoreValue asCoreValue() {
		return this.asRamona();
	}

	@Override
	public DataKind getDataKind() {
		return this.defaultKind();
	}

	@Override
	public Object clone() {
		return this.asRamona();
	}
}
