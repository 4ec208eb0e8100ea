package unnamed;

import com.drarovan.ramona.core.BindableValue;
import javax.swing.JTextField;

/**
 * A numeric field: it shows its value through its formatter, between a minimum and a maximum,
 * and takes typed values when editable.
 */
public class NumericField extends Widget {
    private final BindableValue value = new BindableValue("value", this, 0.0);
    private final BindableValue textColor = new BindableValue("textColor", this, null);
    private FieldFormatter formatter;
    private double minimum;
    private double maximum = Double.MAX_VALUE;

    public static NumericField create() {
        return new NumericField();
    }

    protected NumericField() {
        super(new JTextField(8));
        final JTextField field = (JTextField) component;
        field.setHorizontalAlignment(JTextField.RIGHT);
        follow(value, v -> updateText());
        follow(textColor, color -> {
            if (color instanceof ThemeColor c) {
                field.setForeground(c.getColor());
            }
        });
        field.addActionListener(event -> type(field.getText()));
        fitSize();
    }

    /** Takes a typed value; text it cannot read leaves the value as it was. */
    public void type(String text) {
        try {
            final double typed = formatter != null ? formatter.parse(text) : Double.parseDouble(text.trim());
            value.set(Math.max(minimum, Math.min(maximum, typed)));
        } catch (RuntimeException unreadable) {
            // keeps the old value
        }
        updateText();
    }

    /** The value. */
    public BindableValue getValue() {
        return value;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    /** The width in characters. */
    public void setCharacterWidth(int columns) {
        ((JTextField) component).setColumns(columns * 2);
        fitSize();
    }

    /**
     * Keeps the field at its preferred size in rows and columns as they are asked for: the columns,
     * once measured, are dropped, so a style's font given afterwards does not narrow it.
     */
    protected void fitSize() {
        component.setPreferredSize(null);
        component.setPreferredSize(component.getPreferredSize());
        component.setMinimumSize(component.getPreferredSize());
        component.setMaximumSize(component.getPreferredSize());
        ((JTextField) component).setColumns(0);
    }

    public void setStyle(DisplayFieldStyle style) {
        style.apply(component);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        setFormatter(formatter);
    }

    /** The formatter; null shows the plain number. */
    public void setFormatter(FieldFormatter formatter) {
        this.formatter = formatter;
        updateText();
    }

    /** Whether the field takes typed values. */
    public void setEditable(boolean editable) {
        ((JTextField) component).setEditable(editable);
    }

    /** Shows the value as it is now; a text wider than the field widens it, so it shows whole. */
    public void updateText() {
        final double number = value.getDouble();
        final JTextField field = (JTextField) component;
        field.setText(formatter != null ? formatter.format(number) : format(number));
        if (field.getUI().getPreferredSize(field).width > field.getPreferredSize().width) {
            fitSize();
            if (component.getParent() != null) {
                component.getParent().revalidate();
            }
        }
    }

    protected String format(double number) {
        return String.valueOf(number);
    }

    /** The text colour. */
    public BindableValue getTextColor() {
        return textColor;
    }

    public String getText() {
        return ((JTextField) component).getText();
    }

    double getMinimum() {
        return minimum;
    }

    double getMaximum() {
        return maximum;
    }
}
