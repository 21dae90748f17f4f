/*
 * Shows a job's progress as a percentage label, a progress bar and a message label, and is driven
 * by GUIMessageIterator objects delivered to update() through the Observer interface. update()
 * branches on the message type and, for type 9, on the subtype and on each item's type: it sets
 * the title from a returned job id, moves the bar, shows error, warning or note text, handles
 * reboot items, and hides and disposes the dialog when some messages arrive. Dialogs built with
 * showInList are kept in a static Vector, so removeProgressDialog can dispose every listed dialog
 * whose jobId matches. Reboot items can also come through updateData from
 * XMLServerObjectItemBasedHandler. The overridden dispose closes the helper message dialog and
 * clears this dialog's commands from the network thread.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObjectItemBasedHandler;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.RestoreAdditionalField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Dialog showing the progress of a job.
 */

public class ProgressDialog extends BasicJDialog
		implements Observer,
CommCellAware, XMLServerObjectItemBasedHandler.XMLServerObjectItemBasedHandlerNotifier

{
	/**
	 * Set once by the constructor; used to reach CommCellRuntimeContext, ClientsNode and
	 * XMLServerObjectItemBasedHandler for this context.
	 */
	private IContext context;
	
	@Override
	public IContext getContext() {
		return this.context;
	}
	
	private RestoreAdditionalField restoreAdditionalField = null;

	public void setRestoreAdditionalField(RestoreAdditionalField field) {
		this.restoreAdditionalField = field;
	}
	
	public RestoreAdditionalField getRestoreAdditionalField() {
		return this.restoreAdditionalField;
	}
	
    /**
     * Shared by every instance; the constructor adds a dialog here when showInList is true, and
     * entries leave it only through removeProgressDialog, not through dispose.
     */
    private static Vector progressDialogVector = new Vector();
    
    /**
     * Stays 0 until a job-id message arrives in update(); removeProgressDialog matches dialogs
     * against it.
     */
    private long jobId;
    /**
     * Left at 0 unless a constructor taking clientId sets it; requestReboot uses it to look up the
     * client's name and to send the reboot.
     */
    int clientId;

    JProgressBar progressBar;
    JSLabel pathLabel, percentageLabel;

    /**
     * Builds a non-modal dialog owned by BaseFrame with three stacked rows: percentage label, bar,
     * message label.
     */
    public ProgressDialog(IContext context, boolean showInList) {
    	
        super((BaseFrame.instance()), false);
        
        this.context = context;
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        JPanel progressDialogContentPane = (JPanel) getContentPane();
        progressDialogContentPane.setLayout(new GridBagLayout());

        // one constraints object is shared by all rows
        GridBagConstraints constraints = new GridBagConstraints();
        // REMAINDER ends the row after each add, so the three components stack vertically in one
        // column.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0;
        constraints.insets = new Insets(10, 20, 0, 20);

        percentageLabel = new JSLabel();
        percentageLabel.setText("0%");
        percentageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        percentageLabel.setFont(new Font("Dialog", Font.BOLD, 24));

        progressDialogContentPane.add(percentageLabel, constraints);

        setFont(new Font("Dialog", Font.BOLD, 12));

        progressBar = new JProgressBar();
        progressBar.setValue(0);
        progressBar.setPreferredSize(new Dimension(348, 24));
        progressBar.setFont(new Font("Dialog", Font.PLAIN, 12));
        progressBar.setForeground(new Color(0x9999cc));

        // HORIZONTAL lets the bar stretch to the dialog width; this fill is reset to NONE before
        // the label row so the label keeps its own width and sits at the left.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(4, 20, 0, 20);
        progressDialogContentPane.add(progressBar, constraints);

        pathLabel = new JSLabel();
        pathLabel.setRequestFocusEnabled(false);
        pathLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        pathLabel.setForeground(new Color(0x666699));
        pathLabel.setBackground(new Color(0xcccccc));

        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(6, 20, 10, 20);
        progressDialogContentPane.add(pathLabel, constraints);

        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
        setLocationRelativeTo((BaseFrame.instance()));

        // With showInList false the dialog is left out of the shared list, so removeProgressDialog
        // never disposes it.
        if(showInList)
        	progressDialogVector.add(this);

        // Sizes the window only after all three rows are added, so their preferred sizes are
        // counted.
        pack();
    }

    public ProgressDialog(IContext context) {
        this(context, true);
    }

    /**
     * Chains through this(context), so this dialog is always added to the shared list.
     */
    public ProgressDialog(IContext context, String dialogTitle, String message, boolean modalMode) {
        this(context);
        setTitle(dialogTitle);
        setModal(modalMode);
        pathLabel.setText(message);

    }

    public ProgressDialog(IContext context, String dialogTitle, String message, boolean modalMode, int clientId) {
        this(context, dialogTitle, message, modalMode);
        this.clientId = clientId;

    }

    /**
     * A constructor may make only one this(...) call, so this one passes showInList directly and
     * repeats the title, modality and message setup itself.
     */
    public ProgressDialog(IContext context, String dialogTitle, String message, boolean modalMode, int clientId, boolean showInList) {

        this(context, showInList);
        this.clientId = clientId;
        setTitle(dialogTitle);
        setModal(modalMode);
        pathLabel.setText(message);
    }

    class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			// Only closing events from this dialog itself are handled.
			if (object == ProgressDialog.this) JDialog1_WindowClosing(event);
		}
	} 

    /**
     * dispose() here is the overridden one, so closing the window also takes down the message
     * dialog and clears the network command queue.
     */
    void JDialog1_WindowClosing(WindowEvent event) {
		setVisible(false);		// hide the Dialog
		dispose();				// free the system resources
	}
    @Override
	public void update(Observable observable, Object o) {

		// The argument must be a GUIMessageIterator, or the cast throws ClassCastException. Type 8
		// closes a visible dialog, type 9 reads items according to the subtype, and type 10 reads
		// one int percentage.
		GUIMessageIterator gmi = (GUIMessageIterator) o;

		switch (gmi.getType()) {

   	        case 8 :
	            if (isVisible()) {
	                setVisible(false);
	                dispose();
	            }
	            break;

			case 9 :

				try {

					// The status bar message is reset for every type 9 message, whatever its
					// subtype.
					RuntimeContext.instance().getStatusBar().resetStatusMessage();
			        // itemNumber is only logged; the item loops below run until next() returns
			        // false.
			        int itemNumber = gmi.getNoOfItems();
			        int type;
			        int size;

			        Object[] parms1 = {"itemNumber = " + itemNumber};
					Logger.instance().println(parms1);

					switch (gmi.getSubType()) {

						case 1040: // job id returned

				            // Drops the request with this message's sequence number from the
				            // network thread's outstanding entries.
				            CommCellRuntimeContext.
	                        instance(getContext()).getNetworkThread().removeOutStanding(gmi.getSqn());

				            while (gmi.next()) {

								type = gmi.getItemType();
								size = gmi.getItemSize();

								Object[] parms2 = {"GUIMessage.JOB_ID_RETURN type=" + type + "; size=" + size};
                                Logger.instance().println(parms2);

                                // Each item is one long. The title is rebuilt from the current
                                // title and the id through the MessageFormat pattern, so each
                                // further item formats the already-formatted title again.
                                jobId = gmi.readLong();

				                setTitle(MessageFormat.format(DialogStringBank._10012__3_Job_10112_4.getI18n(),
				                getTitle(), new Long(jobId)));

                                // A zero job id shows the failure message, disposes the dialog and
                                // returns at once, so any later items stay unread.
                                if (jobId == 0) {

									Utilities.showErrorMessage(DialogStringBank.Job_Fail_to_Start6.getI18n());
									this.dispose();
				                    return;
				                }
				            }

				            break;

						case 1024: // response returned

				            // The dialog is closed before the item is read, so it closes even when
				            // the response has no item.
				            if (isVisible()) {
                                
                                setVisible(false);
				                dispose();
				            }
                            
                            if (!(gmi.next())) {
                                break;
				            }

							type = gmi.getItemType();
							size = gmi.getItemSize();

							Object[] parms3 = {"GUIMessage.RESPONSE_RETURN type=" + type + "; size=" + size};
                            Logger.instance().println(parms3);

                            RuntimeContext.instance().getStatusBar().setProgress(0);

							// The item starts with a 4-byte int, and the other size - 4 bytes are
							// payload; for example size 20 gives a 16-byte array. Only rType 0
							// turns the payload into UTF-8 text and shows it as an error.
							int rType = gmi.readInt();
                            byte[] responseData = new byte[size - 4];
                            gmi.readFully(responseData);

							if (rType == 0) {

								String s = UTF8String.newString(responseData);
								Object[] parms4 = {"Error: " + s};
								Logger.instance().println(parms4);
								Utilities.showErrorMessage(s);

							}

							// Returning here reads only the first item and skips the outer break.
							return;

						case 1094:

							// The error is shown before the dialog is closed, whether or not the
							// dialog was visible.
							Utilities.showErrorMessage(DialogStringBank.Job_Failed_to_Start6.getI18n());
				            if (isVisible()) {

				                setVisible(false);      // hide the Dialog
				                dispose();              // free the system resources
				            }
                            
                            return;

						case 1017: // percent done
                            
                            // Each item holds one int percentage, and the last item read is the
                            // one left on screen.
                            while (gmi.next())
							{
                                type = gmi.getItemType();
								size = gmi.getItemSize();

								Object[] parms5 = {"GUIMessage.PERCENT_DONE_RETURN type=" + type + "; size=" + size};
                                Logger.instance().println(parms5);

                                int percentage = gmi.readInt();

								Object[] parms6 = {"Percent Value = " + percentage};
								Logger.instance().println(parms6);

								// With JProgressBar's default model range of 0 to 100, the model
								// clamps values outside that range, while the label shows the raw
								// number.
								progressBar.setValue(percentage);
								percentageLabel.setText(percentage + "%");
                            }

							break;

						case 1018: // error returned

							while (gmi.next()) {

								type = gmi.getItemType();
								size = gmi.getItemSize();

								Object[] parms7 = {"GUIMessage.ERROR_RETURN type=" + type + "; size=" + size};
								Logger.instance().println(parms7);

                                // The leading int is read and discarded, so the stream moves to
                                // the text that follows it.
                                gmi.readInt();
                                byte[] data = new byte[size - 4];
                                gmi.readFully(data);
                                String errMsg = UTF8String.newString(data, 0, size - 4);

                                Utilities.showErrorMessage(errMsg);
                                // Disposing happens inside the loop, so later items are still read
                                // and each error is shown.
                                if (isVisible()) {

				                    setVisible(false);      // hide the Dialog
				                    dispose();              // free the system resources
                                }

                            }

                            break;

						default:

							// Each item is handled according to its own item type: reboot,
							// percentage, warning text, message-dialog control, or, for any other
							// type, path text.
							while (gmi.next()) {

								type = gmi.getItemType();
								size = gmi.getItemSize();

								Object[] parms8 = {"type = " + type + "; size = " + size};
								Logger.instance().println(parms8);

                                if (type == 2323) {
                                    // system reboot request
                                    processRebootItem(gmi);
                                } else if (type == 2036) {
                                	// Same layout as the percent-done subtype: one int applied to
                                	// both the bar and the label.
                                	int percentage = gmi.readInt();
								    Object[] parms10 = {"Percent Value = " + percentage};
								    Logger.instance().println(parms10);
								    progressBar.setValue(percentage);
								    percentageLabel.setText(percentage + "%");
								} else if (type == 2326) {
									
									// The whole item is UTF-8 text. It is trimmed and shown as a
									// warning, and the return ends update() without reading more
									// items or repainting.
									byte bytes[] = new byte[size];
									gmi.readFully(bytes);
									String msg = UTF8String.newString(bytes).trim();
									Utilities.showMessage(BaseFrame.instance(), msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
									return;
									
								} else if(type == 2327) {
									
									// A leading int selects the action: 1 pops up the text as an
									// error, 2 takes down the message dialog, and other values are
									// read and ignored.
									int operation = gmi.readInt();
					                byte[] data = new byte[size - 4];
					                gmi.readFully(data);
		                            String errMsg = UTF8String.newString(data);
		                            if (operation == 1)
							{
				                        Object[] parms13 = {"AbstractBrowseNode.OP_POP_UP"};
				                        Logger.instance().println(parms13);
							popupMessageDialog(errMsg);
                            				}
                            			else if (operation == 2)
							{
				                        Object[] parms11 = {"AbstractBrowseNode.OP_TAKE_DOWN"};
				                        Logger.instance().println(parms11);
							takeDownMessageDialog();
                        				}
								} else {
									// A 44-byte header is skipped and the rest is used as label
									// text; for example size 60 leaves 16 bytes of text.
									gmi.skip(44);
		                            byte[] data = new byte[size - 44];
		                            gmi.readFully(data);
		                            String s = UTF8String.newString(data);
		                            pathLabel.setText(s);
								}
                                itemNumber--;
                            }

                            // Repaints once after all items, not once per item.
                            pathLabel.repaint();
                            break;
                    }
                	} catch (Exception ex) {
                	    // Read errors in any subtype, including a size smaller than the header
                	    // that gives a negative array length, are printed and swallowed, and the
                	    // dialog stays as it was.
                	    ex.printStackTrace();
                	}
                break;

            case 10:
                try {
                    // Type 10 carries the percentage directly, with no call to next().
                    int percentage =  gmi.readInt();
                    progressBar.setValue(percentage);
                    percentageLabel.setText(percentage  + "%");
                } catch (IOException e) {
                    // Only an IOException is caught here; other exceptions reach the caller.
                    Object[] parms7 = {"ProgressDialog.update(): IOException"};
	                Logger.instance().println(parms7);
                }
                break;
            default:
                break;
        }
    }

	/**
	 * messageDialog, pane and displayMessage are cleared together by takeDownMessageDialog.
	 */
	private JDialog messageDialog = null;
	private JOptionPane pane = null;
	private String displayMessage = null;
	
    /**
     * Shows the message on the event thread as an error titled ERROR, but only while no message
     * dialog and pane are held.
     */
    private synchronized void popupMessageDialog(String message)
    {
    	// Copied into a final local so the anonymous Runnable can read it.
    	final String msg = message;
    	javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
				if ( pane == null || messageDialog == null )
				{
					Utilities.showErrorMessage(msg, StringBank.ERROR.getI18n());
				}
            }
		});
    }
    
    /**
     * Runs in this order: take down the helper dialog, clear this handler's commands from the
     * network thread, then release the window. Every close path in this class goes through here.
     */
    @Override
	public void dispose() {    	
    	takeDownMessageDialog();
        CommCellRuntimeContext.
        instance(getContext()).getNetworkThread().commandQueueCleanup(this);
		super.dispose();
	}

    /**
     * Synchronized on this dialog, like popupMessageDialog. Dialog fields are cleared even when no
     * dialog was showing.
     */
    private synchronized void takeDownMessageDialog()
    {
    	if ( messageDialog != null )
    	{
	    	messageDialog.setVisible(false);
			messageDialog.dispose();    	
    	}
    	messageDialog = null;
    	pane = null;
    	displayMessage = null;
    }
    
    /**
     * Runs on the event thread. The client name is inserted into the prompt as "<name> ", or is
     * left empty when clientId matches no node under ClientsNode.
     */
    private void requestReboot() {

        javax.swing.SwingUtilities.invokeLater(new Runnable() {

            public void run() {

                String clientName = "";


                CommNetTreeNode node =
                    ClientsNode.instance(getContext()).getChildOfId(clientId);

                if (node != null) {
                    clientName = "<" + node.toString() + "> ";
                }

                // Only a result of 0 from the yes/no prompt sends the reboot for clientId through
                // the GUI server.
                if (Utilities.showYesNoMessage(MessageFormat.format(
                    DialogStringBank.dialog_ProgressDialog_key10.getI18n(),
                    clientName), DialogStringBank.Select_an_Option.getI18n()) == 0) {

                    CommCellRuntimeContext.instance(getContext()).
                        getGUIServer().reboot(clientId);
                }
            }
        });
    }
    
    /**
     * Remove the Progress Dialogs for the given Job Id.
     * 
     * @param jobId Job Id
     */
    public static synchronized void removeProgressDialog(long jobId)
    {
    	// The method is locked on the class, and the list is also locked on its own monitor, so
    	// other code that holds the Vector's lock is kept out during the scan.
    	synchronized(progressDialogVector)
    	{
	    	ProgressDialog progressDialog;
	    	for(int i = 0; i < progressDialogVector.size(); i++)
	    		if((progressDialog = (ProgressDialog) progressDialogVector.get(i)).jobId == jobId)
	    		{
	    			// Disposed before removal, because dispose itself does not touch the shared
	    			// list.
	    			progressDialog.dispose();
	    			progressDialogVector.removeElementAt(i);
	    		}
    	}
    }

	public JProgressBar getProgressBar() {
		return progressBar;
	}

	public JSLabel getPercentageLabel() {
		return percentageLabel;
	}

    /**
     * Process a reboot item. The item holds an int bit mask: bit 1 asks the
     * user to reboot the client; bits 2, 4 and 8 add notes that are shown to
     * the user. When none of these bits is set, a reboot is asked for.
     *
     * @param iter the GUI message iterator.
     */
    private void processRebootItem(GUIMessageIterator iter) {

        Object[] parms1 = {"************Got a reboot item."};
        Logger.instance().println(parms1);

        int rebootType;

        try {
            // If the mask cannot be read, the error is printed and the method returns with the
            // dialog left open.
            rebootType = iter.readInt();
        } catch (java.io.IOException ex) {
            ex.printStackTrace();
            return;
        }

        Object[] parms2 = {"rebootType=" + rebootType};
        Logger.instance().println(parms2);

        boolean reboot = true;

        // Clearing reboot here stops a second prompt at the end. For example, mask 9 prompts once
        // and shows one note, while mask 0 only prompts.
        if ((rebootType & 1) == 1) {
            reboot = false;
            requestReboot();
        }

        StringBuffer buf = new StringBuffer();

        // isFirst makes the newline go between notes only; for example, mask 6 gives two notes on
        // two lines and no prompt.
        boolean isFirst = true;

        if ((rebootType & 2) == 2) {

            reboot = false;

            if (!isFirst) {

                buf.append("\n");

            } else {
                isFirst = false;
            }

            buf.append(DialogStringBank.dialog_ProgressDialog_key4.getI18n());
        }

        if ((rebootType & 4) == 4) {

            reboot = false;

            if (!isFirst) {

                buf.append("\n");

            } else {
                isFirst = false;
            }

            buf.append(DialogStringBank.dialog_ProgressDialog_key5.getI18n());
        }

        if ((rebootType & 8) == 8) {

            reboot = false;

            if (!isFirst) {

                buf.append("\n");

            } else {
                isFirst = false;
            }

            buf.append(DialogStringBank.dialog_ProgressDialog_key6.getI18n());
        }

        if (reboot) {

            requestReboot();
        }

        if (buf.length() != 0) {

            // The combined note is shown later on the event thread, after this dialog has already
            // been closed below.
            javax.swing.SwingUtilities.invokeLater(new Runnable() {

                public void run() {

                    Utilities.showInfoMessage(
                        buf.toString(), StringBank.NOTE.getI18n());
                }
            });
        }

        // The progress dialog closes after every reboot item, whatever the mask.
        if (isVisible()) {

            setVisible(false);      // hide the Dialog
            dispose();              // free the system resources
        }
    }

	/**
	 * Only key 2323 is handled; after processing, observers registered for that key are removed
	 * from the handler, so later reboot items do not reach this method.
	 */
	public void updateData(Integer key, GUIMessageIterator gmi) {
		if (key.intValue() == 2323) {
			this.processRebootItem(gmi);
			XMLServerObjectItemBasedHandler.
			instance(getContext()).removeObservers(2323);
		}
	}
}
