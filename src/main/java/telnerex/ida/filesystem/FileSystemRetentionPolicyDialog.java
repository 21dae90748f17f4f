/*
 * Presents a tabbed dialog for creating or modifying a file-system retention policy and sends the
 * result to the server. The constructor wraps the given policy in a RetentionPolicyDetails shared
 * by the tabs, picks the tabs from the operation mode and, when modifying, retitles the dialog
 * with the policy name. Pressing OK validates each tab and writes each tab's values into the same
 * policy object the caller passed in. It then sends a SetConfigurationPolicyReq, and the dialog
 * closes only if the server reports no error.
 */
package telnerex.ida.filesystem;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ContentIndexPolicy.ITabHandler;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyResp;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.SetConfigurationPolicyReq;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class FileSystemRetentionPolicyDialog extends PDialog {

	private static final long serialVersionUID = -8659207924493750135L;
	private IContext context;
	private PolicyOperation operationMode;// Mode this dialog serves, i.e. create or modify
	private ConfigurationPolicy policy;
	/**
	 * Filled once from getEligibleTabs; the order of this list is the tab order.
	 */
	private Vector<Enum> tabsToShow  = new Vector<Enum>();  // Tabs to display
	private FileSystemRetentionPolicyGeneralPanel generalPanel;
	private FileSystemRetentionPolicyAssociationPanel associationPanel;
	private RetentionPolicyDetails fileRetentionPolicyDetails;
	
	/**
	 * Constructor for creating or modifying a retention policy
	 * @param context
	 * @param parent
	 * @param filePolicy
	 * @param operationMode
	 */
	public FileSystemRetentionPolicyDialog(IContext context, BaseFrame parent, ConfigurationPolicy filePolicy, PolicyOperation operationMode) {
		super(context, BaseFrame.instance());
		// The create title is set first and replaced below in modify mode.
		setTitle(FsdmStringBank.FileSystem_Create_New_Retention_Policy);
		this.context=context;
		this.operationMode=operationMode;
		policy = filePolicy;
		// Built from the same policy object, so edits made in the panels land in the caller's
		// policy.
		this.fileRetentionPolicyDetails = new RetentionPolicyDetails(context, operationMode, filePolicy);
		this.tabsToShow.addAll(getEligibleTabs());
		
		
		 	 
		for (Enum tab : this.tabsToShow) {
			JComponent panelToDisplay = createPanel(tab);
			if(panelToDisplay != null) {
				tabbedPane.addTab(tab, panelToDisplay);
			}
		}
		
		if (this.operationMode == PolicyOperation.MODIFY) {
			setTitle(MessageFormat.format(FsdmStringBank.FileSystem_Edit_Retention_Policy.getI18n(),
					filePolicy.getPolicyEntity().getPolicyName()));
		}
		
		this.setMinimumSize(new Dimension(400, 300));
		this.pack();
		
		this.setLocationRelativeTo(BaseFrame.instance());
	}
	
	/**
	 * To get tabs to show to the user by considering operation mode
	 * @return tabs in display order
	 */
	private List<Enum> getEligibleTabs(){
		List<Enum> elgibleTabsList = new ArrayList<Enum>();
		
		// Tabs in display order
		switch(this.operationMode) {
		case CREATE:
			elgibleTabsList.add(StringBank.GENERAL);
			elgibleTabsList.add(StringBank.Association);
			break;
			
		// Modify mode leaves out the Association tab, so associationPanel stays null and the
		// policy's existing associations are not rewritten.
		case MODIFY:
			elgibleTabsList.add(StringBank.GENERAL);
			break;
		}
		
		return elgibleTabsList;
	}
	
	/**
	 * Create panel for the given tab
	 * @param tabTitle
	 * @return panel to display in the tab
	 */
	private JComponent createPanel(Enum tabTitle) {
		if(tabTitle == StringBank.GENERAL) {
			this.generalPanel = new FileSystemRetentionPolicyGeneralPanel(this.fileRetentionPolicyDetails);
			return this.generalPanel;
		} else if(tabTitle == StringBank.Association) {
			this.associationPanel = new FileSystemRetentionPolicyAssociationPanel(this.fileRetentionPolicyDetails);
			return this.associationPanel;
		}
		
		// Any other tab gets an empty panel.
		return new JPanel();
	}

	/**
	 * With bValidate false, the tabs are checked and then copied into policy; with true, both
	 * steps are skipped and true is returned. Panels not created in the current mode are skipped.
	 */
	private boolean saveChanges(boolean bValidate) {
		if(!isUserInputValid(bValidate)) {
			return false;
		}
		
		// update UI to model
		if(!bValidate) {
			if (this.generalPanel != null){
				this.generalPanel.updateModelFromView(this.policy);
			} 
			if (this.associationPanel != null){
				this.associationPanel.updateModelFromView(this.policy);
			}
		}
		
		return true;
	}

	/**
	 * A reply that is neither response type, or an error code with an empty message, counts as
	 * success.
	 */
	private boolean sendRequest() {

		SetConfigurationPolicyReq req=new SetConfigurationPolicyReq();

		req.setPolicy(this.policy);
		Object response;
		try {
			response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
			if (response instanceof GenericResp)
			{
				if(((GenericResp)response).getErrorCode() != 0 && ((GenericResp)response).getErrorMessage().length()>0){
					Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)response).getErrorMessage()); 
					return false;
				}
			}
			else if (response instanceof ConfigurationPolicyResp) {
				// ConfigurationPolicyResp carries its status in a nested response, which is
				// checked by the same rule.
				if(((ConfigurationPolicyResp)response).getResp().getErrorCode() != 0 && ((ConfigurationPolicyResp)response).getResp().getErrorMessage().length()>0){
					Utilities.showErrorMessage(BaseFrame.instance(), ((ConfigurationPolicyResp)response).getResp().getErrorMessage()); 
					return false;
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage()); 
			return false;
		}
		
		return true;
	}

	// Validate user input and ensure it is valid.
	private boolean isUserInputValid(boolean bValidateOnly) {
		
		// instanceof is false for null, so a tab not created in this mode is not checked.
		if(!bValidateOnly) {
			// validate input of each tab
			if((this.generalPanel instanceof ITabHandler) && (!this.generalPanel.isValidInput())) {
				return false;
			}
			
			if((this.associationPanel instanceof ITabHandler) && (!this.associationPanel.isValidInput())){
				return false;
			} 
		}
		
		return true;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// Invalid input keeps the dialog open without contacting the server.
		if (!saveChanges())
		{
			return;
		}
		
		// On failure the error has already been shown and the dialog stays open, with the tab
		// values already copied into the policy.
		if (sendRequest())
		{
			super.okButtonActionPerformed(e);
		}
	}
	
	
	/**
	 * The public entry point always takes the full path: validate the tabs, then copy their values
	 * into the policy.
	 */
	public boolean saveChanges() {
		return saveChanges(false);
	}

}
