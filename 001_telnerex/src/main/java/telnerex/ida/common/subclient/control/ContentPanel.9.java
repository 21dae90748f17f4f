package telnerex.ida.common.subclient.control;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.FollowMountPointsMode;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.App.SCAN_OPTIONS;
import telnerex.net.GUIMessage;
import java.awt.event.ActionListener;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class ContentPanel extends SubclientGenericPanel implements ActionListener, IMiningSelectionListener, ExBrowseString,ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface 
{
    protected ContentPanelData data;
    protected SortedListModel contentListModel;
    protected SList contentList;
    protected SComboBox proxyCombo;
    protected JButton deleteBtn, browseContentButton,symbolicLinkDiscover,addContentButton,editContentButton;

    private JRadioButton customSubclientContent;
    protected JCheckBox symbolicLinkCb, bkp_files_qualify_for_archivingCb, checkBox, backupAsObjects;
    protected TogglePanel checkBoxPanel;
    protected FSTextField txtContent = null;
    protected CalendarTogglePanel calenderTogglePanel;
    protected String ntUser = "";
    protected String password = null;

    
    private boolean isMediTechBackupset = false;
    private boolean isImpersonateUser;
    private Object userCredential;
    
    
    
    private boolean isESPJobBasedWithArchiveRulesSelected = false;
    
    private boolean isArchiveRulesSelected = false;
    
    private UncChangeSiteAccountDialog accountDialog = null;
    
    
    private JCheckBox followMountPointCb;
    
    private SComboBox followMountPointCBx;

	private boolean isBlockLevelSelected;
    
    @Override
    public GenericPanelData getData() 
    {
    	return data ;
    }
    
    @Override
    public void updateDataForSubmission(Object controller) 
    {
    	// Content data is handed to the data handler only when it was changed; otherwise nothing
    	// is sent for this panel.
    	if(data.isModified())
    	{
    		((IFSDataHandler)controllerServiceProvider.getDataHandler()).setContentPanelData(getCompositeData(),controller);
    	}
    }

    public void setEditable(boolean b) 
    {
        addContentButton.setEnabled(b);
        deleteBtn.setEnabled(b);
        editContentButton.setEnabled(b);
        symbolicLinkDiscover.setEnabled(b);
        browseContentButton.setEnabled(b);
        txtContent.setEditable(b);
        
        // When editing is turned on, buttons that need at least one content path are turned back
        // off if the content list is null or empty.
        if(b)
        {
        	List < StringPath > includeList = data.getAllStringPath();
            if(includeList== null || includeList.size() ==0)
            {
                deleteBtn.setEnabled(false);
                symbolicLinkDiscover.setEnabled(false);
                editContentButton.setEnabled(false);
            }
            // Applied after the empty-content check, so with an empty list the discover button is
            // re-enabled whenever the symbolic-link checkbox is selected.
            if(symbolicLinkDiscover!=null)
            {
            	symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
            }
        }
    }
    
    @Override
    public void stateChanged(String eventName, Object object) 
    {
    	
        if ("updateContentList".equalsIgnoreCase(eventName)) 
        {
            updateContentListModel();
        } 
        else
        if ("updateProxy".equalsIgnoreCase(eventName))
        {
            if (proxyCombo != null)
            {
                data.setProxyHost(getProxyHost());
            }
        }  
        else
        if ("snap_Protect_Selected".equalsIgnoreCase(eventName))
        {
            hideCheckBoxPanel();
        }
        else
        if ("snap_Protect_Not_Selected".equalsIgnoreCase(eventName))
        {
            showCheckBoxPanel();
        }
        else
        if ("BkpFilesQualifyForArchivingCbEnable".equalsIgnoreCase(eventName)) 
        {
        	isArchiveRulesSelected = (boolean) object;
            bkp_files_qualify_for_archivingCb.setEnabled(isArchiveRulesSelected);                            
        }
        else if ("iBMScanSelected".equalsIgnoreCase(eventName) || "iBMScanNotSelected".equalsIgnoreCase(eventName))
        {
            enableDisableBackupAsObjects();
        }
        else if ("storagePloicyChanged".equalsIgnoreCase(eventName))
        {
            enableDisableBackupAsObjects();
            
            fireDataChange(true);
        }
        else if ("ESPJobBasedWitharchiveRulesSelected".equalsIgnoreCase(eventName)) 
        {
        	isESPJobBasedWithArchiveRulesSelected = (boolean) object;
        	
        	// The checkbox follows the job-based archive-rules choice only when file archiving is
        	// unsupported and the subclient is new; existing subclients keep their saved
        	// selection.
        	if (!SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode())) {
        		if (getCompositeData().isNewSubClient()) { //only works for newsc
	        		if (isESPJobBasedWithArchiveRulesSelected)
	        			bkp_files_qualify_for_archivingCb.setSelected(true);        					        			
	        		else
	        			bkp_files_qualify_for_archivingCb.setSelected(false);        					        			
    			}
        	}
        }
        else if("setBlockLevelBackupTicked".equalsIgnoreCase(eventName)) {
        	isBlockLevelSelected = (boolean) object;
        }
        
        if (SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode()))
        	bkp_files_qualify_for_archivingCb.setEnabled(false);

    }
    
    public void enableDisableBackupAsObjects()
    {
        // Backup as objects is forced off for IBM VTL, for non-custom content and for optimal
        // scan; otherwise it is re-enabled and shows the stored data value.
        if(SubClientDataHelper.isIBMVTL(compositeData) || !customSubclientContent.isSelected() ||
                getCompositeData().getAdvancedOptionsPanelData().getScanOption() == SCAN_OPTIONS.OPTIMAL_SCAN)
        {
            backupAsObjects.setEnabled(false);
            backupAsObjects.setSelected(false);
        }
        else
        {
            backupAsObjects.setEnabled(true);
            backupAsObjects.setSelected(data.isBackupAsObjects());
        }

        // The sync-library flag is always the inverse of the checkbox as left by the branch above,
        // so disabling backup-as-objects also sets add-sync-lib to true.
        data.setAddSyncLib(!backupAsObjects.isSelected());
    }

    private void hideCheckBoxPanel()
    {
        if(calenderTogglePanel == null){
            return;
        }
        if (checkBox != null)
        {
            checkBox.setEnabled(false);
        }
        // Hides the option panel only when the calendar checkbox is not selected; reset() below
        // still runs either way.
        if (calenderTogglePanel != null && !calenderTogglePanel.isCheckBoxSelected() && checkBoxPanel != null)
        {
            checkBoxPanel.setVisible(false);
        }
        calenderTogglePanel.reset();
        if (checkBoxPanel != null)
        {
            checkBoxPanel.setEnabled(false);
        }
    }

    private void showCheckBoxPanel()
    {
        if(calenderTogglePanel == null){
            return;
        }

        if (checkBox != null)
        {
            checkBox.setEnabled(true);
        }
        // Restores the calendar panel state that reset() cleared when snap protect was selected.
        calenderTogglePanel.undoChanged();
        if (checkBoxPanel != null)
        {
            checkBoxPanel.setEnabled(true);
            checkBoxPanel.setVisible(true);
        }
    }
    @Override
    public GenericTabState.TabState getPanelState() 
    {
    	boolean isDdb = compositeData.getGeneralPanelData().isDDBSubclient(compositeData.getGenericData()) ;
    	boolean isRefCopyEnabled = compositeData.getGeneralPanelData().isRefCopySubclient(compositeData.getGenericData()) ;
    	// DDB and reference-copy subclients always show this tab disabled, whatever the stored
    	// state is.
    	if (isDdb || isRefCopyEnabled)
    		return GenericTabState.TabState.VisibleAndDisabled;

    	return state;
    }

    @Override
    public void setIsModified(boolean isModified)
    {
    	this.isModified = isModified;
    	// Keeps the panel flag and the data flag in step so that updateDataForSubmission sees the
    	// change.
    	this.data.setIsModified(isModified);
    }
    @Override
    public Object getUiState(String item_id, Object value) 
    {
        return null;
    }
    
    
    public void updateMeditechContents()
    {
    	if(isMediTechBackupset)
    	{
    		// A null system list leaves both the content list and the buttons untouched, unlike an
    		// empty list, which clears the content.
    		if(data.getMeditechSystems() == null)
    		{
    			return;
    		}
    		boolean isEnabled = true;
    		// Any Meditech system replaces all content with the single "%Meditech%" placeholder
    		// and locks the content editing buttons.
    		if(data.getMeditechSystems().size() > 0)
    		{
    			isEnabled = false;
    			contentListModel.clear();
    			contentListModel.addElement(new StringPath("%Meditech%" , "%Meditech%"));
    		}
    		else
    		{
    			contentListModel.clear();
    		}
    		// Block-level backups are set to 1 when Meditech systems exist and to 0 when there are
    		// none, the inverse of the button state below.
    		getCompositeData().getAdvancedOptionsPanelData().setUseBlockLevelBackups(isEnabled ? 0 : 1);
    		addContentButton.setEnabled(isEnabled);
    		editContentButton.setEnabled(isEnabled);
    		deleteBtn.setEnabled(isEnabled);
    		browseContentButton.setEnabled(isEnabled);
    		contentList.invalidate();
    		contentList.repaint();
    	}
    }
    
    public boolean isImpersonateUser() {
        return isImpersonateUser;
    }
    
    public Object getUserCredential() {
        return userCredential;
    }
    
    public String getNtUser()
    {
    	return ntUser ;
    }
    
    /**
     * Never returns null; an unset password comes back as an empty string.
     */
    public String getPassword()
    {
    	if(password==null){
    		return "" ;
    	}else{
    		return password ;
    	}
    }
    
    @Override
    public void postInitPanel()
    {
    }
    
    public ISCompositeData getCompositeData()
    {
    	return (ISCompositeData)compositeData;
    }
    
    /**
     * Credential callbacks write straight into the outer panel's fields and mark the panel
     * modified on every set.
     */
    private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo   {
        
        public boolean isImpersonateUser() {
            return ContentPanel.this.isImpersonateUser;
        }

        public void setImpersonateUser(boolean value) {
            ContentPanel.this.isImpersonateUser = value;
            ContentPanel.this.setIsModified(true);
        }

        @Override
        public Object getUserCredential() {
            return ContentPanel.this.userCredential;
        }

        @Override
        public void setUserCredential(Object cred) {
            ContentPanel.this.userCredential = cred;
            ContentPanel.this.setIsModified(true);
        }

        /**
         * Pre/post impersonation is not tracked here: the getter always returns null and the
         * setter ignores its value.
         */
        public PrePostImpersonationType getPrePostImpersonationType() {
            return null;
        }

        public void setPrePostImpersonationType(PrePostImpersonationType value) {

        }

        @Override
        public CredentialType getCredentialType() {
            // Only Windows file system agents report a credential type; all others get null.
            if (GUIMessage.isWindowsFileSystemIDA(ContentPanel.this.applicationId)) {
                return CredentialType.WINDOWSACCOUNT;
            }
            return null;
        }

        @Override
        public void setCredentialType(CredentialType credentialType) {

        }

    }

    public UncChangeSiteAccountDialog getAccountDialog() {
		return accountDialog;
	}

	public void setAccountDialog(UncChangeSiteAccountDialog accountDialog) {
		this.accountDialog = accountDialog;
	}

	private boolean isCloudACLApplicable() {
    	// Cloud ACLs apply only to application id 134 on Amazon S3, Alibaba OSS or Google Cloud
    	// instances.
    	if (applicationId == 134) {
    		CloudAppsInstanceType type = CloudAppClientUtils.getCloudInstanceType(getContext(), compositeData.getClientId(), compositeData.getInstanceId());
    		return type == CloudAppsInstanceType.AMAZON_S3 || type == CloudAppsInstanceType.ALIBABA_OSS || type == CloudAppsInstanceType.GOOGLE_CLOUD;
    	} else {
    		return false;
    	}
    }
	
	/**
	 * Every condition must hold; the checks also rule out application id 64 and any client where
	 * block-level backups are in use.
	 */
	private boolean isSubclientLevelfollowMountPointSupported() {    	  
		// Not supported with block-level backups, NAS turbo backupsets, OpenVMS or iSeries clients
		if(GUIMessage.isFileSystemIDA(applicationId) &&
				!getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups() &&
				Utilities.isSubclientFollowMountOptionsEnabled() &&
				!SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) &&
				applicationId != 64 &&
				!GUIMessage.isOpenVMS(applicationId) &&
				!Utilities.isISeriesClient(getIContext(), applicationId, clientId))
			return true;
		else
			return false;
	}
	
	private SortedComboBoxModel getFollowMountPointsModeComboModel() {
    	SortedComboBoxModel mod = new SortedComboBoxModel();
    	String name="";
    	// Every enum value except ON and OFF is labelled "Inherit From Schedule".
    	for(FollowMountPointsMode character : FollowMountPointsMode.values()) {
    		if (character == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_ON) {
    			name = CommonStringBank.ON.getI18n();
    		}else if(character == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_OFF){
    			name = CommonStringBank.OFF.getI18n();
    		} else {
    			name = CommonStringBank.Inherit_From_Schedule.getI18n();
    		}
    		mod.addElement(new FollowMountPointsModeData(character, name));
    	}
    	return mod;
    }
	
    /**
     * Equality and hashing go by display name only, so two modes with the same label compare
     * equal.
     */
    private static class FollowMountPointsModeData {

        public FollowMountPointsMode id;
        public String name;

        public FollowMountPointsModeData(FollowMountPointsMode id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            if (name == null) {
                return "";
            } else {
                return name;
            }
        }

        @Override
        public int hashCode() {
            if (toString() != null && !toString().isEmpty()) {
                return toString().hashCode();
            }
            // Falls back to identity hashing when the name is null or empty, while equals still
            // matches such items by their empty string.
            return super.hashCode();
        }

        @Override
        public boolean equals(Object itemObj) {
            if (!(itemObj instanceof FollowMountPointsModeData)) {
                return false;
            }
            FollowMountPointsModeData item = (FollowMountPointsModeData) itemObj;
            return this.toString().equals(item.toString());
        }
    }
    
    private String getNoteString(String msg)
    {
    	return "<html><font color='#ff000000'>*</font>"+msg+"</html>";
    }
    
    private void updateFollowMountPointOption() {
    	// When block-level backup is selected, the stored follow-mount-point mode is left as it
    	// was.
    	if(isBlockLevelSelected) {
    		return;
    	}
    	// The combo box takes precedence over the checkbox; the checkbox is read only when no mode
    	// entry is selected in the combo.
    	if(followMountPointCBx!= null && followMountPointCBx.getSelectedItem() instanceof FollowMountPointsModeData) {
    		FollowMountPointsModeData followMountPointsModeData = (FollowMountPointsModeData)followMountPointCBx.getSelectedItem();
    		data.setFollowMountPointMode(followMountPointsModeData.id);
    	}else if(followMountPointCb != null) {
    		// A checkbox can only give ON or OFF; the inherit mode is reachable only through the
    		// combo box.
    		FollowMountPointsMode value = followMountPointCb.isSelected()?FollowMountPointsMode.FOLLOW_MOUNT_POINTS_ON : FollowMountPointsMode.FOLLOW_MOUNT_POINTS_OFF;
    		data.setFollowMountPointMode(value);
    	}
    }
	
}
