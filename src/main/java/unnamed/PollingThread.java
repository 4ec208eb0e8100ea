/*
 * Background loop that wakes every owner.intervalSeconds, asks each of the owner's sources for a
 * sample, and dispatches the collected samples as one batch with the nanoseconds elapsed since the
 * previous tick.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class PollingThread extends Thread {

        PollingThread(Tracker owner) {
            Objects.requireNonNull(owner);
            this.owner = owner;
        }

        @Override
        public void run() {
            // Zero means no earlier tick, so the first batch carries a duration of 0.
            long prev = 0;

            while (!stopped) {
                try {
                    // The interval is read on every pass, so a change takes effect at the next
                    // sleep; 0.25 s gives 250 ms.
                    Thread.sleep(Math.round(owner.intervalSeconds * 1000.0));
                } catch (InterruptedException ie) {
                    // An interrupted sleep skips this tick and goes back to checking stopped.
                    continue;
                }

                final long now = System.nanoTime();
                long duration = 0;

                if (prev != 0) {
                    duration = now - prev;
                }

                prev = now;

                List<Sample> samples = null;

                // Samples are gathered while holding the lock on sources, and dispatch happens
                // after the lock is released.
                synchronized (owner.sources) {
                    if (!owner.sources.isEmpty()) {
                        samples = new ArrayList<>(owner.sources.size());

                        for (Source s : owner.sources) {
                            final Sample sample = s.getSample();

                            if (sample != null) {
                                samples.add(sample);
                            }
                        }
                    }
                }

                // Sources that return null are left out, and a tick with no samples dispatches
                // nothing.
                if (samples != null && !samples.isEmpty()) {
                    final SampleBatch batch = new SampleBatch(samples, duration);
                    owner.dispatch(batch);
                }
            }
        }

        final Tracker owner;
        /**
         * The loop checks this only between ticks.
         */
        boolean stopped;
    }
