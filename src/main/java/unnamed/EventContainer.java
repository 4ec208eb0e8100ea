package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.UndoHistory;
import com.drarovan.ramona.core.ApplicationContext;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

/**
 * The base of a lane: its points under the lane's names, the sections placed on it, its offset
 * and the undo steps of its edits.
 */
public abstract class EventContainer extends EventTimeline {
   protected ParentContext timeBase = ParentContext.BEATS;
   protected double offset;
   private final List<AutomationSection> sections = new ArrayList<>();

   protected EventContainer() {
   }

   public void setParentContext(ParentContext context) {
      attach(context);
   }

   public ParentContext getParent() {
      return getOwner();
   }

   public void invalidate() {
      onChanged();
   }

   public ApplicationContext getContext() {
      return findAncestor(ApplicationContext.class);
   }

   /**
    * Starts an undo step of the document the lane is in; the changes up to the matching end form
    * one step.
    */
   public void beginUndoableAction(String name) {
      MasterDocument document = getDocument();
      if (document != null) {
         document.getUndoHistory().begin(name, this);
      }
   }

   public void endUndoableAction() {
      MasterDocument document = getDocument();
      if (document != null) {
         document.getUndoHistory().end();
      }
   }

   public int insertionIndex(double time, boolean first) {
      return findEventIndex(time, first);
   }

   public int search(double time, boolean first) {
      return findEventIndex(time, first);
   }

   public Event get(int index) {
      return getEvent(index);
   }

   public int size() {
      return eventCount();
   }

   public List<Event> asList() {
      return eventList();
   }

   public void insert(Event event, int index) {
      insertEvent(event, index);
   }

   public int positionOf(LaneEvent event) {
      return indexOf(event);
   }

   public int findIndex(LaneItem event) {
      return indexOf(event);
   }

   public void removeEvent(TimedItem event, boolean notify) {
      removeEvent((Event)event, indexOf(event), notify);
   }

   public void removeRange(int from, int to) {
      removeEvents(from, to);
   }

   public void moveEvent(TimedItem event, int index) {
      moveEvent(event, index, true);
   }

   /**
    * Moves the point to the index it gets once taken out.
    */
   public void moveEvent(TimedItem event, int index, boolean notify) {
      removeEvent(event, notify);
      insertEvent(event, index);
   }

   /**
    * Adds the point after the points at its time. A covered point, one that notes dragged over it
    * now cover, leaves the list instead, until the drag puts a copy of it back.
    */
   public void addEvent(Event event, boolean covered) {
      if (covered) {
         removeEvent(event, true);
      } else {
         insertEvent(event, findEventIndex(event.getTime(), false));
      }
   }

   public boolean isEventOf(Event event, Clip clip) {
      return event.getList() == this;
   }

   public boolean isConsistent() {
      return isSorted();
   }

   /**
    * The index of the first point at the time, or -1 when there is none.
    */
   public int indexOfTime(List<Event> events, double time, boolean last) {
      int index = EventSearch.search(events, time, !last);
      return index >= 0 ? index : -1;
   }

   /**
    * The last index after from (or at it, when inclusive) whose point is at the time, or -1.
    */
   public int lastIndexOfTime(List<Event> events, double time, int from, boolean inclusive, boolean first) {
      int index = EventSearch.search(events, time, first);
      return index >= 0 && (index > from || inclusive && index == from) ? index : -1;
   }

   /**
    * Whether the point may go: it lies at or after the time and adds nothing to the curve.
    */
   public boolean canRemove(Event event, double time) {
      return event.getTime() >= time && isRedundantInLane(event, getReference());
   }

   public List<TimedItem> eventsFrom(double time) {
      return new ArrayList<>(getEventsAfter(time));
   }

   public List<TimedItem> collectEvents(double from, double to) {
      return new ArrayList<>(getEventsInRange(from, to));
   }

   public Stream<LaneEvent> eventsBetween(double from, double to) {
      return getEventsInRange(from, to).stream().map(event -> (LaneEvent)event);
   }

   public double resolveValueAt(double time, boolean before, EventTag eventTag) {
      return getValueAt(time, before, (Clip)eventTag);
   }

   public double getStartTime() {
      return offset;
   }

   /**
    * A lane runs on past its last point: dragged points may go there.
    */
   public double getEndTime() {
      return Double.POSITIVE_INFINITY;
   }

   protected void applyOffset(double value) {
      offset = value;
   }

   public void setOffset(double value) {
      applyOffset(value);
   }

   @Override
   public boolean isRedundantEvent(Event previous, Event event, Event next, EventTag eventTag) {
      return isRedundant(event, previous, next, eventTag);
   }

   public abstract boolean isRedundant(Event event, Event previous, Event next, EventTag eventTag);

   public abstract boolean isRedundantInLane(LaneEvent event, EventTag eventTag);

   public abstract boolean isEnabled();

   public abstract boolean isSelectable();

   public abstract boolean isStepwiseEditable();

   public abstract void insertPoint(double time, EditConfig config);

   protected abstract void splitAt(double time, EditConfig config, SplitContext context);

   public abstract void clearRange(double left, double right, RangeConfig config, WrapMode wrap, boolean useLeftGap, boolean useRightGap);

   public abstract List<LaneEvent> eventsAt(double time);

   public int segmentCount() {
      return sections.size();
   }

   public AutomationSection getSegment(int index) {
      return sections.get(index);
   }

   public int getSegmentIndex(Segment segment) {
      return sections.indexOf(segment);
   }

   /**
    * The index of the section whose span, ends included, holds the time, or -1.
    */
   public int indexOfSegmentAt(double time) {
      for (int i = 0; i < sections.size(); i++) {
         if (sections.get(i).getStart() <= time && time <= sections.get(i).getEnd()) {
            return i;
         }
      }

      return -1;
   }

   public AutomationSection getSegmentAt(double time) {
      int index = indexOfSegmentAt(time);
      return index >= 0 ? sections.get(index) : null;
   }

   /**
    * The first section that starts after the time, or null.
    */
   public AutomationSection getSegmentAfter(double time) {
      for (AutomationSection section : sections) {
         if (section.getStart() > time) {
            return section;
         }
      }

      return null;
   }

   /**
    * Places the section at the index and makes the lane its owner.
    */
   protected void addSegment(int index, AutomationSection section) {
      sections.add(index, section);
      section.setOwner(this);
   }

   /**
    * The value reference new points and sections start from.
    */
   public Clip getPrototype() {
      return (Clip)getReference();
   }

   /**
    * A lane not yet hung from a parameter is about to be created.
    */
   public boolean isPendingCreation() {
      return getParent() == null;
   }
}
