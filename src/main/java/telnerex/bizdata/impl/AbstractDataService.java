package telnerex.bizdata.impl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

/**
 * AbstractDataService class provides basic functionality & interface(s) for
 * BusinessDataService implementations
 */
public abstract class AbstractDataService implements CommCellAware {

    private IContext context;

    /**
     * Constructor for AbstractDataService class.<br>
     * 
     * Keeps the given context for later use.
     * 
     * @param context
     *            is an IContext object reference which provides access to the
     *            Framework Context
     * @see IContext
     */

    public AbstractDataService(IContext context) {
        this.context = context;
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.commcell.CommCellAware#getContext()
     */
    public IContext getContext() {
        return context;
    }

    /**
     * Blocks until the observer reports data ready, waiting on the observer's own lock so a notify
     * on that same object wakes it; no lock means nothing to wait for.
     */
    protected void waitFor(final DataResponseObserver observer) {
        final Object lock = observer.getLock();
        if (lock == null) {
            return;
        }
        synchronized (lock) {
            try {
                // Loop guards against spurious wakeups and notifies sent before data is ready.
                while (!observer.isDataReady()) {
                    lock.wait();
                }
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }        
        }
    }

}
