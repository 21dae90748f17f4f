package telnerex.web.core;

import telnerex.web.config.CVConfig;

import jakarta.servlet.ServletContext;

import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * ThreadPool - Thread Pooling ServerCallable(extends Callable) objects.
 * It spawns total nthreads(CVConfig.getThreadPoolSize()) with no specific order with which these threads will be executed.
 * Pool will create a FixedThreadPool executor service, with a BlockingQueue, with additional
 * ExecutorCompletionService to collect results, exceptions..
 *  this is not a CDI Scoped Bean, so you may initialize this once and use it everywhere!
 *
 *
 * ```
 * ServerThreadPool threadPool = new ServerThreadPool(servletContext);
 * for(ServerCallable serverCallable: serverCallables) {
 *      threadPool.addTask(serverCallable);
 * }
 * Object result = threadPool.getResult();
 * threadPool.finish();
 * ```
 *
 *
 *
 */
public class ServerThreadPool<E> {

    private static final Logger logger = LoggerFactory.getLogger(ServerThreadPool.class);

    private ExecutorService executor;
    private ExecutorCompletionService<E> completionService;
    private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

    public ServerThreadPool(ServletContext servletContext) {
        logger.debug("Start Initializing thread Pool...");
        int maxThreadPoolSize = cvConfig.getThreadPoolSize();
        logger.debug("Thread Pool Size: " + maxThreadPoolSize);
        this.executor = Executors.newFixedThreadPool(maxThreadPoolSize);
        this.completionService = new ExecutorCompletionService<>(this.executor);
        logger.debug("Thread Pool Initialized.");
    }

    public void addTask(ServerCallable<E> task) {
        logger.debug("Submitting Task: " + task);
        if (!this.executor.isShutdown()) {
            this.completionService.submit(task);
        }
    }

    public E getResult() throws Exception {
        return this.completionService.take().get();
    }

    public void finish() {
        logger.debug("Start destroying thread Pool...");
        this.executor.shutdown();
        while (!this.executor.isTerminated()) {
            logger.info("Waiting for Thread Pool termination...");
        }
        logger.debug("Thread Pool destroyed.");
    }

}
