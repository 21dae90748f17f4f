/*
 * Base for observers that receive server message notifications carrying a GUIMessageIterator and
 * route them by message type to begin, data and end handlers, each run while holding the lock
 * object given to the constructor. The default end handler marks the data ready, wakes one thread
 * waiting on that lock, clears the lock reference and resets the status message and progress in
 * RuntimeContext, so one observer serves a single response. updateForXMLSummary is a separate
 * entry point that scans data messages for summary items and hands them to the owned
 * XmlSummaryItemHandler.
 */
package telnerex.bizdata.impl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;

public abstract class DataResponseObserver implements ObserverEx {
    /**
     * Monitor shared with the waiting caller; update synchronizes on it, and processEnd notifies
     * it and then sets it to null.
     */
    private Object lock;
    private final XmlSummaryItemHandler xmlSummaryItemHandler = new XmlSummaryItemHandler();
    /**
     * This default is replaced by the constructor's argument, so it is only seen before
     * construction finishes.
     */
    private IContext context = CommCellAware.ASSIGNED;
    private boolean ready;
    private boolean needSummary = true;

    @SuppressWarnings("SameParameterValue")
    public DataResponseObserver(IContext iContext,
                                Object lock) {
        this.context = iContext;
        this.lock = lock;
        this.ready = false;
        this.context = iContext;
    }

    public synchronized Object getLock() {
        return this.lock;
    }

    /**
     * The argument is cast without a check, and types other than 7, 8 and 9 are ignored. An
     * IOException from processData is printed, not rethrown, so ready stays false unless the end
     * handler runs.
     */
    public void update(Observable xmlProvider, Object arg) {
        synchronized (this.lock) {
            GUIMessageIterator msgIt = ((GUIMessageIterator) arg);
            switch (msgIt.getType()) {
                case 7: { // begin of message
                    processBegin(msgIt);
                    break;
                }
                case 8: { // end of message
                    processEnd(msgIt);
                    break;
                }
                case 9: { // data
                    try {
                        processData(msgIt);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    protected abstract void processBegin(GUIMessageIterator msgIt);

    protected abstract void processData(GUIMessageIterator msgIt) throws IOException;

    protected void processEnd(@SuppressWarnings("unused") GUIMessageIterator msgIt) {
        this.ready = true;
        // notify needs the monitor of lock, which update holds here; calling processEnd outside
        // that synchronized block would throw IllegalMonitorStateException.
        this.lock.notify();
        this.lock = null;
        RuntimeContext.resetStatusMessage();
        RuntimeContext.setProgress(0);
    }

    private void handleXmlSummaryItem(GUIMessageIterator msgIt) {
        this.xmlSummaryItemHandler.handleXmlSummaryItem(msgIt);
    }

    private void handleXmlSummaryEndItem(GUIMessageIterator msgIt) {
        this.xmlSummaryItemHandler.handleXmlSummaryEndItem(msgIt);
    }

    public void updateForXMLSummary(GUIMessageIterator msgIt) {
        if (msgIt.getType() != 9) {
            return;
        }
        try {
            // Each next call advances the iterator, so this loop consumes the message's items; any
            // exception stops the scan and is printed.
            while (msgIt.next()) {
                switch (msgIt.getItemType()) {
                    case 9310: // XML summary item
                        handleXmlSummaryItem(msgIt);
                        break;
                    case 9311: // XML summary end item
                        handleXmlSummaryEndItem(msgIt);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public XmlSummaryItemHandler getXmlSummaryItemHandler() {
        return xmlSummaryItemHandler;
    }

    public IContext getContext() {
        return context;
    }

    public boolean isDataReady() {
        return ready;
    }

    public boolean isNeedSummary() {
        return needSummary;
    }

    public void setNeedSummary(boolean needSummary) {
        this.needSummary = needSummary;
    }
}
