package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.xChange.mailbox.GetTargetMailBoxs;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.cloudApps.CloudRestoreDestionationPanel;

import java.awt.BorderLayout;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

public class RestoreDestinationPanel extends BindingPanel implements ItemListener , RestoreDestination.Fields , BrowsePath, CommCellAware , XMLBrowseString,  BrowseInformation.CustomizeBrowseRequestPlugin {

	protected CVTask task = null;
	private int appId = 0;
	public JCheckBox restoreToSamePathChk = null;
	public FSTextField destPathField = null;
	public String destPathForSP = null;
	
	/** Target Mailbox Drop down list */
	private SComboBox targetMailBoxList = null;
	private SortedComboBoxModel mailBoxListModel = null;
	
	protected SComboBox instanceCombo;
	private JRadioButton distributedRestore = new JRadioButton(IdaStringBank.Distributed_Client.getI18n());
	
	/**
	 * Holds the selected instance property, in case of Virtual sources.
	 */
	protected VirtaulServerInstanceInfo instanceProperty;
	
	/**
	 * This is the panel managing the restore to alternate VM destination path, vmName, resource pool, etc.
	 * valid only for virtual server client. Otherwise this will be empty.
	 */
	protected RestoreToVMPanel restoreToVMPanel;

	 private JNumericTextField multiStreamRestoreTf = null;

	private boolean notesToExchMigration = false;
	private boolean isExchangeMining;

//	true if the task belongs to a copy operation; skips destination path validations
	private boolean isCopyToOperation = false;

	
	@Override
	public void validateUserInput() {
		int validationError=0;

		// Validation is skipped entirely for tasks that are not restore-search-result restores.
		if(RestoreTaskUtil.isNotRestoreSearchResults(task)) {
			return;
		}
		
		if (getSelectedDestinatinClient() == null)
		{
			addError(RestoreStringBank.Please_select_a_destination_computer6.getI18n());
			validationError++;
		}
		
		if ( GUIMessage.isHSMFs(appId) &&
		!task.getRestoreOptions().getCommonOptions().getRestoreOnlyStubExists()
		&& !task.getRestoreOptions().getCommonOptions().getOverwriteFiles()
		&& !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId()) ) {
			addError(RestoreStringBank.UnconditionallyoverwriteorOverwirefilesoption.getI18n()); 
			validationError++;
		}

		
		Object destination = null;
		String uncPathStub = new String("\\\\");

		boolean isReferenceClient = ClientsUtil.getInstance(task.getContext())
				.getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient();

		
		
		// Destination path checks run only for virtual server restores that are not disk browses,
		// or VMDK and virtual hard disk volume restores. They also need one of: a non-same-path
		// restore, a reference-copy client, NAS turbo, restore to disk, or a SharePoint doc
		// migration or offline mining restore.
		if (((task.getRestoreOptions().getVirtualServerRstOption() != null && task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() == false) ||
				(task.getRestoreOptions().getVolumeRstOption() != null && (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES ||   	
						task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS )))				
		&& ((restoreToSamePathChk.isVisible() && !restoreToSamePathChk.isSelected()) || isReferenceClient|| 
		/* NAS TURBO */
		task.getSourceAppId().getApplicationId()==106  ||
		task.getRestoreOptions().getCommonOptions().getRestoreToDisk() || 
		/* SharePoint Doc*/
		( GUIMessage.isSharePointDoc(appId) && 
			(task.getRestoreOptions().getSharePointDocRstOption().getIsOnPremiseMigration() 
					|| task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() )) ) ) {
			try {
				ClientNode selClientNode = (ClientNode)getDestinationCombo().getSelectedItem();
				int destOSId = getAppTypeId();
				if( destOSId == appId )
				{
					if(instanceProperty.getVendor() == VSVendor.XEN_SERVER)
					{
						StringPath tempDestPath = new StringPath( "","\\", 0, true );
						destination = tempDestPath;
					}
					else if( RestoreTaskUtil.isNASTurboBackupSet(task) )
					{
	    				if ( destPathField.getValidPath() == null )
	    					destination = null;
	    				else if (destPathField.getText().trim().startsWith(uncPathStub) ) {
	    					// network path					
	    					UncStringPath destPath = new UncStringPath( destPathField.getText().trim(), "\\", 1, true );
	    					destination = destPath;
	    				} else {
	    					StringPath tempDestPath = new StringPath( destPathField.getText().trim(), "\\", 0, true );
	    					destination = tempDestPath;
	    				}
					}
					else
					{
						ClientNode destNode = (ClientNode) getDestinationCombo().getSelectedItem();
						if(destPathForSP != null)
							destPathField.setText(destPathForSP);
	
						destination = destPathField.getValidPath();
						if ( destination == null  && isRestoreToVMPanelApplicable() && restoreToVMPanel != null && restoreToVMPanel.isRestoreToVMSelected())
						{//In restore to VM case the destination path may be UNC Path.
							// When no valid path comes back on the first try, the path is read
							// again with the other separator, since a restore-to-VM destination
							// may be a UNC path. The original separator is put back afterwards so
							// the field keeps its normal behaviour.
							String old_separator = destPathField.getSeparator();
							if (old_separator.equalsIgnoreCase("\\"))
							{
								destPathField.setSeparator("//");
							}
							else if (old_separator.equalsIgnoreCase("//"))
							{
								destPathField.setSeparator("\\");
							}
	
							destination = destPathField.getValidPath();
	
							destPathField.setSeparator(old_separator);
						}
						else if ( destination == null && GUIMessage.isVirtualServerIDA(appId) && destNode != null && 
								destNode.isUnixOS() && !destPathField.getSeparator().equals("//"))
						{//Unix destination: retry with forward slash separator and without drive letter check.
							// Both the separator and the drive-letter check are saved and restored
							// around this retry, so the field's settings never leak into later
							// reads.
							String old_separator = destPathField.getSeparator();
							boolean oldCheckForDrace = destPathField.getCheckForDriveLetter();
							destPathField.setSeparator("//");
							destPathField.setCheckForDriveLetter(false);
							destination = destPathField.getPath();
							destPathField.setSeparator(old_separator);
							destPathField.setCheckForDriveLetter(oldCheckForDrace);
						}
					}
				}
				else
				{
					// The destination OS differs from the source, so a text field built for the
					// destination app type parses the path, and the user's field keeps its own
					// rules.
					FSTextField tempfsTextfield = FSTextField.getTextField( destOSId );
					tempfsTextfield.setText( destPathField.getText() );
					
					if( RestoreTaskUtil.isNASTurboBackupSet(task) )
					{
						if ( tempfsTextfield.getValidPath() == null )
						{
							destination = null;
						}
						else if (destPathField.getText().trim().startsWith(uncPathStub) ) {
							// network path					
		    				UncStringPath destPath = new UncStringPath( destPathField.getText().trim(), "\\", 1, true );
		    				destination = destPath;
		    			} else {
		    				StringPath tempDestPath = new StringPath( destPathField.getText().trim(), "\\", 0, true );
		    				destination = tempDestPath;
		    			}
					}
					else
					{
						//Disable error popup before reading the path.
						tempfsTextfield.enableOrDisableShowErrorMessage( false);
						destination = tempfsTextfield.getPath();
					}
								
				}
				// A null destination is accepted for XenServer, which uses an empty path, and when
				// the restore goes to the same path or is a copy operation.
				if (instanceProperty.getVendor() != null)
				{
					if (destination == null && instanceProperty.getVendor() != VSVendor.XEN_SERVER) {
						//If restore is done to same path then destination path field
						//is not validated.
						if (!restoreToSamePathChk.isSelected() && !this.isCopyToOperation) {
							destPathField.requestFocus();
							addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
							validationError++;
						}
					}
				} 
				else if((appId == 125 || appId == 22) 
							&& task.getRestoreOptions().getCommonOptions().getRestoreToDisk() &&
								destination == null) {   
						destPathField.requestFocus();
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;								
						}
				if(GUIMessage.isSharePointDoc(appId)){
					if (destPathField.getText().equals(UTF8String.emptyString)){
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;	
					}
				}
				// for Indexing V2 clients a unix style path is converted to its network share auto-mount version
				if(GUIMessage.isFileSystemIDA(appId) && destination == null)
				{
					boolean is_network_share_path_valid = false;
					if(selClientNode != null && selClientNode.getClient() != null && selClientNode.getClient().isIndexingV2())
					{
						is_network_share_path_valid = SubClientDataHelper.isNSAutoMountPathValid(destPathField.getText().trim());
						if((destOSId == 21 || destOSId == 29) && is_network_share_path_valid)
							destination = SubClientDataHelper.getValidUnixNSAutoMountPath(destPathField.getText().trim());
					}					
				}		
			}catch(Exception e){
				//check if this is CloudBackup panel
				if(!(this instanceof CloudRestoreDestionationPanel)){
					destPathField.requestFocus();
					addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
					validationError++;
				}
			}
			
			if (destination instanceof UncStringPath && (GUIMessage.isNasAppType(appId)) && !RestoreTaskUtil.isNASTurboBackupSet(task) ) {				
				addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key8.getI18n());
				validationError++;
			}
			// A UNC destination needs an impersonation user. A missing one is added as a warning,
			// but it still raises the error count.
			if (destination instanceof UncStringPath && !RestoreTaskUtil.isNASTurboBackupSet(task) &&
				( task.getRestoreOptions().getImpersonation().getUser().getUserName().length() <= 0)){
				
				addWarning(RestoreStringBank.schedule_restore_ImpersonateUserError.getI18n());
				validationError++;	    		
	    	}
		}
		
		List sourceList = task.getRestoreOptions().getFileOption().getSourceItem();
		boolean systemStateBkpSet = RestoreTaskUtil.isSystemStateBackup();
		if (systemStateBkpSet) { 
			// These system state entries are appended to the task's own source list, so each
			// validation pass adds them again.
			sourceList.add("\\[System State]\\Components\\Registry");
            sourceList.add("\\[System State BCD]");
		}
		if(systemStateBkpSet && restoreToSamePathChk.isSelected())
		{
			List<IdIdNameItem> restoreClients = GetRestoreClients.instance(getContext()).getRestoreClients(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId(), appId, "", 2);

			boolean commServeAlsoCheck = ((ClientNode) getDestinationCombo().getSelectedItem()).getIsClientAlsoCommServer();
			if(commServeAlsoCheck){
				addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key10.getI18n());
				validationError++;	
			}
			
			for (IdIdNameItem item: restoreClients )
			{
				if(item.getSecondId() == ((ClientNode)getDestinationCombo().getSelectedItem()).getId())
				{
					commServeAlsoCheck = true;
					break;
				}
			}
			
			// By this point the flag is true when the destination is also the CommServe (already
			// reported as an error) or when it is found among the restore clients. It is false
			// only when the destination is neither, which gets a separate error.
			if(false == commServeAlsoCheck)
			{
				addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key11.getI18n());
				validationError++;	
			}

		}

		/* user credentials should be provided when destination path is a UNC path (\\host\share)
		 * for all apptypes except Unix NAS turbo */
		boolean userNameEmpty = (task.getRestoreOptions().getImpersonation().getUser().getUserName().length() <= 0);
		boolean isSameAsSrcPath = restoreToSamePathChk != null && restoreToSamePathChk.isSelected();

		if (RestoreTaskUtil.isNASTurboBackupSet(task) && !GUIMessage.isUnixAppType(appId)&& !isSameAsSrcPath && destPathField != null
                && destPathField.getText().trim().startsWith(uncPathStub) && userNameEmpty) {
			addError(RestoreStringBank.schedule_restore_ImpersonateUserError.getI18n());
			validationError++;
		}

		// for FS IDA, throw error if path is shown as empty.
		if (GUIMessage.isFileSystemIDA(appId) && !RestoreTaskUtil.isVolumeLevelRestore(task) && restoreToSamePathChk != null
				&& !restoreToSamePathChk.isSelected() && !this.isCopyToOperation  )
		{
			if(getAppTypeId() == 134 )
			{
				if( isCloudstorageType())
				{
					if( destPathField != null && destPathField.getText().toString().isEmpty() )
					{
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;
					}
				}
				else
				{
					// This throws away the count kept so far, so from here on the count reflects
					// only the checks after this point. The destination here must contain "@";
					// only when it does is the task rewritten for the file system to OneDrive
					// restore.
					validationError = 0;
					if( destPathField != null && ( destPathField.getText().toString().isEmpty() || !destPathField.getText().toString().contains("@") ) )
					{
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;
					}
					else // FS to OD inplace
					{
						updateFsToOneDriveRestoreTask();
					}
				}

			}
			else if( destPathField != null && destination == null )
			{
				addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
				validationError++;
			}
		}

		// EXCHANGE
		if((GUIMessage.isExchangeMailboxLikeAppType(appId) || GUIMessage.isExchangeComplainceArchiver(appId) || GUIMessage.isExchangeMailboxArchiver(appId)
			||	notesToExchMigration || isExchangeMining) && restoreToSamePathChk != null && !restoreToSamePathChk.isSelected())
		{
			if(destPathField != null && destination == null)
			{
				if (!notesToExchMigration || (notesToExchMigration && destPathField.getText().trim().isEmpty()))
					addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
			}
			// The count is raised whenever the destination is not the same path, even when no
			// error was added. With notes-to-Exchange migration, a null destination is reported
			// only when the field is empty.
			validationError++;
		}		
		
		// check if restoreToVMPanel has any validation errors.
		if(isRestoreToVMPanelApplicable() && restoreToVMPanel != null)
		{
			restoreToVMPanel.validateInput();
			getValidationResult().addAllFrom(restoreToVMPanel.getValidationResult());
		}
		
		//Distributed Restore...
		if(distributedRestore.isSelected() && restoreToSamePathChk != null && !restoreToSamePathChk.isSelected())
		{
			DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromTask(task);
			if( clusterType == DistributedClusterType.GPFS ||
					clusterType == DistributedClusterType.UXFS || clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS )
			{
				// Restore to different location needs user confirmation...
				if( JOptionPane.YES_OPTION != Utilities.showYesNoMessage(RestoreStringBank.Distributed_Restore_Warning.getI18n(),
						StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE))
				{
					addError(RestoreStringBank.Distributed_Restore_Error.getI18n());
					validationError++;
				}
			}
		}
		if( GUIMessage.isFileSystemIDA(appId) &&   RestoreTaskUtil.isADAppwareBackupSet(task))
		{	
				// An AD app-aware backup set needs at least two restore streams.
				if (multiStreamRestoreTf.getInt() < 2 ) {
					addError (RestoreStringBank.AD_App_Aware_Streams_Number.getI18n());
					validationError++;
				}
		}
	}    


	private void initTargetMBPanel(JPanel panelToSet)
	{
		targetMailBoxList = JTargetMailBoxComboBox();
		// The prototype value fixes the combo's width, so it does not depend on the mailbox names.
		targetMailBoxList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO");
		JPanel targetMBPanel = new JPanel(new BorderLayout(10,0));
		targetMBPanel.add( new JSLabel(RestoreStringBank.Target_Mailbox.getI18n()+"     "), BorderLayout.WEST );
		targetMBPanel.add(targetMailBoxList);
		
		if(!GUIMessage.isXPublicFolderAppType(appId) && GUIMessage.isArchiver(appId)){
			LayoutUtils.addRow(panelToSet, targetMBPanel, true);
		}
	}
	
	private SComboBox JTargetMailBoxComboBox()
	{
		int clientId=0;
		if (task.isEditing()) {
			clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
		} else {
			clientId = task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();
		}
		Vector targetMailBoxs;
		targetMailBoxs = GetTargetMailBoxs.instance(getContext()).getTargetMailBoxs(clientId, appId, "");
		if(targetMailBoxs.size()==0)
		{
			Boolean  dataPopulationSuccess = false;
			// An empty mailbox list raises an error unless the task's user object is Boolean true,
			// which marks that the data was populated successfully and the list is simply empty.
			if (task.getUserObject() != null  &&  task.getUserObject() instanceof Boolean)
			{
				dataPopulationSuccess = (Boolean) task.getUserObject();
				if (dataPopulationSuccess == false) {
					telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.schedule_restore_RestoreDestinationPanel_key12.getI18n());
				}
			}
			else
			{
				telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.schedule_restore_RestoreDestinationPanel_key12.getI18n());
			}
		}

		String selectedTargetMB="";

		if (task.isEditing()) {
			List destList = task.getRestoreOptions().getDestination().getDestPath();

			if (destList != null && destList.size() > 0) {
				String dest = (String) destList.get(0);

				if (dest != null && dest.trim().length() > 0)
				{
					// A stored destination may carry extra fields after a tab. Only the text
					// before the tab is kept, then its last backslash-separated part, which is
					// matched against the mailbox records below.
					int pos = dest.indexOf('\t');
					if (pos != -1)
					{
						dest = dest.substring(0, pos);

						pos = dest.lastIndexOf ("\\");
						if (pos != -1)
							dest = dest.substring(pos + 1);

						selectedTargetMB = dest;
					}
					else
					{
						selectedTargetMB = dest;
					}
				}
			}
		}

		XmbArchiverApplicationNode.MailboxRecord selectedMB = null;

		Vector mailboxList = new Vector();

		for( int i=0; i< targetMailBoxs.size(); i++) 
		{
			String str = (String)targetMailBoxs.get(i);
			XmbArchiverApplicationNode.MailboxRecord mb = new XmbArchiverApplicationNode.MailboxRecord( str );
			mailboxList.addElement(mb);

			if (task.isEditing() && selectedTargetMB!= null && mb != null &&
				selectedTargetMB.endsWith( mb.aliasName + "\u0012" + mb.displayName + "\u0012" + mb.smtpAddress ) )
			{
				selectedMB = mb;
			}
		}

		mailBoxListModel = new SortedComboBoxModel( mailboxList );
		SComboBox list = new SComboBox( mailBoxListModel );

		if (task.isEditing() && selectedMB != null)
			list.setSelectedItem( selectedMB );

		return list;
	}
	
	// Populates the Mailboxes list for the selected destination client
	private void populateMailBoxsList()
	{
		mailBoxListModel.removeAllElements();
		Vector targetMailBoxs = GetTargetMailBoxs.instance(getContext())
				.getTargetMailBoxs(getDestClientId(), getAppTypeId(), "");
		if(targetMailBoxs.size()==0)
		{
			telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.schedule_restore_RestoreDestinationPanel_key13.getI18n());
		}
		
		for( int i=0; i< targetMailBoxs.size(); i++)
		 {
			 String str = (String)targetMailBoxs.get(i);
			 XmbArchiverApplicationNode.MailboxRecord mb = new XmbArchiverApplicationNode.MailboxRecord( str );
			 mailBoxListModel.addElement( mb );
		 }
	}

	/**
	 * This method returns the Destination Application Id. 
	 * Init with default App Id ( same as source ) but tries to find it from the selected destination client
	 * @return int
	 */
	private int getAppTypeId() 
	{
		ClientNode node = getSelectedDestinatinClient();
		int id = appId;
		if( null != node )
		{
			int distributedType = DistributedClientUtils.getClientType(node);
			id = node.getRestoreAppTypeId();
			// A distributed client without its own restore app type takes it from the instance
			// combo. "Windows" maps to 33, "Unix" maps to 29, and anything else falls back to the
			// source appId.
			if(id <= 0 && distributedType == 3  && instanceCombo != null)//distributed client
			{
				IdNameItem um = getInstanceCombo().getSelectedItem() instanceof IdNameItem ? (IdNameItem)getInstanceCombo().getSelectedItem(): new IdNameItem(0, "");
				id = um.getName().equals("Windows")? 33 :  um.getName().equals("Unix")? 29 : appId;
			}
		}
		return id;
	}
	
    /**
     * method that returns client id of destination client
     * @return id of the selected destination client
     */
    private int getDestClientId(){
    // This throws a NullPointerException when no destination client is selected, so callers must
    // make sure one is.
    int destCientId = getSelectedDestinatinClient().getId();
    return destCientId;
    }

	public boolean isTargetMBEnabled()
	{
		if(!GUIMessage.isXPublicFolderAppType(appId) && GUIMessage.isArchiver(appId))
			return true;
		else
			return false;
	}
	
	private boolean isXchangeAppType()
	{
		if(appId == 8 || appId == 14 ||
				appId == 54 ||
				GUIMessage.isArchiver(appId) || GUIMessage.isXchangeDMA(appId) || appId == 35 || 
				appId == 44 || 
				appId == 55 || 
				appId == 82 || 
				appId == 137)
			return true;
		else
			return false;
		
	}
	/**
	 * destPathField browse to select folder/file  feature 
	 */
	private void browseXchangeAction() {
		// check if mailbox is selected for Archiver
		if( GUIMessage.isArchiver(appId) && targetMailBoxList!=null && targetMailBoxList.getModel().getSize()==0 && targetMailBoxList.getSelectedIndex() < 0)
		{
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_target_mailbox6.getI18n());
			return;
		}

		int selected = -1;

		ClientNode destNode = getSelectedDestinatinClient();
		if(destNode == null)
		{
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
			return;
		}
		int appType = destNode.getRestoreAppTypeId();

		{
			// The browse options are passed to ClientBrowseDialog as a fixed value.
			int browseOptions = 1025;

			//We should use restore app type id here instead of this.appId
			Object[] printObj = {"Browse Id="+appType};
			Logger.instance().println(printObj);

			String title = MessageFormat.format(
					RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), destNode.toString());
            ClientBrowseDialog cbd = new ClientBrowseDialog(false,this,
			destNode,
			0,
			browseOptions, 0, 0,
			title, true,
			appType,
			false, /* Don't show media agent */
			(JDialog) SwingUtilities.getWindowAncestor(this));
			// The default renderer replaces the dialog's own tree renderer for this browse.
			cbd.getExplorer().getTree().getTree().setCellRenderer( new DefaultTreeCellRenderer() );
			cbd.setVisible(true);
		}
	}

}
