/*
 * Menu task that starts a warp marker's audio at that marker. On run it reads the selection's
 * focused value as a WarpMarker and calls startAudioAt on its audio event with the marker's beat
 * time, its audio time and the view's time context.
 */
package unnamed;

import java.util.Objects;

class StartAudioAtWarpMarkerTask implements Runnable {

	final Selection selection;

	StartAudioAtWarpMarkerTask(final WarpEventSelection widget, final Selection selection) {

		this.selection = selection;
		Objects.requireNonNull(widget);
	}

	@Override
	public void run() {
		final var value = (WarpMarker) selection.getFocusedValue().getValue();
		// Nothing happens when no value is focused.
		if (value != null) {
			AudioTime audioTime = value.getAudioTime();
			AudioEvent audioEvent = value.getAudioEvent();

			TimeContext timeContext = selection.getView().getTimeContext();

			audioEvent.startAudioAt(value.getBeatTime(), audioTime, timeContext);
		}
	}
}
