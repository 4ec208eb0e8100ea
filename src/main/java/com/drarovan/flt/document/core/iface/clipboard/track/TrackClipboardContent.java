package com.drarovan.flt.document.core.iface.clipboard.track;

import com.drarovan.flt.document.core.iface.DocumentModel;
import com.drarovan.flt.document.core.iface.clipboard.automation.ClipEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.automation.TrackEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObjectOwner;
import java.util.Collection;
import unnamed.ClipboardHitResult;
import unnamed.PasteFlags;
import unnamed.PasteOperation;
import unnamed.TimeInterval;

/**
 * What was copied from a track: the paste it makes at each kind of place (null where it cannot
 * go), the copied items, their span and the document they came from.
 */
public interface TrackClipboardContent {
   DocumentObject getSourceTrack();

   DocumentObject resolveSourceTrack(ObjectOwner owner);

   PasteOperation pasteIntoClipEditorAutomation(ClipEditorAutomationInsertionPoint point, PasteFlags flags);

   PasteOperation pasteIntoArrangerClips(ArrangerClipInsertionPoint point, PasteFlags flags);

   PasteOperation pasteIntoTrackEditorAutomation(TrackEditorAutomationInsertionPoint point, PasteFlags flags);

   PasteOperation pasteIntoTrackHeader(TrackHeaderInsertionPoint point, PasteFlags flags);

   PasteOperation pasteIntoClipLauncherTrack(ClipLauncherTrackInsertionPoint point, PasteFlags flags);

   PasteOperation pasteIntoArrangerTrack(ArrangerTrackInsertionPoint point, PasteFlags flags);

   ClipboardHitResult createHitResult();

   Collection getItems();

   TimeInterval getTimeInterval();

   DocumentModel getDocument();
}
