/*
 * Holds one channel-list selection for the arranger. It is built on the first getInstance call
 * from the application's arranger channel-list kind and reused after that.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerBaseSelectionA extends ChannelListSelection {
	private static ArrangerBaseSelectionA instance;

	public static ArrangerBaseSelectionA getInstance() {
		if (instance == null) {
			instance = new ArrangerBaseSelectionA(Application.getInstance().getSelectionKinds().getArrangerChannelListKind());
		}
		return instance;
	}

	private ArrangerBaseSelectionA(ChannelSelectionKind owner) {
		super(owner);
	}
}
