/*
 * Shows a job's log in a non-modal, read-only text window and streams it from the GUI server. The
 * constructor builds the scroll pane, shows the dialog, registers for window events and then asks
 * the server for the log, with this dialog as the observer. update appends each log buffer it
 * receives and scrolls to the bottom. A response item closes the dialog, and an id of 0 also shows
 * its text as an error. Closing the window cancels the server request and removes the job from
 * ViewLog.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.components.ViewLog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Observable;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ViewLogDialog extends BasicJDialog implements WindowListener, ObserverEx {

    /**
     * Job whose log is requested and cancelled; also the key passed to ViewLog.removeLog.
     */
    long jobId = 0;

    JTextArea textArea;
    JScrollPane scrollPane;
    private IContext context;

    /**
     * msg becomes the window title. The dialog is made visible before getLog sends the request,
     * and pack runs afterwards so the window takes the 400x308 preferred size of the scroll pane.
     */
    public ViewLogDialog(IContext context, long jobId, String msg) {
        super(BaseFrame.instance());
        this.context = context;
        setLocationRelativeTo(BaseFrame.instance());
        setTitle(msg);
        this.context = context;
        this.jobId = jobId;
        getContentPane().setLayout(new BorderLayout());

        textArea = new JTextArea();
        textArea.setEditable(false);
        scrollPane = new JScrollPane(textArea);
        scrollPane.setPreferredSize(new Dimension(400, 308));
        getContentPane().add("Center", scrollPane);

        setModal(false);
        setVisible(true);
        // Window events are routed to the listener methods below through a WRWindowListener built
        // around this dialog; windowClosing is what cancels the request.
        addWindowListener(new WRWindowListener(this));

        getLog();

        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Asks the GUI server of this dialog's context for the job's log, naming this dialog as the
     * observer whose update receives the replies.
     */
    void getLog() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getOracleLog(jobId, this);
    }

    /**
     * While the runtime is exiting or has exited, the dialog is only disposed and nothing goes to
     * the network. Otherwise this observer's queued commands are cleared from the network thread
     * and the server is told to cancel the log for jobId.
     */
    void cancelLog() {
        if (RuntimeContext.isExiting() || RuntimeContext.hasExited) {
            super.dispose();
        } else {
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelOracleLog(jobId);
        }
    }

    /**
     * Only reply-data messages (type 9) are handled; any other type falls through the switch and
     * is ignored. Items are read in order until the iterator is exhausted.
     */
    public void update(Observable observable, Object obj) {
        GUIMessageIterator messageIter = (GUIMessageIterator) obj;
        int type = messageIter.getType();
        IdNameItem idNameItem;
        switch (type) {
            case 9: // reply data
                try {
                    int numItems = messageIter.getNoOfItems();
                    Object[] args = new Object[1];
                    args[0] = "Number of Items = " + numItems;
                    Logger.instance().println(args);
                    while (messageIter.next()) {
                        int itemType = messageIter.getItemType();
                        messageIter.getItemSize();
                        if (itemType == 7661) {
                            String logBuffer = messageIter.getUTFString();
                            Object[] args2 = {"LIVE_LOG_BUFFER_ITEM Name = " + logBuffer};
                            Logger.instance().println(args2);
                            textArea.append(logBuffer);
                            // Setting the scrollbar to its maximum right after each append keeps
                            // the newest log text in view.
                            int max = scrollPane.getVerticalScrollBar().getMaximum();
                            scrollPane.getVerticalScrollBar().setValue(max);
                        } else if (itemType == 2051) {
                            idNameItem = messageIter.getIdNameItem();
                            Object[] args2 = {
                                    "RESPONSE_ITEM Id = " + idNameItem.getId() +
                                            " Name = " + idNameItem.getName()
                            };
                            Logger.instance().println(args2);
                            // An id of 0 marks failure: its name is shown as the error text and
                            // the job is dropped from ViewLog. Any response item, success or
                            // failure, then disposes the dialog.
                            if (idNameItem.getId() == 0) {
                                Utilities.showErrorMessage(BaseFrame.instance(), idNameItem.getName());
                                ViewLog.removeLog(jobId);
                            }
                            dispose();
                        } else {
                            Object[] args2 = {"Unrecognized type = " + itemType};
                            Logger.instance().println(args2);
                            // Unrecognised items are discarded so that next() can move to the item
                            // after them.
                            messageIter.discard();
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only logged; text appended before it stays in the area.
                    Object[] args2 = {e};
                    Logger.instance().println(args2);
                }
                break;
        }
    }

    //Window Listener event methods
    public void windowOpened(WindowEvent WindowEvent) {
    }

    /**
     * The server request is cancelled first, then the job's entry is removed from ViewLog.
     */
    public void windowClosing(WindowEvent WindowEvent) {
        cancelLog();
        ViewLog.removeLog(jobId);
    }

    public void windowClosed(WindowEvent WindowEvent) {
        dispose();
    }

    public void windowIconified(WindowEvent WindowEvent) {
    }

    public void windowDeiconified(WindowEvent WindowEvent) {
    }

    public void windowActivated(WindowEvent WindowEvent) {
    }

    public void windowDeactivated(WindowEvent WindowEvent) {
    }

    /**
     * Supplies the context that getLog and cancelLog use to find the CommCellRuntimeContext.
     */
    public IContext getContext() {
        return context;
    }

}
