/*
 * Runs Runnable jobs on reusable worker threads, handing each job to an idle worker or starting a
 * new worker when none is free. The worker list is static, so all managers share it; a static
 * block builds the shared instance with three workers. A worker runs its job, then under its own
 * lock asks isKeepThreadAlive whether to wait for the next setJob notify or to leave the pool
 * because enough others are idle. RunnableJob receives the argument passed with the job, and gc()
 * schedules a delayed System.gc unless one is pending.
 */
package telnerex.cte.util;

import java.util.Vector;

/**
 * 
 * A "Task" oriented thread pool / manager.
 * 
 * use Runnable or RunnableJob for task.
 */
public final class ThreadPoolManager implements
        RuntimeContext.ExitApplicationListener {
    /**
     * Set once in the static block; getSharedInstance returns it.
     */
    private static ThreadPoolManager sharedInstance = null;
    /**
     * Serialises the idle-count checks made by different workers as each finishes a job.
     */
    private Object syncObject = new Object();

    public static void printOutThreadPoolSize() {
        String methodName = "printOutThreadPoolSize";
        String className = ThreadPoolManager.class.toString();
        Logger.write(Logger.INFO, className, methodName,
                "***********Thread Pool***********");
        Logger.write(Logger.INFO, className, methodName, "size() = "
                + workerThreads.size());
        for (int i = 0; i < workerThreads.size(); i++) {
            Logger.write(Logger.INFO, className, methodName, workerThreads
                    .elementAt(i));
        }
    }

    public ThreadPoolManager() {
        this(1);
    }

    private static DedicatedGC dedicatedGcThread = new DedicatedGC();

    /**
     * threadPoolSize is not used: this always creates one worker with a minimum of one idle
     * thread.
     */
    public ThreadPoolManager(int threadPoolSize) {
        this(1, 1);
    }

    public ThreadPoolManager(int noOfWorkerThreadsToCreate,
            int noOfIdleThreadsInPool) {
        if (noOfWorkerThreadsToCreate < 0)
            throw new IllegalArgumentException(
                    "Initial Thread Pool Size should be greater than or equal to 0.");

        minIdleThreads = noOfIdleThreadsInPool;
        RuntimeContext.instance().addExitApplicationListener(this);
        // Replacing the static list here changes the list seen by every instance, including the
        // shared one.
        workerThreads = new Vector(noOfWorkerThreadsToCreate, 3);
        // Each WorkerThread() starts at once and, having no job, goes to its idle check and wait.
        for (int i = noOfWorkerThreadsToCreate - 1; i >= 0; i--) {
            workerThreads.add(new WorkerThread());
        }
    }

    /**
     * Only empties the list; running or waiting workers are not signalled.
     */
    public void appExit() {
        workerThreads.clear();
    }

    public static ThreadPoolManager getSharedInstance() {
        return sharedInstance;
    }

    private void removeThreadFromPool(WorkerThread workerThread) {
        workerThreads.remove(workerThread);

    }

    static {
        sharedInstance = new ThreadPoolManager(3, 3);
    }

    public static WorkerThread runJobInSharedInstance(Runnable job) {
        return sharedInstance.runJob(job, null);
    }

    public static WorkerThread runJobInSharedInstance(Runnable job, Object arg) {
        return sharedInstance.runJob(job, arg);
    }

    /**
     * Skips scheduling while an earlier collection job is still pending. The worker that runs that
     * job clears the flag.
     */
    public static void gc() {
        if (DedicatedGC.isRunning) {
            return;
        }

        DedicatedGC.isRunning = true;

        runJobInSharedInstance(dedicatedGcThread);
    }

    private static class DedicatedGC implements Runnable {
        static boolean isRunning = false;

        public void run() {
            try {
                // Delays the collection by five seconds; an interrupt only shortens the wait.
                Thread.sleep(5000);
            } catch (Exception e) {
            }
            System.gc();
        }
    }

    public synchronized WorkerThread runJob(Runnable job) {
        return runJob(job, null);
    }

    /**
     * Scans from the newest worker down, and setJob succeeds only on an idle one. If none accepts,
     * a new worker is built with the job already set, then added and started. The pool therefore
     * grows as needed and shrinks only when workers leave after a job.
     */
    public synchronized WorkerThread runJob(Runnable job, Object arg) {
        for (int i = workerThreads.size() - 1; i >= 0; i--) {
            WorkerThread workerThread = (WorkerThread) workerThreads.get(i);
            if (workerThread.setJob(job, arg))
                return workerThread;
        }

        WorkerThread workerThread = new WorkerThread(job, arg);
        workerThreads.add(workerThread);
        workerThread.start();
        return workerThread;
    }

    public int getNoOfIdleThreads() {
        int idleThreadCount = 0;
        for (int i = workerThreads.size() - 1; i >= 0; i--) {
            WorkerThread workerThread = (WorkerThread) workerThreads.get(i);
            if (workerThread.isIdle()) {
                idleThreadCount++;
            }
        }

        return idleThreadCount;
    }

    /**
     * Counts idle workers other than this one. With minIdleThreads 3, three other idle workers
     * cause this one to be removed and exit, while two keep it waiting.
     */
    private boolean isKeepThreadAlive(WorkerThread workerThread) {
        synchronized (syncObject) {
            int idleThreadCount = getNoOfIdleThreads();
            if (workerThread.isIdle()) {
                idleThreadCount--;
            }

            if (idleThreadCount >= minIdleThreads) {
                removeThreadFromPool(workerThread);
                return false;
            }

            return true;
        }
    }

    /**
     * Static and declared after the static block without an initializer, so the list built by the
     * shared instance's constructor is kept.
     */
    private static Vector workerThreads;

    /**
     * Overwritten by every constructor.
     */
    private int minIdleThreads = 1;

    public int getThreadCount() {
        return workerThreads.size();
    }

    public interface RunnableJob extends Runnable {
        public void run(Object arg);
    }

    public class WorkerThread extends Thread {
        private boolean isIdle = true;

        private Runnable jobToRun;

        boolean exitThread;

        public String toString() {
            return super.toString() + "[ isIdle  = " + isIdle + "; jobToRun = "
                    + jobToRun + "; run = " + run + " ]";
        }

        /**
         * Starts at once with no job, so run goes straight to the idle check and wait.
         */
        public WorkerThread() {
            start();
        }

        private boolean run = true;

        private Object lockObject = new Object();

        private Object jobParameter;

        /**
         * Does not start the thread; runJob starts it after adding it to the pool.
         */
        public WorkerThread(Runnable jobToRun, Object arg) {
            setJob(jobToRun, arg);
        }

        public boolean isIdle() {
            return isIdle;
        }

        /**
         * isIdle is tested outside the lock; the job and argument are then stored and the waiting
         * worker is woken. A busy or exited worker returns false.
         */
        public boolean setJob(Runnable jobToRun, Object arg) {
            if (isIdle) {
                synchronized (lockObject) {
                    this.jobToRun = jobToRun;
                    jobParameter = arg;
                    isIdle = false;
                    lockObject.notify();
                }

                return true;
            }

            return false;
        }

        /**
         * Wakes a waiting worker that has no job. It goes round the loop, rechecks
         * isKeepThreadAlive, and either waits again or leaves.
         */
        public void releaseLock() {
            synchronized (lockObject) {
                lockObject.notify();
            }

        }

        public Runnable getJob() {
            return jobToRun;
        }

        /**
         * Marking the worker non-idle makes setJob refuse it. A worker waiting on its lock notices
         * the exit only after a notify, such as releaseLock.
         */
        public void debugExit() {
            exitThread = true;
            run = false;

            try {

                isIdle = false;
                removeThreadFromPool(this);
            } catch (Exception e) {
            }

        }

        public void run() {
            try {
                while (run && !exitThread) {
                    // Null after a wake without a job, in which case the loop only repeats the
                    // idle check.
                    if (jobToRun != null) {
                        isIdle = false;

                        if (jobToRun instanceof RunnableJob) {
                            ((RunnableJob) jobToRun).run(jobParameter);
                        } else
                            jobToRun.run();
                    }

                    if (exitThread)
                        break;

                    synchronized (lockObject) {
                        // Decided before isIdle is set, so this worker is not counted among the
                        // idle ones.
                        boolean keepThreadAlive = isKeepThreadAlive(this);

                        isIdle = true;
                        if (jobToRun != null
                                && jobToRun == dedicatedGcThread) {
                            // Clearing the flag here lets gc() schedule the next collection.
                            DedicatedGC.isRunning = false;
                        }

                        jobToRun = null;

                        if (keepThreadAlive)
                            lockObject.wait();
                        else
                            break;
                    }
                }
            } catch (Exception e) {
                // Any exception from a job or from wait ends the thread and removes it from the
                // pool. Setting isIdle to false keeps setJob from handing it work.
                isIdle = false;
                removeThreadFromPool(this);
                e.printStackTrace();
            }
        }
    }
}
