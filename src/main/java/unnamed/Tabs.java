package unnamed;

import com.drarovan.ramona.core.ChoiceValue;
import java.awt.GridLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A row of tabs, one per choice; the selected tab is the choice value.
 */
public class Tabs extends Widget {
    private Tabs(ChoiceValue choice, String[] choices) {
        super(new JPanel(new GridLayout(1, 0)));
        final ButtonGroup group = new ButtonGroup();
        for (String text : choices) {
            final JToggleButton tab = new JToggleButton(text);
            tab.addActionListener(event -> choice.set(text));
            follow(choice, chosen -> tab.setSelected(text.equals(chosen)));
            group.add(tab);
            component.add(tab);
        }
    }

    public static Tabs create(ChoiceValue choice, String[] choices) {
        return new Tabs(choice, choices);
    }

    /** Whether the tabs' texts can be edited; tabs show their choices as they are. */
    public void setEditable(boolean editable) {
    }
}
