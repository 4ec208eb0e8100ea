package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.pHd;
import com.drarovan.flt.prefs.dWm;
import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;
import unnamed.AQw;
import unnamed.AudioEngine;
import unnamed.FeatureSet;
import unnamed.InputDevices;
import unnamed.aBF;

/**
 * The application as the document toolbar reaches it: preferences, audio engine, features,
 * note inputs.
 */
public abstract class CHR {
	private final dWm preferences = new dWm();
	private final FeatureSet features = new FeatureSet();
	private final InputDevices inputs = new InputDevices();
	private final AQw dialogOpen = new AQw("dialog_open", this, false);

	public static CHR Grk() {
		return Application.getInstance();
	}

	public dWm hDc() {
		return preferences;
	}

	/** Whether the audio engine runs. */
	public boolean Txc() {
		return AudioEngine.getInstance().isRunning();
	}

	public AudioEngine Tfs() {
		return AudioEngine.getInstance();
	}

	public FeatureSet jG() {
		return features;
	}

	public InputDevices MIO() {
		return inputs;
	}

	/** Whether a dialog is open. */
	public AQw mlQ() {
		return dialogOpen;
	}

	/** Shows the audio engine's DSP load. */
	public void ERO() {
		if (!GraphicsEnvironment.isHeadless()) {
			dialogOpen.set(true);
			JOptionPane.showMessageDialog(null, String.format("DSP load: %.0f%%",
					AudioEngine.getInstance().getDspLoad() * 100), "Audio Engine", JOptionPane.INFORMATION_MESSAGE);
			dialogOpen.set(false);
		}
	}

	public aBF cfM(pHd document) {
		return new aBF(document);
	}
}
