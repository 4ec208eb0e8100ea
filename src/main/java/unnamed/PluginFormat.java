package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PluginFormat {

   protected PluginFormat() {
   }

   public abstract String[] getMimeTypes();

   public abstract String getDisplayName();

   /**
    * Adds this format's tags to tags. The base adds the display name; subclasses call super, then
    * add their own.
    */
   protected void addTags(List tags) {
      tags.add(getDisplayName());
   }

   /**
    * A new list of this format's tags, base tags first.
    */
   public List<String> getTags() {
      List<String> tags = new ArrayList<>();
      addTags(tags);
      return tags;
   }
}
