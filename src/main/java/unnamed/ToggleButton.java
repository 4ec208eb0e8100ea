package unnamed;

import com.drarovan.base.geom.HorizontalAlignment;
import com.drarovan.ramona.core.WidgetHolder;
import java.awt.event.ActionEvent;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * A button that is on or off. A click goes to the listeners of its state property when it has
 * any, which then decide the new state; otherwise the click flips it. It holds itself as the
 * source of its changes.
 */
public class ToggleButton extends Widget implements WidgetHolder {
    private static final int MODIFIERS = ActionEvent.SHIFT_MASK | ActionEvent.CTRL_MASK
            | ActionEvent.ALT_MASK | ActionEvent.META_MASK;

    private final BooleanValue selected = new BooleanValue("selected", this, false);
    private final ToggleState state = new ToggleState();
    private Gesture delegate;

    public ToggleButton() {
        this(new JToggleButton());
    }

    protected ToggleButton(JToggleButton button) {
        super(button);
        button.setFocusable(false);
        follow(selected, on -> button.setSelected(Boolean.TRUE.equals(on)));
        button.addActionListener(this::click);
    }

    public static ToggleButton create() {
        return new ToggleButton();
    }

    /** A toggle named after what it stands for. */
    public static ToggleButton of(Toggleable shown) {
        final ToggleButton button = new ToggleButton();
        ((JToggleButton) button.component).setText(shown.toString());
        return button;
    }

    /** The icon, by file name; null for none. */
    public void setIcon(String file) {
        ((JToggleButton) component).setIcon(file == null ? null : IconLabel.load(file));
        component.getAccessibleContext().setAccessibleName(file);
    }

    public void setFont(Tint font) {
        font.apply(component);
    }

    /** The style, by name. */
    public void setStyleName(String style) {
        new NamedStyle(style).apply(component);
    }

    public void setAlignment(HorizontalAlignment alignment) {
        ((JToggleButton) component).setHorizontalAlignment(alignment == HorizontalAlignment.RIGHT
                ? SwingConstants.RIGHT : SwingConstants.CENTER);
    }

    /** Sets the on state: the readable name of setOn. */
    public void setSelected(boolean on) {
        setOn(on);
    }

    public void requestFocus() {
        component.requestFocusInWindow();
    }

    private void click(ActionEvent event) {
        // The model decides the state, not Swing's own flip.
        ((JToggleButton) component).setSelected(isOn());
        clicked((event.getModifiers() & MODIFIERS) != 0);
    }

    /** Handles one click, the modifier key held or not. */
    protected void clicked(boolean modifierHeld) {
        if (state.hasListeners()) {
            state.fire(new ToggleEvent(this));
        } else {
            setOn(!isOn());
        }
    }

    /** Clicks the button as the user does. */
    public void doClick() {
        ((JToggleButton) component).doClick(0);
    }

    public boolean isOn() {
        return selected.isOn();
    }

    public void setOn(boolean on) {
        selected.set(on);
    }

    /** The on state as a bindable value. */
    public BooleanValue getSelected() {
        return selected;
    }

    public ToggleState getStateProperty() {
        return state;
    }

    /** Tells the listener of each change of the on state, from this button. */
    public void setListener(ValueListener listener) {
        selected.addListener(event -> listener.eventOccurred(new ValueChangeEvent(this, ((ChangeEvent) event).getNewValue())));
    }

    @Override
    public Object getButton() {
        return this;
    }

    /** The gesture that drives this button, or null. */
    public Gesture getDelegate() {
        return delegate;
    }

    public void setDelegate(Gesture delegate) {
        this.delegate = delegate;
    }

    /** Takes the click of the driving gesture: the button ends on. */
    public void commit() {
        setOn(true);
    }
}
