package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards the browser's trees: one thread at a time scans or changes them.
 */
public final class AccessGuard {
   private static final ReentrantLock LOCK = new ReentrantLock();

   private AccessGuard() {
   }

   public static void acquire() {
      LOCK.lock();
   }

   public static void release() {
      LOCK.unlock();
   }

   public static boolean isHeld() {
      return LOCK.isHeldByCurrentThread();
   }
}
