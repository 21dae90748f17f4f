package telnerex.sys;

import telnerex.cte.util.Logger;

import java.util.Vector;

/**
 * The class <code>ThreadPoolManager</code> maintains a pool of threads shared
 * among several jobs. The number of threads in the pool increases/decreases
 * depending upon the load on ThreadPoolManager. This class is used to share
 * threads between different jobs and maintaining the logic for synchronization
 * between several threads accessing the shared tasks.
 */

public final class ThreadPoolManager implements
		RuntimeContext.ExitApplicationListener {
	/**
	 * Created in the static block only after dedicatedGcThread, so the gc job exists before any
	 * thread of the shared pool can pick it up.
	 */
	private static ThreadPoolManager sharedInstance;

	private static DedicatedGC dedicatedGcThread;

	private Object syncObject = new Object();

	/**
	 * Worker Threads present in thread pool.
	 */
	private static Vector workerThreads;

	/**
	 * Print out thread pool size -- for debugging only
	 */
	public static void printOutThreadPoolSize() {
		Logger.instance().println(new Object[] { "***********Thread Pool***********" });
		Logger.instance().println(new Object[] { "size() = " + workerThreads.size() });
		for (int i = 0; i < workerThreads.size(); i++) {
			Logger.instance().println(new Object[] { workerThreads.elementAt(i) });
		}
	}

	/**
	 * Minimum number of idle threads present in pool.
	 */
	private int minIdleThreads = 1;

	static {
		sharedInstance = null;
		// Must come before the shared pool is built; workers compare their finished job against
		// this instance by identity to clear DedicatedGC.isRunning.
		dedicatedGcThread = new DedicatedGC();
		sharedInstance = new ThreadPoolManager(3, 3);
	}

	/**
	 * Default Constructor. Creates a new thread pool with one thread.
	 */

	public ThreadPoolManager() {
		this(1);
	}

	/**
	 * Constructor creates a thread pool with specified number of initial
	 * threads.
	 * 
	 * @param initialThreads
	 *            number of initial threads required in the pool;
	 */

	public ThreadPoolManager(int initialThreads) {
		this(initialThreads, 1);
	}

	/**
	 * Constructor creates a thread pool with the specified number of initial
	 * threads.
	 * 
	 * @param initialThreads
	 *            number of initial threads in the pool;
	 * @param minIdleThreads
	 *            minimum number of idle threads to be maintained by the thread
	 *            pool.
	 */

	public ThreadPoolManager(int initialThreads, int minIdleThreads) {
		if (initialThreads < 0) {
			throw new IllegalArgumentException("Initial Thread Pool Size"
					+ " should be greater than or equal to 0.");
		}
		this.minIdleThreads = minIdleThreads;
		RuntimeContext.instance().addExitApplicationListener(this);
		workerThreads = new Vector(initialThreads, 3);
		// Each WorkerThread built with no job starts itself and then waits, so every initial
		// thread begins idle.
		for (int i = initialThreads - 1; i >= 0; i--) {
			workerThreads.add(new WorkerThread());
		}

	}

	public static ThreadPoolManager getSharedInstance() {
		return sharedInstance;
	}

	/**
	 * Remove the thread from thread pool specified as argument.
	 * 
	 * @param thread
	 *            Thread which has to removed from pool.
	 */
	private void removeThreadFromPool(WorkerThread thread) {
		workerThreads.remove(thread);
	}

	/**
	 * Set the specified job in shared instance.
	 * 
	 * @param job
	 *            job to run in shared instance.
	 * @return worker thread that gets the job.
	 */
	public static WorkerThread runJobInSharedInstance(Runnable job) {
		return sharedInstance.runJob(job, null);
	}

	/**
	 * Set the specified job in shared instance.
	 * 
	 * @param job
	 *            job to run in shared instance.
	 * @param jobParam
	 *            Object that is sent as parameter to the job.
	 * @return worker thread that gets the job.
	 */
	public static WorkerThread runJobInSharedInstance(Runnable job,
			Object jobParam) {
		return sharedInstance.runJob(job, jobParam);
	}

	/**
	 * The method <code>gc</code> starts a job in the shared instance that
	 * calls System.gc() after 5 seconds, unless such a job is already pending.
	 */
	public static void gc() {
		// The flag is cleared by the worker when the gc job finishes, so calls made while one is
		// pending or sleeping add no second job.
		if (DedicatedGC.isRunning) {
			return;
		}
		DedicatedGC.isRunning = true;
		runJobInSharedInstance(dedicatedGcThread);
	}

	/**
	 * The method <code>runJob</code> hands the specified job to an idle
	 * thread of the pool, or to a new thread if none is idle.
	 * 
	 * @param job
	 *            Runnable Object that contains the job to be run by this
	 *            manager.
	 * @return worker thread that gets the job.
	 */

	public synchronized WorkerThread runJob(Runnable job) {
		return this.runJob(job, null);
	}

	/**
	 * The method <code>runJob</code> hands the specified job to an idle
	 * thread of the pool, or to a new thread if none is idle.
	 * 
	 * @param job
	 *            Runnable Object that contains the job to be run by this
	 *            manager.
	 * @param jobParam
	 *            Object that is sent as parameter to the job.
	 * @return worker thread that gets the job.
	 */

	public synchronized WorkerThread runJob(Runnable job, Object jobParam) {
		// Scans from the newest thread down; setJob refuses busy threads. A new thread is made
		// only when every existing one refuses.
		for (int i = workerThreads.size() - 1; i >= 0; i--) {
			WorkerThread thread = (WorkerThread) workerThreads.get(i);
			if (thread.setJob(job, jobParam)) {
				return thread;
			}
		}
		WorkerThread thread = new WorkerThread(job, jobParam);
		// Added to the pool before start(), so the thread is already listed when its run loop
		// first counts idle threads.
		workerThreads.add(thread);
		thread.start();
		return thread;
	}

	public static void writeThreadPoolInfo() {
		Logger.instance().println(Logger.NET,
				new Object[] { "NumberOfThreads = " + workerThreads.size() });
	}

	public int getNoOfIdleThreads() {
		int noOfIdleThreads = 0;
		for (int i = workerThreads.size() - 1; i >= 0; i--) {
			if (((WorkerThread) workerThreads.get(i)).isIdle())
				noOfIdleThreads++;
		}
		return noOfIdleThreads;
	}

	/**
	 * Returns whether the thread has to be kept alive or not. If the given
	 * thread is idle, it is not counted among the idle threads; if the
	 * remaining idle threads reach the minimum idle threads count, the thread
	 * is removed from the pool.
	 * 
	 * @param thread
	 *            the thread to check.
	 * @return true if the thread has to be kept alive; false otherwise.
	 */
	private boolean isKeepThreadAlive(WorkerThread thread) {
		// Example with minIdleThreads = 1: the caller plus one other idle thread gives 2, minus
		// the caller gives 1, and 1 >= 1, so the caller is removed and told to exit.
		synchronized (syncObject) {
			// Number of idle threads excluding the thread that has
			// called this method to decide if thread has to be killed
			// or not.
			int _noOfIdleThreads = this.getNoOfIdleThreads();
			// The caller is still marked busy while run() makes this check, so this decrement only
			// applies when it is already idle.
			if (thread.isIdle()) {
				_noOfIdleThreads--;
			}
			if (_noOfIdleThreads >= minIdleThreads) {
				removeThreadFromPool(thread);
				return false;
			}
			return true;
		}
	}

	public int getThreadCount() {
		return workerThreads.size();
	}

	public void appExit() {
		// Always takes index 0 because debugExit removes each thread from the vector. The size is
		// read once up front so the loop count stays fixed while the vector shrinks.
		for (int i = 0, size = workerThreads.size(); i < size; i++) {
			WorkerThread tempThread = (WorkerThread) workerThreads.get(0);
			tempThread.debugExit();
			// Wakes a thread that is blocked in wait() so its loop sees run == false and returns.
			tempThread.releaseLock();
		}
		workerThreads.clear();
	}

	public static void dummyMethod() {
	}

	/**
	 * The interface <code>RunnableJob</code> extends the interface Runnable
	 * which defines a single method <code>run</code> to be implemented by
	 * classes that require their objects to be executed by different threads.
	 * This interface provides only one extra method compared to the Runnable
	 * interface which takes a parameter of type Object.
	 */

	public interface RunnableJob extends Runnable {
		/**
		 * The method <code>run</code> executes the job specified by this object.
		 * 
		 * @param jobParam
		 *            Object that contains the parameters that have to be passed
		 *            to this job.
		 */

		void run(Object jobParam);
	}

	/**
	 * The class <code>WorkerThread</code> implements the functionalities of a
	 * thread. Extends the class Thread and overrides <code>run</code>
	 * and <code>toString</code> methods.
	 */

	public class WorkerThread extends Thread {
		private Object lockObject = new Object();

		private Runnable jobToRun;

		private Object jobParameter;

		private boolean isIdle = true;

		boolean exitThread;

		private boolean run = true;

		public String toString() {
			return super.toString() + "[ " + "isIdle " + " = " + isIdle + "; "
					+ "jobToRun" + " = " + jobToRun + "; " + "run" + " = "
					+ run + " ]";
		}

		/**
		 * Starts at once with no job, so run() goes straight to the idle check and then waits for
		 * setJob.
		 */
		public WorkerThread() {
			start();
		}

		/**
		 * Does not start the thread; runJob calls start() after adding it to the pool.
		 */
		public WorkerThread(Runnable aJob, Object aJobParam) {
			setJob(aJob, aJobParam);
		}

		/**
		 * Returns whether the thread is idle or not.
		 * 
		 * @return true if the thread is idle. false otherwise.
		 */
		public boolean isIdle() {
			return isIdle;
		}

		/**
		 * Sets the job to be run by this thread.
		 * 
		 * @param aJob
		 *            job to be run by this thread.
		 * @return true if job is set successfully. false otherwise.
		 */
		public boolean setJob(Runnable aJob, Object aJobParam) {
			// isIdle is read outside the lock, but the job is handed over and notify is called
			// under lockObject. run() sets isIdle and calls wait under the same lock, so a notify
			// cannot fire before the wait begins.
			if (isIdle) {
				synchronized (lockObject) {
					jobToRun = aJob;
					jobParameter = aJobParam;
					isIdle = false;
					lockObject.notify();
				}
				return true;
			}
			return false;
		}

		public void releaseLock() {
			synchronized (lockObject) {
				lockObject.notify();
			}
		}

		public Runnable getJob() {
			return jobToRun;
		}

		public void debugExit() {
			// Both flags end the loop: run is checked at the top of the loop, and exitThread is
			// also checked right after a job returns.
			exitThread = true;
			run = false;
			try {
				isIdle = false;
				removeThreadFromPool(this);
				// Any exception here is swallowed, for example when no job is set; exit continues
				// regardless.
				Logger.instance().println(
						Logger.NET,
						new Object[] { "RemovalThreadInfo: Class = "
								+ jobToRun.getClass().getName() + "\n"
								+ " toString = " + jobToRun.toString() });
			} catch (Exception e) {
				// something went wrong, shutting down
			}
		}

		public void run() {
			try {
				while (run && !exitThread) {
					if (jobToRun != null) {
						isIdle = false;
						// A RunnableJob receives the parameter passed with the job; a plain
						// Runnable ignores it.
						if (jobToRun instanceof RunnableJob) {
							((RunnableJob) jobToRun).run(jobParameter);
						} else {
							jobToRun.run();
						}
					}
					// If the thread has been killed while executing.
					if (exitThread) {
						return;
					}
					synchronized (lockObject) {
						// Checked before isIdle is set, so this thread does not count itself among
						// the idle threads.
						boolean keepThreadAlive = isKeepThreadAlive(this);
						isIdle = true;
						if (jobToRun != null) {
							if (jobToRun == dedicatedGcThread) {
								DedicatedGC.isRunning = false;
							}
						}
						jobToRun = null;
						if (keepThreadAlive) {
							// wait() releases lockObject, which lets setJob take the lock and
							// notify this thread.
							lockObject.wait();
						} else {
							return;
						}
					}
				}
			} catch (Exception e) {
				// Any exception, whether from the job or from wait, leaves the thread marked busy
				// and removes it from the pool, so it is never handed another job.
				isIdle = false;
				removeThreadFromPool(this);
				e.printStackTrace();
				Logger.instance().println(
						new Object[] { "Thread exiting, Runnable="
								+ jobToRun });
			}
		}
	}

	/**
	 * The class <code>DedicatedGC</code> is the job that calls System.gc()
	 * after a process invokes the ThreadPoolManager.gc() method.
	 * 
	 * It waits 5 seconds on its worker thread before calling System.gc().
	 */

	private static class DedicatedGC implements Runnable {
		static boolean isRunning = false;

		public void run() {
			try {
				// 5000 ms delay. An interruption only shortens the wait; gc still runs.
				Thread.sleep(5000);
			} catch (Exception e) {
			}
			System.gc();
		}
	}

}
