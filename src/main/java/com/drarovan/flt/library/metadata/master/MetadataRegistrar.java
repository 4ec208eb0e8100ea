/*
 * Builds the module named "metadata" and adds it to a registry only when no module of that name is
 * there yet, then drives its items through three phases. The private constructor registers eight
 * groups of singleton items, with the groups running in parallel, and then four extra items in a
 * fixed order. finishRegistration copies the definition's scope and calls initialize, link and
 * finish on the grouped items, completing one phase before starting the next and interleaving the
 * groups by position. The static instance field keeps the first registrar ever built, and
 * isCodeGenAvailable reads a feature flag through a checker taken from a static named item.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.Arrays;

import unnamed.ChangeLevel;
import unnamed.FeatureChecker;
import unnamed.ModuleRegistry;
import unnamed.NamedItem;
import unnamed.RegistryModule;

/**
 * The constructor is private and is only called inside register, which follows it with addModule
 * and finishRegistration. Each item is the singleton INSTANCE of its metadata class.
 */
public class MetadataRegistrar extends RegistryModule {
	/**
	 * Declared before featureChecker because that field's initializer calls getFeatureChecker on
	 * this one. Static fields initialize in text order, so swapping the two lines would make class
	 * initialization fail with a NullPointerException.
	 */
	private static final NamedItem moduleContext = new MetadataNamedItem("metadata");
	/**
	 * Obtained once when the class initializes and shared by every isCodeGenAvailable call.
	 */
	private static final FeatureChecker featureChecker = moduleContext.getFeatureChecker();

	/**
	 * Holds the first registrar constructed in this class loader. A registrar built later for a
	 * second registry leaves it pointing at the first.
	 */
	private static MetadataRegistrar instance;

	/**
	 * Returns whatever the shared checker reports for the ramona-code-gen flag at
	 * ChangeLevel.MAJOR. allowExperimental is passed straight through, and register feeds it the
	 * registry's null check.
	 */
	public static boolean isCodeGenAvailable(boolean allowExperimental) {
		return featureChecker.isEnabled("ramona-code-gen", ChangeLevel.MAJOR, allowExperimental, "");
	}

	/**
	 * Registers the MetadataRegistrar module into the registry,
	 * but only if it hasn't been already registered.
	 *
	 * @param registry the registry to register the service into
	 */
	public static void register(final ModuleRegistry registry) {
		// The assertion is evaluated only when assertions are enabled, and the null check is
		// passed as the allowExperimental argument. With a null registry, the lookup below throws
		// NullPointerException.
		assert isCodeGenAvailable(registry != null);

		// The lookup uses the same name the constructor passes to super, so a second call with the
		// same registry creates nothing and skips finishRegistration.
		if (registry.findModule("metadata") == null) {
			// By the time this returns, the constructor has registered all 79 items, before
			// addModule puts the module in the registry.
			MetadataRegistrar registrar = new MetadataRegistrar();
			registry.addModule(registrar);

			// Runs only for a newly created registrar, after it has been added to the registry.
			registrar.finishRegistration();
		}
	}

	/**
	 * Only registers items. It neither adds itself to a registry nor runs any phase; register does
	 * both afterwards.
	 */
	private MetadataRegistrar() {
		super("metadata");

		// The first construction fills the field, and every later one skips this assignment.
		if (instance == null) {
			instance = this;
		}

		// Each entry is a bound method reference to one group method. The array fixes which groups
		// run but not the order they run in. The groups hold 10, 10, 10, 9, 9, 9, 9 and 9 items,
		// 75 in all.
		Runnable[] registrars = new Runnable[]{
				this::registerCoreMetadata,
				this::registerDeviceMetadata,
				this::registerTrackMetadata,
				this::registerClipMetadata,
				this::registerSceneMetadata,
				this::registerNoteMetadata,
				this::registerParameterMetadata,
				this::registerModulationMetadata
		};

		// The groups are registered concurrently.
		Arrays.stream(registrars).parallel().forEach(Runnable::run);

		// forEach on the parallel stream returns only after every group method has run. So these
		// four extras are registered after all 75 grouped items, in this fixed order.
		// finishRegistration makes no phase calls on them.
		registerItem(ExtraMetadataOne.INSTANCE);
		registerItem(ExtraMetadataTwo.INSTANCE);
		registerItem(ExtraMetadataThree.INSTANCE);
		registerItem(ExtraMetadataFour.INSTANCE);
	}

	/**
	 * Each group method runs on one thread and registers its items one after another. Order inside
	 * a group is fixed even though the groups interleave with each other.
	 */
	private void registerCoreMetadata() {
		registerItem(CoreMetadataOne.INSTANCE);
		registerItem(CoreMetadataTwo.INSTANCE);
		registerItem(CoreMetadataThree.INSTANCE);
		registerItem(CoreMetadataFour.INSTANCE);
		registerItem(CoreMetadataFive.INSTANCE);
		registerItem(CoreMetadataSix.INSTANCE);
		registerItem(CoreMetadataSeven.INSTANCE);
		registerItem(CoreMetadataEight.INSTANCE);
		registerItem(CoreMetadataNine.INSTANCE);
		registerItem(CoreMetadataTen.INSTANCE);
	}

	/**
	 * Ten items, like the core and track groups. The other five groups stop at Nine.
	 */
	private void registerDeviceMetadata() {
		registerItem(DeviceMetadataOne.INSTANCE);
		registerItem(DeviceMetadataTwo.INSTANCE);
		registerItem(DeviceMetadataThree.INSTANCE);
		registerItem(DeviceMetadataFour.INSTANCE);
		registerItem(DeviceMetadataFive.INSTANCE);
		registerItem(DeviceMetadataSix.INSTANCE);
		registerItem(DeviceMetadataSeven.INSTANCE);
		registerItem(DeviceMetadataEight.INSTANCE);
		registerItem(DeviceMetadataNine.INSTANCE);
		registerItem(DeviceMetadataTen.INSTANCE);
	}

	private void registerTrackMetadata() {
		registerItem(TrackMetadataOne.INSTANCE);
		registerItem(TrackMetadataTwo.INSTANCE);
		registerItem(TrackMetadataThree.INSTANCE);
		registerItem(TrackMetadataFour.INSTANCE);
		registerItem(TrackMetadataFive.INSTANCE);
		registerItem(TrackMetadataSix.INSTANCE);
		registerItem(TrackMetadataSeven.INSTANCE);
		registerItem(TrackMetadataEight.INSTANCE);
		registerItem(TrackMetadataNine.INSTANCE);
		registerItem(TrackMetadataTen.INSTANCE);
	}

	/**
	 * Nine items, as in the scene, note, parameter and modulation groups. Because these groups
	 * have no Ten, the last round of each phase covers only Core, Device and Track.
	 */
	private void registerClipMetadata() {
		registerItem(ClipMetadataOne.INSTANCE);
		registerItem(ClipMetadataTwo.INSTANCE);
		registerItem(ClipMetadataThree.INSTANCE);
		registerItem(ClipMetadataFour.INSTANCE);
		registerItem(ClipMetadataFive.INSTANCE);
		registerItem(ClipMetadataSix.INSTANCE);
		registerItem(ClipMetadataSeven.INSTANCE);
		registerItem(ClipMetadataEight.INSTANCE);
		registerItem(ClipMetadataNine.INSTANCE);
	}

	private void registerSceneMetadata() {
		registerItem(SceneMetadataOne.INSTANCE);
		registerItem(SceneMetadataTwo.INSTANCE);
		registerItem(SceneMetadataThree.INSTANCE);
		registerItem(SceneMetadataFour.INSTANCE);
		registerItem(SceneMetadataFive.INSTANCE);
		registerItem(SceneMetadataSix.INSTANCE);
		registerItem(SceneMetadataSeven.INSTANCE);
		registerItem(SceneMetadataEight.INSTANCE);
		registerItem(SceneMetadataNine.INSTANCE);
	}

	private void registerNoteMetadata() {
		registerItem(NoteMetadataOne.INSTANCE);
		registerItem(NoteMetadataTwo.INSTANCE);
		registerItem(NoteMetadataThree.INSTANCE);
		registerItem(NoteMetadataFour.INSTANCE);
		registerItem(NoteMetadataFive.INSTANCE);
		registerItem(NoteMetadataSix.INSTANCE);
		registerItem(NoteMetadataSeven.INSTANCE);
		registerItem(NoteMetadataEight.INSTANCE);
		registerItem(NoteMetadataNine.INSTANCE);
	}

	private void registerParameterMetadata() {
		registerItem(ParameterMetadataOne.INSTANCE);
		registerItem(ParameterMetadataTwo.INSTANCE);
		registerItem(ParameterMetadataThree.INSTANCE);
		registerItem(ParameterMetadataFour.INSTANCE);
		registerItem(ParameterMetadataFive.INSTANCE);
		registerItem(ParameterMetadataSix.INSTANCE);
		registerItem(ParameterMetadataSeven.INSTANCE);
		registerItem(ParameterMetadataEight.INSTANCE);
		registerItem(ParameterMetadataNine.INSTANCE);
	}

	/**
	 * Last in the array, but under the parallel stream it may register before or after any other
	 * group.
	 */
	private void registerModulationMetadata() {
		registerItem(ModulationMetadataOne.INSTANCE);
		registerItem(ModulationMetadataTwo.INSTANCE);
		registerItem(ModulationMetadataThree.INSTANCE);
		registerItem(ModulationMetadataFour.INSTANCE);
		registerItem(ModulationMetadataFive.INSTANCE);
		registerItem(ModulationMetadataSix.INSTANCE);
		registerItem(ModulationMetadataSeven.INSTANCE);
		registerItem(ModulationMetadataEight.INSTANCE);
		registerItem(ModulationMetadataNine.INSTANCE);
	}

	// Every item runs each phase before any item starts the next one.
	private void finishRegistration() {
		// Runs first, after register has already added this module to the registry, so the scope
		// is set before any item's initialize call.
		setScope(getDefinition().getScope());

		// Phase one goes by position: One through Nine across all eight groups in array order,
		// then Ten for the three groups that have it. For example, the call after
		// ModulationMetadataOne is CoreMetadataTwo. The last call is TrackMetadataTen, which is
		// call 8 × 9 + 3 = 75.
		CoreMetadataOne.INSTANCE.initialize();
		DeviceMetadataOne.INSTANCE.initialize();

		TrackMetadataOne.INSTANCE.initialize();
		ClipMetadataOne.INSTANCE.initialize();
		SceneMetadataOne.INSTANCE.initialize();
		NoteMetadataOne.INSTANCE.initialize();
		ParameterMetadataOne.INSTANCE.initialize();
		ModulationMetadataOne.INSTANCE.initialize();
		CoreMetadataTwo.INSTANCE.initialize();
		DeviceMetadataTwo.INSTANCE.initialize();
		TrackMetadataTwo.INSTANCE.initialize();
		ClipMetadataTwo.INSTANCE.initialize();
		SceneMetadataTwo.INSTANCE.initialize();
		NoteMetadataTwo.INSTANCE.initialize();
		ParameterMetadataTwo.INSTANCE.initialize();
		ModulationMetadataTwo.INSTANCE.initialize();
		CoreMetadataThree.INSTANCE.initialize();
		DeviceMetadataThree.INSTANCE.initialize();
		TrackMetadataThree.INSTANCE.initialize();
		ClipMetadataThree.INSTANCE.initialize();
		SceneMetadataThree.INSTANCE.initialize();
		NoteMetadataThree.INSTANCE.initialize();
		ParameterMetadataThree.INSTANCE.initialize();
		ModulationMetadataThree.INSTANCE.initialize();
		CoreMetadataFour.INSTANCE.initialize();
		DeviceMetadataFour.INSTANCE.initialize();
		TrackMetadataFour.INSTANCE.initialize();
		ClipMetadataFour.INSTANCE.initialize();
		SceneMetadataFour.INSTANCE.initialize();
		NoteMetadataFour.INSTANCE.initialize();
		ParameterMetadataFour.INSTANCE.initialize();
		ModulationMetadataFour.INSTANCE.initialize();
		CoreMetadataFive.INSTANCE.initialize();
		DeviceMetadataFive.INSTANCE.initialize();
		TrackMetadataFive.INSTANCE.initialize();
		ClipMetadataFive.INSTANCE.initialize();
		SceneMetadataFive.INSTANCE.initialize();
		NoteMetadataFive.INSTANCE.initialize();
		ParameterMetadataFive.INSTANCE.initialize();
		ModulationMetadataFive.INSTANCE.initialize();
		CoreMetadataSix.INSTANCE.initialize();
		DeviceMetadataSix.INSTANCE.initialize();
		TrackMetadataSix.INSTANCE.initialize();
		ClipMetadataSix.INSTANCE.initialize();
		SceneMetadataSix.INSTANCE.initialize();
		NoteMetadataSix.INSTANCE.initialize();
		ParameterMetadataSix.INSTANCE.initialize();
		ModulationMetadataSix.INSTANCE.initialize();
		CoreMetadataSeven.INSTANCE.initialize();
		DeviceMetadataSeven.INSTANCE.initialize();
		TrackMetadataSeven.INSTANCE.initialize();
		ClipMetadataSeven.INSTANCE.initialize();
		SceneMetadataSeven.INSTANCE.initialize();
		NoteMetadataSeven.INSTANCE.initialize();
		ParameterMetadataSeven.INSTANCE.initialize();
		ModulationMetadataSeven.INSTANCE.initialize();
		CoreMetadataEight.INSTANCE.initialize();
		DeviceMetadataEight.INSTANCE.initialize();
		TrackMetadataEight.INSTANCE.initialize();
		ClipMetadataEight.INSTANCE.initialize();
		SceneMetadataEight.INSTANCE.initialize();
		NoteMetadataEight.INSTANCE.initialize();
		ParameterMetadataEight.INSTANCE.initialize();
		ModulationMetadataEight.INSTANCE.initialize();
		CoreMetadataNine.INSTANCE.initialize();
		DeviceMetadataNine.INSTANCE.initialize();
		TrackMetadataNine.INSTANCE.initialize();
		ClipMetadataNine.INSTANCE.initialize();
		SceneMetadataNine.INSTANCE.initialize();
		NoteMetadataNine.INSTANCE.initialize();
		ParameterMetadataNine.INSTANCE.initialize();
		ModulationMetadataNine.INSTANCE.initialize();
		// Only Core, Device and Track have a tenth item, so this round makes three calls instead
		// of eight.
		CoreMetadataTen.INSTANCE.initialize();
		DeviceMetadataTen.INSTANCE.initialize();
		TrackMetadataTen.INSTANCE.initialize();

		// Phase two repeats the same 75-item order with link and starts only after every
		// initialize call above has returned. Moving a link call up among the initialize calls
		// would let that item link while later items are still uninitialized.
		CoreMetadataOne.INSTANCE.link();
		DeviceMetadataOne.INSTANCE.link();

		TrackMetadataOne.INSTANCE.link();
		ClipMetadataOne.INSTANCE.link();
		SceneMetadataOne.INSTANCE.link();
		NoteMetadataOne.INSTANCE.link();
		ParameterMetadataOne.INSTANCE.link();
		ModulationMetadataOne.INSTANCE.link();
		CoreMetadataTwo.INSTANCE.link();
		DeviceMetadataTwo.INSTANCE.link();
		TrackMetadataTwo.INSTANCE.link();
		ClipMetadataTwo.INSTANCE.link();
		SceneMetadataTwo.INSTANCE.link();
		NoteMetadataTwo.INSTANCE.link();
		ParameterMetadataTwo.INSTANCE.link();
		ModulationMetadataTwo.INSTANCE.link();
		CoreMetadataThree.INSTANCE.link();
		DeviceMetadataThree.INSTANCE.link();
		TrackMetadataThree.INSTANCE.link();
		ClipMetadataThree.INSTANCE.link();
		SceneMetadataThree.INSTANCE.link();
		NoteMetadataThree.INSTANCE.link();
		ParameterMetadataThree.INSTANCE.link();
		ModulationMetadataThree.INSTANCE.link();
		CoreMetadataFour.INSTANCE.link();
		DeviceMetadataFour.INSTANCE.link();
		TrackMetadataFour.INSTANCE.link();
		ClipMetadataFour.INSTANCE.link();
		SceneMetadataFour.INSTANCE.link();
		NoteMetadataFour.INSTANCE.link();
		ParameterMetadataFour.INSTANCE.link();
		ModulationMetadataFour.INSTANCE.link();
		CoreMetadataFive.INSTANCE.link();
		DeviceMetadataFive.INSTANCE.link();
		TrackMetadataFive.INSTANCE.link();
		ClipMetadataFive.INSTANCE.link();
		SceneMetadataFive.INSTANCE.link();
		NoteMetadataFive.INSTANCE.link();
		ParameterMetadataFive.INSTANCE.link();
		ModulationMetadataFive.INSTANCE.link();
		CoreMetadataSix.INSTANCE.link();
		DeviceMetadataSix.INSTANCE.link();
		TrackMetadataSix.INSTANCE.link();
		ClipMetadataSix.INSTANCE.link();
		SceneMetadataSix.INSTANCE.link();
		NoteMetadataSix.INSTANCE.link();
		ParameterMetadataSix.INSTANCE.link();
		ModulationMetadataSix.INSTANCE.link();
		CoreMetadataSeven.INSTANCE.link();
		DeviceMetadataSeven.INSTANCE.link();
		TrackMetadataSeven.INSTANCE.link();
		ClipMetadataSeven.INSTANCE.link();
		SceneMetadataSeven.INSTANCE.link();
		NoteMetadataSeven.INSTANCE.link();
		ParameterMetadataSeven.INSTANCE.link();
		ModulationMetadataSeven.INSTANCE.link();
		CoreMetadataEight.INSTANCE.link();
		DeviceMetadataEight.INSTANCE.link();
		TrackMetadataEight.INSTANCE.link();
		ClipMetadataEight.INSTANCE.link();
		SceneMetadataEight.INSTANCE.link();
		NoteMetadataEight.INSTANCE.link();
		ParameterMetadataEight.INSTANCE.link();
		ModulationMetadataEight.INSTANCE.link();
		CoreMetadataNine.INSTANCE.link();
		DeviceMetadataNine.INSTANCE.link();
		TrackMetadataNine.INSTANCE.link();
		ClipMetadataNine.INSTANCE.link();
		SceneMetadataNine.INSTANCE.link();
		NoteMetadataNine.INSTANCE.link();
		ParameterMetadataNine.INSTANCE.link();
		ModulationMetadataNine.INSTANCE.link();
		CoreMetadataTen.INSTANCE.link();
		DeviceMetadataTen.INSTANCE.link();
		TrackMetadataTen.INSTANCE.link();

		// Phase three calls finish in the same order. An exception from any phase call stops all
		// calls after it while the module stays in the registry, so a later register call with
		// that registry finds it and runs no phases again.
		CoreMetadataOne.INSTANCE.finish();
		DeviceMetadataOne.INSTANCE.finish();

		TrackMetadataOne.INSTANCE.finish();
		ClipMetadataOne.INSTANCE.finish();
		SceneMetadataOne.INSTANCE.finish();
		NoteMetadataOne.INSTANCE.finish();
		ParameterMetadataOne.INSTANCE.finish();
		ModulationMetadataOne.INSTANCE.finish();
		CoreMetadataTwo.INSTANCE.finish();
		DeviceMetadataTwo.INSTANCE.finish();
		TrackMetadataTwo.INSTANCE.finish();
		ClipMetadataTwo.INSTANCE.finish();
		SceneMetadataTwo.INSTANCE.finish();
		NoteMetadataTwo.INSTANCE.finish();
		ParameterMetadataTwo.INSTANCE.finish();
		ModulationMetadataTwo.INSTANCE.finish();
		CoreMetadataThree.INSTANCE.finish();
		DeviceMetadataThree.INSTANCE.finish();
		TrackMetadataThree.INSTANCE.finish();
		ClipMetadataThree.INSTANCE.finish();
		SceneMetadataThree.INSTANCE.finish();
		NoteMetadataThree.INSTANCE.finish();
		ParameterMetadataThree.INSTANCE.finish();
		ModulationMetadataThree.INSTANCE.finish();
		CoreMetadataFour.INSTANCE.finish();
		DeviceMetadataFour.INSTANCE.finish();
		TrackMetadataFour.INSTANCE.finish();
		ClipMetadataFour.INSTANCE.finish();
		SceneMetadataFour.INSTANCE.finish();
		NoteMetadataFour.INSTANCE.finish();
		ParameterMetadataFour.INSTANCE.finish();
		ModulationMetadataFour.INSTANCE.finish();
		CoreMetadataFive.INSTANCE.finish();
		DeviceMetadataFive.INSTANCE.finish();
		TrackMetadataFive.INSTANCE.finish();
		ClipMetadataFive.INSTANCE.finish();
		SceneMetadataFive.INSTANCE.finish();
		NoteMetadataFive.INSTANCE.finish();
		ParameterMetadataFive.INSTANCE.finish();
		ModulationMetadataFive.INSTANCE.finish();
		CoreMetadataSix.INSTANCE.finish();
		DeviceMetadataSix.INSTANCE.finish();
		TrackMetadataSix.INSTANCE.finish();
		ClipMetadataSix.INSTANCE.finish();
		SceneMetadataSix.INSTANCE.finish();
		NoteMetadataSix.INSTANCE.finish();
		ParameterMetadataSix.INSTANCE.finish();
		ModulationMetadataSix.INSTANCE.finish();
		CoreMetadataSeven.INSTANCE.finish();
		DeviceMetadataSeven.INSTANCE.finish();
		TrackMetadataSeven.INSTANCE.finish();
		ClipMetadataSeven.INSTANCE.finish();
		SceneMetadataSeven.INSTANCE.finish();
		NoteMetadataSeven.INSTANCE.finish();
		ParameterMetadataSeven.INSTANCE.finish();
		ModulationMetadataSeven.INSTANCE.finish();
		CoreMetadataEight.INSTANCE.finish();
		DeviceMetadataEight.INSTANCE.finish();
		TrackMetadataEight.INSTANCE.finish();
		ClipMetadataEight.INSTANCE.finish();
		SceneMetadataEight.INSTANCE.finish();
		NoteMetadataEight.INSTANCE.finish();
		ParameterMetadataEight.INSTANCE.finish();
		ModulationMetadataEight.INSTANCE.finish();
		CoreMetadataNine.INSTANCE.finish();
		DeviceMetadataNine.INSTANCE.finish();
		TrackMetadataNine.INSTANCE.finish();
		ClipMetadataNine.INSTANCE.finish();
		SceneMetadataNine.INSTANCE.finish();
		NoteMetadataNine.INSTANCE.finish();
		ParameterMetadataNine.INSTANCE.finish();
		ModulationMetadataNine.INSTANCE.finish();
		// Last three calls of the sequence: 75 calls per phase, 225 in all.
		CoreMetadataTen.INSTANCE.finish();
		DeviceMetadataTen.INSTANCE.finish();
		TrackMetadataTen.INSTANCE.finish();
	}
}
