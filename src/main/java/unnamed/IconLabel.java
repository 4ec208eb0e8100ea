package unnamed;

import java.net.URL;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * An icon, found by its file name among the program's icons. A missing icon shows as nothing.
 */
public class IconLabel extends Widget {
    public static IconLabel createFromFile(String file) {
        return new IconLabel(file);
    }

    protected IconLabel(String file) {
        super(new JLabel(load(file)));
    }

    /** The icon of that file name, or null when the program has no such icon. */
    public static Icon load(String file) {
        final URL url = IconLabel.class.getResource("/icons/" + file);
        return url == null ? null : new ImageIcon(url);
    }

    /** The icon's colour. */
    public void setIconColor(ThemeColor color) {
        component.setForeground(color.getColor());
    }
}
