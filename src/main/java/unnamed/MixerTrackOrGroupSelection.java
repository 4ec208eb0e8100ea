/*
 * Single mixer selection of tracks or track groups, built on the first getInstance call from the
 * application's mixer kind. It declares the shortcut context mixer_track_or_track_group_selection
 * on the track context.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class MixerTrackOrGroupSelection extends TrackSelectionBase {

	public static final ShortcutContext selectionType = new ShortcutContext("mixer_track_or_track_group_selection", TrackSelectionBase.trackContext);

	private static MixerTrackOrGroupSelection instance;

	public static MixerTrackOrGroupSelection getInstance() {
		if (instance == null) {
			instance = new MixerTrackOrGroupSelection(Application.getInstance().getSelectionKinds().getMixerTrackOrGroupKind());
		}
		return instance;
	}

	private MixerTrackOrGroupSelection(final ChannelSelectionKind owner) {
		super(owner);
	}


}
