/*
 * Moves the selected notes of each automation lane by a time offset and a value offset. Unselected
 * notes that the moved block passes over are pushed to the block's edge, and their earlier times
 * are kept so they can be put back. initialize sets up the base class and builds the selection,
 * and captureOriginalValues snapshots copies of the selected notes. Each stretchNotes call first
 * undoes the previous call's time shift, which re-passes notes and reinserts crossed ones through
 * releaseNotes. It then moves notes through shiftNotes and computeTargetTime and registers newly
 * crossed notes via trackFirstIndex. recordedValues, addedNotes, firstIndices and the previous
 * shifts carry state from one call to the next.
 */
package unnamed;

import com.drarovan.flt.document.core.master.NoteSelection;
import com.drarovan.ramona.core.ActionContext;
import com.drarovan.ramona.core.ChangeVisitor;
import com.drarovan.ramona.core.Registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Shifts the selected notes in time and value, keeping notes of the lanes that get crossed
 * so they can be restored.
 */
public abstract class AbstractNoteRescaler extends RescalerBase implements Rescaler
{
    protected AbstractNoteRescaler()
    {
        // nop
    }

    protected final void initialize(final List<Event> events, final ActionContext context, final Options options, final EditContext editContext)
    {
        super.setup(options, events, context, editContext);

        buildRecords();

        // Built last because buildSelection goes through getContext, which reads the edit context
        // handed to setup.
        selection = buildSelection(events);
    }

    protected NoteSelection buildSelection(final List<Event> events)
    {
        return getContext().getSelection(events);
    }

    @Override
    protected void captureOriginalValues()
    {
        final List<Event> events = selection.getEvents();
        // Keys are the live selected events and values are their copies, so shiftNotes can read
        // untouched times and values through originals.
        originalValues = new HashMap<>(events.size());

        for (final Event event : events) {
            originalValues.put(event, event.copy());
        }
    }

    protected void ensureRecorded(final Event event)
    {
        // Only the first call per event stores a time, so across many drags the map keeps the time
        // the note had before any shift moved it.
        if (!recordedValues.containsKey(event)) {
            recordValue(event, event.getTime());
        }
    }

    protected void recordValue(final Event event, final double value)
    {
        // Overwrites any earlier entry, unlike ensureRecorded.
        recordedValues.put(event, value);
    }

    protected double getRecordedValue(final Event event)
    {
        // Unboxes the stored time, so the event must have been recorded first.
        return recordedValues.get(event);
    }

    @Override
    protected void reset()
    {
        // Only the snapshot and the recorded times are dropped here; the per-lane maps are emptied
        // lane by lane in releaseNotes.
        originalValues = null;
        recordedValues.clear();
    }

    @Override
    protected void applyRestore()
    {
        assert Assert.isTrue(originalValues != null);

        // Zero shifts together with the snapshot make shiftNotes take each note's time and value
        // from its copy instead of its current state.
        if (originalValues != null) {
            // restores the notes to their original values
            stretchNotes(getSelection(), 0.0f, 0.0f, getMode(), originalValues);
        }
    }

    @Override
    protected void finish()
    {
        super.finish();
    }

    private void trackFirstIndex(final AutomationLane lane, final double before, final double after)
    {
        // Each candidate is registered in addedNotes, and firstIndices keeps the lowest index seen
        // per lane. For example, candidates at 7 and then 5 leave 5, the position where
        // releaseNotes later inserts copies.
        collectCandidates(lane, before, after).forEach(event ->
        {
            final int index = event.getIndex();
            if (firstIndices.get(lane) == null || (firstIndices.get(lane)) > index) {
                firstIndices.put(lane, index);
            }

            registerNote(lane, event);
        });
    }

    protected Stream<Event> collectCandidates(final AutomationLane lane, final double before, final double after)
    {
        final Clip clip = lane.getClipContext();

        // A lane whose clip is of MARKERS type never yields crossed notes.
        if (clip != null && clip.getType() == LaneKind.MARKERS) {
            return Stream.empty();
        }

        final List<Event> selectedEvents = selection.getEventsFor(lane);

        if (selectedEvents == null || selectedEvents.isEmpty()) {
            return Stream.empty();
        }

        // Only notes in the range that are not selected and that the lane reports as belonging to
        // its clip count as crossed.
        return lane.getEventsInRange(before, after).stream()
                .filter(event -> !selectedEvents.contains(event))
                .filter(event -> lane.isEventOf(event, lane.getClipContext()));
    }

    @Override
    protected void visit(final ChangeVisitor visitor)
    {
        // Each non-null lane's context is passed to the visitor.
        for (final AutomationLane lane : selection.getLanes()) {
            if (lane != null) {
                visitor.visit(lane.getContext());
            }
        }
    }

    /**
     * @param timeShift  shift in time
     * @param valueShift shift in value
     * @param originals  is not null when we restore originalValues
     */
    public void stretchNotes(final NoteSelection selection, final double timeShift, final double valueShift, final Options mode, final Map originals)
    {
        // A non-zero previousTimeShift means the last call applied a time shift. Those lanes are
        // passed through shiftNotes again with zero offsets and without expansion, and their
        // crossed notes are released before the new shift.
        if (previousTimeShift != 0.0) {
            for (final AutomationLane lane : selection.getLanes()) {
                final List<Event> events = selection.getEventsFor(lane);
                if (events == null || events.isEmpty()) {
                    continue;
                }

                final boolean stretchable = selection.isStretchable(lane);
                shiftNotes(events, 0, 0, stretchable, originals, lane, false);
                releaseNotes(lane);
            }
            previousTimeShift = 0;
            previousValueShift = 0;
        }
        // Example: a call with shifts (0, 0.5) after a call with (0, 0.5) skips the first block
        // and returns here, while (0, 0.7) goes on to move the values.
        if (timeShift == 0.0 && valueShift == previousValueShift) {
            return;
        }

        for (final AutomationLane lane : selection.getLanes()) {
            final List<Event> events = selection.getEventsFor(lane);
            final boolean stretchable = selection.isStretchable(lane);
            final Event firstEvent = events.get(0);
            final Event lastEvent = events.get(events.size() - 1);
            shiftNotes(events, timeShift, valueShift, stretchable, originals, lane, true);
            // The first and last notes are captured before shifting, but their times are read
            // after it, so the range covers where the block now sits.
            trackFirstIndex(lane, firstEvent.getTime(), lastEvent.getTime());
            assert Assert.isTrue(lane.isConsistent());
        }

        // Stored so the next call can undo this time shift, and so shiftNotes can find the
        // direction by comparing against it.
        previousTimeShift = timeShift;
        previousValueShift = valueShift;
    }

    private void shiftNotes(final List<Event> events, final double timeShift, final double valueShift, final boolean stretchable,
                            final Map originals, final AutomationLane lane, final boolean isExpanding)
    {
        final Clip clipContext = lane.getClipContext();
        // When moving later, notes are handled from last to first, otherwise first to last. Each
        // note's neighbour in the direction of travel has then already moved, so clampToNext or
        // clampToPrevious does not stop it at that neighbour's old time.
        final boolean ascendingInX = timeShift > previousTimeShift;
        final ListIterator<Event> it = events.listIterator(ascendingInX ? events.size() : 0);

        while (ascendingInX ? it.hasPrevious() : it.hasNext()) {
            final Event event = ascendingInX ? it.previous() : it.next();
            final double time, value;

            // With a snapshot, the base comes from the copy, so repeated calls apply the shift to
            // the original position instead of adding up.
            if (originals != null) {
                final Event original = (Event) originals.get(event);
                time = original.getTime();
                value = original.getValue((ValueContext) clipContext);
            } else {
                time = event.getTime();
                value = event.getValue((ValueContext) clipContext);
            }

            // The target is the base time plus the shift, clamped and snapped by
            // computeTargetTime.
            final double candidate = computeTargetTime(time + timeShift, time, event, events, lane, stretchable, originals, selection);
            final int eventIndex = lane.findIndex(event);

            assert Assert.isTrue(eventIndex >= 0);

            final List<Event> nodes = lane.getEvents();
            // For the first selected note, every lane note before it is pulled back to at most the
            // new time. A segment walked while moving later starts from the nearest note.
            if (isExpanding && event == events.getFirst() && eventIndex > 0) {
                List<Event> segment = nodes.subList(0, eventIndex);
                if (ascendingInX) {
                    segment = segment.reversed();
                }
                for (final Event target : segment) {
                    ensureRecorded(target);
                    // Example: a recorded time of 4.0 with a candidate of 3.0 gives 3.0, while a
                    // candidate of 5.0 gives back 4.0.
                    target.setTime(Math.min(getRecordedValue(target), candidate));
                }
            }
            event.setTime(candidate);
            event.setValueAt(Interpolator.normalize(value + valueShift), clipContext);
            // For the last selected note, every lane note after it is pushed to at least the new
            // time.
            if (isExpanding && event == events.getLast() && eventIndex >= 0 && nodes.size() > eventIndex + 1) {
                List<Event> segment = nodes.subList(eventIndex + 1, nodes.size());
                if (ascendingInX) {
                    segment = segment.reversed();
                }
                for (final Event target : segment) {
                    ensureRecorded(target);
                    // Example: a recorded time of 8.0 with a candidate of 9.0 gives 9.0, while a
                    // candidate of 6.0 gives back 8.0.
                    target.setTime(Math.max(getRecordedValue(target), candidate));
                }
            }
        }
    }

    protected void registerNote(final AutomationLane lane, final Event event)
    {
        // The time is recorded before the lane takes the note, and the note is then listed under
        // its lane so releaseNotes can reinsert a copy.
        ensureRecorded(event);
        lane.addEvent(event, true);
        List<Event> noteList = addedNotes.get(lane);
        if (noteList == null) {
            noteList = new ArrayList<>();
            addedNotes.put(lane, noteList);
        }
        noteList.add(event);
    }

    private void releaseNotes(final AutomationLane lane)
    {
        // Every per-lane entry is removed up front, so the next shift starts this lane with empty
        // bookkeeping.
        final Map savedLane = (Map) savedValues.remove(lane);
        pendingStates.remove(lane);
        final List<Event> unprotectedNotes = addedNotes.remove(lane);
        final Integer firstNoteIndex = firstIndices.remove(lane);

        if (unprotectedNotes != null && !unprotectedNotes.isEmpty()) {
            // Copies go in at consecutive indices from the lowest crossed index, in registration
            // order. For example, first index 5 and three notes give 5, 6 and 7.
            int current = firstNoteIndex;
            for (Event note : unprotectedNotes) {
                final Event copied = note.copy();
                // Each copy is registered and placed at its note's recorded time, the time from
                // before it was crossed.
                Registry.register(copied);
                final Double value = getRecordedValue(note);
                if (value != null) {
                    copied.setTime(value);
                }
                lane.insertEvent(copied, current);
                // Recording the copy's time means a later ensureRecorded keeps it if another shift
                // pushes the copy.
                recordValue(copied, value);
                current++;
            }
        }
        // Each saved entry maps a note to a time that is written back onto it.
        if (savedLane != null) {
            for (Iterator it = savedLane.entrySet().iterator(); it.hasNext(); ) {
                final Entry entry = (Entry) it.next();
                ((Event) entry.getKey()).setTime((Double) entry.getValue());
            }
        }
    }

    /**
     * @param target         the base estimate
     * @param originalTime   the original position
     * @param event          the actual note
     * @param selectedEvents the moved notes of the lane
     * @param lane           needed to get the time range
     * @param stretchable    when false, the note is kept between its unselected neighbours
     * @param originals      the original notes, or null
     * @param selection      the current selection
     * @return the clamped and snapped time of the note
     */
    protected double computeTargetTime(final double target, final double originalTime, final Event event, final List<Event> selectedEvents, final AutomationLane lane,
                                       final boolean stretchable, final Map originals, final NoteSelection selection)
    {
        assert Assert.isTrue(event != null);
        assert Assert.isTrue(lane != null);

        // Without a snapshot the set is empty, so the neighbour search below also counts selected
        // notes.
        final Set<Event> originalEvents = originals != null ? originals.keySet() : Collections.EMPTY_SET;
        // Example: a lane from 0 to 10 and a target of 12.5 give 10.
        double time = Interpolator.clamp(target, lane.getStartTime(), lane.getEndTime());
        // clamp to previous one?
        final boolean clampToPrevious = !stretchable && event != selectedEvents.getFirst();
        // clamp to next one?
        final boolean clampToNext = !stretchable && event != selectedEvents.getLast();

        // Only interior notes of a non-stretchable lane are held between neighbours; the first and
        // last notes are bounded only by the lane.
        if (clampToPrevious) {
            time = clampToPrevious(event, lane, time, originalTime, originalEvents, selection);
        }
        if (clampToNext) {
            time = clampToNext(event, lane, time, originalTime, originalEvents, selection);
        }
        return Numbers.snap(time);
    }

    protected double clampToPrevious(final Event event, final AutomationLane lane, final double target, final double originalTime, final Set<Event> originalEvents, final NoteSelection selection)
    {
        assert Assert.isTrue(event != null);
        assert Assert.isTrue(originalEvents != null);
        assert Assert.isTrue(lane != null);

        final Event previous = findPrevious(event, originalEvents, lane);

        // The result never lies before the previous neighbour's time; with no neighbour the target
        // is kept.
        return (previous != null ? Math.max(target, previous.getTime()) : target);
    }

    protected double clampToNext(final Event event, final AutomationLane lane, final double target, final double originalTime, final Set<Event> originalEvents, final NoteSelection selection)
    {
        assert Assert.isTrue(event != null);
        assert Assert.isTrue(originalEvents != null);
        assert Assert.isTrue(lane != null);

        final Event next = findNext(event, originalEvents, lane);

        // The result never lies after the next neighbour's time; with no neighbour the target is
        // kept.
        return (next != null ? Math.min(target, next.getTime()) : target);
    }

    protected Event findPrevious(final Event event, final Collection<Event> originalEvents, final AutomationLane lane)
    {
        assert Assert.isTrue(event != null);
        assert Assert.isTrue(originalEvents != null);
        assert Assert.isTrue(lane != null);

        Event candidate = event.getPrevious();

        // Steps over notes in originalEvents, so the result is the nearest note outside the
        // snapshot, or null past the start.
        while (candidate != null && originalEvents.contains(candidate)) {
            candidate = candidate.getPrevious();
        }

        return candidate;
    }

    protected Event findNext(final Event event, final Collection<Event> originalEvents, final AutomationLane lane)
    {
        assert Assert.isTrue(event != null);
        assert Assert.isTrue(originalEvents != null);
        assert Assert.isTrue(lane != null);

        Event candidate = event.getNext();
        // Steps over notes in originalEvents, so the result is the nearest note outside the
        // snapshot, or null past the end.
        while (candidate != null && originalEvents.contains(candidate)) {
            candidate = candidate.getNext();
        }

        return candidate;
    }

    /**
     * @return the operation context
     */
    public EditContext getContext()
    {
        return (EditContext) super.getEditContext();
    }

    public Map getOriginalValues()
    {
        // Null before captureOriginalValues and after reset.
        return originalValues;
    }

    protected NoteSelection getSelection()
    {
        return selection;
    }

    /**
     * Owner, edit context and selectable are all the same EditContext from getContext.
     */
    @Override
    public Owner getOwner()
    {
        return getContext();
    }

    @Override
    public Editor getEditContext()
    {
        return getContext();
    }

    @Override
    public Selectable getSelectable()
    {
        return getContext();
    }

    private NoteSelection selection;
    /**
     * Maps each selected event to its copy; null when no snapshot is held.
     */
    private Map originalValues;
    /**
     * Per lane, maps notes to times written back in releaseNotes.
     */
    private Map savedValues = new HashMap();
    /**
     * Each note's time from before it was first moved or crossed.
     */
    private Map<Event, Double> recordedValues = new HashMap();
    /**
     * Per lane, the crossed notes registered since the last release, in registration order.
     */
    private Map<AutomationLane, List<Event>> addedNotes = new HashMap();
    private Map<AutomationLane, Boolean> pendingStates = new HashMap();
    /**
     * Per lane, the lowest index among the crossed notes.
     */
    private Map<AutomationLane, Integer> firstIndices = new HashMap();
    /**
     * The shifts applied by the last stretchNotes call; a non-zero time shift here makes the next
     * call undo it first.
     */
    private double previousTimeShift = 0f;
    private double previousValueShift = 0f;

}
