/*
 * Builds and installs a plugin named float_common_atoms that registers a fixed catalogue of atoms
 * and then drives the grouped ones through three setup phases. install checks the registry for an
 * existing plugin of that name, installs CorePlugin and NitroPlugin, constructs this plugin, adds
 * it, and only then calls finishSetup. The constructor registers eight groups of atoms
 * concurrently and then 31 Common atoms in sequence. The groups hold 19 atoms each for Base,
 * Track, Clip, Mixer and Device and 18 each for Note, Scene and Misc, 149 in all. finishSetup
 * records two plugin dependencies and calls prepare, then resolve, then complete on those 149
 * atoms, interleaving the groups, while a static loader built once per class answers the version
 * check used by install.
 */
package unnamed;

import com.drarovan.flt.document.core.master.CorePlugin;
import com.drarovan.nitro.NitroPlugin;
import java.util.Arrays;

/**
 * Leans on AtomPlugin for registerAtom, addDependency and getRegistry; this class only decides
 * which atoms go in and in what order the setup calls reach them. The constructor is private, so
 * the one way to get an instance is install.
 */
public class CommonAtomsPlugin extends AtomPlugin {
   /**
    * Created with the same plugin name that the constructor passes to super and that install looks
    * up. It must stay declared above the static block, because static initialisers run in textual
    * order and the block reads this field; moved below, it would still be null there and
    * createLoader would throw a NullPointerException.
    */
   private static final AtomLoaderFactory atomLoaderFactory = new NamedAtomLoaderFactory("float_common_atoms");
   /**
    * Made once from the factory during class initialisation and shared by every call to
    * checkVersion; being final, it cannot be replaced after the class is initialised.
    */
   private static final AtomLoader atomLoader;
   /**
    * Holds the first CommonAtomsPlugin constructed in this class loader. If install is later run
    * on a second registry that lacks this plugin, a new plugin is built and added there, but this
    * field keeps pointing at the first one.
    */
   private static CommonAtomsPlugin instance;

   static {
      // Runs once, when the class is first initialised, which happens before install's body can
      // execute. If createLoader throws, class initialisation fails, and any later use of the
      // class in the same class loader fails too.
      atomLoader = atomLoaderFactory.createLoader();
   }

   /**
    * Hands the caller's condition to the shared loader together with a fixed code-gen name and the
    * MAJOR level, and returns the loader's answer unchanged. What happens for a false condition is
    * decided by the loader, not here.
    */
   public static boolean checkVersion(boolean condition) {
      return atomLoader.checkVersion("ramona-code-gen", VersionLevel.MAJOR, condition, "");
   }

   public static void install(PluginRegistry registry) {
      // Because the check sits inside an assert, checkVersion runs only when assertions are
      // enabled for this class. With them off nothing is checked, and a null registry first fails
      // at the findPlugin call below with a NullPointerException.
      assert checkVersion(registry != null);
      // Makes install a no-op for a registry that already holds a plugin under this name. The
      // whole body is skipped, including the CorePlugin and NitroPlugin installs, so a repeated
      // call neither builds a second plugin nor runs finishSetup again.
      if(registry.findPlugin("float_common_atoms") == null) {
         // Both dependencies are installed before this plugin is constructed, so they are already
         // in the registry by the time finishSetup runs its two dependency lookups.
         CorePlugin.install(registry);
         NitroPlugin.install(registry);
         // Construction alone registers all 180 atoms, 149 grouped plus 31 Common, so the plugin
         // handed to addPlugin already carries its full atom set.
         CommonAtomsPlugin plugin = new CommonAtomsPlugin();
         registry.addPlugin(plugin);
         // finishSetup runs after addPlugin, so the plugin is already in the registry while its
         // phases execute. If any prepare, resolve or complete call throws, the plugin stays
         // registered, and the findPlugin guard makes later install calls on that registry skip
         // it.
         plugin.finishSetup();
      }
   }

   /**
    * Registration happens in two steps: the eight group methods, handed to a parallel stream, and
    * then the Common atoms one by one. No phase call happens here; prepare, resolve and complete
    * wait for finishSetup, which install runs only after the plugin is added.
    */
   private CommonAtomsPlugin() {
      super("float_common_atoms");
      // Only the first construction sets the shared field; later ones leave it as it is.
      if(instance == null) {
         instance = this;
      }

      // the eight atom groups are registered in parallel
      Arrays.stream(new Runnable[]{this::registerBaseAtoms, this::registerTrackAtoms, this::registerClipAtoms, this::registerMixerAtoms, this::registerDeviceAtoms, this::registerNoteAtoms, this::registerSceneAtoms, this::registerMiscAtoms}).parallel().forEach(Runnable::run);
      // The parallel forEach returns only once all eight group runnables have finished, so the
      // Common registrations below run on the constructing thread after every grouped atom is
      // registered. Among the groups no order is fixed, while within one group the calls run in
      // written order on a single thread. An exception from a group propagates out of forEach and
      // aborts construction before install reaches addPlugin.
      this.registerAtom(CommonBooleanAtom.INSTANCE);
      this.registerAtom(CommonIntegerAtom.INSTANCE);
      this.registerAtom(CommonLongAtom.INSTANCE);
      this.registerAtom(CommonFloatAtom.INSTANCE);
      this.registerAtom(CommonDoubleAtom.INSTANCE);
      this.registerAtom(CommonStringAtom.INSTANCE);
      this.registerAtom(CommonColorAtom.INSTANCE);
      this.registerAtom(CommonEnumAtom.INSTANCE);
      this.registerAtom(CommonTimeAtom.INSTANCE);
      this.registerAtom(CommonDurationAtom.INSTANCE);
      this.registerAtom(CommonPositionAtom.INSTANCE);
      this.registerAtom(CommonRangeAtom.INSTANCE);
      this.registerAtom(CommonPointAtom.INSTANCE);
      this.registerAtom(CommonSizeAtom.INSTANCE);
      this.registerAtom(CommonRectAtom.INSTANCE);
      this.registerAtom(CommonPathAtom.INSTANCE);
      this.registerAtom(CommonTextAtom.INSTANCE);
      this.registerAtom(CommonListAtom.INSTANCE);
      this.registerAtom(CommonMapAtom.INSTANCE);
      this.registerAtom(CommonSetAtom.INSTANCE);
      this.registerAtom(CommonReferenceAtom.INSTANCE);
      this.registerAtom(CommonIdentifierAtom.INSTANCE);
      this.registerAtom(CommonVersionAtom.INSTANCE);
      this.registerAtom(CommonFlagsAtom.INSTANCE);
      this.registerAtom(CommonPercentAtom.INSTANCE);
      this.registerAtom(CommonDecibelAtom.INSTANCE);
      this.registerAtom(CommonFrequencyAtom.INSTANCE);
      this.registerAtom(CommonTempoAtom.INSTANCE);
      this.registerAtom(CommonPitchAtom.INSTANCE);
      this.registerAtom(CommonVelocityAtom.INSTANCE);
      // Last of the 31 Common atoms. None of them appears in finishSetup, so they go through
      // registerAtom only and get no prepare, resolve or complete call from this class.
      this.registerAtom(CommonGainAtom.INSTANCE);
   }

   /**
    * Registers the 19 Base atoms. As one of the eight runnables, it may run on a pool thread while
    * other groups call registerAtom. The position of each atom in this list sets its round in
    * finishSetup: BaseNameAtom, first here, opens round 1, and BaseTimestampAtom, nineteenth,
    * falls in round 19.
    */
   private void registerBaseAtoms() {
      this.registerAtom(BaseNameAtom.INSTANCE);
      this.registerAtom(BaseColorAtom.INSTANCE);
      this.registerAtom(BaseCommentAtom.INSTANCE);
      this.registerAtom(BaseEnabledAtom.INSTANCE);
      this.registerAtom(BaseVisibleAtom.INSTANCE);
      this.registerAtom(BaseLockedAtom.INSTANCE);
      this.registerAtom(BaseIndexAtom.INSTANCE);
      this.registerAtom(BaseParentAtom.INSTANCE);
      this.registerAtom(BaseChildrenAtom.INSTANCE);
      this.registerAtom(BaseIdAtom.INSTANCE);
      this.registerAtom(BaseTagAtom.INSTANCE);
      this.registerAtom(BaseOrderAtom.INSTANCE);
      this.registerAtom(BaseSelectionAtom.INSTANCE);
      this.registerAtom(BaseFocusAtom.INSTANCE);
      this.registerAtom(BaseLabelAtom.INSTANCE);
      this.registerAtom(BaseIconAtom.INSTANCE);
      this.registerAtom(BaseTooltipAtom.INSTANCE);
      this.registerAtom(BaseStateAtom.INSTANCE);
      this.registerAtom(BaseTimestampAtom.INSTANCE);
   }

   /**
    * Registers the 19 Track atoms. In finishSetup each Track atom directly follows the Base atom
    * at the same position. For example, TrackVolumeAtom, third here, comes right after
    * BaseCommentAtom, third in the Base list, in all three phases.
    */
   private void registerTrackAtoms() {
      this.registerAtom(TrackNameAtom.INSTANCE);
      this.registerAtom(TrackColorAtom.INSTANCE);
      this.registerAtom(TrackVolumeAtom.INSTANCE);
      this.registerAtom(TrackPanAtom.INSTANCE);
      this.registerAtom(TrackMuteAtom.INSTANCE);
      this.registerAtom(TrackSoloAtom.INSTANCE);
      this.registerAtom(TrackArmAtom.INSTANCE);
      this.registerAtom(TrackMonitorAtom.INSTANCE);
      this.registerAtom(TrackInputAtom.INSTANCE);
      this.registerAtom(TrackOutputAtom.INSTANCE);
      this.registerAtom(TrackHeightAtom.INSTANCE);
      this.registerAtom(TrackFoldAtom.INSTANCE);
      this.registerAtom(TrackGroupAtom.INSTANCE);
      this.registerAtom(TrackSendAtom.INSTANCE);
      this.registerAtom(TrackTypeAtom.INSTANCE);
      this.registerAtom(TrackActiveAtom.INSTANCE);
      this.registerAtom(TrackCommentAtom.INSTANCE);
      this.registerAtom(TrackIconAtom.INSTANCE);
      this.registerAtom(TrackPositionAtom.INSTANCE);
   }

   /**
    * Registers the 19 Clip atoms. Like Base, Track, Mixer and Device, this group has a nineteenth
    * member, ClipContentAtom, so it takes part in the short final round of each phase in
    * finishSetup.
    */
   private void registerClipAtoms() {
      this.registerAtom(ClipNameAtom.INSTANCE);
      this.registerAtom(ClipColorAtom.INSTANCE);
      this.registerAtom(ClipStartAtom.INSTANCE);
      this.registerAtom(ClipEndAtom.INSTANCE);
      this.registerAtom(ClipLengthAtom.INSTANCE);
      this.registerAtom(ClipLoopAtom.INSTANCE);
      this.registerAtom(ClipLoopStartAtom.INSTANCE);
      this.registerAtom(ClipLoopLengthAtom.INSTANCE);
      this.registerAtom(ClipOffsetAtom.INSTANCE);
      this.registerAtom(ClipGainAtom.INSTANCE);
      this.registerAtom(ClipFadeInAtom.INSTANCE);
      this.registerAtom(ClipFadeOutAtom.INSTANCE);
      this.registerAtom(ClipMuteAtom.INSTANCE);
      this.registerAtom(ClipShuffleAtom.INSTANCE);
      this.registerAtom(ClipAccentAtom.INSTANCE);
      this.registerAtom(ClipLaunchAtom.INSTANCE);
      this.registerAtom(ClipQuantizeAtom.INSTANCE);
      this.registerAtom(ClipStretchAtom.INSTANCE);
      this.registerAtom(ClipContentAtom.INSTANCE);
   }

   /**
    * Registers the 19 Mixer atoms. MixerVolumeAtom, listed first, is the Mixer member of round 1
    * in finishSetup, and MixerLayoutAtom, listed last, is one of the five atoms of round 19.
    */
   private void registerMixerAtoms() {
      this.registerAtom(MixerVolumeAtom.INSTANCE);
      this.registerAtom(MixerPanAtom.INSTANCE);
      this.registerAtom(MixerWidthAtom.INSTANCE);
      this.registerAtom(MixerMuteAtom.INSTANCE);
      this.registerAtom(MixerSoloAtom.INSTANCE);
      this.registerAtom(MixerSendAtom.INSTANCE);
      this.registerAtom(MixerReturnAtom.INSTANCE);
      this.registerAtom(MixerMeterAtom.INSTANCE);
      this.registerAtom(MixerPeakAtom.INSTANCE);
      this.registerAtom(MixerRmsAtom.INSTANCE);
      this.registerAtom(MixerInsertAtom.INSTANCE);
      this.registerAtom(MixerRouteAtom.INSTANCE);
      this.registerAtom(MixerBusAtom.INSTANCE);
      this.registerAtom(MixerMasterAtom.INSTANCE);
      this.registerAtom(MixerCueAtom.INSTANCE);
      this.registerAtom(MixerPhaseAtom.INSTANCE);
      this.registerAtom(MixerDelayAtom.INSTANCE);
      this.registerAtom(MixerTrimAtom.INSTANCE);
      this.registerAtom(MixerLayoutAtom.INSTANCE);
   }

   /**
    * Registers the 19 Device atoms. DevicePageAtom, listed last, is the very last call of each
    * phase in finishSetup. Device is the fifth group in the interleaving, and the three groups
    * after it have no nineteenth atom.
    */
   private void registerDeviceAtoms() {
      this.registerAtom(DeviceNameAtom.INSTANCE);
      this.registerAtom(DeviceEnabledAtom.INSTANCE);
      this.registerAtom(DevicePresetAtom.INSTANCE);
      this.registerAtom(DeviceParameterAtom.INSTANCE);
      this.registerAtom(DeviceModulatorAtom.INSTANCE);
      this.registerAtom(DeviceChainAtom.INSTANCE);
      this.registerAtom(DeviceLayerAtom.INSTANCE);
      this.registerAtom(DeviceSlotAtom.INSTANCE);
      this.registerAtom(DeviceWindowAtom.INSTANCE);
      this.registerAtom(DeviceBypassAtom.INSTANCE);
      this.registerAtom(DeviceLatencyAtom.INSTANCE);
      this.registerAtom(DeviceStateAtom.INSTANCE);
      this.registerAtom(DeviceMacroAtom.INSTANCE);
      this.registerAtom(DeviceSidechainAtom.INSTANCE);
      this.registerAtom(DeviceNoteInputAtom.INSTANCE);
      this.registerAtom(DeviceAudioInputAtom.INSTANCE);
      this.registerAtom(DeviceExpandedAtom.INSTANCE);
      this.registerAtom(DeviceRemoteAtom.INSTANCE);
      this.registerAtom(DevicePageAtom.INSTANCE);
   }

   /**
    * Registers the 18 Note atoms. With one fewer atom than the first five groups, Note drops out
    * after round 18: NoteOccurrenceAtom, last here, is handled in round 18, right after
    * DeviceRemoteAtom.
    */
   private void registerNoteAtoms() {
      this.registerAtom(NoteKeyAtom.INSTANCE);
      this.registerAtom(NoteVelocityAtom.INSTANCE);
      this.registerAtom(NoteReleaseAtom.INSTANCE);
      this.registerAtom(NoteStartAtom.INSTANCE);
      this.registerAtom(NoteDurationAtom.INSTANCE);
      this.registerAtom(NoteChannelAtom.INSTANCE);
      this.registerAtom(NoteGainAtom.INSTANCE);
      this.registerAtom(NotePanAtom.INSTANCE);
      this.registerAtom(NoteTimbreAtom.INSTANCE);
      this.registerAtom(NotePressureAtom.INSTANCE);
      this.registerAtom(NoteTransposeAtom.INSTANCE);
      this.registerAtom(NoteChanceAtom.INSTANCE);
      this.registerAtom(NoteRepeatAtom.INSTANCE);
      this.registerAtom(NoteMuteAtom.INSTANCE);
      this.registerAtom(NoteSelectionAtom.INSTANCE);
      this.registerAtom(NoteExpressionAtom.INSTANCE);
      this.registerAtom(NoteSpreadAtom.INSTANCE);
      this.registerAtom(NoteOccurrenceAtom.INSTANCE);
   }

   /**
    * Registers the 18 Scene atoms. Scene is the seventh group in finishSetup's interleaving, so
    * each Scene atom is the seventh call of its round, and SceneExistsAtom, last here, closes the
    * Scene share of round 18.
    */
   private void registerSceneAtoms() {
      this.registerAtom(SceneNameAtom.INSTANCE);
      this.registerAtom(SceneColorAtom.INSTANCE);
      this.registerAtom(SceneTempoAtom.INSTANCE);
      this.registerAtom(SceneSignatureAtom.INSTANCE);
      this.registerAtom(SceneLaunchAtom.INSTANCE);
      this.registerAtom(SceneIndexAtom.INSTANCE);
      this.registerAtom(SceneCommentAtom.INSTANCE);
      this.registerAtom(SceneSlotAtom.INSTANCE);
      this.registerAtom(SceneStateAtom.INSTANCE);
      this.registerAtom(SceneQuantizeAtom.INSTANCE);
      this.registerAtom(SceneFollowAtom.INSTANCE);
      this.registerAtom(SceneNextAtom.INSTANCE);
      this.registerAtom(ScenePlayingAtom.INSTANCE);
      this.registerAtom(SceneQueuedAtom.INSTANCE);
      this.registerAtom(SceneRecordingAtom.INSTANCE);
      this.registerAtom(SceneStopAtom.INSTANCE);
      this.registerAtom(SceneSelectionAtom.INSTANCE);
      this.registerAtom(SceneExistsAtom.INSTANCE);
   }

   /**
    * Registers the 18 Misc atoms, the eighth and last group of each full round in finishSetup.
    * MiscMarkerAtom ends round 1 and MiscClipboardAtom ends round 18, the last full round.
    */
   private void registerMiscAtoms() {
      this.registerAtom(MiscMarkerAtom.INSTANCE);
      this.registerAtom(MiscCueAtom.INSTANCE);
      this.registerAtom(MiscTempoAtom.INSTANCE);
      this.registerAtom(MiscSignatureAtom.INSTANCE);
      this.registerAtom(MiscGrooveAtom.INSTANCE);
      this.registerAtom(MiscMetronomeAtom.INSTANCE);
      this.registerAtom(MiscLoopAtom.INSTANCE);
      this.registerAtom(MiscPunchAtom.INSTANCE);
      this.registerAtom(MiscZoomAtom.INSTANCE);
      this.registerAtom(MiscScrollAtom.INSTANCE);
      this.registerAtom(MiscGridAtom.INSTANCE);
      this.registerAtom(MiscSnapAtom.INSTANCE);
      this.registerAtom(MiscFollowAtom.INSTANCE);
      this.registerAtom(MiscPanelAtom.INSTANCE);
      this.registerAtom(MiscLayoutAtom.INSTANCE);
      this.registerAtom(MiscThemeAtom.INSTANCE);
      this.registerAtom(MiscHistoryAtom.INSTANCE);
      this.registerAtom(MiscClipboardAtom.INSTANCE);
   }

   // every phase runs over all grouped atoms before the next phase starts
   private void finishSetup() {
      // Both lookups go through getRegistry, so they can only find what install put in the
      // registry before calling this method. Whatever findPlugin returns is passed to
      // addDependency as it is.
      this.addDependency(this.getRegistry().findPlugin("float_core"));
      this.addDependency(this.getRegistry().findPlugin("nitro"));
      // Prepare phase. The calls visit the groups round-robin in the order Base, Track, Clip,
      // Mixer, Device, Note, Scene, Misc, taking from each group the atom at the same position as
      // in its register method. Round 1 is the eight first atoms, round 2 the eight second atoms,
      // and so on. The calls go straight to each atom's INSTANCE, not through the registered list.
      BaseNameAtom.INSTANCE.prepare();
      TrackNameAtom.INSTANCE.prepare();
      ClipNameAtom.INSTANCE.prepare();
      MixerVolumeAtom.INSTANCE.prepare();
      DeviceNameAtom.INSTANCE.prepare();
      NoteKeyAtom.INSTANCE.prepare();
      SceneNameAtom.INSTANCE.prepare();
      MiscMarkerAtom.INSTANCE.prepare();
      // Round 2 starts here with the second atom of each group; each round is eight calls until
      // the 18-member groups run out.
      BaseColorAtom.INSTANCE.prepare();
      TrackColorAtom.INSTANCE.prepare();
      ClipColorAtom.INSTANCE.prepare();
      MixerPanAtom.INSTANCE.prepare();
      DeviceEnabledAtom.INSTANCE.prepare();
      NoteVelocityAtom.INSTANCE.prepare();
      SceneColorAtom.INSTANCE.prepare();
      MiscCueAtom.INSTANCE.prepare();
      BaseCommentAtom.INSTANCE.prepare();
      TrackVolumeAtom.INSTANCE.prepare();
      ClipStartAtom.INSTANCE.prepare();
      MixerWidthAtom.INSTANCE.prepare();
      DevicePresetAtom.INSTANCE.prepare();
      NoteReleaseAtom.INSTANCE.prepare();
      SceneTempoAtom.INSTANCE.prepare();
      MiscTempoAtom.INSTANCE.prepare();
      BaseEnabledAtom.INSTANCE.prepare();
      TrackPanAtom.INSTANCE.prepare();
      ClipEndAtom.INSTANCE.prepare();
      MixerMuteAtom.INSTANCE.prepare();
      DeviceParameterAtom.INSTANCE.prepare();
      NoteStartAtom.INSTANCE.prepare();
      SceneSignatureAtom.INSTANCE.prepare();
      MiscSignatureAtom.INSTANCE.prepare();
      BaseVisibleAtom.INSTANCE.prepare();
      TrackMuteAtom.INSTANCE.prepare();
      ClipLengthAtom.INSTANCE.prepare();
      MixerSoloAtom.INSTANCE.prepare();
      DeviceModulatorAtom.INSTANCE.prepare();
      NoteDurationAtom.INSTANCE.prepare();
      SceneLaunchAtom.INSTANCE.prepare();
      MiscGrooveAtom.INSTANCE.prepare();
      BaseLockedAtom.INSTANCE.prepare();
      TrackSoloAtom.INSTANCE.prepare();
      ClipLoopAtom.INSTANCE.prepare();
      MixerSendAtom.INSTANCE.prepare();
      DeviceChainAtom.INSTANCE.prepare();
      NoteChannelAtom.INSTANCE.prepare();
      SceneIndexAtom.INSTANCE.prepare();
      MiscMetronomeAtom.INSTANCE.prepare();
      BaseIndexAtom.INSTANCE.prepare();
      TrackArmAtom.INSTANCE.prepare();
      ClipLoopStartAtom.INSTANCE.prepare();
      MixerReturnAtom.INSTANCE.prepare();
      DeviceLayerAtom.INSTANCE.prepare();
      NoteGainAtom.INSTANCE.prepare();
      SceneCommentAtom.INSTANCE.prepare();
      MiscLoopAtom.INSTANCE.prepare();
      BaseParentAtom.INSTANCE.prepare();
      TrackMonitorAtom.INSTANCE.prepare();
      ClipLoopLengthAtom.INSTANCE.prepare();
      MixerMeterAtom.INSTANCE.prepare();
      DeviceSlotAtom.INSTANCE.prepare();
      NotePanAtom.INSTANCE.prepare();
      SceneSlotAtom.INSTANCE.prepare();
      MiscPunchAtom.INSTANCE.prepare();
      BaseChildrenAtom.INSTANCE.prepare();
      TrackInputAtom.INSTANCE.prepare();
      ClipOffsetAtom.INSTANCE.prepare();
      MixerPeakAtom.INSTANCE.prepare();
      DeviceWindowAtom.INSTANCE.prepare();
      NoteTimbreAtom.INSTANCE.prepare();
      SceneStateAtom.INSTANCE.prepare();
      MiscZoomAtom.INSTANCE.prepare();
      // Round 10: BaseIdAtom is tenth in registerBaseAtoms, and the next seven calls take the
      // tenth atom of each other group, TrackOutputAtom first, in the same group order.
      BaseIdAtom.INSTANCE.prepare();
      TrackOutputAtom.INSTANCE.prepare();
      ClipGainAtom.INSTANCE.prepare();
      MixerRmsAtom.INSTANCE.prepare();
      DeviceBypassAtom.INSTANCE.prepare();
      NotePressureAtom.INSTANCE.prepare();
      SceneQuantizeAtom.INSTANCE.prepare();
      MiscScrollAtom.INSTANCE.prepare();
      BaseTagAtom.INSTANCE.prepare();
      TrackHeightAtom.INSTANCE.prepare();
      ClipFadeInAtom.INSTANCE.prepare();
      MixerInsertAtom.INSTANCE.prepare();
      DeviceLatencyAtom.INSTANCE.prepare();
      NoteTransposeAtom.INSTANCE.prepare();
      SceneFollowAtom.INSTANCE.prepare();
      MiscGridAtom.INSTANCE.prepare();
      BaseOrderAtom.INSTANCE.prepare();
      TrackFoldAtom.INSTANCE.prepare();
      ClipFadeOutAtom.INSTANCE.prepare();
      MixerRouteAtom.INSTANCE.prepare();
      DeviceStateAtom.INSTANCE.prepare();
      NoteChanceAtom.INSTANCE.prepare();
      SceneNextAtom.INSTANCE.prepare();
      MiscSnapAtom.INSTANCE.prepare();
      BaseSelectionAtom.INSTANCE.prepare();
      TrackGroupAtom.INSTANCE.prepare();
      ClipMuteAtom.INSTANCE.prepare();
      MixerBusAtom.INSTANCE.prepare();
      DeviceMacroAtom.INSTANCE.prepare();
      NoteRepeatAtom.INSTANCE.prepare();
      ScenePlayingAtom.INSTANCE.prepare();
      MiscFollowAtom.INSTANCE.prepare();
      BaseFocusAtom.INSTANCE.prepare();
      TrackSendAtom.INSTANCE.prepare();
      ClipShuffleAtom.INSTANCE.prepare();
      MixerMasterAtom.INSTANCE.prepare();
      DeviceSidechainAtom.INSTANCE.prepare();
      NoteMuteAtom.INSTANCE.prepare();
      SceneQueuedAtom.INSTANCE.prepare();
      MiscPanelAtom.INSTANCE.prepare();
      BaseLabelAtom.INSTANCE.prepare();
      TrackTypeAtom.INSTANCE.prepare();
      ClipAccentAtom.INSTANCE.prepare();
      MixerCueAtom.INSTANCE.prepare();
      DeviceNoteInputAtom.INSTANCE.prepare();
      NoteSelectionAtom.INSTANCE.prepare();
      SceneRecordingAtom.INSTANCE.prepare();
      MiscLayoutAtom.INSTANCE.prepare();
      BaseIconAtom.INSTANCE.prepare();
      TrackActiveAtom.INSTANCE.prepare();
      ClipLaunchAtom.INSTANCE.prepare();
      MixerPhaseAtom.INSTANCE.prepare();
      DeviceAudioInputAtom.INSTANCE.prepare();
      NoteExpressionAtom.INSTANCE.prepare();
      SceneStopAtom.INSTANCE.prepare();
      MiscThemeAtom.INSTANCE.prepare();
      BaseTooltipAtom.INSTANCE.prepare();
      TrackCommentAtom.INSTANCE.prepare();
      ClipQuantizeAtom.INSTANCE.prepare();
      MixerDelayAtom.INSTANCE.prepare();
      DeviceExpandedAtom.INSTANCE.prepare();
      NoteSpreadAtom.INSTANCE.prepare();
      SceneSelectionAtom.INSTANCE.prepare();
      MiscHistoryAtom.INSTANCE.prepare();
      BaseStateAtom.INSTANCE.prepare();
      TrackIconAtom.INSTANCE.prepare();
      ClipStretchAtom.INSTANCE.prepare();
      MixerTrimAtom.INSTANCE.prepare();
      DeviceRemoteAtom.INSTANCE.prepare();
      NoteOccurrenceAtom.INSTANCE.prepare();
      SceneExistsAtom.INSTANCE.prepare();
      MiscClipboardAtom.INSTANCE.prepare();
      // Round 19 has only five calls, because Note, Scene and Misc hold 18 atoms each, and these
      // five are the nineteenth atoms of Base, Track, Clip, Mixer and Device. Tally: 18 rounds of
      // eight plus five gives 149, which matches the grouped registrations.
      BaseTimestampAtom.INSTANCE.prepare();
      TrackPositionAtom.INSTANCE.prepare();
      ClipContentAtom.INSTANCE.prepare();
      MixerLayoutAtom.INSTANCE.prepare();
      DevicePageAtom.INSTANCE.prepare();
      // Resolve phase, which starts only after DevicePageAtom's prepare call has returned, so
      // every grouped atom has been prepared by now. It repeats the prepare phase's round-robin
      // order call for call, so each atom keeps the same relative position it had in the prepare
      // phase.
      BaseNameAtom.INSTANCE.resolve();
      TrackNameAtom.INSTANCE.resolve();
      ClipNameAtom.INSTANCE.resolve();
      MixerVolumeAtom.INSTANCE.resolve();
      DeviceNameAtom.INSTANCE.resolve();
      NoteKeyAtom.INSTANCE.resolve();
      SceneNameAtom.INSTANCE.resolve();
      MiscMarkerAtom.INSTANCE.resolve();
      BaseColorAtom.INSTANCE.resolve();
      TrackColorAtom.INSTANCE.resolve();
      ClipColorAtom.INSTANCE.resolve();
      MixerPanAtom.INSTANCE.resolve();
      DeviceEnabledAtom.INSTANCE.resolve();
      NoteVelocityAtom.INSTANCE.resolve();
      SceneColorAtom.INSTANCE.resolve();
      MiscCueAtom.INSTANCE.resolve();
      BaseCommentAtom.INSTANCE.resolve();
      TrackVolumeAtom.INSTANCE.resolve();
      ClipStartAtom.INSTANCE.resolve();
      MixerWidthAtom.INSTANCE.resolve();
      DevicePresetAtom.INSTANCE.resolve();
      NoteReleaseAtom.INSTANCE.resolve();
      SceneTempoAtom.INSTANCE.resolve();
      MiscTempoAtom.INSTANCE.resolve();
      BaseEnabledAtom.INSTANCE.resolve();
      TrackPanAtom.INSTANCE.resolve();
      ClipEndAtom.INSTANCE.resolve();
      MixerMuteAtom.INSTANCE.resolve();
      DeviceParameterAtom.INSTANCE.resolve();
      NoteStartAtom.INSTANCE.resolve();
      SceneSignatureAtom.INSTANCE.resolve();
      MiscSignatureAtom.INSTANCE.resolve();
      BaseVisibleAtom.INSTANCE.resolve();
      TrackMuteAtom.INSTANCE.resolve();
      ClipLengthAtom.INSTANCE.resolve();
      MixerSoloAtom.INSTANCE.resolve();
      DeviceModulatorAtom.INSTANCE.resolve();
      NoteDurationAtom.INSTANCE.resolve();
      SceneLaunchAtom.INSTANCE.resolve();
      MiscGrooveAtom.INSTANCE.resolve();
      BaseLockedAtom.INSTANCE.resolve();
      TrackSoloAtom.INSTANCE.resolve();
      ClipLoopAtom.INSTANCE.resolve();
      MixerSendAtom.INSTANCE.resolve();
      DeviceChainAtom.INSTANCE.resolve();
      NoteChannelAtom.INSTANCE.resolve();
      SceneIndexAtom.INSTANCE.resolve();
      MiscMetronomeAtom.INSTANCE.resolve();
      BaseIndexAtom.INSTANCE.resolve();
      TrackArmAtom.INSTANCE.resolve();
      ClipLoopStartAtom.INSTANCE.resolve();
      MixerReturnAtom.INSTANCE.resolve();
      DeviceLayerAtom.INSTANCE.resolve();
      NoteGainAtom.INSTANCE.resolve();
      SceneCommentAtom.INSTANCE.resolve();
      MiscLoopAtom.INSTANCE.resolve();
      BaseParentAtom.INSTANCE.resolve();
      TrackMonitorAtom.INSTANCE.resolve();
      ClipLoopLengthAtom.INSTANCE.resolve();
      MixerMeterAtom.INSTANCE.resolve();
      DeviceSlotAtom.INSTANCE.resolve();
      NotePanAtom.INSTANCE.resolve();
      SceneSlotAtom.INSTANCE.resolve();
      MiscPunchAtom.INSTANCE.resolve();
      BaseChildrenAtom.INSTANCE.resolve();
      TrackInputAtom.INSTANCE.resolve();
      ClipOffsetAtom.INSTANCE.resolve();
      MixerPeakAtom.INSTANCE.resolve();
      DeviceWindowAtom.INSTANCE.resolve();
      NoteTimbreAtom.INSTANCE.resolve();
      SceneStateAtom.INSTANCE.resolve();
      MiscZoomAtom.INSTANCE.resolve();
      BaseIdAtom.INSTANCE.resolve();
      TrackOutputAtom.INSTANCE.resolve();
      ClipGainAtom.INSTANCE.resolve();
      MixerRmsAtom.INSTANCE.resolve();
      DeviceBypassAtom.INSTANCE.resolve();
      NotePressureAtom.INSTANCE.resolve();
      SceneQuantizeAtom.INSTANCE.resolve();
      MiscScrollAtom.INSTANCE.resolve();
      BaseTagAtom.INSTANCE.resolve();
      TrackHeightAtom.INSTANCE.resolve();
      ClipFadeInAtom.INSTANCE.resolve();
      MixerInsertAtom.INSTANCE.resolve();
      DeviceLatencyAtom.INSTANCE.resolve();
      NoteTransposeAtom.INSTANCE.resolve();
      SceneFollowAtom.INSTANCE.resolve();
      MiscGridAtom.INSTANCE.resolve();
      BaseOrderAtom.INSTANCE.resolve();
      TrackFoldAtom.INSTANCE.resolve();
      ClipFadeOutAtom.INSTANCE.resolve();
      MixerRouteAtom.INSTANCE.resolve();
      DeviceStateAtom.INSTANCE.resolve();
      NoteChanceAtom.INSTANCE.resolve();
      SceneNextAtom.INSTANCE.resolve();
      MiscSnapAtom.INSTANCE.resolve();
      BaseSelectionAtom.INSTANCE.resolve();
      TrackGroupAtom.INSTANCE.resolve();
      ClipMuteAtom.INSTANCE.resolve();
      MixerBusAtom.INSTANCE.resolve();
      DeviceMacroAtom.INSTANCE.resolve();
      NoteRepeatAtom.INSTANCE.resolve();
      ScenePlayingAtom.INSTANCE.resolve();
      MiscFollowAtom.INSTANCE.resolve();
      BaseFocusAtom.INSTANCE.resolve();
      TrackSendAtom.INSTANCE.resolve();
      ClipShuffleAtom.INSTANCE.resolve();
      MixerMasterAtom.INSTANCE.resolve();
      DeviceSidechainAtom.INSTANCE.resolve();
      NoteMuteAtom.INSTANCE.resolve();
      SceneQueuedAtom.INSTANCE.resolve();
      MiscPanelAtom.INSTANCE.resolve();
      BaseLabelAtom.INSTANCE.resolve();
      TrackTypeAtom.INSTANCE.resolve();
      ClipAccentAtom.INSTANCE.resolve();
      MixerCueAtom.INSTANCE.resolve();
      DeviceNoteInputAtom.INSTANCE.resolve();
      NoteSelectionAtom.INSTANCE.resolve();
      SceneRecordingAtom.INSTANCE.resolve();
      MiscLayoutAtom.INSTANCE.resolve();
      BaseIconAtom.INSTANCE.resolve();
      TrackActiveAtom.INSTANCE.resolve();
      ClipLaunchAtom.INSTANCE.resolve();
      MixerPhaseAtom.INSTANCE.resolve();
      DeviceAudioInputAtom.INSTANCE.resolve();
      NoteExpressionAtom.INSTANCE.resolve();
      SceneStopAtom.INSTANCE.resolve();
      MiscThemeAtom.INSTANCE.resolve();
      BaseTooltipAtom.INSTANCE.resolve();
      TrackCommentAtom.INSTANCE.resolve();
      ClipQuantizeAtom.INSTANCE.resolve();
      MixerDelayAtom.INSTANCE.resolve();
      DeviceExpandedAtom.INSTANCE.resolve();
      NoteSpreadAtom.INSTANCE.resolve();
      SceneSelectionAtom.INSTANCE.resolve();
      MiscHistoryAtom.INSTANCE.resolve();
      BaseStateAtom.INSTANCE.resolve();
      TrackIconAtom.INSTANCE.resolve();
      ClipStretchAtom.INSTANCE.resolve();
      MixerTrimAtom.INSTANCE.resolve();
      DeviceRemoteAtom.INSTANCE.resolve();
      NoteOccurrenceAtom.INSTANCE.resolve();
      SceneExistsAtom.INSTANCE.resolve();
      MiscClipboardAtom.INSTANCE.resolve();
      // Final resolve round, again holding only the nineteenth atoms of the five 19-member groups.
      BaseTimestampAtom.INSTANCE.resolve();
      TrackPositionAtom.INSTANCE.resolve();
      ClipContentAtom.INSTANCE.resolve();
      MixerLayoutAtom.INSTANCE.resolve();
      DevicePageAtom.INSTANCE.resolve();
      // Complete phase, the third pass in the same order. Since it begins after the last resolve
      // call returns, a complete call can count on resolve having run for all 149 grouped atoms,
      // not just for those ahead of it in the round order.
      BaseNameAtom.INSTANCE.complete();
      TrackNameAtom.INSTANCE.complete();
      ClipNameAtom.INSTANCE.complete();
      MixerVolumeAtom.INSTANCE.complete();
      DeviceNameAtom.INSTANCE.complete();
      NoteKeyAtom.INSTANCE.complete();
      SceneNameAtom.INSTANCE.complete();
      MiscMarkerAtom.INSTANCE.complete();
      BaseColorAtom.INSTANCE.complete();
      TrackColorAtom.INSTANCE.complete();
      ClipColorAtom.INSTANCE.complete();
      MixerPanAtom.INSTANCE.complete();
      DeviceEnabledAtom.INSTANCE.complete();
      NoteVelocityAtom.INSTANCE.complete();
      SceneColorAtom.INSTANCE.complete();
      MiscCueAtom.INSTANCE.complete();
      BaseCommentAtom.INSTANCE.complete();
      TrackVolumeAtom.INSTANCE.complete();
      ClipStartAtom.INSTANCE.complete();
      MixerWidthAtom.INSTANCE.complete();
      DevicePresetAtom.INSTANCE.complete();
      NoteReleaseAtom.INSTANCE.complete();
      SceneTempoAtom.INSTANCE.complete();
      MiscTempoAtom.INSTANCE.complete();
      BaseEnabledAtom.INSTANCE.complete();
      TrackPanAtom.INSTANCE.complete();
      ClipEndAtom.INSTANCE.complete();
      MixerMuteAtom.INSTANCE.complete();
      DeviceParameterAtom.INSTANCE.complete();
      NoteStartAtom.INSTANCE.complete();
      SceneSignatureAtom.INSTANCE.complete();
      MiscSignatureAtom.INSTANCE.complete();
      BaseVisibleAtom.INSTANCE.complete();
      TrackMuteAtom.INSTANCE.complete();
      ClipLengthAtom.INSTANCE.complete();
      MixerSoloAtom.INSTANCE.complete();
      DeviceModulatorAtom.INSTANCE.complete();
      NoteDurationAtom.INSTANCE.complete();
      SceneLaunchAtom.INSTANCE.complete();
      MiscGrooveAtom.INSTANCE.complete();
      BaseLockedAtom.INSTANCE.complete();
      TrackSoloAtom.INSTANCE.complete();
      ClipLoopAtom.INSTANCE.complete();
      MixerSendAtom.INSTANCE.complete();
      DeviceChainAtom.INSTANCE.complete();
      NoteChannelAtom.INSTANCE.complete();
      SceneIndexAtom.INSTANCE.complete();
      MiscMetronomeAtom.INSTANCE.complete();
      BaseIndexAtom.INSTANCE.complete();
      TrackArmAtom.INSTANCE.complete();
      ClipLoopStartAtom.INSTANCE.complete();
      MixerReturnAtom.INSTANCE.complete();
      DeviceLayerAtom.INSTANCE.complete();
      NoteGainAtom.INSTANCE.complete();
      SceneCommentAtom.INSTANCE.complete();
      MiscLoopAtom.INSTANCE.complete();
      BaseParentAtom.INSTANCE.complete();
      TrackMonitorAtom.INSTANCE.complete();
      ClipLoopLengthAtom.INSTANCE.complete();
      MixerMeterAtom.INSTANCE.complete();
      DeviceSlotAtom.INSTANCE.complete();
      NotePanAtom.INSTANCE.complete();
      SceneSlotAtom.INSTANCE.complete();
      MiscPunchAtom.INSTANCE.complete();
      BaseChildrenAtom.INSTANCE.complete();
      TrackInputAtom.INSTANCE.complete();
      ClipOffsetAtom.INSTANCE.complete();
      MixerPeakAtom.INSTANCE.complete();
      DeviceWindowAtom.INSTANCE.complete();
      NoteTimbreAtom.INSTANCE.complete();
      SceneStateAtom.INSTANCE.complete();
      MiscZoomAtom.INSTANCE.complete();
      BaseIdAtom.INSTANCE.complete();
      TrackOutputAtom.INSTANCE.complete();
      ClipGainAtom.INSTANCE.complete();
      MixerRmsAtom.INSTANCE.complete();
      DeviceBypassAtom.INSTANCE.complete();
      NotePressureAtom.INSTANCE.complete();
      SceneQuantizeAtom.INSTANCE.complete();
      MiscScrollAtom.INSTANCE.complete();
      BaseTagAtom.INSTANCE.complete();
      TrackHeightAtom.INSTANCE.complete();
      ClipFadeInAtom.INSTANCE.complete();
      MixerInsertAtom.INSTANCE.complete();
      DeviceLatencyAtom.INSTANCE.complete();
      NoteTransposeAtom.INSTANCE.complete();
      SceneFollowAtom.INSTANCE.complete();
      MiscGridAtom.INSTANCE.complete();
      BaseOrderAtom.INSTANCE.complete();
      TrackFoldAtom.INSTANCE.complete();
      ClipFadeOutAtom.INSTANCE.complete();
      MixerRouteAtom.INSTANCE.complete();
      DeviceStateAtom.INSTANCE.complete();
      NoteChanceAtom.INSTANCE.complete();
      SceneNextAtom.INSTANCE.complete();
      MiscSnapAtom.INSTANCE.complete();
      BaseSelectionAtom.INSTANCE.complete();
      TrackGroupAtom.INSTANCE.complete();
      ClipMuteAtom.INSTANCE.complete();
      MixerBusAtom.INSTANCE.complete();
      DeviceMacroAtom.INSTANCE.complete();
      NoteRepeatAtom.INSTANCE.complete();
      ScenePlayingAtom.INSTANCE.complete();
      MiscFollowAtom.INSTANCE.complete();
      BaseFocusAtom.INSTANCE.complete();
      TrackSendAtom.INSTANCE.complete();
      ClipShuffleAtom.INSTANCE.complete();
      MixerMasterAtom.INSTANCE.complete();
      DeviceSidechainAtom.INSTANCE.complete();
      NoteMuteAtom.INSTANCE.complete();
      SceneQueuedAtom.INSTANCE.complete();
      MiscPanelAtom.INSTANCE.complete();
      BaseLabelAtom.INSTANCE.complete();
      TrackTypeAtom.INSTANCE.complete();
      ClipAccentAtom.INSTANCE.complete();
      MixerCueAtom.INSTANCE.complete();
      DeviceNoteInputAtom.INSTANCE.complete();
      NoteSelectionAtom.INSTANCE.complete();
      SceneRecordingAtom.INSTANCE.complete();
      MiscLayoutAtom.INSTANCE.complete();
      BaseIconAtom.INSTANCE.complete();
      TrackActiveAtom.INSTANCE.complete();
      ClipLaunchAtom.INSTANCE.complete();
      MixerPhaseAtom.INSTANCE.complete();
      DeviceAudioInputAtom.INSTANCE.complete();
      NoteExpressionAtom.INSTANCE.complete();
      SceneStopAtom.INSTANCE.complete();
      MiscThemeAtom.INSTANCE.complete();
      BaseTooltipAtom.INSTANCE.complete();
      TrackCommentAtom.INSTANCE.complete();
      ClipQuantizeAtom.INSTANCE.complete();
      MixerDelayAtom.INSTANCE.complete();
      DeviceExpandedAtom.INSTANCE.complete();
      NoteSpreadAtom.INSTANCE.complete();
      SceneSelectionAtom.INSTANCE.complete();
      MiscHistoryAtom.INSTANCE.complete();
      BaseStateAtom.INSTANCE.complete();
      TrackIconAtom.INSTANCE.complete();
      ClipStretchAtom.INSTANCE.complete();
      MixerTrimAtom.INSTANCE.complete();
      DeviceRemoteAtom.INSTANCE.complete();
      NoteOccurrenceAtom.INSTANCE.complete();
      SceneExistsAtom.INSTANCE.complete();
      MiscClipboardAtom.INSTANCE.complete();
      // Last round of the complete phase. When DevicePageAtom completes, finishSetup returns and
      // install's body ends.
      BaseTimestampAtom.INSTANCE.complete();
      TrackPositionAtom.INSTANCE.complete();
      ClipContentAtom.INSTANCE.complete();
      MixerLayoutAtom.INSTANCE.complete();
      // Adding an atom to a group means adding its registerAtom call in the group method plus one
      // call in each of the three phases, at its round position. An atom left out of these blocks
      // is registered but never prepared, resolved or completed here.
      DevicePageAtom.INSTANCE.complete();
   }
}
