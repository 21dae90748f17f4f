package telnerex.cte.common;

/**
 * The console's base for background tasks in the style of javax.swing.SwingWorker:
 * doInBackground() off the event thread, done() on it, started by execute().
 */
public abstract class SwingWorkerEx<T, V> extends javax.swing.SwingWorker<T, V> {
}
