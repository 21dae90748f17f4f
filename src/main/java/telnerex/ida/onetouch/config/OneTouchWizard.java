/*
 * Builds and runs a multi-page wizard that either sets up a VM provisioning task (operation
 * VIRTUALIZE) for a client or produces a one-touch response file. The constructors choose an
 * originator label, and createWizardDialog maps that label to a vendor and a location page. It
 * then adds pages that share one CVTask and one OneTouchConfigurerParams, and shows the dialog.
 * When setVisible returns with finish recorded (action 4), the response bean is exported as XML to
 * a file the user picks, or the task is sent as a create or modify request. Button clicks are
 * handed on through invokeLater to buttonActionPerformed, which checks the remaining pages before
 * it finishes or saves a script.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.RegisterAccessTokenReq;
import telnerex.msgs.App.RegisterAccessTokenResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.ResponseFile.ResponseFileUserCredentials;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.CvEntity;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class OneTouchWizard extends WizardDialog {
	
	private static final long serialVersionUID = 1L;
    
    /**
     * Action code that buttonActionPerformed stores in buttonPressed when Save As Script is
     * clicked, so it differs from the finish code 4 that createWizardDialog checks after the
     * dialog closes.
     */
    public static final int  SAVE_AS_SCRIPT_BUTTON =32;
    
    /**
     * Save As Script button
     */
    protected  JButton saveAsScriptButton = new JButton(FeatureStringBank.SAVE_AS_SCRIPT.getI18n());
    /**
     * Installed by the vendor-specific constructors only when the originator is not the one-touch
     * configuration label; it opens the start-up options dialog for browseTask.
     */
    private JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
    
    /**
     * Task that every page edits and that is finally sent or saved as a script; createWizardDialog
     * creates one through AdminTaskUtil when it is still null.
     */
    CVTask browseTask =null;
    /**
     * Selects ModifyTaskReq over CreateTaskReq in runTaskJob.
     */
    boolean isEditSchedule =false;
    /**
     * Set by createWizardDialog; the constructors use a local variable of the same name, so this
     * field stays null until then.
     */
    String originator =null;
    
    /**
     * Reopens an existing task: the source ClientNode is found by the task's client id and its
     * children are loaded before the pages are built.
     */
    public OneTouchWizard(CVTask cvTask, boolean isEditSchedule) {
        super(null, "", true, 680, 600, true);
        this.browseTask = cvTask;
        this.isEditSchedule = isEditSchedule;
        ClientNode cNode = (ClientNode)ClientsNode.instance(cvTask.getContext()).getChildOfId(cvTask.getEntity().getClientId());
        cNode.loadChildren();
         
        // Reads the first sub-task unconditionally, so the task passed in must already contain at
        // least one sub-task.
        SubTaskInfo  subTask = (SubTaskInfo)cvTask.getTaskInfo().getSubTasks().get(0);
        VMProvisioningOption vmOpProvOption = subTask.getOptions().getAdminOpts().getVmProvisioningOption();
        
        String originator = "";
        VMOpReq vmOpReq =null ;
        IdaStringBank title = IdaStringBank.Virtualize_Me;
        // An empty option list falls back to a fresh VMOpReq, whose vendor is then read on the
        // next line.
        if(vmOpProvOption.getVirtualMachineOption().size() > 0) 
            vmOpReq = (VMOpReq) vmOpProvOption.getVirtualMachineOption().get(0);
        else
            vmOpReq = new VMOpReq();
            
        VSVendor vendor =vmOpReq.getVendor();
        // Turns the stored vendor back into the same label that createWizardDialog matches, e.g.
        // VMW gives Virtualize_Me_VMWare, which later selects VirtualMachineLocationPage; an
        // unmatched vendor leaves the label empty, so no location page is chosen.
        if( vendor.equals(VSVendor.MICROSOFT))
        	originator=StringBank.Virtualize_Me_Hyper_V.getI18n();
        else if( vendor.equals(VSVendor.VMW))
        	originator=StringBank.Virtualize_Me_VMWare.getI18n();
        else if( vendor.equals(VSVendor.AZURE_V2))
        	originator=StringBank.Virtualize_Me_Azure.getI18n();
        else if( vendor.equals(VSVendor.AMAZON))
        	originator=StringBank.Virtualize_Me_Amazon.getI18n();
        else if( vendor.equals(VSVendor.ORACLE_CLOUD))
        	originator=StringBank.Virtualize_Me_OracleCloud.getI18n();
        else if (vendor.equals(VSVendor.AZURE_STACK))
        	originator=ClientStringBank.Virtualize_Me_Azure_Stack.getI18n();
        // The button row is rebuilt from scratch to place Advanced between Next and Finish; this
        // path has no Save As Script button.
        if(!originator.equals(ClientStringBank.One_touch_config.getI18n())){
         	advancedButton.addActionListener(this);
         	buttonPanel.removeAll();
         	LayoutUtils.addRow(buttonPanel,new JComponent[] { backButton, nextButton,
         		advancedButton, finishButton, cancelButton, helpButton }, false); 
         	
         }
        
         // Panel 2 makes createWizardDialog skip both the sub-task reset and the recovery points
         // page, so editing starts at the location page.
         createWizardDialog(title, cNode,2,originator);
        
    }
	/**
	 * Starts a new wizard for a client; the originator label decides the vendor, or, for the
	 * one-touch configuration label, the response-file flow.
	 */
	public OneTouchWizard(Frame frame, ClientNode clientNode,String originator) {
		super(frame, "", true, 680, 600, true);
		// Save As Script is only wired up here and is placed in the row only for non one-touch
		// originators.
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon("saveAsScript"));
        saveAsScriptButton.addActionListener(this);
        if(!originator.equals(ClientStringBank.One_touch_config.getI18n())){
        	advancedButton.addActionListener(this);
        	buttonPanel.removeAll();
        	LayoutUtils.addRow(buttonPanel,new JComponent[] { backButton, nextButton,
        		advancedButton, saveAsScriptButton, finishButton, cancelButton, helpButton }, false); 
        	
        }
		IdaStringBank title = IdaStringBank.Virtualize_Me;
		// Panel 1 keeps the recovery points page in the page list.
		int panelToShow = 1;
		if(originator.equals(ClientStringBank.One_touch_config.getI18n())){
			title = IdaStringBank.one_touch_response_configuration;
		}
		
		createWizardDialog(title, clientNode,panelToShow,originator);
	}
	
	/**
	 * Builds only the base dialog at 800 by 500; no controller or pages are set here.
	 */
	public OneTouchWizard(Frame frame, ClientNode clientNode) {
		super(frame, "", true, 800, 500, true);
	}

	@Override
    public void finishButtonActionPerfomed(ActionEvent e) {
		// The page is deactivated before it is validated so that it can push its current field
		// values first; finish is recorded only when the input is valid.
		AbstractOneTouchWizardPage aBaseSelectionPage = (AbstractOneTouchWizardPage) getCurrentPage();
		aBaseSelectionPage.deactivated();
		if(aBaseSelectionPage.isUserInputValid()){
        	// 4 is the finish code that createWizardDialog reads through getActionPerformed once
        	// setVisible returns.
        	buttonPressed = 4;
        	super.finishButtonActionPerfomed(e);
		}
    }
	/**
	 * Registers a new access token for the source client and stores it in the response file
	 * credentials, so the file can carry a token in place of a typed password.
	 */
	private void populateTokenInResponseFile(final ResponseFileBean responseBean,OneTouchConfigurerParams oneTouchConfigurerParams ){
		
		ResponseFileUserCredentials creds = responseBean.getCsinfo(true).getCreds(true);
		RegisterAccessTokenReq req = new RegisterAccessTokenReq();
		String clientName=oneTouchConfigurerParams.getSourceClientNode().getClientName();
		String guid = UUID.randomUUID().toString();
		// A random UUID keeps the token name unique for repeated exports of the same client, e.g.
		// client web01 gives OTTweb01 followed by the UUID.
		req.setTokenName("OTT"+clientName+guid);
		req.setScope(2);
		CVDate cvDate = new CVDate();
		// token expires one week from now
		cvDate.setTime(Long.valueOf(System.currentTimeMillis()/1000).intValue()+7*24*60*60);
		cvDate.set_type_(EntityType.DATE_TIME);
		req.setTokenExpires(cvDate);
		RegisterAccessTokenResp response  = OneTouchReponseFileUtils.getAccessTokenForClient(oneTouchConfigurerParams.getSourceClientNode().getContext(),req);
		
		// If the returned token is empty, the credentials stay unchanged and the exported file has
		// neither token nor password.
		if(!response.getToken(true).isEmpty()){
			String token  = response.getToken(true);
			creds.setToken(token);
			creds.setPassword("QSDK "+token);
		}
		
	}

    /**
     * Configures the pages, shows the dialog and acts on the result before returning the dialog
     * itself.
     */
    public WizardDialog createWizardDialog(IdaStringBank title, ClientNode sourceClientNode, int panelToShow,String originator) {
    	setTitle(title);
    	// Only an exact match with the one-touch configuration label switches to the two-page
    	// response-file flow; a null originator counts as a regular task.
    	boolean isOneTouchRequest = false;
    	if (originator!=null && originator.equals(ClientStringBank.One_touch_config.getI18n()))
    		isOneTouchRequest = true;
    	this.originator = originator;
    	ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(sourceClientNode.getActualId());
		clientEntity.setClientName(sourceClientNode.getName());
        Platform platform = OneTouchReponseFileUtils.getPlatformType(sourceClientNode.getOSType());
        OneTouchConfigurerParams oneTouchConfigurerParams = new OneTouchConfigurerParams(sourceClientNode.getContext(),clientEntity, platform);
        oneTouchConfigurerParams.setOneTouchRequest(isOneTouchRequest);
        oneTouchConfigurerParams.setOriginator(originator);
        oneTouchConfigurerParams.setSourceClientNode(sourceClientNode);
        // The first constructor sets browseTask before this call, so only the new-wizard path
        // creates a task here.
        if( browseTask ==null ){
        	browseTask = AdminTaskUtil.createVirtualizeMe(sourceClientNode);
        }
        /**
         * When we set the Step 0 we have to set the vmOp Request 
         * 
         * **/
        if (!isOneTouchRequest && panelToShow != 2) {
        	SubTaskInfo subTask = null;
        	if(browseTask.getTaskInfo().getSubTasks().size() > 0) 
        		 subTask = (SubTaskInfo)browseTask.getTaskInfo().getSubTasks().get(0);
        	else {
        		 subTask = new SubTaskInfo ();
        		 browseTask.getTaskInfo().getSubTasks().add(subTask);
        	}
            subTask.getSubTask().setOperationType(TaskOperationType.VIRTUALIZE_MACHINE);
            subTask.getSubTask().setSubTaskType(SubTaskType.ADMIN);
            subTask.getOptions().getAdminOpts().getVmProvisioningOption().setOperationType(VMOperationType.VIRTUALIZE);
        }
        
        IWizardController wizardController = new DefaultWizardController(panelToShow,browseTask) {
            public synchronized boolean hasActiveNextPage() {
            	AbstractOneTouchWizardPage aBaseSelectionPage = (AbstractOneTouchWizardPage) getCurrentPage();
                boolean nextEnabled = !aBaseSelectionPage.isUserInputValid();
                return nextEnabled ? true : false; 
            }

            // Next moves on only while the current page reports valid input; otherwise the wizard
            // stays on that page.
            @Override
            public synchronized void nextPage() {
            	AbstractOneTouchWizardPage aBaseSelectionPage = (AbstractOneTouchWizardPage) getCurrentPage();
            	if (aBaseSelectionPage.isUserInputValid()) {
            		super.nextPage();
            	}
            }
            
        };
        
        // The restore destination client is set to the source client before any page reads the
        // task.
        browseTask.getRestoreOptions().getDestination().getDestClient().setClientId(sourceClientNode.getActualId());
        // One cache handler is shared by the location page and the review page, so both work from
        // the same VM information.
        VMInfoCacheHandler vmInfoCacheHandler = new VMInfoCacheHandler(browseTask, new CvEntity(oneTouchConfigurerParams.getContext()), oneTouchConfigurerParams.getContext());
        RecoveryPointsPage recoveryPointsPage = new RecoveryPointsPage(this, oneTouchConfigurerParams, sourceClientNode);
        VirtualMachineLocationPage aBaseSelectionPage =null;
        // Read again after the sub-task setup above; the same option object is used after the
        // dialog closes to fetch the response bean.
        VMProvisioningOption vmOpProvOption = ((SubTaskInfo)browseTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getVmProvisioningOption();
        if(originator!=null){
        	// Adds a VMOpReq when the list is empty, so get(0) below and after the dialog always
        	// has an entry.
        	if(vmOpProvOption.getVirtualMachineOption().size() == 0) 
        		vmOpProvOption.getVirtualMachineOption().add(new VMOpReq());
        	VMOpReq vmOpReq = (VMOpReq)vmOpProvOption.getVirtualMachineOption().get(0);
        	// Each vendor label sets the vendor on both the request and the shared params and
        	// picks its location page; Azure and Azure Stack share AzureVirtualMachineLocationPage
        	// and differ only in the vendor value.
        	if(originator.equals(StringBank.Virtualize_Me_Hyper_V.getI18n())){
        		vmOpReq.setVendor(VSVendor.MICROSOFT);
        		oneTouchConfigurerParams.setVendor(VSVendor.MICROSOFT);
	        	aBaseSelectionPage = new HyperVVirtualMachineLocationPage(this, oneTouchConfigurerParams, vmInfoCacheHandler);
        	}
        	else if (originator.equals(StringBank.Virtualize_Me_VMWare.getI18n())){
        		vmOpReq.setVendor(VSVendor.VMW);
        		oneTouchConfigurerParams.setVendor(VSVendor.VMW);
        		aBaseSelectionPage = new VirtualMachineLocationPage(this, oneTouchConfigurerParams, vmInfoCacheHandler);
        	}
        	else if (originator.equals(StringBank.Virtualize_Me_Azure.getI18n())){
        		vmOpReq.setVendor(VSVendor.AZURE_V2);
        		oneTouchConfigurerParams.setVendor(VSVendor.AZURE_V2);
        		aBaseSelectionPage = new AzureVirtualMachineLocationPage(this, oneTouchConfigurerParams, vmInfoCacheHandler);
        	}
        	else if (originator.equals(ClientStringBank.Virtualize_Me_Azure_Stack.getI18n())){
        		vmOpReq.setVendor(VSVendor.AZURE_STACK);
        		oneTouchConfigurerParams.setVendor(VSVendor.AZURE_STACK);
        		aBaseSelectionPage = new AzureVirtualMachineLocationPage(this, oneTouchConfigurerParams, vmInfoCacheHandler);
        	}
        	else if (originator.equals(StringBank.Virtualize_Me_Amazon.getI18n())){
        		vmOpReq.setVendor(VSVendor.AMAZON);
        		oneTouchConfigurerParams.setVendor(VSVendor.AMAZON);
        		aBaseSelectionPage = new AmazonVirtualMachineLocationPage(this, oneTouchConfigurerParams, vmInfoCacheHandler);
        	}
        	else if (originator.equals(StringBank.Virtualize_Me_OracleCloud.getI18n())){
        		vmOpReq.setVendor(VSVendor.ORACLE_CLOUD);
        		oneTouchConfigurerParams.setVendor(VSVendor.ORACLE_CLOUD);
        		aBaseSelectionPage = new OracleCloudVirtualMachineLocationPage(this, oneTouchConfigurerParams, vmInfoCacheHandler);
        	}
        }
		ReviewRecoveryOptionsPage reviewOptionsPage = new ReviewRecoveryOptionsPage(this, oneTouchConfigurerParams, vmInfoCacheHandler);
		SubmitJobPage submitJobPage = new SubmitJobPage(this, browseTask);
		// Page order: one-touch runs recovery points then review; a regular task runs recovery
		// points (not when panel 2), the vendor location page, review and submit.
		if (isOneTouchRequest) 
		{
			wizardController.addPage(recoveryPointsPage);
			wizardController.addPage(reviewOptionsPage);
		} 
		else 
		{
			if(panelToShow != 2)
				wizardController.addPage(recoveryPointsPage);
			wizardController.addPage(aBaseSelectionPage);
			wizardController.addPage(reviewOptionsPage);
			wizardController.addPage(submitJobPage);
		}
        this.setWizardController(wizardController);
        // Control comes back here only when setVisible returns; the recorded action then decides
        // what happens next.
        this.setVisible(true);
        
        if(getActionPerformed() == 4) 
        {	
        	ResponseFileBean responseBean = ((VMOpReq)vmOpProvOption.getVirtualMachineOption().get(0)).getOneTouchResponse();
        	ResponseFileUserCredentials usersCreds = responseBean.getCsinfo(true).getCreds(true);
        	// A token is registered only for one-touch output and only when the user supplied
        	// neither a token nor a password.
        	if(oneTouchConfigurerParams.isOneTouchRequest() && usersCreds.getToken(true).isEmpty() && usersCreds.getPassword(true).isEmpty() )
        	{
        		populateTokenInResponseFile(responseBean, oneTouchConfigurerParams);
        	}
            if(isOneTouchRequest) 
            {
            	exportConfig(responseBean);
            }
            else 
            {
                // Any failure while encoding or sending the task is only logged, so the user sees
                // no message for exceptions raised here.
                try 
                {
                    Object[] os ={"vME job info : " + XMLEncoder.encode(browseTask, true)};
                    Logger.instance().println(os);
                    runTaskJob(browseTask);
                } catch (Exception ex) {
                    Object[] os ={"Error: Unable to rnn the job " ,
                        "Error message : " + ex.getMessage()
                    }; 
                    Logger.instance().println(os);
                    
                }
                
            }
        }
        
        return this;
    }
    
    /**
     * Writes the response bean as XML to a file chosen in a save dialog; returns true only after a
     * write, and false on cancel or any exception.
     */
    public boolean  exportConfig(ResponseFileBean responseBean){
    	
    	String respXML =null;
    	try {
    		respXML = XMLEncoder.encode(responseBean, false);
        	JFileChooser fc = new JFileChooser();
        	
    		// Default file name is OnetouchResponse, then _ and the first client's name when there
    		// is one, then _ and the current time in milliseconds, e.g.
    		// OnetouchResponse_web01_<millis>.xml.
    		String defaultfile = "OnetouchResponse";
    		if(responseBean.getClients().size() > 0) {
    			ClientInfo client = (ClientInfo) responseBean.getClients().get(0);
    			defaultfile+= ("_"+client.getClient().getClientName());
    		}
    		defaultfile+=("_"+Calendar.getInstance().getTimeInMillis());
    		
    		fc.setSelectedFile(new File((defaultfile+".xml")));
    		int returnVal = fc.showSaveDialog(BaseFrame.instance());
    		if (returnVal == JFileChooser.APPROVE_OPTION) {
				File file = fc.getSelectedFile();
				FileWriter fw = new FileWriter(file);
				fw.write(respXML);
				fw.close();
				return true;
    		}
    	
    	} catch(Exception ex) {
    		Object[] os ={"Error: Unable to save config file  : " + respXML,
                    "Error message : " + ex.getMessage()
                }; 
                Logger.instance().println(os);
    	}
		return false;
    }

    /**
     * Sends the task info in a modify request when editing a schedule and in a create request
     * otherwise; a failed reply is shown as an error message.
     */
    private void runTaskJob(CVTask task) {
    	Object sendObj = null;
        if(isEditSchedule) {
            ModifyTaskReq modifyReq = new ModifyTaskReq();
            sendObj = modifyReq;
            modifyReq.setTaskInfo(task.getTaskInfo());
        }else {
        	CreateTaskReq creqReq = new CreateTaskReq ();
        	sendObj = creqReq;
        	creqReq.setTaskInfo(task.getTaskInfo());
        }
        
        Object[] returnResult = new Object[1];
        ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest(task.getContext(), sendObj, returnResult);       
        
        if (!errInfo.isSuccess()) {
            Utilities.showErrorMessage(errInfo.getMessage());
        }
    }


    
    /**
     * Button 4 is mirrored onto Save As Script, so both buttons are enabled and disabled together.
     */
    public void setEnableButton(int button, boolean enable) {
        super.setEnableButton(button, enable);
        if(button == 4)
            saveAsScriptButton.setEnabled(enable);

    }
    
    /**
     * Treats the argument as a bit mask and tests bit value 4, e.g. 6 & 4 = 4 enables Save As
     * Script, while 3 & 4 = 0 disables it.
     */
    public void setEnableButtons(int buttons) {
        super.setEnableButtons(buttons);
        if((buttons & 4) != 0)
            saveAsScriptButton.setEnabled(true);
        else 
            saveAsScriptButton.setEnabled(false);
    }



    /**
     * Shows or hides Save As Script together with button 4.
     */
    public void setVisibleButton(int button, boolean visible) {
        super.setVisibleButton(button, visible);
        if(button == 4)
            saveAsScriptButton.setVisible(visible);

    }

    
    
    /**
     * Handling is deferred to a later event-queue task, so buttonActionPerformed runs only after
     * the current event has been fully processed.
     */
    public void actionPerformed(final ActionEvent e) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                buttonActionPerformed(e);
            }
        });
    }
    
    /**
     * Moves forward from the current page to the last one and checks each page on the way; returns
     * false and stays on the first page that fails.
     */
    private boolean processAllPages() {
        while(wizardController.hasNext()) {
            // A page that is not the last step, fails checkValid and does not allow finish stops
            // the walk with a message, and focus goes to Next or Finish, whichever applies.
            if(wizardController.getCurrentIndex() < (wizardController.getSteps().length-1) && 
                        !wizardController.getCurrentPage().checkValid() && 
                        !wizardController.getCurrentPage().isFinishAllowed() ) {
                JOptionPane.showMessageDialog(this, CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n());
                if(nextButton.isEnabled() && wizardController.hasNext())
                    nextButton.requestFocus();
                else if(finishButton.isEnabled() && !wizardController.hasNext())
                    finishButton.requestFocus();
                return false;
            }
            AbstractOneTouchWizardPage vmProvisioningWizardPage = (AbstractOneTouchWizardPage) wizardController.getCurrentPage();
			// The page's own input check must also pass; in that case it returns false without a
			// message.
			if (!vmProvisioningWizardPage.isUserInputValid()) {
				return false;
			}
			
        	wizardController.nextPage(); 
            // Button states are refreshed after each step, so setEnableButtons also updates Save
            // As Script.
            updateState();
        }
        return true;
        
    }

    private void buttonActionPerformed(ActionEvent e) {
        // Finish first walks all remaining pages, so every page is checked before the finish code
        // is recorded.
        if(e.getSource() == finishButton) {
            if(processAllPages())
                finishButtonActionPerfomed(e);
        }
        else if(e.getSource() == saveAsScriptButton){
            // The script code is stored before validation, so buttonPressed holds 32 even if a
            // page check fails.
            buttonPressed = SAVE_AS_SCRIPT_BUTTON;
            if(processAllPages()) {
                SaveAsScriptDialog saveAsDialog =new SaveAsScriptDialog(browseTask,getTitle());
                saveAsDialog.setVisible(true);
                // OK in the script dialog closes the wizard; cancelling resets the recorded action
                // to 0 and shows the wizard again so editing can go on.
                if(saveAsDialog.isOkClicked()) {
                    close();
                    setVisible(false);
                }
                else {
                    setActionPerformed(0);
                    setVisible(true);
                }
            }
        }
        else if(e.getSource() == advancedButton) {
     	   // The trigger buffers the start-up panel edits: OK commits the bindings and then the
     	   // buffer into browseTask, while Cancel flushes it so the task is left as it was.
     	   final Trigger trigger = new Trigger();
     	   PDialog dlg = new PDialog(browseTask.getContext(),this) {		    	    	    
     		   public void okButtonActionPerformed(ActionEvent aEvent) {		    	    	        
     			   Bindings.commitImmediately();
     			   if (trigger != null) {
     				   trigger.triggerCommit();
     			   }
     			   super.okButtonActionPerformed(aEvent);
     		   }	       

     		   public void cancelButtonActionPerformed(ActionEvent aEvent) {
     			   if (trigger != null) {
     				   trigger.triggerFlush();
     			   }		    	      	    	        			
     			   super.cancelButtonActionPerformed(aEvent);
     		   }
     	   };

     	   CVTabbedPane ctp = dlg.getTabbedPane();
     	   // The start-up panel edits browseTask directly through the shared trigger.
     	   StartupPanel startUpOptions = new StartupPanel(browseTask, trigger, false);
     	   ctp.addTab(AdminStringBank.StartUp, startUpOptions);     	       
     	   dlg.setTitle(IdaStringBank.Advanced_Virtualize_Me_Options.getI18n());
     	   dlg.getContentPane().add(ctp);
     	   dlg.pack();
     	   dlg.setVisible(true);  
        }
        else 
            super.actionPerformed(e);
    }   
}
