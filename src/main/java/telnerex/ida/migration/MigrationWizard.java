/*
 * Shows a step-by-step dialog that collects settings for moving an application instance to the
 * cloud and, when the user finishes, sends a workflow start request built from those settings. The
 * constructor derives page parameters and the source association from the selected tree node. It
 * then calls createWizardDialog, which assembles the pages, shows the dialog and calls runTaskJob
 * if the recorded action is 4. Clicks that reach actionPerformed are queued onto the event thread
 * and routed through buttonActionPerformed, which first walks every remaining page with
 * processAllPages for Finish and Save as Script. Three setter overrides keep the script button's
 * enabled and visible state in step with button code 4.
 */
package telnerex.ida.migration;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.AppMigrationConfig;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.net.GUIMessage;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class MigrationWizard extends WizardDialog {
    private static final long serialVersionUID = 1L;
    
    public static final int SAVE_AS_SCRIPT_BUTTON = 32;    
    /**
     * createWizardDialog gives this button its icon and registers the wizard as its listener, so
     * its clicks arrive at actionPerformed.
     */
    protected JButton saveAsScriptButton = new JButton(FeatureStringBank.SAVE_AS_SCRIPT.getI18n());
    
	AppMigrationConfig appMgrConfig;
	boolean isEditSchedule = false;

	public MigrationWizard(Frame parent, CommNetTreeNode tnInstance) {	
		super(parent, "", true, 560, 540, true);		
		// The same entity object is handed to the page parameters and later wrapped as the source
		// instance of the config.
		GenericEntity entity = tnInstance.getEntity();
		MigrationConfigurerParams params = new MigrationConfigurerParams(tnInstance.getContext(), entity);
		params.setOsType(tnInstance.getClientNode().getOSType());
		entity.setOsType(tnInstance.getClientNode().getOSVersion());
		String instanceVersion = "";
		// The version comes from whichever of the three node types this is; any other node type
		// leaves it as the empty string.
		if(tnInstance instanceof ClientNode) {
			instanceVersion = ((ClientNode)tnInstance).getVersion();
		}
		else if(tnInstance instanceof OInstanceNode) {
			instanceVersion = ((OInstanceNode)tnInstance).getVersion().getVersion();
		}
		else if(tnInstance instanceof CVSqlInstanceNode) {
			instanceVersion = ((CVSqlInstanceNode)tnInstance).getVersion();
		}
		params.setInstanceVersion(instanceVersion);

		// This config object is handed both to the wizard controller and to runTaskJob, which
		// builds the request from it.
		appMgrConfig = new AppMigrationConfig();
		appMgrConfig.setSrcInst(MigrationUtils.createAssocEntity(tnInstance .getEntity()));

		this.createWizardDialog(params, appMgrConfig, 1);
	}
	
	public WizardDialog createWizardDialog(MigrationConfigurerParams params, AppMigrationConfig appMgrConfig, int index) {		
		setTitle(IdaStringBank.MIGRATE_TO_CLOUD);

		//Add save as script button
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon("saveAsScript"));
		saveAsScriptButton.addActionListener(this);
		
		// Pages are cast to AbstractMigrationWizardPage, so every page added below must extend it.
		// nextPage advances only when the current page's isUserInputValid returns true, which lets
		// a page block Next and show its own error.
		IWizardController wizardController = new DefaultWizardController(index, appMgrConfig) {
			
			public synchronized boolean hasActiveNextPage() {
				if(!((AbstractMigrationWizardPage)getCurrentPage()).isUserInputValid()){					
					return true;
				}
				
				return false;
			}
			
			@Override
			public synchronized void nextPage() {
				if(((AbstractMigrationWizardPage)getCurrentPage()).isUserInputValid()){
					super.nextPage();
				}
			}
		};
		
		ApplicationInfoPage applicationInfoPage = new ApplicationInfoPage(this, params);
		ConfigurationOptionsPage configurationOptionsPage = new ConfigurationOptionsPage(this, params);
		SwConfigOptionsPage swConfigOptionsPage = new SwConfigOptionsPage(this, params);
		LiveSyncOptionsPage liveSyncOptionsPage = new LiveSyncOptionsPage(this, params);
		FirewallConfigurationPage firewallConfigurationPage = new FirewallConfigurationPage(this, params);
		
		// Page order is: application info; content selection for SQL Server sources only;
		// configuration options; software configuration for Oracle sources only; firewall; then
		// live sync. For example, an Oracle source gets five pages, and a source of neither kind
		// gets four.
		wizardController.addPage(applicationInfoPage);		
		if (GUIMessage.isSqlServerAppType(params.getSourceEntity().getApplicationId())) {
			wizardController.addPage(new ContentSeletionPage(this, params));
		}
		wizardController.addPage(configurationOptionsPage);
		if (GUIMessage.isOracleAppType(params.getSourceEntity().getApplicationId())) {
			wizardController.addPage(swConfigOptionsPage);
		}
		wizardController.addPage(firewallConfigurationPage);		
		wizardController.addPage(liveSyncOptionsPage);
			
		setWizardController(wizardController);	    	    	    
		setVisible(true);
		
		// 4 is the code that finishButtonActionPerfomed stores in buttonPressed, so the job starts
		// only after a successful finish; other codes, such as 32 from Save as Script, skip it.
		if(getActionPerformed() == 4) {
			runTaskJob(params, appMgrConfig);
		}
		
		return this;
	}
	
	/**
	 * Builds a request and sends it through ReportMessageHelper, using the returned error info.
	 * Only a failure is reported, as an error dialog; success leads to no further action here.
	 */
	private void runTaskJob(MigrationConfigurerParams params, AppMigrationConfig appMgrConfig) {		
		Object request = null;
		if (isEditSchedule) {
			request = new ModifyTaskReq();
		} else {
			StartWorkflow startWorkflow = new StartWorkflow();
			// The workflow options are the XML produced from the collected params and config.
			startWorkflow.setOptions(MigrationUtils.getInputXML(params, appMgrConfig));
			startWorkflow.getWorkflow().setWorkflowName("Migrate-To-Cloud");
			
			startWorkflow.getClient().setClientId(2);
			
			request = startWorkflow;

		}
		
		Object[] datas = new Object[1];
		ReportErrorInfo errorInfo = ReportMessageHelper.sendXMLMessageRequest(params.getContext(), request, datas);
		
		if (!errorInfo.isSuccess()) {
			Utilities.showErrorMessage(errorInfo.getMessage());
		}
	}

    @Override
    public void finishButtonActionPerfomed(ActionEvent e) {
    	// Only the current page is checked here, because when finish arrives through
    	// buttonActionPerformed, processAllPages has already walked the remaining pages.
    	// deactivated runs first so the page gets its leave hook. buttonPressed is then set to 4,
    	// the value createWizardDialog tests before starting the job.
    	AbstractMigrationWizardPage currentPage = (AbstractMigrationWizardPage)getCurrentPage();
    	if (currentPage.isUserInputValid()) {
    		currentPage.deactivated();
    		buttonPressed = 4;
        	super.finishButtonActionPerfomed(e);
    	}
    }
	
	@Override
    public void setEnableButton(int button, boolean bLoc)
    {
        super.setEnableButton(button, bLoc);
        // Only button 4 is mirrored onto the script button, so Save as Script is enabled exactly
        // when that button is.
        if (button == 4)
            saveAsScriptButton.setEnabled(bLoc);
    }

    @Override
    public void setEnableButtons(int buttons)
    {
        super.setEnableButtons(buttons);
        // This is a bit test: a mask of 6 (2|4) enables the script button, and a mask of 2
        // disables it.
        if ((buttons & 4) != 0)
            saveAsScriptButton.setEnabled(true);
        else
            saveAsScriptButton.setEnabled(false);
    }

    @Override
    public void setVisibleButton(int buttons, boolean bLoc)
    {
        super.setVisibleButton(buttons, bLoc);
        // This is an equality test, not a bit test: only a call with exactly 4 changes the script
        // button's visibility, and a mask such as 6 leaves it unchanged.
        if (buttons == 4)
            saveAsScriptButton.setVisible(bLoc);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        final ActionEvent tempe = e;
        // Handling is deferred to a later event-queue turn, so the page walk and any dialogs it
        // opens run after the current click event has finished dispatching.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                buttonActionPerformed(tempe);
            }
        });
    }
    
    /**
     * Advances page by page from the current one until no next page exists, and returns true only
     * if the walk reaches the end. A page that is not the last step, fails checkValid and does not
     * allow finish stops the walk with a message and moves focus to Next or Finish. A page whose
     * isUserInputValid is false stops it with no further message here. Each step calls nextPage
     * and then updateState, so the buttons follow the new page.
     */
    private boolean processAllPages() {    	
    	while(wizardController.hasNext()) {
    		if(wizardController.getCurrentIndex() < wizardController.getSteps().length-1 && !wizardController.getCurrentPage().checkValid() && !wizardController.getCurrentPage().isFinishAllowed()) {
                JOptionPane.showMessageDialog(this, CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n());
                if (nextButton.isEnabled() && wizardController.hasNext()) {
                    nextButton.requestFocus();
                } else if (finishButton.isEnabled() && !wizardController.hasNext()) {
                    finishButton.requestFocus();
                }
                return false;    			    			
    		} else if(!((AbstractMigrationWizardPage)wizardController.getCurrentPage()).isUserInputValid()) {
    			return false;
    		}    		
    		else {
    			wizardController.nextPage();
    			updateState();
    		}    		
    	}    	
    	    	
    	return true;
    }
    
    /**
     * Finish and Save as Script both require processAllPages to succeed first; every other source
     * goes to the superclass handler.
     */
    private void buttonActionPerformed(ActionEvent e) {
    	if(e.getSource() == finishButton) {    		
    		if(processAllPages()) {
    			finishButtonActionPerfomed(e);
    		}    		
    	} else if (e.getSource() == saveAsScriptButton) {
    		// The code is set to 32 before the walk, distinct from the 4 that finish records.
    		buttonPressed = SAVE_AS_SCRIPT_BUTTON;
    		
    		if(processAllPages()) {
    			SaveAsScriptDialog saveAsScriptDlg = new SaveAsScriptDialog(null, this.getTitle());
                saveAsScriptDlg.setVisible(true);
                
                // OK on the script dialog closes and hides the wizard. Cancelling resets the
                // recorded action to 0 and shows the wizard again so the user can go on editing.
                if (saveAsScriptDlg.isOkClicked()){                
                    this.close();
                    this.setVisible(false);
                }else{
                    setActionPerformed(0);
                    this.setVisible(true);
                }
    		}
    	} else {
    		super.actionPerformed(e);
    	} 
    }
}
