package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.awt.GridLayout;
import java.util.List;
import java.util.function.Function;
import javax.swing.JPanel;

/**
 * An item at an address of its own, reached through its link. Shown, it is one widget per
 * element of a list, made by its factory, and made again when the list changes.
 */
public class Cell extends Widget implements Address, Item {
   private final Link link;
   private final boolean hidden;
   private Function<Object, Node> factory;

   public Cell(Link link, boolean hidden) {
      super(new JPanel());
      component.setOpaque(false);
      this.link = link;
      this.hidden = hidden;
   }

   /** A cell with no link, to show a list. */
   public static Cell create() {
      return new Cell(null, false);
   }

   public Link getLink() {
      return link;
   }

   @Override
   public boolean isHidden() {
      return hidden;
   }

   public void setEnabled(boolean enabled) {
      getEnabled().set(enabled);
   }

   /** Widgets per row: 1 puts each in a row of its own, any other span all in one row. */
   public void setSpan(int columns) {
      component.setLayout(columns == 1 ? new GridLayout(0, 1) : new GridLayout(1, 0));
   }

   public void setFactory(Function<Object, Node> factory) {
      this.factory = factory;
   }

   /** The list shown: a list, or a value holding one, followed as it changes. */
   public void setValue(Object items) {
      if (items instanceof BindableValue list) {
         follow(list, this::show);
      } else {
         show(items);
      }
   }

   private void show(Object items) {
      component.removeAll();
      for (Object item : (List<?>) items) {
         component.add(factory.apply(item).getComponent());
      }
      component.revalidate();
      component.repaint();
   }
}
