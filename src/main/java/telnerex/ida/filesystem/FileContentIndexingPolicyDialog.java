package telnerex.ida.filesystem;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.common.ContentIndexPolicy.ITabHandler;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyResp;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.SetConfigurationPolicyReq;
import telnerex.net.XMLServerObject;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Dialog that creates or edits a file system content indexing policy, one tab per eligible panel,
 * all sharing one policy details model.
 */
public class FileContentIndexingPolicyDialog extends PDialog
{
	private static final long serialVersionUID = 7937918228421826840L;
	
	private IContext context;
	private PolicyOperation operationMode;
	private ConfigurationPolicy policy;
	
	private FileSystemContentIndexingPolicyDetails fileCIPolicy;
	
	private Vector<Enum> tabsToShow=new Vector<Enum>();
	private FileContentIndexingPolicyGeneralPanel generalPanel;
	private FileContentIndexingPolicyAssociationPanel associatePanel;
	private FileContentIndexingPolicyFilterPanel filterPanel;
	private FileContentIndexingPolicyAlertPanel alertPanel;
	private FileContentIndexingPolicyBackupConfigurationsPanel dataAccessNodes;
	private ClientAndClientGroupSelectionPanel.SelectionPanel dataAccessNodesPanel;
	
	public FileContentIndexingPolicyDialog(IContext context,BaseFrame parent,
			ConfigurationPolicy policy,PolicyOperation operationMode)
	{
		super(context, BaseFrame.instance());
		setTitle(FsdmStringBank.File_Create_New_Content_Indexing_Policy);
		this.context = context;
		this.operationMode = operationMode;
		this.policy=policy;
		
		// Every panel is built from this single details object, so it must exist before the tabs
		// are created below.
		fileCIPolicy = new FileSystemContentIndexingPolicyDetails(context, operationMode, policy);
		
		// present a new dialog with the eligible tabs
		tabsToShow.addAll(getEligibleTabs());
		for (Enum name : tabsToShow)
		{
			// create a panel for each one of the tabs
			JComponent tab = createPanel(name);
			if (tab != null)
			{
				tabbedPane.addTab(name, tab);
			}
		}
		// The edit title needs the policy name, so in MODIFY mode the policy must carry a policy
		// entity.
		if(this.operationMode==PolicyOperation.MODIFY){
			this.setTitle(MessageFormat.format(FsdmStringBank.File_Edit_Content_Indexing_Policy.getI18n(), policy.getPolicyEntity().getPolicyName()));
		}
		// Packing happens after all tabs are added so the dialog is sized to fit the largest
		// panel.
		pack();
		// position the dialog relative to the main frame
		setLocationRelativeTo(BaseFrame.instance());
	}
	
	/**
	 * Returns the tabs to show for the current operation mode.
	 * @return List<Enum>
	 */

	private List<Enum> getEligibleTabs()
	{
		List<Enum> tabs = new ArrayList<Enum>();
		// Only CREATE and MODIFY get tabs; any other mode leaves the dialog with no tabs and no
		// panels to validate or save.
		switch (operationMode)
		{
		case CREATE:
		case MODIFY:
			tabs.add(StringBank.GENERAL);
			tabs.add(StringBank.Association);
			// The alert panel is never listed here, so alertPanel stays null and is skipped by
			// validation and saving.
			tabs.add(MediamanagementStringBank.File_Filter);
			tabs.add(IdaStringBank.Data_Access_nodes);
			break;
		default:
			break;
		}
		return tabs;
	}
	/**
	 * Creates the panel for the given tab.
	 * @param name the tab identifier
	 * @return the panel for the tab, or an empty panel for unknown tabs
	 */
	private JComponent createPanel(Enum name)
	{
		// Tab names are enum constants, so identity comparison is enough.
		if (name == StringBank.GENERAL)
		{
			generalPanel = new FileContentIndexingPolicyGeneralPanel(fileCIPolicy);
			return generalPanel;
		}
		if (name == StringBank.Association)
		{
			associatePanel = new FileContentIndexingPolicyAssociationPanel(fileCIPolicy);
			return associatePanel;
		}
		if(name==MediamanagementStringBank.File_Filter){
			filterPanel = new FileContentIndexingPolicyFilterPanel(fileCIPolicy);
			return filterPanel;
		}
		if(name==MediamanagementStringBank.CIFallenBehind){
			alertPanel = new FileContentIndexingPolicyAlertPanel(fileCIPolicy);
			return alertPanel;
		}
		if(name==IdaStringBank.Data_Access_nodes){
			dataAccessNodes=new FileContentIndexingPolicyBackupConfigurationsPanel(fileCIPolicy);
			// The tab shows the selection panel, while saving goes through the wrapper; both
			// fields must be set together.
			dataAccessNodesPanel=dataAccessNodes.constructPanel();
			return dataAccessNodesPanel;
		}
		// An unknown tab gets an empty placeholder instead of a null, so it still appears.
		return new JPanel();
	}

	/**
	 * Intended to delay the saving of the updates until the user asks to
	 * commit changes
	 * 
	 * @param validateOnlyFlag
	 *            a boolean designating whether or not to only validate the
	 *            userinput. if false, the panels' input is also written
	 *            back into the policy
	 * @return true if all input is valid and commited, or other wise false
	 */
	private boolean saveChanges(boolean validateOnlyFlag) {
		// make sure that input is valid
		if (!isUserInputValid(validateOnlyFlag)) {
			return false;
		}

		// Panels write into the same policy object the request sends, and only when all input was
		// valid.
		if (!validateOnlyFlag) {
			if (generalPanel != null)
				generalPanel.updateModelFromView(policy);
			if(associatePanel!=null)
				associatePanel.updateModelFromView(policy);
			// Both must be set: the selection panel is what was validated, but its wrapper writes
			// the model.
			if(dataAccessNodesPanel!=null && dataAccessNodes!=null)
				((ITabHandler) dataAccessNodes).updateModelFromView(policy);
			if(filterPanel!=null)
				filterPanel.updateModelFromView(policy);
			if(alertPanel!=null)
				alertPanel.updateModelFromView(policy);
		}
		return true;
	}

	/**
	 * Sends the policy to the server.
	 * @return true if the request succeeded, otherwise false
	 */
	private boolean sendRequest()
	{
		// generate a request raw object
		SetConfigurationPolicyReq resquest = new SetConfigurationPolicyReq();
		Object resp = null;
		// merge the request with the policy
		resquest.setPolicy(policy);

		// send the request to the server and keep the response
		try
		{
			resp = XMLServerObject.getInstance(
					this.getContext()).requestSPFromServer(resquest);
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(BaseFrame.instance(), e
					.getMessage());
			return false;
		}

		// A failure is reported only when the error code is nonzero and a message is present; a
		// nonzero code with an empty message counts as success.
		if (resp instanceof GenericResp
				&& (((GenericResp) resp).getErrorCode() != 0)
				&& (((GenericResp) resp).getErrorMessage().length() > 0))
		{
			Utilities.showErrorMessage(BaseFrame.instance(),
					((GenericResp) resp).getErrorMessage());
			return false;
		}
		// The same rule applies to the nested response; a reply of any other type is treated as
		// success.
		if ((resp instanceof ConfigurationPolicyResp)
				&& (((ConfigurationPolicyResp) resp).getResp().getErrorCode() != 0)
				&& (((ConfigurationPolicyResp) resp).getResp()
						.getErrorMessage().length() > 0))
		{
			Utilities.showErrorMessage(BaseFrame.instance(),((ConfigurationPolicyResp) resp).getResp()
							.getErrorMessage());
			return false;
		}
		return true;
	}
	
	
	/**
	 * Validates the input of every tab and selects the first invalid one.
	 * @param checkOnly if true, no validation takes place
	 * @return true if all input is valid, otherwise false
	 */
	private boolean isUserInputValid(boolean checkOnly)
	{
		
		// Despite the flag name, true skips every check and returns true.
		if(!checkOnly)
		{
			// Panels are checked in tab order and the first invalid one is brought to the front; a
			// panel that was never created (null) fails the instanceof test and is skipped.
			if(generalPanel instanceof ITabHandler){
				if ( !generalPanel.isValidInput() )
				{
					tabbedPane.setSelectedComponent(generalPanel);
					return false;
				}
			}
			if(associatePanel instanceof ITabHandler){
				if ( !associatePanel.isValidInput() )
				{
					tabbedPane.setSelectedComponent(associatePanel);
					return false;
				}
			}
			if(dataAccessNodesPanel instanceof ClientAndClientGroupSelectionPanel.SelectionPanel){
				if ( !dataAccessNodesPanel.isUserInputValid() )
				{
					tabbedPane.setSelectedComponent(dataAccessNodesPanel);
					return false;
				}
			}
			if(filterPanel instanceof ITabHandler){
				if ( !filterPanel.isValidInput() )
				{
					tabbedPane.setSelectedComponent(filterPanel);
					return false;
				}
			}
			if(alertPanel instanceof ITabHandler){
				if ( !alertPanel.isValidInput() )
				{
					tabbedPane.setSelectedComponent(alertPanel);
					return false;
				}
			}
		}
		return true;
	}


	/**
	 * The action to take when the OK button is pressed
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent evt)
	{
		// Nothing is sent unless every tab validated and wrote back its values.
		if ( !saveChanges() )
		{
			return;
		}
		// The dialog closes only when the server accepts the policy; on failure it stays open with
		// the user's input.
		if(sendRequest())
		{
			super.okButtonActionPerformed(evt);
		}
	}
	
	

	/**
	 * Intended to delay the saving of the updates until the user asks to
	 * commit changes
	 * 
	 * @return true if all input is valid and commited, or other wise false
	 */
	public boolean  saveChanges()
	{
		return saveChanges(false);
	}
}
