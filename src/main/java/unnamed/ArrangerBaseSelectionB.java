/*
 * Holds one slot-list selection for the arranger. It is built on the first getInstance call from
 * the application's arranger slot-list kind and reused after that.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerBaseSelectionB extends SlotListSelection {
	private static ArrangerBaseSelectionB instance;

	public static ArrangerBaseSelectionB getInstance() {
		if (instance == null) {
			instance = new ArrangerBaseSelectionB(Application.getInstance().getSelectionKinds().getArrangerSlotListKind());
		}
		return instance;
	}

	private ArrangerBaseSelectionB(ChannelSelectionKind owner) {
		super(owner);
	}
}
