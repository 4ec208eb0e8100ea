/*
 * Shows a chosen file or folder path in a label beside a button. The button opens a Swing file
 * chooser, and an approved choice is stored in the selected property, which the label follows.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;
import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows a chosen file or folder, with a button to choose another.
 */
public class FilePicker extends Widget {
    private final ObjectProperty selected = new ObjectProperty(null);

    private FilePicker() {
        super(new JPanel(new BorderLayout()));
        final JLabel path = new JLabel();
        final JButton choose = new JButton("…");
        component.add(path, BorderLayout.CENTER);
        component.add(choose, BorderLayout.EAST);
        // The property starts null, so the label shows empty text until something is chosen.
        follow(selected, file -> path.setText(file == null ? "" : file.toString()));
        choose.addActionListener(event -> {
            final JFileChooser chooser = new JFileChooser();
            // Folders may be picked as well as files.
            chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
            // A cancelled or closed dialog leaves the previous selection as it was.
            if (chooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
                selected.set(chooser.getSelectedFile());
            }
        });
    }

    public static FilePicker create() {
        return new FilePicker();
    }

    public ObjectProperty getSelectedValue() {
        return selected;
    }
}
