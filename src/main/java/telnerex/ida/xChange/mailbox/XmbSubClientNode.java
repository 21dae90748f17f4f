/*
 * Models one mailbox subclient as a node of the console tree. It stores the subclient's settings,
 * keeps its mailboxes as child nodes, builds the right-click menu and turns each menu choice into
 * a dialog, job or server request. Client, app type, instance and backup set are all read from
 * ancestors through getParent(), which prefers a parent passed to the constructor over the tree
 * parent. Settings are plain fields filled by property dialogs, and a few getters derive values
 * from them or pack them into bit flags. Server replies reach update(), which records ids, sets
 * the value isResponse() waits for and, at the end item, calls sendPipelineInfo to push the
 * pending pipeline and security settings.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.ArchivePrunAction;
import telnerex.components.ComponentsStringBank;
import telnerex.components.ResponseListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ValidSnaps;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.PipelineObserverNew;
import telnerex.features.filerManagement.PSTArchFileInfoList;
import telnerex.features.filerManagement.PSTArchFileInfotableModel;
import telnerex.features.filerManagement.ViewPSTDialog;
import telnerex.features.security.SecurityUtils;
import telnerex.frame.BaseFrame;
import telnerex.ida.IDataStoragePolicyName;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.ida.xChange.ExchangeOnePassApplicationNode;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.App.ExchangeEnvironmentType;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.PSTArchFileInfo;
import telnerex.msgs.App.PSTArch_FileListReq;
import telnerex.msgs.App.PSTArch_FileListResp;
import telnerex.msgs.App.SecurityAssociationForEntity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.msgs.Ida.ExchangeMigRules;
import telnerex.msgs.Ida.PSTStubsAction;
import telnerex.msgs.JobManager.EJobType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.schedule.admin.DiscoverPSTAction;
import telnerex.schedule.admin.EraseDataAction;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagLayout;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * As an ObserverEx this node is passed as the observer of its own server requests, such as
 * sendDelete and the begin call of makeDefault and rename, so those replies come back through
 * update(). The storage-policy interface is answered by getDataStoragePolicyName at the end of the
 * class.
 */
public class XmbSubClientNode extends CommNetTreeNode
    implements ObserverEx, PipelineObserverNew, IDataStoragePolicyName
{

    /**
     * Menu that getPopupStrings returns, qualified with the class name, for a non-default
     * subclient not marked for delete whose app type is neither archiver, DMA nor one-pass. The
     * empty strings sit between groups of entries. Entries are compared as text in menuAction or
     * passed on to the base class.
     */
    static String popupStrings[] =
    {
        StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n(), Utilities.getFindMediaMenuStringForSubClient(), "", Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_SCHEDULES, 
        Utilities.getOperationWindowsMenu(), "", StringBank.FIND.getI18n(), Utilities.DELETE,
        "", Utilities.PROPERTIES
    };
    // Duplicate above for DataMigrator
    static String popupStringsDataMigrator[] =
    {
        StringBank.MIGRATE_1.getI18n(), StringBank.ERASE_MIGRATED_DATA.getI18n(), Utilities.getFindMediaMenuStringForSubClient(), 
        "", StringBank.VIEW_MIGRATION_HISTORY_1.getI18n(), Utilities.VIEW_SCHEDULES, 
        Utilities.getOperationWindowsMenu(), "", StringBank.FIND.getI18n(), Utilities.DELETE,
        "", Utilities.PROPERTIES
    };
    /**
     * Archiver menu for a non-default subclient not marked for delete. getPopupStrings swaps it
     * for a Backup-based list when the client is a reference-copy client and the compliance
     * archiver is enabled.
     */
    static String popupStringsDataArchiver[] =
    {
        StringBank.ARCHIVE_1.getI18n(), StringBank.RESTORE.getI18n(), Utilities.getFindMediaMenuStringForSubClient(), 
        "", StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), Utilities.VIEW_SCHEDULES,
        Utilities.getOperationWindowsMenu(), "", StringBank.FIND.getI18n(), Utilities.DELETE,
        "", Utilities.PROPERTIES
    };
    // Duplicate above for default for DataMigrator
    static String popupStrings2DataMigrator[] =
    {
        StringBank.MIGRATE_1.getI18n(), StringBank.ERASE_MIGRATED_DATA.getI18n(), Utilities.getFindMediaMenuStringForSubClient(),
        "", StringBank.VIEW_MIGRATION_HISTORY_1.getI18n(), Utilities.VIEW_SCHEDULES,
        Utilities.getOperationWindowsMenu(), "", StringBank.FIND.getI18n(),
        Utilities.PROPERTIES
    };
    /**
     * Default-subclient archiver menu. Unlike the non-default list it has neither Restore nor
     * Delete, so the default subclient offers no delete from here.
     */
    static String popupStrings2DataArchiver[] =
    {
        StringBank.ARCHIVE_1.getI18n(), Utilities.getFindMediaMenuStringForSubClient(), Utilities.getOperationWindowsMenu(), "", StringBank.FIND.getI18n(), StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(),
        Utilities.VIEW_SCHEDULES, 
        "", Utilities.PROPERTIES
    };
    /**
     * Default-subclient menu for app types other than archiver, DMA and one-pass, again without
     * Delete. When mining is supported, getPopupStrings copies it and inserts the mining backup
     * entry after Backup instead of returning it directly.
     */
    public static String popupStrings2[] =
    {
        StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n(), Utilities.getFindMediaMenuStringForSubClient(), "", StringBank.FIND.getI18n(), Utilities.VIEW_BACKUP_HISTORY, 
        Utilities.VIEW_SCHEDULES, Utilities.getOperationWindowsMenu(),
        "", Utilities.PROPERTIES
    };
    /**
     * Static and never reassigned in this class, so getDefaultString gives the Properties text for
     * every instance.
     */
    static String defaultString = Utilities.PROPERTIES;
    public final String statusRequestString = XChangeStringBank.treenode_XmbSubClientNode_key5.getI18n();
    /**
     * Localized text of the selective-erase entry. The DMA menu lists it only when selective
     * deletion is licensed, and menuAction matches the same text to start prunData on a pooled
     * thread.
     */
    public final String ERASE_SELECTIVE_DATA = XChangeStringBank.Erase_Stubs.getI18n();

    /**
     * Holds -1 until a setter runs. The date getters return these values formatted through
     * TimeChooser.formatUnixTime rather than the raw numbers.
     */
    int createdDate;
    int lastFullBackup;
    int lastProvisionedBackup;
    /**
     * Public, so it can be set directly or through setArchiveGroup, but only the setter also
     * rebuilds the properties row. getArchiveGroup replaces null with a placeholder item, while
     * getDataArchiveGroup returns the field as it is, null included.
     */
    public IdNameItem archiveGroup;    // also known as Storage Policy
    int installedDate;
    String preBackup;
    String postBackup;

    protected String preScan;
    protected String postScan;

    protected String preSnap;
    protected String postSnap;

    /**
     * Equal to the value the constructor gives createIndexAfter.
     */
    public final static int CREATE_INDEX_AFTER_DEFAULT = 100;

    int retentionTime;
    int retentionCycle;
    /**
     * Filled by setFilter, which skips a string equal to one already stored. getFilters hands out
     * this same vector, not a copy.
     */
    Vector filters;
    boolean defaultFlag;
    public Vector noDirs;
    public Vector noFiles;

    int provisionedType;

    /**
     * Parent passed to the constructor. While it is set, getParent() returns it, so every ancestor
     * lookup in this class goes through it instead of the tree.
     */
    private CommNetTreeNode parentNode;
    /**
     * Pending pipeline settings, set by setPipelineVector and consumed by sendPipelineInfo; null
     * means there is nothing to send.
     */
    Vector pipelineVector;
    /**
     * PST location text, empty after construction. Whether it applies is held separately in
     * enablepstLocation and read through getEnablePstLocation.
     */
    String pstLocation;

    //Email Subclient specific
    protected boolean diskSpaceWM;
    protected boolean mailboxSizeWM;
    protected boolean useTimeAndSize;
    protected boolean useModifiedTime;
    protected boolean donotCreateStub;
    protected boolean offlineArchive;
    protected boolean enablepstLocation;
    protected boolean backupArchiveMailbox;
    protected boolean removeOldStubs;
    protected boolean pruneMessageUserMarked;
    protected boolean removeOldMessages;
    protected boolean onlineMailbox;
    protected boolean archiveMailbox;
    protected boolean backupDisabledMailbox;
    protected boolean pst;
    protected boolean archiveEverything;
    private boolean pattrenEnabled;
    private String pattrenString;
    private boolean isRefCopyPSTArchiving;
    /**
     * Created here, so the getter returns an object before any setter runs.
     * setExchangeManagePstStubs replaces it with a copy whose manage-stubs switch comes from
     * subClientPropertiesFlag, and getSubClientExtendedPropertiesFlags reads its
     * merge-into-mailbox setting.
     */
    private ExchangeManagePSTStubs exchangeManagePstStubs = new ExchangeManagePSTStubs();
    protected boolean isManualRetention;
    /**
     * The constructor sets 50 and 50 for disk space and 80 and 100 for mailbox size. The setters
     * accept any int and do not compare low and high values.
     */
    protected int lowWMDiskSpace;
    protected int highWMDiskSpace;
    protected int lowWMMailboxSize;
    protected int highWMMailboxSize;
    /**
     * Holds -1 after construction, which is distinct from zero, until setStubRetentionTime stores
     * a number of days.
     */
    int stubRetentionTime;
    int retainDataTime;
    int retainDeletedItems = 0;
    /**
     * Boxed Integer that stays null until setOptionType runs, so callers that unbox
     * getOptionType() must check for null first.
     */
    private Integer optionType ;
    int createIndexAfter;

    boolean leaveStub;
    private boolean archiveMessagesWithAttachmentsOnly;
    int messageRetentionTime;
    int messageMinimumSize;
    /**
     * Id of a subclient named Do Not Backup, Do Not Migrate or Do Not Archive, recorded by
     * update(); 0 means none has been seen. sendPipelineInfo never counts that id as a new
     * subclient.
     */
    int doNotBackupSubClientId;

    String m_excludeAttachmentFilter;
    String m_includeAttachmentFilter;
    protected IdNameItem m_userNameItem;
    protected String m_prepostPassword;
    private boolean dataSPRefTimeChanged;
    /**
     * Activity bits read by getTreeIcon. The constructor sets 1, which passes the 0x81 mask (1 &
     * 0x81 = 1) and shows the normal icon. The same 1 fails the 0x280 mask used for online CI app
     * types (1 & 0x280 = 0), which shows the disabled overlay.
     */
    protected int  m_activityControll;
    long subClientPropertiesFlag;
    
    /**
     * The from-server item is created in the constructor and gets the client name on each read.
     * The to-server item stays null until setAppToDataPathItemsToServer runs, so its getter can
     * return null.
     */
    private AppToDataPathItems appToDataPathItemsFromServer;
    private AppToDataPathItems appToDataPathItemsToServer;
    
    /*
    subClientPropertiesFlag bits read by this class:
    * 0x10000 Manual Retention is set for this subclient
    * 0x8000000 do not migrate unread messages
    * 0x200000000000 ManagePSTstubs
    * 0x400000000000 Move mail into PST
     */    

    public void setSubClientPropertiesFlag(long flag){
    	// isManualRetention, isDoNotMigrateUreadMsg and setExchangeManagePstStubs each read single
    	// bits of this value, so it has to be stored before those are used.
    	subClientPropertiesFlag = flag;
    }
    
    
    public long getSubClientPropertiesFlag(){
    	return subClientPropertiesFlag;
    }
    
    /**
     * Manual retention is bit 0x10000 of the properties flag, not the isManualRetention field.
     */
    public boolean isManualRetention() {
        // For example, a flag of 0x10010 gives 0x10010 & 0x10000 = 0x10000, so manual retention is
        // on; 0x0FFFF gives 0 and false.
        return (subClientPropertiesFlag & 0x10000L) == 0x10000L;
    }

    public void setActivityControll(int activity){
        m_activityControll = activity;
    }
    public int getActivityControll(){
        return m_activityControll;
    }

    /**
     * Starts at 2 and is stored and returned unchanged; nothing in this class interprets the
     * number.
     */
    protected int m_encryptionType = 2;
    public void setEncryptionType(int type){
        m_encryptionType = type;
    }
    public int getEncryptionType(){
        return m_encryptionType;
    }

    public void setUserNameItem(IdNameItem item){
        m_userNameItem = item;
    }

    public IdNameItem getUserNameItem(){
        return m_userNameItem;
    }

    public void setPrePostPassword(String password){
        m_prepostPassword = password;
    }

    public String getPrePostPassword(){
        return m_prepostPassword;
    }

    public void setUseTimeAndSize( boolean flag){
        useTimeAndSize = flag;
    }
    public boolean getUseTimeAndSize(){
        return useTimeAndSize;
    }
    
    public void setUseModifiedTime( boolean flag){
        useModifiedTime = flag;
    }
    
    public boolean getUseModifiedTime(){
        return useModifiedTime;
    }
    
    /**
     * Zero after construction, and only stored and returned here.
     */
    private int optimizeIndexCreationForIncrementalBackup;
    
    public void setOptimizeIndexCreationForIncrementalBackup(int value){
    	optimizeIndexCreationForIncrementalBackup = value;
    }
    public int getOptimizeIndexCreationForIncrementalBackup(){
    	return optimizeIndexCreationForIncrementalBackup;
    }

    public void setPSTLocation( String pstLocation){
        this.pstLocation = pstLocation;
    }
    public String getPSTLocation(){
        return pstLocation;
    }

    public void setEnablePstLocation( boolean flag){
        enablepstLocation = flag;
    }
    public boolean getEnablePstLocation(){
        return enablepstLocation;
    }

    public boolean isBackupArchiveMailbox() {
        return backupArchiveMailbox;
    }

    public void setBackupArchiveMailbox(boolean backupArchiveMailbox) {
        this.backupArchiveMailbox = backupArchiveMailbox;
    }

    public boolean isOnlineMailbox() {
        return onlineMailbox;
    }

    public void setOnlineMailbox(boolean onlineMailbox) {
        this.onlineMailbox = onlineMailbox;
    }

    public boolean isArchiveMailbox() {
        return archiveMailbox;
    }

    public void setArchiveMailbox(boolean archiveMailbox) {
        this.archiveMailbox = archiveMailbox;
    }

    public boolean isBackupDisabledMailbox() {
        return backupDisabledMailbox;
    }

    public void setBackupDisabledMailbox(boolean backupDisabledMailbox) {
        this.backupDisabledMailbox = backupDisabledMailbox;
    }

    public boolean isRemoveOldStubs() {
        return removeOldStubs;
    }

    public void setRemoveOldStubs(boolean removeOldStubs) {
        this.removeOldStubs = removeOldStubs;
    }

    public boolean isRemoveOldMessages() {
        return removeOldMessages;
    }

    public void setRemoveOldMessages(boolean removeOldMessages) {
        this.removeOldMessages = removeOldMessages;
    }
    
    public boolean isPst() {
		return pst;
	}

	public void setPst(boolean pst) {
		this.pst = pst;
	}
	    
    /**
	 * @param optionType the optionType to set
	 */
	public void setOptionType(Integer optionType) {
		this.optionType = optionType;
	}
	
	/**
	 * @return the optionType
	 */
	public Integer getOptionType() {
		return optionType;
	}

	/**
	 * @return the pattrenString
	 */
	public String getPattrenString() {
		return pattrenString;
	}

	/**
	 * @param pattrenString the pattrenString to set
	 */
	public void setPattrenString(String pattrenString) {
		this.pattrenString = pattrenString;
	}

	/**
	 * @return the pattrenEnabled
	 */
	public boolean isPattrenEnabled() {
		return pattrenEnabled;
	}

	/**
	 * @param pattrenEnabled the pattrenEnabled to set
	 */
	public void setPattrenEnabled(boolean pattrenEnabled) {
		this.pattrenEnabled = pattrenEnabled;
	}
	
	
	public boolean isRefCopyPSTArchiving() {
		return isRefCopyPSTArchiving;
	}

	public void setRefCopyPSTArchiving(boolean isRefCopyPSTArchiving) {
		this.isRefCopyPSTArchiving = isRefCopyPSTArchiving;
	}

	
	public boolean isArchiveEverything() {
        return archiveEverything;
    }
	
	public void setArchiveEverything(boolean archiveEverything) {
        this.archiveEverything = archiveEverything;
    }

    public void setDonotCreateStub(boolean flag){
        donotCreateStub = flag;
    }
    public boolean getDonotCreateStub(){
        return donotCreateStub;
    }

    public void setDiskSpaceWM(boolean flag){
        diskSpaceWM = flag;
    }
    public boolean getDiskSpaceWM(){
        return diskSpaceWM;
    }

    public void setMailboxSizeWM(boolean flag){
        mailboxSizeWM = flag;
    }
    public boolean getMailboxSizeWM(){
        return mailboxSizeWM;
    }

    public void setLeaveStub(boolean flag){
        leaveStub = flag;
    }
    public boolean getLeaveStub(){
        return leaveStub;
    }
    
    public void setLowWMDiskSpace(int w){
        lowWMDiskSpace = w;
    }
    public int getLowWMDiskSpace(){
        return lowWMDiskSpace;
    }

    public void setHighWMDiskSpace(int w){
        highWMDiskSpace = w;
    }
    public int getHighWMDiskSpace(){
        return highWMDiskSpace;
    }

    public void setLowWMMailboxSize(int w){
        lowWMMailboxSize = w;
    }
    public int getLowWMMailboxSize(){
        return lowWMMailboxSize;
    }

    public void setHighWMMailboxSize(int w){
        highWMMailboxSize = w;
    }
    public int getHighWMMailboxSize(){
        return highWMMailboxSize;
    }

    public void setStubRetentionTime( int days){
        stubRetentionTime = days;
    }
    public int getStubRetentionTime(){
        return stubRetentionTime;
    }

    public void setCreateIndexAfter( int createIndexAfter){
        this.createIndexAfter = createIndexAfter; 
    }
    public int getCreateIndexAfter(){
        return createIndexAfter; 
    }

    public void setMessageRetentionTime( int days){
        messageRetentionTime = days;
    }
    public int getMessageRetentionTime(){
        return messageRetentionTime;
    }

    public void setMessageMinimumSize( int size){
        messageMinimumSize = size;
    }
    public int getMessageMinimumSize(){
        return messageMinimumSize;
    }

    /**
     * Starts at 2 and is only stored and returned here, like m_networkAgents below.
     */
    int m_compressionWhere = 2;
    public void setCompressionWhere(int where){
        m_compressionWhere = where;
    }
    public int getCompressionWhere(){
        return m_compressionWhere;
    }

    int m_networkAgents = 2;
    public void setNetworkAgents(int where){
        m_networkAgents  = where;
    }
    public int getNetworkAgents(){
        return m_networkAgents;
    }
    
    //CI related variables
    protected int CIEngineId;
    protected String CIEngineName;
    
    /**
     * With no parent and no content this takes the plain path: the standard properties row is
     * built and no mailbox children are added.
     */
    public XmbSubClientNode(IContext ctx, int id, String str) {
        this(ctx, id, str, null, null);
    }

    /**
     * Every default is assigned before a properties row is built, because updatePropertiesVector
     * reads getArchiveGroup(). When nod is given, nod.getParent() must be a CommNetTreeNode, since
     * its id decides between the CI row and no row at all. Rows in vec then become mailbox
     * children through setContent.
     */
    public XmbSubClientNode(IContext ctx, int id, String str,
            CommNetTreeNode nod, Vector vec) {
        super(ctx, str, true);
        // Id 0 with an empty name, unlike the id -1 placeholder that getArchiveGroup makes when
        // the field is null.
        archiveGroup = new IdNameItem(0, UTF8String.emptyString);
        createdDate = -1;
        lastFullBackup = -1;
        lastProvisionedBackup = -1;
        installedDate = -1;
        preBackup = UTF8String.emptyString;
        postBackup = UTF8String.emptyString;
        preScan = UTF8String.emptyString;
        postScan = UTF8String.emptyString;
        preSnap = UTF8String.emptyString;
        postSnap = UTF8String.emptyString;
        filters = new Vector();
        defaultFlag = false;
        noDirs = new Vector();
        noFiles = new Vector();
        provisionedType = 2;
        pstLocation = UTF8String.emptyString;
        diskSpaceWM = true;
        mailboxSizeWM = true;
        useTimeAndSize = false;
        useModifiedTime = false;
        donotCreateStub = false;
        offlineArchive = false;
        enablepstLocation = false;
        backupArchiveMailbox = false;
        removeOldStubs = false;
        pruneMessageUserMarked = false;
        removeOldMessages = false;
        onlineMailbox = false;
        archiveMailbox = false;
        backupDisabledMailbox = false;
        pst = false;
        archiveEverything = false;
        pattrenEnabled = false;
        isManualRetention = false;
        lowWMDiskSpace = 50;
        highWMDiskSpace = 50;
        lowWMMailboxSize = 80;
        highWMMailboxSize = 100;
        stubRetentionTime = -1;
        retainDataTime = 0;
        retainDeletedItems = 0;
        createIndexAfter = 100;
        leaveStub = false;
        archiveMessagesWithAttachmentsOnly = false;
        messageRetentionTime = 30;
        messageMinimumSize = 1024;
        doNotBackupSubClientId = 0;
        m_excludeAttachmentFilter = UTF8String.emptyString;
        m_includeAttachmentFilter = UTF8String.emptyString;
        m_userNameItem = new IdNameItem(0,"");
        m_prepostPassword = UTF8String.emptyString;
        m_activityControll = 1;
        subClientPropertiesFlag = 0;
        appToDataPathItemsFromServer = new AppToDataPathItems();
        optimizeIndexCreationForIncrementalBackup = 0;
        // These fields are declared further down; fields that have initializers at their
        // declaration, such as archivingFolders or the quota texts, are not reset here, because
        // Java runs those initializers before this body.
        singleInstancingWhere = 1;
        mySchedulePolicy = 0;
        globalFilterStateItem = 2;//Default value
        dataSPRefTimeChanged = false;
        
        // getId() returns this value, and it is passed as the subclient id in server requests,
        // dialogs and the browse setup.
        Id = id;
        // With an explicit parent, only content-index app types fill the property row. Without
        // one, the standard row is built.
        if (nod != null) {
            parentNode = nod;
            // The given parent's own parent is the app type node, so its id is what the
            // content-index test checks.
            if (GUIMessage.isExMbContentIndexAppType(((CommNetTreeNode)nod.getParent()).getId()) ){
                updateCIPropertiesVector();
            }
        } else {
            updatePropertiesVector();
        }

        // Column headers for the mailbox child table, display name, alias and SMTP address, added
        // once per node.
        columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
        columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
        columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
        // A null vec leaves the node without children; otherwise setContent replaces any children.
        if (vec != null) {
            setContent(vec);
        }
    }

    /**
     * Standard row: node name, storage policy name and description, in that order. It is rebuilt
     * on each call, so setArchiveGroup and refreshTableView show current values.
     */
    protected void updatePropertiesVector() {
        properties.clear();
        properties.addElement( this.toString() );
        properties.addElement( this.getArchiveGroup().getName() );
        properties.addElement( description );
    }

    /**
     * CI row: node name, engine name and three empty cells, five entries against the standard
     * row's three. A CIEngineName that has not been set is added as null.
     */
    protected void updateCIPropertiesVector() {
        properties.clear();
        properties.addElement( this.toString() );
        properties.addElement( this.CIEngineName );
        properties.addElement( UTF8String.emptyString ); 
        properties.addElement( UTF8String.emptyString );
        properties.addElement( UTF8String.emptyString );
    }
    
    /**
     * Rebuilds the standard row, then notifies explorers with two codes in a fixed order;
     * refreshCITableView does the same for the CI row.
     */
    public void refreshTableView(){
        updatePropertiesVector();
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
    }
    
    public void refreshCITableView(){
        updateCIPropertiesVector();
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
    }
    
    /**
     * A parent given at construction takes precedence over the tree parent, until resetParent().
     */
    public TreeNode getParent() {
        if (parentNode != null) return parentNode;
        return super.getParent();
    }

    protected boolean isEmptyNode() {
        // Requires the parent to be an XmbBackupSetNode, since the result comes from that backup
        // set's own isEmptyNode and the cast fails for any other parent.
        return (((XmbBackupSetNode)getParent()).isEmptyNode() );
    }

    /**
     * After this call ancestry comes from the tree parent, so client, app type and backup set
     * lookups follow the node's real tree position.
     */
    public void resetParent() {
        parentNode = null;
    }
    
    public void setProvisionedType( int type ) {
        provisionedType = type;
    }
    public int getProvisionedType() {
        return provisionedType;
    }
    /**
     * Replaces every child: removeAll runs first, each element must be a Vector row handled by
     * setOneContent, and the children are sorted once at the end. An empty content vector leaves
     * the node with no children.
     */
    public void setContent(Vector content) {
        removeAll();
        for (int i = 0; i < content.size(); i++) {
            setOneContent((Vector)content.elementAt(i));
        }
        sortLogicalChildren();
    }

    /**
     * A six-element row is read as displayName, alias, smtp, description, name, autoDiscovered by
     * index. A one-element row holds only the display name. Rows of any other size are dropped
     * without notice.
     */
    public void setOneContent(Vector mailBox) {
        Object[] debugInfo = new Object[]{
            "content.size() = " + mailBox.size()
        };
        Logger.instance().println(debugInfo);
        // A mailbox node is already built, so it is added as is.
        if (mailBox instanceof telnerex.ida.xChange.mailbox.ThinXmbMailboxNode) {
            // A row that is already a ThinXmbMailboxNode is added as the child itself, without
            // going through setMailBox.
            addLogicalChild(mailBox);
        } else if (mailBox.size() == 6) {
            // Element 4 is passed as the new node's id argument, with the display name at 0 and
            // the description at 3. All six elements are turned into strings with toString(), so a
            // null element throws a NullPointerException.
            setMailBox(mailBox.elementAt(4).toString(),     // name
                    mailBox.elementAt(1).toString(),        // alias
                    mailBox.elementAt(2).toString(),        // smtp
                    mailBox.elementAt(0).toString(),        // displayName
                    mailBox.elementAt(3).toString(),        // description
                    mailBox.elementAt(5).toString()         // contentAutoDiscovered
            );
        } else if (mailBox.size() == 1) {
            // A bare name row gives a node with empty id, alias, SMTP and description, marked as
            // not auto-discovered.
            setMailBox("", "", "",                          // name, alias, smtp
                    mailBox.elementAt(0).toString(),        // displayName
                    "",                 // description
                    Boolean.FALSE.toString()         // contentAutoDiscovered
            );
        }
    }

    public void setNoFiles( Vector noFiles ) {
        this.noFiles = noFiles;
    }
    public Vector getNoFiles() {
        return noFiles;
    }
    public void setNoDirs( Vector noDirs ) {
        this.noDirs = noDirs;
    }
    public Vector getNoDirs() {
        return noDirs;
    }
    public void setInstalledDate( int installedDate ) {
        this.installedDate = installedDate;
    }
    public int getInstalledDate() {
        return installedDate;
    }
    /**
     * Any nonzero value marks the subclient as the default.
     */
    public void setDefaultFlag( int flag ) {
        if ( flag == 0) {
            defaultFlag = false;
        } else {
            defaultFlag = true;
        }
    }
    public boolean isDefault() {
        return defaultFlag;
    }
    public boolean getDefaultFlag() {
        return defaultFlag;
    }
    /**
     * Exact duplicates are ignored, so each filter is stored once.
     */
    public void setFilter( String filter ) {
        // The duplicate check compares each stored filter's toString() with equals, so a match is
        // exact and case-sensitive. filter must not be null, because equals is called on it.
        Enumeration en = filters.elements();
        while (en.hasMoreElements()) {
            String str = en.nextElement().toString();
            if ( filter.equals(str)) {
                return;
            }
        }
        filters.addElement(filter);
    }
    public Vector getFilters() {
        return filters;
    }

    public void setRetentionCycle( int retentionCycle) {
        this.retentionCycle = retentionCycle;
    }
    public int getRetentionCycle() {
        return retentionCycle;
    }

    public void setRetentionTime( int retentionTime) {
        this.retentionTime = retentionTime;
    }
    public int getRetentionTime() {
        return retentionTime;
    }

    /**
     * Storing the group also rebuilds the standard properties row, even when the node was showing
     * the CI row.
     */
    public void setArchiveGroup(IdNameItem archiveGroup) {
        this.archiveGroup = archiveGroup;
        updatePropertiesVector();
    }
    public IdNameItem getDataArchiveGroup() {
        return archiveGroup;
    }
    /**
     * A null archive group yields a placeholder with id -1 and an empty name.
     */
    public IdNameItem getArchiveGroup() {
        if (archiveGroup != null) {
            return (archiveGroup);
        } else {
            return (new IdNameItem(-1,""));
        }
    }

    public void setPostBackup( String postBackup ) {
        this.postBackup = postBackup;
    }
    public String getPostBackup() {
        return postBackup;
    }

    public void setPreBackup( String preBackup ) {
        this.preBackup = preBackup;
    }
    public String getPreBackup() {
        return preBackup;
    }

    public void setCreatedDate( int createdDate ) {
        this.createdDate = createdDate;

    }
    public String getCreatedDate() {
        return (TimeChooser.formatUnixTime(createdDate));
    }

    public void setLastFullBackup( int lastFullBackup ) {
        this.lastFullBackup = lastFullBackup;
        TimeChooser.formatUnixTime(lastFullBackup);
    }
    public IdNameItem getClient() {
        // Walks three levels up, through backup set and app type to the client, using getParent(),
        // so it follows the constructor parent when one was given.
        return (((CommNetTreeNode)getParent().getParent().getParent()).getIdNameItem());
    }
    public String getClientDisplayName() {
        return (Utilities.getClientDisplayName(getContext(), getClient()));
    }
    public IdNameItem getAppType() {
        return (((CommNetTreeNode)getParent().getParent()).getIdNameItem());
    }

    public boolean isUsingSnapShot() {
        // The app type node must be a ClientApplicationTypeNode; its snapshot-writer setting is
        // passed on to the backup dialog.
        return (((ClientApplicationTypeNode)getParent().getParent()).getUseSnapShotWriter());
    }

    public IdNameItem getBackupSet() {
        return (((CommNetTreeNode)getParent()).getIdNameItem());
    }
    public String getLastFullBackup() {
        return (TimeChooser.formatUnixTime(lastFullBackup));
    }

    public void setLastProvisionedBackup( int lastProvisionedBackup ) {
        this.lastProvisionedBackup = lastProvisionedBackup;
        TimeChooser.formatUnixTime(lastProvisionedBackup);
    }
    public String getLastProvisionedBackup() {
        return (TimeChooser.formatUnixTime(lastProvisionedBackup));
    }
 
    // return a vector of Strings of all of the email ids
    public Vector getContentData() {
        Vector names = new Vector();
        // Reads only the first getRowCount() children.
        for ( int i = 0; i < getRowCount(); i++ ) {
            names.addElement( childVector.elementAt(i).toString() );
        }
        return (names);
    }

    public Vector getData() {
        Vector newVector = new Vector();
        for ( int i = 0; i < childVector.size(); i++ ){
            // Each child must be a ThinXmbMailboxNode, and the vector holds the theClone() results
            // rather than the child nodes.
            newVector.addElement(((ThinXmbMailboxNode)childVector.elementAt(i)).theClone());
        }
        return (newVector);
    }
    
    private void setMailBox(String id, String alias, String smtp, String displayName, String description, String contentAutoDiscovered) {
        // Boolean.valueOf(String) is true only for "true" in any case, so "TRUE" gives true and
        // "yes" gives false.
        ThinXmbMailboxNode node = new ThinXmbMailboxNode(id, alias, smtp, displayName, description);
        node.setContentAutoDiscovered(Boolean.valueOf(contentAutoDiscovered));
        addLogicalChild(node);
    }

    /**
     * Returns one [code, name] pair per change. Code 2 is a current child missing from newData,
     * and code 1 is a newData entry with no matching child. Items are matched by toString().
     */
    public Vector getDelta( Vector newData ) {
        // Example: children A, B, C and newData B, D. A finds no match and gives [2, A]; B matches
        // and is removed from newData; C gives [2, C]; D is left and gives [1, D]. The result is
        // [[2, A], [2, C], [1, D]], and newData now holds only D.
        Vector delta = new Vector();
        Enumeration childrenEnum = childVector.elements();
        while ( childrenEnum.hasMoreElements() ) {
            Object currentObject = childrenEnum.nextElement();
            boolean isFound = false;
            Enumeration childEnum = newData.elements();
            while( childEnum.hasMoreElements() ) {
                Object objectFound = childEnum.nextElement();
                // Each child consumes at most one match, so when newData lists a name twice and
                // the children once, the second copy is reported as an addition.
                if ( objectFound.toString().equals( currentObject.toString()) ) {
                    // Matched entries are removed from the caller's newData vector. After the loop
                    // it holds only additions, and the caller's vector is changed.
                    newData.remove(objectFound);
                    isFound = true;
                    break;
                }
            }
            if ( !isFound ) {
                //old data which has been deleted
                Vector deltaItem = new Vector();
                // Code 2 marks an entry that is no longer present.
                deltaItem.addElement( new Integer(2) );
                deltaItem.addElement( currentObject.toString() );
                delta.addElement(deltaItem);
            }
        }

        // added remaining data
        Enumeration newEnum = newData.elements();
        while ( newEnum.hasMoreElements() ) {
            Object newString = newEnum.nextElement();
            Vector deltaItem = new Vector();
            // Code 1 marks a newly added entry.
            deltaItem.addElement( new Integer(1) );
            deltaItem.addElement( newString.toString() );
            delta.addElement(deltaItem);
        }
        return (delta);
    }

    public String getName() {
        // Name and display text are the same value, both taken from toString().
        return (  this.toString() );
    }

    public int getId() {
        return Id;
    }

    /**
     * Choices are compared as localized text from top to bottom, and the first match wins. The
     * mining flag and the three per-job flags are set before dispatch, so the action started below
     * sees them.
     */
    public void menuAction(String str) {      
        // The mining flag is set only when mining is supported and a mining menu entry was chosen.
        if (isMiningSupported && (str.equals(StringBank.MINING_BACKUP.getI18n()) || str.equals(StringBank.MINING_ARCHIVE.getI18n()))){
            isMiningAction = true;
        }else{
            isMiningAction = false;
        }
        // These per-job flags are reset on every menu choice, so only the branch chosen below can
        // set one before BackupAction runs.
        setStubbing(false);
        setImportJob(false);
        setPstIngestion(false);
        if (str.equals(Utilities.PROPERTIES)){
            propertyAction();
        } else if (str.equals(Utilities.VIEW_SCHEDULES)){
            scheduleBackupAction();
        } else if (UserPreferences.instance().isOldScheduler() && str.equals(StringBank.BACKUP.getI18n())) {
            // Runs backupAction on a pooled thread, which then opens the backup type dialog.
            executeBackupActionInNewThread();
        } else if (str.equals(StringBank.MAKE_DEFAULT_1.getI18n())) {
            makeDefaultAction();
        } else if (str.equals(Utilities.DELETE)){
            deleteAction();
        }else if (str.equals(StringBank.RENAME.getI18n())) {
            renameAction();
        } else if (str.equals(Utilities.VIEW_BACKUP_HISTORY)
                || str.equals(StringBank.VIEW_MIGRATION_HISTORY_1.getI18n() ) 
                || str.equals(StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n())) { 
            viewBackupHistoryAction();
        } 
        else if(UserPreferences.instance().isOldScheduler() && (str.equals(StringBank.ARCHIVE_1.getI18n() ) || str.equals(StringBank.MIGRATE_1.getI18n() ))) {
            archiveAction();        
        } 
        else if( str.equals(this.ERASE_SELECTIVE_DATA) ) {
            // Erasing runs on a pooled thread, off the caller's thread.
            ThreadPoolManager.runJobInSharedInstance(new Runnable(){
                @Override
                public void run() {
                    prunData();
                }
            });
        } 
        else if (str.equals(StringBank.RESTORE.getI18n()) 
                || str.equals(StringBank.BROWSE_BACKUP_DATA.getI18n()) 
                || str.equals(StringBank.BROWSE.getI18n())) {
            // Restore and Browse open the browse dialog in restore mode, and Find further down
            // opens it with restore false; both first record this subclient id as the browse
            // target.
            setSubClientIdForBrowse(getId()) ;
            browseAction(true);
        }
        else if (str.equals(TreenodeStringBank.List_Snaps.getI18n())) {
            (new BackupSetNode.BrowseSnaps(getEntity(), 0, 0, 0, 0, CommCellRuntimeContext.DEFAULT_DOMAIN_ID))
                    .actionPerformed(null);
        }
        else if (str.equals(StringBank.FIND.getI18n())) {
            setSubClientIdForBrowse(getId()) ;
            browseAction(false);
        }
        else if (str.equalsIgnoreCase(XChangeStringBank.View_Discovered_PSTs.getI18n())) {
            // This and the following entries use equalsIgnoreCase, so their case does not have to
            // match the menu text.
            viewDiscoveredPSTAction();
        }
        else if (str.equalsIgnoreCase(XChangeStringBank.Discover_PSTs.getI18n())) {
            // DiscoverPSTAction gets this node and runs at once with a null event.
            new DiscoverPSTAction(this).actionPerformed(null);
        }
        else if (str.equalsIgnoreCase(XChangeStringBank.CLEANUP.getI18n())) {
            // The cleanup entry runs a normal backup action with stubbing turned on.
            setStubbing(true);
            new BackupAction(this).actionPerformed(null);
        }
        else if (str.equalsIgnoreCase(XChangeStringBank.Import_From_Mailbox_Classic.getI18n())) {
            // The import flag is set before the warning and before BackupAction is created, so
            // isImportJob() returns true while that action runs.
            setImportJob(true);
            Utilities.showWarningMessage(XChangeStringBank.Exchange_Import_Job_Warning.getI18n());     
            new BackupAction(this).actionPerformed(null);
        }
        else if (str.equalsIgnoreCase(TreenodeStringBank.Run_Content_Indexing.getI18n()) ) {
            new ContentIndexingAction(this).actionPerformed(null);
        }
        else if (str.equalsIgnoreCase(XChangeStringBank.View_CI_Jobs.getI18n())) {
            (new AdminJobHistoryFilterDialog( this, false, false, false, true, EJobType.None )).setVisible( true );
        }
        else if (str.equalsIgnoreCase(XChangeStringBank.Run_PST_Ingestion.getI18n())) {
            // Same order as the import entry: isPstIngestion() is already true when BackupAction
            // is created.
            setPstIngestion(true);
            new BackupAction(this).actionPerformed(null);
        }
        else {
            // Anything not matched above, including Backup, Archive and Migrate under the newer
            // scheduler, is left to the base class.
            super.menuAction(str);
        }
    }
    /**
     * Read back through isStubbing and isImportJob; they keep the value from the most recent menu
     * choice.
     */
    boolean stubbing = false;
    boolean importJob = false;

	public boolean isImportJob() {
		return importJob;
	}

	public void setImportJob(boolean importJob) {
		this.importJob = importJob;
	}
    
    
    protected void setStubbing(boolean stubbing){
        this.stubbing = stubbing;
    }
    
    public boolean isStubbing() {
        return stubbing;
    }
    /**
     * Shared between calls. viewDiscoveredPSTAction refills it, and displayViewDiscoveredPSTtable
     * hands it to pstInfoList as the table's elements.
     */
    List<PSTArchFileInfo> pstsList = new ArrayList<PSTArchFileInfo>();
    public PSTArchFileInfoList pstInfoList = new PSTArchFileInfoList();
    /**
     * Model and table for the latest discovered-PST view. Each display overwrites them, and the
     * pooled dialog thread reads uiPStTable.
     */
    private PSTArchFileInfotableModel pstTableMod;
    private NTable uiPStTable;
    private Boolean response;
    
    public void viewDiscoveredPSTAction () {
        // viewDiscoveredPSTAction empties the shared list first, then asks the server for the
        // discovered PSTs and shows a table only when the reply has the expected type.
        pstsList.clear();
        PSTArch_FileListReq mPstFileListReqMsg = new PSTArch_FileListReq();
        // Mode 4 is the request mode used to list discovered PSTs for this backup set and
        // subclient.
        mPstFileListReqMsg.setMode(4L);
        // The request's file info carries only the backup set id and this subclient id, which
        // select the PSTs to list.
        PSTArchFileInfo info = new PSTArchFileInfo();
        info.setBackupSetId(getBackupSetId());
        info.setSubclientId(getId());
        mPstFileListReqMsg.setFileInfo(info);
        Object mRespObj = null;
        try {
            // The request runs on the caller's thread; only the dialog later moves to a pooled
            // thread.
            mRespObj = (Object) XMLServerObject.getInstance((IContext)getContext()).requestSPFromServer(mPstFileListReqMsg);
        } catch (RemoteException ex) {
            // After a remote error the response stays null, so no table is shown.
            Utilities.showErrorMessage(ex.getMessage());
        }
        // A reply of another type, or null, shows nothing and leaves pstsList empty.
        if(mRespObj instanceof PSTArch_FileListResp){
            // Copies each entry into pstsList, reading the reply's list again on every pass.
            for(int i=0;i<((PSTArch_FileListResp)mRespObj).getFileListInfo().size();i++){
                PSTArchFileInfo mFileInfo = (PSTArchFileInfo) ((PSTArch_FileListResp)mRespObj).getFileListInfo().get(i);
                pstsList.add(mFileInfo);
            }
            // The list field is cleared at the start of each call, so the table shows only this
            // reply.
            displayViewDiscoveredPSTtable(pstsList);
        }
        
    }
    public void displayViewDiscoveredPSTtable(List<PSTArchFileInfo> pstsList) {
        // The given list becomes the info list's elements, and then a new model and table are
        // built over it.
        pstInfoList.setElements(pstsList);
        pstTableMod = new PSTArchFileInfotableModel();
        pstTableMod.setTableData(pstInfoList);
        uiPStTable = new NTable(pstTableMod);
        GridBagLayout gbLayout = new GridBagLayout();
        viewPSTActionInNewThread();
    }
    
    private void viewPSTActionInNewThread() {
        // The dialog is created and shown from a pooled thread, using the table stored in
        // uiPStTable.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            @Override
            public void run() {
                new ViewPSTDialog( getContext(), uiPStTable ).setVisible(true);
            }
        });
    }

    /**
     * Prefers the entity's application id, then the parent's id, and returns 0 when detached.
     */
    public int getAppTypeId() {
        CvEntity entity = getEntity();
        
        if (entity != null)
            return entity.getApplicationId();
        
        else if (getParent() == null) 
            return 0;
        else 
            return ((CommNetTreeNode)getParent()).getId();
    }

    
    public CvEntity getEntity () {
        // Builds the subclient entity and then adds the instance id, backup set id and client from
        // the ancestors; the null checks skip a missing backup set or client.
        CvEntity entity = getEntity (EntityType.SUBCLIENT_ENTITY);
        entity.setInstanceId(getInstanceId());
        if (getBackupSet() != null) entity.setBackupsetId(getBackupSet().getId());
        if (getClient() != null) entity.setClientIdNameItem(getClient()); 
        return entity;
    }
    
    
    protected void prunData() {
        // Under the old scheduler the erase goes through ArchivePrunAction; otherwise
        // EraseDataAction runs with a null event. menuAction calls this from a pooled thread.
        if( UserPreferences.instance().isOldScheduler() )
            new ArchivePrunAction(getContext()).performAction(this);
        else
            new EraseDataAction(this).actionPerformed(null);
    }

    protected void viewBackupHistoryAction() {
        // The filter dialog is scoped by client, app type, instance, backup set and this subclient
        // id, all but the last read from ancestors.
        BackupJobHistoryFilterDialog filterDlg = new BackupJobHistoryFilterDialog(this, getClient().getId(),
                getAppType().getId(), getInstanceId(), getBackupSet().getId(), Id);
        filterDlg.setVisible(true);
    }

    public void sendDelete(Observer observer) {
        // Sends the subclient-control request with code 2 for the client, app type, instance,
        // backup set and subclient path. The reply goes to observer, which deleteAction passes as
        // this, so update() handles it.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(getClient(), getAppType(),
                new IdNameItem(getInstanceId(), ""), getBackupSet(),
                getIdNameItem(), 2, observer);
    }
    
    /**
     * Delete flow: take the client lock, confirm with either the snapshot dialog or a yes/no
     * message, and for turbo or PST reference-copy subclients also require typed confirmation text
     * before sendDelete.
     */
    protected void deleteAction() {
        // A node already marked for delete is deleted again without confirmation or locking.
        if (isMarkedForDelete()) {
            sendDelete(this);
            return;
        }
        
        // Without the client lock nothing is shown and nothing is sent.
        if (!getLock()) {
            return;
        }
        int confirmation;
        ValidSnaps objValidSnaps = new ValidSnaps();
        // When valid snapshots exist for this id, ValidSnaps shows its own confirmation dialog in
        // place of the plain message.
        if (objValidSnaps.isValidSnapsAvail(Id)) {
            confirmation = objValidSnaps.showConfirmationDialog(this.toString());
        } else {
            // The node name is the only format argument given to the confirmation text.
            String message = MessageFormat.format(
                                    StringBank.ARE_YOU_SURE_4.getI18n(), 
                                    new Object[]{this.toString()});
            
            confirmation = Utilities.showYesNoMessage(
                                            message, 
                                            StringBank.CONFIRM_DELETE.getI18n(), 
                                            JOptionPane.QUESTION_MESSAGE);
        }
        // 0 is the Yes / first-option result of the dialogs above.
        if (confirmation == 0) {
            // Turbo and PST reference-copy subclients need the confirmation text typed in, not
            // just a Yes.
            if (isTurboSubClient() || isRefCopyPSTArchiving()) {
                String baseText = StringBank.Turbo_Subclient_Deletion_Warning.getI18n();
                String validationText = StringBank.Turbo_Subclient_Deletion_Confirmation.getI18n();
                String warningMsgToUser = MessageFormat.format(baseText, 
                                                               this.toString(),
                                                               validationText);                
                String proceedForDelete = UTF8String.emptyString;
    
                // Loops until the text matches (trimmed, case-insensitive). Cancelling returns
                // null and aborts the delete.
                while (proceedForDelete.length() == 0) {
                    proceedForDelete = Utilities.showInputDialog(
                                                            getContext(),
                                                            BaseFrame.instance(),
                                                            warningMsgToUser, 
                                                            StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 
                                                            -1, 
                                                            0);                            
                    
                    if (proceedForDelete == null) {
                        return;
                    }
                    
                    if (proceedForDelete.length() == 0 
                        || !proceedForDelete.trim().equalsIgnoreCase(validationText)) {
    
                        Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                        // Resetting to empty keeps the loop condition true; a matching entry
                        // leaves the text non-empty, so the loop ends right after sendDelete.
                        proceedForDelete = UTF8String.emptyString;
                    } else {
                        Object[] debugInfo = new Object[] { "Delete Confirmed by user : " + proceedForDelete };
                        Logger.instance().println(debugInfo);
                        
                        sendDelete(this);
                    }
                }
            } else {
                sendDelete(this);
            }
        }
    }
    
    protected void scheduleBackupAction() {
        // Schedules are shown through the inherited scheduledJobAction.
        scheduledJobAction();
    }

    /**
     * Needs the client lock and a current default subclient in the parent backup set. Any answer
     * other than Yes leaves the default unchanged and sends nothing to the server.
     */
    protected void makeDefaultAction() {
        if (!getLock()) {
            return;
        }
        // Requires getDefaultSubClient() to return a node; its text fills argument {0} of the
        // message and this node's name fills {1}.
        String strOld = ((XmbBackupSetNode)getParent()).getDefaultSubClient().toString();
        String message = 
            MessageFormat.format(
                    XChangeStringBank.treenode_XmbSubClientNode_key27.getI18n(), 
                    new Object[]{strOld, this.toString()});
        int confirmation = Utilities.showYesNoMessage(
                                    message, 
                                    StringBank.MAKE_DEFAULT_1.getI18n(), 
                                    JOptionPane.QUESTION_MESSAGE);
        if (confirmation != 0) {
            return;
        }
        // Server changes are bracketed by begin/end calls. Keep the change call between them.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(this, this);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().makeDefaultXmbSubClient(this);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(this);
    }

    /**
     * Archiver and DMA app types share the archive-options title, content-index types get their
     * own, and all others get the backup-options title, each formatted with the node name.
     */
    protected String getBackupWindowTitle( int appId ) {
        Object[] args = new Object[]{
            this.toString()
        };
        String msgToUser = UTF8String.emptyString;

        if ( GUIMessage.isArchiver(appId) ) {
            msgToUser =  MessageFormat.format(
                    XChangeStringBank.Archive_Options_for_Subclient_10012.getI18n(), args);
        } else if ( GUIMessage.isDMA(appId) ) {
            msgToUser =  MessageFormat.format(
                    XChangeStringBank.Archive_Options_for_Subclient_10012.getI18n(), args);
        } else if (GUIMessage.isExMbContentIndexAppType(appId)) {
            msgToUser = MessageFormat.format(
                    XChangeStringBank.Content_Index_Options_for_Subclient7_10012.getI18n(), args );
        } else {
            msgToUser = MessageFormat.format(
                    StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1.getI18n(),
                    args);
        }
        return msgToUser;
    }
    /**
     * Returns true when the client flag enables content indexing
     * and the agent's app type supports the content index option.
     */
    private boolean isContentIndexEnabled() {
        boolean isCIEnabled = false;
        // Looks the client up among the ClientsNode children by id; when it is not found the
        // result stays false.
        ClientNode client = (ClientNode)ClientsNode.instance(getContext())
                                                        .getChildOfId(getClient().getId());
        if ( client != null ) {
            // Example: a client flag of 3 gives 3 & 1 = 1, which passes; a flag of 2 gives 0, and
            // content indexing stays off.
            if ( ((client.getClientFlag() & 1 ) > 0)
                    && Utilities.isContentIndexOptionSupported( getAppType().getId() )) {
                isCIEnabled = true;
            } else {
                isCIEnabled = false ;
            }
        }
        return isCIEnabled ;
    }
    public void backupAction() {
        // The app type id decides both the content-index bit and the dialog title.
        int appType = getAppType().getId();
        int backupType = 0;
        // Bit 0x10 requests index creation.
        if ( getCreatIndex() ) {
            backupType |= 0x10;
        }
        // Bit 0x4000000 requests content indexing, and only for archiver app types. With both bits
        // set the value is 0x4000010.
        if(isContentIndexEnabled() && GUIMessage.isArchiver(appType)){
            backupType|= 0x4000000;
        }
        
        // The dialog receives the computed backupType together with the ids from the ancestors and
        // the snapshot setting.
        BackupTypeOptionDialog dlg = new BackupTypeOptionDialog(getContext(), 
                getBackupWindowTitle(appType), backupType, 
                getClient(), getAppType(), getInstanceId(), getBackupSet(), getIdNameItem(),
                isUsingSnapShot());
        dlg.setVisible(true);
    }

    public void archiveAction() {
        // Archive and Migrate reuse the backup dialog, opened on a pooled thread.
        executeBackupActionInNewThread();
    }

    private void renameAction() {
        // Rename needs the client lock; a cancelled input dialog returns null and ends the rename
        // before any check.
        if (!getLock()) {
            return;
        }
        String newName = JOptionPane.showInputDialog(BaseFrame.instance(),
                XChangeStringBank.Please_enter_the_New_Name7.getI18n(),
                XChangeStringBank.Rename_Subclient.getI18n(),
                JOptionPane.QUESTION_MESSAGE);
        if (newName == null) {
            return;
        }
        // The new pair keeps this node's id and changes only the name.
        IdNameItem idNameItemNew = new IdNameItem( Id, newName );
        // check markedForDeleted
        if ( ((XmbBackupSetNode)(XmbBackupSetNode)getParent()).hasMarkedForDeleteName(newName) ) {
            return;
        }

        // Check renaming conflict
        if ( checkNewNameConflict(this, newName) ) {
            return;
        }
        // The same begin/change/end order as makeDefaultAction.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(this, this);
        // renameXmbSubClient gets this node and the new pair; the node's own text is not changed
        // in this method.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().renameXmbSubClient(this, idNameItemNew);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(this);
    }

    /**
     * Returns true (and shows an error) for a null name or an exact, case-sensitive match with any
     * sibling. Because the node itself is included, renaming to the current name also counts as a
     * conflict.
     */
    public static boolean checkNewNameConflict( DefaultMutableTreeNode sourceNode, String newName ) {
        // if there is such name in parent, cancel renaming
        if ( newName == null ) {
            Utilities.showErrorMessage(
                    XChangeStringBank.Please_enter_a_Name6.getI18n());
            return true;
        }
        // sourceNode must have a parent. Each of that parent's children is compared through
        // toString(), this node included.
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)(DefaultMutableTreeNode)sourceNode.getParent();
        for ( int i = 0; i < parentNode.getChildCount(); i++ ) {
            if ( parentNode.getChildAt(i).toString().equals(newName) ) {
                Utilities.showErrorMessage(
                    XChangeStringBank.Name_conflicted6.getI18n());
                return true;
            };
        }
        return false;
    }
    /**
     * Asks the parent backup set to repopulate so that its children, this subclient among them,
     * are loaded.
     */
    protected void getContentsOfNode() {
        // get the Contents of the XMbSubClient
        ((XmbBackupSetNode)getParent()).repopulate();
    }

    protected void propertyAction() {
        // Restricted users get no properties dialog for Exchange mailbox subclients.
        if ( RuntimeContext.instance().isRightClickMenuOptionsRestricted() 
                &&  GUIMessage.isExchangeMailboxAppType(getAppType().getId() )) {
            return;
        }        
        int confirmation = 0;
        // Loads the backup set's children first so the dialog's getSubClient lookup can find this
        // node.
        if ( this.isEmptyNode() ) {
            getContentsOfNode();
        }        

        boolean addLock = false;
        // Tries a lock on the client (2009), application type (2230) and backup set (2012) levels,
        // using the ancestor ids three, two and one levels up.
        if ( getLock(2009, ((CommNetTreeNode)getParent().getParent().getParent()).getId(),
                2230, ((CommNetTreeNode)getParent().getParent()).getId(),
                2012, ((CommNetTreeNode)getParent()).getId() )) {
            addLock = true;
        } else {
            addLock = false;
            confirmation = Utilities.showOKCancelMessage(
                    getLockErrorMessage(),
                    StringBank.WARNING.getI18n(),
                    1);
            // 2 is the Cancel result. On OK the dialog still opens, but without the lock.
            if ( confirmation == 2 ) {
                return;
            }
        }
        // The dialog gets the node that the backup set returns for this id, and addLock tells it
        // whether the lock is held.
        XmbSubClientPropertyDialog theDialog = new XmbSubClientPropertyDialog(((XmbBackupSetNode)getParent()).getSubClient(getId()), addLock);
        theDialog.setVisible(true);
        // Only a lock that was actually taken is released.
        if ( addLock ) {
            cancelLock(0);
        }
    }

    public CommNetTreeNode getApplicationNode() {
        // The application node is two levels up, the same node that getAppType reads.
        return ((CommNetTreeNode)(CommNetTreeNode)getParent().getParent());
    }

    public boolean getLock() {
        // The node three levels up must be a ClientNode. On success its lock handle is copied into
        // this node's lock, so later cancel calls refer to it.
        ClientNode client = ((ClientNode)(ClientNode)getParent().getParent().getParent());
        boolean success = client.lockClient();
        if (success) {
            lock.setLockHandle(client.getLockHandle());
        }
        return (success);
    }

    public void cancelLock() {
        // Asks the server to cancel this node's lock; propertyAction uses the inherited
        // cancelLock(0) instead.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    /**
     * The menu depends on restricted-user mode, the marked-for-delete state, the default flag and
     * the app type, checked in that order.
     */
    public String[] getPopupStrings() {
        // The three client tests are computed once per call; with no client node each of them is
        // false.
        boolean isRefCopyCLientSelected = (getClientNode() != null) 
                && ClientsUtil.getInstance((IContext)getContext()).isReferenceCopyClient(getClientNode().getId()); 
        boolean isCaseMangerClient;
        isCaseMangerClient = (getClientNode() != null) && getClientNode().isCaseManagerClient();
        boolean isO365Client = (getClientNode() != null) && getClientNode().isOffice365Client();
        // Restricted users see at most Backup, Restore and Find; Find is left blank for
        // non-index-based agents.
        if (!RuntimeContext.instance().isNotResctrictedUser()
        &&  RuntimeContext.instance().isRightClickMenuOptionsRestricted() &&  GUIMessage.isExchangeMailboxAppType(getAppType().getId() )) {
            if ( isMarkedForDelete() ) {
                if (isDefault()) {
                    return new String[]{
                        StringBank.BACKUP.getI18n(),
                        GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : "",                        
                    };
                }
                return new String[]{
                    StringBank.BACKUP.getI18n(),
                        GUIMessage.isIndexBasedIDA( getAppType().getId() )? StringBank.FIND.getI18n(): ""
                };
            }
            // not marked for deleted.
            return new String[]{
                StringBank.BACKUP.getI18n(), 
                StringBank.RESTORE.getI18n(),
                GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : ""
            };
        }

        // Uses getAppTypeId, which prefers the entity's application id, while the other app type
        // checks in this method use the parent node's id.
        boolean isOnePass = GUIMessage.isExchangeOnePassAppType(getAppTypeId());
        
        // This list is built on every call but used only for DMA app types. Selective erase is
        // added only when licensed, and Delete only for non-default subclients.
        List<String> popupMenuOptions = new ArrayList<String>()
        {{
           add( StringBank.MIGRATE_1.getI18n() );
           if( isMiningSupported )
               add( StringBank.MINING_ARCHIVE.getI18n() );
           if( !isCaseMangerClient )
               add( StringBank.RESTORE.getI18n() );
           if( GUIMessage.isIndexBasedIDA( getAppType().getId() ) && !isCaseMangerClient)
               add( StringBank.FIND.getI18n() );
           add( Utilities.getFindMediaMenuStringForSubClient() );
           if( LicenseType.instance(getContext()).isSelectiveDeletionLicensed() )  // If selective deletion is licensed then add it if we can
               add( ERASE_SELECTIVE_DATA );
           add( "" );
           add( StringBank.VIEW_MIGRATION_HISTORY_1.getI18n() );
           add( Utilities.getOperationWindowsMenu() );
           add( StringBank.VIEW_SCHEDULES.getI18n() );
           add( "" );
           if( !isDefault() ) {
               add( Utilities.DELETE );
             add( "" );
           }
           add( Utilities.PROPERTIES );
        }};

        // Marked-for-delete subclients get short menus: a default one gets a list chosen by app
        // type, and a non-default one a list that includes Delete.
        if (isMarkedForDelete()) {
            if (isDefault()) {
                if (GUIMessage.isArchiver(getAppType().getId())) {
                    // For a reference-copy client with the compliance archiver enabled, the
                    // history entry reads View Backup History instead of the archive history.
                    return new String[]{
                        StringBank.BACKUP.getI18n(),
                        (isRefCopyCLientSelected && Utilities.isRefCopyComplianceArchiverEnabled())? 
                                StringBank.VIEW_BACKUP_HISTORY.getI18n():StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), 
                        "",
                        GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : "",
                        StringBank.PROPERTIES.getI18n(),
                    };
                } else if (GUIMessage.isDMA(getAppType().getId())) {
                    return new String[]{
                        StringBank.BACKUP.getI18n(),
                        StringBank.VIEW_MIGRATION_HISTORY_1.getI18n(), 
                        "",
                        GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : "",
                        StringBank.PROPERTIES.getI18n(),
                    };
                } else if ( isOnePass ) {
                    // One-pass default subclients marked for delete get no Backup entry; Restore
                    // leads the list.
                    return new String[]{
                            StringBank.RESTORE.getI18n(), 
                            Utilities.getFindMediaMenuStringForSubClient(),
                            StringBank.FIND.getI18n(),
                            StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), 
                            XChangeStringBank.View_CI_Jobs.getI18n(),
                            "",
                            Utilities.PROPERTIES,
                        };
                } 
                else {
                    return new String[]{
                        StringBank.BACKUP.getI18n(),
                        StringBank.VIEW_BACKUP_HISTORY.getI18n(), "",
                        GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : "",
                        StringBank.PROPERTIES.getI18n(),
                    };
                }
            } 
            // These locals share names with the static arrays and hide them inside this block, so
            // the returns below use these local lists that include Delete.
            String[] popupStrings =  new String[]{
                            StringBank.BACKUP.getI18n(),
                            StringBank.DELETE.getI18n(), "",
                            StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                            "",
                            GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : "",
                            StringBank.PROPERTIES.getI18n(),
                        };
            String[] popupStrings2DataMigrator =  new String[]{
                            StringBank.BACKUP.getI18n(),
                            StringBank.DELETE.getI18n(), "",
                            (isRefCopyCLientSelected && Utilities.isRefCopyComplianceArchiverEnabled())? 
                                    StringBank.VIEW_BACKUP_HISTORY.getI18n():StringBank.VIEW_MIGRATION_HISTORY_1.getI18n(), 
                            "",
                            GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : "",
                            StringBank.PROPERTIES.getI18n(),
                        };
            String[] popupStrings2DataArchiver =  new String[]{
                            StringBank.BACKUP.getI18n(),
                            StringBank.DELETE.getI18n(), "",
                            StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), "",
                            GUIMessage.isIndexBasedIDA( getAppType().getId() ) ? StringBank.FIND.getI18n() : "",
                            StringBank.PROPERTIES.getI18n(),
                        };

            if (GUIMessage.isArchiver(getAppType().getId())) {
                return popupStrings2DataArchiver;
            }
            if (GUIMessage.isDMA(getAppType().getId())) {
                return popupStrings2DataMigrator;
            }
            return popupStrings;
        } // else not marked for deleted
       
        String[] popupStrings; 
        // Not marked for delete: archiver subclients get the default or non-default static list
        // unless the compliance case below replaces it.
        if (GUIMessage.isArchiver(getAppType().getId())) {
            if (isDefault()) {
                popupStrings = popupStrings2DataArchiver;
            } else {
                popupStrings = popupStringsDataArchiver;
            }
            
            // Reference-copy clients with the compliance archiver enabled get Backup-based lists;
            // the default one has no Delete, the other keeps it.
            if (isRefCopyCLientSelected && Utilities.isRefCopyComplianceArchiverEnabled()) {
                if (isDefault()) {
                    return new String[]{
                                StringBank.BACKUP.getI18n(),
                                StringBank.RESTORE.getI18n(),
                                Utilities.getFindMediaMenuStringForSubClient(),
                                Utilities.getOperationWindowsMenu(),
                                "",
                                StringBank.FIND.getI18n(),
                                StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                                Utilities.VIEW_SCHEDULES,
                                "",
                                Utilities.PROPERTIES,
                            };
                }
                
                popupStrings = new String[]{
                                    StringBank.BACKUP.getI18n(),
                                    StringBank.RESTORE.getI18n(),
                                    Utilities.getFindMediaMenuStringForSubClient(),
                            "",
                                    StringBank.VIEW_BACKUP_HISTORY.getI18n(), 
                                    Utilities.VIEW_SCHEDULES,
                                    Utilities.getOperationWindowsMenu(),
                            "",
                                    StringBank.FIND.getI18n(), 
                                    Utilities.DELETE,
                                    "",
                                    Utilities.PROPERTIES
                            };
            }
                                                    
            return popupStrings;
        }
        else if (GUIMessage.isDMA(getAppType().getId())) {
            // The DMA list built above is copied into an array of exactly its size.
            popupStrings = new String[popupMenuOptions.size()];
            popupMenuOptions.toArray(popupStrings);   
            return popupStrings;
        }
        else if (isOnePass) {
            boolean active = true;
            // The default one-pass list keeps fifteen slots whichever options are hidden, because
            // hidden options are null rather than removed.
            if (isDefault()) {
                // Null entries stand for options hidden from case-manager or Office 365 clients.
                return new String[]{
                            (isCaseMangerClient )? null : StringBank.MIGRATE_1.getI18n(),
                            (isCaseMangerClient )? null : XChangeStringBank.CLEANUP.getI18n(),
                            showImportJob() && (!isCaseMangerClient && !isO365Client) 
                                    ? XChangeStringBank.Import_From_Mailbox_Classic.getI18n() : null,
                            showPSTIngestionJob() && (!isCaseMangerClient) 
                                    ? XChangeStringBank.Run_PST_Ingestion.getI18n() : null,
                            (isCaseMangerClient )? null : TreenodeStringBank.Run_Content_Indexing.getI18n(),
                            "",
                            (isCaseMangerClient || isO365Client)? null : StringBank.RESTORE.getI18n(), 
                            Utilities.getFindMediaMenuStringForSubClient(),
                            (isCaseMangerClient || isO365Client)? null : StringBank.FIND.getI18n(),
                            StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), 
                            XChangeStringBank.View_CI_Jobs.getI18n(),
                            Utilities.VIEW_SCHEDULES,
                            Utilities.getOperationWindowsMenu(),
                            "",
                            Utilities.PROPERTIES,
                        }; 
              }
            
            // The non-default one-pass list always includes Import and Delete; only its PST
            // ingestion slot can be null.
            popupStrings = new String[]{
                    StringBank.MIGRATE_1.getI18n(),
                    XChangeStringBank.CLEANUP.getI18n(),
                    XChangeStringBank.Import_From_Mailbox_Classic.getI18n(),
                    StringBank.RESTORE.getI18n(), 
                    Utilities.getFindMediaMenuStringForSubClient(),
                    "",
                    showPSTIngestionJob()? XChangeStringBank.Run_PST_Ingestion.getI18n() : null,
                    StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), 
                    Utilities.VIEW_SCHEDULES,
                    Utilities.getOperationWindowsMenu(),
                    "",
                    StringBank.FIND.getI18n(),
                    Utilities.DELETE,
                    "",
                    Utilities.PROPERTIES,
            };
            return popupStrings;
            
        }
        // Other app types: default subclients get popupStrings2, copied with the mining entry when
        // mining is supported, and non-default ones get the static menu.
        if ( isDefault()) {            
            if( isMiningSupported ) {
                java.util.ArrayList<String> miningPopupStrings = new java.util.ArrayList<String>();
                // Inserts the mining backup entry right after Backup, keeping the order of the
                // other entries.
                for (int index =0; index < popupStrings2.length ; index ++)
                {
                    // Example: [Backup, Restore, ...] becomes [Backup, Mining backup, Restore,
                    // ...], with every other entry kept in its place.
                    miningPopupStrings.add(popupStrings2[index]);
                    if(popupStrings2[index].equals(StringBank.BACKUP.getI18n())) {
                        miningPopupStrings.add(StringBank.MINING_BACKUP.getI18n());
                    }
                }
                popupStrings = new String[ miningPopupStrings.size() ];
                miningPopupStrings.toArray(popupStrings);
                return popupStrings;                
            }
            return popupStrings2;
        }
        // Qualified with the class name because the local popupStrings declared above hides the
        // static field.
        return XmbSubClientNode.popupStrings;
    }
    public String getDefaultString() {
        return defaultString;
    }

    
    @Override
    public int getInstanceId() {
        // The node two levels up must be an XmbApplicationNode; getCreatIndex reads the same node.
        return ((XmbApplicationNode)(XmbApplicationNode)getParent().getParent()).getInstanceId();
    }
    
    public boolean getCreatIndex() {
        return ((XmbApplicationNode)(XmbApplicationNode)getParent().getParent()).getCreatIndex();
    }

    public void update(final Observable refObservabe, Object refObj) {
        GUIMessageIterator type = (GUIMessageIterator)refObj;
        // Only message type 9 is handled; its items are read in order, and local variables collect
        // the instance, backup set and subclient until the end item uses them. Any other type is
        // ignored.
        switch ( type.getType() ) {
            case 9:
                try {
                    IdNameItem instanceItem = null;
                    IdNameItem backupSetItem = null;
                    IdNameItem subClientItem = null;
                    boolean isDefaultSubClient = false;
                    // noOfItems is only logged; the loop runs until next() returns false.
                    int noOfItems = type.getNoOfItems() ;
                    Object[] debugInfo = new Object[]{
                        "Number of Items = " + noOfItems
                    };
                    Logger.instance().println(debugInfo);
                    // An IOException while reading leaves this loop, so the remaining items of the
                    // message are skipped.
                    while(type.next()){
                        int itemType = type.getItemType();
                        int itemSize = type.getItemSize();
                        debugInfo = new Object[]{
                            "Type = " + itemType + " Size = " + itemSize
                        };
                        Logger.instance().println(debugInfo);
                        switch(itemType){                        
                            // The end item relies on the instance, backup set and subclient items
                            // having arrived earlier in the same message. Those locals start as
                            // null.
                            case 2052: { // end item
                                debugInfo = new Object[]{
                                    "EndItem"
                                };
                                Logger.instance().println(debugInfo);
                                // The new-subclient warning is suppressed when the server reported
                                // the subclient as scheduled.
                                sendPipelineInfo( instanceItem.getId(),backupSetItem.getId(), subClientItem.getId(),!isDefaultSubClient);
                                break;
                            }
                            case 15999: { // subclient scheduled item
                                int subClientScheduled = type.readInt();
                                // Any nonzero value counts as scheduled.
                                isDefaultSubClient = subClientScheduled != 0;
                                debugInfo = new Object[]{
                                    "SUBCLIENT_SCHEDULED_ITEM id = " + isDefaultSubClient
                                };
                                Logger.instance().println(debugInfo);
                                break;
                            }
                            case 2013: { // subclient item
                                subClientItem = type.getIdNameItem();
                                // The browse target becomes the subclient id the server reported,
                                // which need not be this node's id.
                                setSubClientIdForBrowse(subClientItem.getId()) ;
                                // A subclient item counts as a successful reply for callers
                                // waiting in isResponse().
                                setResponse(true);
                                debugInfo = new Object[]{
                                    "SUB_CLIENT_ITEM id = " + subClientItem.getId() 
                                    + ", name = " + subClientItem.getName()
                                };
                                Logger.instance().println(debugInfo);
                                
                                // Subclients with these exact names have their id remembered, so
                                // sendPipelineInfo never treats them as new.
                                if(subClientItem.getName().equals("Do Not Backup") 
                                        || subClientItem.getName().equals("Do Not Migrate")
                                        || subClientItem.getName().equals("Do Not Archive")) {
                                    doNotBackupSubClientId = subClientItem.getId();
                                }
                                break;
                            }
                            case 2012: { // backup set item
                                backupSetItem = type.getIdNameItem();
                                debugInfo = new Object[]{
                                    "BACKUP_SET_ITEM id = " + backupSetItem.getId() + ", name = " + backupSetItem.getName()
                                };
                                Logger.instance().println(debugInfo);
                                break;
                            }
                            case 2011: { // instance item
                                instanceItem = type.getIdNameItem();
                                debugInfo = new Object[]{
                                    "INSTANCE_ITEM id = " + instanceItem.getId() + ", name = " + instanceItem.getName()
                                };
                                Logger.instance().println(debugInfo);
                                break;
                            }
                            case 2051: { // response item
                                // The pair is final so that the Swing task and the listener thread
                                // below can use it.
                                final IdNameItem responseId = type.getIdNameItem();
                                debugInfo = new Object[]{
                                    "RESPONSE_ITEM id = " + responseId.getId() + ", name = " + responseId.getName()
                                };
                                Logger.instance().println(debugInfo);
                                // A response id of 0 means failure: the error is shown and
                                // isResponse() returns false.
                                if( responseId.getId() == 0 ){
                                    // fail
                                    setResponse(false);
                                    // The error dialog is posted to the Swing event thread,
                                    // because this callback may run off it.
                                    SwingUtilities.invokeLater(new Runnable(){
                                        @Override
                                        public void run(){
                                            Utilities.showErrorMessage(responseId.getName());
                                        }
                                    });
                                    m_serverResponse = true;
                                }
                                else{
                                    m_serverResponse = false;
                                    // A successful reply clears the recover-delete flag set by
                                    // setRecoverDelete.
                                    if (recoverDelete) {
                                        // clean delete flag if there is one
                                        recoverDelete = false;
                                    }
                                }
                                gumRefresh();                                
                                if (responseListener != null) {
                                    // The listener runs on its own thread so this message loop is
                                    // not held up by it.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            // The listener gets the response id, the message
                                            // sequence number, this thread, the observable and the
                                            // message.
                                            responseListener.responseReceived(responseId.getId(), type.getSqn(), this, refObservabe, type.getGUIMessage());
                                        }
                                    }.start();
                                }
                                break;
                            }
                            default:{
                                // Unknown items are discarded so the iterator moves on to the next
                                // item.
                                type.discard();
                                debugInfo = new Object[]{
                                    "Unreconized type = " + itemType
                                };
                                Logger.instance().println(debugInfo);
                                break;
                            }
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passing null makes the next isResponse() wait again; update() passes true for a subclient
     * item and false for a failed response.
     */
    public void setResponse( Boolean bVal ) {
        response = bVal;
    }
    /**
     * Blocks the calling thread, polling every 100 ms, until setResponse supplies a value. Calling
     * this from the Swing event thread would freeze the UI until a reply arrives.
     */
    public boolean isResponse() {
        while (response == null) {
            try {
                Thread.sleep(100);
            }
            catch ( InterruptedException e ) {
                e.printStackTrace();
            }
        }
        return response.booleanValue();
    }
    /**
     * Stored until sendPipelineInfo sends it and clears it.
     */
    public void setPipelineVector( Vector pipelineVector ) {
        this.pipelineVector = pipelineVector;
    }

    public void sendPipelineInfo( int instanceId,int backupSetId, int subClientId ) {
        // The three-argument form always allows the new-subclient warning.
        sendPipelineInfo( instanceId, backupSetId, subClientId, true );
    }
    
    /**
     * sendPipelineInfo sends security associations only while this is true; update() sets it true
     * for a response id of 0 and false for any other id.
     */
    boolean m_serverResponse = true; // default to true so no wait for server reply.
    
    /**
     * Pushes the pending pipeline and security settings for the subclient, then clears the pending
     * pipeline.
     */
    public void sendPipelineInfo( int instanceId, int backupSetId, int subClientId, boolean newSubClientWaring ) {
        // Pipeline settings are sent first, before the new-subclient check and the security
        // associations.
        if ( pipelineVector != null ) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setPipelineConfig(
                    instanceId, backupSetId, subClientId, pipelineVector, null);
        }

        // the subclient is new when the saved parent does not have it yet
        boolean newSubclient = false;
        // A subclient is new when the parent is a saved backup set (id > 0), does not yet list
        // this id, and the id is not the remembered do-not-back-up subclient.
        if ( ((CommNetTreeNode)getParent()).getId() > 0
                && ((CommNetTreeNode)getParent()).getChildOfId( subClientId ) == null
                && doNotBackupSubClientId != subClientId ) {
            // Example: parent id 5, no child with id 12 and a remembered id of 0 make subclient 12
            // new; a parent id of 0, an existing child 12 or a remembered id of 12 each leave it
            // not new.
            newSubclient = true;
        }
            
        // set security assocations        
        if (Utilities.isNewSecurityEnabled()) {
            // The associations are written on a pooled thread and overwrite the entity's existing
            // list.
            if (securityAssociationsNew != null && m_serverResponse) {
                // This branch does not clear securityAssociationsNew, so a later call sends the
                // same list again.
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    @Override
                    public void run() {
                        SecurityAssociationForEntityList securityAssocList = new SecurityAssociationForEntityList();
                        securityAssocList.setAssociations(securityAssociationsNew);
                        securityAssocList.setAssociationsOperationType(ListOperationType.OVERWRITE);
                        SecurityUtils.setSecurityAssociationsForEntity(getContext(),
                                getEntity(),
                                securityAssocList);
                    }
                });
            }
        } else {
            // The older association path applies only to a new subclient or to this node itself,
            // and uses the 2009/2230/2012/2013 client/app/backup set/subclient levels.
            if ( securtiyAssociations != null && m_serverResponse
                    && (newSubclient || subClientId == this.getId() ) ) {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setAssociations(
                        2009, getClient().getId(),
                        2230, getAppType().getId(),
                        2012, backupSetId,
                        2013, subClientId, securtiyAssociations, null );
                // Cleared so the same associations are not sent twice.
                securtiyAssociations = null;
            }
        }
        // Cleared on every call, so each pipeline vector is sent at most once.
        pipelineVector = null;
        
        if ( newSubclient && newSubClientWaring) {
            // The warning entity combines the client and app type of this node's ancestors with
            // the instance, backup set and subclient ids passed in.
            ClientsNode.instance(getContext()).setNewSubclientWarning(
            		new CvEntity(getContext(), getClient().getId(), getAppType().getId(),
                    instanceId, backupSetId, subClientId));
        }
    }

    /**
     * Set by setRecoverDelete and cleared by update() on a successful response; nothing else in
     * this class reads it.
     */
    boolean recoverDelete = false;
    public void setRecoverDelete() {
        recoverDelete = true;
    }

    public void setPostScan( String postScan ) {
        this.postScan = postScan;
    }
    public String getPostScan() {
        return postScan;
    }

    public void setPreScan( String preScan ) {
        this.preScan = preScan;
    }
    public String getPreScan() {
        return preScan;
    }

    public void setPostSnap( String postSnap ) {
        this.postSnap = postSnap;
    }
    public String getPostSnap() {
        return postSnap;
    }

    public void setPreSnap( String preSnap ) {
        this.preSnap = preSnap;
    }
    public String getPreSnap() {
        return preSnap;
    }
    
    public void executePropertyActionInNewThread() {
        // Runs propertyAction on a pooled thread, so the lock prompt and the dialog are opened
        // from there.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                propertyAction();
            }
        });
    }
    public void executeBackupActionInNewThread() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                backupAction();
            }
        });
    }

    public void setExcludeFilterString( String filterString ) {
        this.m_excludeAttachmentFilter = filterString;
    }
    public String getExcludeFilterString() {
        return m_excludeAttachmentFilter;
    }

    public void setIncludeFilterString( String filterString ) {
        this.m_includeAttachmentFilter = filterString;
    }
    public String getIncludeFilterString() {
        return m_includeAttachmentFilter;
    }

    /**
     * One-shot associations for the older security path, cleared after they are sent;
     * securityAssociationsNew holds the list for the new path.
     */
    private Object[] securtiyAssociations;
    
    List<SecurityAssociationForEntity> securityAssociationsNew;

    public void setSecurtiyAssociations(Object[] securtiyAssociations) {
        this.securtiyAssociations = securtiyAssociations;
    }
    
    public void setSecurtiyAssociationsNew(List<SecurityAssociationForEntity> securityAssociationsNew) {
        this.securityAssociationsNew = securityAssociationsNew;
    }

    private ResponseListener responseListener;
    public void addResponseListener(ResponseListener responseListener) {
        // Holds a single listener; adding another replaces the previous one.
        this.responseListener = responseListener;
    }
    public boolean isDoNotMigrateUreadMsg(){
        // Example: 0x8000001 & 0x8000000 = 0x8000000, which is above 0, so the result is true; any
        // flag with that bit clear gives false.
        boolean flag = false;
            // Bit 0x8000000 of the properties flag.
            if((subClientPropertiesFlag & 0x8000000L) > 0 ){
                flag = true;
            }
        return flag;
    }
    
    private int networkThrottle;
    public int getNetworkThrottle(){
        return networkThrottle;
    }
    public void setNetworkThrottle(int value){
        networkThrottle = value;
    }
    
    public void setDataSPRefTimeChanged(boolean flag){
        dataSPRefTimeChanged = flag;
    }
    public boolean isDataSPRefTimeMarkedChanged(){
        return dataSPRefTimeChanged;
    }
    private String pstUserName;
    private String pstPassword;
    public String getPSTPassword() {
        return pstPassword;
    }

    public String getPSTUserName() {
        return pstUserName;
    }

    public void setPSTUserName(String userName) {
        pstUserName = userName;
    }

    public void setPSTPassword(String pstPassword) {
        this.pstPassword = pstPassword;
    }
    
    public void initMigrationRules() {
    }
    
    /**
     * Set to 1 by the constructor; only stored and returned here.
     */
    private int singleInstancingWhere;
    public int getSingleInstancingWhere() {
        return singleInstancingWhere;
    }

    public void setSingleInstancingWhere(int singleInstancingWhere) {
        this.singleInstancingWhere = singleInstancingWhere;
    }
    
    /**
     * Set to 0 by the constructor; only stored and returned here.
     */
    private int mySchedulePolicy;

    public int getMySchedulePolicy() {
        return mySchedulePolicy;
    }

    public void setMySchedulePolicy(int mySchedulePolicy) {
        this.mySchedulePolicy = mySchedulePolicy;
    }
    private String archivingFolders = "";
    
    public String getArchivingFolders(){
        return archivingFolders;
    }
    
    public void setArchivingFolders(String folders){
        archivingFolders = folders;
    }

    /**
     * Bit values for the first id of lnBackupOptions; only CV_OPERATE_AS_BACKUP_AGENT is tested
     * here. Example: a first id of 0x6 gives 0x6 & 0x2 = 0x2, so backup-agent mode is on.
     */
    public final static int CV_ACCORDING_TO_ARCHIVE_RULES = 0x1;
    public final static int CV_OPERATE_AS_BACKUP_AGENT = 0x2;
    public final static int CV_OPERATE_AS_BACKFILL = 0x4;
    
    private IdIdItem lnBackupOptions = null;

	public IdIdItem getLnBackupOptions() {
		return lnBackupOptions;
	}

	public void setLnBackupOptions(IdIdItem lnBackupOptions) {
		this.lnBackupOptions = lnBackupOptions;
	}
	
	public boolean isOperateAsBackupAgentSelected(){
		if (getLnBackupOptions() == null) {
			return false;
		}
    	// Checks bit 0x2 of the first id. No options set means false.
    	return ((getLnBackupOptions().getFirstId() & CV_OPERATE_AS_BACKUP_AGENT) == CV_OPERATE_AS_BACKUP_AGENT);
    }

    /**
     * Set to 2 by the constructor and stored without interpretation here.
     */
    private int globalFilterStateItem;

    public int getGlobalFilterStateItem() {
        return globalFilterStateItem;
    }

    public void setGlobalFilterStateItem(int globalFilterStateItem) {
        this.globalFilterStateItem = globalFilterStateItem;
    }

    public int getCIEngineId() { return this.CIEngineId; }
    
    /**
     * Each CI setter rebuilds the row in the CI layout and notifies explorers, whichever layout
     * the constructor built.
     */
    public void setCIEngineId(int CIEngineId) { 
        this.CIEngineId = CIEngineId; 
        refreshCITableView();
    }
    
    public String getCIEngineName() { return this.CIEngineName; }
    
    public void setCIEngineName(String CIEngineName) { 
        this.CIEngineName = CIEngineName; 
        refreshCITableView();
    }
    
    public boolean isOfflineArchive() {
        return offlineArchive;
    }

    public void setOfflineArchive(boolean offlineArchive) {
        this.offlineArchive = offlineArchive;
    }
    
    /**
     * The attachments-only flag is read and written under the node's monitor, unlike the other
     * fields here.
     */
    public synchronized boolean isArchiveMessagesWithAttachmentsOnly() {
        return archiveMessagesWithAttachmentsOnly;
    }

    public synchronized void setArchiveMessagesWithAttachmentsOnly(boolean archiveMessagesWithAttachmentsOnly) {
        this.archiveMessagesWithAttachmentsOnly = archiveMessagesWithAttachmentsOnly;
    }
	
	private String excludeArchivingFolders = "";
    
    public String getExcludeArchivingFolders(){
        return excludeArchivingFolders;
    }
    
    public void setExcludeArchivingFolders(String excludeArchivingFolders){
        this.excludeArchivingFolders = excludeArchivingFolders;
    }
    
    public void setMiningClientId(int MiningClientId){
        miningClientId = MiningClientId;
    }
    
    public void setProxyMiningClientId(int proxyMiningClientId){
        this.proxyMiningClientId = proxyMiningClientId;
    }
    
    public void setMiningSubClientId(int MiningSubClientId){
        this.miningSubClientId = MiningSubClientId ;
    }
    
    public int getMiningClientId(){
        return miningClientId;
    }
    
    public int getProxyMiningClientId(){
        return proxyMiningClientId;
    }
    
    public int getMiningSubClientId(){
        return miningSubClientId;
    }

    public void setMiningBackupSetId(int miningBackupSetId){
        this.miningBackupSetId = miningBackupSetId;
    }
    
    public int getMiningBackupSetId(){
        return this.miningBackupSetId;
    }
    
    public void setMiningInstanceId(int miningInstanceId){
        this.miningInstanceId = miningInstanceId;
    }
    
    public int getMiningInstanceId(){
        return this.miningInstanceId;
    }

    public void setMiningAgentId(int miningAgentId){
        this.miningAgentId = miningAgentId;
    }
    
    public int getMiningAgentId(){
        return this.miningAgentId;
    }
    
	private int miningClientId;
    private int miningSubClientId;
    private int proxyMiningClientId;
    private int miningBackupSetId;
    private int miningInstanceId;
    private int miningAgentId;
    
    public ExchangeManagePSTStubs getExchangeManagePstStubs() {
		return exchangeManagePstStubs;
	}

	public void setExchangeManagePstStubs(
			ExchangeManagePSTStubs exchangeManagePstStubs) {
		// Stores a copy of the argument rather than the caller's object, so later changes by the
		// caller do not reach this node.
		this.exchangeManagePstStubs = new ExchangeManagePSTStubs(exchangeManagePstStubs);
		// The manage-PST-stubs switch always comes from bit 0x200000000000 of the properties flag,
		// whatever the incoming object held. Set the properties flag before calling this method.
		this.exchangeManagePstStubs.setManagePSTStubs((subClientPropertiesFlag & 0x200000000000L )== 0x200000000000L );
		if(this.exchangeManagePstStubs.getManagePSTStubs() && !isRefCopyPSTArchiving) {
			// The action is forced to MOVE only when stubs are managed, this is not PST
			// reference-copy archiving, and bit 0x400000000000 is clear. Otherwise the incoming
			// action is kept.
			if ((subClientPropertiesFlag & 0x400000000000L ) != 0x400000000000L) {
				this.exchangeManagePstStubs.setPstStubsAction(PSTStubsAction.MOVE);
			}
		}
	}
    
    public void setMiningSupported(boolean isMiningSupported) {
        this.isMiningSupported = isMiningSupported;
    }
    public boolean isMiningSupported() {
        return isMiningSupported;
    }

    /**
     * Public fields that can also be written directly; menuAction reads isMiningSupported to set
     * isMiningAction, and getPopupStrings reads it to add the mining entries.
     */
    public boolean isMiningSupported = false;
    public boolean isMiningAction = false;
    
    public boolean isMiningAction(){
        return isMiningAction;
    }

    /**
     * Holds -1 until setSRMDCFlag stores a value.
     */
    private int srmDCFlag = -1;

    public void setSRMDCFlag( int srmdcFlag ){
        this.srmDCFlag = srmdcFlag;
    }

    public int getSRMDCFlag(){
        return srmDCFlag;
    }
   
    protected boolean isEmbedRecallLink;

    public boolean isEmbedRecallLink() {
		return isEmbedRecallLink;
	}


	public void setEmbedRecallLink(boolean isEmbedRecallLink) {
		this.isEmbedRecallLink = isEmbedRecallLink;
	}

	protected String OWAServerName;

	public String getOWAServerName() {
		return OWAServerName;
	}

	public void setOWAServerName(String oWAServerName) {
		OWAServerName = oWAServerName;
	}


	public boolean isEmbedRecallLinkApplicableForThisAppType() {
		// True only for the Exchange data migrator app type, judged through getAppTypeId.
		if( GUIMessage.isXchangeDataMigrator(getAppTypeId()) ) {
			return true;
		} else {
			return false;
		}
	}
	
	protected boolean isExchangeManagePstStubsApplicable() {
		// Needs a client ancestor; the result is ClientsUtil's is90OrMoreRecentClient check for
		// that client's id.
		int clientId = getClient().getId();
		ClientsUtil clientUtil = ClientsUtil.getInstance((IContext)getContext());
		if( !clientUtil.is90OrMoreRecentClient(clientId)) {
			return false;
		}
		return true;
	}

	public void setExchangeMigRules(ExchangeMigRules exchangeMigRules){
	    // Joins the rules with ';', for example ["A","B","C"] gives "A;B;C". The first element is
	    // removed from the list passed in, so the caller's list is changed.
	    List<String> archRules = exchangeMigRules.getArchRules();
	    if(!archRules.isEmpty()){
	        //setting all archive rules from migration rule list.
	        StringBuilder filters = new StringBuilder(archRules.remove(0));
	        for(Iterator i = archRules.listIterator();i.hasNext();){
	              filters.append(";").append((String)i.next());
	        }
	        setMessageClassExclusion(filters.toString());
	    } else{
	        setMessageClassExclusion(UTF8String.emptyString);
	    }                 
	}
	
	private String messageClassExclusion = "";

	public void setMessageClassExclusion(String messageClassExclusion){
	    this.messageClassExclusion = messageClassExclusion;
	}

	public ExchangeMigRules getExchangeMigRules(){
	    // The returned list comes from Arrays.asList and is fixed-size, while setExchangeMigRules
	    // removes from the list it is given, so feeding this result straight back needs a
	    // modifiable copy. split also drops trailing empty strings, so "A;B;" gives [A, B].
	    ExchangeMigRules exchangeMigRules = new ExchangeMigRules();
	    // Splitting on ';' reverses the join. An empty exclusion yields a one-element list holding
	    // "".
	    exchangeMigRules.setArchRules(Arrays.asList(getMessageClassExclusion().split(";")));
	    return exchangeMigRules;    
	}
	
	
	public String getMessageClassExclusion(){
	    return messageClassExclusion;
	}
	
	private boolean preserveFolderSizes = false;

	public void setPreserveFolderSizes(boolean preserveFolderSizes) {
		this.preserveFolderSizes = preserveFolderSizes;
	}

	public boolean isPreserveFolderSizes() {
		return preserveFolderSizes;
	}
	//The icon shows whether activity is enabled or disabled for this subclient
    @Override
    public Icon getTreeIcon() {
        ImageIcon icon = null;
        // Bits 0x81 decide enabled/disabled, or 0x280 for online CI app types. A zero result shows
        // the disabled overlay.
        int archiveCompCheck = getActivityControll() & 0x81 ;
        // The online CI group switches the mask, so the same activity value can show a different
        // icon for different app types.
        if (GUIMessage.APPGRP_ONLINE_CI.isIdExists(getAppTypeId())) {
            archiveCompCheck = getActivityControll() & 0x280 ;
        }
        if ( archiveCompCheck == 0 ) {
            icon = (ImageIcon)ImageManager.getInstance().getOverlayedImage("subclient", "backup_activity_disabled", true);
            if (GUIMessage.isExchangeMailboxAppType(getAppTypeId())) {
            	icon=(ImageIcon)ImageManager.getInstance().getOverlayedImage("subclient_exchange", "backup_activity_disabled", true);
            }
            // Later checks override earlier ones: PST reference copy beats Exchange mailbox, which
            // beats the generic icon.
            if( isRefCopyPSTArchiving()){
            	icon = (ImageIcon)ImageManager.getInstance().getOverlayedImage("subclient_pst", "backup_activity_disabled", true);
            }
        }
        else{
            icon = (ImageIcon)ImageManager.getInstance().getIcon("subclient");
            if (GUIMessage.isExchangeMailboxAppType(getAppTypeId())) {
            	icon=(ImageIcon)ImageManager.getInstance().getIcon("subclient_exchange");
            }
            if( isRefCopyPSTArchiving()){
            	icon = (ImageIcon)ImageManager.getInstance().getIcon("subclient_pst");
            }
        }
        // The deleted icon replaces all others.
        if (isMarkedForDelete()) {
            icon = (ImageIcon)ImageManager.getInstance().getIcon("subclient_deleted");
        }
        return icon;
    }
    
    private boolean isTurboSubClient;
    
    public boolean isTurboSubClient() {
        return isTurboSubClient;
    }

    public void setTurboSubClient(boolean isTurboSubClient) {
        this.isTurboSubClient = isTurboSubClient;
    }
	private boolean isEnableStubbing;

	public boolean isEnableStubbing() {
		return isEnableStubbing;
	}

	public void setEnableStubbing(boolean isEnableStubbing) {
		this.isEnableStubbing = isEnableStubbing;
	}
	private boolean isArchiveTime;
	public void setArchiveTime(boolean isArchiveTime) {
		this.isArchiveTime = isArchiveTime;
	}
	public boolean isArchiveTime() {
		return isArchiveTime;
	}
	protected boolean backupMailsQualifingForArchiving;

	public boolean isBackupMailsQualifingForArchiving() {
		return backupMailsQualifingForArchiving;
	}

	public void setBackupMailsQualifingForArchiving(
			boolean backupMailsQualifingForArchiving) {
		this.backupMailsQualifingForArchiving = backupMailsQualifingForArchiving;
	}
	

    public void browseAction(boolean restore) {
    	BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(this, false, restore);
    	browseOptionDialog.setAppID(getAppTypeId());
    	browseOptionDialog.setSubClientIdForBrowse(getIdNameItem());
    	browseOptionDialog.setVisible(true);
    }
	public int getRetainDataTime() {
		return retainDataTime;
	}

	public void setRetainDataTime( int v ) {
		retainDataTime = v;
	}
	
	public int getRetainDeletedItems() {
        return retainDeletedItems;
    }

    public void setRetainDeletedItems( int v ) {
        retainDeletedItems = v;
    }

	
	/**
	 * Set the CvSubClientExtendedPropertyFlag based on sub client properties selected.
	 * @return the extended properties flags
	 */
	public long getSubClientExtendedPropertiesFlags() {
		// Example: backupArchiveMailbox, pst and removeOldStubs give 0x1 | 0x10 | 0x1000 = 0x1011.
		// Each setting adds only its own bit, so the order of the tests does not change the
		// result.
		long v = 0;
		
		if( isBackupArchiveMailbox() )	v = v | 0x1L;
		if( isArchiveEverything() )					v = v | 0x2L;
		if( isOnlineMailbox())							v = v | 0x4L;
		if( isArchiveMailbox() )						v = v | 0x8L;
		if( isPst() )										v = v | 0x10L;
		if( isRefCopyBackup() )						v = v | 0x20L;
		if( isRefCopyPSTArchiving() )	{ 			
											v = v | 0x40L;
												// Bit 0x80 (merge into mailbox) is set only inside
												// the PST reference-copy branch, so it never appears
												// without 0x40.
												if( exchangeManagePstStubs.getMergeintoMailBox()) {
														v = v | 0x80L ;
												}
			}
		if( isArchiveTime() )					v = v | 0x100L;
		if( isBackupMailsQualifingForArchiving() )	v = v | 0x200L;
		if( isRemoveOldStubs() )		v = v | 0x1000L; 
		if( isRemoveOldMessages() ) 	v = v | 0x2000L;

		if( isAddRecallLink()) v = v | 0x10000000L;
		
		return v;
	}

	protected boolean addRecallLink = false;
	
	public boolean isAddRecallLink() {
		return addRecallLink;
	}

	public void setAddRecallLink(boolean addRecallLink) {
		this.addRecallLink = addRecallLink;
	}

	private boolean isRefCopyBackup;
	private boolean isRefCopyBackupCompleted;
	private int bufferSize;

	/**
	 * @return the isRefCopyBackup
	 */
	public boolean isRefCopyBackup() {
		return isRefCopyBackup;
	}

	/**
	 * @param isRefCopyBackup the isRefCopyBackup to set
	 */
	public void setRefCopyBackup(boolean isRefCopyBackup) {
		this.isRefCopyBackup = isRefCopyBackup;
	}

	/**
	 * @return the isRefCopyBackupCompleted
	 */
	public boolean isRefCopyBackupCompleted() {
		return isRefCopyBackupCompleted;
	}

	/**
	 * @param isRefCopyBackupCompleted the isRefCopyBackupCompleted to set
	 */
	public void setRefCopyBackupCompleted(boolean isRefCopyBackupCompleted) {
		this.isRefCopyBackupCompleted = isRefCopyBackupCompleted;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	private int timeStamp;
	/**
	 * This node's own value is returned only when the parent is missing or is not an
	 * XmbBackupSetNode; otherwise the value from setTimeStamp is not used.
	 */
	public int getTimeStamp(){
		// The backup set's timestamp wins whenever the parent is a mailbox backup set.
		if ((getParent() != null) && (getParent() instanceof XmbBackupSetNode)) {
			return ((XmbBackupSetNode)getParent()).getTimeStamp();
		}
		return timeStamp;
	}
	public void setTimeStamp(final int value){
		timeStamp = value;
	}
	
	/**
	 * Returns the AppToDataPathItems from the server, with the client name set
	 * 
	 */
	public AppToDataPathItems getAppToDataPathItemsFromServer() {
		// The client name is refreshed on every read, so the stored object is changed as a side
		// effect.
		appToDataPathItemsFromServer.SetClientName(getClient().getName());
		return appToDataPathItemsFromServer ;
	}
	
	public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItems) {
		appToDataPathItemsFromServer = appToDataPathItems;
	}
	
	/**
	 * Returns the AppToDataPathItems to send to the server
	 * 
	 */
	public AppToDataPathItems getAppToDataPathItemsToServer() {
		return appToDataPathItemsToServer ;
	}
	
	public void setAppToDataPathItemsToServer(AppToDataPathItems appToDataPathItems) {
		appToDataPathItemsToServer = appToDataPathItems;
	}
	
	/**
	 * Reference-copy data stays null until set, except donotArchiveBeforeOrAfter, which starts as
	 * a new IdIdItem, and backupsetPropertiesFlag, which starts at 0.
	 */
	private RefCopyAssociationPanel.RefCopyAssociations refCopyAssociations = null;
	IdIdItem donotArchiveBeforeOrAfter = new IdIdItem();
	private int backupsetPropertiesFlag = 0;
	
	private ReferenceCopyContents refCopyContents = null;

	public void setRefCopyAssociations(RefCopyAssociationPanel.RefCopyAssociations refCopyAssociations) {
		this.refCopyAssociations = refCopyAssociations;
	}

	public RefCopyAssociationPanel.RefCopyAssociations getRefCopyAssociations() {
		return refCopyAssociations;
	}
	
	/**
	 * @return the donotArchiveBeforeOrAfter
	 */
	public IdIdItem getDonotArchiveBeforeOrAfter() {
		return donotArchiveBeforeOrAfter;
	}

	/**
	 * @param donotArchiveBeforeOrAfter the IdIdItem to set
	 */
	public void setDoNotArchiveBeforeOrAfter(IdIdItem donotArchiveBeforeOrAfter) {
		this.donotArchiveBeforeOrAfter = donotArchiveBeforeOrAfter;
	}
	
	/**
	 * @return the backupsetPropertiesFlag
	 */
	public int getBackupsetPropertiesFlag() {
		return backupsetPropertiesFlag;
	}

	/**
	 * @param backupsetPropertiesFlag the backupsetPropertiesFlag to set
	 */
	public void setBackupsetPropertiesFlag(int backupsetPropertiesFlag) {
		this.backupsetPropertiesFlag = backupsetPropertiesFlag;
	}

	/**
	 * @param refCopyContents the refCopyContents to set
	 */
	public void setRefCopyContents(ReferenceCopyContents refCopyContents) {
		this.refCopyContents = refCopyContents;
	}

	/**
	 * @return the refCopyContents
	 */
	public ReferenceCopyContents getRefCopyContents() {
		return refCopyContents;
	}
	private boolean pstArchiving;

	public boolean isPstArchiving() {
		return pstArchiving;
	}

	public void setPstArchiving(boolean pstArchiving) {
		this.pstArchiving = pstArchiving;
	}
	
	/**
	 * Starts at 10240 and is only stored and returned here; mailBoxSizeBasedOnBackupMedia starts
	 * false.
	 */
	protected int stopArchivingSizeBasedOnBackupMedia=10240;
	protected boolean mailBoxSizeBasedOnBackupMedia=false;
	
	
	public boolean isMailBoxSizeBasedOnBackupMedia() {
		return mailBoxSizeBasedOnBackupMedia;
	}

	public void setMailBoxSizeBasedOnBackupMedia(
			boolean mailBoxSizeBasedOnBackupMedia) {
		this.mailBoxSizeBasedOnBackupMedia = mailBoxSizeBasedOnBackupMedia;
	}

	public int getStopArchivingSizeBasedOnBackupMedia() {
		return stopArchivingSizeBasedOnBackupMedia;
	}

	public void setStopArchivingSizeBasedOnBackupMedia(
			int stopArchivingSizeBasedOnBackupMedia) {
		this.stopArchivingSizeBasedOnBackupMedia = stopArchivingSizeBasedOnBackupMedia;
	}

	/**
     * provides MessageFormat formatted strings for the quota email content 
     */
    final static String [] quotaTokens = { "<UserMailbox>",
                                   "<SubclientQuota>",
                                   "<CurrentUsage>",
                                   "<Percent>",
                                   "<ServiceAccountMailbox>"
    };
    /**
     * Fills the {0} to {4} placeholders with the literal token names, so the default text keeps
     * tokens such as <UserMailbox>.
     */
    String quotaNearBody = MessageFormat.format(XChangeStringBank.Near_Body_Initial.getI18n(), 
      	 (Object[]) quotaTokens);
    /**
     * The subjects take their localized text unchanged, and only the bodies go through
     * MessageFormat with the tokens. These are instance fields, computed for each node when it is
     * created.
     */
    String quotaNearSubject= XChangeStringBank.Near_Subject_Initial.getI18n();
    String quotaOverSubject = XChangeStringBank.Over_Subject_Initial.getI18n();
    String quotaOverBody = MessageFormat.format(XChangeStringBank.Over_Body_Initial.getI18n(), 
       	 (Object[]) quotaTokens);
  
    public String getQuotaNearSubject() {
    	return quotaNearSubject;
    }
    public void setQuotaNearSubject(String currentQuotaNearSubject) {
    	this.quotaNearSubject = currentQuotaNearSubject;
    }
    
    public String getQuotaNearBody() {
    	return quotaNearBody;
    }
    public void setQuotaNearBody(String currentQuotaNearBody) {
    	this.quotaNearBody = currentQuotaNearBody;
    }
    
    public String getQuotaOverSubject() {
    	return quotaOverSubject;
    }
    public void setQuotaOverSubject(String currentQuotaOverSubject) {
    	this.quotaOverSubject = currentQuotaOverSubject;
    }
    
    public String getQuotaOverBody() {
    	return quotaOverBody;
    }
    public void setQuotaOverBody(String currentQuotaOverBody) {
    	this.quotaOverBody = currentQuotaOverBody;
    }
    
    
    public boolean isPruneMessageUserMarked() {
        return pruneMessageUserMarked;
    }

    public void setPruneMessageUserMarked(boolean pruneMessageUserMarked) {
        this.pruneMessageUserMarked = pruneMessageUserMarked;
    }
	
	//Support for exclude from SLA
	private boolean excludeFromSLA;

	public boolean isExcludeFromSLA() {
		return excludeFromSLA;
	}

	public void setExcludeFromSLA(boolean excludeFromSLA) {
		this.excludeFromSLA = excludeFromSLA;
	}
	
	/**
	 * Both counters start at 0 and are stored and returned unchanged.
	 */
	private int jobMessagesProtected = 0;
	private int jobHoursRun = 0;

	public int getJobMessagesProtected() {
		return jobMessagesProtected;
	}

	public void setJobMessagesProtected(int n) {
		jobMessagesProtected = n;
	}

	public int getJobHoursRun() {
		return jobHoursRun;
	}

	public void setJobHoursRun(final int n) {
		jobHoursRun = n;
	}
	
	private boolean completeJobMAPIError = false;
	public boolean isCompleteJobMAPIError() {
		return completeJobMAPIError;
	}

	public void setCompleteJobMAPIError(final boolean value) {
		completeJobMAPIError = value;
	}
	
	public void setBackupStreamExchange(final int value){
	    maxBackupStream = value;
	}
	
	public int getBackupStreamExchange(){
	    return maxBackupStream;
	}
	
	public void setBackupStreamCleanup(final int value){
	    maxBackupStreamCleanup = value;
	}
	
	public int getBackupStreamCleanup(){
	    return maxBackupStreamCleanup;
	}
	
	/**
	 * Both hold -1 until their setters run.
	 */
	int maxBackupStream=-1;
	int maxBackupStreamCleanup=-1;
    
	  private boolean showImportJob() {
          // The application node must be an ExchangeOnePassApplicationNode because of this cast;
          // getPopupStrings calls this only on the one-pass default path.
          ExchangeOnePassApplicationNode node =  (ExchangeOnePassApplicationNode) getApplicationNode();
          // Import is offered only for user mailbox backup sets that are not online-only, unless
          // classic import is enabled.
          return (isUserMailboxBackupset() && ((node.getIdaInfo().getOnePassProperties().getOnePassProp().getEnvironmentType() != ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY)
                  || Utilities.isImportFromExchangeClassicEnabled()));
    }
	  
	public boolean isUserMailboxBackupset() {
		// True only when the parent is an ExchangeOnePassBackupSetNode that reports a user mailbox
		// backup set; any other parent, or none, gives false.
		if ((getParent() == null)
				|| !(getParent() instanceof ExchangeOnePassBackupSetNode)) {
			return false;
		}
		ExchangeOnePassBackupSetNode bsNode = (ExchangeOnePassBackupSetNode) this
				.getParent();

		if ((bsNode == null) || !bsNode.isUserMailboxBackupset()) {
			return false;
		}
		return true;
	}
	
	private boolean pstIngestion;
	
	public boolean isPstIngestion() {
		return pstIngestion;
	}

	public void setPstIngestion(boolean isPstIngestion) {
		this.pstIngestion = isPstIngestion;
	}

	/**
	 * PST ingestion is offered only under user or journal mailbox backup sets.
	 */
	private boolean showPSTIngestionJob() {
          if ((getParent() == null)
	                || !(getParent() instanceof ExchangeOnePassBackupSetNode)) {
	            return false;		
          }
          ExchangeOnePassBackupSetNode bsNode = (ExchangeOnePassBackupSetNode) this.getParent();
          if((bsNode == null)
	                || !(bsNode.isUserMailboxBackupset() || bsNode.isJournalMailboxBackupset() )) {
	            return false;		
	    }
	    return true;
	}
	
    @Override
    public String getDataStoragePolicyName() {
        // Goes through getArchiveGroup, so a null archive group gives an empty name instead of
        // throwing.
        return getArchiveGroup().getName();
    }
}
