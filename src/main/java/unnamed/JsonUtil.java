/*
 * Writes JSON fragments. quote escapes a string, and the append methods add to a caller's
 * StringBuilder, so callers build an object by calling them in order. Pass first as true only for
 * an object's first field, since appendName puts ", " before every other one.
 */
package unnamed;

/**
 * Writes JSON: quoted strings, fields, and which of some types an object is.
 */
public class JsonUtil {
   protected JsonUtil() {
   }

   /**
    * The text as a JSON string, or null.
    */
   public static String quote(String text) {
      // A null text becomes the bare literal null, without quotes.
      if (text == null) {
         return "null";
      }

      StringBuilder json = new StringBuilder("\"");
      for (char c : text.toCharArray()) {
         switch (c) {
            case '"', '\\' -> json.append('\\').append(c);
            case '\n' -> json.append("\\n");
            case '\r' -> json.append("\\r");
            case '\t' -> json.append("\\t");
            default -> {
               if (c < ' ') {
                  json.append(String.format("\\u%04x", (int)c));
               } else {
                  json.append(c);
               }
            }
         }
      }

      return json.append('"').toString();
   }

   public static String textOf(DisplayName name) {
      return name == null ? null : name.getText();
   }

   /**
    * What a kind selects: channels, events, ranges, or other things.
    */
   public static String categoryOf(SelectionKind kind) {
      // The checks run in this order, so a kind matching several classes gets the first category;
      // a null kind is "other".
      if (kind instanceof ChannelSelectionKind) {
         return "channel";
      } else if (kind instanceof EventSelectionKind) {
         return "event";
      } else {
         return kind instanceof RangeSelectionKind ? "range" : "other";
      }
   }

   /**
    * Writes the names of the types that the object is, as a JSON list.
    */
   public static void appendSupports(StringBuilder json, Object object, Class<?>... types) {
      json.append("[");
      String separator = "";
      for (Class<?> type : types) {
         if (type.isInstance(object)) {
            json.append(separator).append(quote(type.getSimpleName()));
            // The separator is set only after a match, so unmatched types leave no stray commas; a
            // String checked against String and Integer gives ["String"].
            separator = ", ";
         }
      }

      json.append("]");
   }

   public static void appendNumberField(StringBuilder json, boolean first, String name, long value) {
      appendName(json, first, name).append(value);
   }

   public static void appendStringField(StringBuilder json, boolean first, String name, String value) {
      appendName(json, first, name).append(quote(value));
   }

   public static void appendBooleanField(StringBuilder json, boolean first, String name, boolean value) {
      appendName(json, first, name).append(value);
   }

   /**
    * With first false, name "id" and value 3, the number writer adds , "id": 3.
    */
   private static StringBuilder appendName(StringBuilder json, boolean first, String name) {
      return json.append(first ? "" : ", ").append(quote(name)).append(": ");
   }
}
