package unnamed;

import javax.swing.JComponent;

/**
 * A sheet of icons in two columns. The program ships no icon files, so a view given an icon from
 * the sheet keeps the sheet and its cell as its icon name ("sheet.svg:1,3").
 */
public class IconSheet {
    private final String path;

    public IconSheet(String path) {
        this.path = path;
    }

    public void setIcon(View view, int column, int row) {
        view.getComponent().putClientProperty(IconSheet.class, path + ":" + column + "," + row);
    }

    /** The icon name a view was given, or null. */
    public static String iconOf(JComponent component) {
        return (String) component.getClientProperty(IconSheet.class);
    }
}
