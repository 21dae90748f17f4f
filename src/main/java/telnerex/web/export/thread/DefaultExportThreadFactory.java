package telnerex.web.export.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names export threads export-1, export-2, ... and makes them daemon threads. */
public class DefaultExportThreadFactory implements ThreadFactory
{
	private final AtomicInteger count = new AtomicInteger();

	@Override
	public Thread newThread(Runnable r)
	{
		Thread t = new Thread(r, "export-" + count.incrementAndGet());
		t.setDaemon(true);
		return t;
	}
}
