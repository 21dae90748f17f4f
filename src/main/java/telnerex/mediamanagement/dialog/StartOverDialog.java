/*
 * Asks the user to confirm starting over a storage policy and, once they type the required
 * confirmation text, sends a start-over request for that policy to the server. The constructor
 * stores the policy entity, dedup flag and storage pool before init builds the label rows, because
 * init reads all three. The OK handler runs a typed-confirmation loop, logs the accepted input and
 * queues the request on the Swing event queue. Server errors and remote failures are shown as
 * error messages.
 */
package telnerex.mediamanagement.dialog;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dialog asking the user to confirm a start over of a storage policy.
 */

public class StartOverDialog extends PDialog implements ActionListener {

	private javax.swing.JLabel startover;
    private javax.swing.JLabel startoverNote;
    private javax.swing.JPanel startOverpanel = new javax.swing.JPanel();
    
    /**
     * When true, both the prompt text and the confirmation title switch to their dedup variants,
     * and the request's BSealDDB flag is set.
     */
    private boolean dedupEnabled = false;
    
    private GenericEntity entity;
    
    /**
     * Placeholder with id 0 until the constructor assigns the caller's pool; an id of 0 hides the
     * note row in init.
     */
    private IdNameItem storagePool = new IdNameItem(0,UTF8String.emptyString);
        
    public StartOverDialog(IContext context,GenericEntity entity,boolean dedupEnabled, IdNameItem storagePool) {        
        super(context, telnerex.frame.BaseFrame.instance(), MediamanagementStringBank.START_OVER.getI18n(), true);        
        this.dedupEnabled = dedupEnabled;
        this.entity = entity;		
        this.storagePool = storagePool;
		// init runs last because it reads entity, dedupEnabled and storagePool.
		init();
    }	

    public void init() {

        setResizable(false);
        startOverpanel.setLayout(new java.awt.GridBagLayout());
        startOverpanel.setBorder(new javax.swing.border.TitledBorder(""));        

        String message = java.text.MessageFormat.format(
            telnerex.dialog.Dialog2StringBank.Start_Over_Label.getI18n(), entity.getStoragePolicyName());        
        if(dedupEnabled) {
            message = java.text.MessageFormat.format(
            telnerex.dialog.Dialog2StringBank.Start_Over_Label_Dedupe.getI18n(), entity.getStoragePolicyName());
        }
        
        startover = new javax.swing.JLabel(message);
        startoverNote = new javax.swing.JLabel(telnerex.dialog.Dialog2StringBank.Start_Over_Note.getI18n());       

        LayoutUtils.addRow(startOverpanel, startover, true);
        // The note row is added only for a non-zero pool id.
        if(storagePool.getId()!=0)
        	LayoutUtils.addRow(startOverpanel, startoverNote, true);
        LayoutUtils.fillRemaining(startOverpanel);        
        this.add(startOverpanel);
        okButton.setDefaultOn(true);        
        okButton.setText(telnerex.components.StringBank.CONTINUE_1.getI18n());
        // Packed after all rows are added so the non-resizable dialog fits its content.
        this.pack();                
        this.setLocationRelativeTo(telnerex.frame.BaseFrame.instance());
        this.createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
        this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-StartOverDialog");
    }
    
    public void okButtonActionPerformed(ActionEvent event) {      
        
        String confirmLabelTitleKey = telnerex.dialog.Dialog2StringBank.Start_Over_Confirm_Label.getI18n();
		if(dedupEnabled) {
			confirmLabelTitleKey = telnerex.dialog.Dialog2StringBank.Start_Over_Confirm_Label1.getI18n();
		}		 
		String confirmLabelTextKey= new String(telnerex.dialog.Dialog2StringBank.Start_Over_Confirm_Text.getI18n()); 
		// The title template is formatted with this dialog's toString() as argument 0 and the
		// required confirmation text as argument 1.
		String confirmLabel =   java.text.MessageFormat.format(confirmLabelTitleKey,
				  	toString(),
				  	confirmLabelTextKey);
		String confirm = UTF8String.emptyString;
		// The loop continues while confirm is empty: a mismatch resets it to empty, while a match
		// replaces it with the non-empty log text, which ends the loop.
		while(confirm.length()==0){  	  		  	  		  	        						  
		  	confirm = telnerex.components.Utilities.showInputDialog(getContext(), telnerex.frame.BaseFrame.instance(),
									confirmLabel,
									telnerex.components.StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
									2,
									0);
            //user press Cancel button on input dialog, just return to outside task.
            if(confirm == null) {
                // Cancel leaves without sending anything and without the base OK handling.
                return;
            }	            
			
			// Matching ignores surrounding spaces and case, so if the required text is CONFIRM,
			// the input " confirm " is accepted.
			if(confirm.length() ==0 || !confirm.trim().equalsIgnoreCase(confirmLabelTextKey)) {
				telnerex.components.Utilities.showErrorMessage(
					telnerex.treenode.TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());				
				// ask again until the user confirms or cancels
				confirm = UTF8String.emptyString;
			}else {
				confirm = "Start Over Confermed by user: " + confirm;
				Logger.instance().println(confirm);
				
				// invokeLater defers the request until this handler, including the base OK
				// handling below, has returned.
				javax.swing.SwingUtilities.invokeLater(new Runnable(){
                                                           public void run() {
															
															telnerex.msgs.MediaManager.MMStartOverReq startOverReq = new telnerex.msgs.MediaManager.MMStartOverReq();
															
															telnerex.msgs.CvEntities.StoragePolicyEntity storagePolicyEntity = new telnerex.msgs.CvEntities.StoragePolicyEntity();
															storagePolicyEntity.setStoragePolicyId(entity.getStoragePolicyId());
															storagePolicyEntity.setStoragePolicyName(entity.getStoragePolicyName());
															startOverReq.setStoragePolicy(storagePolicyEntity);
															startOverReq.setBSealDDB(dedupEnabled);
															
															try {
																telnerex.net.XMLServerObject srvObj = telnerex.net.XMLServerObject.getInstance(getContext());
																telnerex.msgs.MediaManager.MMStartOverResp resp = (telnerex.msgs.MediaManager.MMStartOverResp)srvObj.requestServer(startOverReq);
																
																// A non-zero error code shows the server's error
																// string and skips the submitted message.
																if(resp.getErrorCode() != 0) {
																	telnerex.components.Utilities.showErrorMessage(resp.getErrorString(),
                                                                      telnerex.components.StringBank.ERROR_MESSAGE.getI18n());
																	return;
																}															
																telnerex.components.Utilities.showInfoMessage(MediamanagementStringBank.
                                                                        Start_Over_Request_Submitted.getI18n());

															} catch (java.rmi.RemoteException e) {
															
																telnerex.components.Utilities.showErrorMessage(e.getMessage());
															}
                                                           }});
					}  //else user inputs confiremed string.	
			}  //end of while
			// Reached only after a matching confirmation, since cancel returns from inside the
			// loop.
			super.okButtonActionPerformed(event);
    }
	
	
}
