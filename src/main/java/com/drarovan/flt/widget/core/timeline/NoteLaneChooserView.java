/*
 * A combo box of note lanes whose selection is mirrored into a bindable value. setTracks replaces
 * the box's model with each track's note lane, sorted by track name. The action listener and the
 * explicit set after each model swap keep the value equal to the box's selection. Cells show the
 * parent track's name, not the lane itself.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ViewComponent;
import com.drarovan.ramona.core.BindableValue;
import java.awt.Component;
import java.util.Comparator;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import unnamed.NoteLane;
import unnamed.SortedListView;
import unnamed.Track;
import unnamed.View;
import unnamed.WidgetModel;

/**
 * Chooses one of the tracks' note lanes, listed by the name of their track.
 */
public class NoteLaneChooserView extends View implements WidgetModel, ViewComponent {
    private final BindableValue chosen = new BindableValue("note_lane", this, null);

    public NoteLaneChooserView() {
        super(new JComboBox<NoteLane>());
        final JComboBox<?> box = (JComboBox<?>) component;
        box.setFocusable(false);
        box.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focused) {
                // value is null when the box is empty or nothing is selected; an empty text is
                // shown then instead of reaching for a parent track.
                return super.getListCellRendererComponent(list, value == null ? "" : ((NoteLane) value).getParentTrack().getName(), index, selected, focused);
            }
        });
        box.addActionListener(event -> chosen.set(box.getSelectedItem()));
    }

    public void setTracks(List<Track> tracks) {
        // Each track gives one entry, ordered by its track's name in String order, the same name
        // the renderer shows.
        final List lanes = new SortedListView(tracks.stream().map(Track::getNoteLane).toList(),
                Comparator.comparing((NoteLane lane) -> lane.getParentTrack().getName()));
        ((JComboBox<Object>) component).setModel(new DefaultComboBoxModel<>(lanes.toArray()));
        // Swapping the model does not go through the action listener, so the value is set here. A
        // DefaultComboBoxModel built from a non-empty array selects its first item. So tracks
        // "Keys" and "Bass" list Bass first and set Bass's lane; no tracks set null.
        chosen.set(((JComboBox<?>) component).getSelectedItem());
    }

    /** The note lane chosen, or null. */
    public BindableValue getChosenLane() {
        return chosen;
    }
}
