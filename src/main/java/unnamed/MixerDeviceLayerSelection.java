/*
 * Single mixer device-layer selection, built on the first getInstance call from the application's
 * mixer layer kind. It is named Layer and reports the shortcut context
 * mixer_device_layer_selection, which is built on the shared layer context.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class MixerDeviceLayerSelection extends DeviceLayerSelectionBase {

	public static final ShortcutContext selectionType = new ShortcutContext("mixer_device_layer_selection", DeviceLayerSelectionBase.layerContext);

	private static MixerDeviceLayerSelection instance;

	public static MixerDeviceLayerSelection getInstance() {
		if (instance == null) {
			instance = new MixerDeviceLayerSelection(Application.getInstance().getSelectionKinds().getMixerDeviceLayerKind());
		}
		return instance;
	}

	private MixerDeviceLayerSelection(final ChannelSelectionKind owner) {
		super(owner);
	}

	@Override
	public ShortcutContext getShortcutContext() {
		return selectionType;
	}

	@Override
	public String getDisplayName() {
		return "Layer";
	}
}
