/*
 * Checks the module registry that FloatLibrary, MetadataRegistrar and CommonAtomsPlugin fill:
 * which modules and items each adds, how many items reached their final phase, which modules each
 * depends on, and that repeated registration adds nothing. The phases helper reduces a module's
 * items to their phase numbers so the tests can count finished and untouched ones. Other tests
 * cover the code-generation probes, the null-registry guards, and enum definitions found by name
 * or id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.library.metadata.master.MetadataItem;
import com.drarovan.flt.library.metadata.master.MetadataRegistrar;
import com.drarovan.ramona.core.Keyed;
import java.util.List;
import org.junit.jupiter.api.Test;

class TypeSystemTest {
   private static List<Integer> phases(RegistryModule module) {
      return module.getItems().stream().map(item -> switch (item) {
         case MetadataItem metadata -> metadata.getPhase();
         case LibraryType type -> type.getPhase();
         case Atom atom -> atom.getPhase();
         // Items of any other kind map to -1, so they count neither as finished nor as phase 0.
         default -> -1;
      }).toList();
   }

   private static long count(List<Integer> phases, int phase) {
      return phases.stream().filter(p -> p == phase).count();
   }

   @Test
   void floatLibraryRegistersMetadataFirstAndRunsItsPhases() {
      PluginRegistry registry = new PluginRegistry();
      FloatLibrary.register(registry);

      RegistryModule metadata = registry.findModule("metadata");
      List<Integer> metadataPhases = phases(metadata);
      // Of the 79 metadata items, 75 ran to FINISHED and the other 4 stay at phase 0.
      assertEquals(79, metadataPhases.size());
      assertEquals(75, count(metadataPhases, MetadataItem.FINISHED));
      assertEquals(4, count(metadataPhases, 0));
      assertSame(Scope.SHARED, metadata.getScope());

      RegistryModule library = registry.findLibrary("float_library");
      List<Integer> libraryPhases = phases(library);
      assertEquals(158, libraryPhases.size());
      assertEquals(154, count(libraryPhases, LibraryType.FINISHED));
      // The library's only dependency is the shared metadata module that registration created
      // first.
      assertEquals(List.of(metadata), library.getDependencies());
      assertTrue(library.getItems().contains(Device.INSTANCE));
      assertTrue(library.getItems().contains(Feature.INSTANCE));

      // Registering both again adds no module and no item: the same library object with its 158
      // items is still found.
      FloatLibrary.register(registry);
      MetadataRegistrar.register(registry);
      assertEquals(2, registry.getModules().size());
      assertSame(library, registry.findLibrary("float_library"));
      assertEquals(158, library.getItems().size());
   }

   @Test
   void commonAtomsInstallCoreAndNitroFirstAndRunTheirPhases() {
      PluginRegistry registry = new PluginRegistry();
      CommonAtomsPlugin.install(registry);

      RegistryModule atoms = registry.findPlugin("float_common_atoms");
      List<Integer> atomPhases = phases(atoms);
      assertEquals(180, atomPhases.size());
      assertEquals(149, count(atomPhases, Atom.COMPLETE));
      assertEquals(31, count(atomPhases, 0));
      // Dependencies are compared in order, float_core before nitro.
      assertEquals(List.of(registry.findPlugin("float_core"), registry.findPlugin("nitro")), atoms.getDependencies());

      CommonAtomsPlugin.install(registry);
      assertEquals(3, registry.getModules().size());
      assertEquals(180, atoms.getItems().size());
   }

   @Test
   void codeGenProbesAnswerTheirCheckersAndGuardANullRegistry() {
      // Each probe answers with the value its checker is given.
      assertTrue(MetadataRegistrar.isCodeGenAvailable(true));
      assertFalse(MetadataRegistrar.isCodeGenAvailable(false));
      assertTrue(FloatLibrary.isCodeGenReady(true));
      assertFalse(FloatLibrary.isCodeGenReady(false));
      assertTrue(CommonAtomsPlugin.checkVersion(true));
      assertFalse(CommonAtomsPlugin.checkVersion(false));

      // The cast selects the register overload that takes a LibraryRegistry.
      assertThrows(AssertionError.class, () -> FloatLibrary.register((LibraryRegistry) null));
      assertThrows(AssertionError.class, () -> CommonAtomsPlugin.install(null));
   }

   @Test
   void coreEnumTypesAreFoundByNameOrIdWithEachConstantBound() {
      PluginRegistry registry = new PluginRegistry();
      CommonAtomsPlugin.install(registry);

      EnumType modes = (EnumType) registry.findDefinition("float_core.arpeggiator_mode");
      // Lookup by qualified name and lookup by numeric id return the same definition object.
      assertSame(modes, registry.findDefinition(3519));
      assertEquals(17, modes.getConstants().size());
      EnumType actions = (EnumType) registry.findDefinition(955);
      assertEquals("float_core.follow_action", actions.getName());
      assertEquals(21, actions.getConstants().size());
      for (Keyed constant : List.<Keyed>of(ArpeggiatorMode.values())) {
         assertSame(modes, constant.getBinding().getType());
      }
      assertSame(actions, FollowAction.ROUND_ROBIN.getBinding().getType());
      // A constant that is already bound refuses a second binding with an AssertionError.
      assertThrows(AssertionError.class, () -> ArpeggiatorMode.UP.setBinding(new Binding(modes)));
   }
}
