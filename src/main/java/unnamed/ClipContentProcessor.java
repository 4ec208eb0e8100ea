/*
 * Sends a clip's events for a time range to an event sink. Notes pass through a shared event
 * processor and may be framed by a start note and an end note chosen by NoteSelector. Segments go
 * to a SegmentProcessor, with offsets measured from the segment's start. Each note is also
 * recorded by a NoteTracker bound to the first automation clip context found in the list.
 */
package unnamed;

import com.drarovan.ramona.core.EventProcessor;
import java.util.List;
import java.util.Objects;

public class ClipContentProcessor implements Processor {

   private final EventSink sink;
   private final EditContext context;

   public ClipContentProcessor(EventSink sink, EditContext c) {
      this.sink = sink;
      this.context = c;
   }

   @Override
   public ProcessResult processNotes(List list, Event leftEvent, Event rightEvent, double startTime, double endTime, ProcessingContext processingContext) {
      Clip clip = (Clip) processingContext.getClip();
      Event startEvent = NoteSelector.findStartNote(list, leftEvent, rightEvent, startTime, clip, this.helper);
      if (startEvent != null) {
         this.sink.accept(startEvent);
      }
      Event endEvent = NoteSelector.findEndNote(list, leftEvent, rightEvent, endTime, clip, this.helper);
      // Takes the context of the first event whose parent is an automation clip with a non-null
      // context. If there is none, the tracker gets a null source.
      AutomationSource automationSource = (AutomationSource) ((List<Event>) list).stream().map(event -> event.getParent())
         .filter(parent -> parent instanceof AbstractAutomationClip)
         .map(parent -> (AbstractAutomationClip) parent)
         .map(automationClip -> automationClip.getClipContext())
         .filter(Objects::nonNull)
         .findFirst()
         .orElse(null);
      NoteTracker noteTracker = new NoteTracker(this.context, automationSource != null ? automationSource.getSource() : null);
      for (Event event : (List<Event>) list) {
         Event processed = (Event) this.helper.process(event);
         noteTracker.track(event, processed);
         // Only the last event gets a time warp, and only when it processes to a Note that the
         // range end cuts (an end note exists).
         if (event == list.getLast() && (processed instanceof Note) && endEvent != null) {
            Note note = (Note) processed;
            note.setTimeWarp(TimeWarp.compute(note.getDuration(), rightEvent.getTime() - note.getTime(), endEvent.getTime() - note.getTime()));
         }
         this.sink.accept(processed);
      }
      // Sent after every processed event, so the end note closes the sequence.
      if (endEvent != null) {
         this.sink.accept(endEvent);
      }
      return ProcessResult.CONTINUE;
   }

   @Override
   public ProcessResult processSegment(Segment audioSegment, Segment otherSegment, double startTime, double endTime, ProcessingContext processingContext) {
      // Offsets are relative to the segment: a segment at time 10 with a range of 12 to 15 starts
      // at 2 and runs up to 5.
      new SegmentProcessor(audioSegment, processingContext, new SegmentContext(this.sink, audioSegment.getOwner(), this.context), audioSegment.getLength(), audioSegment.getTime(), startTime - audioSegment.getTime()).process(endTime - audioSegment.getTime());
      return ProcessResult.CONTINUE;
   }

   private final EventProcessor helper = EventProcessor.create();
}
