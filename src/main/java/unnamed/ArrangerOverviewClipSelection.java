/*
 * Single overview clip selection for the arranger, built on the first getInstance call from the
 * matching event kind. It has its own shortcut context, and the host's selection permissions
 * decide whether it is enabled. Every new event goes through createEvent, which calls
 * createClipEvent to build an OverviewClipCreation.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerOverviewClipSelection extends OverviewClipSelection  {

	/**
	 * The context id is arranger_overview_clip_selection, and it is built on both the clip context
	 * and the overview context.
	 */
	public static final ShortcutContext overviewClipType = new ShortcutContext("arranger_overview_clip_selection", OverviewClipSelection.clipContext, OverviewContexts.overviewContext);

	private static ArrangerOverviewClipSelection instance;

	public static ArrangerOverviewClipSelection getInstance(){
		if(instance==null){
			instance = new ArrangerOverviewClipSelection(Application.getInstance().getSelectionKinds().getArrangerOverviewClipKind());
		}
		return instance;
	}

	protected ArrangerOverviewClipSelection(EventSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return overviewClipType;
	}

	@Override
	public boolean isEnabled(Selection selection) {
		return selection.getHost().getSettings().getSelectionPermissions().allowsOverviewClipSelection();

	}

	/**
	 * Builds the creation from the start time, track index and duration only; a clip at time 4.0
	 * on track 2 lasting 1.0 becomes an OverviewClipCreation with those three values.
	 */
	public ClipCreation createClipEvent(double time, double trackIndex, double duration, boolean copy, EventSpec spec) {
		return new OverviewClipCreation(time, trackIndex, duration);
	}

	/**
	 * Delegates, so this override keeps the general return type while createClipEvent exposes the
	 * clip-specific one.
	 */
	@Override
	public EventCreation createEvent(double time, double trackIndex, double duration, boolean copy, EventSpec spec) {
		return createClipEvent(time, trackIndex, duration, copy, spec);
	}
}
