package unnamed;

import java.util.List;

/**
 * What a clipboard content shows where it would land: the copied items over their span.
 */
public final class ClipboardHitResult {
   private final List items;
   private final double start;
   private final double end;

   private ClipboardHitResult(List items, double start, double end) {
      this.items = items;
      this.start = start;
      this.end = end;
   }

   public static ClipboardHitResult create(List items, double start, double end) {
      return new ClipboardHitResult(items, start, end);
   }
}
