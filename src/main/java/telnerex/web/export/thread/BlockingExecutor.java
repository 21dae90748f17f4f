/*
 * Wraps a CompletionService so that at most concurrentTasksLimit Callable tasks are queued or
 * running at once: submit blocks on a semaphore until a permit is free, and the wrapped task
 * returns its permit when it finishes. Only submit(Callable) is throttled; the Runnable submit,
 * take and both poll methods pass straight to the delegate.
 */
package telnerex.web.export.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class BlockingExecutor<T> implements CompletionService<T> {

    private final Semaphore semaphore;

    private final CompletionService<T> delegate;

    public <V> BlockingExecutor(final int concurrentTasksLimit, final CompletionService<T> delegate) {
        this.semaphore = new Semaphore(concurrentTasksLimit);
        this.delegate = delegate;
    }

    @Override
    public Future<T> submit(final Callable<T> callable) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }

        // Release sits in finally, so a task that throws still frees its permit for the next
        // submit.
        Callable<T> wrapped = () -> {
            //need to make sure it is released, as expected by CompletionService.submit() (exceptions, cancelling...) 
            try {
                return callable.call();
            } finally {
                semaphore.release();
            }
        };
        return delegate.submit(wrapped);
    }

    public void shutdown(){
        if(delegate != null){
        }
    }
	@Override
	public Future<T> submit(Runnable task, T result) {
		return delegate.submit(task, result);
	}
	@Override
	public Future<T> take() throws InterruptedException {
		return delegate.take();
	}
	@Override
	public Future<T> poll() {
		return delegate.poll();
	}
	@Override
	public Future<T> poll(long timeout, TimeUnit unit)
			throws InterruptedException {
		return delegate.poll(timeout, unit);
	}
}
