package com.drarovan.flt.app;

import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.ChangeSet;
import java.io.File;
import com.drarovan.flt.document.core.master.MasterDocument;
import java.util.List;
import unnamed.Browser;
import unnamed.CommonAtomsPlugin;
import unnamed.FloatLibrary;
import unnamed.GrooveSettings;
import unnamed.LibraryEnvironment;
import unnamed.PluginFormat;
import unnamed.PluginRegistry;
import unnamed.SingleDevice;
import unnamed.Tracker;
import unnamed.Vst3Arm64Format;

/**
 * The application: one per program run. It holds the type system's registry and the plug-in
 * formats it knows.
 */
public class Application extends CHR {
	private static Application instance;

	private final PluginRegistry registry = new PluginRegistry();
	private final List<PluginFormat> pluginFormats = List.of(Vst3Arm64Format.getInstance());
	private final Tracker tracker = new Tracker(0.25);

	public static void main(String[] args) {
		Application application = new Application();
		application.start();
		application.exit();
	}

	public static Application getInstance() {
		return instance;
	}

	public static Application current() {
		return getInstance();
	}

	protected Application() {
		instance = this;
	}

	/**
	 * Boots the type system: the type library first, which brings the metadata module, then the
	 * common atoms with the core and nitro plugins.
	 */
	protected void start() {
		FloatLibrary.register(registry);
		CommonAtomsPlugin.install(registry);
		tracker.start();
		document = MasterDocument.create();
		startDevices();
	}

	/**
	 * Stops what the start began.
	 */
	protected void exit() {
		tracker.stop();
	}

	public PluginRegistry getRegistry() {
		return registry;
	}

	public PluginFormat findPluginFormat(String mimeType) {
		for (PluginFormat format : pluginFormats) {
			if (List.of(format.getMimeTypes()).contains(mimeType)) {
				return format;
			}
		}

		return null;
	}

	private Browser browser;
	private GrooveSettings grooveSettings;

	/**
	 * Creates the browser over the library folder (the "flt.library" property, or "flt/Library" in
	 * the user's home), the groove settings, and the device chain of the document's first track.
	 */
	private void startDevices() {
		File library = new File(System.getProperty("flt.library", new File(System.getProperty("user.home"), "flt/Library").getPath()));
		browser = new Browser(new LibraryEnvironment(library), List.of(
				new SingleDevice(new DeviceId("lcg"), "LCG", "Drarovan", "Modules"),
				new SingleDevice(new DeviceId("sampler"), "Sampler", "Drarovan", "Core")));
		grooveSettings = new GrooveSettings(new ChangeSet());
		document.getTracks().get(0).setDeviceChain(new DeviceChain(browser));
	}

	public Browser getBrowser() {
		return browser;
	}

	public GrooveSettings getGrooveSettings() {
		return grooveSettings;
	}

	public DeviceChain getDeviceChain() {
		return document.getTracks().get(0).getDeviceChain();
	}

	private MasterDocument document;

	/**
	 * The document the start created.
	 */
	public MasterDocument getDocument() {
		return document;
	}
}
