/*
 * Builds a type library named float_library and registers it into a LibraryRegistry, skipping all
 * of that when the registry already returns a library under that name. The static register method
 * is the entry point. It registers metadata declarations on the registry, constructs the library,
 * adds it with addLibrary and then calls finishRegistration. Construction registers 154 descriptor
 * singletons from eight group methods that run concurrently through a parallel stream, then four
 * declaration singletons one after another. finishRegistration adds a dependency on the library
 * found as metadata and drives the 154 group singletons through three full passes (resolve,
 * resolveReferences, finish), each ending for every type before the next begins.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MetadataRegistrar;
import java.util.Arrays;

/**
 * The private constructor is called only from register, so a library exists only once it is
 * registered. The static library and checker fields serve isCodeGenReady alone and are separate
 * objects from the FloatLibrary instances built per registry.
 */
public class FloatLibrary extends TypeLibrary {

    /**
     * Created once when the class initializes, independent of any registry, and used here only to
     * supply the checker below. The literal float_library also appears in the super call in the
     * constructor and in the lookup guard in register, so a rename should touch all three places
     * to keep them in step.
     */
    private static final LibraryNamedItem library = new LibraryItem("float_library");
    /**
     * Static initializers run in textual order, so library is already assigned when this line
     * reads it. Moving this declaration above library would call getChecker on null and make class
     * initialization fail. One checker is shared by every call to isCodeGenReady.
     */
    private static final ComponentChecker checker = library.getChecker();

    /**
     * The allowExperimental flag is passed to the checker unchanged, and the checker's answer is
     * returned as is.
     */
    public static boolean isCodeGenReady(boolean allowExperimental) {
       // Inside this class the only caller is the assert in register, so this check runs only with
       // assertions enabled. A false answer there throws AssertionError before the lookup, so
       // nothing is registered.
       return checker.check("ramona-code-gen", SemanticVersion.MAJOR, allowExperimental, "");
    }

    /**
     * The steps run in a fixed order: metadata declarations go onto the registry first, the new
     * library is built, it is added to the registry, and only then does finishRegistration run.
     * That method reaches the registry through getRegistry rather than through this parameter. The
     * whole block sits behind the lookup, so a repeated call on a registry that already finds
     * float_library builds no second instance and does not rerun the three passes.
     */
    public static void register(LibraryRegistry registry) {
        // Runs only when assertions are enabled, so in a normal run the readiness check is never
        // evaluated. The allowExperimental argument is true whenever a registry was passed. A null
        // registry still fails at the lookup below whether or not assertions are on.
        assert isCodeGenReady(registry != null);

        // With a non-null result nothing below runs, MetadataRegistrar.register included. The
        // guard compares by the name literal only and never checks whether the library found is a
        // FloatLibrary.
        if (registry.findLibrary("float_library") == null) {
            // Runs before the constructor, so the metadata declarations are on the registry before
            // any float_library type is registered or resolved.
            MetadataRegistrar.register(registry);
            // The constructor registers every group and declaration type, but it makes no resolve,
            // resolveReferences or finish calls itself. Those are left to finishRegistration
            // below.
            FloatLibrary floatLibrary = new FloatLibrary();
            // Added before finishRegistration, so the registry already holds this library while
            // its types go through the three passes. If any pass throws, the library stays added
            // and the lookup above will skip it on the next call.
            registry.addLibrary(floatLibrary);
            floatLibrary.finishRegistration();
        }
    }

    /**
     * Points at the first FloatLibrary ever constructed. Later constructions for other registries
     * leave it unchanged, so with several registries it refers to the library built for the first
     * one.
     */
    private static FloatLibrary instance;

    /**
     * Registration comes in two steps: the eight group methods, then the four declaration
     * singletons. The second step starts only after every group has finished, because forEach is a
     * terminal stream operation that returns only once all elements are processed. An exception
     * thrown by any group comes out of forEach and ends construction, so register never reaches
     * addLibrary in that case.
     */
    private FloatLibrary() {
        super("float_library");

        // The assignment happens before any type is registered, so instance is already non-null
        // while the group methods run.
        if (instance == null)
            instance = this;

        // Each Runnable registers its own list in sequence, so order inside a group is as written.
        // The eight groups may run at once on different threads, partly on the common fork-join
        // pool, and their order relative to one another is not fixed. No group can count on
        // another group's types being registered before its own. The three passes in
        // finishRegistration, by contrast, run on the calling thread in a fixed order.
        Arrays.stream( // register the groups in parallel
                new Runnable[]{
                        this::registerCoreTypes,
                        this::registerStorageTypes,
                        this::registerMediaTypes,
                        this::registerAudioTypes,
                        this::registerDeviceTypes,
                        this::registerEffectTypes,
                        this::registerInstrumentTypes,
                        this::registerUiTypes
                }
        ).parallel().forEach(Runnable::run);

        // These four registrations run in this order on the calling thread, after all eight groups
        // have returned. Unlike the group types, they are not part of any of the three passes in
        // finishRegistration.
        register(CommonDeclarations.INSTANCE);
        register(SharedDeclarations.INSTANCE);
        register(ExtraDeclarations.INSTANCE);
        register(LateDeclarations.INSTANCE);

    }

    /**
     * Registers 20 types, one of the two 20-type groups; the other six groups register 19 each.
     * The passes in finishRegistration list these types in this same relative order, taking one
     * from each group per round with core first. CoreDescriptor is first in every pass, Connector
     * ninth and Device seventeenth. A type added here needs its own resolve, resolveReferences and
     * finish line, in the matching slot of each pass.
     */
    private void registerCoreTypes() {
        register(CoreDescriptor.INSTANCE);
        register(Connector.INSTANCE);
        register(Device.INSTANCE);
        register(DeviceInterface.INSTANCE);
        register(AudioFormat.INSTANCE);
        register(AudioFormatType.INSTANCE);
        register(BufferSizeRange.INSTANCE);
        register(BufferSizeStepperInteger.INSTANCE);
        register(Dependency.INSTANCE);
        register(DependencyType.INSTANCE);
        register(Feature.INSTANCE);
        register(FeatureExtensionStepper.INSTANCE);
        register(Identifier.INSTANCE);
        register(LatencySupported.INSTANCE);
        register(Location.INSTANCE);
        register(ParameterValue.INSTANCE);
        register(ParameterRangeInteger.INSTANCE);
        register(ParameterRangeMap.INSTANCE);
        register(QualityLink.INSTANCE);
        register(Regex.INSTANCE);
    }

    /**
     * Registers 20 types and runs alongside the other seven groups, so none of these registrations
     * can rely on a type from another group already being present. This group takes the second
     * slot of each round in the passes. Together with core it fills round 20, so
     * RootPathDescriptor and StorageContainer are always the last storage entries,
     * StorageContainer closing each pass.
     */
    private void registerStorageTypes() {
        register(CodeExtension.INSTANCE);
        register(ImageDescriptor.INSTANCE);
        register(MultiHostCodeExtension.INSTANCE);
        register(MultiPlatformCodeExtension.INSTANCE);
        register(PackedArchiveDescriptor.INSTANCE);
        register(PresetBundle.INSTANCE);
        register(RelativePathDescriptor.INSTANCE);
        register(RelativePathDescriptorList.INSTANCE);
        register(Store.INSTANCE);
        register(UniformArchiveDescriptor.INSTANCE);
        register(VectorStorageSlotAssignment.INSTANCE);
        register(VectorStorageSlot.INSTANCE);
        register(StorageReadHints.INSTANCE);
        register(AudioFileReadHints.INSTANCE);
        register(ImageFileReadHints.INSTANCE);
        register(UnconstrainedFileReadHints.INSTANCE);
        register(UnconstrainedPathDescriptor.INSTANCE);
        register(UserLibraryDescriptor.INSTANCE);
        register(RootPathDescriptor.INSTANCE);
        register(StorageContainer.INSTANCE);
    }

    /**
     * Registers 19 types, concurrently with the other groups. In the passes this group takes the
     * third slot of each round, so AssetDescriptor is third in every pass and FragmentUnit, its
     * nineteenth type, sits in round 19.
     */
    private void registerMediaTypes() {
        register(AssetDescriptor.INSTANCE);
        register(AssetGroupDescriptor.INSTANCE);
        register(AssetTag.INSTANCE);
        register(ClipKind.INSTANCE);
        register(MetaUnit.INSTANCE);
        register(MediaKind.INSTANCE);
        register(MediaType.INSTANCE);
        register(MultiHostLookupDescriptor.INSTANCE);
        register(MultiPlatformLookupDescriptor.INSTANCE);
        register(ArchiveDefinitionDescriptor.INSTANCE);
        register(ArchiveFormat.INSTANCE);
        register(ContainerLookupDescriptor.INSTANCE);
        register(FileKind.INSTANCE);
        register(MediaHeaderDescriptor.INSTANCE);
        register(RelativeFileLayoutDescriptor.INSTANCE);
        register(SubFileLayoutDescriptor.INSTANCE);
        register(FileLayoutList.INSTANCE);
        register(SubsampleType.INSTANCE);
        register(FragmentUnit.INSTANCE);
    }

    /**
     * Registers 19 types on whatever thread the parallel stream assigns. Its entries take the
     * fourth slot of each round in the passes: AudioChannelAssignment is fourth and Wavetable, the
     * last one here, falls in round 19.
     */
    private void registerAudioTypes() {
        register(AudioChannelAssignment.INSTANCE);
        register(AudioProfile.INSTANCE);
        register(MultiHostLibraryAudioDataExtension.INSTANCE);
        register(ExtensionMode.INSTANCE);
        register(Host.INSTANCE);
        register(AudioDataExtension.INSTANCE);
        register(MultiPlatformLibraryAudioDataExtension.INSTANCE);
        register(LibraryAudioDataExtension.INSTANCE);
        register(MultiHostAudioDataExtension.INSTANCE);
        register(MultiPlatformAudioDataExtension.INSTANCE);
        register(AudioSampleDescriptor.INSTANCE);
        register(GrainDescriptor.INSTANCE);
        register(SequenceAccelerationStructureDescriptor.INSTANCE);
        register(MusicalTimeAccelerationStructureDescriptor.INSTANCE);
        register(AudioSampleAccelerationStructureDescriptor.INSTANCE);
        register(Content.INSTANCE);
        register(Multisample.INSTANCE);
        register(Sampler.INSTANCE);
        register(Wavetable.INSTANCE);
    }

    /**
     * Registers 19 types and takes the fifth slot of each round in the passes. ParamConnectionMode
     * is fifth in every pass and DeviceFileDefinitionDescriptor is the last device entry. Keeping
     * this list and the pass lists in the same relative order keeps the slot arithmetic valid.
     */
    private void registerDeviceTypes() {
        register(ParamConnectionMode.INSTANCE);
        register(DeviceStateChunk.INSTANCE);
        register(DelayedParameterTransaction.INSTANCE);
        register(Platform.INSTANCE);
        register(HostDependency.INSTANCE);
        register(BypassParameter.INSTANCE);
        register(DeviceStorage.INSTANCE);
        register(ConfigVariableController.INSTANCE);
        register(ConfigVariableConnectionScope.INSTANCE);
        register(DeviceStorageDescriptor.INSTANCE);
        register(DeviceFile.INSTANCE);
        register(LifetimeConfigVarConnectionList.INSTANCE);
        register(LifetimeConfigVarConnection.INSTANCE);
        register(ConfigVariableConnection.INSTANCE);
        register(ConfigVariableConnectionList.INSTANCE);
        register(ParamConnDrift.INSTANCE);
        register(PresetStorage.INSTANCE);
        register(GlobalDeviceDescription.INSTANCE);
        register(DeviceFileDefinitionDescriptor.INSTANCE);
    }

    /**
     * Registers 19 types; it may finish before or after any other group, since the parallel stream
     * fixes no order across groups. In the passes these entries take the sixth slot of each round,
     * from EffectStateDescriptor in round 1 to SplitInputFormatStatus in round 19.
     */
    private void registerEffectTypes() {
        register(EffectStateDescriptor.INSTANCE);
        register(Considerations.INSTANCE);
        register(EffectDescriptorList.INSTANCE);
        register(ProcessInterface.INSTANCE);
        register(SupportedInputFormat.INSTANCE);
        register(SupportedInputFormatList.INSTANCE);
        register(SupportedSideChainFormatDescriptorList.INSTANCE);
        register(SupportedSideChainFormat.INSTANCE);
        register(SupportedInputFormatDescriptor.INSTANCE);
        register(SupportedSideChainFormatDescriptor.INSTANCE);
        register(Input.INSTANCE);
        register(SplitInputFormat.INSTANCE);
        register(SearchabilityRole.INSTANCE);
        register(SplitInputFormatList.INSTANCE);
        register(SplitInputFormatDescriptor.INSTANCE);
        register(SplitInputFormatResult.INSTANCE);
        register(SplitInputFormatDescriptorList.INSTANCE);
        register(SubgraphError.INSTANCE);
        register(SplitInputFormatStatus.INSTANCE);
    }

    /**
     * Registers 19 types; in the passes they fill the seventh slot of each round,
     * InstrumentCategory first and AlgorithmDescriptor last. A type removed here should also leave
     * its slot in all three passes, or the interleaving shifts.
     */
    private void registerInstrumentTypes() {
        register(InstrumentCategory.INSTANCE);
        register(InstrumentDescriptor.INSTANCE);
        register(InstrumentDescriptorList.INSTANCE);
        register(InstrumentDescriptorListRef.INSTANCE);
        register(InstrumentDescriptorRef.INSTANCE);
        register(InstrumentDescriptorRefList.INSTANCE);
        register(InstrumentDescriptorRefListRef.INSTANCE);
        register(InstrumentDescriptorRefListRefList.INSTANCE);
        register(InstrumentDescriptorReference.INSTANCE);
        register(DeviceDescriptor.INSTANCE);
        register(InstrumentBundleState.INSTANCE);
        register(InstrumentBundleLocalState.INSTANCE);
        register(DeviceDescriptorRefListRef.INSTANCE);
        register(DeviceDescriptorRefList.INSTANCE);
        register(DeviceOrientation.INSTANCE);
        register(InstrumentDescriptorMetadata.INSTANCE);
        register(MultiHostAlgorithmDescriptor.INSTANCE);
        register(MultiPlatformAlgorithmDescriptor.INSTANCE);
        register(AlgorithmDescriptor.INSTANCE);
    }

    /**
     * Registers 19 types, the last group in the array, though that position does not make it run
     * last. In the passes it fills the eighth slot of each round, so AlternateDescriptor is eighth
     * in every pass and UnitDescriptor, at round 19, is the final entry before round 20 adds the
     * last core and storage types.
     */
    private void registerUiTypes() {
        register(AlternateDescriptor.INSTANCE);
        register(ApplicationDescriptor.INSTANCE);
        register(Color.INSTANCE);
        register(TextLine.INSTANCE);
        register(TextLineString.INSTANCE);
        register(KeySequence.INSTANCE);
        register(KeyModifier.INSTANCE);
        register(KeyGroup.INSTANCE);
        register(AlternateStorageDescriptor.INSTANCE);
        register(Asset.INSTANCE);
        register(AssetLocation.INSTANCE);
        register(AssetGenerationFromParameters.INSTANCE);
        register(AssetTextSource.INSTANCE);
        register(AssetGenerationType.INSTANCE);
        register(AssetInfoDescriptor.INSTANCE);
        register(Sample.INSTANCE);
        register(ValueShapeDescriptor.INSTANCE);
        register(SingularUnit.INSTANCE);
        register(UnitDescriptor.INSTANCE);
    }

    /**
     * Called only from register, after the constructor has registered every type and after
     * addLibrary. Each pass walks all 154 group types before the next begins. So every type's
     * resolve has returned before any resolveReferences runs, and every resolveReferences has
     * returned before any finish, whatever the order within a pass.
     */
    private void finishRegistration() {

        // The dependency is added before the first pass, so it is already in place while every
        // type resolves. The lookup goes through getRegistry, since this method receives no
        // registry parameter.
        addDependency(getRegistry().findLibrary("metadata"));
        // first pass over all registered types
        CoreDescriptor.INSTANCE.resolve();
        // The first pass interleaves the groups round by round: one type each from core, storage,
        // media, audio, device, effect, instrument and ui, each taken in its group's registration
        // order. Rounds 1 to 19 hold eight calls each, and round 20 holds only the last core and
        // storage types, 154 calls in all.
        CodeExtension.INSTANCE.resolve();
        AssetDescriptor.INSTANCE.resolve();
        AudioChannelAssignment.INSTANCE.resolve();
        ParamConnectionMode.INSTANCE.resolve();
        EffectStateDescriptor.INSTANCE.resolve();
        InstrumentCategory.INSTANCE.resolve();
        AlternateDescriptor.INSTANCE.resolve();
        // Round 2 starts here with the second type of each group, in the same group order as round
        // 1.
        Connector.INSTANCE.resolve();
        ImageDescriptor.INSTANCE.resolve();
        AssetGroupDescriptor.INSTANCE.resolve();
        AudioProfile.INSTANCE.resolve();
        DeviceStateChunk.INSTANCE.resolve();
        Considerations.INSTANCE.resolve();
        InstrumentDescriptor.INSTANCE.resolve();
        ApplicationDescriptor.INSTANCE.resolve();
        Device.INSTANCE.resolve();
        MultiHostCodeExtension.INSTANCE.resolve();
        AssetTag.INSTANCE.resolve();
        MultiHostLibraryAudioDataExtension.INSTANCE.resolve();
        DelayedParameterTransaction.INSTANCE.resolve();
        EffectDescriptorList.INSTANCE.resolve();
        InstrumentDescriptorList.INSTANCE.resolve();
        Color.INSTANCE.resolve();
        DeviceInterface.INSTANCE.resolve();
        MultiPlatformCodeExtension.INSTANCE.resolve();
        ClipKind.INSTANCE.resolve();
        ExtensionMode.INSTANCE.resolve();
        Platform.INSTANCE.resolve();
        ProcessInterface.INSTANCE.resolve();
        InstrumentDescriptorListRef.INSTANCE.resolve();
        TextLine.INSTANCE.resolve();
        AudioFormat.INSTANCE.resolve();
        PackedArchiveDescriptor.INSTANCE.resolve();
        MetaUnit.INSTANCE.resolve();
        Host.INSTANCE.resolve();
        HostDependency.INSTANCE.resolve();
        SupportedInputFormat.INSTANCE.resolve();
        InstrumentDescriptorRef.INSTANCE.resolve();
        TextLineString.INSTANCE.resolve();
        AudioFormatType.INSTANCE.resolve();
        PresetBundle.INSTANCE.resolve();
        MediaKind.INSTANCE.resolve();
        AudioDataExtension.INSTANCE.resolve();
        BypassParameter.INSTANCE.resolve();
        SupportedInputFormatList.INSTANCE.resolve();
        InstrumentDescriptorRefList.INSTANCE.resolve();
        KeySequence.INSTANCE.resolve();
        BufferSizeRange.INSTANCE.resolve();
        RelativePathDescriptor.INSTANCE.resolve();
        MediaType.INSTANCE.resolve();
        MultiPlatformLibraryAudioDataExtension.INSTANCE.resolve();
        DeviceStorage.INSTANCE.resolve();
        SupportedSideChainFormatDescriptorList.INSTANCE.resolve();
        InstrumentDescriptorRefListRef.INSTANCE.resolve();
        KeyModifier.INSTANCE.resolve();
        BufferSizeStepperInteger.INSTANCE.resolve();
        RelativePathDescriptorList.INSTANCE.resolve();
        MultiHostLookupDescriptor.INSTANCE.resolve();
        LibraryAudioDataExtension.INSTANCE.resolve();
        ConfigVariableController.INSTANCE.resolve();
        SupportedSideChainFormat.INSTANCE.resolve();
        InstrumentDescriptorRefListRefList.INSTANCE.resolve();
        KeyGroup.INSTANCE.resolve();
        Dependency.INSTANCE.resolve();
        Store.INSTANCE.resolve();
        MultiPlatformLookupDescriptor.INSTANCE.resolve();
        MultiHostAudioDataExtension.INSTANCE.resolve();
        ConfigVariableConnectionScope.INSTANCE.resolve();
        SupportedInputFormatDescriptor.INSTANCE.resolve();
        InstrumentDescriptorReference.INSTANCE.resolve();
        AlternateStorageDescriptor.INSTANCE.resolve();
        DependencyType.INSTANCE.resolve();
        UniformArchiveDescriptor.INSTANCE.resolve();
        ArchiveDefinitionDescriptor.INSTANCE.resolve();
        MultiPlatformAudioDataExtension.INSTANCE.resolve();
        DeviceStorageDescriptor.INSTANCE.resolve();
        SupportedSideChainFormatDescriptor.INSTANCE.resolve();
        DeviceDescriptor.INSTANCE.resolve();
        Asset.INSTANCE.resolve();
        Feature.INSTANCE.resolve();
        VectorStorageSlotAssignment.INSTANCE.resolve();
        ArchiveFormat.INSTANCE.resolve();
        AudioSampleDescriptor.INSTANCE.resolve();
        DeviceFile.INSTANCE.resolve();
        Input.INSTANCE.resolve();
        InstrumentBundleState.INSTANCE.resolve();
        AssetLocation.INSTANCE.resolve();
        FeatureExtensionStepper.INSTANCE.resolve();
        VectorStorageSlot.INSTANCE.resolve();
        ContainerLookupDescriptor.INSTANCE.resolve();
        GrainDescriptor.INSTANCE.resolve();
        LifetimeConfigVarConnectionList.INSTANCE.resolve();
        SplitInputFormat.INSTANCE.resolve();
        InstrumentBundleLocalState.INSTANCE.resolve();
        AssetGenerationFromParameters.INSTANCE.resolve();
        Identifier.INSTANCE.resolve();
        StorageReadHints.INSTANCE.resolve();
        FileKind.INSTANCE.resolve();
        SequenceAccelerationStructureDescriptor.INSTANCE.resolve();
        LifetimeConfigVarConnection.INSTANCE.resolve();
        SearchabilityRole.INSTANCE.resolve();
        DeviceDescriptorRefListRef.INSTANCE.resolve();
        AssetTextSource.INSTANCE.resolve();
        LatencySupported.INSTANCE.resolve();
        AudioFileReadHints.INSTANCE.resolve();
        MediaHeaderDescriptor.INSTANCE.resolve();
        MusicalTimeAccelerationStructureDescriptor.INSTANCE.resolve();
        ConfigVariableConnection.INSTANCE.resolve();
        SplitInputFormatList.INSTANCE.resolve();
        DeviceDescriptorRefList.INSTANCE.resolve();
        AssetGenerationType.INSTANCE.resolve();
        Location.INSTANCE.resolve();
        ImageFileReadHints.INSTANCE.resolve();
        RelativeFileLayoutDescriptor.INSTANCE.resolve();
        AudioSampleAccelerationStructureDescriptor.INSTANCE.resolve();
        ConfigVariableConnectionList.INSTANCE.resolve();
        SplitInputFormatDescriptor.INSTANCE.resolve();
        DeviceOrientation.INSTANCE.resolve();
        AssetInfoDescriptor.INSTANCE.resolve();
        ParameterValue.INSTANCE.resolve();
        UnconstrainedFileReadHints.INSTANCE.resolve();
        SubFileLayoutDescriptor.INSTANCE.resolve();
        Content.INSTANCE.resolve();
        ParamConnDrift.INSTANCE.resolve();
        SplitInputFormatResult.INSTANCE.resolve();
        InstrumentDescriptorMetadata.INSTANCE.resolve();
        Sample.INSTANCE.resolve();
        ParameterRangeInteger.INSTANCE.resolve();
        UnconstrainedPathDescriptor.INSTANCE.resolve();
        FileLayoutList.INSTANCE.resolve();
        Multisample.INSTANCE.resolve();
        PresetStorage.INSTANCE.resolve();
        SplitInputFormatDescriptorList.INSTANCE.resolve();
        MultiHostAlgorithmDescriptor.INSTANCE.resolve();
        ValueShapeDescriptor.INSTANCE.resolve();
        ParameterRangeMap.INSTANCE.resolve();
        UserLibraryDescriptor.INSTANCE.resolve();
        SubsampleType.INSTANCE.resolve();
        Sampler.INSTANCE.resolve();
        GlobalDeviceDescription.INSTANCE.resolve();
        SubgraphError.INSTANCE.resolve();
        MultiPlatformAlgorithmDescriptor.INSTANCE.resolve();
        SingularUnit.INSTANCE.resolve();
        // Round 19, the last round in which all eight groups still have a type.
        QualityLink.INSTANCE.resolve();
        RootPathDescriptor.INSTANCE.resolve();
        FragmentUnit.INSTANCE.resolve();
        Wavetable.INSTANCE.resolve();
        DeviceFileDefinitionDescriptor.INSTANCE.resolve();
        SplitInputFormatStatus.INSTANCE.resolve();
        AlgorithmDescriptor.INSTANCE.resolve();
        UnitDescriptor.INSTANCE.resolve();
        // Round 20: only core and storage have a twentieth type, so these two calls end the pass.
        Regex.INSTANCE.resolve();
        StorageContainer.INSTANCE.resolve();


        // second pass over all registered types
        CoreDescriptor.INSTANCE.resolveReferences();
        // This pass starts only after all 154 resolve calls above have returned. Its list is in
        // exactly the same order as the first pass, and keeping the three lists aligned line for
        // line makes a missing or extra entry easy to spot.
        CodeExtension.INSTANCE.resolveReferences();
        AssetDescriptor.INSTANCE.resolveReferences();
        AudioChannelAssignment.INSTANCE.resolveReferences();
        ParamConnectionMode.INSTANCE.resolveReferences();
        EffectStateDescriptor.INSTANCE.resolveReferences();
        InstrumentCategory.INSTANCE.resolveReferences();
        AlternateDescriptor.INSTANCE.resolveReferences();
        Connector.INSTANCE.resolveReferences();
        ImageDescriptor.INSTANCE.resolveReferences();
        AssetGroupDescriptor.INSTANCE.resolveReferences();
        AudioProfile.INSTANCE.resolveReferences();
        DeviceStateChunk.INSTANCE.resolveReferences();
        Considerations.INSTANCE.resolveReferences();
        InstrumentDescriptor.INSTANCE.resolveReferences();
        ApplicationDescriptor.INSTANCE.resolveReferences();
        Device.INSTANCE.resolveReferences();
        MultiHostCodeExtension.INSTANCE.resolveReferences();
        AssetTag.INSTANCE.resolveReferences();
        MultiHostLibraryAudioDataExtension.INSTANCE.resolveReferences();
        DelayedParameterTransaction.INSTANCE.resolveReferences();
        EffectDescriptorList.INSTANCE.resolveReferences();
        InstrumentDescriptorList.INSTANCE.resolveReferences();
        Color.INSTANCE.resolveReferences();
        DeviceInterface.INSTANCE.resolveReferences();
        MultiPlatformCodeExtension.INSTANCE.resolveReferences();
        ClipKind.INSTANCE.resolveReferences();
        ExtensionMode.INSTANCE.resolveReferences();
        Platform.INSTANCE.resolveReferences();
        ProcessInterface.INSTANCE.resolveReferences();
        InstrumentDescriptorListRef.INSTANCE.resolveReferences();
        TextLine.INSTANCE.resolveReferences();
        AudioFormat.INSTANCE.resolveReferences();
        PackedArchiveDescriptor.INSTANCE.resolveReferences();
        MetaUnit.INSTANCE.resolveReferences();
        Host.INSTANCE.resolveReferences();
        HostDependency.INSTANCE.resolveReferences();
        SupportedInputFormat.INSTANCE.resolveReferences();
        InstrumentDescriptorRef.INSTANCE.resolveReferences();
        TextLineString.INSTANCE.resolveReferences();
        AudioFormatType.INSTANCE.resolveReferences();
        PresetBundle.INSTANCE.resolveReferences();
        MediaKind.INSTANCE.resolveReferences();
        AudioDataExtension.INSTANCE.resolveReferences();
        BypassParameter.INSTANCE.resolveReferences();
        SupportedInputFormatList.INSTANCE.resolveReferences();
        InstrumentDescriptorRefList.INSTANCE.resolveReferences();
        KeySequence.INSTANCE.resolveReferences();
        BufferSizeRange.INSTANCE.resolveReferences();
        RelativePathDescriptor.INSTANCE.resolveReferences();
        MediaType.INSTANCE.resolveReferences();
        MultiPlatformLibraryAudioDataExtension.INSTANCE.resolveReferences();
        DeviceStorage.INSTANCE.resolveReferences();
        SupportedSideChainFormatDescriptorList.INSTANCE.resolveReferences();
        InstrumentDescriptorRefListRef.INSTANCE.resolveReferences();
        KeyModifier.INSTANCE.resolveReferences();
        BufferSizeStepperInteger.INSTANCE.resolveReferences();
        RelativePathDescriptorList.INSTANCE.resolveReferences();
        MultiHostLookupDescriptor.INSTANCE.resolveReferences();
        LibraryAudioDataExtension.INSTANCE.resolveReferences();
        ConfigVariableController.INSTANCE.resolveReferences();
        SupportedSideChainFormat.INSTANCE.resolveReferences();
        InstrumentDescriptorRefListRefList.INSTANCE.resolveReferences();
        KeyGroup.INSTANCE.resolveReferences();
        Dependency.INSTANCE.resolveReferences();
        Store.INSTANCE.resolveReferences();
        MultiPlatformLookupDescriptor.INSTANCE.resolveReferences();
        MultiHostAudioDataExtension.INSTANCE.resolveReferences();
        ConfigVariableConnectionScope.INSTANCE.resolveReferences();
        SupportedInputFormatDescriptor.INSTANCE.resolveReferences();
        InstrumentDescriptorReference.INSTANCE.resolveReferences();
        AlternateStorageDescriptor.INSTANCE.resolveReferences();
        DependencyType.INSTANCE.resolveReferences();
        UniformArchiveDescriptor.INSTANCE.resolveReferences();
        ArchiveDefinitionDescriptor.INSTANCE.resolveReferences();
        MultiPlatformAudioDataExtension.INSTANCE.resolveReferences();
        DeviceStorageDescriptor.INSTANCE.resolveReferences();
        SupportedSideChainFormatDescriptor.INSTANCE.resolveReferences();
        DeviceDescriptor.INSTANCE.resolveReferences();
        Asset.INSTANCE.resolveReferences();
        Feature.INSTANCE.resolveReferences();
        VectorStorageSlotAssignment.INSTANCE.resolveReferences();
        ArchiveFormat.INSTANCE.resolveReferences();
        AudioSampleDescriptor.INSTANCE.resolveReferences();
        DeviceFile.INSTANCE.resolveReferences();
        Input.INSTANCE.resolveReferences();
        InstrumentBundleState.INSTANCE.resolveReferences();
        AssetLocation.INSTANCE.resolveReferences();
        FeatureExtensionStepper.INSTANCE.resolveReferences();
        VectorStorageSlot.INSTANCE.resolveReferences();
        ContainerLookupDescriptor.INSTANCE.resolveReferences();
        GrainDescriptor.INSTANCE.resolveReferences();
        LifetimeConfigVarConnectionList.INSTANCE.resolveReferences();
        SplitInputFormat.INSTANCE.resolveReferences();
        InstrumentBundleLocalState.INSTANCE.resolveReferences();
        AssetGenerationFromParameters.INSTANCE.resolveReferences();
        Identifier.INSTANCE.resolveReferences();
        StorageReadHints.INSTANCE.resolveReferences();
        FileKind.INSTANCE.resolveReferences();
        SequenceAccelerationStructureDescriptor.INSTANCE.resolveReferences();
        LifetimeConfigVarConnection.INSTANCE.resolveReferences();
        SearchabilityRole.INSTANCE.resolveReferences();
        DeviceDescriptorRefListRef.INSTANCE.resolveReferences();
        AssetTextSource.INSTANCE.resolveReferences();
        LatencySupported.INSTANCE.resolveReferences();
        AudioFileReadHints.INSTANCE.resolveReferences();
        MediaHeaderDescriptor.INSTANCE.resolveReferences();
        MusicalTimeAccelerationStructureDescriptor.INSTANCE.resolveReferences();
        ConfigVariableConnection.INSTANCE.resolveReferences();
        SplitInputFormatList.INSTANCE.resolveReferences();
        DeviceDescriptorRefList.INSTANCE.resolveReferences();
        AssetGenerationType.INSTANCE.resolveReferences();
        Location.INSTANCE.resolveReferences();
        ImageFileReadHints.INSTANCE.resolveReferences();
        RelativeFileLayoutDescriptor.INSTANCE.resolveReferences();
        AudioSampleAccelerationStructureDescriptor.INSTANCE.resolveReferences();
        ConfigVariableConnectionList.INSTANCE.resolveReferences();
        SplitInputFormatDescriptor.INSTANCE.resolveReferences();
        DeviceOrientation.INSTANCE.resolveReferences();
        AssetInfoDescriptor.INSTANCE.resolveReferences();
        ParameterValue.INSTANCE.resolveReferences();
        UnconstrainedFileReadHints.INSTANCE.resolveReferences();
        SubFileLayoutDescriptor.INSTANCE.resolveReferences();
        Content.INSTANCE.resolveReferences();
        ParamConnDrift.INSTANCE.resolveReferences();
        SplitInputFormatResult.INSTANCE.resolveReferences();
        InstrumentDescriptorMetadata.INSTANCE.resolveReferences();
        Sample.INSTANCE.resolveReferences();
        ParameterRangeInteger.INSTANCE.resolveReferences();
        UnconstrainedPathDescriptor.INSTANCE.resolveReferences();
        FileLayoutList.INSTANCE.resolveReferences();
        Multisample.INSTANCE.resolveReferences();
        PresetStorage.INSTANCE.resolveReferences();
        SplitInputFormatDescriptorList.INSTANCE.resolveReferences();
        MultiHostAlgorithmDescriptor.INSTANCE.resolveReferences();
        ValueShapeDescriptor.INSTANCE.resolveReferences();
        ParameterRangeMap.INSTANCE.resolveReferences();
        UserLibraryDescriptor.INSTANCE.resolveReferences();
        SubsampleType.INSTANCE.resolveReferences();
        Sampler.INSTANCE.resolveReferences();
        GlobalDeviceDescription.INSTANCE.resolveReferences();
        SubgraphError.INSTANCE.resolveReferences();
        MultiPlatformAlgorithmDescriptor.INSTANCE.resolveReferences();
        SingularUnit.INSTANCE.resolveReferences();
        QualityLink.INSTANCE.resolveReferences();
        RootPathDescriptor.INSTANCE.resolveReferences();
        FragmentUnit.INSTANCE.resolveReferences();
        Wavetable.INSTANCE.resolveReferences();
        DeviceFileDefinitionDescriptor.INSTANCE.resolveReferences();
        SplitInputFormatStatus.INSTANCE.resolveReferences();
        AlgorithmDescriptor.INSTANCE.resolveReferences();
        UnitDescriptor.INSTANCE.resolveReferences();
        Regex.INSTANCE.resolveReferences();
        // Last resolveReferences call. Every type has now passed its second step, and the third
        // pass below may rely on that for all 154 types.
        StorageContainer.INSTANCE.resolveReferences();

        // third pass over all registered types
        CoreDescriptor.INSTANCE.finish();
        // Same order as the two passes above; it begins once every resolveReferences call has
        // returned. An exception from any call here or earlier stops the remaining calls, while
        // the library is already in the registry because addLibrary ran before this method.
        CodeExtension.INSTANCE.finish();
        AssetDescriptor.INSTANCE.finish();
        AudioChannelAssignment.INSTANCE.finish();
        ParamConnectionMode.INSTANCE.finish();
        EffectStateDescriptor.INSTANCE.finish();
        InstrumentCategory.INSTANCE.finish();
        AlternateDescriptor.INSTANCE.finish();
        Connector.INSTANCE.finish();
        ImageDescriptor.INSTANCE.finish();
        AssetGroupDescriptor.INSTANCE.finish();
        AudioProfile.INSTANCE.finish();
        DeviceStateChunk.INSTANCE.finish();
        Considerations.INSTANCE.finish();
        InstrumentDescriptor.INSTANCE.finish();
        ApplicationDescriptor.INSTANCE.finish();
        Device.INSTANCE.finish();
        MultiHostCodeExtension.INSTANCE.finish();
        AssetTag.INSTANCE.finish();
        MultiHostLibraryAudioDataExtension.INSTANCE.finish();
        DelayedParameterTransaction.INSTANCE.finish();
        EffectDescriptorList.INSTANCE.finish();
        InstrumentDescriptorList.INSTANCE.finish();
        Color.INSTANCE.finish();
        DeviceInterface.INSTANCE.finish();
        MultiPlatformCodeExtension.INSTANCE.finish();
        ClipKind.INSTANCE.finish();
        ExtensionMode.INSTANCE.finish();
        Platform.INSTANCE.finish();
        ProcessInterface.INSTANCE.finish();
        InstrumentDescriptorListRef.INSTANCE.finish();
        TextLine.INSTANCE.finish();
        AudioFormat.INSTANCE.finish();
        PackedArchiveDescriptor.INSTANCE.finish();
        MetaUnit.INSTANCE.finish();
        Host.INSTANCE.finish();
        HostDependency.INSTANCE.finish();
        SupportedInputFormat.INSTANCE.finish();
        InstrumentDescriptorRef.INSTANCE.finish();
        TextLineString.INSTANCE.finish();
        AudioFormatType.INSTANCE.finish();
        PresetBundle.INSTANCE.finish();
        MediaKind.INSTANCE.finish();
        AudioDataExtension.INSTANCE.finish();
        BypassParameter.INSTANCE.finish();
        SupportedInputFormatList.INSTANCE.finish();
        InstrumentDescriptorRefList.INSTANCE.finish();
        KeySequence.INSTANCE.finish();
        BufferSizeRange.INSTANCE.finish();
        RelativePathDescriptor.INSTANCE.finish();
        MediaType.INSTANCE.finish();
        MultiPlatformLibraryAudioDataExtension.INSTANCE.finish();
        DeviceStorage.INSTANCE.finish();
        SupportedSideChainFormatDescriptorList.INSTANCE.finish();
        InstrumentDescriptorRefListRef.INSTANCE.finish();
        KeyModifier.INSTANCE.finish();
        BufferSizeStepperInteger.INSTANCE.finish();
        RelativePathDescriptorList.INSTANCE.finish();
        MultiHostLookupDescriptor.INSTANCE.finish();
        LibraryAudioDataExtension.INSTANCE.finish();
        ConfigVariableController.INSTANCE.finish();
        SupportedSideChainFormat.INSTANCE.finish();
        InstrumentDescriptorRefListRefList.INSTANCE.finish();
        KeyGroup.INSTANCE.finish();
        Dependency.INSTANCE.finish();
        Store.INSTANCE.finish();
        MultiPlatformLookupDescriptor.INSTANCE.finish();
        MultiHostAudioDataExtension.INSTANCE.finish();
        ConfigVariableConnectionScope.INSTANCE.finish();
        SupportedInputFormatDescriptor.INSTANCE.finish();
        InstrumentDescriptorReference.INSTANCE.finish();
        AlternateStorageDescriptor.INSTANCE.finish();
        DependencyType.INSTANCE.finish();
        UniformArchiveDescriptor.INSTANCE.finish();
        ArchiveDefinitionDescriptor.INSTANCE.finish();
        MultiPlatformAudioDataExtension.INSTANCE.finish();
        DeviceStorageDescriptor.INSTANCE.finish();
        SupportedSideChainFormatDescriptor.INSTANCE.finish();
        DeviceDescriptor.INSTANCE.finish();
        Asset.INSTANCE.finish();
        Feature.INSTANCE.finish();
        VectorStorageSlotAssignment.INSTANCE.finish();
        ArchiveFormat.INSTANCE.finish();
        AudioSampleDescriptor.INSTANCE.finish();
        DeviceFile.INSTANCE.finish();
        Input.INSTANCE.finish();
        InstrumentBundleState.INSTANCE.finish();
        AssetLocation.INSTANCE.finish();
        FeatureExtensionStepper.INSTANCE.finish();
        VectorStorageSlot.INSTANCE.finish();
        ContainerLookupDescriptor.INSTANCE.finish();
        GrainDescriptor.INSTANCE.finish();
        LifetimeConfigVarConnectionList.INSTANCE.finish();
        SplitInputFormat.INSTANCE.finish();
        InstrumentBundleLocalState.INSTANCE.finish();
        AssetGenerationFromParameters.INSTANCE.finish();
        Identifier.INSTANCE.finish();
        StorageReadHints.INSTANCE.finish();
        FileKind.INSTANCE.finish();
        SequenceAccelerationStructureDescriptor.INSTANCE.finish();
        LifetimeConfigVarConnection.INSTANCE.finish();
        SearchabilityRole.INSTANCE.finish();
        DeviceDescriptorRefListRef.INSTANCE.finish();
        AssetTextSource.INSTANCE.finish();
        LatencySupported.INSTANCE.finish();
        AudioFileReadHints.INSTANCE.finish();
        MediaHeaderDescriptor.INSTANCE.finish();
        MusicalTimeAccelerationStructureDescriptor.INSTANCE.finish();
        ConfigVariableConnection.INSTANCE.finish();
        SplitInputFormatList.INSTANCE.finish();
        DeviceDescriptorRefList.INSTANCE.finish();
        AssetGenerationType.INSTANCE.finish();
        Location.INSTANCE.finish();
        ImageFileReadHints.INSTANCE.finish();
        RelativeFileLayoutDescriptor.INSTANCE.finish();
        AudioSampleAccelerationStructureDescriptor.INSTANCE.finish();
        ConfigVariableConnectionList.INSTANCE.finish();
        SplitInputFormatDescriptor.INSTANCE.finish();
        DeviceOrientation.INSTANCE.finish();
        AssetInfoDescriptor.INSTANCE.finish();
        ParameterValue.INSTANCE.finish();
        UnconstrainedFileReadHints.INSTANCE.finish();
        SubFileLayoutDescriptor.INSTANCE.finish();
        Content.INSTANCE.finish();
        ParamConnDrift.INSTANCE.finish();
        SplitInputFormatResult.INSTANCE.finish();
        InstrumentDescriptorMetadata.INSTANCE.finish();
        Sample.INSTANCE.finish();
        ParameterRangeInteger.INSTANCE.finish();
        UnconstrainedPathDescriptor.INSTANCE.finish();
        FileLayoutList.INSTANCE.finish();
        Multisample.INSTANCE.finish();
        PresetStorage.INSTANCE.finish();
        SplitInputFormatDescriptorList.INSTANCE.finish();
        MultiHostAlgorithmDescriptor.INSTANCE.finish();
        ValueShapeDescriptor.INSTANCE.finish();
        ParameterRangeMap.INSTANCE.finish();
        UserLibraryDescriptor.INSTANCE.finish();
        SubsampleType.INSTANCE.finish();
        Sampler.INSTANCE.finish();
        GlobalDeviceDescription.INSTANCE.finish();
        SubgraphError.INSTANCE.finish();
        MultiPlatformAlgorithmDescriptor.INSTANCE.finish();
        SingularUnit.INSTANCE.finish();
        QualityLink.INSTANCE.finish();
        RootPathDescriptor.INSTANCE.finish();
        FragmentUnit.INSTANCE.finish();
        Wavetable.INSTANCE.finish();
        DeviceFileDefinitionDescriptor.INSTANCE.finish();
        SplitInputFormatStatus.INSTANCE.finish();
        AlgorithmDescriptor.INSTANCE.finish();
        UnitDescriptor.INSTANCE.finish();
        Regex.INSTANCE.finish();
        // Last of the 154 finish calls. After it returns, finishRegistration and then register
        // return to the caller with the library fully passed through all three steps.
        StorageContainer.INSTANCE.finish();


    }

}
