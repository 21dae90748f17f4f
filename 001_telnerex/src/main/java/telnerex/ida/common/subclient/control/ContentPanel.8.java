package telnerex.ida.common.subclient.control;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.common.subclient.SubClientDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.unixfs.IBMiConstants;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.wcsubclients.WCPath;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

/**
 *  Class to hanlde Content Panel
 */

public class ContentPanel extends SubclientGenericPanel implements ActionListener, 
                                                                   IMiningSelectionListener, ExBrowseString,
                                                                   ChangeSiteAccountInterface,TFStringPathInputDialog.BrowseContentInterface
{
    
    protected ContentPanelData data;
        
    protected JTextArea  multipleContentTextArea;
    protected JScrollPane mainScrollPane;
    protected SortedListModel contentListModel;
    protected SortedListModel originallistModel;
    protected SList contentList;
    protected SList localContentList; 
        
    protected SComboBox proxyCombo;
    protected JButton deleteBtn;
    protected JButton browseContentButton;
    protected JButton symbolicLinkDiscover;
    protected JButton addContentButton;
    protected JButton editContentButton;
    protected JButton uncUserBt;
    
    protected JButton alternateAddBt;
    protected JButton alternateEditBt; 

    private JRadioButton subclientContent;
	private JRadioButton customSubclientContent;

    protected JCheckBox symbolicLinkCb;
    protected JCheckBox m_backupSystemStateCb;
    protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb;
    protected JCheckBox optimizeIndexFoxIncrementalBackupCb;
    protected JCheckBox discoverMachineInformation;
    protected JCheckBox bkp_files_qualify_for_archivingCb;
    protected JCheckBox enableAppleDoubleSupportCb;
    protected JCheckBox backupOCS;
    protected JCheckBox wildCards;
    protected JCheckBox backupAsObjects;
    protected JCheckBox enableOpenvmsBackupDate;

    protected TogglePanel ocsUserNamePanel;
    
    protected JSLabel userNameLabel;	
	
    protected JSLabel cOfS;
    protected JSLabel eNewC;
    protected JSLabel headerLabel;
    protected FSTextField txtContent = null;

    protected MiningInfoSelectionPanel  miningInfoSelectionPanel;
    protected MiningInfoSelectionPanel.MiningData miningData = null;

    protected CVTabbedPane tabbedPane;
    protected DiscoverSymbolicLinkResp res;
    protected OCSUserNameListener changeAccount;
    protected CalendarTogglePanel calenderTogglePanel;
 
    // UNC and OCS credentials
    protected String ntUser = "";
    protected String ocsUserName;
    protected String ocsPassword;
    protected String password =  null;
    private boolean isDiscoverMachineInformationAdded = false;
    protected boolean isCaseSensitive = false;
    protected Vector<StringPath> uncPaths;
    protected JPanel contentPanel = new JPanel();
    protected TreeNode parentNode;

    protected PDialog dialog;
    protected BrowseInformation browseInformation;
    private boolean defaultContentforWindowsPresent = false;

    private ISeriesContentPanel iSeriesContentPanel;
    private boolean isMediTechBackupset = false;

    private JCheckBox useGPFSSnapShot;
    private Object userCredential;


  
      
    /**
     * Reports true when any two non-empty entries overlap. The first pass feeds entries one at a
     * time to ContentValidator.checkAddition against those already accepted; the second compares
     * every pair with wildcard-aware matching.
     */
    public boolean checkContentsOverlap() {
        // testElements holds entries 1..n-1 at indexes 0..n-2, so its last slot stays null;
        // newContentElements starts with entry 0 and blank placeholders that are overwritten as
        // entries pass.
        StringPath[] testElements = new StringPath[contentListModel.size()];
        StringPath[] newContentElements = new StringPath[contentListModel.size()];
        int index = 0;
        for(int i = 0; i < contentListModel.size(); i++) {
            if( i == 0) {
                newContentElements[i] = (StringPath) contentListModel.get(i);
            } else {
                StringPath p = new StringPath( "" ,""); 
                newContentElements[i] = p;
            }
        }
        // Entry 0 is seeded, not tested, so with a list of size 1 this loop never runs. For 3
        // entries, entries 1 and 2 are checked against the accepted ones and copied into slots 1
        // and 2.
        for (int i = 0; i < testElements.length-1; i++) {
            testElements[i] = (StringPath) contentListModel.get(i+1);
            // This compares a StringPath with a String, so it only skips an entry whose equals
            // accepts a String. The pairwise pass below skips blank paths through getPath().
            if( testElements[i].equals("")) {
                continue;
            } else if( !ContentValidator.checkAddition(newContentElements, testElements[i], isCaseSensitive) ){
                return true;
            }
           
            newContentElements[++index] = testElements[i];
        }
        
        int count = contentListModel.getSize();
        Object[]log = {"ContentListModel: totalCount = " + count};
        Logger.instance().println(log);
        // Pairwise pass: n entries give n*(n-1)/2 comparisons, so 4 entries give 6 WCPath pairs.
        for( int i = 0; i < count; i++ ) {
            StringPath iElementAt = (StringPath)contentListModel.getElementAt(i);
            if( iElementAt.getPath().equals( "" ) ) continue;
            for( int j = i+1; j < count; j++ ) {
                StringPath jElementAt = (StringPath)contentListModel.getElementAt(j);
                if( jElementAt.getPath().equals( "" ) ) continue;
                WCPath wcp1 = new WCPath(jElementAt.isWildCard());
                wcp1.parse(jElementAt.toString());
                WCPath wcp2 = new WCPath(iElementAt.isWildCard());
                wcp2.parse(iElementAt.toString());
                // If the later entry j could contain the earlier entry i, the overlap is reported
                // and the list is left as it is.
                if (wcp1.couldContain(wcp2, isCaseSensitive)) return true;
                // If the earlier entry i could contain the later entry j, the contained entry j is
                // removed from the list model before returning. This is the one place where this
                // check changes the content list.
                if (wcp2.couldContain(wcp1, isCaseSensitive)) {
                    contentListModel.removeElement(jElementAt);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Enables or disables the IBMi panel and the content panel together. Components in
     * exculdeComponent get the opposite state, and the add-sync-library flag is set to the inverse
     * of enable.
     */
    private void setCustomContentState(ISeriesContentPanel iSeriesContentPanel,
            JPanel contentPanel, boolean enable, List<JComponent> exculdeComponent) 
    {
        iSeriesContentPanel.enableDisableComponents(enable);
        Utilities.disableComponent(contentPanel, enable);
        enableDisableBackupAsObjects();
        data.setAddSyncLib(!enable);
        if(exculdeComponent != null)
        {
            for(int i=0;i<exculdeComponent.size();i++)
            {
                Object object = exculdeComponent.get(i);
                if(object != null && object instanceof JComponent)
                {
                    ((JComponent)object).setEnabled(!enable);
                }
            }
        }
    }    
    /**
     * Must run after the controls exist; the policy check dereferences the system-state,
     * AppleDouble, content text and archiving controls without null checks. backupOCS and
     * ocsUserNamePanel may be null.
     */
    private void disablePropsFromPolicy() 
    {
    	//options are read-only when the subclient comes from a subclient policy
		if( SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()))
		{
			m_backupSystemStateCb.setEnabled(false);
			m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
            enableAppleDoubleSupportCb.setEnabled(false);
			if( backupOCS != null)
				backupOCS.setEnabled(false);
			if( ocsUserNamePanel != null)
				ocsUserNamePanel.setEnable(false);		    
			txtContent.setEnabled(false);
			bkp_files_qualify_for_archivingCb.setEnabled(false);
		}
		//for IBMi the content buttons are only enabled for custom content
		if( iSeriesContentPanel != null && !customSubclientContent.isSelected())
		{
            addContentButton.setEnabled(false);
            browseContentButton.setEnabled(false);
            editContentButton.setEnabled(false);
            deleteBtn.setEnabled(false);
		}
    }
    /** Copies the panel state into the content data
      */
	@Override
	public void updateCVTask()
	{	    
		// Listener notification is held off while many setters run. The flag is set back to true
		// at the end, so an exception in between leaves it false.
		data.fireUpdate = false;
		compositeData.getGenericData().fireUpdate = false;
		if( calenderTogglePanel != null)
		{
		    data.setBackupFilesOnOrAfter(calenderTogglePanel.isCheckBoxSelected());
		    // The null guards here can never fire inside this block; -1 and "" are used only when
		    // the panel is absent.
		    final int timeZoneCurVal =  calenderTogglePanel == null ? -1 : calenderTogglePanel.getCurrentTimeZoneDateSec();
		    final String tzID = calenderTogglePanel == null ? "" : calenderTogglePanel.getSelectedTimeZoneID();
		
		    CVDate backupFilesOnOrAfterDate = new CVDate();
		    backupFilesOnOrAfterDate.setTime(timeZoneCurVal);
		    data.setBackupFilesOnOrAfterDate(backupFilesOnOrAfterDate);
		    data.setBackupFileTimeZoneName(tzID);
		}
		if(isDiscoverMachineInformationAdded)
		{
			getCompositeData().getAdvancedOptionsPanelData().setIsModified(true);
			getCompositeData().getAdvancedOptionsPanelData().setCatalogAdditional(discoverMachineInformation.isSelected());
		}
	    // Runs before the symbolic-link step below, which removes links from the string paths this
	    // call has just rebuilt.
	    updateContentListModel();
		
		 //Check for symbokicLinks added
		if( data.getSymbolicLinkSupport() )
		{
			data.removeSymbolicLinkPath(data.getStringPath());
		}
        
        if(compositeData.getGenericData().getSubClientNode().getType() == DistributedClusterType.GPFS)
        {
            getCompositeData().getContentPanelData().setUseGPFSSnapshot(useGPFSSnapShot.isSelected());
        }

        CredentialEntity credentialEntity = new CredentialEntity();
        // The stored credential is assumed to be an IdNameItem. With no credential, id 0 is sent.
        if(this.userCredential != null)
        {
            credentialEntity.setCredentialId(((IdNameItem)this.userCredential).getId());
        }
        else
        {
            credentialEntity.setCredentialId(0);
        }
        data.setCredentialEntity(credentialEntity);
            
        updateFollowMountPointOption();
		data.fireUpdate = true;
	}

	/**
	 * Rebuilds every path list from contentListModel. For IBMi with subclient content selected,
	 * the lists are rebuilt again from the IBMi selection and replace the first result.
	 */
	private void updateContentListModel()
	{
        data.addSymbolicContents(res,data.getSymbolicLinkSupport());
        data.setAllStringPath(SubClientDataHandler.getConvertedPath(contentListModel,data.getSubclientPolicyPath(), false, false, applicationId));
        data.setStringPath(SubClientDataHandler.getConvertedPath(contentListModel,data.getSubclientPolicyPath(), true, true, applicationId));
        data.setLocalStringPath(SubClientDataHandler.getConvertedSymbolicOrLocalPath(contentListModel, false));
        
        if(iSeriesContentPanel != null)
        {
            if(subclientContent != null && subclientContent.isSelected())
            {
                // Uses a new sorted model so the user's contentListModel is not changed by the
                // IBMi selection.
                SortedListModel sortedListModel = new SortedListModel(true);
                ArrayList selectedContentList = iSeriesContentPanel.getSelectedContentList();
                if(selectedContentList != null && selectedContentList.size() > 0)
                {
                    for(int i=0; i<selectedContentList.size(); i++)
                    {
                        String item = (String)selectedContentList.get(i);
                        sortedListModel.addElement(StringPath.getStringPath(applicationId, item, false));
                    }
                }
                data.setAllStringPath(SubClientDataHandler.getConvertedPath(sortedListModel,data.getSubclientPolicyPath(), false, false, applicationId));
                data.setStringPath(SubClientDataHandler.getConvertedPath(sortedListModel,data.getSubclientPolicyPath(), true, true, applicationId));
                data.setLocalStringPath(SubClientDataHandler.getConvertedSymbolicOrLocalPath(sortedListModel, false));
            }
            
            data.setCustomSubclientFlag(customSubclientContent.isSelected());
            data.setCustomSubclientContentFlag(iSeriesContentPanel.getISeriesSubClientContentpropertiesFlags());
            // A disabled backup-as-objects box always saves false, whatever its checked state.
            if (backupAsObjects.isEnabled()) {
        	data.setBackupAsObjects(backupAsObjects.isSelected());
            }
            else {
        	data.setBackupAsObjects(false);
            }
            
            data.fireUpdate(iSeriesContentPanel.isModified());
        }
        if(isMediTechBackupset && data.getMeditechSystems() != null && data.getMeditechSystems().size() >0)
       	{
        	getCompositeData().getAdvancedOptionsPanelData().setIsModified(true);
        	
       	}

    
	}
	

    /**
     * Builds a fresh validation result and collects errors. It returns false at once only for the
     * GPFS/archiving conflict, a declined overlap warning, a declined date warning, or a failed
     * add of typed content. Other errors set success to false and checking continues.
     */
    @Override
    public boolean isUserInputValid()
    {
        createValidationResult();
        
        boolean success = true;
        
        if(useGPFSSnapShot!= null && useGPFSSnapShot.isSelected() && 
                getCompositeData().getRulesPanelData() != null && getCompositeData().getRulesPanelData().isEnableArchiving())
        {
            addError(ClientStringBank.Archving__GPFS_ERROR_MSG.getI18n());
            selectTab(SubClientFactory.Content, false);
            return false;
        }        
        // The overlap check is skipped for SDM-like IDAs, TimeFinder, and application ids 48 and
        // 106. It can remove a contained entry from the list before the user is asked.
        if(!GUIMessage.isSDMLikeIDA(applicationId) && applicationId != 48 && 
        			!SubClientDataHelper.isTimeFinder( compositeData.getGenericData().getSubClientNode()) && 
        				106 != applicationId)
        {
        if( checkContentsOverlap() )
        {
                selectTab( SubClientFactory.Content, false );
                if (Utilities.showYesNoMessage(CommonStringBank.subclientDialog_overlappingContent.getI18n(),
            	      StringBank.WARNING.getI18n()) != JOptionPane.OK_OPTION)    
            	 	return false;
        }
        }
        if ((calenderTogglePanel!=null) && calenderTogglePanel.isSelectedDateGreater())
        {
            //switch the dialog to the Content tab before warning
            if (controllerServiceProvider != null)
            {
                controllerServiceProvider.selectTab(false, SubClientFactory.Content);
            }
            if ( Utilities.showModalWarningMessage( Utilities.wrapStringInHtml( IdaStringBank.BackupFiles_AfterDate_Info_Message_1.getI18n() ) ) != JOptionPane.OK_OPTION )
            {
                return false;
            }
        }
        
        // Text typed but not added is offered as content before the empty-content check below.
        // This lets accepting it satisfy that check.
        if(txtContent.getText().trim().length() > 0 )
        {        	
        	selectTab(GenericFactory.Tab.Content, false);        	
        	String message = MessageFormat.format(CommonStringBank.Do_you_want_to_add_1100121_as_content9.getI18n(), txtContent.getText());
        	int retCode = Utilities.showYesNoMessage(SwingUtilities.getWindowAncestor(ContentPanel.this), message, 
        			StringBank.WARNING.getI18n());
        	if(retCode == JOptionPane.OK_OPTION) {
        		if(addContent() == false)
        			return false;
        	}
        }
       
        if(GUIMessage.isW2KFileSystemAppType(applicationId))
        {
            if(backupOCS != null && backupOCS.isSelected() &&
               (ocsUserName == null || ocsUserName.equals("")))
            {
                addError( CommonStringBank.dialog_SubClientPropertyDialog_key215.getI18n());
                success = false;
            }
        }
	    // The size is read after the possible overlap removal and typed-content addition above.
	    int totalRowCount = contentListModel.size();
        // check if the content panel has any data to backup or no
	    if (getParent().isVisible() && totalRowCount == 0)
	    {
	        if(
	                applicationId != 106
	                && !SubClientDataHelper.isOnDemand( compositeData.getGenericData().getSubClientNode())
	                && !GUIMessage.isObjStoreOrContentStore(applicationId)
	                && !compositeData.getGenericData().isRefCopyBackup()
                    && (subclientContent == null || !subclientContent.isSelected())
	                && ((miningData == null || !miningData.isMiningSelected))
	        	   )
	        	{
	             if (m_backupSystemStateCb.isSelected() != true && (backupOCS == null || !backupOCS.isSelected())
	                 && !LicenseType.isOnlyNetApp() )  
	             {
    	        	addError(StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
    	        	selectTab( SubClientFactory.Content, false);    	        		            
    	        	success = false;  
	             }
	        	}
	    }
        if(SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()))
        {
            if(getProxyHost() == null)
            {
                addError( CommonStringBank.Please_select_the_Backup_Host6.getI18n());
                selectTab(SubClientFactory.Content, false);
                success = false;        
            }
        }

        // For a non-default IBMi subclient using subclient content, a zero flag set means nothing
        // was chosen.
        if (!compositeData.getGenericData().isDefault() && iSeriesContentPanel!=null && subclientContent != null && subclientContent.isSelected() && iSeriesContentPanel.getISeriesSubClientContentpropertiesFlags() == 0){
            addError( StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
            selectTab(SubClientFactory.Content, false);

            success = false;
            }
        // On Windows, system state without the default "\" content prompts the user. Answering yes
        // clears both system-state boxes but does not fail validation.
        if(defaultContentforWindowsPresent &&  m_backupSystemStateCb.isSelected() && !isDefaultContentforWindowsSet())
        {
        	           
        	// The NO option is the default, so pressing Enter keeps system state selected.
        	if (JOptionPane.showOptionDialog(this, CommonStringBank.Disable_Sys_State_Popup.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE, null, Utilities.getExternalizedOptions(JOptionPane.YES_NO_OPTION),StringBank.NO.getI18n()) == JOptionPane.YES_OPTION)
        	{
        		m_backupSystemStateCb.setSelected(false);
                m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
        	}
        }        
        if(Utilities.isISeriesClient(getIContext(), applicationId, clientId))
        {
            if(!validateContentsForIBMi())
            {
                success = false;
            }
        }
         return success;
    }

    /** 
     * Validate the content for IBMi Client
     * @return false if an item is security data, a member file or a configuration object
     */
    private boolean validateContentsForIBMi()
    {
        // Stops at the first bad entry with one error. Security data is checked before member
        // files, and member files before configuration objects.
        for (int i = 0; i < contentListModel.size(); i++)
        {
            String contentItem = contentListModel.get(i).toString();
            if(IBMiConstants.isSecurityData(contentItem))
            {
                addError(IdaStringBank.IBMi_Security_Content_Error.getI18n());
                selectTab( SubClientFactory.Content, false ); 
                return false;
            }
            else if(IBMiConstants.isMemberFile(contentItem))
            {
                addError(IdaStringBank.IBMi_Member_Content_Error.getI18n());
                selectTab( SubClientFactory.Content, false ); 
                return false;
            }
            else if(IBMiConstants.isConfigurationObject(contentItem))
            {
                addError(IdaStringBank.IBMi_Config_Content_Error.getI18n());
                selectTab( SubClientFactory.Content, false ); 
                return false;
            }
        }
        return true;
    }

    /** To check whether the content of the default Windows subclient includes "\" 
     * @return True - if Contentlistmodel contains "\" as Content else false
     */
    protected boolean isDefaultContentforWindowsSet() {
    	// Only the default subclient of a Windows file system IDA can match. The entry must be
    	// exactly a single backslash.
    	if(GUIMessage.isWindowsFileSystemIDA(applicationId) && 
    			compositeData.getGenericData().getSubClientNode().isDefault())
    	{
    		for(int i=0;i<contentListModel.size();i++)
    			if(contentListModel.get(i).toString().equals("\\"))
    				return true;
    	}
		return false;
	}

	@Override
	public boolean isModified() {
        return data.isModified();
    }

    /**
     * Detaches the listeners before nulling the references, because a listener left registered
     * would still point at this panel. Any use of the panel after this will hit nulls.
     */
    @Override
    public void releaseUIResources() {
        if (data != null) {
            data.removeDataChangeListener(this);
        }
        data = null;
        if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        multipleContentTextArea = null;
        contentListModel = null;
        originallistModel = null;
        contentList = null;
        localContentList = null;
        deleteBtn = null;
        browseContentButton = null;
        symbolicLinkDiscover = null;
        addContentButton = null;
        editContentButton = null;
        uncUserBt = null;
        symbolicLinkCb = null;
        m_backupSystemStateCb = null;
        m_backupSystemStateOnFullBackupOnlyCb = null;
        optimizeIndexFoxIncrementalBackupCb = null;
        discoverMachineInformation =  null;
        bkp_files_qualify_for_archivingCb = null;
        enableAppleDoubleSupportCb = null;
        backupOCS = null;
        wildCards = null;
        ocsUserNamePanel = null;
        userNameLabel = null;
        cOfS = null;
        eNewC = null;
        headerLabel = null;
        txtContent = null;
        miningInfoSelectionPanel =  null;
        miningData = null;
        tabbedPane = null ;
        res = null;
        changeAccount = null;
        calenderTogglePanel = null;
        ntUser = null;
        ocsUserName = null;
        ocsPassword = null;
        password =  null;
        uncPaths = null;
        contentPanel = null;
        parentNode = null;
        dialog = null;
        browseInformation = null;
        proxyCombo = null;
        alternateAddBt = null;
        alternateEditBt = null;
        mainScrollPane = null;
        useGPFSSnapShot = null;
        enableOpenvmsBackupDate = null;
        super.dispose();
    }


    @Override
    public void releaseData() {
        if (data != null) {
            data.clear();
        }
    }

	/**
	 * Only true is passed on. A false notification never clears the modified state.
	 */
	@Override
	public void fireDataChange(boolean isModified)
	{
	    if(isModified)
	    {
	        this.isModified = isModified;
	        data.setIsModified(isModified);
	    }
	}

}
