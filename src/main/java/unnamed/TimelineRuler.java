package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.widget.core.timeline.TimelineGridActions;
import com.drarovan.ramona.core.Node;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.EnumSet;
import java.util.List;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * The timeline of a document: a ruler of bars over the views of its tracks, on one time axis. It
 * is what the tracks' editing works in: the document and its transport, the tools, the selected
 * time, and the items shown.
 */
public class TimelineRuler extends View implements EditorContext, MenuContext {
    /** The timeline's zoom. */
    static final double PIXELS_PER_BEAT = 40.0;

    private final TimeAxis axis = new TimeAxis(PIXELS_PER_BEAT);
    private final MasterDocument document;
    private final ToolSelection tools = new ToolSelection(this, EnumSet.of(ToolType.POINTER, ToolType.TIME_SELECTION, ToolType.PEN));
    private final TimelineModel model = new TimelineModel();
    private final ItemList items = new ItemList();
    private final Box tracks = Box.createVerticalBox();

    public TimelineRuler(MasterDocument document) {
        super(new JPanel(new BorderLayout()));
        this.document = document;
        final JComponent bars = new JComponent() {
            @Override
            protected void paintComponent(Graphics g) {
                g.setColor(new Color(0x2A2A2A));
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(Color.LIGHT_GRAY);
                g.setFont(Fonts.getDefault());
                final int left = lanes().x;
                final double beats = document.getGridSettings().getBeatGrid().getStep().getBeatsPerBar();
                for (int bar = (int) Math.floor(axis.timeAt(0) / beats); axis.toX(bar * beats) < getWidth() - left; bar++) {
                    final int x = left + (int) axis.toX(bar * beats);
                    g.drawLine(x, 12, x, getHeight());
                    g.drawString(Integer.toString(bar + 1), x + 3, 12);
                }
            }
        };
        bars.setPreferredSize(new Dimension(800, 18));
        component.add(bars, BorderLayout.NORTH);
        final JScrollPane scroller = new JScrollPane(tracks);
        scroller.setBorder(null);
        scroller.getViewport().setBackground(new Color(0x1E1E1E));
        component.add(scroller, BorderLayout.CENTER);
        component.addMouseWheelListener(event -> {
            axis.setScrollOffset(axis.getScrollOffset() + event.getWheelRotation());
            component.repaint();
        });
        document.getTimeline().getSelectionHandler().follow(items);
        for (Track track : document.getTracks()) {
            tracks.add(new TrackView(track, this).getComponent());
        }
        ((DocumentTransport) getTransport()).getPosition().addListener(event -> {
            followPlayback();
            component.repaint();
        });
        final GridVisibility grids = document.getGridSettings().getBeatGridVisibility();
        follow(grids, shown -> component.repaint());
        follow(grids.getTimeGridVisibility(), shown -> component.repaint());
        follow(document.getGridSettings().getBeatGrid().getStep().getSteps(), steps -> component.repaint());
    }

    /**
     * While playback is followed, the play position stays in view: a page on when it leaves the
     * view with page scrolling, else in the middle of the view.
     */
    private void followPlayback() {
        final DocumentTransport transport = (DocumentTransport) getTransport();
        if (!transport.getFollowPlaybackSetting().isOn() || transport.getStopped().isOn()) {
            return;
        }
        final double position = transport.getPosition().getDouble();
        final double shown = lanes().width / axis.getPixelsPerBeat();
        if (!transport.getPageScrollingSetting().isOn()) {
            axis.setScrollOffset(position - shown / 2.0);
        } else if (position < axis.getScrollOffset() || position >= axis.getScrollOffset() + shown) {
            axis.setScrollOffset(position);
        }
    }

    /** Where the lanes lie, right of the tracks' headers. */
    private Rectangle lanes() {
        return tracks.getComponentCount() > 0 ? ((JPanel) tracks.getComponent(0)).getComponent(1).getBounds() : new Rectangle();
    }

    /** The time axis runs horizontally; there is no vertical one. */
    public TimeAxis getAxis(Orientation orientation) {
        return orientation == Orientation.HORIZONTAL ? axis : null;
    }

    public ToolSelection getTools() {
        return tools;
    }

    public TimelineModel getTimelineModel() {
        return model;
    }

    /** The items the timeline shows, which the document's timeline's selection handler follows. */
    public ItemList getEditorItems() {
        return items;
    }

    @Override
    public MasterDocument getDocument() {
        return document;
    }

    @Override
    public Transport getTransport() {
        return document.getTransport();
    }

    /** Runs the action on the document view where it handles it. */
    @Override
    public void run(ActionDescriptor action) {
        final DocumentView documentView = TimelineGridActions.resolveDocumentView(this);
        if (documentView.handles(action)) {
            documentView.perform(action);
        }
    }

    @Override
    public <T> T lookup(Class<T> type) {
        return type.isInstance(document) ? type.cast(document) : null;
    }

    @Override
    public DocumentView getDocumentView() {
        return findParent(DocumentContentView.class);
    }

    /**
     * The menu of the selection under the pointer, built by the widget of its kind: of the item
     * there when the document's selection holds it, or of the selected time when the time is in
     * it. Null where nothing selected is.
     */
    public ContextMenu buildSelectionMenu(Node item, double time) {
        final Selection selection = document.getSelection();
        final Interval selected = model.getData();
        final SelectionKind kind = item != null && selection.isSelected(item) ? selection.getDocumentSelection().getKind()
                : selected != null && selected.getStart() <= time && time <= selected.getEnd()
                ? Application.getInstance().getSelectionKinds().getArrangerTrackTimeKind() : null;
        if (kind == null) {
            return null;
        }
        final SelectionWidget widget = SelectionWidget.forKind(kind);
        final ContextMenu menu = new ContextMenu();
        widget.handleAction(menu, this, selection, item instanceof SelectableItem selectable ? selectable : null);
        widget.addEditMenuItems(menu, this, true);
        widget.addMenuItems(menu, this, widget.isEnabled(selection));
        return menu;
    }

    /**
     * The menu of a view in the timeline: the tools, the view's options, and the registered
     * actions the document view handles.
     */
    public JPopupMenu buildMenu(View view) {
        final JPopupMenu menu = new JPopupMenu();
        for (Object item : TimelineGridActions.buildToolActions(tools)) {
            menu.add(((Widget) item).getComponent());
        }
        menu.addSeparator();
        for (Widget item : view.getMenuItems()) {
            menu.add(item.getComponent());
        }
        menu.addSeparator();
        final DocumentView documentView = TimelineGridActions.resolveDocumentView(this);
        final List<String> shown = view.getMenuItems().stream().map(item -> ((JMenuItem) item.getComponent()).getText()).toList();
        for (ActionDefinition action : ActionDefinition.all()) {
            if (documentView != null && documentView.handles(action) && !shown.contains(action.getName())) {
                menu.add(ActionItems.create(action, () -> documentView.perform(action)).getComponent());
            }
        }
        return menu;
    }
}
