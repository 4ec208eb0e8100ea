/*
 * Starts a Tracker polling two sources every 0.01 s, collects its batches in a queue, and checks
 * their contents, their durations and that stop ends delivery.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class TrackerTest {
   @Test
   void pollsItsSourcesEachIntervalAndStopsWhenTold() throws InterruptedException {
      Sample sample = new Sample(null, 0.5);
      Tracker tracker = new Tracker(0.01);
      tracker.addSource(() -> sample);
      tracker.addSource(() -> null);
      LinkedBlockingQueue<SampleBatch> batches = new LinkedBlockingQueue<>();
      tracker.addListener(batches::add);

      tracker.start();
      SampleBatch first = batches.poll(5, TimeUnit.SECONDS);
      SampleBatch second = batches.poll(5, TimeUnit.SECONDS);
      tracker.stop();

      assertEquals(List.of(sample), first.getSamples());
      // The first batch reports no elapsed time; the next spans at least the 10 ms interval.
      assertEquals(0, first.getDurationNanos());
      assertTrue(second.getDurationNanos() >= TimeUnit.MILLISECONDS.toNanos(10));
      Thread.sleep(50);
      // Clearing between two waits drops any batch already in flight, so the queue stays empty
      // only if polling has stopped.
      batches.clear();
      Thread.sleep(50);
      assertTrue(batches.isEmpty());
   }
}
