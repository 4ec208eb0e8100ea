package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Polls its sources every intervalSeconds on a background thread and hands each non-empty batch
 * of samples to its listeners, on that thread.
 */
public class Tracker {

    public Tracker(double intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public void addSource(Source source) {
        Objects.requireNonNull(source);
        synchronized (sources) {
            sources.add(source);
        }
    }

    public void addListener(Consumer<SampleBatch> listener) {
        listeners.add(Objects.requireNonNull(listener));
    }

    /**
     * Starts polling. Does nothing if already started. The thread is a daemon, so it does not keep
     * the application alive.
     */
    public synchronized void start() {
        if (thread != null) {
            return;
        }
        thread = new PollingThread(this);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Asks the polling thread to end and wakes it from its sleep. Does not wait for it; a tick
     * already past its sleep still dispatches. Does nothing if not started.
     */
    public synchronized void stop() {
        if (thread == null) {
            return;
        }
        thread.stopped = true;
        thread.interrupt();
        thread = null;
    }

    void dispatch(SampleBatch batch) {
        for (Consumer<SampleBatch> listener : listeners) {
            listener.accept(batch);
        }
    }

    final double intervalSeconds;
    /** Guarded by itself: the polling thread reads it under this lock. */
    final Collection<Source> sources = new ArrayList<>();
    private final List<Consumer<SampleBatch>> listeners = new CopyOnWriteArrayList<>();
    private PollingThread thread;
}
