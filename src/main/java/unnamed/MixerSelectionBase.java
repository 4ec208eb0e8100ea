/*
 * Holds one mixer event selection, created on the first getInstance call from the application's
 * mixer kind. The constructor is protected, so subclasses can extend it.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class MixerSelectionBase extends MixerSelectionRoot {
	private static MixerSelectionBase instance;

	public static MixerSelectionBase getInstance() {
		if (instance == null) {
			instance = new MixerSelectionBase(Application.getInstance().getSelectionKinds().getMixerKind());
		}
		return instance;
	}

	protected MixerSelectionBase(final EventSelectionKind owner) {
		super(owner);
	}
}
