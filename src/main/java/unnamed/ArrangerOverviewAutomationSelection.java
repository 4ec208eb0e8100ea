/*
 * Single overview automation selection for the arranger, created on first use from the
 * application's matching kind. isEnabled defers to the host's selection permissions, so the
 * selection is active only while those permissions allow overview automation selection.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerOverviewAutomationSelection extends OverviewAutomationSelection {

	private static ArrangerOverviewAutomationSelection instance;

	public static ArrangerOverviewAutomationSelection getInstance() {
		if (instance == null) {
			instance = new ArrangerOverviewAutomationSelection(Application.getInstance().getSelectionKinds().getArrangerOverviewAutomationKind());
		}
		return instance;
	}

	private ArrangerOverviewAutomationSelection(EventSelectionKind owner) {
		super(owner);
	}

	@Override
	public boolean isEnabled(Selection selection) {
		return selection.getHost().getSettings().getSelectionPermissions().allowsOverviewAutomationSelection();
	}
}
