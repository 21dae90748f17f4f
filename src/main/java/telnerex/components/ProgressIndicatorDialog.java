/*
 * Runs one background request per subclass instance and shows it as a row with a progress bar and
 * a cancel button in the shared ProgressBarView dialog. The constructor derives a unique key and
 * adds a ProgressPanel, then, on the event dispatch thread, calls preRequest and starts a
 * DataProcesser SwingWorker. The worker thread calls request() while a ticker thread cycles the
 * bar. done() then removes the row and passes the result to update(), or calls cancelRequest()
 * after a cancel. Cancelling goes through the listener field, which flags the request, notifies
 * the provider, detaches the message queue and cancels the worker.
 */
package telnerex.components;

import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.net.IProvider;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public abstract class ProgressIndicatorDialog implements IRequest, ObserverEx {
    private DataProcesser dataProcesser;

    /** check weather it is first time or not */
    private boolean isFirst = true;
    
    /** Check wether request is cancelled or not */
    private boolean isCancelled = false;

    private IProvider iProvider;

    /** Context of the request */
    private IContext iContext;

    /** Identifies KEY for Pending Requests */
    protected String key;

    /** Global object for holding the pending requests */
    protected ProgressBarView progressBarView = ProgressBarView.getInstance();

    /** Reference for the progressPanel of this request */
    protected ProgressPanel progressPanel = null;

    /**
     * Field initializers run before the constructor body, so this captures the workspace document
     * that is active when the request is created; showMessage uses it to toggle a summary loading
     * message.
     */
    FeatureDocument activeDocument = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getActiveDocument();

    protected MessageQueue messageQueue;

    public ProgressIndicatorDialog(IContext iContext) {

        // getKey and getMessage are called from this superclass constructor before subclass field
        // initializers run, so they must not depend on subclass instance fields. A null or empty
        // key throws NullPointerException.
        if (getKey() != null && !getKey().isEmpty()) {
            // The random UUID makes the client property unique per request, while the panel name
            // set below keeps only the text before the first dash: key "jobs-<uuid>" names the
            // panel "jobs".
            key = getKey() + "-" + UUID.randomUUID();
            this.iContext = iContext;
            // ProgressBarView compares the text before the first dash with existing panel names. A
            // second request with the same getKey prefix is therefore not started while one is
            // shown; its listener and document are dropped and the releaseResource hook runs
            // instead.
            if (!isProgressBarPresent(key)) {
                progressBarView.addComponents(progressPanel = new ProgressPanel());
                // Providing the listener to the Cancel button.
                progressPanel.setListener(listener);
                // removeComponents later finds this row by the client property, which is stored
                // under the full key and holds it as its value.
                progressPanel.putClientProperty(key, key);
                progressPanel.setName(key.substring(0, key.indexOf("-")));
                progressPanel.setMessage(getMessage());

                // preRequest and worker creation run on the event dispatch thread in both
                // branches, directly or through invokeLater.
                if (SwingUtilities.isEventDispatchThread()) {
                    preRequest();
                    dataProcesser = new DataProcesser(progressPanel.getProgressBar());
                    execute();
                } else {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            preRequest();
                            dataProcesser = new DataProcesser(progressPanel.getProgressBar());
                            execute();
                        }
                    });
                }
            } else {
                listener = null;
                activeDocument = null;
                releaseResource();
            }
        } else
            throw new NullPointerException("Key Cannot be null");
    }

    public synchronized boolean isProgressBarPresent(String key) {
        return progressBarView.isProgressBarPresent(key);
    }

    /**
     * This method is to show the loading message of the active summary feature.
     * 
     * @param isLoading <code>true</code> Enable <code>false</code> otherwise
     */
    
    public void showMessage(final boolean isLoading) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                if (activeDocument != null) {
                    Feature feature = activeDocument.getFeature();
                    if (feature instanceof SummaryFeature)(((SummaryFeature)feature)).showMessage(isLoading);
                }

            }
        });
    }

    // *************** IRequest Interface Implementations ********************************

    /** To Set the Request Response Object into RequestThread Polling Mechanism. */
    public void setResponse() {
        try {
            // Any exception from the view is swallowed here.
            progressBarView.setResponse("");
        } catch (Exception e) {
        }
    }

    /** This method will Be called once u get the request. */
    public void setRequest(Object req) {
        try {
            // The view shows the request's XML encoding; if forwarding throws, an empty string is
            // passed instead.
            progressBarView.setRequest(req);
        } catch (Exception ex) {
            progressBarView.setRequest("");
        }
    }

    public Observer getParentObserver() {
        return null;
    }

    /** Update method for the observer interface */

    public synchronized void update(Observable obs, Object obj) {

    }

    /**
     * Hook called when the constructor skips a request whose key prefix is already shown;
     * subclasses may override it. The DataProcesser callbacks use its own private releaseResource,
     * not this one.
     */
    protected void releaseResource() {
        // Do the release operation.
    }

    protected abstract void preRequest();

    protected abstract Object request();

    protected abstract void update(Object result);

    protected abstract void cancelRequest();

    protected abstract String getMessage();

    protected abstract String getKey();

    /**
     * releaseThreads uses this queue to unregister it from the context's network thread on cancel,
     * so the detach happens only if this was called first.
     */
    public void setMesageQue(MessageQueue mq) {
        this.messageQueue = mq;
    }

    public IContext getContext() {
        return iContext;
    }

    public IProvider getProvider() {
        return iProvider;
    }

    public void setProvider(IProvider provider) {
        this.iProvider = provider;
    }

    /**
     * Starts the worker. The log line covers the case where asynchronous or parallel processing is
     * on but the progress bar is disabled.
     */
    public void execute() {
        dataProcesser.execute();
        
        if ((Utilities.isAsynchronizedRequest()||Utilities.isParallelProcessing()) && !Utilities.isProgressBarEnabled()) {
            // call the dafault message here for request execute
            Object[] msg = { getMessage() };
            Logger.instance().println(msg);
        }
    }
    
    /** Tells whether the current request has been cancelled */
   public boolean isCancelled() {
        // True if the cancel listener set the flag or the worker itself was cancelled. Once
        // DataProcesser.releaseResource clears dataProcesser, only the flag counts.
        return isCancelled || (dataProcesser != null && dataProcesser.isCancelled());
    }

    class DataProcesser extends SwingWorker<Object, Integer> {
        JProgressBar progressBar;

        boolean m_bStopProgressing;

        Thread t;

        public DataProcesser(JProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        /**
         * SwingWorker may batch several published values into one call; only the first value is
         * applied to the bar.
         */
        protected void process(final List<Integer> psize) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (psize != null && psize.size() > 0) {
                        int index = psize.get(0);
                        if (progressBar != null) {
                            progressBar.setValue(index);
                        }
                    }
                }
            });
        }

        /**
         * Runs on the worker thread. Any exception yields a null result, so update can receive
         * null.
         */
        protected Object doInBackground() {
            try {
                setProgressState();
                Object result = request();
                // A cancel that arrives while request() runs discards its result.
                if (ProgressIndicatorDialog.this.isCancelled()) {
                    releaseThreads();
                    return null;
                }
                if (progressPanel != null) {
                    progressPanel.hideCancelButton();
                }
                return result;
            } catch (Exception e) {
                if (progressPanel != null) {
                    progressPanel.hideCancelButton();
                }
                releaseThreads();
                return null;
            }
        }

        @Override
        protected void done() {
            // Runs on the event dispatch thread after doInBackground returns or the worker is
            // cancelled. Cleanup runs first and a further invokeLater delivers the outcome; get()
            // still works because it is called on this worker even though the field was cleared.
            try {
                if (ProgressIndicatorDialog.this.isCancelled()) {
                    releaseThreads();
                } else {
                    if (progressPanel != null) {
                        progressPanel.hideCancelButton();
                    }
                }

                releaseResource();
                
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        try {
                            if (ProgressIndicatorDialog.this.isCancelled()) {
                                cancelRequest();
                            } else {
                                // Not cancelled, so get() returns the doInBackground value without
                                // blocking; failures there fall to the catch blocks below.
                                Object st = get();
                                update(st);
                            }
                        } catch (InterruptedException e) {
                            if(ProgressIndicatorDialog.this.isCancelled()){
                                cancelRequest();
                                releaseThreads();
                            }
                            releaseResource();
                        } catch (ExecutionException e) {
                            if(ProgressIndicatorDialog.this.isCancelled()){
                                cancelRequest();
                                releaseThreads();
                            }
                            releaseResource();
                        } catch (CancellationException cancel) {
                            if(ProgressIndicatorDialog.this.isCancelled()){
                                cancelRequest();
                                releaseThreads();
                            }
                            releaseResource();
                        }

                    }
                });
            } catch (Exception e) {
                // If scheduling the delivery fails, a cancelled request still receives
                // update(null).
                if (progressPanel != null) {
                    progressPanel.hideCancelButton();
                }
                
                if (ProgressIndicatorDialog.this.isCancelled()) {
                    update(null);
                    releaseThreads();
                }
                // To Release the threads
                releaseResource();
            }
        }

        /** To release the threads opened while making the request */
        private void releaseResource() {
            // Removes this request's row by its full key, stops the ticker and drops the UI,
            // provider and queue references held by this instance.
            progressBarView.removeComponents(key);

            if (progressPanel != null) {
                progressPanel.releaseResources();
            }

            // To stop the progress bar
            m_bStopProgressing = true;
            // The stop flag is set before the interrupt because the ticker loop swallows
            // InterruptedException and only exits when it next reads the flag.
            if (t != null) {
                t.interrupt();
                t = null;
            }

            dataProcesser = null;

            iProvider = null;

            RuntimeContext.resetStatusMessage();
            BaseFrame.instance().resetFullBusyCursor();

            RuntimeContext.setProgress(0);
            progressPanel = null;

            progressBar = null;
            messageQueue = null;
        }

        /** This method is to set the progressBar settings */
        private void setProgressState() {
            // To set the Indicator
            t = new Thread() {
                // Publishes 100, 200 and so on every 100 ms up to the bar maximum of 10000, then
                // wraps: after 10000 psize resets to 100 and is raised to 200 before the next
                // publish.
                public void run() {
                    int psize = 100;
                    while (!m_bStopProgressing) {
                        try {
                            publish(psize);
                            Thread.sleep(100);
                            if (psize >= progressBar.getMaximum()) {
                                psize = 100;
                            }
                            psize += 100;
                        } catch (Exception e) {}
                    }
                }
            };
            t.start();
        }

        /**
         * isFirst makes this run once per request, even though the cancel listener, doInBackground
         * and done can all call it.
         */
        public synchronized void releaseThreads() {

            if (!isFirst)
                return;
            isFirst = false;

            progressBarView.removeComponents(key);

            progressPanel = null;

            // Notify the provider about the cancellation
            if (iProvider != null) {
                iProvider.notifyCancel(null);
            }

            // Detach the message queue from the network thread
            if (messageQueue != null) {
                messageQueue.deleteObserver(messageQueue.getObserver());
                // getContext() locates the network thread here, so the context passed to the
                // constructor must be non-null whenever a queue is set.
                CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeMessageQueue(messageQueue.getId());
            }

            RuntimeContext.resetStatusMessage();
            BaseFrame.instance().resetFullBusyCursor();
            RuntimeContext.setProgress(0);
        }
    }
    
    public void setActionMessage (String message) {
    	progressBarView.setActionMessage(message);
    }

    /**
     * Cancel handler given to the ProgressPanel. The flag is set first so the worker and done()
     * see the cancel; releaseThreads then detaches the provider and queue, and cancel(true)
     * interrupts the thread running request().
     */
    public ActionListener listener = new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            isCancelled = true;
            progressBarView.setActionMessage("Request Cancelled.");
            if (dataProcesser != null) {
                // To release the threads
                dataProcesser.releaseThreads();
                // Canccelling the PendingTask
                dataProcesser.cancel(true);
            }
        }
    };

    /** Create progress panel so that it reduce lot of code from the companents. */
    protected class ProgressPanel extends JPanel {

        private JProgressBar progressBar = new JProgressBar();

        private JButton cancelButton = new JButton();

        private ActionListener listener;

        /** Simple Constrcutor */
        public ProgressPanel() {
            cancelButton.setIcon(Application.instance().getIconSource().getIcon("progressCancel"));
            cancelButton.setPreferredSize(new Dimension(20, 20));
            progressBar.setPreferredSize(new Dimension(700, 20));
            setLayout(new BorderLayout(0, 0));
            this.setBorder(BorderFactory.createLineBorder(Color.green, 1));
            add(progressBar, BorderLayout.CENTER);
            // The range of 100 to 10000 matches the ticker's steps of 100.
            progressBar.setMinimum(100);
            progressBar.setMaximum(10000);
            add(cancelButton, BorderLayout.EAST);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    setVisible(false);
                    revalidate();
                    repaint();
                    // The listener is cleared after its first call, so repeated clicks cancel only
                    // once; the row is hidden at once, before it is removed from the view.
                    if (listener != null) {
                        listener.actionPerformed(ae);
                        listener = null;
                    }
                }
            });
        }

        /** Set the listener which will get called on cancel bar. */
        public void setListener(ActionListener listener) {
            this.listener = listener;
        }

        /** Return progress bar. */
        public JProgressBar getProgressBar() {
            return progressBar;
        }

        /** Resets the cancel button icon once fetching is completed */
        public void hideCancelButton() {
            // Reapplies the icon set in the constructor; called once request() finishes or fails.
            cancelButton.setIcon(Application.instance().getIconSource().getIcon("progressCancel"));
        }

        /** Set the message in progress bar. */
        public void setMessage(String message) {
            // With string painting on, the bar shows this text instead of a percentage.
            progressBar.setStringPainted(true);
            progressBar.setString(message);
        }

        /** To release the resources from the system */
        public void releaseResources() {
            // After this call, getProgressBar returns null.
            progressBar = null;
            cancelButton = null;
            listener = null;
        }
    }
}
