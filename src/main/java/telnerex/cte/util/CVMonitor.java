package telnerex.cte.util;

/**
 * The console's background monitor: one daemon thread that runs a watch task while the console
 * is up. The frames stop it with exit when they close.
 */
public final class CVMonitor
{
    private static Thread monitorThread;

    private CVMonitor()
    {
    }

    /** Starts the watch task on a daemon thread, stopping the one that ran before. */
    public static synchronized void start(Runnable task)
    {
        exit();
        monitorThread = new Thread(task, "CVMonitor");
        monitorThread.setDaemon(true);
        monitorThread.start();
    }

    /** Stops the monitor thread (interrupts it); does nothing when no monitor runs. */
    public static synchronized void exit()
    {
        if (monitorThread != null)
        {
            monitorThread.interrupt();
            monitorThread = null;
        }
    }
}
