package com.drarovan.flt.document.core.master;

import com.drarovan.flt.document.core.iface.pHd;
import com.drarovan.ramona.core.ApplicationContext;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.flt.document.core.iface.DocumentModel;
import unnamed.Clip;
import unnamed.EditContext;
import unnamed.OriginClip;
import unnamed.ParentContext;
import unnamed.Track;
import com.drarovan.flt.prefs.kn;

/**
 * The document: its transport and recordings (as the toolbar reaches them), its tracks, the index
 * of their automatable parameters, the undo history and the note editing.
 */
public class MasterDocument extends pHd implements ParentContext, ApplicationContext, DocumentModel, com.drarovan.flt.document.core.iface.DocumentSession, com.drarovan.flt.document.core.iface.Document {
   private final List<Track> tracks = new ArrayList<>();
   private final ParameterIndex parameterIndex = new ParameterIndex();
   private final UndoHistory undoHistory = new UndoHistory();
   private final EditContext editContext = new EditContext();

   protected MasterDocument(File recordingFolder, kn clock) {
      super(recordingFolder, clock);
   }

   /**
    * A new document with one track, whose volume, pan, absolute pan and mute can be automated. It
    * has no automation points yet.
    */
   public static MasterDocument create(File recordingFolder, kn clock) {
      MasterDocument document = new MasterDocument(recordingFolder, clock);
      Track track = document.addTrack("Track 1");
      track.addParameter("Volume", new Clip(0.8, false));
      track.addParameter("Pan", new OriginClip(0.5));
      track.addParameter("Pan/Abs", new Clip(0.5, false));
      track.addParameter("Mute", new Clip(0.0, true));
      return document;
   }

   public Track addTrack(String name) {
      Track track = new Track(this, name);
      tracks.add(track);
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

   @Override
   public MasterDocument getMasterDocument() {
      return this;
   }

   @Override
   public double getTempo() {
      return ifN().xL().getDouble();
   }
}
