/*
 * Holds one automation lane selection built on the mixer lane base. It is created on the first
 * getInstance call from the application's alternate lane kind.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class AutomationLaneSelectionAlt extends MixerLaneSelectionBase {
	private static AutomationLaneSelectionAlt instance;

	public static AutomationLaneSelectionAlt getInstance() {
		if (instance == null) {
			instance = new AutomationLaneSelectionAlt(Application.getInstance().getSelectionKinds().getAutomationLaneAltKind());
		}
		return instance;
	}

	protected AutomationLaneSelectionAlt(ChannelSelectionKind owner) {
		super(owner);
	}

}
