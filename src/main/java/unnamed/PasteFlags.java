package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.ClipboardOption;
import java.util.EnumSet;
import java.util.Set;

/**
 * The options and modes of a paste; each change gives new flags.
 */
public final class PasteFlags {
   public static final PasteFlags NONE = new PasteFlags(EnumSet.noneOf(ClipboardOption.class), EnumSet.noneOf(PasteMode.class));

   private final Set<ClipboardOption> options;
   private final Set<PasteMode> modes;

   private PasteFlags(Set<ClipboardOption> options, Set<PasteMode> modes) {
      this.options = options;
      this.modes = modes;
   }

   public boolean has(ClipboardOption option) {
      return options.contains(option);
   }

   public boolean has(PasteMode mode) {
      return modes.contains(mode);
   }

   public PasteFlags with(ClipboardOption option, boolean on) {
      EnumSet<ClipboardOption> changed = EnumSet.noneOf(ClipboardOption.class);
      changed.addAll(options);
      if (on) {
         changed.add(option);
      } else {
         changed.remove(option);
      }

      return new PasteFlags(changed, modes);
   }

   public PasteFlags withMode(PasteMode mode, boolean on) {
      EnumSet<PasteMode> changed = EnumSet.noneOf(PasteMode.class);
      changed.addAll(modes);
      if (on) {
         changed.add(mode);
      } else {
         changed.remove(mode);
      }

      return new PasteFlags(options, changed);
   }
}
