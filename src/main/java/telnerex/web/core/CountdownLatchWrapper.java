/*
 * Lets worker threads count down a shared latch or abort it with an exception. await blocks until
 * the count reaches zero, with an abort counting as one step. It then rethrows the first recorded
 * exception, or an InterruptedException when aborted without one.
 */
package telnerex.web.core;

import java.util.concurrent.CountDownLatch;

public class CountdownLatchWrapper {

	private CountDownLatch latch;
	private boolean aborted;
	private Exception firstException;

	public CountdownLatchWrapper(int threads) {
		latch = new CountDownLatch(threads);
	}

	public void await() throws Exception {
		latch.await();
		if (aborted) {
			if (this.firstException != null)
				throw firstException;
			else
				throw new InterruptedException();
		}
	}

	public void abort(Exception exc) {
		if (this.firstException == null)
			this.firstException = exc;
		aborted = true;
		latch.countDown();
	}

	public void countDown() {
		latch.countDown();
	}
}
