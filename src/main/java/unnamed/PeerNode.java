package unnamed;

public abstract class PeerNode implements Cloneable {
	protected PeerNode() {
	}

	/**
	 * Returns a field-for-field copy of this node. Not final, so subclasses may route cloning
	 * elsewhere.
	 */
	@Override
	public Object clone() {
		return copyFields();
	}

	/**
	 * The field-for-field copy made by Object.clone. Final, so it stays a plain copy even where
	 * clone() is overridden; Copier relies on that.
	 */
	public final PeerNode copyFields() {
		try {
			return (PeerNode)super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen: PeerNode is Cloneable.
			throw new AssertionError(e);
		}
	}
}
