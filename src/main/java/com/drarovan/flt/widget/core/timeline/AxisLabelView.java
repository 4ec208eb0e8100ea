/*
 * Wraps a transparent BorderLayout panel holding three right-aligned, light-grey labels: end at
 * the top, centre filling the middle, start at the bottom. Instances come only from create(), and
 * each setter and getter passes text straight to or from its one label.
 */
package com.drarovan.flt.widget.core.timeline;

import java.awt.BorderLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import unnamed.Fonts;
import unnamed.View;

/**
 * The labels of a vertical value axis: the start at the bottom, the end at the top, the centre
 * between them.
 */
public class AxisLabelView extends View {
    private final JLabel start = label();
    private final JLabel center = label();
    private final JLabel end = label();

    private AxisLabelView() {
        super(new JPanel(new BorderLayout()));
        // Not opaque, so whatever lies behind the panel shows around the labels.
        component.setOpaque(false);
        component.add(end, BorderLayout.NORTH);
        component.add(center, BorderLayout.CENTER);
        // BorderLayout gives the north and south labels their preferred heights and hands the
        // centre label all the height left between them.
        component.add(start, BorderLayout.SOUTH);
    }

    private static JLabel label() {
        // Labels start with empty text, so each getter returns an empty string until its setter
        // runs.
        final JLabel label = new JLabel("", JLabel.RIGHT);
        label.setFont(Fonts.getDefault());
        label.setForeground(java.awt.Color.LIGHT_GRAY);
        return label;
    }

    public static AxisLabelView create() {
        return new AxisLabelView();
    }

    public void setStartLabel(String text) {
        start.setText(text);
    }

    public void setEndLabel(String text) {
        end.setText(text);
    }

    public void setCenterLabel(String text) {
        center.setText(text);
    }

    public String getStartLabel() {
        return start.getText();
    }

    public String getEndLabel() {
        return end.getText();
    }

    public String getCenterLabel() {
        return center.getText();
    }
}
