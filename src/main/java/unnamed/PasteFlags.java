package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.ClipboardOption;
import java.util.EnumSet;

/**
 * The options and modes of a paste; each change gives new flags.
 */
public final class PasteFlags {
   public static final PasteFlags NONE = new PasteFlags(EnumSet.noneOf(ClipboardOption.class), EnumSet.noneOf(PasteMode.class));

   private final EnumSet<ClipboardOption> options;
   private final EnumSet<PasteMode> modes;

   private PasteFlags(EnumSet<ClipboardOption> options, EnumSet<PasteMode> modes) {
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
      return new PasteFlags(toggled(options, option, on), modes);
   }

   public PasteFlags withMode(PasteMode mode, boolean on) {
      return new PasteFlags(options, toggled(modes, mode, on));
   }

   /**
    * A copy of the set with the element in it or out of it.
    */
   private static <E extends Enum<E>> EnumSet<E> toggled(EnumSet<E> set, E element, boolean on) {
      EnumSet<E> changed = EnumSet.copyOf(set);
      if (on) {
         changed.add(element);
      } else {
         changed.remove(element);
      }

      return changed;
   }
}
