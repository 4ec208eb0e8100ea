/*
 * Turns any object that is, holds or provides a Selection into one JSON object describing its
 * classes, items, kinds and supported interfaces. Both public toJson variants run the private
 * toJson, which resolves the selection and returns null when there is no selection or document
 * selection. It then writes items through appendItems and each kind through appendKind. The detail
 * flag decides whether supports lists and per-kind widget data appear. resolveSelection is public
 * so other callers can share the same lookup.
 */
package unnamed;

import com.drarovan.ramona.core.NodeReference;

import java.util.List;

/**
 * Renders a selection as JSON.
 */
public final class SelectionJsonFormatter {

   /**
    * Cap on listed items; past it, only a count of the rest is written.
    */
   private static final int MAX_ITEMS = 20;

   /**
    * @return a JSON string - {@code null} when the target holds no selection
    */
   public static String toJson(final Object target) {
      return toJson(target, true);
   }

   /**
    * Same as {@link #toJson}, but without the "supports" entries.
    * @return a JSON string - {@code null} when the target holds no selection
    */
   public static String toJsonWithoutSupports(final Object target) {
      return toJson(target, false);
   }

   private static String toJson(final Object target, final boolean detail) {
      if(target == null) {
         return null;
      }
      // A null target, an unresolved selection and a missing document selection all give null
      // instead of partial JSON.
      final var selection = resolveSelection(target);
      if(selection == null) {
         return null;
      }
      final var document = selection.getDocumentSelection();
      if(document == null) {
         return null;
      }
      final var json = new StringBuilder(4096);
      json.append("{ \"class\": ").append(JsonUtil.quote(selection.getClass().getSimpleName()));
      json.append(", \"documentClass\": ").append(JsonUtil.quote(document.getClass().getSimpleName()));
      // description is added only for selections that implement Describable.
      if(selection instanceof Describable) {
         json.append(", \"description\": ").append(JsonUtil.quote(((Describable) selection).getDescription()));
      }

      final var items = selection.getItems();
      // itemCount is the full size, even though appendItems lists at most MAX_ITEMS entries.
      json.append(", \"itemCount\": ").append(items.getSize());
      appendItems(json, selection);

      final var kind = document.getKind();
      // The kind field is written even when the kind is null, so it is always present.
      appendKind(json, "kind", kind, detail);
      if(kind == null) {
         // nothing is selected: report the default kind instead
         appendKind(json, "defaultKind", document.getDefaultKind(), detail);
      }
      final var cursorKind = document.getCursorKind();
      // Reference comparison: cursorKind is written only when it is a different object from kind,
      // so a cursor on the selected kind adds no field.
      if(cursorKind != null && cursorKind != kind) {
         appendKind(json, "cursorKind", cursorKind, detail);
      }

      // toJsonWithoutSupports passes false here and in every appendKind call, which drops all
      // supports entries.
      if(detail) {
         json.append(", \"supports\": ");
         JsonUtil.appendSupports(json, document, DocumentSelection.class, SelectionOperations.class, ClipboardSupport.class, CursorSupport.class);
      }
      json.append(" }");
      return json.toString();
   }

   private static void appendItems(final StringBuilder json, final Selection selection) {
      // The raw item value is cast to a list of NodeReference, and each entry is resolved to its
      // node for id, class and path.
      @SuppressWarnings("unchecked") final var items =
         (List<NodeReference>) selection.getItems().getValue();
      json.append(", \"items\": [");
      // Stops at the list size or MAX_ITEMS, whichever comes first; with 25 items, 20 are written
      // and itemsElided is 5.
      for(var i = 0; i < items.size() && i < MAX_ITEMS; i++) {
         final var item = items.get(i).getNode();
         if(i > 0) {
            json.append(", ");
         }
         json.append("{ \"id\": ").append(item.getId());
         json.append(", \"class\": ").append(JsonUtil.quote(item.getNodeClass().getName()));
         json.append(", \"path\": ").append(JsonUtil.quote(item.getPath()));
         json.append(" }");
      }
      json.append("]");
      // itemsElided appears only when entries were cut off, so its absence means the list is
      // complete.
      if(items.size() > MAX_ITEMS) {
         json.append(", \"itemsElided\": ").append(items.size() - MAX_ITEMS);
      }
   }

   /**
    * @return the selection an object denotes - {@code null} when the object holds none
    */
   public static Selection resolveSelection(final Object target) {
      // Checked in the order Selection, SelectionHolder, SelectionProvider, so an object that is
      // itself a Selection is returned as it is.
      if(target instanceof Selection) {
         return (Selection) target;
      }
      if(target instanceof SelectionHolder) {
         return ((SelectionHolder) target).getSelection();
      }
      if(target instanceof SelectionProvider) {
         return ((SelectionProvider) target).getSelection();
      }
      return null;
   }

   private static void appendKind(
      final StringBuilder json,
      final String field,
      final SelectionKind kind,
      final boolean detail
   ) {
      // The field name is written before the null check, so a null kind still yields the field
      // with a null value, whatever detail is.
      json.append(", ").append(JsonUtil.quote(field)).append(": ");
      if(kind == null) {
         json.append("null");
         return;
      }
      json.append("{ \"id\": ").append(JsonUtil.quote(kind.getId()));
      json.append(", \"category\": ").append(JsonUtil.quote(JsonUtil.categoryOf(kind)));
      json.append(", \"singleItemName\": ").append(JsonUtil.quote(JsonUtil.textOf(kind.getSingleItemName())));
      json.append(", \"pluralItemName\": ").append(JsonUtil.quote(JsonUtil.textOf(kind.getPluralItemName())));
      // Detail mode adds the kind's class name, its widget class and shortcut context id, and the
      // kind's supports. The widget class and context id are passed to JsonUtil.quote as null when
      // no widget is found.
      if(detail) {
         json.append(", \"documentClass\": ").append(JsonUtil.quote(kind.getClass().getName()));
         final var widget = findWidget(kind);
         json.append(", \"widgetClass\": ")
             .append(JsonUtil.quote(widget != null ? widget.getClass().getName() : null));
         final var context = widget != null ? widget.getShortcutContext() : null;
         json.append(", \"shortcutContext\": ")
             .append(JsonUtil.quote(context != null ? context.getId() : null));
         json.append(", \"supports\": ");
         JsonUtil.appendSupports(json, kind, SelectionKind.class);
      }
      json.append(" }");
   }

   /**
    * An IllegalStateException from SelectionWidget.forKind becomes null, so a kind without a
    * widget still produces JSON.
    */
   private static SelectionWidget findWidget(final SelectionKind kind) {
      try {
         return SelectionWidget.forKind(kind);
      } catch(final IllegalStateException forUnwidgetedKinds) {
         return null;
      }
   }
}
