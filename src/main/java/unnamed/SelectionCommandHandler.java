package unnamed;

import com.drarovan.ramona.core.Node;

import java.util.List;

/**
 * Applies a selection mode ({@code set}, {@code add}, {@code remove} or {@code none}) to a
 * selection and describes the result.
 */
public final class SelectionCommandHandler {

   /**
    * Applies the mode to the items, then describes them.
    * @return a JSON list of the given items, each with whether it is selected now
    */
   public static String applySelection(final Object target, final List<Node> items, final String mode) {
      // A target with no selection fails and tells the caller to move focus first.
      final var selection = SelectionJsonFormatter.resolveSelection(target);
      if(selection == null) {
         throw new IllegalStateException(
            "the selection here is not one of the document's, so it holds nothing addressable" +
               " - set_focus into a panel that shows the objects first");
      }
      final var document = selection.getDocumentSelection();
      if(document == null) {
         throw new IllegalStateException("the selection here has no document selection behind it");
      }
      // The kind check needs at least one item, because checkAcceptable reads the first one. An
      // empty list skips it.
      if(!items.isEmpty()) {
         checkAcceptable(document, items);
      }
      switch(mode) {
         case "none":
            selection.clear();
            break;
         case "set":
            // set clears first, so the selection ends up holding exactly the given items.
            selection.clear();
            for(final var item : items) {
               selection.select(item);
            }
            break;
         case "add":
            for(final var item : items) {
               selection.select(item);
            }
            break;
         case "remove":
            // remove fails when nothing is selected, even for an empty list.
            if(document.getKind() == null) {
               throw new IllegalStateException("nothing is selected here, so there is nothing to remove");
            }
            for(final var item : items) {
               selection.deselect(item);
            }
            break;
         default:
            throw new IllegalArgumentException("no selection mode " + mode + " - try set, add, remove or none");
      }
      // After set or add, the cursor moves to the first item.
      if(!items.isEmpty() && ("set".equals(mode) || "add".equals(mode))) {
         selection.setCursor(items.get(0));
      }
      // Describes only the given items, not everything now selected. An empty list gives an empty
      // array.
      return describeSelection(selection, items);
   }

   /**
    * Throws when the selection cannot hold the items, naming the kind it holds instead.
    */
   private static void checkAcceptable(final DocumentSelection document, final List<Node> items) {
      // A non-null result from resolveKind means the items fit this selection.
      if(document.resolveKind(items, false) != null) {
         return;
      }
      // Names the current kind, or the default kind when nothing is selected. The message names
      // only the first item's class.
      final var kind = document.getKind() != null ? document.getKind() : document.getDefaultKind();
      throw new IllegalArgumentException("the selection here cannot hold "
         + items.get(0).getNodeClass().getName()
         + (kind != null ? " - it holds " + JsonUtil.textOf(kind.getPluralItemName()) : "")
         + ". set_focus into the panel that shows these objects, and read focus to see which kind it is");
   }

   /**
    * Lists each item with its id, class and whether it is selected.
    */
   private static String describeSelection(final Selection selection, final List<Node> items) {
      // One entry per given item, in input order, with its id, class and current selection state.
      final var json = new StringBuilder(512);
      json.append("[");
      for(var i = 0; i < items.size(); i++) {
         final var item = items.get(i);
         if(i > 0) {
            json.append(", ");
         }
         json.append("{ ");
         JsonFields.appendNumberField(json, true, "id", item.getId());
         JsonFields.appendStringField(json, false, "class", item.getNodeClass().getName());
         JsonFields.appendBooleanField(json, false, "isSelected", selection.isSelected(item));
         json.append(" }");
      }
      json.append("]");
      return json.toString();
   }
}
