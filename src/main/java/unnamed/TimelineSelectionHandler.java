/*
 * Keeps one handler per note key or clip key and resolves lane entries to the keys and handlers
 * the host knows. The add methods create a handler, store it in a map shared by both kinds and in
 * the note or clip list, and then attach it; the remove methods detach it and drop it from both.
 * The two lists also serve as the note and clip selection models, while track selection comes from
 * the host. attachListeners must come before detachListeners.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

public abstract class TimelineSelectionHandler {
    protected TimelineSelectionHandler(TimelineHost host, ViewContext context, TrackSettings settings) {
        this.host = host;
        this.context = context;
        this.settings = settings;
    }

    /**
     * With assertions on, noteHandlers must be empty on entry. The flags are set only while the
     * host is inactive, with the second argument always true.
     */
    public void attachListeners(TrackSettings trackSettings, boolean notesShown) {
        assert Checks.checkState(this.noteHandlers.isEmpty());

        this.host.getNotes().addListener(this.noteListener);
        this.host.getClips().addListener(this.clipListener);
        if (!this.host.isActive()) {
            this.host.setFlags(notesShown, true);
        }

    }

    /**
     * Removes the same listener instances that attachListeners added, so those fields must keep
     * their identity between the two calls. The host is cleared only while it is active.
     */
    public void detachListeners() {
        this.host.getNotes().removeListener(this.noteListener);
        this.host.getClips().removeListener(this.clipListener);
        if (this.host.isActive()) {
            this.host.clear();
        }

    }

    public boolean hasPendingChanges() {
        return this.getSettings().hasChanges();
    }

    public void applyFlags(boolean notesShown, boolean clipsShown) {
        this.host.applyFlags(notesShown, clipsShown);
    }

    public void selectRange(int start, int end) {
        this.getHost().selectRange(start, end);
    }

    /**
     * Subclasses can override this factory; the handler receives this object and the settings, and
     * addNoteHandler asserts the result is not null.
     */
    protected NoteHandler createNoteHandler(NoteKey key) {
        return new NoteHandler(key, this, this.settings);
    }

    protected ClipHandler createClipHandler(ClipKey key) {
        return new ClipHandler(key, this, this.settings);
    }

    /**
     * Adding a key already present fails an assertion when assertions are on and does nothing
     * otherwise. The handler is attached only after it is in both the map and the list.
     */
    void addNoteHandler(NoteKey key) {
        assert Assert.check(key != null);

        assert Assert.check(!this.handlerMap.containsKey(key));

        if (!this.handlerMap.containsKey(key)) {
            NoteHandler handler = this.createNoteHandler(key);
            assert Assert.check(handler != null);

            this.handlerMap.put(key, handler);
            this.noteHandlers.add(handler);
            handler.attach();
        }

    }

    /**
     * A missing key fails an assertion when assertions are on and is ignored otherwise. The
     * handler is detached before it leaves the list and the map.
     */
    void removeNoteHandler(NoteKey key) {
        assert Assert.check(key != null);

        TimelineHandler handler = (TimelineHandler)this.handlerMap.get(key);
        assert Assert.check(handler != null);

        if (handler != null) {
            handler.detach();
            this.noteHandlers.remove(handler);
            this.handlerMap.remove(key);
        }

    }

    /**
     * Clip keys share handlerMap with note keys, so a clip key equal to a registered note key
     * counts as already present.
     */
    void addClipHandler(ClipKey key) {
        assert Assert.check(key != null);

        assert Assert.check(!this.handlerMap.containsKey(key));

        if (!this.handlerMap.containsKey(key)) {
            ClipHandler handler = this.createClipHandler(key);
            assert Assert.check(handler != null);

            this.handlerMap.put(key, handler);
            this.clipHandlers.add(handler);
            handler.attach();
        }

    }

    void removeClipHandler(ClipKey key) {
        assert Assert.check(key != null);

        TimelineHandler handler = (TimelineHandler)this.handlerMap.get(key);
        assert Assert.check(handler != null);

        if (handler != null) {
            handler.detach();
            this.clipHandlers.remove(handler);
            this.handlerMap.remove(key);
        }

    }

    /**
     * Returns null when the host finds no note for the entry's target. A key with no registered
     * handler fails an assertion, or gives null with assertions off.
     */
    public NoteHandler findNoteHandler(ClipEntry entry) {
        EntryTarget target = entry.getTarget();
        assert Assert.check(target != null);

        NoteKey key = this.host.findNote(target);
        if (key != null) {
            NoteHandler handler = (NoteHandler)this.handlerMap.get(key);
            assert Assert.check(handler != null);

            return handler;
        } else {
            return null;
        }
    }

    public ClipHandler findClipHandler(ClipEntry entry) {
        EntryTarget target = entry.getTarget();
        assert Assert.check(target != null);

        ClipKey key = this.host.findClip(target);
        if (key != null) {
            ClipHandler handler = (ClipHandler)this.handlerMap.get(key);
            assert Assert.check(handler != null);

            return handler;
        } else {
            return null;
        }
    }

    /**
     * When trackLevel is true, ref is ignored and the host's track model is returned.
     */
    public LaneModel getLaneItems(LaneRef ref, boolean trackLevel) {
        if (trackLevel) {
            return this.host.getTrackModel();
        } else {
            EntryTarget target = ref.getTarget();
            assert Assert.check(target != null);

            return this.host.findLane(target);
        }
    }

    /**
     * For a lane entry the stream holds the found lane, or nothing. For any other entry it holds
     * the note key and then the clip key, each only when the entry has that kind and the host
     * finds it, so zero to two keys.
     */
    public Stream streamHandlers(LaneEntry laneEntry) {
        EntryTarget target = laneEntry.getTarget();
        assert Assert.check(target != null);

        if (laneEntry.isLane()) {
            return Stream.ofNullable(this.host.findLane(target));
        } else {
            ClipEntry entry = (ClipEntry)laneEntry;
            NoteKey noteKey = entry.hasNote() ? this.host.findNote(target) : null;
            ClipKey clipKey = entry.hasClip() ? this.host.findClip(target) : null;
            if (noteKey == null) {
                return Stream.ofNullable(clipKey);
            } else {
                return clipKey == null ? Stream.of(noteKey) : Stream.of(noteKey, clipKey);
            }
        }
    }

    /**
     * Compares by identity, not equals. For a clip entry the note key is tried first, then the
     * clip key, and a null key never matches.
     */
    public boolean isHandlerFor(LaneEntry laneEntry, ItemKey key) {
        if (key == null) {
            return false;
        } else {
            EntryTarget target = laneEntry.getTarget();
            assert Assert.check(target != null);

            if (laneEntry.isLane()) {
                return key == this.host.findLane(target);
            } else {
                ClipEntry entry = (ClipEntry)laneEntry;
                return entry.hasNote() && key == this.host.findNote(target) ? true : entry.hasClip() && key == this.host.findClip(target);
            }
        }
    }

    /**
     * Picks the selection model from the settings' target: track first, then note, otherwise clip.
     * Each is summarized with a predicate that is true only for a value of 1.
     */
    public SelectionSummary getSelectionSummary() {
        if (this.settings.getTarget().isTrack()) {
            return this.getTrackSelection().getSummary().summarize((value) -> {
                return value == 1;
            });
        } else if (this.settings.getTarget().isNote()) {
            return this.getNoteSelection().getSummary().summarize((value) -> {
                return value == 1;
            });
        } else {
            return this.getClipSelection().getSummary().summarize((value) -> {
                return value == 1;
            });
        }
    }

    /**
     * Returns the live handler list, so the add and remove methods change it directly.
     */
    public SelectionModel getNoteSelection() {
        return this.noteHandlers;
    }

    public SelectionModel getClipSelection() {
        return this.clipHandlers;
    }

    public SelectionModel getTrackSelection() {
        return this.host.getTrackSelectionModel();
    }

    /**
     * Returns null when no handler is registered for the key.
     */
    public TimelineHandler getHandlerFor(ItemKey key) {
        return (TimelineHandler)this.handlerMap.get(key);
    }

    public TimelineHost getHost() {
        return this.host;
    }

    public ViewContext getContext() {
        return this.context;
    }

    public TrackSettings getSettings() {
        return this.settings;
    }

    /**
     * Each listener receives this object during construction, before host, context and settings
     * are assigned.
     */
    private Listener noteListener = new NoteSelectionListener(this);
    private Listener clipListener = new ClipSelectionListener(this);
    private ItemList noteHandlers = new ItemList();
    private ItemList clipHandlers = new ItemList();
    /**
     * Holds note and clip handlers together, keyed by their key; the two lists hold the same
     * handlers split by kind.
     */
    private Map handlerMap = new HashMap();
    private final TimelineHost host;
    private final ViewContext context;
    private final TrackSettings settings;
}
