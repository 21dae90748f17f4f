package telnerex.clientgroup;
import telnerex.client.AdvancedClientLevelPanelXML;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.CheckboxListPriorityPanel;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.ClusterGroupAssociationPanel;
import telnerex.client.KPIsPanel;
import telnerex.components.CVTabbedPane;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.WorkstationSettingsPanel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.EditClientNameDialog;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.db.CloudDBCredentialManagerPanel;
import telnerex.ida.sharepoint.SharePointPseudoClientPanel;
import telnerex.ida.xChange.DagPseudoClientPanel;
import telnerex.msgs.App.BLReturnCode;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.PasskeyOpType;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.SetClientPropertiesResponse;
import telnerex.msgs.App.VirtualServerInstance;
import telnerex.msgs.Common.VSVendor;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager {
	private GeneralPanel generalPanel = null;
	ClientNode clientNode;			// node which was right clicked upon to bring this dlg up

	private Vector clientInterfaces = null;

	private JobConfigurationPanel jobConfigurationPanel = null;

	private EncryptionPanel encryptionPanel;
	private DagPseudoClientPanel _dagPanel;
	private SharePointPseudoClientPanel sharepointPanel;

	private AdvancedClientLevelPanelXML advancedPanel;
	private WorkstationSettingsPanel wbaSettingsPanel;
	private WebserverUrlsPanelXML webUrlPanel;
	AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
	ClientInfo clientInfo;

	private boolean isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow = false;
	private final boolean isNasClientComputer;
	private boolean isVirtualPseudoClient;
	private boolean isMsSqlPseudoClient;
	private boolean promptSecondPasskeyValidation = false;

	private ClusterGroupAssociationPanel clusterGroupAssociationPanel = null;

	private static final String[] INVALID_HTML_TAGS =
	{ "html", "head", "body", "title" };
	private CheckboxListPriorityPanel cloudConnectorMemberServerPanel;
	CVTabbedPane advTabbedPane;
	private boolean isAddedWithMainTab = false;
	private KPIsPanel kpisPanel;


	private VirtualServerInstance virtualServerInfo;

	public String oldClientName;			// Used to store the client Name before updating new value
	public String oldHostName;				// Used to store the client Host before updating new value
	public String oldClientDisplayName = ""; // Previous value of display name that user is trying to change from client computer PG
	public String oldCsHostName;			// Used to store the client CS Host before updating new value
	private boolean isClientNameChangedAllowed = Utilities.getRegistryKeyValue("bAllowModifyClientName", false);

	private boolean sendRequest( SetClientPropertiesRequest setClientProperties )
	{
		this.setBusyCursor();
		boolean success = true;
		Object response;
		response = XMLServerObject.sendRquestObject( this.getContext(), setClientProperties, new SetClientPropertiesResponse(), false );
		if (response instanceof SetClientPropertiesResponse)
		{
			boolean error = false;
			StringBuffer infoBuff = new StringBuffer();
			StringBuffer errorBuff = new StringBuffer();
			// A single response entry with a nonzero code is handled on its own: code 16, the
			// passkey-create case, code 2 and other codes each take a separate path. Any other
			// shape of response falls through to the per-entry loop below.
			if (((SetClientPropertiesResponse) response).getResponse().size() == 1
					&& ((((SetClientPropertiesResponse) response).getResponse().get(0))).getErrorCode() != 0)
			{
				long errID = 0;
				GenericEntityResponse genericEntityResponse = ((SetClientPropertiesResponse) response).getResponse().get(0);
				errID = genericEntityResponse.getErrorCode();

				// On a Yes answer the same request is sent again with the DB-only flag set. The
				// recursive call's result is not returned, so success here stays true whatever the
				// retry reports.
				if (errID == 16)		// server asks whether to update the name change only in the DB
				{
					if (0 == Utilities.showYesNoMessage(BaseFrame.instance(), Utilities.wrapStringInHtml(genericEntityResponse.getErrorString()), StringBank.CONFIRM.getI18n()))
					{
						this.resetCursor();
						setClientProperties.getClientProperties().setUpdateNameChangeOnlyInDBOnFailure(true);
						sendRequest(setClientProperties);
					}
				}
				else if (clientInfo.getClientProps().getPasskeyInfo().getPasskeyOpType() == PasskeyOpType.CREATE
						&& errID == 1
						&& ComponentsStringBank.Invalid_Passkey_Create.getI18n().equals(genericEntityResponse.getErrorString()))
				{
					promptSecondPasskeyValidation = true;
				}
				else if (errID == 2)
				{
					if (genericEntityResponse.getErrorString().length() != 0)
					{
						Utilities.showInfoMessage(this, Utilities.wrapStringInHtml(genericEntityResponse.getErrorString()+"\n",true), StringBank.INFORMATION.getI18n());

					}

				}

				else if (errID > 0)
				{
					Utilities.showErrorMessage(Utilities.wrapStringInHtml(genericEntityResponse.getErrorString(),true),StringBank.ERROR_MESSAGE.getI18n());
					success = false;
				}
				// Only the generic error branch clears success, so only that branch records
				// whether the window may still close despite the error.
				if(! success)
				{
					updateFailedwithErrorMessageAndStillCloseThePropertyWindow(genericEntityResponse.getErrorCode(),null);
				}
			}
			else
			{
				// In a multi-entry response, code 2 collects info text, any other positive code
				// collects error text, and code 0 may still carry a warning. Warning code 3 is
				// shown as information and any other nonzero warning as a warning.
				for (GenericEntityResponse genericEntityResponse : ((SetClientPropertiesResponse) response).getResponse())
				{
					if (genericEntityResponse.getErrorCode() == 2)
					{
						if(genericEntityResponse.getErrorString().length()==0 )
						{
							continue;
						}
						infoBuff.append(genericEntityResponse.getErrorString());
						infoBuff.append("\n");
					}
					else if (genericEntityResponse.getErrorCode() > 0)
					{
						error = true;
						errorBuff.append(genericEntityResponse.getErrorString());
						errorBuff.append("\n");
					}

					if (genericEntityResponse.getErrorCode() == 0)
					{
						if (genericEntityResponse.getWarningCode() == 3)
						{
							Utilities.showInfoMessage(this, Utilities.wrapStringInHtml(genericEntityResponse.getWarningMessage(),true), StringBank.INFORMATION.getI18n());
						}
						else if (genericEntityResponse.getWarningCode() != 0)
						{
							Utilities.showWarningMessage(this, Utilities.wrapStringInHtml(genericEntityResponse.getWarningMessage(),true));
						}
					}
				}
				// When there is any info text, the collected errors are never shown and success
				// stays true, even if some entries failed.
				if (infoBuff.toString().length()>0)
				{
					Utilities.showInfoMessage(this, Utilities.wrapStringInHtml(infoBuff.toString(),true), StringBank.INFORMATION.getI18n());
				}
				else if (error)
				{
					Utilities.showErrorMessage(Utilities.wrapStringInHtml(errorBuff.toString(),true),StringBank.ERROR_MESSAGE.getI18n());
					success = false;
				}
			}

		}
		else if (response instanceof GenericEntityResponse)
		{
			if(((GenericEntityResponse) response).getErrorCode()>0)
			{
				Utilities.showErrorMessage(((GenericEntityResponse) response).getErrorString());
				success = false;
			}
		}
		this.resetCursor();
		return success;
	}


	/**
	 * Releases every advanced-tab panel and nulls it, so the next use has to build it again. The
	 * cloud connector panel is kept when it sits on the main tab, because the dialog still shows
	 * it there. The SharePoint and registry panels are disposed before removeAll so their own
	 * resources are released first.
	 */
	final void garbageCollectAllAdvPanels(){
		if(encryptionPanel!=null)
		{
			encryptionPanel.removeAll();
			encryptionPanel =null;
		}
		if(jobConfigurationPanel!=null)
		{
			jobConfigurationPanel.removeAll();
			jobConfigurationPanel =null;
		}
		if(webUrlPanel!=null)
		{
			webUrlPanel.removeAll();
			webUrlPanel =null;
		}
		if(wbaSettingsPanel!=null)
		{
			wbaSettingsPanel.removeAll();
			wbaSettingsPanel =null;
		}
		if(clusterGroupAssociationPanel!=null)
		{
			clusterGroupAssociationPanel.removeAll();
			clusterGroupAssociationPanel =null;
		}
		if(advancedPanel!=null)
		{
			advancedPanel.removeAll();
			advancedPanel =null;
		}
		if (!isAddedWithMainTab)
		{
			if (cloudConnectorMemberServerPanel != null)
			{
				cloudConnectorMemberServerPanel.removeAll();
				cloudConnectorMemberServerPanel = null;
			}
		}
		if (_dagPanel != null)
		{
			_dagPanel.removeAll();
			_dagPanel = null;
		}
		if (sharepointPanel != null)
		{
			sharepointPanel.disposeOff();
			sharepointPanel.removeAll();
			sharepointPanel = null;
		}
		if (registryPanel != null)
		{
			registryPanel.dispose();
			registryPanel.removeAll();
			registryPanel = null;
		}
		if (advTabbedPane != null)
		{
			advTabbedPane.removeAll();
			advTabbedPane = null;
		}
		if (kpisPanel != null)
		{
			kpisPanel.removeAll();
			kpisPanel = null;
		}

	}

	/**
		* Handles server responses for the client interface list and for client property updates.
		*/
	public void update(Observable ai_object, Object ai_arg){
		// Subtype 8020 carries the client interface list: type 9 delivers items and type 8 marks
		// the end. Subtype 1024 carries the reply to a client name change.
		GUIMessageIterator lo_it = (GUIMessageIterator) ai_arg;
		int lo_subtype = lo_it.getSubType();
		int    type    = lo_it.getType();
		int lo_nItems, lo_itemType, lo_itemSize;

		if (lo_subtype == 8020)
		{
			if (type == 9)
			{
				try
				{
					lo_nItems = lo_it.getNoOfItems();

					// Every item not of type 2370 is skipped by its size, so the stream stays
					// aligned for the next item.
					for (int i = 0; i < lo_nItems; i++)
					{
						lo_itemType = lo_it.getItemType();
						lo_itemSize = lo_it.getItemSize();

						String [] str = { "Received type="+lo_itemType+"; size="+lo_itemSize };
						Logger.instance().println( str );

						if(lo_itemType == 2370)
						{
							// skip the leading int before the string data
							lo_it.readInt();
							// The item size includes the leading int that was just read. For
							// example, a size of 20 leaves 16 bytes of string data. Any exception
							// stops the loop quietly, and the interfaces read so far are kept.
							byte[] data = new byte[ lo_itemSize - 4 ];
							lo_it.readFully(data);
							clientInterfaces.addElement(UTF8String.newString(data));
						}
						else
						{
							lo_it.skip(lo_itemSize);
						}
					}
				}
				catch (Exception e)
				{
				}
			}
			if (type == 8)
			{
				notifyDone();
			}
		}
		if (lo_subtype == 1024)
		{
			switch(lo_it.getType())
			{
			case 8:
				RuntimeContext.instance().setProgress(0);
				resetFullBusyCursor();
				break;
			case 9:
				try {
					while (lo_it.next())
					{
						lo_itemType = lo_it.getItemType();
						lo_itemSize = lo_it.getItemSize();

						String  [] str = { "Item Type = " + lo_itemType + " Size = " + lo_itemSize };
						Logger.instance().println( str );

						if (lo_itemType == 2051)
						{
							IdNameItem lo_item = ((GUIMessageIterator)ai_arg).getIdNameItem();

							String  [] str01 = { "RESPONSE_ITEM Id = " + lo_item.getId() + " Name = " + lo_item.getName() };
							Logger.instance().println( str01 );

							resetFullBusyCursor();
							// Id 0 means an error whose text is in the name. A positive id with a
							// non-empty name is a question to the user. Anything else is success.
							if (lo_item.getId() == 0)
							{	// Error
								Utilities.showErrorMessage( lo_item.getName() );
							}
							else if (lo_item.getId() > 0 && lo_item.getName().length() > 0)
							{
								// Response Return for Client Name Change
								// We will receive this response here only when remote client name update fails.
								// We will send update DB if user agrees.

								String  [] str02 = { "Response Return for Client Name Change  : We will receive this response here only when remote client name update fails. We will send update DB if user agrees." };
								Logger.instance().println( str02 );

								if (0 != Utilities.showYesNoMessage(this, lo_item.getName(), StringBank.CONFIRM.getI18n()))
								{
									// 0 is Yes; any other answer restores the old names
									setClientName( getOldClientName());
									setHostName( getOldHostName());
									setCsHostName( getOldCsHostName());
									// The CommCell name is restored to the old client name, not
									// the old CS host name. The saved old values are then cleared,
									// so they cannot be restored a second time.
									CommCellRuntimeContext.instance(this.getContext()).setCommCellName( getOldClientName());

									oldClientName = null;
									oldHostName = null;
									oldCsHostName = null;
								}
								else
								{
									// On Yes, the change is sent again with the current panel
									// values and the flag 0.
									CommCellRuntimeContext.instance(this.getContext()).getGUIServer().changeClientNames( clientNode.getLockHandle(),clientNode.getDomainId(), clientNode.getId(),  generalPanel.getClientName(), getHostName(), getCsHostName(), 0, isNasClientComputer, this );
								}
							} else {
								String [] str02 = { "Success received" };
								Logger.instance().println( str02 );
							}
						}
						else
						{
							String [] str03 = { "Unrecognized item = " + lo_itemType };
							Logger.instance().println( str03 );
							lo_it.discard();
						}
					}
				} catch (Exception ex) {}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Strips html, head, body and title tags in any letter case, then trims, then turns each
	 * newline followed by four spaces into a bare newline. Null or empty input gives an empty
	 * string.
	 */
	private String processHtmlText(String message)
	{
		if(message == null || message.isEmpty())
		{
			return "";
		}
		int i;
		for (i = 0; i < ClientPropertyDialogXML.INVALID_HTML_TAGS.length; i++)
		{
			// Opening and closing forms of each tag are removed separately, so an unmatched tag is
			// removed too.
			message = deleteOccurance(deleteOccurance(message, '<' + ClientPropertyDialogXML.INVALID_HTML_TAGS[i] + '>'), "</" + ClientPropertyDialogXML.INVALID_HTML_TAGS[i] + '>');
		}
		String removeString = "\n    ";
		StringBuffer finalErrorMsg = new StringBuffer(message.trim());
		// The search restarts from the beginning after each replacement, so the inserted newline
		// can join following spaces into a new match. For example, "\n        x" ends as "\nx".
		while (finalErrorMsg.indexOf(removeString) != -1)
		{
			int start = finalErrorMsg.indexOf(removeString);
			finalErrorMsg.delete(start, start + removeString.length());
			finalErrorMsg.insert(start, "\n");
		}
		return finalErrorMsg.toString();
	}
		private JPanel createVMWTypePanel(VSVendor virtualServerType)
	{


		// When the credential-manager console setting is on (it defaults to true), Amazon and
		// Azure V2 get the shared credential panel. Every other vendor, and every case when the
		// setting is off, uses the per-vendor panels below, which return null for unknown vendors.
		if((Boolean)Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
		{
			if(virtualServerType==VSVendor.AMAZON)
			{
				// An access key holding an IAM ARN from any of the three partitions selects the
				// STS role type. The IAM-role flag is checked first and wins over it.
				boolean arnBasedAccess = virtualServerInfo.getAmazonInstanceInfo().getAccessKey().contains("arn:aws:iam") || virtualServerInfo.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-us-gov:iam") || virtualServerInfo.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-cn:iam");
				CredentialType credType = virtualServerInfo.getAmazonInstanceInfo().getUseIamRole() ? CredentialType.AMAZON_IAM_ROLE : arnBasedAccess ? CredentialType.AMAZON_STS_IAM_ROLE : CredentialType.AMAZON_S3;

				return new CloudDBCredentialManagerPanel(this.getContext(),virtualServerType, virtualServerInfo.getVirtualServerCredentialinfo(), true, credType, null,getClientName());
			}
			else if(virtualServerType==VSVendor.AZURE_V2)
			{
				CredentialType credType = virtualServerInfo.getAzureResourceManager().getUseManagedIdentity() ? CredentialType.MICROSOFT_AZURE_VM_ROLE : CredentialType.AZUREACCOUNT;
				return new CloudDBCredentialManagerPanel(this.getContext(),virtualServerType, virtualServerInfo.getVirtualServerCredentialinfo(), true, credType, null,getClientName());
			}
		}
		switch (virtualServerType)
		{
		case AMAZON:
			return new AmazonInstancePanel(virtualServerInfo);
		case AZURE:
			return new AzureInstancePanel(virtualServerInfo);
		case AZURE_V2:
			return new AzureResourceManagerInstancePanel(virtualServerInfo);
		default:
		}
		return null;
	}

	private String deleteOccurance(String line, String str)
	{
		StringBuffer delStr = new StringBuffer(line);
		// Matching ignores case, while the deletion uses the length of str. The loop runs until no
		// match remains.
		for (int n; (n = delStr.toString().toLowerCase().indexOf(str.toLowerCase())) != -1; delStr.delete(n, n + str.length()))
		{
		}
		return delStr.toString();
	}

	@Override
	protected String getHelpIdExtensionForTab(int tabIndex) {
		String title = tabbedPane.getTitleAt(tabIndex);
		String extension = null;
		// Only the General tab of an IBM i client gets its own help id. All other tabs use the
		// inherited one.
		if(title != null && title.equals(StringBank.GENERAL.getI18n()) && clientNode.isiSeriesClient())
		{
			extension =  StringBank.IBMiGeneral.getI18n();
		}
		else 
		{
			extension = super.getHelpIdExtensionForTab(tabIndex);
		}
		
		return extension;
	}

	public String getOldClientDisplayName() {
		return oldClientDisplayName;
	}

	/**
	 * A null value is stored as an empty string, so the getter never returns null.
	 */
	public void setOldClientDisplayName(String oldClientDisplayName) {
		if( oldClientDisplayName == null)
			this.oldClientDisplayName = "";
		else
			this.oldClientDisplayName = oldClientDisplayName;
	}

	public void setClientDisplayName(String oldName) {
		if (generalPanel != null) {
			generalPanel.setClientDisplayName(oldName);
		} else {
			clientInfo.getClient().getClientEntity().setDisplayName(oldName);
		}
	}

	public String getClientDisplayName() {
		if (generalPanel != null) {
			return generalPanel.getClientDisplayName();
		} else {
			return clientInfo.getClient().getClientEntity().getDisplayName();
		}
	}

	@Override
	public void setValue(Object newValue) {
		// The current display name is saved as the old one before the new value is applied, so it
		// can be restored later.
		setOldClientDisplayName(getClientDisplayName());
		setClientDisplayName((String) newValue);
	}

	public Object getValue() {
		return getClientDisplayName();
	}

	/**
	 * With a response, the flag is set only if some entry returns BL_DO_NOT_PROCEED, and it is
	 * never cleared. Without a response, the flag is overwritten from the single error code.
	 */
	private void updateFailedwithErrorMessageAndStillCloseThePropertyWindow(long errorCode , SetClientPropertiesResponse  scp)
	{
		if(scp != null)
		{
			if(scp.getResponse() != null && scp.getResponse().size()>0)
			{
				for (GenericEntityResponse genericEntityResponse : scp.getResponse())
				{
					if(BLReturnCode.BL_DO_NOT_PROCEED.getEnumValue() == genericEntityResponse.getErrorCode())
					{
						this.isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow=true;
						break;
					}
				}
			}
		}
		else
		{
			this.isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow= (BLReturnCode.BL_DO_NOT_PROCEED.getEnumValue() == errorCode );

		}
	}

	/**
	 * Every check applies only when the general panel exists and allows editing, and returns true
	 * otherwise. Each failure shows a message, then moves focus to the bad field on the event
	 * thread once the dialog has closed, and returns false.
	 */
	public boolean isValidInputValue()
	{
		if(generalPanel != null && generalPanel.isEditAllowedForClientAndDisplayName())
		{
			int nameChanged = 0;
			String cName = this.getClientName();
			String hName =  this.getHostName();
			String csHName = this.getCsHostName();

			// The client name is validated only when the registry key allows changing it
			if(isClientNameChangedAllowed)
			{
				String cN = generalPanel.getClientNameText();

				// Names are limited to 128 characters, and host names below are limited to 255.
				// The length check runs before the character and empty checks.
				if (cN.length() > 128)
				{
					String errMsg = ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_2.getI18n();
					Utilities.showErrorMessage(MessageFormat.format(errMsg, 128));
					SwingUtilities.invokeLater(() -> generalPanel.getClientNameComponent().requestFocusInWindow());
					return false;
				}
				String disallowedChars = EditClientNameDialog.getDisAllowedChars(clientNode, false);
				// check disallowed characters
				if (Utilities.containChars(cN, disallowedChars))
				{
					String msgStr = ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_1.getI18n();
					Utilities.showErrorMessage(msgStr + disallowedChars + "");
					SwingUtilities.invokeLater(() -> generalPanel.getClientNameComponent().requestFocusInWindow());
					return false;
				}
				if (cN.compareTo("") == 0)
				{
					String msgStr = "";
					if(this.isNasClientComputer)
					{
						msgStr = CvmmInstStringBank.Please_enter_NDMP_server_name6.getI18n();
					}
					else
					{
						msgStr = generalPanel.isCloudName ? ClientStringBank.CLOUD_VALIDATION_MESSAGE.getI18n() : ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE.getI18n();
					}
					Utilities.showErrorMessage(msgStr + " ");
					SwingUtilities.invokeLater(() -> generalPanel.getClientNameComponent().requestFocusInWindow());
					return false;
				}
			}


			String dN = generalPanel.getClientDisplayName();

			if (dN.length() > 128)
			{
				String msgStr = DialogStringBank.dialog_EditClientNameDialog_key13.getI18n();
				Utilities.showErrorMessage(MessageFormat.format(msgStr, 128));
				SwingUtilities.invokeLater(() -> generalPanel.getDisplayNameComponent().requestFocusInWindow());
				return false;
			}
			if (dN.compareTo("") == 0)
			{
				String msgStr = ClientStringBank.NAME_VALIDATION_MESSAGE.getI18n();
				Utilities.showErrorMessage(msgStr + " ");
				SwingUtilities.invokeLater(() -> generalPanel.getDisplayNameComponent().requestFocusInWindow());
				return false;
			}

			if (EditClientNameDialog.isHostApplicable(clientNode))
			{
				String hN = generalPanel.getHostNameText();
				if (hN.compareTo("") == 0)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key4.getI18n() + " ");
					SwingUtilities.invokeLater(() -> generalPanel.getHostNameComponent().requestFocusInWindow());
					return false;
				}
				if (hN.length() > 255)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key14.getI18n());
					SwingUtilities.invokeLater(() -> generalPanel.getHostNameComponent().requestFocusInWindow());
					return false;
				}
			}
			if (EditClientNameDialog.isCSHostApplicable((this.isNasClientComputer || this.isVirtualPseudoClient || this.isMsSqlPseudoClient), clientNode, 1))
			{
				String CSHN = generalPanel.getCsHostNameText();
				if (CSHN.compareTo("") == 0)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key5.getI18n() + " ");
					SwingUtilities.invokeLater(() -> generalPanel.getCsHostNameComponent().requestFocusInWindow());
					return false;
				}
				if (CSHN.length() > 255)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key15.getI18n());
					SwingUtilities.invokeLater(() -> generalPanel.getCsHostNameComponent().requestFocusInWindow());
					return false;
				}
			}

			// The comparison ignores case, so a change only in letter case does not count as a
			// rename and raises none of the confirmations below.
			nameChanged = ((clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(cName)
							&& clientInfo.getClient().getClientEntity().getHostName().equalsIgnoreCase(hName)
							&& clientInfo.getClient().getClientEntity().getCommCellName().equalsIgnoreCase(csHName))) ? 0 : 1;

			if (nameChanged != 0)
			{
				if (clientNode.isPersonalWorkStation())
				{
					// In these warnings, answer 1 is No, which cancels validation. The last
					// confirmation accepts only 0, which is Yes.
					if (Utilities.showYesNoMessage(ClientgroupStringBank.Name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
					{
						return false;
					}
				}
				if(!generalPanel.isEdgeDrive())
				{
					if (clientNode.isClusterClient() && clientNode.isWindowsOS())
					{
						if (Utilities.showYesNoMessage(StringBank.cluster_name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
						{
							return false;
						}
					}
				}
			}
			// The null check on clientNode comes after clientNode has already been used above.
			if ((nameChanged != 0) && (this.isNasClientComputer || (EditClientNameDialog.isHostApplicable(clientNode) && clientNode != null && !clientNode.isPseudoVS())))
			{
				if (0 != Utilities.showYesNoMessage(this, DialogStringBank.dialog_EditClientNameDialog_key16.getI18n(), StringBank.CONFIRM.getI18n()))
				{
					return false; // if user selects no from confirmation dialog
				}
			}
		}
		return true;
	}

}
