package unnamed;

import java.util.List;

/**
 * Visits the points of a timeline range by range.
 */
public interface Processor {
   ProcessResult processNotes(List list, Event leftEvent, Event rightEvent, double startTime, double endTime, ProcessingContext processingContext);

   ProcessResult processSegment(Segment segment, Segment otherSegment, double startTime, double endTime, ProcessingContext processingContext);
}
