package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.pHd;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.widget.core.timeline.NoteLaneChooserView;
import com.drarovan.flt.widget.core.timeline.NoteLaneChooserWidget;
import com.drarovan.flt.widget.core.timeline.TimelineGridActions;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The view of a document under its toolbar, with the document's file menu. A document with
 * tracks shows them in its timeline, with the grid's choosers and the note lane chooser above;
 * the view runs the timeline's grid and snapping actions.
 */
public class aCp extends dve implements DocumentView {
    /** Shows the grid as it is in the grid's choosers. */
    private Runnable showGrid;
    private final MenuFactory fileMenu;
    private final Map<ActionDefinition, Runnable> actions = new LinkedHashMap<>();
    private TimelineRuler timeline;

    public aCp(pHd document) {
        super(new JPanel(new BorderLayout()));
        component.setBackground(new Color(0x1E1E1E));
        final JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.setOpaque(false);
        final JLabel position = new JLabel("", JLabel.CENTER);
        position.setForeground(Color.GRAY);
        top.add(position);
        component.add(top, BorderLayout.NORTH);
        final bfw beats = new bfw(qBv.REMAINDER, 2, false, document.wIw().FzB().dvk());
        follow(document.ifN().wYK(), value -> position.setText(beats.format(document.ifN().wYK().getDouble())));
        fileMenu = new MenuFactory(() -> {
            final dKW menu = new dKW();
            menu.cfM(dpN.hbP("toolbar.close"), () -> {
                final Window window = SwingUtilities.getWindowAncestor(component);
                if (window != null) {
                    window.dispose();
                }
            });
            return menu;
        });
        if (document instanceof MasterDocument master) {
            timeline = new TimelineRuler(master);
            component.add(timeline.getComponent(), BorderLayout.CENTER);
            final GridSettings grid = document.wIw();
            final ValueChooser gridValues = new ValueChooser(GridValue.values(), GridValue.SIXTEENTH, TimelineGridActions.GRID_VALUE_LABEL, TimelineGridActions.GRID_VALUE_ACTION,
                    new IconSheet("grid/grid_values.svg"), value -> grid.FzB().dvk().setBeats(((GridValue) value).getBeats()));
            top.add(gridValues.getComponent());
            final ValueChooser subdivisions = new ValueChooser(GridSubdivision.values(), grid.getSubdivision(), TimelineGridActions.SUBDIVISION_LABEL, TimelineGridActions.SUBDIVISION_ACTION,
                    new IconSheet("grid/subdivisions.svg"), value -> grid.setSubdivision((GridSubdivision) value));
            top.add(subdivisions.getComponent());
            showGrid = () -> {
                gridValues.choose(java.util.Arrays.stream(GridValue.values()).filter(value -> value.getBeats() == grid.FzB().dvk().getBeats()).findFirst().orElseThrow());
                subdivisions.choose(grid.getSubdivision());
            };
            final NoteLaneChooserView lanes = (NoteLaneChooserView) ((WidgetDefinition) Application.getInstance().getRegistry()
                    .findDefinition(NoteLaneChooserWidget.INSTANCE.getId())).build();
            lanes.setTracks(master.getTracks());
            top.add(lanes.getComponent());
            actions.put(TimelineGridActions.BEAT_GRID_VISIBLE, () -> flip(grid.getBeatGridVisibility()));
            actions.put(TimelineGridActions.TIME_GRID_VISIBLE, () -> flip(grid.getBeatGridVisibility().getTimeGridVisibility()));
            actions.put(TimelineGridActions.ADAPTIVE_GRID_TOGGLE, () -> flip(grid.getAdaptiveGrid()));
            actions.put(TimelineGridActions.DOUBLE_GRID_SIZE, () -> grid.scaleGridSize(2.0));
            actions.put(TimelineGridActions.HALF_GRID_SIZE, () -> grid.scaleGridSize(0.5));
            actions.put(TimelineGridActions.SNAPPING_TOGGLE, () -> flip(grid.getSnapping()));
            actions.put(TimelineGridActions.OBJECT_SNAPPING_TOGGLE, () -> flip(grid.getObjectSnapping()));
            actions.put(TimelineGridActions.ABSOLUTE_GRID_SNAPPING_TOGGLE, () -> flip(grid.getAbsoluteGridSnapping()));
            actions.put(TimelineGridActions.RELATIVE_GRID_SNAPPING_TOGGLE, () -> flip(grid.getRelativeGridSnapping()));
            actions.put(TimelineGridActions.NEXT_GRID_SUBDIVISION, () -> grid.stepSubdivision(1));
            actions.put(TimelineGridActions.PREV_GRID_SUBDIVISION, () -> grid.stepSubdivision(-1));
        }
    }

    private static void flip(AQw setting) {
        setting.set(!setting.isOn());
    }

    public MenuFactory ERO() {
        return fileMenu;
    }

    /** The document's timeline, or null for a document without tracks. */
    public TimelineRuler getTimeline() {
        return timeline;
    }

    @Override
    public boolean handles(ActionDescriptor action) {
        return actions.containsKey(action);
    }

    @Override
    public void perform(ActionDescriptor action) {
        actions.get(action).run();
        showGrid.run();
        component.repaint();
    }
}
