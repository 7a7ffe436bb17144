package parallel;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * A job: its deps run first, then schedule() starts its own work and returns the jobs to run next.
 * Runner.run() drives it.
 */
public abstract class Parallel<T> {
    private final Object context;

    /**
     * Set by the runner once schedule() has returned.
     */
    protected volatile boolean scheduled = false;

    protected Parallel(Object context) {
        this.context = context;
    }

    public abstract List<? extends Parallel<?>> getDeps();

    public abstract List<? extends Parallel<?>> schedule(ExecutorService ioPool);

    public abstract boolean done();

    public abstract T getResult();
}
