package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JTextField;

/**
 * A numeric field of the transport display, which can also take arrow keys, dragging and the
 * mouse wheel, each as steps.
 */
public class StepperField extends NumericField {
    private double step = 1.0;
    private int fraction = -1;
    private boolean dragging;
    private boolean arrows;
    private boolean wheel;
    private int lastY;

    public static StepperField createStepper() {
        return new StepperField();
    }

    private StepperField() {
        component.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent event) {
                if (arrows && event.getKeyCode() == KeyEvent.VK_UP) {
                    stepBy(1);
                } else if (arrows && event.getKeyCode() == KeyEvent.VK_DOWN) {
                    stepBy(-1);
                }
            }
        });
        final MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                lastY = event.getY();
            }

            @Override
            public void mouseDragged(MouseEvent event) {
                if (dragging) {
                    stepBy(lastY - event.getY());
                    lastY = event.getY();
                }
            }

            @Override
            public void mouseWheelMoved(java.awt.event.MouseWheelEvent event) {
                if (wheel) {
                    stepBy(-event.getWheelRotation());
                }
            }
        };
        component.addMouseListener(mouse);
        component.addMouseMotionListener(mouse);
        component.addMouseWheelListener(mouse);
    }

    /** Changes the value by that many steps, within its bounds. */
    public void stepBy(int steps) {
        setValue(Math.max(getMinimum(), Math.min(getMaximum(), getValue().getDouble() + steps * step)));
    }

    public void setStep(StepSize step) {
        this.step = step.step;
    }

    public void setDigits(Digits digits) {
        fraction = digits.fraction;
        ((JTextField) component).setColumns(digits.whole + digits.fraction + 1);
        fitSize();
        updateText();
    }

    public void setValueMapping(FieldScale scale) {
        component.setToolTipText(scale.name);
    }

    @Override
    protected String format(double number) {
        return fraction < 0 ? String.valueOf(number) : String.format("%." + fraction + "f", number);
    }

    /** Whether typing sets the value. */
    public void setTypingEnabled(boolean editable) {
        setEditable(editable);
    }

    /** Whether the field takes the keyboard focus. */
    public void setKeyboardFocusable(boolean focusable) {
        component.setFocusable(focusable);
    }

    /** Whether dragging up and down changes the value. */
    public void setDragEnabled(boolean draggable) {
        dragging = draggable;
    }

    /** Whether the mouse wheel changes the value. */
    public void setWheelEnabled(boolean wheel) {
        this.wheel = wheel;
    }

    /** Whether the arrow keys change the value. */
    public void setArrowKeysEnabled(boolean arrows) {
        this.arrows = arrows;
    }

    /** The text colour. */
    public void setTextColor(ThemeColor color) {
        getTextColor().set(color);
    }

    /** Sets the value. */
    public void setValue(double value) {
        getValue().set(value);
    }

    /** Listens to changes of the value. */
    public void addValueListener(EventHandler listener) {
        getValue().addListener(listener);
    }

    public void removeValueListener(EventHandler listener) {
        getValue().removeListener(listener);
    }
}
