package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The document thread: it runs the document's events one at a time. Work put off to the end of
 * the current event runs after it, before the next event.
 */
public final class EventScheduler {
   private static final EventScheduler INSTANCE = new EventScheduler();

   private volatile Thread thread;
   private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
      thread = new Thread(runnable, "Document");
      thread.setDaemon(true);
      return thread;
   });
   private final Queue<Runnable> endOfEvent = new ArrayDeque<>();

   private EventScheduler() {
   }

   public static EventScheduler instance() {
      return INSTANCE;
   }

   public void execute(Runnable event) {
      executor.execute(() -> {
         try {
            event.run();
         } finally {
            while (!endOfEvent.isEmpty()) {
               endOfEvent.remove().run();
            }
         }
      });
   }

   public boolean isEventThread() {
      return Thread.currentThread() == thread;
   }

   public void runAtEndOfCurrentEvent(Runnable runnable) {
      assert isEventThread();
      endOfEvent.add(runnable);
   }
}
