/*
 * Runs Runnable jobs on reusable worker threads kept in a static Vector; when the class loads, it
 * creates a shared pool of three threads with a minimum of three idle threads. runJob gives a job
 * to the first idle worker found while scanning from the end of the list, or adds and starts a new
 * worker. After each job, a worker counts the other idle workers and either waits on its own lock
 * for the next job or removes itself and ends. gc() submits a delayed System.gc() through the
 * shared pool.
 */
package telnerex.features.dc;

import telnerex.cte.util.Logger;
import telnerex.sys.RuntimeContext;

import java.util.Vector;

public final class ThreadPoolManager implements RuntimeContext.ExitApplicationListener
{
    //==============================================================
    private static ThreadPoolManager sharedInstance = null;
    /**
     * A single Runnable reused for every gc() request; workers compare their job to it by identity
     * to clear DedicatedGC.isRunning.
     */
    private static DedicatedGC dedicatedGcThread  = new DedicatedGC();
    /**
     * Monitor held while a finishing worker counts idle threads and possibly removes itself.
     */
    private Object syncObject = new Object();
    static
    {
       sharedInstance = new ThreadPoolManager(3, 3);
    }
    //==============================================================

    private static Vector workerThreads;
    
    /**
     * Logs a header, the current worker count and each worker's toString, which shows its idle
     * flag, job and run flag.
     */
    public static void printOutThreadPoolSize()
    {
        Object o[] = { "***********Thread Pool***********" };
        Logger.instance().println(o);
        
        Object o1[] = { "size() = " + workerThreads.size() };
        Logger.instance().println(o1);
        
        for (int i = 0; i < workerThreads.size(); i++)
        {
            Object o2[] = { workerThreads.elementAt(i) };
            Logger.instance().println(o2);
        }
    }

    /**
     * A finishing worker leaves the pool when at least this many other workers are idle.
     */
    private int minIdleThreads = 1;
    
    public ThreadPoolManager()
    {
        this(1);
    }
    
    public ThreadPoolManager(int initialSize)
    {
        this(1, 1);
    }
    
    /**
     * workerThreads is static and reassigned here, so every instance and the static helpers use
     * the list of the most recently constructed pool. Each WorkerThread created in the loop starts
     * itself and, having no job, goes idle waiting for one.
     */
    public ThreadPoolManager(int initialSize, int minIdleThreads)
    {
        if (initialSize < 0)
            throw new IllegalArgumentException("Initial Thread Pool Size should be greater than or equal to 0.");
        
        this.minIdleThreads = minIdleThreads;
        RuntimeContext.instance().addExitApplicationListener(this);
        workerThreads = new Vector(initialSize, 3);
        while (--initialSize >= 0)
            workerThreads.add(new WorkerThread());
    }
    
    public static ThreadPoolManager getSharedInstance()
    {
        return sharedInstance;
    }
    
    private void removeThreadFromPool(WorkerThread deadWorkerThread)
    {
        workerThreads.remove(deadWorkerThread);
    }
    
    public static WorkerThread runJobInSharedInstance(Runnable job)
    {
        return sharedInstance.runJob(job, null);
    }

    public static WorkerThread runJobInSharedInstance(Runnable job, Object jobParameter)
    {
        return sharedInstance.runJob(job, jobParameter);
    }
    
    /**
     * The flag is set before submitting and cleared by the worker after the job ends, so calls
     * made during the five-second delay are ignored.
     */
    public static void gc()
    {
        if (DedicatedGC.isRunning)
        {
            return;
        }
        DedicatedGC.isRunning = true;
        ThreadPoolManager.runJobInSharedInstance(dedicatedGcThread);
    }
    
    public synchronized WorkerThread runJob(Runnable job)
    {
        return runJob(job, null);
    }
    
    /**
     * Synchronized on the pool, so two callers never scan at once. setJob fails for a busy worker
     * and the scan moves on; if all three workers are busy, a fourth is created with the job
     * already set, appended and started.
     */
    public synchronized WorkerThread runJob(Runnable job, Object jobParameter)
    {
        WorkerThread workerThread;
        for (int i = workerThreads.size() - 1; i >= 0; --i)
        {
            workerThread = (WorkerThread) workerThreads.get(i);
            if (workerThread.setJob(job, jobParameter))
            {
                return workerThread;
            }
        }
        // this point will be reached only if there are no worker threads available
        workerThread = new WorkerThread(job, jobParameter);
        workerThreads.add(workerThread);
        workerThread.start();
        return workerThread;
    }
    
    public static void writeThreadPoolInfo()
    {
        Logger.instance().println(Logger.NET, new Object[]{ "NumberOfThreads = " + workerThreads.size() });
    }
    
    /**
     * Reads the idle flags without locking, so the count is a snapshot.
     */
    public int getNoOfIdleThreads()
    {
        int nIdle = 0;
        
        for (int i = workerThreads.size() - 1; i >= 0; --i)
        {
            if (((WorkerThread) workerThreads.get(i)).isIdle())
                nIdle++;
        }
        
        return nIdle;
    }
    
    /**
     * Example with minIdleThreads 3: if three other workers are idle, the caller is removed and
     * false is returned, so it exits; with two, it is kept. The caller is subtracted only if it is
     * already marked idle, and in run it is still busy at this point.
     */
    private boolean isKeepThreadAlive(WorkerThread calledByThread)
    {
        // ========================================================================
        // If the number of idle threads, excluding the called by thread, are >= this.minIdleThreads
        // then return false and remove the calledByThread from the pool.
        // Else true, the thread will run again.
        
        synchronized (syncObject)
        {
            int noOfIdleThreads = getNoOfIdleThreads();
            if (calledByThread.isIdle())
                noOfIdleThreads--;

            if (noOfIdleThreads >= minIdleThreads)
            {
                removeThreadFromPool(calledByThread);
                return false;
            }
            
            return true;
        }
    }
    
    public int getThreadCount()
    {
        return workerThreads.size();
    }
    
    public interface RunnableJob extends Runnable
    {
        public void run(Object jobParameter);
    }   

    public class WorkerThread extends Thread
    {
        private boolean isIdle = true;
        private Runnable jobToRun;
        boolean exitThread;

        public String toString() {
            return super.toString() + "[ isIdle  = " + isIdle + "; jobToRun = " + jobToRun + "; run = " + run + " ]";
        }
        
        /**
         * true - start the thread to run
         * false - tells the thread to exit the Run
         */
        private boolean run = true;
        
        /**
         * Monitor the worker waits on between jobs; setJob and releaseLock notify it.
         */
        private Object lockObject = new Object();
        
        private Object jobParameter;
        
        /**
         * Starts with no job, so run goes straight to the keep-alive check and then waits on
         * lockObject.
         */
        public WorkerThread()
        {
            start();
        }
        
        public WorkerThread(Runnable job, Object jobParameter)
        {
            setJob(job, jobParameter);
        }
        
        public boolean isIdle()
        {
            return isIdle;
        }
       
        /**
         * Associates the thread with the job provided in the parameter and wakes the thread up.
         * If the Worker Thread is already busy with a Job, it returns false.
         * @param job
         * @return -- true means that the thread is associated with the job
         *         -- false means that the thread is busy already.
         */
        public boolean setJob(Runnable job, Object jobParameter)
        {
            // isIdle is checked before the lock is taken; the job, the parameter and the busy flag
            // are set together under lockObject before the waiting worker is woken.
            if (isIdle)
            {
                synchronized (lockObject)
                {
                    this.jobToRun = job;
                    this.jobParameter = jobParameter;
                    isIdle = false;
                    lockObject.notify();
                }
                
                return true;
            }
            
            return false;
        }
        
        /**
         * Wakes the worker without a job; run then finds jobToRun null and re-checks keep-alive,
         * which may remove the worker from the pool.
         */
        public void releaseLock()
        {
            synchronized (lockObject)
            {
                lockObject.notify();
            }
        }
        
        public Runnable getJob()
        {
            return jobToRun;
        }
        
        /**
         * Ends the loop at its next check and drops the worker from the pool at once. With no job
         * set, the logging call throws, and the exception is ignored after the removal.
         */
        public void debugExit()
        {
            exitThread = true;
            run = false;
            try
            {
                isIdle = false;
                removeThreadFromPool(this);
                Logger.instance().println(Logger.NET, new Object [] { "RemovalThreadInfo: Class = " + jobToRun.getClass().getName() + "\n toString = " + jobToRun.toString() });
            }
            catch (Exception e)
            {
                // DO NOTHING
            }
        }
        
        public void run()
        {
            boolean keepAlive = true;
            
            try
            {
                do
                {
                    // When woken without a job, no job runs and the keep-alive check repeats.
                    if (!run || exitThread)
                        break;
                    
                    if (jobToRun != null)
                    {
                        isIdle = false;
                        // A RunnableJob receives the parameter given to setJob; a plain Runnable
                        // runs without it.
                        if (jobToRun instanceof RunnableJob)
                        {
                            ((RunnableJob)jobToRun).run(jobParameter);
                        }
                        else
                        {
                            jobToRun.run();
                        }
                    }
                    
                    if (exitThread)
                        break;
                    
                    synchronized (lockObject)
                    {
                        // Decided while this worker is still marked busy, so it is not counted
                        // among the idle threads.
                        keepAlive = isKeepThreadAlive(this);
                        isIdle = true;
                        
                        if (jobToRun != null && jobToRun == dedicatedGcThread)
                        {
                            DedicatedGC.isRunning = false;
                        }
                        
                        jobToRun = null;
                        
                        if (keepAlive)
                        {
                            lockObject.wait();
                        }
                        else
                        {
                            break;
                        }
                    }
                }
                while (true);
            }
            catch (Exception e)
            {
                // Any Exception thrown by a job ends the loop: the worker is marked busy, leaves
                // the pool and logs its job.
                isIdle = false;
                removeThreadFromPool(this);
                e.printStackTrace();
                Object [] objs = new Object [] { "Thread exiting, Runnable=" + jobToRun };
                Logger.instance().println(objs);
            }
        }
    }
    
    private static class DedicatedGC implements Runnable
    {
        static boolean isRunning = false;
        
        public void run()
        {
           try
           {
              // Delays the collection by five seconds; an interruption only shortens the delay.
              Thread.sleep(5000);
           }
           catch(Exception e)
           {}
              
            System.gc();
        }
    }
    
    public static void dummyMethod()
    {
    }

    /**
     * Empties the shared worker list when the application exits.
     */
    public void appExit()
    {
        workerThreads.clear();

    }
}
