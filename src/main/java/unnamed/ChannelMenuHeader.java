package unnamed;

import java.awt.Font;
import javax.swing.JLabel;

/**
 * The header of a channel's context menu: its name on its colour, in the menu's font, with the
 * name of the panel it is shown in as its tip.
 */
public final class ChannelMenuHeader {
   public static Widget create(ContextMenu menu, String name, java.awt.Color color, DisplaySettings settings, boolean bold) {
      JLabel label = new JLabel(name);
      label.setOpaque(true);
      label.setBackground(color);
      label.setFont(menu.getPopup().getFont().deriveFont(bold ? Font.BOLD : Font.PLAIN));
      label.setToolTipText(settings.getName().getText());
      return new Widget(label);
   }

   private ChannelMenuHeader() {
   }
}
