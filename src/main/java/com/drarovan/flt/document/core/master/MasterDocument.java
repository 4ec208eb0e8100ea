package com.drarovan.flt.document.core.master;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.ramona.core.ApplicationContext;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.flt.document.core.iface.DocumentModel;
import unnamed.ArrangerTimeline;
import unnamed.DisplayName;
import unnamed.DisplaySettings;
import unnamed.DocumentSelection;
import unnamed.EditContext;
import unnamed.GrooveSettings;
import unnamed.NumericClip;
import unnamed.OnOffClip;
import unnamed.OriginClip;
import unnamed.ParentContext;
import unnamed.Selection;
import unnamed.SelectionHolder;
import unnamed.SelectionHost;
import unnamed.SelectionKinds;
import unnamed.SelectionPermissions;
import unnamed.SelectionSettings;
import unnamed.Track;
import com.drarovan.flt.prefs.ClockPreferences;
import com.drarovan.flt.app.ApplicationBase;
import com.drarovan.flt.prefs.ControlContext;

/**
 * The document: its transport and recordings (as the toolbar reaches them), its tracks, the index
 * of their automatable parameters, the undo history, the note editing, the groove settings (whose
 * changes the undo history keeps) and
 * the arranger's selection (notes, points, clips or tracks), which the document hosts, allowing every
 * kind, and the arranger's timeline of its note lanes and clips.
 */
public class MasterDocument extends ProjectDocument implements ParentContext, ApplicationContext, DocumentModel, SelectionHolder, SelectionHost,
      com.drarovan.flt.document.core.iface.DocumentSession, com.drarovan.flt.document.core.iface.Document {
   private final List<Track> tracks = new ArrayList<>();
   private final ParameterIndex parameterIndex = new ParameterIndex();
   private final UndoHistory undoHistory = new UndoHistory();
   private final EditContext editContext = new EditContext();
   private final GrooveSettings grooveSettings = new GrooveSettings(undoHistory.getChangeSet());
   private final SelectionSettings settings = new SelectionSettings(new SelectionPermissions(true, true, true, true, true), new DisplaySettings(new DisplayName("Arranger")));
   private final Selection selection;
   private final ArrangerTimeline timeline = new ArrangerTimeline(this);

   protected MasterDocument(File recordingFolder, ClockPreferences clock) {
      super(recordingFolder, clock);
      SelectionKinds kinds = Application.getInstance().getSelectionKinds();
      selection = new Selection(new DocumentSelection(List.of(kinds.getArrangerNotePlainKind(), kinds.getArrangerOverviewAutomationKind(),
            kinds.getArrangerClipKind(), kinds.getArrangerChannelListKind())), this,
            () -> beats -> beats * 60.0 / getCurrentTempo());
      getTransport().getGroove().follow(grooveSettings);
   }

   /**
    * A new document with one track, whose volume, pan, absolute pan and mute can be automated. It
    * has no automation points yet.
    */
   public static MasterDocument create(File recordingFolder, ClockPreferences clock) {
      MasterDocument document = new MasterDocument(recordingFolder, clock);
      Track track = document.addTrack("Track 1");
      track.addParameter("Volume", new NumericClip(0.8));
      track.addParameter("Pan", new OriginClip(0.5));
      track.addParameter("Pan/Abs", new NumericClip(0.5));
      track.addParameter("Mute", new OnOffClip(0.0));
      return document;
   }

   public Track addTrack(String name) {
      Track track = new Track(this, name);
      tracks.add(track);
      timeline.getNotes().add(track.getNoteLane());
      return track;
   }

   public List<Track> getTracks() {
      return tracks;
   }

   public ParameterIndex getParameterIndex() {
      return parameterIndex;
   }

   public UndoHistory getUndoHistory() {
      return undoHistory;
   }

   public EditContext getEditContext() {
      return editContext;
   }

   public GrooveSettings getGrooveSettings() {
      return grooveSettings;
   }

   @Override
   public MasterDocument getMasterDocument() {
      return this;
   }

   /** The controller preferences, as the controllers' settings panels reach them. */
   public ControlContext getContext() {
      return ApplicationBase.getApplication().getPreferences().getControllers();
   }

   public ArrangerTimeline getTimeline() {
      return timeline;
   }

   @Override
   public Selection getSelection() {
      return selection;
   }

   @Override
   public SelectionSettings getSettings() {
      return settings;
   }

   @Override
   public double getTempo() {
      return getTransport().getTempo().getDouble();
   }
}
