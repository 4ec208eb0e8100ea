/*
 * Holds one mixer slot-list selection. It is created on the first getInstance call from the
 * application's mixer slot-list kind and reused after that.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class MixerSlotSelection extends SlotListSelection {

	private static MixerSlotSelection instance;

	public static MixerSlotSelection getInstance() {
		if (instance == null) {
			instance = new MixerSlotSelection(Application.getInstance().getSelectionKinds().getMixerSlotListKind());
		}
		return instance;
	}

	private MixerSlotSelection(final ChannelSelectionKind owner) {
		super(owner);

	}
}
