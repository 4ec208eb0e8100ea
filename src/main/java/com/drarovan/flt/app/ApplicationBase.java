/*
 * Base of the application: it holds its own preferences, feature set, input devices and a
 * dialog-open flag, and reaches the audio engine through the engine's shared instance.
 * getApplication returns the Application singleton as this base type.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.prefs.Preferences;
import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;
import unnamed.BooleanValue;
import unnamed.AudioEngine;
import unnamed.FeatureSet;
import unnamed.InputDevices;
import unnamed.DocumentContext;

/**
 * The application as the document toolbar reaches it: preferences, audio engine, features,
 * note inputs.
 */
public abstract class ApplicationBase {
	private final Preferences preferences = new Preferences();
	private final FeatureSet features = new FeatureSet();
	private final InputDevices inputs = new InputDevices();
	private final BooleanValue dialogOpen = new BooleanValue("dialog_open", this, false);

	/**
	 * This is null until an Application has been constructed, since its constructor sets the
	 * instance.
	 */
	public static ApplicationBase getApplication() {
		return Application.getInstance();
	}

	public Preferences getPreferences() {
		return preferences;
	}

	/** Whether the audio engine runs. */
	public boolean isAudioEngineRunning() {
		return AudioEngine.getInstance().isRunning();
	}

	public AudioEngine getAudioEngine() {
		return AudioEngine.getInstance();
	}

	public FeatureSet getFeatures() {
		return features;
	}

	public InputDevices getInputDevices() {
		return inputs;
	}

	/** Whether a dialog is open. */
	public BooleanValue getDialogOpen() {
		return dialogOpen;
	}

	/** Shows the audio engine's DSP load. */
	public void showDspLoad() {
		// In a headless environment nothing is shown and the flag is left untouched.
		if (!GraphicsEnvironment.isHeadless()) {
			// The flag is true only while the message dialog blocks this call; showMessageDialog
			// returns once the dialog closes.
			dialogOpen.set(true);
			// The load is a fraction, so 0.42 shows as "DSP load: 42%".
			JOptionPane.showMessageDialog(null, String.format("DSP load: %.0f%%",
					AudioEngine.getInstance().getDspLoad() * 100), "Audio Engine", JOptionPane.INFORMATION_MESSAGE);
			dialogOpen.set(false);
		}
	}

	public DocumentContext createDocumentContext(ProjectDocument document) {
		return new DocumentContext(document);
	}
}
