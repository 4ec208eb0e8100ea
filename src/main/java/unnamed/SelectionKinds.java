/*
 * Holds one kind object for each selection the program has, built once per SelectionKinds
 * instance, and hands them out through getters. Each kind fixes the node class it accepts and the
 * names of one and several items. Kinds are told apart as objects: Selection.select compares them
 * with != and SelectionWidget keys its widgets by them. So the same instance must be used wherever
 * a kind is set, tested or looked up. createWidgets then makes the widgets for these kinds, and
 * SelectionWidget.forKind throws for any kind whose widget has not been made yet.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;

/**
 * The kinds of selection the program has, the same in every run, and their widgets.
 */
public class SelectionKinds {
   /**
    * The arranger channel list, the mixer channel list and the mixer track-or-group kinds all take
    * Track nodes. accepts checks only the class, so for a Track node it gives the same answer for
    * all three.
    */
   private final ChannelSelectionKind arrangerChannelListKind = new ChannelSelectionKind("arranger_channel_list", "Channel", "Channels", Track.class);
   /**
    * Both slot list kinds take NestedDeviceChain nodes, so it is the kind object, not the node,
    * that picks the widget shown for such a selection.
    */
   private final ChannelSelectionKind arrangerSlotListKind = new ChannelSelectionKind("arranger_slot_list", "Slot", "Slots", NestedDeviceChain.class);
   /**
    * The arranger's clip kind is a range kind, while the overview clip kind, which takes the same
    * ArrangerClip class, is an event kind.
    */
   private final RangeSelectionKind arrangerClipKind = new RangeSelectionKind("arranger_clip", "Clip", "Clips", ArrangerClip.class);
   /**
    * Loop regions and loops both take LoopRange, so accepts cannot tell these two kinds apart and
    * only their ids differ.
    */
   private final EventSelectionKind arrangerLoopRegionKind = new EventSelectionKind("arranger_loop_region", "Loop Region", "Loop Regions", LoopRange.class);
   private final EventSelectionKind arrangerLoopKind = new EventSelectionKind("arranger_loop", "Loop", "Loops", LoopRange.class);
   /**
    * The plain and hooked note kinds share both names and the Note class and differ only in id.
    */
   private final EventSelectionKind arrangerNotePlainKind = new EventSelectionKind("arranger_note", "Note", "Notes", Note.class);
   private final EventSelectionKind arrangerNoteHookedKind = new EventSelectionKind("arranger_note_hooked", "Note", "Notes", Note.class);
   /**
    * With Event.class as its item class, this kind accepts any event, as the clip automation event
    * kind below does.
    */
   private final EventSelectionKind arrangerOverviewAutomationKind = new EventSelectionKind("arranger_overview_automation", "Automation Point", "Automation Points", Event.class);
   /**
    * Four range kinds take TimeRange: overview automation time, panel, track time and clip
    * automation time.
    */
   private final RangeSelectionKind arrangerOverviewAutomationTimeKind = new RangeSelectionKind("arranger_overview_automation_time", "Automation Time Range", "Automation Time Ranges", TimeRange.class);
   private final EventSelectionKind arrangerOverviewClipKind = new EventSelectionKind("arranger_overview_clip", "Clip", "Clips", ArrangerClip.class);
   private final RangeSelectionKind arrangerPanelKind = new RangeSelectionKind("arranger_panel", "Panel Range", "Panel Ranges", TimeRange.class);
   private final EventSelectionKind arrangerTempoKind = new EventSelectionKind("arranger_tempo", "Tempo Point", "Tempo Points", Tempo.class);
   private final RangeSelectionKind arrangerTrackTimeKind = new RangeSelectionKind("arranger_track_time", "Time Range", "Time Ranges", TimeRange.class);
   private final ChannelSelectionKind automationLaneKind = new ChannelSelectionKind("automation_lane", "Automation Lane", "Automation Lanes", AutomationLane.class);
   /**
    * Its id is mixer_automation_lane, so the error SelectionWidget.forKind throws for it names
    * that id, not the field's name.
    */
   private final ChannelSelectionKind automationLaneAltKind = new ChannelSelectionKind("mixer_automation_lane", "Automation Lane", "Automation Lanes", AutomationLane.class);
   private final ChannelSelectionKind mixerChannelListKind = new ChannelSelectionKind("mixer_channel_list", "Channel", "Channels", Track.class);
   private final ChannelSelectionKind mixerSlotListKind = new ChannelSelectionKind("mixer_slot_list", "Slot", "Slots", NestedDeviceChain.class);
   private final ChannelSelectionKind mixerDeviceLayerKind = new ChannelSelectionKind("mixer_device_layer", "Layer", "Layers", Layer.class);
   private final ChannelSelectionKind mixerDrumChainKind = new ChannelSelectionKind("mixer_drum_chain", "Drum Chain", "Drum Chains", DeviceChain.class);
   private final ChannelSelectionKind mixerTrackOrGroupKind = new ChannelSelectionKind("mixer_track_or_group", "Track", "Tracks", Track.class);
   /**
    * This kind's id is just mixer, and its items are devices.
    */
   private final EventSelectionKind mixerKind = new EventSelectionKind("mixer", "Device", "Devices", Device.class);
   private final EventSelectionKind warpEventKind = new EventSelectionKind("warp_event", "Warp Marker", "Warp Markers", WarpMarker.class);
   private final EventSelectionKind clipAutomationEventKind = new EventSelectionKind("clip_automation_event", "Automation Point", "Automation Points", Event.class);
   private final RangeSelectionKind clipAutomationTimeKind = new RangeSelectionKind("clip_automation_time", "Automation Time Range", "Automation Time Ranges", TimeRange.class);

   public ChannelSelectionKind getArrangerChannelListKind() {
      return arrangerChannelListKind;
   }

   public ChannelSelectionKind getArrangerSlotListKind() {
      return arrangerSlotListKind;
   }

   public RangeSelectionKind getArrangerClipKind() {
      return arrangerClipKind;
   }

   public EventSelectionKind getArrangerLoopRegionKind() {
      return arrangerLoopRegionKind;
   }

   public EventSelectionKind getArrangerLoopKind() {
      return arrangerLoopKind;
   }

   public EventSelectionKind getArrangerNotePlainKind() {
      return arrangerNotePlainKind;
   }

   public EventSelectionKind getArrangerNoteHookedKind() {
      return arrangerNoteHookedKind;
   }

   public EventSelectionKind getArrangerOverviewAutomationKind() {
      return arrangerOverviewAutomationKind;
   }

   public RangeSelectionKind getArrangerOverviewAutomationTimeKind() {
      return arrangerOverviewAutomationTimeKind;
   }

   public EventSelectionKind getArrangerOverviewClipKind() {
      return arrangerOverviewClipKind;
   }

   public RangeSelectionKind getArrangerPanelKind() {
      return arrangerPanelKind;
   }

   public EventSelectionKind getArrangerTempoKind() {
      return arrangerTempoKind;
   }

   public RangeSelectionKind getArrangerTrackTimeKind() {
      return arrangerTrackTimeKind;
   }

   public ChannelSelectionKind getAutomationLaneKind() {
      return automationLaneKind;
   }

   public ChannelSelectionKind getAutomationLaneAltKind() {
      return automationLaneAltKind;
   }

   public ChannelSelectionKind getMixerChannelListKind() {
      return mixerChannelListKind;
   }

   public ChannelSelectionKind getMixerSlotListKind() {
      return mixerSlotListKind;
   }

   public ChannelSelectionKind getMixerDeviceLayerKind() {
      return mixerDeviceLayerKind;
   }

   public ChannelSelectionKind getMixerDrumChainKind() {
      return mixerDrumChainKind;
   }

   public ChannelSelectionKind getMixerTrackOrGroupKind() {
      return mixerTrackOrGroupKind;
   }

   public EventSelectionKind getMixerKind() {
      return mixerKind;
   }

   public EventSelectionKind getWarpEventKind() {
      return warpEventKind;
   }

   public EventSelectionKind getClipAutomationEventKind() {
      return clipAutomationEventKind;
   }

   public RangeSelectionKind getClipAutomationTimeKind() {
      return clipAutomationTimeKind;
   }

   /**
    * Makes the widget of each kind, which registers it under its kind.
    */
   public void createWidgets() {
      // The first twenty-one widgets come from getInstance and are given no kind from this object.
      ArrangerBaseSelectionA.getInstance();
      ArrangerBaseSelectionB.getInstance();
      ArrangerClipSelectionBase.getInstance();
      ArrangerLoopRegionSelection.getInstance();
      ArrangerLoopSelectionSimple.getInstance();
      ArrangerNoteSelectionPlain.getInstance();
      ArrangerNoteSelectionHooked.getInstance();
      ArrangerOverviewAutomationSelection.getInstance();
      ArrangerOverviewAutomationTimeSelection.getInstance();
      ArrangerOverviewClipSelection.getInstance();
      ArrangerPanelSelection.getInstance();
      ArrangerTempoSelection.getInstance();
      ArrangerTrackTimeSelection.getInstance();
      AutomationLaneSelection.getInstance();
      AutomationLaneSelectionAlt.getInstance();
      MixerChannelSelection.getInstance();
      MixerSlotSelection.getInstance();
      MixerDeviceLayerSelection.getInstance();
      MixerDrumChainSelection.getInstance();
      MixerTrackOrGroupSelection.getInstance();
      MixerSelectionBase.getInstance();
      // These three are made anew on every call and are given this object's own kinds, which are
      // distinct objects from the kinds of any other SelectionKinds instance.
      new WarpEventSelection(warpEventKind);
      new ClipAutomationEventSelection(clipAutomationEventKind);
      new ClipAutomationTimeSelection(clipAutomationTimeKind);
   }
}
