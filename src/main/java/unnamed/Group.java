package unnamed;

import com.drarovan.ramona.core.CoreContainer;
import java.util.Collection;
import java.util.List;
import javax.swing.JPanel;

/**
 * A group of nodes made from a spec, under a builder. Its members are its arguments as of the last
 * rebuild; it is consistent once rebuilt and completed. Shown, it is a row of widgets.
 */
public abstract class Group extends Widget {
   private Builder parent;
   private Collection args;
   private CoreContainer origin;
   private Spec spec;
   private List members;
   private boolean complete;

   protected Group() {
      super(new JPanel());
      component.setOpaque(false);
   }

   /** An empty row of widgets. */
   public static Group create() {
      return new Group() {
      };
   }

   public void add(Node widget) {
      component.add(widget.getComponent());
   }

   protected void create(Builder parent, Collection args, CoreContainer origin, Spec spec) {
      this.parent = parent;
      this.args = args;
      this.origin = origin;
      this.spec = spec;
   }

   protected void rebuild() {
      members = List.copyOf(args);
   }

   protected void complete() {
      complete = true;
   }

   public boolean isConsistent() {
      return parent != null && members != null && complete;
   }

   public List getMembers() {
      return members;
   }
}
