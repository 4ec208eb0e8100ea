/*
 * Checks that booting through main leaves one application reachable through all three accessors,
 * registers its modules in a fixed order and resolves a plug-in format by id. It also checks that
 * the flt.clock property picks the clock source, and that a name that is not a source starts the
 * clock as off.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.prefs.ClockSource;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import unnamed.PluginFormat;
import unnamed.RegistryModule;

class ApplicationTest {
	@Test
	void startBootsTheTypeSystemIntoOneRegistry() {
		Application.main(new String[0]);

		Application application = Application.getInstance();
		assertSame(application, Application.current());
		assertSame(application, ApplicationBase.getApplication());
		// The module list is compared in order, so registering the modules in another order fails
		// this test.
		assertEquals(List.of("metadata", "float_library", "float_core", "nitro", "float_common_atoms"),
				application.getRegistry().getModules().stream().map(RegistryModule::getName).toList());

		PluginFormat format = application.findPluginFormat("application/vst3-arm64");
		assertEquals("VST-3 Plug-in (Arm 64-bit)", format.getDisplayName());
		assertEquals(List.of("VST-3 Plug-in (Arm 64-bit)", "64", "ARM"), format.getTags());
	}

	@Test
	void theFltClockPropertyChoosesTheClockSourceAndANameThatIsNoneStartsAsOff() {
		// Map.of gives no iteration order, so each case reboots the application and stands on its
		// own.
		for (Map.Entry<String, ClockSource> named : Map.of("MIDI_CLOCK_BEAT", ClockSource.MIDI_CLOCK_BEAT, "link", ClockSource.OFF).entrySet()) {
			System.setProperty("flt.clock", named.getKey());
			try {
				Application.main(new String[0]);
			} finally {
				// Clearing in finally keeps the property from leaking into later boots, even when
				// main throws.
				System.clearProperty("flt.clock");
			}
			// The key is the failure message, so a failing case says which property value broke.
			assertEquals(named.getValue(), Application.getInstance().getPreferences().getClock().getSource().get(), named.getKey());
		}
	}
}
