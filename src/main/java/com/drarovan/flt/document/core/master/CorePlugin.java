package com.drarovan.flt.document.core.master;

import com.drarovan.flt.widget.core.timeline.NoteLaneChooserWidget;
import unnamed.AdjustLoopStartOperation;
import unnamed.ArpeggiatorMode;
import unnamed.AtomPlugin;
import unnamed.EnumType;
import unnamed.EraseNoteLaneTimeRangeOperation;
import unnamed.FollowAction;
import unnamed.ModulatorsLibraryFolder;
import unnamed.InterpolatedValueType;
import unnamed.PluginRegistry;
import unnamed.ToggleGroupConstraints;

/**
 * Plugin named "float_core". It holds the core enum types, whose type names start with its name,
 * the modulators library folder, the operations and field types the start registers, and the
 * toggle group constraints and the note lane chooser widget.
 */
public class CorePlugin extends AtomPlugin {
	/**
	 * Adds the plugin to the registry at most once.
	 */
	public static void install(PluginRegistry registry) {
		if (registry.findPlugin("float_core") == null) {
			registry.addPlugin(new CorePlugin());
		}
	}

	private static final EnumType ARPEGGIATOR_MODES = new EnumType(ArpeggiatorMode.values());
	private static final EnumType FOLLOW_ACTIONS = new EnumType(FollowAction.values());

	private CorePlugin() {
		super("float_core");

		registerItem(ARPEGGIATOR_MODES);
		registerItem(FOLLOW_ACTIONS);
		ModulatorsLibraryFolder.INSTANCE.initialize();
		ModulatorsLibraryFolder.INSTANCE.refresh();
		registerItem(ModulatorsLibraryFolder.INSTANCE);

		AdjustLoopStartOperation.INSTANCE.initialize();
		AdjustLoopStartOperation.INSTANCE.prepare();
		registerItem(AdjustLoopStartOperation.INSTANCE);
		EraseNoteLaneTimeRangeOperation.INSTANCE.initialize();
		EraseNoteLaneTimeRangeOperation.INSTANCE.prepare();
		registerItem(EraseNoteLaneTimeRangeOperation.INSTANCE);
		InterpolatedValueType.INSTANCE.defineFields();
		registerItem(InterpolatedValueType.INSTANCE);
		registerItem(ToggleGroupConstraints.INSTANCE);
		NoteLaneChooserWidget.INSTANCE.declare();
		NoteLaneChooserWidget.INSTANCE.configure();
		registerItem(NoteLaneChooserWidget.INSTANCE);
	}
}
