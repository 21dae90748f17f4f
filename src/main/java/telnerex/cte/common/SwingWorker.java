package telnerex.cte.common;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own and then finished() on the event dispatch thread.
 * Subclasses override construct() for the background work and finished() to update the UI.
 */
public abstract class SwingWorker<T> {

    private final Thread thread;

    public SwingWorker() {
        final Runnable doFinished = new Runnable() {
            public void run() {
                finished();
            }
        };
        thread = new Thread(new Runnable() {
            public void run() {
                try {
                    construct();
                } finally {
                    SwingUtilities.invokeLater(doFinished);
                }
            }
        });
    }

    /** The work done off the event thread. */
    public abstract T construct();

    /** Called on the event dispatch thread after construct() has returned. */
    public void finished() {
    }

    /** Starts the worker thread. */
    public void start() {
        thread.start();
    }
}
