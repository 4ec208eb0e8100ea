package unnamed;

/**
 * Clipboard content copied over a span of time: where the copy was made from (its origin) and
 * the span, with what its pastes may do as the flags ask.
 */
public abstract class TimedClipboardContent {
   protected final double origin;
   protected final double start;
   protected final double end;

   protected TimedClipboardContent(double origin, double start, double end) {
      this.origin = origin;
      this.start = start;
      this.end = end;
   }

   public double getCopyStart() {
      return start;
   }

   public double getCopyEnd() {
      return end;
   }

   public boolean canReplaceClips(Object point, PasteFlags flags) {
      return flags.has(PasteMode.REPLACE);
   }

   public boolean canInsertTime(Object point, PasteFlags flags) {
      return flags.has(PasteMode.INSERT);
   }
}
