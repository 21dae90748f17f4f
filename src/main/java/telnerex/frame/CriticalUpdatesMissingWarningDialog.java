/*
 * Modal dialog that fetches critical-fix notifications from the server, lists them, and records
 * the user's acknowledgement. The constructor starts checkCriticalUpdateRequired, whose worker
 * sends the request. Its finished step either disposes the dialog (error, empty list or failed
 * request) or calls initUI, which builds and shows the window. OK is enabled only once the
 * checkbox is ticked. okButtonActionPerformed then runs updateData on a worker thread. That sends
 * every notification back with status WAITING_ON_TASK_COMPLETION and, on success, closes the
 * dialog through the superclass OK handler. getCommcellNotificationResp is set by initUI and read
 * by updateData. The status bar busy indicator is turned on before each request and reset
 * afterwards.
 */
package telnerex.frame;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CommcellNotificationInfo;
import telnerex.msgs.App.CommcellNotificationStatus;
import telnerex.msgs.App.CommcellNotificationType;
import telnerex.msgs.App.GetCommcellNotificationReq;
import telnerex.msgs.App.GetCommcellNotificationResp;
import telnerex.msgs.App.SetComcellNotificationReq;
import telnerex.msgs.App.SetComcellNotificationResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class CriticalUpdatesMissingWarningDialog extends PropertyDialog {
    /**
     * Context used for the server requests
     */
    private IContext       context        = null;
    /**
     * Read-only area listing one entity identifier per line from the fetched notifications.
     */
    private JTextArea dnsServerNameTextArea = new JTextArea();
    /**
     * Kept by initUI so updateData acknowledges exactly the notifications that were shown.
     */
    private GetCommcellNotificationResp getCommcellNotificationResp;
    private JLabel titleLabelServerMessage;
    /**
     * Acknowledgement checkbox; its state gates the OK button and the OK handler.
     */
    private JCheckBox okCB = new JCheckBox(FrameStringBank.CriticalUpdatesAcceptMessage.getI18n());

    public CriticalUpdatesMissingWarningDialog(IContext _context) {
        super(BaseFrame.instance(), FrameStringBank.CriticalUpdatesMissing.getI18n(), true);
        this.context = _context;
        // The dialog is not shown here; it appears from initUI only if the server returns
        // notifications, otherwise it is disposed without being shown.
        checkCriticalUpdateRequired();
    }

    private void initUI(GetCommcellNotificationResp getCommcellNotificationResp) {
    	this.getCommcellNotificationResp = getCommcellNotificationResp;
    	// Window closing does nothing and the cancel button is removed from the button row, so
    	// pressing OK after ticking the checkbox becomes the user's way to leave the dialog.
    	setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        JComponent parent = (JComponent) helpButton.getParent();
        parent.setLayout(new FlowLayout());
        parent.remove(cancelButton);
        dnsServerNameTextArea.setWrapStyleWord(true);
        dnsServerNameTextArea.setMargin(new Insets(7, 7, 7, 7));
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setPreferredSize(new Dimension(300, 200));
        scrollPane.setViewportView(dnsServerNameTextArea);
        
        JPanel jp = new JPanel(new GridBagLayout());
        // OK stays disabled until the checkbox listener below enables it.
        okButton.setEnabled(false);
        
        titleLabelServerMessage = new JLabel();
        // A blank label gives an empty first row above the server message title.
        LayoutUtils.addRow(jp, new JLabel(), true);
        LayoutUtils.addRow(jp, titleLabelServerMessage, true);
        LayoutUtils.addRow(jp, scrollPane, true, true);
        dnsServerNameTextArea.setEditable(false);
        LayoutUtils.addRow(jp, okCB, true);
        getContentPane().add(jp);
        LayoutUtils.fillRemaining(jp);
        
        // Text is filled in before pack so the layout is sized with the real content.
        populateGUI(getCommcellNotificationResp);
        
        setSize(new Dimension(400, 380));
        // pack() below recomputes the size from preferred sizes, but the 400x380 minimum set here
        // still bounds it.
        setMinimumSize(new Dimension(400, 380));
        
        okCB.addActionListener(e -> {
        	okButton.setEnabled(okCB.isSelected());
        });
        // Centring on the main frame is deferred until after pack has fixed the dialog size.
        SwingUtilities.invokeLater(() -> setLocationRelativeTo(BaseFrame.instance()));

        pack();
        toFront();
        setVisible(true);
    }

    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
    }
    
    public void okButtonActionPerformed(ActionEvent e) {
    	// Checked again even though OK is disabled without the checkbox, so a programmatic click
    	// does nothing.
    	if(!okCB.isSelected())
        	return;
    	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        setBusyCursor();
    	RuntimeContext.instance().getStatusBar().setStatusMessage(FrameStringBank.CriticalUpdatesStatusSavingMessage.getI18n());
        // A new single-thread executor is made per click; shutdown in finally still lets the
        // submitted task run, then its thread ends. The catch only sees submission errors, because
        // exceptions thrown inside updateData stay in that task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
        	executor.submit(() -> {
        		updateData(e);
        	});
        } catch (Exception e2) {
        	e2.printStackTrace();
			return;
		} finally {
			executor.shutdown();
		}
    }
    
    /**
     * A null response or null list leaves the dialog unchanged, and the message label is set only
     * for non-blank text. Blank or null identifiers are dropped, so identifiers "a", "", "b" give
     * the text "a\nb\n". Setting the caret to 0 scrolls the list back to the top.
     */
    public void populateGUI(GetCommcellNotificationResp getCommcellNotificationResp) {
    	if(getCommcellNotificationResp != null) {
    		List GetCommcellNotificationInfoList = getCommcellNotificationResp.getNotification(false);
    		if(GetCommcellNotificationInfoList != null) {
    			StringBuilder serverNamesStr = new StringBuilder();
    			String message = getCommcellNotificationResp.getMsgStr(false);
    			if(message != null && message.trim().length() > 0) {
    				titleLabelServerMessage.setText(message);
    			}
	    		Iterator iter = GetCommcellNotificationInfoList.iterator();
	    		while(iter.hasNext()) {
	    			CommcellNotificationInfo each = (CommcellNotificationInfo) iter.next();
	    			String noti =  each.getEntityIdentifier(false);
	    			if(noti != null && noti.trim().length() > 0) {
	    				serverNamesStr.append(noti + "\n");
	    			}
	    		}
	    		dnsServerNameTextArea.setText(serverNamesStr.toString());
	    		dnsServerNameTextArea.setCaretPosition(0);
    		}
    	}
    }
    
    private void checkCriticalUpdateRequired() {
    	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
    	RuntimeContext.instance().getStatusBar().setStatusMessage(FrameStringBank.CriticalUpdatesPopulationMessage.getI18n());
        setBusyCursor();
        SwingWorker t = new SwingWorker() {
            public Object construct() {
                try {
                	GetCommcellNotificationReq getCommcellNotificationReq = new GetCommcellNotificationReq();
                	getCommcellNotificationReq.setNotifType(CommcellNotificationType.CRITICAL_FIX);
                	Object getCommcellNotificationInfoResp = XMLServerObject.getInstance(context).requestServer(getCommcellNotificationReq);
                    // Null or any other response type yields null, which finished treats as a
                    // failed request.
                    if(getCommcellNotificationInfoResp != null && getCommcellNotificationInfoResp instanceof GetCommcellNotificationResp) {
                    	return (GetCommcellNotificationResp)getCommcellNotificationInfoResp;
                    } else {
                    	return null;
                    }
                } catch(Exception e) {
                	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                	resetCursor();
                	RuntimeContext.instance().getStatusBar().resetStatusMessage();
                	e.printStackTrace();
                    return null;
                } finally {
                	resetCursor();
                	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                	RuntimeContext.instance().getStatusBar().resetStatusMessage();
                }
            }
            
            public void finished() {
                // get() returns what construct returned, either the response or null.
                GetCommcellNotificationResp resp = (GetCommcellNotificationResp)this.get();
                if (resp != null) {
                	// An error code above zero shows the server's error text and disposes the
                	// dialog.
                	if (resp.getError() != null && resp.getError().getErrorCode() > 0) {            
                			JOptionPane.showMessageDialog(CriticalUpdatesMissingWarningDialog.this, resp.getError().getErrorString(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);      
                			CriticalUpdatesMissingWarningDialog.this.dispose();
                	} 
                	List GetCommcellNotificationInfoList = resp.getNotification(false);
                	// An empty or missing notification list disposes the dialog without any
                	// message, since nothing needs acknowledging.
                	if(resp != null && GetCommcellNotificationInfoList != null && GetCommcellNotificationInfoList.size() > 0) {
                		initUI(resp);
                	} else {
                		CriticalUpdatesMissingWarningDialog.this.dispose();
                	}
            	} else {
	     				JOptionPane.showMessageDialog(CriticalUpdatesMissingWarningDialog.this, FrameStringBank.PopulatingCriticalUpdatesFailedMessage.getI18n(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
	   		 			CriticalUpdatesMissingWarningDialog.this.dispose();
      			}
            }
        };
        t.start();
    }
    
    /**
     * Runs on the executor thread. Each stored notification is copied and marked
     * WAITING_ON_TASK_COMPLETION with type CRITICAL_FIX. If no response was stored, the request is
     * sent with no notifications set.
     */
    private void updateData(ActionEvent e) {
    	boolean isSuccess = false;
    	try {
	    	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
	    	setBusyCursor();
	    	SetComcellNotificationReq setComcellNotificationReq = new SetComcellNotificationReq();
	    	if(getCommcellNotificationResp != null) {
	    		List getCommcellNotificationInfoList = getCommcellNotificationResp.getNotification();
	    		List setNotificationList = new ArrayList();
	    		Iterator iter = getCommcellNotificationInfoList.iterator();
	    		while(iter.hasNext()) {
	    			CommcellNotificationInfo each = (CommcellNotificationInfo)iter.next();
	    			CommcellNotificationInfo cnInfo = new CommcellNotificationInfo(each);
	    			cnInfo.setStatus(CommcellNotificationStatus.WAITING_ON_TASK_COMPLETION);
	    			cnInfo.setNotifType(CommcellNotificationType.CRITICAL_FIX);
	    			setNotificationList.add(cnInfo);
	    		}
	    		setComcellNotificationReq.setNotification(setNotificationList);
	    	}
	    	Object resp = XMLServerObject.getInstance(context).requestServer(setComcellNotificationReq);
	    	// A reply of another type throws ClassCastException, and a null reply fails at
	    	// getError with NullPointerException; the catch below shows either as a message.
	    	SetComcellNotificationResp setCNResp = (SetComcellNotificationResp) resp;
	    	if (setCNResp.getError() != null && setCNResp.getError().getErrorCode() > 0) {
            	 isSuccess = false;
            	 JOptionPane.showMessageDialog(CriticalUpdatesMissingWarningDialog.this, setCNResp.getError().getErrorString(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
	        } else {
	           	 isSuccess = true;
	        }
	    	
    	} catch(Exception ex) {
    		isSuccess = false;
    		ex.printStackTrace();
    		 SwingUtilities.invokeLater(() -> {
    			 JOptionPane.showMessageDialog(this, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
    		 });
    	} finally {
    		// UI work is queued with invokeLater from this worker thread. Success resets the
    		// status and closes the dialog. Failure only resets the status, leaving the dialog
    		// open so OK can be pressed again.
    		if(isSuccess)
    			SwingUtilities.invokeLater(() -> {
    				 resetStatus();
    				 doClickOk(e);
    			 });
    		else
    			SwingUtilities.invokeLater(() -> {
   				 resetStatus();
    			 });
    	}
    }
    
    private void doClickOk(ActionEvent e) {
    	// Calls the superclass OK handler directly, because this class's override would start the
    	// save again.
    	super.okButtonActionPerformed(e);
    }
    
    private void resetStatus() {
		 RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
		 resetCursor();
		 RuntimeContext.instance().getStatusBar().resetStatusMessage();
    }
    
    /**
     * Clears the busy cursor and progress indicator before disposing, since the finished step may
     * dispose while the status bar still shows progress.
     */
    public synchronized void dispose() {
    	resetCursor();
    	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
    	super.dispose();
    }
}
