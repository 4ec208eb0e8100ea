/*
 * Holds one mixer channel-list selection. It is created on the first getInstance call from the
 * application's mixer channel-list kind and returned unchanged afterwards.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class MixerChannelSelection extends ChannelListSelection {

	private static MixerChannelSelection instance;

	public static MixerChannelSelection getInstance() {
		if (instance == null) {
			instance = new MixerChannelSelection(Application.getInstance().getSelectionKinds().getMixerChannelListKind());
		}
		return instance;
	}

	private MixerChannelSelection(final ChannelSelectionKind owner) {
		super(owner);

	}
}
