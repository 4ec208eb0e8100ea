package unnamed;

import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * The base of toggle groups: a panel with one content, following one constraint.
 */
public class ToggleBase extends Widget {
    private ToggleGroupConstraint constraint;
    private Widget content;

    public ToggleBase() {
        super(new JPanel(new BorderLayout()));
    }

    /** Forgets the constraint and the content, as before the first build. */
    protected void resetState() {
        constraint = ToggleGroupConstraint.NONE;
        content = null;
        component.removeAll();
    }

    public void setConstraint(ToggleGroupConstraint constraint) {
        this.constraint = constraint;
    }

    public ToggleGroupConstraint getConstraint() {
        return constraint;
    }

    public void build() {
        component.removeAll();
    }

    protected void setContent(WidgetGroup group) {
        content = group;
        component.add(group.getComponent(), BorderLayout.CENTER);
    }

    /** Built, with a constraint. */
    public boolean isValid() {
        return content != null && constraint != null;
    }
}
