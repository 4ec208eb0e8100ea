package com.drarovan.flt.app;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.prefs.ControlContext;
import com.drarovan.flt.prefs.ControllerDescriptor;
import java.awt.AWTEvent;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import unnamed.Browser;
import unnamed.Cell;
import unnamed.CommonAtomsPlugin;
import unnamed.ControlSurface;
import unnamed.ControllerSettingsPanel;
import unnamed.DeviceType;
import unnamed.FloatLibrary;
import unnamed.LibraryEnvironment;
import unnamed.ModifierState;
import unnamed.PluginDevice;
import unnamed.PluginFormat;
import unnamed.PluginRegistry;
import unnamed.Preset;
import unnamed.SamplerDevice;
import unnamed.SelectionKinds;
import unnamed.SingleDevice;
import unnamed.Strings;
import unnamed.Tracker;
import unnamed.Vst3Arm64Format;
import unnamed.DocumentWindowContent;
import unnamed.Widget;

/**
 * The application: one per program run. It holds the type system's registry and the plug-in
 * formats it knows.
 */
public class Application extends ApplicationBase {
	private static Application instance;

	private final PluginRegistry registry = new PluginRegistry();
	private final List<PluginFormat> pluginFormats = List.of(Vst3Arm64Format.getInstance());
	private final Tracker tracker = new Tracker(0.25);

	public static void main(String[] args) {
		Application application = new Application();
		application.start();
		if (GraphicsEnvironment.isHeadless()) {
			application.exit();
		} else {
			SwingUtilities.invokeLater(application::openWindow);
		}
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
	 * Boots the type system (the type library first, which brings the metadata module, then the
	 * common atoms with the core and nitro plugins), then creates the document, the devices, the
	 * controllers with their control surfaces and the selection widgets.
	 */
	protected void start() {
		FloatLibrary.register(registry);
		CommonAtomsPlugin.install(registry);
		tracker.start();
		document = MasterDocument.create(new File(getUser(), "Master Recordings"), getPreferences().getClock());
		document.track(tracker);
		startDevices();
		getPreferences().getControllers().load();
		startControlSurfaces();
		selectionKinds.createWidgets();
	}

	/**
	 * Stops what the start began.
	 */
	protected void exit() {
		tracker.stop();
		List.copyOf(surfaces.values()).forEach(ControlSurface::stop);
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

	/**
	 * Creates the browser over the library folder (the "flt.library" property, or "Library" in the
	 * user's folder of the program) and the device chain of the document's first track.
	 */
	private void startDevices() {
		File library = new File(System.getProperty("flt.library", new File(getUser(), "Library").getPath()));
		browser = new Browser(new LibraryEnvironment(library), List.of(
				new SingleDevice(new DeviceId("lcg"), "LCG", "Drarovan", "Modules"),
				new SamplerDevice(new DeviceId("sampler"), "Sampler", "Drarovan", "Core"),
				new PluginDevice(new DeviceId("polysynth"), "Polysynth", "Stand-in", DeviceType.INSTRUMENT, List.of("FX"), List.of("CUTOFF", "RESONANCE"), 2,
						List.of(new Preset("Warm Pad", "Pad", "Factory"), new Preset("Deep Bass", "Bass", "Factory"), new Preset("Glass", "Pad", "User")))));
		document.getTracks().get(0).setDeviceChain(new DeviceChain(browser));
	}

	public Browser getBrowser() {
		return browser;
	}

	public DeviceChain getDeviceChain() {
		return document.getTracks().get(0).getDeviceChain();
	}

	private final ModifierState modifiers = new ModifierState();
	private MasterDocument document;

	/**
	 * The document the start created, which the main window shows.
	 */
	public MasterDocument getDocument() {
		return document;
	}

	/** Which modifier keys are held, as the last key or mouse event told. */
	public ModifierState getModifiers() {
		return modifiers;
	}

	/**
	 * Opens the main window, as large as the screen allows, so that the toolbar shows whole: the
	 * document's toolbar above its view. Closing it ends the program.
	 */
	private void openWindow() {
		Toolkit.getDefaultToolkit().addAWTEventListener(event -> modifiers.setModifierHeld(
				(((InputEvent) event).getModifiersEx() & (InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK
						| InputEvent.ALT_DOWN_MASK | InputEvent.META_DOWN_MASK)) != 0),
				AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
		final DocumentWindowContent content = new DocumentWindowContent(document, false);
		final JFrame window = new JFrame("flt");
		window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		window.setContentPane(content.getComponent());
		window.setJMenuBar(controllersMenu());
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent event) {
				content.dispose();
				exit();
			}
		});
		window.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
		window.setVisible(true);
	}

	/** The user's folder of the program: the "flt.user" property, or "flt" in the user's home. */
	public File getUser() {
		return new File(System.getProperty("flt.user", new File(System.getProperty("user.home"), "flt").getPath()));
	}

	/** Whether the developer features are on: the "flt.developer" property. */
	public boolean isDeveloper() {
		return Boolean.getBoolean("flt.developer");
	}

	/** Shows the file in the desktop's file explorer. */
	public void reveal(Widget owner, File file) {
		Strings.getDialogs().open(owner, file);
	}

	/** The main window's "Controllers" entry: one click opens the controllers' settings. */
	private JMenuBar controllersMenu() {
		final JMenuBar bar = new JMenuBar();
		final JMenuItem controllers = new JMenuItem("Controllers");
		controllers.addActionListener(event -> {
			final JDialog window = new JDialog((java.awt.Frame) null, "Controllers");
			window.setContentPane(new JScrollPane(createControllerPanels().getComponent()));
			window.pack();
			window.setVisible(true);
		});
		bar.add(controllers);
		return bar;
	}

	/** The settings panel of each controller, following the controllers as they come and go. */
	public Widget createControllerPanels() {
		final Cell panels = Cell.create();
		panels.setSpan(1);
		panels.setFactory(controller -> ControllerSettingsPanel.create((ControllerDescriptor) controller));
		panels.setValue(getPreferences().getControllers().getControllers());
		return panels;
	}

	private final Map<ControllerDescriptor, ControlSurface> surfaces = new HashMap<>();

	/**
	 * Runs a control surface for each controller that is on and whose extension has code, and
	 * follows the controllers as they are added, removed, turned on or off or given another
	 * extension.
	 */
	private void startControlSurfaces() {
		final ControlContext controllers = getPreferences().getControllers();
		for (Object controller : controllers.getControllers().getItems()) {
			updateControlSurface((ControllerDescriptor) controller);
		}
		controllers.addListener(controller -> updateControlSurface((ControllerDescriptor) controller));
	}

	private void updateControlSurface(ControllerDescriptor controller) {
		final ControlSurface running = surfaces.remove(controller);
		if (running != null) {
			running.stop();
			controller.setSurface(null);
		}

		final ControllerExtension code = controller.getExtension() == null ? null : controller.getExtension().createCode();
		if (code != null && controller.getEnabled().isOn() && getPreferences().getControllers().getControllers().getItems().contains(controller)) {
			final ControlSurface surface = new ControlSurface(code, getDeviceChain());
			surface.start();
			controller.setSurface(surface);
			surfaces.put(controller, surface);
		}
	}

	private static final SelectionKinds selectionKinds = new SelectionKinds();

	/**
	 * The kinds of selection, the same in every run of the program.
	 */
	public SelectionKinds getSelectionKinds() {
		return selectionKinds;
	}

	/** Runs the task once the event being handled now, and those queued before it, are done. */
	public void runAtTheVeryEndOfCurrentEvent(Runnable task) {
		SwingUtilities.invokeLater(task);
	}
}
