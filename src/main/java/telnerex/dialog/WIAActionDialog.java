/*
 * Runs the WIA setup against the server one second after the dialog is built, and reports the
 * outcome in a label and a progress bar. init lays out the dialog and starts a timer. The timer's
 * first tick reaches actionPerformed, which stops the timer and calls wiaSetupAction on the Swing
 * event thread. wiaSetupAction sends INITCONFIG. If a job is already running, it asks the user and
 * sends STOPWIAJOBS. It then sends EVERY15SECONDSFORNEXT7DAYS, with each request going through
 * sendWIARequest. Every path except the user's Cancel ends in one catch block, which shows the
 * message and enables OK so the user can close the dialog.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.WIASetupConfigType;
import telnerex.msgs.EVGui.WIASetupResultType;
import telnerex.msgs.EVGui.WIAStartReq;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * 
 * Dialog that starts the WIA tracer and shows its progress.
 *  
 */

public class WIAActionDialog extends PDialog implements ActionListener {
	
	private IContext context;
	/**
	 * Outcome of one request. result is true only when sendWIARequest found none of its failure
	 * codes, respString is the text to show, and respCode keeps WIACOMMANDOK until a server reply
	 * overwrites it.
	 */
	public class WIAResponse {
		String respString = "";
		WIASetupResultType respCode = WIASetupResultType.WIACOMMANDOK;
		boolean			   result = false;
	}
	
	/**
	 * This dialog is the timer's listener, so ticks and button presses share actionPerformed. The
	 * timer repeats every 1000 ms until actionPerformed stops it on the first tick.
	 */
	Timer  timer = new Timer(1000, this);
	
	JProgressBar progressBar = new JProgressBar();
	JLabel       progressLabel = null; 

    public WIAActionDialog(IContext cont) {
        super(cont);
        context = cont;
        init();
    }

    public void init() {
    	
		// invokeLater runs this after init returns, so the dialog is centred once pack has given
		// it its size.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				WIAActionDialog.this
					.setLocationRelativeTo(BaseFrame.getInstance());
			}
		});
		
		setTitle(Dialog2StringBank.WIA_Setup.getI18n());
		
		JPanel mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Progress label.
		Dimension d = new Dimension(300, 24);
		
		progressLabel = new JLabel(Dialog2StringBank.WIA_Init.getI18n());
		progressLabel.setPreferredSize(d);
		mainPanel.add(progressLabel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));

		// A progress bar.
		d = new Dimension(300, 24);
		progressBar.setPreferredSize(d);
	    progressBar.setValue(0);
		mainPanel.add(progressBar, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));
		
		// OK button.
		btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		btnHolder.add(buttonPane);
		
		buttonPane.setLayout(new GridLayout(1, 0, 8, 0));

		// All three inherited buttons are removed so that only OK is re-added to the row.
		buttonPane.remove(okButton);
		buttonPane.remove(helpButton);
		buttonPane.remove(cancelButton);
		
		d = new Dimension(90, 24);
		okButton.setPreferredSize(d);
		okButton.setMnemonic('O');
		// OK stays disabled until wiaSetupAction has shown a result, so the dialog cannot be
		// closed mid-setup.
		okButton.setEnabled(false);
		buttonPane.add(okButton);

		mainPanel.add(btnHolder, Utilities.getConstraints(gbc, 0, 6, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));
		
        // The inherited tabbed pane is replaced by the single panel built above.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        pack();
        // The timer starts last, so its first tick, one second later, finds the layout complete.
        timer.start();
    }
    
    /**
     * Any source other than OK is the timer. Stopping it before wiaSetupAction keeps a second tick
     * from starting the setup again.
     */
    public void actionPerformed(ActionEvent e) {
    	if(e.getSource() == okButton) {
            // OK is handed to PDialog, which handles closing.
            super.actionPerformed(e);
            return;
    	}
    	   	
    	progressLabel.setText(Dialog2StringBank.WIA_Processing.getI18n()); 
    	progressBar.setValue(50);
    	timer.stop();
    	
    	wiaSetupAction();
    }
    
    public IContext getContext(){
    	return context;
    }

    /**
     * Every outcome, including success, is sent to the catch block by throwing an exception. That
     * block is the only place that publishes wiaOperationString, sets the bar to 100 and enables
     * OK.
     */
    public void wiaSetupAction () {
    	
    	 String wiaOperationString = "";
    	 
    	try {
    		// Send the request for intializing the WIA.
    		WIAResponse wiaResp = sendWIARequest(WIASetupConfigType.INITCONFIG);
    		
			if(wiaResp.result) {
				
				// WIAJOBISRUNNING is not one of sendWIARequest's failure codes, so it arrives here
				// with result true, and the user must decide.
				if(wiaResp.respCode == WIASetupResultType.WIAJOBISRUNNING) {
					
					String [] buttonLabels = { "OK",  "Cancel" };
			        // showOptionDialog returns the index of the chosen label, so 1 means Cancel.
			        // Closing the option window returns -1, which is not 1, so that choice
			        // continues like OK.
			        if(JOptionPane.showOptionDialog (WIAActionDialog.this,  Dialog2StringBank.A_WIA_job_is_running_in_background.getI18n (),  
			        	Dialog2StringBank.WIA_Setup.getI18n (), 
		                   JOptionPane.YES_NO_OPTION, 
		                   JOptionPane.QUESTION_MESSAGE, 
		                   null, 
		                   buttonLabels, 
		                   buttonLabels[0]) == 1) {
			        	
			        	// User pressed `Cancel`.
			        	WIAActionDialog.this.dispose ();
			        	// This path skips the catch block. The dialog is disposed with the bar
			        	// still at 50.
			        	return;
			        }
			        else {
			        	// Try to stop the previously scheduled jobs.
			        	wiaResp = sendWIARequest(WIASetupConfigType.STOPWIAJOBS);
			        	
			        	if(wiaResp.result == false) {
			        		// On failure, respString already holds the localised text chosen by
			        		// sendWIARequest, for example the stop-job failure message for
			        		// WIAFAILEDTOSTOPJOBS.
			        		wiaOperationString = wiaResp.respString;
			        		
			        		throw (new Exception ());
			        	}
			        }				
				}

				// Enable and schedule the job for every 15 seconds for next 7 days. 
	        	wiaResp = sendWIARequest(WIASetupConfigType.EVERY15SECONDSFORNEXT7DAYS);
				
				if(wiaResp.result) {
					// On success, the server's message is replaced by the started text before the
					// jump to the catch block.
					wiaOperationString = Dialog2StringBank.WIA_tracer_is_started_successfully.getI18n();
					
					throw (new Exception ());
				}
    			else {
    				wiaOperationString = wiaResp.respString;
    				throw (new Exception ());
    			}
			}
			else {
				// INITCONFIG failed, so no job is stopped or scheduled.
				wiaOperationString = wiaResp.respString;
				throw (new Exception ());
			}
    	}
    	catch (Exception e) {
    		// Every outcome ends here: show the result and let the user close the dialog.
    		progressLabel.setText(wiaOperationString);
    		// The bar reaches 100 on failure as well; only the label text tells the outcomes
    		// apart.
    		progressBar.setValue(100);
			okButton.setEnabled(true);

    		return;
		}	
    }
    
    /**
     * Sends one WIAStartReq carrying the numeric value of configType, and turns the reply into a
     * WIAResponse. A null reply, or one that is not a GenericResp, gives result false with the
     * no-response text. Otherwise the reply's error code is looked up in WIASetupResultType and
     * its message is kept.
     */
    public WIAResponse sendWIARequest (WIASetupConfigType configType) {
    	
    	WIAResponse resp = new WIAResponse ();
    	
		WIAStartReq wiaRequest = new WIAStartReq();
		wiaRequest.setConfigType(configType.getEnumValue());

        Object obj = XMLServerObject.getInstance(getContext())
			.sendRequestAndHandleError(wiaRequest, BaseFrame.instance(), null);

        // The instanceof check also rejects null, so the null test only makes the intent explicit.
        if ((obj == null) || (!(obj instanceof GenericResp))) {
        	resp.result = false;
        	resp.respString = Dialog2StringBank.Failed_to_get_response_from_server.getI18n ();
        	
 		    return resp;
        }
        
        // The server's own message stays in place only when the code is not one of the nine
        // failures below.
        resp.respCode = WIASetupResultType.getEnumByValue(((GenericResp)obj).getErrorCode());
        resp.respString = ((GenericResp)obj).getErrorMessage();
				
		// Each of the nine failure codes sets result false and replaces the server text with a
		// localised message. Any other code, WIAJOBISRUNNING included, gives result true. For
		// example, DOWNLOADURLISNOTSET yields false with the download-URL message.
		if(resp.respCode == WIASetupResultType.FAILEDTODOWNLOADWIAFILE) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Failed_to_download_the_WIA_zip_file.getI18n ();
		}
		else if(resp.respCode == WIASetupResultType.FAILEDTOSTARTWIAJOB) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Failed_to_start_the_WIA_job.getI18n ();
		}
		else if(resp.respCode == WIASetupResultType.HAVEINSUFFICIENTPRIVILEGE) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.You_have_not_sufficient_privilledge.getI18n ();
		}
		else if(resp.respCode == WIASetupResultType.FAILEDTOPARSEREQUEST) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Commserv_failed_to_parse_request.getI18n ();
		}		
		else if(resp.respCode == WIASetupResultType.WIAFAILEDTOSTOPJOBS) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Failed_to_stop_the_WIA_job.getI18n ();
		}
		else if(resp.respCode == WIASetupResultType.DBASEHOMEISNOTSET) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Failed_backend_cannt_get_db_home.getI18n ();
		}
		else if(resp.respCode == WIASetupResultType.FAILEDTOGETRESPONSEFROMSERVER) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Failed_to_get_response_from_server.getI18n ();
		}
		else if(resp.respCode == WIASetupResultType.DOWNLOADURLISNOTSET) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Failed_backend_not_set_download_url.getI18n ();
		}
		else if(resp.respCode == WIASetupResultType.WIAFAILEDTOSCHEDULEJOBS) {
			resp.result = false;
			
			resp.respString = Dialog2StringBank.Failed_to_schedule_the_WIA_job.getI18n ();
		}
		else
			resp.result = true;

		return resp;
    }
}
