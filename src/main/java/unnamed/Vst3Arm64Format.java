/*
 * Describes the Arm 64-bit VST-3 plug-in format as a singleton. It supplies its MIME type, its
 * display name, and the tags "64" and "ARM" after the inherited ones.
 */
package unnamed;

import java.util.List;

public class Vst3Arm64Format extends PluginFormat {

   private static final String[] mimeTypes = { "application/vst3-arm64" };
   private static final Vst3Arm64Format INSTANCE = new Vst3Arm64Format();

   public static Vst3Arm64Format getInstance() {
      return INSTANCE;
   }

   private Vst3Arm64Format() {
   }

   @Override
   public String[] getMimeTypes() {
      // Returns the shared static array itself, not a copy.
      return mimeTypes;
   }

   @Override
   public String getDisplayName() {
      return "VST-3 Plug-in (Arm 64-bit)";
   }

   @Override
   protected void addTags(List tags) {
      super.addTags(tags);
      tags.add("64");
      tags.add("ARM");
   }

}
