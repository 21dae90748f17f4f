package telnerex.web.core;

import java.util.concurrent.Callable;

/**
 * Abstract class which needs to be extended by the components which will be used
 * for concurrent operations and will be taken care by ThreadPool as a managed thread.
 *
 * You can extend this class to create callables and submit them in the threadpool.
 *
 * Example
 * ```
 * class LongRunningTaskService {
 *     @Inject
 *     private ServerThreadPool serverThreadPool;
 *     //necessary methods
 *     //method will get a bunch of task to be run parallelly
 *     void test(List<Long> tasks) {
 *         for (Long task : tasks) {
 *             ServerCallable<String> serverCallable = new ServerCallable<String>("LongTask-" + task) {
 *                 @Override
 *                 public String call() {
 *                     return "Long Task: " + task;
 *                 }
 *             };
 *             serverThreadPool.addTask(serverCallable);
 *         }
 *     }
 * }
 * ```
 *
 */
public abstract class ServerCallable<V> implements Callable<V> {

    private String threadName;

    public ServerCallable(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public String toString() {
        return "ServerCallable [" + threadName + "]: " + getClass().getCanonicalName();
    }
}
