package telnerex.cte.common;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own and then finished() on the event dispatch thread.
 * Subclasses override construct() for the background work and finished() to update the UI.
 */
public abstract class SwingWorker<T> {

    private final Thread thread;
    private volatile T value;

    public SwingWorker() {
        final Runnable doFinished = new Runnable() {
            public void run() {
                finished();
            }
        };
        thread = new Thread(new Runnable() {
            public void run() {
                try {
                    value = construct();
                } finally {
                    SwingUtilities.invokeLater(doFinished);
                }
            }
        });
    }

    /** The work done off the event thread. */
    public abstract T construct();

    /**
     * The value construct() returned; waits for the worker thread to end first. Gives null when
     * construct() failed or the waiting thread was interrupted.
     */
    public T get() {
        try {
            if (thread.isAlive() && Thread.currentThread() != thread) {
                thread.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return value;
    }

    /** Called on the event dispatch thread after construct() has returned. */
    public void finished() {
    }

    /** Starts the worker thread. */
    public void start() {
        thread.start();
    }
}
