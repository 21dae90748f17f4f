package telnerex.cte.workflow;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The engine's threads: the workflow threads it tracks and a pool for background tasks.
 */
public class ThreadManager implements Runnable
{
    private static final ThreadManager instance = new ThreadManager();

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<Long, Thread> threads = new ConcurrentHashMap<Long, Thread>();

    public static ThreadManager getInstance()
    {
        return instance;
    }

    public void add(Thread thread)
    {
        threads.put(thread.getId(), thread);
    }

    public void remove(long threadId)
    {
        threads.remove(threadId);
    }

    public void execute(Runnable task)
    {
        pool.execute(task);
    }

    public <T> Future<T> submitTask(Callable<T> task)
    {
        return pool.submit(task);
    }

    /**
     * Stops taking tasks and interrupts the running ones and the tracked workflow threads.
     */
    public void shutdown()
    {
        pool.shutdownNow();
        for (Thread thread : threads.values())
        {
            thread.interrupt();
        }
        threads.clear();
    }

    /**
     * Forgets the tracked workflow threads that have ended; the engine runs this every five
     * minutes.
     */
    @Override
    public void run()
    {
        threads.values().removeIf(thread -> !thread.isAlive());
    }
}
