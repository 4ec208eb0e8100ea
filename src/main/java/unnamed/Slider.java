package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import java.awt.BorderLayout;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

/**
 * A slider over a range in steps, beside a field that shows its value through a formatter and
 * takes a typed one.
 */
public class Slider extends Widget {
    private final ObjectProperty value = new ObjectProperty(0.0);
    private final JSlider slider = new JSlider(0, 1, 0);
    private final JTextField text = new JTextField(8);
    private double min;
    private double max;
    private double step;
    private Formatter formatter;

    private Slider() {
        super(new JPanel(new BorderLayout()));
        component.add(slider, BorderLayout.CENTER);
        component.add(text, BorderLayout.EAST);
        slider.addChangeListener(event -> {
            if (slider.getValue() != ticks()) {
                value.set(min + slider.getValue() * step);
            }
        });
        // A typed value is kept to the range and the step, as a slide is.
        text.addActionListener(event -> {
            try {
                final long typed = Math.round((formatter.parse(text.getText(), value.getDouble()) - min) / step);
                value.set(min + Math.max(0, Math.min(slider.getMaximum(), typed)) * step);
            } catch (ParseException wrong) {
                // What is no number leaves the value as it was.
            }
            show();
        });
    }

    public static Slider create() {
        return new Slider();
    }

    /** The lowest and highest value. */
    public void setValueRange(double[] range) {
        min = range[0];
        max = range[1];
    }

    public void setSteps(double step) {
        this.step = step;
        slider.setMaximum((int) Math.round((max - min) / step));
    }

    /** The formatter; from now on the slider and the field show the value. */
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        follow(value, changed -> show());
    }

    private int ticks() {
        return (int) Math.round((value.getDouble() - min) / step);
    }

    private void show() {
        slider.setValue(ticks());
        slider.setToolTipText(formatter.label(value.getDouble()));
        text.setText(formatter.format(value.getDouble(), false, true));
    }

    public ObjectProperty getValue() {
        return value;
    }
}
