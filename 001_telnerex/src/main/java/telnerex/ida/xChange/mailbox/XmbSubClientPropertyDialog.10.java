package telnerex.ida.xChange.mailbox;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.EncryptionPanel;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.PSTLocationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.Ida.PSTStubsAction;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Dialog that edits Exchange mailbox subclient properties: builds the property
 * flags, gathers the dialog values into the message sent to the server, and
 * reads the simple text fields.
 */
public class XmbSubClientPropertyDialog extends PDialog implements BrowseString,PipelineObserver, ActionListener, ItemListener, IMiningSelectionListener
{		
	private JComboBox includeCommcellFiltersCombo = new JComboBox(commcellFilterValues);	
    public NewStorageDevicePanel newspPanel;
    protected AppToDataPathItems appToDataPathItemsToServer;
    JCheckBox m_manualRetentionEnableAllrules = new JCheckBox(FsdmStringBank.enableArchiving.getI18n());
    SubclientActivityControlPanel m_activityControllPanel = null;    
    EncryptionPanel	m_encryptionPanel = null;
    JCheckBox runPostScan = new JCheckBox(XChangeStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
    JCheckBox runPostBackup = new JCheckBox(XChangeStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());    
	private AutoDiscoverPanel autoDiscoverPanel;
	private DescriptionPanel descriptionPanel = new DescriptionPanel();	
	private JCheckBox doNotMigrateUnreadMsg= new JCheckBox(XChangeStringBank.Do_not_archive_unread_messages.getI18n());
	private JCheckBox preserveFolderSizesCb;
    private PSTLocationPanel pstPanel;
    private JCheckBox localMigCh = new JCheckBox(XChangeStringBank.Offline_Archive.getI18n());
    private MiningInfoSelectionPanel.MiningData miningData;
    protected JCheckBox isRefCopyPSTCb = new JCheckBox(StringBank.Reference_PST_Subclient.getI18n());
	PrePostUserPanel impersonationPanel = null;
	JCheckBox diskSpace = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());	
	JCheckBox mailBoxSize = new JCheckBox(XChangeStringBank.Mailbox_Quotas.getI18n());
	JCheckBox leaveStub = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	JCheckBox leaveStubForRefCopyPST = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());	
	private JCheckBox archiveMessagesWithAttachementsOnly = new JCheckBox(XChangeStringBank.Archive_messages_with_attachment_only.getI18n());
	JRadioButton deleteTheMessageRbForTurbo = new JRadioButton(XChangeStringBank.Delete_Emails.getI18n());
	JCheckBox useTimeAndSize = new JCheckBox(XChangeStringBank.Use_either_Age_or_Size_rule.getI18n());
	JCheckBox useModifiedTime = new JCheckBox(XChangeStringBank.Use_Sent26Received_time_for_Age_rule.getI18n());
	JCheckBox donotCreateStub = new JCheckBox(XChangeStringBank.Do_not_create_stub.getI18n());
	private JRadioButton bkp_emails_qualify_for_archivingCb = new JRadioButton(XChangeStringBank.backup_Only_emails_that_qualify_for_archiving.getI18n());
	JCheckBox deleteArchiveMessage = new JCheckBox(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1018.getI18n());
	JCheckBox JCheckBox1 = new JCheckBox(XChangeStringBank.Make_this_the_default_subclient.getI18n());
	JRadioButton JRadioButton1 = new JRadioButton();	
	JTextField JTextField1 = new JTextField();
	NameTextField JTextField81 = new NameTextField(128.0D,"");
	JTextField JTextField2 = new JTextField();
	NumericTextField JTextField3 = new NumericTextField(null, new NumericDocument(0L,100000L));
	NumericTextField JTextField33 = new NumericTextField(null, new NumericDocument(0L,100000L));	
	SortedListModel noDirsListModel = new SortedListModel();
	SortedListModel noFilesListModel = new SortedListModel();		
	XmbSubClientNode subClientNode = null;
	Vector data = null;	
	Vector pipelineVector = null;
	boolean sendWithContent = false;
	private JCheckBox embedRecallLinkCb;	

    boolean configured = false;
	JCheckBox mailBoxSizeBasedOnBackupMediaChk = new JCheckBox(XChangeStringBank.Mailbox_Quotas_Based_on_Backup_Media.getI18n());
	
	 /**
	  * Needs a 10.0 or later client. The && binds tighter than ||, so the compliance archiver
	  * setting is checked only with the reference copy compliance archiver branch.
	  */
	 public boolean isRetentionTabApplicable() {
	    	return is10OrMoreRecentClient()&&(GUIMessage.isExchangeMailboxAppType(subClientNode.getAppTypeId())||(isRefCopySubclient() && GUIMessage.isExchangeComplainceArchiver(subClientNode.getAppTypeId()))&&Utilities.isRefCopyComplianceArchiverEnabled());	    	
	    }
	 
   
    private boolean isModified()
    {
	if (configured)
	    return true;
	if (JCheckBox1.isSelected() != subClientNode.isDefault())
	    return true;
	if(!GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()) && getArchiveGroup().getId() != subClientNode.getArchiveGroup().getId())
	    return true;
	if (filterChanged())
	    return true;
	if (!getPreCommand().equals(subClientNode.getPreBackup()))
	    return true;
	if (!getPostCommand().equals(subClientNode.getPostBackup()))
	    return true;
	int retentionTime = getRetentionTime();
	if (subClientNode.getRetentionTime() != retentionTime)
	    return true;
	if (!getSubClientName().equals(subClientNode.toString()))
	    return true;
	if (subClientNode.getProvisionedType() != getProvisionedType())
		return true;
	if(subClientNode.getActivityControll() != m_activityControllPanel.getActivityControll())
		return true;
	if(m_encryptionPanel.getSelectedEncryption() != subClientNode.getEncryptionType())
		return true;
	
	return true;
    }
    /**
     * Builds the property message from the dialog and sends it with the OnePass or the mailbox
     * call. The subclient node's name, timestamp and pipeline vector are updated before sending.
     */
    private void sendChanges()
    {
	Vector vector = null;
	List list = null;
	// Added content is sent only when sendWithContent is true; otherwise addedContent goes out
	// null. deletedContent is always null.
	if (sendWithContent)
	    vector = data;	
	if(pipelineVector!=null)
	    subClientNode.setPipelineVector(pipelineVector);	
	final IdNameItem userIdNameItem = impersonationPanel.getUserIdNameItem();
	final String userPassword = impersonationPanel.getUserPassword();
		
	subClientNode.setUserObject(getSubClientName());		
	// Assumes the subclient's parent is an XmbBackupSetNode; the subclient takes the backup set's
	// timestamp.
	final XmbBackupSetNode parent = (XmbBackupSetNode)subClientNode.getParent();
	subClientNode.setTimeStamp(parent.getTimeStamp());	
	final int networkAgent = newspPanel.getNetworkAgent();
	final XmbSubclientMessageData data = new XmbSubclientMessageData();	
	data.subClient = subClientNode;	
	data.pre = getPreCommand();
	data.post = getPostCommand();
	data.retention = getRetentionTime();
	data.noDirs = noDirsListModel;
	data.noFiles = noFilesListModel;			
	data.name = getSubClientName();
	data.backupType = getProvisionedType();
	data.arch = getArchiveGroup();
	data.retainCycle = getRetentionCycle();
	data.addedContent = vector; 
	data.deletedContent = list;
	data.isDefault = JCheckBox1.isSelected();
	data.sendBegin = configured;
	data.prepostUser = userIdNameItem;
    data.prepostPassword = userPassword;
	data.compressionwhere = newspPanel.getSoftwareCompression();
	data.singleInstancingWhere = newspPanel.getSingleInstancingWhere();
	data.networkAgents = networkAgent;
	data.networkThrottle = newspPanel.getNetworkThrottle();	
	data.activityControll = m_activityControllPanel.getActivityControll();
	data.encryptionType = m_encryptionPanel.getSelectedEncryption();
	// The top (sign) bit of the property flags carries the "back up only emails that qualify for
	// archiving" choice; it is false when that radio button is null.
	data.subClientPropertyFlag = setFlagInLong(getSubClientPropertiesFlags(),Long.MIN_VALUE,(bkp_emails_qualify_for_archivingCb!=null)?bkp_emails_qualify_for_archivingCb.isSelected():false); 
	// The storage policy change marker is sent only when that popup setting is on.
	if(Utilities.isPopUpMessageDuringStoragePolicyChange())
		data.spRefChnaged = newspPanel.isDataSPRefTimeMarkedChanged();
	// Sends the combo position, so the order of commcellFilterValues is what the server gets.
	data.globalFilterStateItem = includeCommcellFiltersCombo.getSelectedIndex();
	data.description = descriptionPanel.getDescription();
	data.subClientExtendedPropertyFlag = getSubClientExtendedPropertiesFlags();
	data.excludeFromSLA = m_activityControllPanel.getExcludeFromSLA();
	if (isExchangeOnePassAppType())
	{
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().setXOnePassSubClientProperty(data,subClientNode);	    
	}
	else
	{
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().setXmbSubClientProperty(data,subClientNode);	    
	}	
	
    }

    /**
     * Returns result with flag set when set is true, else cleared; other bits are kept. Setting
     * Long.MIN_VALUE (the sign bit) on 0 gives 0x8000000000000000, a negative long.
     */
    protected  long setFlagInLong(long result, long  flag, boolean set)
    {
	   if(set){
	        if((result & flag) > 0) {	            
	        }else {
	            result |= flag;
	        }
	    }else {
	        // XOR here only runs when the bit is already on, so it always clears and never sets.
	        if((result & flag) != 0) {	            
	            result ^= flag;
	        }
	    }
	   
	   return result;
    }
    
    /**
     * Extended flags come from the subclient node's stored state, except 0x400000, which is read
     * from the quotas-based-on-backup-media checkbox.
     */
    protected long getSubClientExtendedPropertiesFlags(){
    	long result;
		 
    	result = 0;
    	
    	if (subClientNode.isBackupArchiveMailbox())
    	    result |= 1;
    	if (subClientNode.isArchiveEverything())
    	    result |= 2;	
    	if (subClientNode.isOnlineMailbox())
    	    result |= 4;
    	if (subClientNode.isArchiveMailbox())
    	    result |= 8;
    	if (subClientNode.isBackupDisabledMailbox())
    	    result |= 0x800L;
    	    
    	if (subClientNode.isPst()){
        	result |= 0x10L;
        }
        	if(subClientNode.isRefCopyBackup())
        		result |= 0x20L;
        	// The PST stub option bits (0x80, 0x8000 to 0x40000) are sent only when reference copy
        	// PST archiving is on.
        	if(subClientNode.isRefCopyPSTArchiving()){
        		 result |= 0x40L;
        		 if(subClientNode.getExchangeManagePstStubs().getMergeintoMailBox())
        			 result |= 0x80L;
        		 if(subClientNode.getExchangeManagePstStubs().getUsePSTNameToCreateChild())
        			 result |= 0x8000L;
        		 if(subClientNode.getExchangeManagePstStubs().getUsePSTNameToCreateChildForNoOwner())
        			 result |= 0x10000L;
        		 if(subClientNode.getExchangeManagePstStubs().getPstOwnerBasedOnACL())
        			 result |= 0x20000L;
        		 if(subClientNode.getExchangeManagePstStubs().getPstOwnerBasedOnLaptop())
        			 result |= 0x40000L;
        	}
		
		if(subClientNode.isArchiveTime())
			result |= 0x100L;
			
		if(subClientNode.isBackupMailsQualifingForArchiving()){
			result |= 0x200L; 
		}
		
		if (subClientNode.isRemoveOldStubs())
		    result |= 0x1000L;
	if (subClientNode.isRemoveOldMessages())
	    result |= 0x2000L;
	// These bits apply only to 10.0 mailbox subclients; 0x4000000 applies only to 11.0 Exchange
	// archivers.
	if(is10OMailbox()){
	if (mailBoxSizeBasedOnBackupMediaChk.isSelected())
	    result |= 0x400000L;
	if (subClientNode.isPruneMessageUserMarked())
	    result |= 0x800000L;
	    }
	if(is11OExchangeArchiver()){
	if(subClientNode.isCompleteJobMAPIError())
		result |= 0x4000000L;
	}
    	
    	return result;
    }
    
    protected long getSubClientPropertiesFlags()
    {
		long result = 0;
		
		// OnePass subclients carry only the data path bits; none of the archiving checkboxes below
		// are read for them.
		if(isExchangeOnePassAppType()){
			if(appToDataPathItemsToServer != null)
			    result = appToDataPathItemsToServer.updatePropertiesFlag(result);

			return result;
		}
		
	// Bit 0x8000000 is set first and then toggled off unless unread messages are excluded, so the
	// bit ends up set exactly when doNotMigrateUnreadMsg is selected.
	result |= 0x8000000L;		

		//	don't archive unread message flag inverse logic
	if (!doNotMigrateUnreadMsg.isSelected()) {
	    result ^= 0x8000000L;
	}
		if(runPostScan.isSelected())
			result |= 0x2000L;
		else	//	clearing bit
			result = (result | 0x2000L) ^ 0x2000L;			
		if(runPostBackup.isSelected())
			result |= 0x4000L;
		else	//	clearing bit
			result = (result | 0x4000L) ^ 0x4000L;
		if(isRefCopyPSTCb.isSelected()){
			if(subClientNode.getExchangeManagePstStubs().getManagePSTStubs())
    		     result |= 0x200000000000L;
    	      if(leaveStubForRefCopyPST.isSelected())
        	   result |= 4L;
		}
		// The archiving rule bits are sent only for DMA app types, or 10.0 mailbox subclients that
		// are not reference copy backups.
		if (GUIMessage.isDMA(subClientNode.getAppType().getId()) ||(is10OMailbox() && !subClientNode.isRefCopyBackup())) {
			if(localMigCh.isSelected())
			    result |= 0x40000000L;
			if(diskSpace.isSelected())
		    	result |= 1L;
			if(mailBoxSize.isSelected())
			    result |= 2L;
			if(leaveStub.isSelected())
	    		result |= 4L;
	    	if(archiveMessagesWithAttachementsOnly.isSelected())
	    		result |= 0x4000000000L;
	    	if(useModifiedTime.isSelected())
	    		result |= 0x400L;
	    	if(useTimeAndSize.isSelected())
	    		result |= 0x200L;
			if(pstPanel.isPSTLocationEnabled())
                        result |= 0x1000L;	    	
	    	if(!m_manualRetentionEnableAllrules.isSelected())
	    		result |= 0x10000L;
	    	if(subClientNode.getExchangeManagePstStubs().getManagePSTStubs())
		         result |= 0x200000000000L;
	    	if(subClientNode.getExchangeManagePstStubs().getPstStubsAction()==PSTStubsAction.COPY)
		         result |= 0x400000000000L;
	    	if(embedRecallLinkCb!= null && embedRecallLinkCb.isSelected())
    	    	 result |= 0x400000000000000L;
	    	// 0x800 comes from donotCreateStub for DMA and from deleteTheMessageRbForTurbo for
	    	// 10.0 mailboxes; either one being selected sets the bit.
	    	if(GUIMessage.isDMA(subClientNode.getAppType().getId())){
		    	if(donotCreateStub.isSelected())
		    		result |= 0x800L;	    		
	    		}
	    	if(is10OMailbox()){
	    		if (deleteTheMessageRbForTurbo.isSelected())
	    		    result |= 0x800L;	 
	    	}

	    
		    }
		// The mining and proxy bits are forced to match miningData only when mining data exists;
		// otherwise they stay as left by the steps above.
		if(miningData!=null){
			if ( miningData.isMiningSelected)
                result |= 0x100000000000000L;
            else 
                result = (result | 0x100000000000000L) ^ 0x100000000000000L;
			if ( miningData.isProxySelected)
                result |= 0x200000000000000L;
            else 
                result = (result | 0x200000000000000L) ^ 0x200000000000000L;
		}
		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())){
			if(deleteArchiveMessage.isSelected())
				result |=0x100000L;
		}

		// The panel and data path items get the flags built so far and return the updated value,
		// so they run after the local bits and can change any of them.
		if(!IsExchangeArchiver()&&autoDiscoverPanel != null)
		    result = autoDiscoverPanel.updatePropertiesFlag(result);
		
		if(appToDataPathItemsToServer != null)
		    result = appToDataPathItemsToServer.updatePropertiesFlag(result);
		
		if (preserveFolderSizesCb != null && preserveFolderSizesCb.isSelected())
		    result |= 0x8000000000L;
    	    return result;
    }
    
    /**
     * Copies the dialog values into the subclient node. Directory filters are stored as plain path
     * strings; file filters are stored as the list elements themselves.
     */
    private void setSubClientFields()
    {
	subClientNode.setPreBackup(getPreCommand());
	subClientNode.setPostBackup(getPostCommand());
	subClientNode.setRetentionTime(getRetentionTime());
	Vector vector = new Vector();
	for (int i = 0; i < noDirsListModel.size(); i++)
	    vector.addElement(((StringPath)noDirsListModel.elementAt(i)).getPath());
	subClientNode.setNoDirs(vector);
	vector = new Vector();
	addAllList(vector,noFilesListModel);
	subClientNode.setNoFiles(vector);
	subClientNode.setUserObject(getSubClientName());
	subClientNode.setProvisionedType(getProvisionedType());
	subClientNode.setArchiveGroup(getArchiveGroup());
	subClientNode.setRetentionCycle(getRetentionCycle());
    }

    private void addAllList(Vector vector, SortedListModel listModel)
    {
	for (int i = 0; i < listModel.size(); i++)
	    vector.addElement(listModel.elementAt(i));
    }
    /**
     * A blank or non-numeric field gives 0. The document limits typed values to 0 to 100000.
     */
    private int getRetentionCycle()
    {
	int retentionCycle = 0;
	try {
	    retentionCycle = Integer.parseInt(JTextField33.getText());
	} catch(Exception e) {	    
	}
	
	return retentionCycle;
    }
    
    /**
     * Returns the trimmed name, or an empty string when the field text is null.
     */
    public String getSubClientName()
    {
		if(JTextField81.getText()==null){
			return "";
		}
		return JTextField81.getText().trim();
    }
    
    private boolean filterChanged()
    {
	if (! containTheSameStrings(subClientNode.getNoFiles(),noFilesListModel))
	    return true;
	if (! containTheSameStrings(subClientNode.getNoDirs(),noDirsListModel))
	    return true;
    	return false;
    }

    /**
     * Checks only that every string in v appears in slm. Extra entries in slm, or duplicates, do
     * not count as a difference.
     */
    private boolean containTheSameStrings(Vector v, SortedListModel slm)
    {
	for (int i = 0; i < v.size(); i++) {
	    String path = v.elementAt(i).toString();
	    boolean found = false;
	    for (int j = 0; j < slm.size(); j++) {
		String path2 = slm.elementAt(j).toString();
		if (path.equals(path2)) {
		    found = true;
		    break;
		}
	    }
	    if (!found)
		return false;
	}
	return true;
    }

    /**
     * Uses the selected storage policy if there is one. Otherwise it uses the node's archive
     * group, changing id 0 to 1 on that object. If the node has no archive group it returns id 1
     * with an empty name.
     */
    private IdNameItem getArchiveGroup()
    {		
	Object retObj = newspPanel.getSelectedDataStoragePolicy();
	if(retObj!=null)	
		return ((CommNetTreeNode)retObj).getIdNameItem();
	else{
	IdNameItem archiveGroup = subClientNode.getArchiveGroup();
	if(archiveGroup != null) {
		if(archiveGroup.getId() == 0) {
		    archiveGroup.setId(1);			
		}
		return archiveGroup;
	}
	return new IdNameItem(1,"");	
	}	
    }
    
   

    /**
     * A blank or non-numeric field gives 0. The document limits typed values to 0 to 100000.
     */
    private int getRetentionTime()
    {
	int retentionTime = 0;
	try {
	    retentionTime = Integer.parseInt(JTextField3.getText());
	} catch(Exception e) {	    
	}
	return retentionTime;
    }

    /**
     * Returns 2 when JRadioButton1 is selected and 4 otherwise.
     */
    private int getProvisionedType()
    {
	int retVal = 4;
	if (JRadioButton1.isSelected())
	    retVal = 2;
	return retVal;
    }

    private String getPreCommand()
    {
	return JTextField1.getText();
    }

    private String getPostCommand()
    {
	return JTextField2.getText();
    }

}
