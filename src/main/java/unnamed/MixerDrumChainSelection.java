/*
 * Single mixer drum-chain selection, built on the first getInstance call from the application's
 * mixer drum-chain kind. It is named Drum Chain and reports the shortcut context
 * mixer_drum_device_chain_selection, built on the drum chain context.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class MixerDrumChainSelection extends DrumChainSelectionBase {

	public static final ShortcutContext selectionType = new ShortcutContext("mixer_drum_device_chain_selection", DrumChainSelectionBase.drumChainContext);

	private static MixerDrumChainSelection instance;

	public static MixerDrumChainSelection getInstance() {
		if (instance == null) {
			instance = new MixerDrumChainSelection(Application.getInstance().getSelectionKinds().getMixerDrumChainKind());
		}
		return instance;
	}

	private MixerDrumChainSelection(final ChannelSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return selectionType;
	}

	@Override
	public String getDisplayName() {
		return "Drum Chain";
	}


}
