/*
 * Models one copy of a storage policy as a tree node whose parent is a DeviceNode, and holds that
 * copy's settings: retention, library and drive pool, three option bitmasks, silo, deduplication
 * store, encryption and DFM data. updateProperties turns those settings into the ordered row of
 * display values for the copy. getPopupStrings builds the right-click menu from the bitmasks and
 * library type. menuAction handles some choices on the calling thread and hands every other label
 * to the shared thread pool, which runs run(Object). Requests to the GUI server pass this node
 * along, and update(Observable, Object) parses the GUIMessageIterator replies back into the node's
 * fields.
 */
package telnerex.mediamanagement.treenode;

import telnerex.client.ClientNode;
import telnerex.components.SelectiveCopyScheduleData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.AdminJobHistoryDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.BackupJobsForCopyHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.INotifier;
import telnerex.mediamanagement.MMXmlRequests;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.CopyRetentionPanel;
import telnerex.mediamanagement.dialog.MagneticAdminJobDialog;
import telnerex.mediamanagement.dialog.MagneticMediaListDialog;
import telnerex.mediamanagement.dialog.MediaListDialog;
import telnerex.mediamanagement.dialog.MigrateCopyDialog;
import telnerex.msgs.App.DataPathProperties;
import telnerex.msgs.App.ExtendedRetentionRule;
import telnerex.msgs.App.ExtendedRule;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.RetentionRules;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.EVGui.IdxSIDBStore;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.ParallelDedupConfigResp;
import telnerex.msgs.EVGui.VolReconResultEntry;
import telnerex.msgs.MediaManager.checkIsDDBMoveJobRunningReq;
import telnerex.msgs.MediaManager.checkIsDDBMoveJobRunningResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.KmipEncryptionItem;
import telnerex.net.ObserverEx;
import telnerex.net.StoreLibraryItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.storagesummary.SPCopyContentTabFrame;
import telnerex.newreports.storagesummary.SPCopySummaryTabFrame;
import telnerex.oem.OEMType;
import telnerex.oldschedule.JobViewDialog;
import telnerex.schedule.admin.MagneticLibraryMaintananceAction;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.AdminJobHistoryTableModel;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.MutableTreeNode;

/**
 * Implementing ThreadPoolManager.RunnableJob lets menuAction pass this node to
 * ThreadPoolManager.runJobInSharedInstance, which later calls run(Object) with the chosen menu
 * label; implementing ObserverEx is what gives update its GUIMessageIterator replies.
 */
public final class CopyNode extends CommNetTreeNode implements ObserverEx, ThreadPoolManager.RunnableJob
{
   /**
    * The main constructor gives agcId the same value as the tree Id, and setParent(DeviceNode)
    * overwrites agId with the parent's id, so agId tracks the policy node once the copy is
    * attached.
    */
   private int cOSId, cgNo, agcId, agId;
   private boolean compType;
   /**
    * active starts as true, but every constructor assigns it explicitly, so the initializer
    * matters only until the constructor body runs.
    */
   private boolean primary,active=true;
   private int precedence;

   private IdNameItem copySpareMedia;                   // For Non-Snap Copies
   private IdNameItem copySpareMediaForSnapCopy;        // For Snap Copies
   private IdNameItem copyLibrary;
   private StoreLibraryItem copyLibraryItem;
   private DataPathProperties secondaryDataPathForLibrary;
   private IdNameItem copyLibraryForSnapCopy;        // For Snap Copies
   private int copyLibraryType;
   private IdNameItem copyDrivePool;				    // For Non-Snap Copies
   private IdNameItem copyDrivePoolForSnapCopy;         // For Snap Copies
   private long copyDrivePoolType;
   private IdNameItem mcopyDrivePool;
   /**
    * Starts as id 0 with an empty name, so getOwnerCommcell never returns null unless a caller
    * stores null.
    */
   private IdNameItem ownerCommcell = new IdNameItem(0,"");
   /**
    * Declared final and false, so getisCvDiskPerfOn always returns false.
    */
   private final boolean runCvDiskPerf = false;
   
   // Failover data
   Vector m_failoverCopies = new Vector();
   Vector m_failoverMessage = new Vector();
   private IdNameItem mMediaAgent = null;				// For Non-Snap Copies
   private IdNameItem mMediaAgentForSnapCopy = null;	// For Snap Copies
   /**
    * In updateProperties a value of -1 in retentionTime or retentionCycles shows as infinite, a
    * retentionByJobs above zero switches the row to job-based retention, and an
    * archiverRetentionTime of -1 also shows as infinite.
    */
   private int retentionTime, archiverRetentionTime, retentionCycles, retentionByJobs;
   private boolean forceRetentionReduce = false;
   private boolean showArchiverRetentionOptions = false;
   private boolean usingNewAssociationView = false;
   private int copyTime;
   private int mOfflineWaitTime = 0, mBusyWaitTime = 0;
   private int mAgingRuleFlag = 0; // for holding the value of flag for different aging rules
   private int SIblockSize=0;
   private int useGlobalAuxPolicyId = -1; //for holding global aux policy Id used for storage policy copy
   private int delaydays=0;
   private int sourceid=0;
   /**
    * Starts as the empty string instead of null, so updateProperties can add it to the row without
    * a check; setCopySourceIdandName replaces it together with sourceid.
    */
   private String sourcename=UTF8String.emptyString;
   private int alertDays=0,auxAlertEnabled=0;
   private long alertGB=0;
   private int alertHours=0;
   private boolean isWormEnabledPool=false;
   private int wormLockStorageType = 0;

    /**
     * This is a separate field from blockSizeSI, which getSIBlockSize returns. The copy
     * constructor copies SIblockSize but not blockSizeSI.
     */
    public int getSIblockSize()
{
    return SIblockSize;
}

    public void setSIblockSize(int SIblocksize)
    {
        this.SIblockSize = SIblocksize;
    }
   public int getWormLockStorageType()
   {
       return wormLockStorageType;
   }
   
   public void setWormLockStorageType(int wormLockStorageType)
   {
       this.wormLockStorageType = wormLockStorageType;
   }
       
   public boolean IsWormEnabledPool()
   {
       return isWormEnabledPool;
   }
   
   public void setIsWormEnabledPool(boolean isWormEnabledPool)
   {
      this.isWormEnabledPool = isWormEnabledPool;
   }
   
   /**
    * The association field is declared just below these accessors and starts as null. No other
    * code in this class reads it.
    */
   public void setAssociation(String assoc){
	   this.association = assoc;
   }
   
   public String getAssociation(){
	   return this.association;
   }
    
   String association = null;
   
   /**
    * hardwareEncryptionValue starts at 0, and hardwareEncryption starts as false by Java default.
    */
   public int getHardwareEncryptionValue() {
	      return this.hardwareEncryptionValue;
	   }

	   public void setHardwareEncryptionValue(int encryptionValue) {
	      this.hardwareEncryptionValue = encryptionValue;
	   }
   
   
   
   public boolean isHardwareEncryption() {
      return this.hardwareEncryption;
   }

   public void setHardwareEncryption(boolean hardwareEncryption) {
      this.hardwareEncryption = hardwareEncryption;
   }
   
   public int getSidbOperation()
   {
       return sidbOperation;
   }

   public void setSidbOperation(int op)
   {
       this.sidbOperation = op;
   }
   
   /**
    * setTreeIcon reads this flag and adds an exclamation overlay to whichever base icon it picked.
    */
   public boolean isAuxCopyFallenBehind()
   {
	   return auxCopyFallenBehind;
   }
   
   public void setAuxCopyFallenBehind(boolean auxCopyFallenBehind)
   {
	   this.auxCopyFallenBehind = auxCopyFallenBehind;
   }
   
   /**
    * updateProperties rewrites this name on every call, so it stays null until the first call. For
    * cloud-target replicas it keeps the plain type name, while the row shows the formatted
    * variant.
    */
   public String getArchiveCopyTypeName(){
	   return this.archiveCopyTypeName;
   }
   public void setArchiveCopyTypeName(String archiveCopyTypeName) {
	   this.archiveCopyTypeName=archiveCopyTypeName;
   }
   
   
   /**
    * The extended-rule start fields default to 5 for the week, 0 for the month and 1 for the month
    * day. The copy constructor copies only the week start, so a copied node keeps the defaults for
    * the other two.
    */
   public void setExtendedRulesWeekStart(int day)
   {
       this.extendedRulesWeekStarts=day;
   }
   
   public int getExtendedRulesWeekStart()
   {
       return this.extendedRulesWeekStarts;
   }

   public void setExtendedRulesMonthStart(int month)
   {
       this.extendedRulesMonthStarts=month;
   }
   
   public int getExtendedRulesMonthStart()
   {
       return this.extendedRulesMonthStarts;
   }

   public void setExtendedRulesMonthDayStart(int month_day)
   {
       this.extendedRulesMonthDayStarts=month_day;
   }
   
   public int getExtendedRulesMonthDayStart()
   {
       return this.extendedRulesMonthDayStarts;
   }
   
   /**
    * Only stores and returns the flag; this class does not read it anywhere else.
    */
   public void setScheduleExists(boolean flag)
   {
       this.scheduleExists=flag;
   }
   
   public boolean getScheduleExists()
   {
       return this.scheduleExists;
   }
   
   /**
    * Returns the stored vector itself, not a copy, and it is null until setDescriptionItems is
    * called.
    */
   public final Vector getDescriptionItems()
   {
       return this.descriptionItems;
   }

   public final void setDescriptionItems(Vector items)
   {
       this.descriptionItems = items;
   }
   
   
   // bit 1 marks the preferred data path, bit 2 the active one
   public static Icon getDataPathStatusIcon(int attribute)
   {
       // Worked values: attribute 3 has both bits and gives the preferred-and-active icon; 1 gives
       // the preferred icon; 2 or 6 give the active icon; 0, or a value such as 8 with neither low
       // bit set, falls through to the plain drive pool icon.
       if ((attribute & 1) > 0 && (attribute & 2) > 0)
       {
           return ImageManager.getInstance().getIcon("DataPathPrefActiveIcon");
       }
       else if ((attribute & 1) > 0)
       {
           return ImageManager.getInstance().getIcon("DataPathPrefIcon");
       }
       else if ((attribute & 2) > 0)
       {
           return ImageManager.getInstance().getIcon("DataPathActiveIcon");
       }
       return ImageManager.getInstance().getIcon("drivePoolIcon");
   }
   
   /**
    * Only slots 1 to 3 exist, so any other number is silently ignored and leaves all three rules
    * unchanged.
    */
   public void setRule(int ruleNno, Rule rule)
    {
        switch (ruleNno)
        {
        case 1:
            selectivePruneRule1 = rule;
            break;
            
        case 2:
            selectivePruneRule2 = rule;
            break;
            
        case 3:
            selectivePruneRule3 = rule;
            break;
            
        default:
            break;
        }
    }
   
   /**
    * Returns null for any number outside 1 to 3, so callers that loop over rule numbers must stay
    * in that range.
    */
   public Rule getRule(int ruleNno)
   {
       Rule rule = null;
       
       switch (ruleNno)
       {
       case 1: rule=selectivePruneRule1; break;
       case 2: rule=selectivePruneRule2; break;
       case 3: rule=selectivePruneRule3; break;
       default: break;
       }
       
       return rule;
   }
   
   
   /**
    * Delegates with an empty IdNameItem, which gives id 0 and no name to the three-argument
    * constructor below.
    */
   public CopyNode(IContext context) 
   {
       this(context, new IdNameItem());
   }
   
   /**
    * The call below resolves at compile time to setParent(DeviceNode), so this form also copies
    * the parent's id into agId.
    */
   public CopyNode(DeviceNode deviceNode)
   {
       this(deviceNode.getContext());
       setParent(deviceNode); 
   }

   /**
    * Fills every setting not passed in with a default: a secondary, non-snap, active copy with
    * null library, drive pool and spare media, zero retention, and source id 0 with an empty name.
    */
   public CopyNode(IContext context, IdNameItem copyId)
   {
       this(context, CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 0, copyId.getId(),  0, false, false, false, false, 0, true, copyId.getName(), null, 0, null, null, 0, 0, 0, 0, 0, null, 0,new IdNameItem(0,""));
   }

   /**
    * The main constructor that every other constructor reaches; it assigns the arguments and then
    * derives the snap-vault flag and the default selective-prune days.
    */
   public CopyNode(IContext context, int dId, int cgNo, int copyId, int agId, boolean compType, boolean isPrimaryCopy, boolean isSnapCopy, boolean isMirrorCopy,int precedence, boolean active,
   		   String name, IdNameItem copyLibrary, int copyLibraryType, IdNameItem copyDrivePool, IdNameItem copySpareMedia,
   		   int retentionTime, int retentionCycles, int retentionByJobs, int copyTime, int osId, IdNameItem mcopyDrivePool, int archiverRetentionTime,IdNameItem sourceItem)
   {
	   super(context, name, false);  
	   // Id and agcId both receive copyId here, but a later setId changes only Id and leaves
	   // getArchiveGroupCopyId at the original value.
	   this.Id = copyId;
	   this.cgNo = cgNo;
	   this.agcId = copyId;
	   this.agId = agId;
	   this.compType = compType;
	   this.primary = isPrimaryCopy;
	   this.isSnapCopy = isSnapCopy;
	   this.isMirrorCopy = isMirrorCopy;

	   // A snap copy that is not primary counts as a snap vault unless it is a mirror; primary or
	   // non-snap copies keep the field initializer's false.
	   if (isSnapCopy && !isPrimaryCopy)
	   {
		   isSnapVaultCopy = !isMirrorCopy;
	   }
	   
	   this.precedence = precedence;
	   this.copyLibrary = copyLibrary;
	   this.copyLibraryType = copyLibraryType;
	   this.copyDrivePool = copyDrivePool;
	   this.copySpareMedia = copySpareMedia;
	   this.retentionTime = retentionTime;
	   this.archiverRetentionTime = archiverRetentionTime;
	   this.retentionCycles = retentionCycles;
	   this.retentionByJobs = retentionByJobs;
	   this.active = active;
	   this.copyTime = copyTime;
	   this.cOSId=osId;
	   this.mcopyDrivePool=mcopyDrivePool;
	   // sourceItem must be non-null, since both its id and its name are read directly.
	   setCopySourceIdandName(sourceItem.getId(), sourceItem.getName());
       // The field initializers have already created the three Rule objects, so these lines set
       // default day counts of 90, 365 and 1825 for rules 1, 2 and 3 without changing their
       // enabled flags.
       selectivePruneRule1.days=90;
       selectivePruneRule2.days=365;
       selectivePruneRule3.days=1825;
   }
   
   public void setOSId(int cOSId)
   {
       this.cOSId = cOSId;
   }

   public int getOSId()
   {
       return this.cOSId;
   }
   
   // Copy Constructor
   public CopyNode(CopyNode copyNode)
   {
       // Builds the new node through the main constructor from the source's getters and then
       // copies the remaining state field by field. The domain id is always the default domain,
       // because the source's value is not read.
       this(copyNode.getContext(), CommCellRuntimeContext.DEFAULT_DOMAIN_ID, copyNode.getCopyGroupNumber(),  
    		   copyNode.getArchiveGroupCopyId(), copyNode.getArchiveGroupId(), copyNode.getCompression(), 
               copyNode.isPrimary(), copyNode.isSnapCopy(), copyNode.isMirrorCopy(), copyNode.getPrecedence(), copyNode.isActive(), copyNode.getName(), copyNode.getCopyLibrary(), copyNode.getCopyLibraryType(), 
               copyNode.getCopyDrivePool(), copyNode.getCopySpareMedia(), copyNode.getRetentionTime(), copyNode.getRetentionCycles(), copyNode.getRetentionByJobs(), 
               copyNode.getCopyTime(),copyNode.getOSId(), copyNode.getMCopyDrivePool(), copyNode.getArchiverRetentionTime(),new IdNameItem(copyNode.getCopySourceId(),copyNode.getCopySourceName()));
       this.setOracleAssociation(copyNode.isOracleAssociation());
       this.setInformixAssociation(copyNode.isInformixAssociation());
       this.setCopyMediaAgent(copyNode.getCopyMediaAgent());
       this.setMode(copyNode.getMode());
       // The cast to MutableTreeNode selects the inherited setParent instead of
       // setParent(DeviceNode), so agId keeps the value read from getArchiveGroupId instead of
       // being reset from the parent's id.
       this.setParent((MutableTreeNode) copyNode.getParent());
       this.setLockHandle(copyNode.getLockHandle());
	   this.setSourceInterface(copyNode.getSourceInterface());
       this.setDestInterface(copyNode.getDestInterface());
       this.setAgingRuleFlag(copyNode.getAgingRuleFlag());
       this.setEnableCopyAgingDateTime(copyNode.getEnableCopyAgingDateTime());
       this.setEnableCopyAgingTimeZone(copyNode.getEnableCopyAgingTimeZone());
       this.archiveCopyType=copyNode.archiveCopyType;
       this.setSelectiveCopyScheduleType(copyNode.getSelectiveCopyScheduleType());
       this.setSelectiveCopyDayNumber(copyNode.getSelectiveCopyDayNumber());
       this.setSelectiveCopyPeriod(copyNode.getSelectiveCopyPeriod());
       this.setSelectiveCopyModifyStartDate(copyNode.getSelectiveCopyModifyStartDate());
       this.setSelectiveCopyPreviousStartDate(copyNode.getSelectiveCopyPreviousStartDate());
       this.setSelectiveCopyCurrentStartDate(copyNode.getSelectiveCopyCurrentStartDate());
       this.setSelectiveCopyNextStartDate(copyNode.getSelectiveCopyNextStartDate());
       // startTime is assigned directly while endTime goes through its setter; both are plain int
       // copies.
       this.startTime=copyNode.startTime;
       this.setEndTime(copyNode.getEndTime());
       // These vectors and the DFM pool vector further down are shared, not cloned, so changing
       // one of them through either node is visible from both.
       this.m_failoverCopies=copyNode.m_failoverCopies;
       this.m_failoverMessage=copyNode.m_failoverMessage;
       this.resetSelectionFlag=copyNode.resetSelectionFlag;
       this.setOfflineWaitTime(copyNode.getOfflineWaitTime());
       this.setBusyWaitTime(copyNode.getBusyWaitTime());
       this.copyNotInSyncFlag=copyNode.copyNotInSyncFlag;
       this.copyOptions=copyNode.copyOptions;
       this.deDupeOptions=copyNode.deDupeOptions;
       this.extendedOptions=copyNode.extendedOptions;
       // The three Rule objects are shared as well, so changing days or enabledFlag on a copied
       // node's rule also changes the source node's rule, including the defaults the constructor
       // just set.
       this.selectivePruneRule1=copyNode.selectivePruneRule1;
       this.selectivePruneRule2=copyNode.selectivePruneRule2;
       this.selectivePruneRule3=copyNode.selectivePruneRule3;
       this.multiplexingIdItem=copyNode.multiplexingIdItem;
       this.archiveCheckStartTime=copyNode.archiveCheckStartTime;
       this.archiveCheckExpireMediaPeriod=copyNode.archiveCheckExpireMediaPeriod;
       this.archiveCheckExpireMediaPeriodType=copyNode.archiveCheckExpireMediaPeriodType;
       // Because the association vectors are shared, setInputSubclientAssociations on either node
       // empties and refills the single vector both nodes hold.
       this.m_scInputAssociations=copyNode.m_scInputAssociations;
       this.m_scSelectedAssociations=copyNode.m_scSelectedAssociations;
       this.extendedRulesWeekStarts=copyNode.extendedRulesWeekStarts;
       this.encryptFlag=copyNode.encryptFlag;
       this.encryptDrToolAccess=copyNode.encryptDrToolAccess;
       this.encryptKey = copyNode.encryptKey;
       this.encryptKeyLen = copyNode.encryptKeyLen;
       this.encryptType = copyNode.encryptType;
       this.SIblockSize=copyNode.SIblockSize;
       this.newSiloAfterDays=copyNode.newSiloAfterDays;
       this.newSiloAfterMonths=copyNode.newSiloAfterMonths;
       this.numberOfSilosInCache=copyNode.numberOfSilosInCache;
       this.numberOfSiloStreams=copyNode.numberOfSiloStreams;
       this.currentStoreCreationTime=copyNode.currentStoreCreationTime;
       this.nextStoreCreationTime=copyNode.nextStoreCreationTime;
       this.sealStoreType=copyNode.sealStoreType;
       this.sealStoreFlags=copyNode.sealStoreFlags;
       this.sealStoreActive=copyNode.sealStoreActive;
       this.sealStorePeriodType=copyNode.sealStorePeriodType;
       this.sealStoreNumPeriod=copyNode.sealStoreNumPeriod;
       this.sealStoreNumDays=copyNode.sealStoreNumDays;
       this.sealStoreDataSize=copyNode.sealStoreDataSize;
       this.nwWriteSpeed=copyNode.nwWriteSpeed;
       this.bEnableMaxSizeCriteria=copyNode.bEnableMaxSizeCriteria;
       this.dashMaxSizeMB=copyNode.dashMaxSizeMB;
       this.setDelayDays(copyNode.getDelayDays());
       this.setCopySourceIdandName(copyNode.getCopySourceId(),copyNode.getCopySourceName());
       
       this.m_DFMResourcePoolData=copyNode.m_DFMResourcePoolData;
       this.vfilerselected=copyNode.vfilerselected;
       this.dfm_Server_Name=copyNode.dfm_Server_Name;
       this.provisioningPolicyId = copyNode.provisioningPolicyId;
       this.siloCopyItem=copyNode.siloCopyItem;
       this.changeToAnyDataPath = copyNode.changeToAnyDataPath;
       this.autoEnableCopyAgingDateTime = copyNode.autoEnableCopyAgingDateTime;
       this.autoEnableCopyAgingTimeZone = copyNode.autoEnableCopyAgingTimeZone;
   }
   
   /**
    * Empties and refills the existing vector in place instead of replacing it, so any reference
    * obtained earlier from getInputSubclientAssociations sees the new contents.
    */
   public void setInputSubclientAssociations(Vector assos) {
		m_scInputAssociations.removeAllElements();
		m_scInputAssociations.addAll(assos);
   }
   
   public void setSelectedSubclientAssociations(Vector assos) {
		m_scSelectedAssociations.removeAllElements();
		m_scSelectedAssociations.addAll(assos);
   }
   
   /**
    * Returns the live vector; a caller that modifies it changes this node's associations directly.
    */
   public Vector getInputSubclientAssociations() {
		return m_scInputAssociations;
   }

   public Vector getSelectedSubclientAssociations() {
		return m_scSelectedAssociations;
   }
   
   /**
    * Replaces the inherited description field directly with the given text.
    */
   @Override
   public void setDescription(String text)
   {
       description = text;
   }
   
   /**
    * Requires a DeviceNode parent, since the parent is cast and read without a null check; only
    * archive type 3 counts as NDMP here.
    */
   public boolean isNDMPStoragePolicy() {
	    DeviceNode pnode = (DeviceNode) getParent();
	    
	    if (pnode.getArchiveType() == 3)
	    	return  true;
	    else
	    	return false;
	}
   
   /**
    * Rebuilds the node's display row from scratch. The order is name, copy type, active, library,
    * media agent display name, drive pool, spare media, then the retention cells, extended
    * retention, deduplication-store flag, source name, precedence and compression.
    */
   public void updateProperties()
   {
       // Clearing first keeps the row from growing on each refresh, because every value below is
       // appended.
       properties.clear();
       properties.add(this.toString());
       // Snap copies are classified first: inline auxiliary copy, then primary, then array
       // replica, mirror, synchronous, and selective as the fallback. Non-snap copies are tested
       // in order as primary, selective, inline, silo, secondary silo, and finally synchronous.
       if (isSnapCopy())
       {
           DeviceNode pnode = (DeviceNode)getParent();
           // The inline test comes before the primary test, so a secondary snap copy with the
           // inline bit in copyOptions is labelled inline even if it is also a mirror.
           if(!isPrimary() && getCopyOption(CVA_INLINE_AUXCOPY_FLAG))
           {
               setArchiveCopyTypeName(StringBank.SNAPSHOT_2.getI18n() + " " + TreenodeStringBank._3Inline4.getI18n());
               properties.add(getArchiveCopyTypeName());
           }
           else if (isPrimary())
           {
               // A replication protocol id of 1 on the parent picks the protocol-specific primary
               // label, whose wording also depends on the OEM type. A null parent falls through to
               // the generic snap primary label.
               if (null != pnode && pnode.getReplicationProtocolType().getId() == 1)
               {
                   if (OEMType.isNetAppOemType())
                       setArchiveCopyTypeName(TreenodeStringBank.SPOS_Primary.getI18n());
                   else
                       setArchiveCopyTypeName(TreenodeStringBank.OSDP_Primary.getI18n());
               }
               else
                   setArchiveCopyTypeName(TreenodeStringBank.Primary_Snap.getI18n());
               
               properties.add(getArchiveCopyTypeName());
           }
           else if (getExtendedOption(CVA_ARRAY_REPLICA_COPY_FLAG))
           {
               // For array replicas, the default-replica bit in extendedOptions selects the
               // Default_ wording in each of the three sub-cases: mirror, synchronous, or
               // selective.
               if(isMirrorCopy())
               {
                   if (getExtendedOption(CVA_ARRAY_REPLICA_COPY_DEFAULT_FLAG))
                       setArchiveCopyTypeName(TreenodeStringBank.Default_Mirror.getI18n());
                   else
                       setArchiveCopyTypeName(TreenodeStringBank.Mirror.getI18n());
               }
               else if (isSynchronousCopy())
               {
                   if (getExtendedOption(CVA_ARRAY_REPLICA_COPY_DEFAULT_FLAG))
                       setArchiveCopyTypeName(TreenodeStringBank.Default_Vault_or_Replica.getI18n());
                   else
                       setArchiveCopyTypeName(TreenodeStringBank.Vault_or_Replica.getI18n());
               }
               else
               {
                   if (getExtendedOption(CVA_ARRAY_REPLICA_COPY_DEFAULT_FLAG))
                       setArchiveCopyTypeName(TreenodeStringBank.Default_Selective_Vault_or_Replica.getI18n());
                   else
                       setArchiveCopyTypeName(TreenodeStringBank.Selective_Vault_or_Replica.getI18n());
               }
               // The cloud-target variant is built only for the row. archiveCopyTypeName keeps the
               // unformatted name, so getArchiveCopyTypeName differs from the displayed cell for
               // those copies.
               String nameToUse = getArchiveCopyTypeName();
	       if (isNetappCloudTarget())
               {
		       nameToUse = MessageFormat.format(MediamanagementStringBank.NetAppCloudTarget_CopyType_Str.getI18n(),
						       getArchiveCopyTypeName(), MediamanagementStringBank.NetappCloudTarget.getI18n());
               }
               properties.add(nameToUse);
           }
           else if (isMirrorCopy()) 
           {
               // Mirror snap copies use the same parent protocol check as the primary case to
               // choose between the protocol-specific and generic mirror labels.
               if (null != pnode && pnode.getReplicationProtocolType().getId() == 1)
               {
                   if (OEMType.isNetAppOemType())
                       setArchiveCopyTypeName(TreenodeStringBank.SPOS_Mirror.getI18n());
                   else
                       setArchiveCopyTypeName(TreenodeStringBank.OSDP_Mirror.getI18n());
               }
               else
                   setArchiveCopyTypeName(TreenodeStringBank.Mirror_Snap.getI18n());
               
               properties.add(getArchiveCopyTypeName());
           }
           else if (isSynchronousCopy())
           {
               // Reached by secondary snap copies that are neither inline, array replica nor
               // mirror, and that isSynchronousCopy accepts because they are not of sparse type.
               setArchiveCopyTypeName(TreenodeStringBank.Vault_Snap.getI18n());
               properties.add(getArchiveCopyTypeName());
           }
           else
           {
               setArchiveCopyTypeName(TreenodeStringBank.Selective_Snap.getI18n());
               properties.add(getArchiveCopyTypeName());
           }
       }
       else if (isPrimary())
       {
           if(!isPrimary() && getCopyOption(CVA_INLINE_AUXCOPY_FLAG))
           {
               setArchiveCopyTypeName(TreenodeStringBank.Primary.getI18n() + " " + TreenodeStringBank._3Inline4.getI18n());
               properties.add(getArchiveCopyTypeName());
           }
           else
           {
               // A non-snap primary copy gets the plain primary label.
               setArchiveCopyTypeName(TreenodeStringBank.Primary.getI18n());
               properties.add(getArchiveCopyTypeName());
           }
       }
       else if (isSparseCopy())
       {
           // The sparse branch depends only on archiveCopyType equalling CVA_AGCOPYTYPE_SPARSE;
           // the inline bit then appends the inline suffix to the selective label.
           if(!isPrimary() && getCopyOption(CVA_INLINE_AUXCOPY_FLAG))
           {
               setArchiveCopyTypeName(TreenodeStringBank.Selective.getI18n() + " " + TreenodeStringBank._3Inline4.getI18n());
               properties.add(getArchiveCopyTypeName());
           }
           else
           {
               setArchiveCopyTypeName(TreenodeStringBank.Selective.getI18n());
               properties.add(getArchiveCopyTypeName());
           }
       }
       else if (!isPrimary() && getCopyOption(CVA_INLINE_AUXCOPY_FLAG) )
       {
           // This synchronous label with the inline suffix takes priority over the silo checks
           // below, so a copy with both the inline and silo bits shows as inline.
           setArchiveCopyTypeName(TreenodeStringBank.Synchronous.getI18n() + " " + TreenodeStringBank._3Inline4.getI18n());
           properties.add(getArchiveCopyTypeName());
       }   
       else if (!isPrimary() && getCopyOption(CVA_SILO_COPY_FLAG))
       {
           // The silo bit lives in copyOptions, while the secondary-silo bit checked next lives in
           // extendedOptions, so the two tests read different masks.
           setArchiveCopyTypeName(StringBank.SILO.getI18n());
           properties.add(getArchiveCopyTypeName());
       }
       else if ( !isPrimary() && getExtendedOption(CVA_SEC_SILO_COPY_FLAG)) //extendedOptions
       {
           setArchiveCopyTypeName(StringBank.SEC_SILO.getI18n());
           properties.add(getArchiveCopyTypeName());
       }
       else
       {
           // Fallback for every non-primary, non-sparse copy that has none of the inline or silo
           // bits.
           setArchiveCopyTypeName(TreenodeStringBank.Synchronous.getI18n());
           properties.add(getArchiveCopyTypeName());
       }
       // The display name is computed before the null check, but it is used only when a media
       // agent is set; otherwise the cell is empty.
       String serverDisplayName = Utilities.getClientDisplayName(getContext(), mMediaAgent);
       properties.add(new Boolean(active));
       // Each missing library, drive pool or spare media item becomes an empty string, so the row
       // always keeps the same positions for these cells.
       properties.add(copyLibrary == null ? "" : copyLibrary.getName());
       properties.add(mMediaAgent == null ? "" : serverDisplayName);
       properties.add(copyDrivePool == null ? "" : copyDrivePool.getName());
       properties.add(copySpareMedia == null ? "" : copySpareMedia.getName());
       
        // Copies that host global deduplication or act as a global storage policy always show days
        // and cycles. For example, retentionTime 30 and retentionCycles 2 give "30 days 2 cycles",
        // and -1 in either shows as infinite.
        if ( (getDedupeOption(CVA_HOST_GLOBAL_DEDUP_STORE_FLAG)) || (getExtendedOption(CVA_GLOBAL_STORAGE_POLICY_FLAG)))
        {
            properties.add((retentionTime != -1 && retentionCycles != -1) ? getRetentionTime() + " " + TreenodeStringBank.days5.getI18n() + " " + getRetentionCycles() + " " + 
                    TreenodeStringBank.cycles.getI18n() : StringBank.INFINITE.getI18n());
            // The extra not-applicable cell is added only when the parent shows archiver retention
            // options, so this branch yields two or three retention cells, whereas the other two
            // branches always yield three.
            if (((DeviceNode) getParent()).isShowArchiverRetentionOptions())
            {
                properties.add(TreenodeStringBank.Not_Applicable.getI18n());
            }
            properties.add(TreenodeStringBank.Not_Applicable.getI18n());
        }
        else if(getRetentionByJobs()<=0)
        {
            // A retentionByJobs of zero or less means time-based retention; secondary silo copies
            // then show not-applicable instead of a time.
            if (isSiloPrimaryCopy())
            {
                properties.add(TreenodeStringBank.Not_Applicable.getI18n());
            }
            else
            {
                // When cycle retention is disabled by configuration, only the days appear: 30
                // gives "30 DAYS". Otherwise the cell reads "30 days 2 cycles" with the two
                // counts.
                properties.add((retentionTime != -1 && retentionCycles != -1) ? getRetentionTime() + " " + (Utilities.isDAConfigDisableCycleRetentionEnabled() ? StringBank.DAYS2.getI18n() : TreenodeStringBank.days5.getI18n() + " " + getRetentionCycles() + " " + 
                        TreenodeStringBank.cycles.getI18n()) : StringBank.INFINITE.getI18n());
            }
			// Partitioning column with seperate colum for Archiver Retention
            if (isSnapCopy() || isSiloPrimaryCopy())
            {
                properties.add(TreenodeStringBank.Not_Applicable.getI18n());
            }
            else
                properties.add(archiverRetentionTime == -1 ? StringBank.INFINITE.getI18n() : getArchiverRetentionTime() + " "+StringBank.DAYS2.getI18n());  
			
            properties.add(TreenodeStringBank.Not_Applicable.getI18n());
        }
        else
        {
            // Job-based retention blanks both time cells with not-applicable and puts the job
            // count, as an Integer, in the third cell.
            properties.add(TreenodeStringBank.Not_Applicable.getI18n());
            properties.add(TreenodeStringBank.Not_Applicable.getI18n());
            properties.add(getRetentionByJobs());
        }
        
        // The extended-retention text comes from the three selective-prune rules; it is empty when
        // none is enabled.
        properties.add(getExtendedRetention());
        properties.add(new Boolean(getDedupeOption(CVA_SIDB_STORE_ENABLED_FLAG)));
        properties.add(sourcename);
        properties.add(precedence);
        properties.add(new Boolean(compType));
    }
   
   public void setParent(DeviceNode parent)
   {
       // Calls the inherited setter and then copies the parent's id into agId, so a copy attached
       // through this overload always reports the policy's id from getArchiveGroupId.
       super.setParent(parent);
       agId = parent.getId();
   }
   
    /**
     * Builds the task menu in a double-brace ArrayList subclass, so each add runs against the
     * node's current flags at call time. Labels with a leading "*", and the "->" and "<-" markers
     * around sub-items, are passed unchanged to Utils.getCombinedMenus.
     */
    private List getAllTasksMenu() {
		return new ArrayList() {{
			// Copies with their own deduplication store get the silo backup and seal entries. The
			// silo entry carries the "*" prefix when the backup-silo bit is off.
			if (getDedupeOption(CVA_SIDB_STORE_ENABLED_FLAG) && !getDedupeOption(CVA_USE_GLOBAL_DEDUP_STORE_FLAG)) {
				this.add(!getDedupeOption(CVA_BACKUP_SILO_ENABLED_FLAG) ? "*"+SILO_COPY : SILO_COPY);
				this.add(SEAL_DE_DUP_STORE);
			}
			else if (!getDedupeOption(CVA_USE_GLOBAL_DEDUP_STORE_FLAG))
			{
				// Without a store and without global deduplication, magnetic libraries get a
				// reconciliation label ending in "->" followed by two sub-items and "<-", while
				// other libraries get the same label with a "*" prefix and no sub-items.
				this.add(isMagneticLibrary() ? MAG_VOL_RECON + "->" : "*" + MAG_VOL_RECON);
				if (isMagneticLibrary())
				{
					this.add(StringBank.Collect_Data_From_Media.getI18n());
					this.add(StringBank.View_Results_And_Reconcile.getI18n());
					this.add("<-");
				}
				
			}
			// Mark media full is left out for copies that host global deduplication or use a
			// global auxiliary copy policy.
			if (!getDedupeOption(CVA_HOST_GLOBAL_DEDUP_STORE_FLAG) && !getExtendedOption(CVA_USE_GLOBAL_AUXCOPY_POLICY_FLAG))
				this.add(MARK_MEDIA_FULL);
			// The migrate entry carries the "*" prefix when a media agent with a positive id is
			// set and the store is enabled, or when global deduplication or the global storage
			// policy bit is set.
			if (!isIBMVTLArchiveGroup() && !getExtendedOption(CVA_USE_GLOBAL_AUXCOPY_POLICY_FLAG) && !getExtendedOption(CVA_USE_GLOBAL_STORAGE_POLICY_FLAG)) {
				// Dynamic image on migrate
				this.add(((getCopyMediaAgent() != null && getCopyMediaAgent().getId() > 0 && 
						getDedupeOption(CVA_SIDB_STORE_ENABLED_FLAG)) || getDedupeOption(CVA_USE_GLOBAL_DEDUP_STORE_FLAG) || getExtendedOption(CVA_GLOBAL_STORAGE_POLICY_FLAG)) ? "*"+MIGRATE : MIGRATE );
			}
			// Delete is left out for copies that host global deduplication and for silo copies.
			if (!getDedupeOption(CVA_HOST_GLOBAL_DEDUP_STORE_FLAG) && !getCopyOption(CVA_SILO_COPY_FLAG))
				this.add(Utilities.DELETE);
		}};
	}
	
	/**
	 * The media entry is added once either way: before the uncopied-media entry for magnetic
	 * libraries and after it for the rest.
	 */
	private List getViewMenus() {
		return new ArrayList() {{
		 	// Browse snaps needs both the array management setting and a snap copy; menuAction
		 	// reads the media agent id for it without a null check.
		 	if(true == Utilities.showArrayManagementOnJavaGUI() &&
			   isSnapCopy())
			{
				this.add(BROWSE_SNAPS_DURING_BACKUP);
			}
			if(!getExtendedOption(CVA_USE_GLOBAL_AUXCOPY_POLICY_FLAG))
				this.add(getViewMediaForRefershMenuString());
			if(isMagneticLibrary())
			{
				this.add(VIEW_MEDIA);
			}
			this.add(getViewUncopiedMediaMenuString());
			// StringBank.JOBS_1 is the same text as VIEW_BACKUPS, and the VIEW_BACKUPS test below
			// excludes data migrator policies, so the jobs label appears at most once.
			if (isDataMigratorPolicy())
				this.add(StringBank.JOBS_1.getI18n());
			if(!isMagneticLibrary()){
				this.add(VIEW_MEDIA);
			}
			if (!isDataMigratorPolicy() && !getDedupeOption(CVA_HOST_GLOBAL_DEDUP_STORE_FLAG) && 
					!getExtendedOption(CVA_GLOBAL_AUXCOPY_POLICY_FLAG))
				this.add(VIEW_BACKUPS);
			// Aged media is offered only for non-magnetic libraries, although menuAction also
			// handles it for magnetic ones with a separate dialog.
			if (!isMagneticLibrary())
				this.add(VIEW_AGED_MEDIA);
			if (!isERPolicy())
				this.add(Utilities.VIEW_SCHEDULES);
		}};
	}

    /**
     * This and the next helper cast the parent without a null check, so they need the node to be
     * attached to a DeviceNode.
     */
    private boolean isERPolicy()
    {
        return ((DeviceNode) getParent()).isERPolicy();
    }

    private boolean isDataMigratorPolicy()
    {
        return ((DeviceNode) getParent()).isDataMigratorPolicy();
    }

	public String[] getPopupStrings() {
		ArrayList popupList = Utils.getCombinedMenus(getAllTasksMenu(), getViewMenus());
		// Properties is appended after the combined task and view menus, so it is always the last
		// entry.
		popupList.add(Utilities.PROPERTIES);
		return (String[]) popupList.toArray(new String[popupList.size()]);
	}

	/**
	 * Returns the same Properties label that run(Object) opens the detail dialog for.
	 */
	public String getDefaultString() {
		return Utilities.PROPERTIES;
	}

    /**
     * Changes only the tree Id; agcId is untouched, so after update assigns a new id from a reply,
     * getArchiveGroupCopyId can still hold the old value.
     */
    public void setId(int id)
    {
        Id = id;
    }

    /**
     * Returns the same result as isERPolicy; menuAction uses this name to choose the job history
     * dialog.
     */
    public boolean isERCopy()
    {
        return ((DeviceNode) getParent()).isERPolicy();
    }

    /**
     * menuState is static, so every CopyNode returns the same array and any change to it affects
     * all copies.
     */
    public boolean[] getMenuState()
	{
		return menuState;
	}
	
	
    
    /**
     * Empty, because this node's work always arrives with an option through run(Object).
     */
    @Override
    public void run()
	{
		      
	}
    
    /**
     * Runs on a pool thread for any label menuAction does not handle itself. It matches the
     * label's toString against the menu constants, so the labels must compare equal to the
     * localized strings captured when the class loaded.
     */
    public void run(Object option)
	{
    	String string = option.toString();
    	
    	if (string.equals(Utilities.PROPERTIES))
    	{
    		try
    		{
    			BaseFrame.instance().setFullBusyCursor();
    			boolean lockAquired = false;
    			// Asks for an edit lock on this copy under its parent, using the numeric codes
    			// shown; the result decides whether the dialog may edit.
    			lockAquired = getLock(2231, ((CommNetTreeNode) getParent()).getId(), 8015, getId(), 0, 0);
                
                // If the lock is refused, the user may still choose OK and open the dialog with
                // lockAquired false; Cancel resets the cursor and returns.
                if(!lockAquired && Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == JOptionPane.CANCEL_OPTION)
                {
                	BaseFrame.instance().resetFullBusyCursor();
                	return;
                }
    			
    			// The cursor is reset before setVisible so the busy state does not cover the
    			// dialog; the lock is cancelled only after setVisible returns and only if it was
    			// taken.
    			AGCDetailDialog storageDetailsDialog = new AGCDetailDialog((DeviceNode) getParent(), CopyNode.this, lockAquired);
    			BaseFrame.instance().resetFullBusyCursor();
    			storageDetailsDialog.setVisible(true);
    			if(lockAquired)
    			{
                	cancelLock(0);
                }
    			return;
    		}
    		catch(Exception ex)
    		{
    			// Any exception from the lock call or the dialog is printed, and run then falls
    			// through to the end.
    			ex.printStackTrace();
    		}
    	}
    	else if (string.equals(MARK_VOLUMES_FULL) || string.equals(MARK_MEDIA_FULL))
		{
    		// Magnetic libraries only ask for confirmation. Other libraries first fetch the active
    		// media list, which blocks this pool thread in getActiveMediaForCopy.
    		if(isMagneticLibrary())
            {
                if(Utilities.showYesNoMessage(TreenodeStringBank.treenode_CopyNode_key13.getI18n(), TreenodeStringBank.Confirm_Mark_Active_Volumes_Full.getI18n()) != JOptionPane.YES_OPTION)
                    return;
            }
            else
            {
            	BaseFrame.instance().setFullBusyCursor();
                // Each media name becomes one line of the confirmation text, and len counts them
                // so an empty list can be reported instead.
                Iterator iter = getActiveMediaForCopy();
                int len = 0;
                StringBuffer sb = new StringBuffer();
                
                while(iter.hasNext())
                {
                    len++;
                    sb.append(iter.next().toString() + "\n");
                }
                BaseFrame.instance().resetFullBusyCursor();
                String mediaStr = null;
                // With no active media, the user sees an information message and no request is
                // sent.
                if (len == 0)
                {
                	Utilities.showInfoMessage(TreenodeStringBank.There_are_no_active_media_for_this_copy6.getI18n(), TreenodeStringBank.No_Active_Media.getI18n());
                	return;
                }

                // The fixed prefix and suffix wrap the name list in one confirmation message.
                sb.insert(0, TreenodeStringBank.treenode_CopyNode_key17.getI18n());
                sb.append(TreenodeStringBank.treenode_CopyNode_key18.getI18n());
                
                if(Utilities.showYesNoMessage(sb.toString(), TreenodeStringBank.Confirm_Mark_Active_Media_Full.getI18n()) != JOptionPane.YES_OPTION)
                    return;
                
            }
            
            // Mode 43 is set only while the request is issued and then set to 3, not back to
            // whatever mode the node had before.
            this.editMode = 43;
            RuntimeContext.setRequestStatusMessage();
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setCopyNode(CopyNode.this, this);
            this.editMode = 3;
        }
		else if (string.equals(MIGRATE))
		{
		    new MigrateCopyDialog(getContext(), CopyNode.this).setVisible(true);
		}
        else if (string.equals(Utilities.VIEW_SCHEDULES))
        {
            BaseFrame.instance().setBusyCursor();
            JobViewDialog dialog = new JobViewDialog(this);
            dialog.setVisible(true);
            BaseFrame.instance().resetCursor();   
        }
		else if (string.equals(SEAL_DE_DUP_STORE))
		{
		    // Sealing is offered only for magnetic libraries with a store enabled.
		    // isDDBMoveRunning returns true on any failure as well, so sealing stops unless the
		    // server reports no move running.
		    if (isMagneticLibrary() && getDedupeOption(CVA_SIDB_STORE_ENABLED_FLAG)) {
		    	if (isDDBMoveRunning(SEAL_DE_DUP_STORE))
		    		return;
		        RuntimeContext.setRequestStatusMessage();
		        BaseFrame.instance().setFullBusyCursor();
		        ParallelDedupConfigResp parallelResp=null;
		        ParallelDedupConfigReq parallelReq= new ParallelDedupConfigReq();
		        // Operation code 8 together with this copy's id forms the request sent to the
		        // server.
		        parallelReq.setOperation(8);
		        parallelReq.setCopyId(getId());

		        try 
		        {
		            // A RemoteException is printed and leaves parallelResp null, which the null
		            // check below turns into a silent return after the cursor and status are
		            // reset.
		            parallelResp = (ParallelDedupConfigResp)
		            (XMLServerObject.getInstance(getContext())).requestServer(
		                    parallelReq);
		        } 
		        catch(RemoteException e) 
		        {
		            e.printStackTrace();
		        }
		        RuntimeContext.resetStatusMessage();
		        BaseFrame.instance().resetFullBusyCursor();
		        if (parallelResp == null)
		            return;
		        // Only error code 1 proceeds to the sealing prompts; any other code shows the
		        // server's error string.
		        if (parallelResp.getError().getErrorCode() == 1)
		    	{
		    	    long freeSpace= parallelResp.getSIDBStore().getDiskFreeSpaceMB();
		    	    long baseLineSize=parallelResp.getSIDBStore().getBaseLineSizeBytes();
		    	    String str;
		    	    
		    	    // A first backup time of zero or less means no backup has been written to the
		    	    // store yet, so the user is told the seal is skipped.
		    	    if (parallelResp.getSIDBStore().getFirstBackupTime() <= 0)
		    	    {
		    	        Utilities.showInfoMessage(MediamanagementStringBank.Store_Seal_Ignore_Message.getI18n(), MediamanagementStringBank.Seal_Deduplication_Store.getI18n());
                        return; // no backup taken yet              	    	        
		    	    }

                    // The baseline size in bytes is compared against free space in MB converted to
                    // bytes as a double. For example, 500 MB free is 524,288,000 bytes, so a
                    // 600,000,000-byte baseline is not smaller and takes the low-space path; an
                    // equal size does too.
                    if ( !(baseLineSize < (freeSpace * 1024.0 * 1024.0)) )
		        	{
		        		// The warning shows free space with unit code 3 and the baseline with unit
		        		// code 1, matching the MB and byte sources.
		        		String detailNoSpaceMsg = MessageFormat.format(MediamanagementStringBank.Store_Seal_Warning_Message2.getI18n(), 
		        				new Object[] {
		        					Utilities.getUnitDisplayString(new Long(freeSpace), 3), 
		        					Utilities.getUnitDisplayString(new Long(baseLineSize), 1)
		        			}); 
		        		
                        // not enough space for a new baseline
                        if(Utilities.showYesNoMessage(detailNoSpaceMsg, TreenodeStringBank.Confirm_Seal_Deduplication_Store.getI18n()) != JOptionPane.YES_OPTION)
                    	    return;
                       	// After the yes/no prompt, the user must type a localized phrase; the
                       	// comparison trims the input and ignores case.
                       	str = MediamanagementStringBank.Store_Seal_Warning_Message2_reconfirm.getI18n();
                       	String confirmationText = new String(MediamanagementStringBank.seal_current_store_and_create_new_baseline.getI18n());
               	    
                       	// forcing the user to enter text box verification
                       	str = MessageFormat.format(str, confirmationText);
               	    	boolean bConfirmed = false;
               	    
                       	String property = UTF8String.emptyString;
                       
                       	// The loop repeats until the typed text matches. A null result, from
                       	// cancelling the dialog, returns at once, and a wrong entry shows an error
                       	// and resets the text to empty to force another try.
                       	while (property.length() == 0)
                       	{
                           	property = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(),
                                                                 str,
                                                                 StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
                           
                           	if (property == null)
                               	return;
                                                               
                           	if (property.length() == 0 || (!property.trim().equalsIgnoreCase(confirmationText)))
                           	{
                               	Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                               	property = UTF8String.emptyString;
                               	// forcing to enter it again
                           	}
                           	else
                           	{
                           	   	Object[] args = {"Seal store is confirmed by user : " + property};
                           	   	Logger.instance().println(args);
                           	   	bConfirmed = true;
                           	}
                       	}

                       	// Mode 153 is stored before the request, so the reply in update can tell
                       	// the seal apart; a reply that reaches update with no parent and mode 153
                       	// fires the registered INotifier once.
                       	if (bConfirmed)
                       	{
                           	setMode(153);
                           	RuntimeContext.setRequestStatusMessage();
                           	CommCellRuntimeContext.instance(getContext()).getGUIServer().setCopyNode(CopyNode.this, this);
                       	}  
		        	}
		        	else
		        	{
                       	// With enough space, a positive baseline size is shown in the warning,
                       	// while a zero baseline uses the plain confirmation message.
                       	if(baseLineSize > 0)
                       	{
                           	Object[] args = {Utilities.getUnitDisplayString(new Long(baseLineSize), 1)};
                           	str = MessageFormat.format(MediamanagementStringBank.Store_Seal_Warning_Message.getI18n(), args);
                       	}
                       	else
                           	str = MediamanagementStringBank.Store_Seal_Confirm_Message.getI18n();
                           
                       
                       	// all other successful cases
                       	if(Utilities.showYesNoMessage(str, TreenodeStringBank.Confirm_Seal_Deduplication_Store.getI18n()) != JOptionPane.YES_OPTION)
                       	    return;
                       
                       	str = TreenodeStringBank.treenode_CopyNode_key44.getI18n();
                       	String confirmationText = new String(TreenodeStringBank.SPACE_AVAILABLE_SEAL_STORE.getI18n());
               	    
                       	// forcing the user to enter text box verification
                       	str = MessageFormat.format(str, new Object[]{this.toString(), confirmationText});
               	    	boolean bConfirmed = false;
               	    
                       	String property = UTF8String.emptyString;
                       
                       	while (property.length() == 0)
                       	{
                           	property = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(),
                                                                 str,
                                                                 StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
                           
                           	if (property == null)
                               	return;
                                                               
                           	if (property.length() == 0 || (!property.trim().equalsIgnoreCase(confirmationText)))
                           	{
                               	Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                               	property = UTF8String.emptyString;
                               	// forcing to enter it again
                           	}
                           	else
                           	{
                           	   	Object[] args = {"Seal Store Confirmed by user : " + property};
                           	   	Logger.instance().println(args);
                           	   	bConfirmed = true;
                           	}
                       	}

                       	if (bConfirmed)
                       	{
                           	setMode(153);
                           	RuntimeContext.setRequestStatusMessage();
                           	CommCellRuntimeContext.instance(getContext()).getGUIServer().setCopyNode(CopyNode.this, this);
                       	}
                   	}
		        	
		    	}
		        else
		        {
		            // Non-success codes show the server's message and stop without changing the
		            // node's mode.
		            Utilities.showErrorMessage(parallelResp.getError().getErrorString());
		            return;
		        }
		    }
		}
		else if (string.equals(StringBank.Collect_Data_From_Media.getI18n()))
		{
		    if (isMagneticLibrary())
		    {
                if(Utilities.showYesNoMessage(TreenodeStringBank.treenode_CopyNode_key14.getI18n(), TreenodeStringBank.Confirm_Mag_Vol_Recon.getI18n()) != JOptionPane.YES_OPTION)
                    return;
		        // The old scheduler asks the GUI server directly for volume reconciliation with
		        // mode 1. The new scheduler runs the maintenance action and then opens the admin
		        // jobs dialog in mode 1.
		        if (UserPreferences.instance().isOldScheduler())
		        	CommCellRuntimeContext.instance(getContext()).getGUIServer().setMagneticLibraryVolReconciliation(getCopyLibrary().getId(), getArchiveGroupCopyId(),
                    1, this);
                else
                {
                	 // The library entity is built from getCopyLibrary, which must be non-null
                	 // here.
                	 LibraryEntity lib = new LibraryEntity();
                	 lib.setLibraryId(getCopyLibrary().getId());
                	 lib.setLibraryName(getCopyLibrary().getName());
                	 lib.set_type_(EntityType.LIBRARY_ENTITY);
                	 new MagneticLibraryMaintananceAction(getContext(), lib, getArchiveGroupCopyId(), 1).actionPerformed(null);
                	 new MagneticAdminJobs(agcId, 0, 1).actionPerformed(null);
                }
		    }
		}
		else if (string.equals(StringBank.View_Results_And_Reconcile.getI18n()) && isMagneticLibrary())
		{
		    // Viewing results opens the same admin jobs dialog in mode 2, and only for magnetic
		    // libraries.
		    new MagneticAdminJobs(agcId, 0, 2).actionPerformed(null);
		}
		
    }
    
    /**
     * Delete, the media and job views, silo backup, browse snaps and media for refresh run on the
     * calling thread. Every other label, including Properties, migrate, mark full and seal, is
     * queued to the shared thread pool for run(Object).
     */
    @Override
    public void menuAction(String option)
    {
        if(option.equals(Utilities.DELETE))
        {
            // A non-snap primary copy can never be deleted. A snap primary is also blocked when
            // NetApp snap management is licensed and the parent has a DFM server id other than 0.
            if (isPrimary() && !isSnapCopy())
            {
            	Utilities.showErrorMessage(BaseFrame.instance(), TreenodeStringBank.treenode_CopyNode_key22.getI18n(), TreenodeStringBank.Copy_Delete_Error.getI18n());
            	return;
            }
            else if (isPrimary() && isSnapCopy() && LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && ((DeviceNode)getParent()).getDFMServerName().getId()!=0)
            {
                Utilities.showErrorMessage(BaseFrame.instance(), TreenodeStringBank.treenode_CopyNode_key22.getI18n(), TreenodeStringBank.Copy_Delete_Error.getI18n());
                return;
            }
            else if (!isSnapCopy() && isActive() && isSynchronousCopy())
            {
            	// For an active, non-snap synchronous copy, deletion is refused when the policy's
            	// primary has zero retention and this is the policy's only active synchronous
            	// copy.
            	DeviceNode policyNode = (DeviceNode) getParent();
            	if (policyNode != null)
                {
                    if (policyNode.primaryCopyHasZeroRetention() && policyNode.getNumberOfActiveSynchronousCopies() == 1)
                    {
                        String strMsg = MessageFormat.format(TreenodeStringBank.treenode_CopyNode_key39.getI18n(), policyNode.getPrimaryCopy().getName());
                        String strTitle = TreenodeStringBank.Copy_Delete_Error.getI18n();
                        Utilities.showErrorMessage(BaseFrame.instance(), strMsg, strTitle);
                        return;
                    }
                    else if (0 != getCopySourceId()  )
                    {
                    	// It is also refused when this copy's source copy has zero retention days
                    	// and cycles and has at most one active synchronous copy reading from it.
                    	// For example, a source with 0 days, 0 cycles and only this copy as
                    	// dependent blocks the delete.
                    	CopyNode copyNode = ((DeviceNode) getParent()).getCopyById(getCopySourceId());
                    	if (copyNode != null && 0 == copyNode.getRetentionTime() && 0 == copyNode.getRetentionCycles() && 
                    			((copyNode.getNumberOfActiveSyncCopiesWithThisAsSource() <= 1)))
                    	{
                    		String strMsg = MessageFormat.format(TreenodeStringBank.treenode_CopyNode_key39.getI18n(), copyNode.getName());
                            String strTitle = TreenodeStringBank.Copy_Delete_Error.getI18n();
                            Utilities.showErrorMessage(BaseFrame.instance(), strMsg, strTitle);
                            return;
                    	}
                    }
                }           
            }
               
            // The delete type is always 0 here and is stored on the node just before the request.
            int deleteType = 0;
            DeviceNode policyNode = (DeviceNode) getParent();
            
            String str = MessageFormat.format(TreenodeStringBank.treenode_CopyNode_key24.getI18n(), new Object[] { 
                policyNode.getName(), this.toString() });
            
            // Non-magnetic and magnetic libraries get different confirmation wording, but both go
            // through the same typed-confirmation loop.
            if(!isMagneticLibrary())
            {
                // Showing the yes/no message returns 0 for Yes, the value of
                // JOptionPane.YES_OPTION.
                if(0 == Utilities.showYesNoMessage(str +
                                                   TreenodeStringBank.Are_you_sure_you_want_to_delete_this_Copy9.getI18n(),
                                                   StringBank.CONFIRM_DELETE.getI18n()))
                {
                    	String confirmationText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
                    	// forcing the user to enter text box verification
                    	Object[] args = {this.toString(), confirmationText};
                        str = UTF8String.emptyString;
                        // When the parent has a DFM server and this is a snap vault or mirror
                        // copy, an extra warning is placed before the confirmation text.
                        if(((DeviceNode)getParent()).getDFMServerName().getId()!=0 && (isSnapVaultCopy() || isMirrorCopy()))
                        {
                        	str = TreenodeStringBank.ocum_secondary_copy_delete_warning.getI18n() + TreenodeStringBank.treenode_CopyNode_key43.getI18n();
                        }
                        else
                        	str = TreenodeStringBank.treenode_CopyNode_key43.getI18n();
                    	str = MessageFormat.format(str, args);
                    	

                    	String property = UTF8String.emptyString;
                    
                    	// Same rule as the seal prompt: a null result from cancelling returns, a
                    	// wrong phrase forces a retry, and only a trimmed, case-insensitive match
                    	// proceeds.
                    	while (property.length() == 0)
                    	{
                        	property = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(),
                                                              str,
                                                              StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
    					if(property == null)
    						return;

                        	if (property.length() == 0 || (!property.trim().equalsIgnoreCase(confirmationText)))
                        	{
                            	Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                            	property = UTF8String.emptyString;
                            	// forcing to enter it again
                        	}
                        	else
                        	{
                        	   	Object[] arg = {"Delete Confirmed by user : " + property};
                        	   	Logger.instance().println(arg);
                    		    // The check receives this copy as a single storage-policy-copy
                    		    // entity, and a false result stops the delete before any request
                    		    // is sent.
                    		    GenericEntity ge = new GenericEntity();
                    		    ge.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
                    		    ge.setCopyId(getId());
                    		    List enityList = new ArrayList();
                    		    enityList.add(ge);

                    		    if(!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), enityList, null))
                    			{
                    		    	return;
                    		    }

                        	    this.setDeleteOperationType(deleteType);
                                // Mode 2 marks the node as being deleted; update reads it when the
                                // reply arrives and lowers the parent's copy count by one.
                                setMode(2);

                                // After the delete request, the parent reloads its children
                                // straight away when the node is still attached.
                                new MMXmlRequests().DeleteArchiveGroupCopyXML(this, false);

                                DeviceNode parent = (DeviceNode) getParent();
                                
                                if(null != parent)
                                {
                                    parent.reloadChildren();
                                }
                            	
                            	return;
                        	}
                    	}
                }
            }
            else if (0 == Utilities.showYesNoMessage(str +
                                                     TreenodeStringBank.Are_you_sure_you_want_to_delete_this_Copy9_.getI18n() + TreenodeStringBank.treenode_CopyNode_key28.getI18n(),
                                                     StringBank.CONFIRM_DELETE.getI18n()))
            {
            	String confirmationText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
            	// forcing the user to enter text box verification
            	Object[] args = {this.toString(), confirmationText};
                str = UTF8String.emptyString;
                // Same DFM warning rule as the non-magnetic path, placed before the magnetic
                // wording.
                if(((DeviceNode)getParent()).getDFMServerName().getId()!=0 && (isSnapVaultCopy() || isMirrorCopy()))
                {
                	str = TreenodeStringBank.ocum_secondary_copy_delete_warning.getI18n() + TreenodeStringBank.treenode_CopyNode_key46.getI18n();
                }
                else
                	str = TreenodeStringBank.treenode_CopyNode_key46.getI18n();
                

            	str = MessageFormat.format(str, args);
            	

            	String property = UTF8String.emptyString;
            
            	while (property.length() == 0)
            	{
                	property = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(),
                                                      str,
                                                      StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
					if(property == null)
						return;

                	if (property.length() == 0 || (!property.trim().equalsIgnoreCase(confirmationText)))
                	{
                    	Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    	property = UTF8String.emptyString;
                    	// forcing to enter it again
                	}
                	else
                	{
                	   	Object[] arg = {"Delete Confirmed by user : " + property};
                	   	Logger.instance().println(arg);
            		    GenericEntity ge = new GenericEntity();
            		    ge.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
            		    ge.setCopyId(getId());
            		    List enityList = new ArrayList();
            		    enityList.add(ge);

            		    if(!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), enityList, null))
            			{
            		    	return;
            		    }

                	    this.setDeleteOperationType(deleteType);

                
                        setMode(2);
                        new MMXmlRequests().DeleteArchiveGroupCopyXML(this, false);
                        
                        DeviceNode parent = (DeviceNode) getParent();
                        
                        if(null != parent)
                            parent.reloadChildren();
                        return;
                	}
            	}

            }
        }
        else if(option.equals(VIEW_MEDIA) || option.equals(VIEW_MOUNT_PATHS) )
        {
            // Media and mount paths open the same media list dialog.
            new MediaListDialog(this.getContext(), BaseFrame.instance(), this).setVisible(true);
        }
        else if(option.equals(VIEW_AGED_MEDIA))
        {
            // Magnetic libraries use their own media list dialog with argument 1; others pass 1 to
            // the general media list dialog.
            if(isMagneticLibrary())
                new MagneticMediaListDialog(this, 1).setVisible(true);
            else
            new MediaListDialog(this.getContext(), BaseFrame.instance(), this, 1).setVisible(true);
        }
        else if(option.equals(VIEW_UNCOPIED_MEDIA))
        {
            // The trailing true, together with the commcell and policy ids, selects the
            // uncopied-media form of the dialog.
            new MediaListDialog(this.getContext(), BaseFrame.instance(), getCommCellId(), getArchiveGroupId(), this, true).setVisible(true);
        }
        else if ((option.equals(VIEW_BACKUPS) || option.equals(StringBank.VIEW_JOBS_1.getI18n()) || option.equals(VIEW_AGED_BACKUPS))) 
        {
            final String CAPTION_TOP = "";
            // flags becomes 1 only for the aged-jobs label and is passed to the job history model.
            int flags = 0;
            if(option.equals(VIEW_AGED_BACKUPS))
                flags = 1;

            // ER copies use the admin job history model for this policy and copy, with the total
            // size column hidden; the model loads the backup history for the policy and copy ids.
            if(isERCopy()){
                Object[] arg ={this.toString(), getParent().toString()};
                String caption = MessageFormat.format(TreenodeStringBank.treenode_CopyNode_key37.getI18n(), arg);
                AdminJobHistoryTableModel model = new AdminJobHistoryTableModel(getContext(), 1, flags, true);
                AdminJobHistoryDialog dlg = new AdminJobHistoryDialog(1, caption, model);
                dlg.setPolicyId(((DeviceNode) getParent()).getId());    
                dlg.setCopyId(getId());
                dlg.setIsPrimaryCopy(isPrimary());
                dlg.setSynchronous(isSynchronousCopy());
                dlg.hideColumn(StringBank.TOTAL_JOB_SIZE.getI18n(),true);
                model.getBackupHistory(((DeviceNode) getParent()).getId(), getId());
            }
            else {
				// Other copies use the backup jobs filter dialog, told whether this is a silo
				// copy.
				new BackupJobsForCopyHistoryFilterDialog(this,getCopyOption(CVA_SILO_COPY_FLAG));
            }              
        }
        else if (option.equalsIgnoreCase(SILO_COPY)) 
        {
            // With the old scheduler, the silo backup walks the client tree from ClientsNode down
            // through client, application and backup set to find the parent for a temporary
            // subclient node, so all four silo items must be set.
            if (UserPreferences.instance().isOldScheduler())
            {
            IdNameItem client = getSiloClientItem();
            IdNameItem appItem = getSiloAppTypeItem();
            IdNameItem backupSet = getSiloBackupsetItem();
            IdNameItem subc = getSiloSubclientItem();
            
            // A subclient id of 0 means no silo subclient is configured, and nothing is started.
            if(0 != subc.getId())
            {
                SubClientNode subClientNode = new SubClientNode(getContext(), subc.getName(), subc.getId());
                subClientNode.setParent( 
                        ((ApplicationNode) (Object) ((ClientNode) ClientsNode.instance(getContext()).getChildOfId(client.getId()))
                                .getChildOfId(appItem.getId())).getChildOfId(backupSet.getId()));
                subClientNode.setArchiveGroupCopyItem(new IdNameItem(getArchiveGroupCopyId(), getName()));
                getEntity(EntityType.STORAGE_POLICY_COPY_ENTITY);
                subClientNode.executeBackupActionInNewThread();
            }
            }
            else {
            	// The new scheduler hands this node to BackupAction instead of building a
            	// subclient node.
            	new BackupAction(this).actionPerformed(null);
            }
            
            
        }
        else if(option.equals(BROWSE_SNAPS_DURING_BACKUP))
        {
            // Needs getCopyMediaAgent to be non-null, since its id is passed directly.
            new BackupSetNode.BrowseSnaps(getEntity(), getArchiveGroupCopyId(), 0, getCopyMediaAgent().getId(), 0, CommCellRuntimeContext.DEFAULT_DOMAIN_ID).actionPerformed(null);
        }
        else if(option.equals(VIEW_MEDIA_REFERSH))
        {
            // The extra true argument distinguishes the media-for-refresh view from the
            // uncopied-media call above.
            new MediaListDialog(this.getContext(), BaseFrame.instance(), getCommCellId(), getArchiveGroupId(), this, true, true).setVisible(true);
        }
        else
        {
        	//Added to thread pool. Use this.run(o) to run it.
        	ThreadPoolManager.runJobInSharedInstance(this, option);
        }
    }
    
    /**
     * The entity is built from the silo client, application, instance, backup set and subclient
     * items; the instance defaults to id 1 when unset, and the other items are passed as stored,
     * including null.
     */
    @Override
    public CvEntity getEntity() {
	return new CvEntity(getContext(),
				getSiloClientItem(),
				getSiloAppTypeItem(),
				getSiloInstanceItem(),
				getSiloBackupsetItem(),
				getSiloSubclientItem());
	
    }

    /**
     * Filled by update for replies of subtype 8100 and read by getActiveMediaForCopy.
     */
    Vector activeMedia;
    /**
     * Blocks the caller until the node's monitor is notified, so it must not run on the Swing
     * event thread; run(Object) calls it on a pool thread.
     */
    public synchronized Iterator getActiveMediaForCopy()
    {
		// The vector is reused between calls, so it is cleared before each request instead of
		// replaced.
		if(activeMedia == null)
			activeMedia = new Vector();
		else
			activeMedia.clear();

		// Request code 8101 carries the commcell, policy and copy ids, with this node as the last
		// argument.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
			.getCopyParameters(8101, getCommCellId(), getArchiveGroupId(), getId(), 0, this);
		
		try
		{
			// wait releases this node's monitor while blocked. Any exception, including an
			// interrupt, is printed, and the method still returns whatever media were collected.
			wait();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		// The iterator runs over the live vector, not a snapshot.
		return activeMedia.iterator();
    }
    
    public int getDeleteOperationType() {
		return deleteOperationType;
	}
    
	public void setDeleteOperationType(int deleteOperationType) {
		this.deleteOperationType = deleteOperationType;
	}
    
    public boolean isPrimary()
    {
        return this.primary;
    }
	public int getRetentionTime() 
	{
		return retentionTime;
	}
    public int getArchiverRetentionTime() 
    {
        return archiverRetentionTime;
    }
	
    public int getRetentionByJobs() 
    {
        return retentionByJobs;
    }

	public void setRetentionTime(int retentionTime) 
	{
		this.retentionTime = retentionTime;
	}
	
    public void setArchiverRetentionTime(int archiverRetentionTime) 
    {
        this.archiverRetentionTime = archiverRetentionTime;
    }
	
    public void setRetentionByJobs(int retentionByJobs) 
    {
        this.retentionByJobs = retentionByJobs;
    }   
    
    public int getAgingRuleFlag()
    {
    	return mAgingRuleFlag;
    }
    
    public void setAgingRuleFlag(int agingRuleFlag)
    {
    	mAgingRuleFlag = agingRuleFlag;
    }
    
    public boolean isOracleAssociation() {
		return this.oracleAssociation;
	}
    
    public boolean isInformixAssociation()
    {
        return informixAssociation;
    }

	public void setOracleAssociation(boolean oracleAssociation) {
		this.oracleAssociation = oracleAssociation;
	}
    
    public void setInformixAssociation(boolean informixAssociation) {
        this.informixAssociation = informixAssociation;
    }

	public int getCopyTime() {
		return copyTime;
	}

	public void setCopyTime(int copyTime) {
		this.copyTime = copyTime;
	}

	public int getRetentionCycles() {
		return retentionCycles;
	}

	public void setRetentionCycles(int retentionCycles) {
		this.retentionCycles = retentionCycles;
	}
	
    public void  setPrimary(boolean primary)
    {
        this.primary = primary; 
    }

    
    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public int getArchiveGroupId() 
    {
        return this.agId;
    }
   
    public void setArchiveGroupCopyId(int agcId)
    {
        this.agcId=agcId; 
    }
    
    public int getArchiveGroupCopyId()
    {
        return this.agcId;
    }

    
    public void setArchiveGroupId(int agId)
    {
        this.agId = agId; 
    }
    
    public void setCopyGroupNumber(int cgNo)
    {
        this.cgNo = cgNo;
    }
    
    public int getCopyGroupNumber()
    {
        return this.cgNo;
    }

    public void setMode(int mode)
    {
        this.editMode = mode;
    }
    
    public int getMode()
    {
        return this.editMode;
    }
    
    
    public int getPrecedence() 
    {
        return this.precedence;
    }
    
    public void setPrecedence(int precedence)
    {
        this.precedence = precedence; 
    }

    
    /**
     * The name is the tree node's user object, which is why getName returns toString.
     */
    public void setName(String name)
    {
        this.setUserObject(name);
    }
    
    public String getName()
    {
        return this.toString();
    }

    public int getOfflineWaitTime() {
		return mOfflineWaitTime;
	}

	public void setOfflineWaitTime(int offlineWaitTime) {
		mOfflineWaitTime = offlineWaitTime;
	}

	public int getBusyWaitTime() {
		return mBusyWaitTime;
	}

	public void setBusyWaitTime(int busyWaitTime) {
		mBusyWaitTime = busyWaitTime;
	}


    public void setMultiplexingIdItem(int i)
    {
        multiplexingIdItem = i;
    }

    public int getMultiplexingIdItem()
    {
        return multiplexingIdItem;
    }

	public void setIsAuxAlertEnabled(int auxAlertEnabled){
		this.auxAlertEnabled = auxAlertEnabled;
	}
  
	public void setAlertDays(int alertDays){
		this.alertDays = alertDays;
	}
	
	public void setAlertGB(long alertGB){
		this.alertGB = alertGB;
	}
	
	public void setAlertHours(int alertHours){
		this.alertHours = alertHours;
	}
	
	public int getAuxAlertEnabled() {
		return auxAlertEnabled;
	}
	
	public int getAlertDays() {
		return alertDays;
	}
	
	public int getAlertHours() {
		return alertHours;
	}
	
	public long getAlertGB(){
		return alertGB;
	}
	
	public int getIsAuxAlertEnabled(){
		return auxAlertEnabled;
	}
	
	/**
	 * Sets or clears only the bits of flag. For example, mrefFlag 1 with flag 2 set to true
	 * becomes 3, and then clearing flag 1 leaves 2.
	 */
	public void setArchiveGroupCopyMediaRefreshingFlag(int flag,boolean yesNo)
	{
		if(yesNo==true)
		{
			mrefFlag=mrefFlag|flag;
		}
		else
		{
			mrefFlag=mrefFlag&~flag;
		}
	}
	
	/**
	 * This overload replaces the whole mask, unlike the two-argument form, which changes only the
	 * given bits.
	 */
	public void setArchiveGroupCopyMediaRefreshingFlag(int mrefFlag) 
	{
		this.mrefFlag = mrefFlag;
	}
	
	/**
	 * True when any bit of flag is set, so a mask of several bits passes if one of them is on.
	 */
	public boolean getArchiveGroupCopyMediaRefreshingFlag(int flag)
	{
		return ((mrefFlag&flag) > 0);
	}
	
	public int getArchiveGroupCopyMediaRefreshingFlag() 
	{
		return mrefFlag;
	}

	public void setArchiveGroupCopyMediaRefreshingDaysAfterWritten(int mrefDaysAftrWrt) 
	{
		this.mrefDaysAftrWrt = mrefDaysAftrWrt;
	}
	
	public int getArchiveGroupCopyMediaRefreshingDaysAfterWritten() 
	{
		return mrefDaysAftrWrt;
	}
	public void setArchiveGroupCopyMediaRefreshingDaysBeforeAged(int mrefdaysBfrAgd) 
	{
		this.mrefDaysBforAged = mrefdaysBfrAgd;
	}
	
	public int getArchiveGroupCopyMediaRefreshingDaysBeforeAged() 
	{
		return mrefDaysBforAged;
	}


	public void setArchiveGroupCopyMediaRefreshingPercentage(int percentage)
	{
		mrefPercent=percentage;
	}
	
	/**
	 * Returns the same percentage that setArchiveGroupCopyMediaRefreshingPercentage stores.
	 */
	public int getArchiveGroupCopyPercentage() 
	{
		return mrefPercent;
	}

	public void setCopySpareMedia(IdNameItem copySpareMedia)
	{
	    this.copySpareMedia = copySpareMedia;
	}
    
    public IdNameItem getCopySpareMedia()
    {
        return this.copySpareMedia;
    }

    public void setMCopyDrivePool(IdNameItem mcopyDrivePool)
    {
        this.mcopyDrivePool = mcopyDrivePool;
    }
    
    public void setCopyDrivePool(IdNameItem copyDrivePool)
    {
        this.copyDrivePool = copyDrivePool;
    }

    public void setCopyLibrary(IdNameItem copyLibrary)
    {
        this.copyLibrary = copyLibrary;
    }

    /**
     * ORs the bits into the field instead of assigning them, so this setter can add bits but never
     * remove them. For example, 2 followed by 16 leaves 18.
     */
    public void setResetSelectionFlag(int selectionFlag)
    {
    	resetSelectionFlag|=selectionFlag ;
    }
    
    public  int getResetSelectionFlag()
    {
    	return resetSelectionFlag;
    }

    public IdNameItem getCopyLibrary()
    {
        return copyLibrary;
    }

    public void setCopyLibraryType(int type)
    {
        copyLibraryType = type;
    }

    public int getCopyLibraryType()
    {
        return copyLibraryType;
    }
    
    public IdNameItem getCopyMediaAgent()
    {
        return this.mMediaAgent;
    }
    
    public void setCopyMediaAgent(IdNameItem ma)
    {
        this.mMediaAgent = ma;
    }

    public IdNameItem getMCopyDrivePool()
    {
        return this.mcopyDrivePool;
    }

    public IdNameItem getCopyDrivePool()
    {
        return copyDrivePool;
    }
    
    public boolean getCompression()
    {
        return this.compType;
    }
    
    public void setCompression(boolean enabled)
    {
        compType= enabled;
    }

    /**
     * These toggles read and write single bits of copyOptions through getCopyOption and
     * setCopyOption, using the CVA_ constants as masks.
     */
    public boolean getLoadBalance()
    {
    	return getCopyOption(CVA_LOADBALANCEDBACKUP);
    }
    
    public void setLoadBalance(boolean enabled)
    {
    	setCopyOption(CVA_LOADBALANCEDBACKUP, enabled);
    }

    public boolean getLanFree()
    {
    	return getCopyOption(CVA_LANFREEBACKUP);
    }
    
    public void setLanFree(boolean enabled)
    {
    	setCopyOption(CVA_LANFREEBACKUP, enabled);
    }
	
    public boolean getSwitchOffline()
    {
    	return getCopyOption(CVA_SWITCHIFOFFLINE);
    }

    public void setSwitchOffline(boolean enabled)
    {
    	setCopyOption(CVA_SWITCHIFOFFLINE, enabled);
    }
	
    public boolean getSwitchBusy()
    {
    	return getCopyOption(CVA_SWITCHIFBUSY);
    }

    public void setSwitchBusy(boolean enabled)
    {
    	setCopyOption(CVA_SWITCHIFBUSY, enabled);
    }
        
    /**
     * Drive pool type 3 is the only value this treats as NAS attached.
     */
    public boolean isNasAttach()
    {
    	return (getDrivePoolType() == 3L);
    }
    
    public long getDrivePoolType()
    {
        return copyDrivePoolType;
    }
    
    public void setDrivePoolType(long type)
    {
    	copyDrivePoolType = type;
    }
    
    
    public String getSourceInterface()
    {
    	return sourceInterface;
    }
    
    
    public void setSourceInterface(String name)
    {
    	sourceInterface=name;
    }
    
    public String getDestInterface()
    {
    	return destInterface;
    }
    
    
    public void setDestInterface(String name)
    {
    	destInterface=name;
    }
     
    /**
     * Stores the given vector itself, so the caller and the node share it afterwards.
     */
    public void setFailOverMessageData(Vector data)
    {
    	m_failoverMessage=data;
    }
    
    public Vector getFailOverMessageData()
    {
    	return m_failoverMessage;
    }
    
    public void setFailOverCopyData(Vector data)
    {
    	m_failoverCopies=data;
    }
    
    /**
     * A shallow clone: the outer list is new, but its elements are shared with the node.
     */
    public Vector getFailOverCopyData()
    {
    	return (Vector)m_failoverCopies.clone(); 
    }
    
    public void setDelayDays(int delaydays)
    {
    	this.delaydays=delaydays;
    }
    
    public int getDelayDays()
    {
    	return delaydays;
    }
    
    /**
     * Sets the source id and name together; the source id is what
     * getNumberOfActiveSyncCopiesWithThisAsSource and the delete checks compare against other
     * copies' ids.
     */
    public void setCopySourceIdandName(int sourceid,String name)
    {
    	this.sourceid=sourceid;
    	this.sourcename=name;
    	
    }
    
    public int getCopySourceId()
    {
    	return sourceid;
    }
    
    public String getCopySourceName()
    {
    	return sourcename;
    }
    
    public int getNumStreams()
    {
        return maxStreamNum;
    }
    
    public void setNumStreams(int num)
    {
        maxStreamNum = num;
    }
    
    public void setOwnerCommcell(IdNameItem commcell)
    {
        ownerCommcell = commcell;
    }
    
    public IdNameItem getOwnerCommcell()
    {
        return ownerCommcell;
    }
    
    /**
     * True only when both interface names are non-empty and differ. For example, "eth0" against
     * "eth1" is true, while an empty source name is false whatever the destination holds.
     */
    public boolean isMADifferentThanPrimaryCopy()
    {
    	if ( sourceInterface.length() != 0 && destInterface.length() != 0 )
    	{
    		if ( !sourceInterface.equals(destInterface) )
    			return true;
    	}
    	return false;
    }

    /**
     * The reply's type selects the handling: 8 and 48 end a request and reset the lock, children
     * and UI state, and 9 carries data items, parsed according to the subtype. Other types are
     * ignored.
     */
    @Override
    public void update(Observable o, Object arg)
    {
       // The argument is cast to GUIMessageIterator without a check, so only senders of that type
       // may notify this observer.
       GUIMessageIterator iter = (GUIMessageIterator) arg;
           
       switch (iter.getType())
       {

       	case 	8:
        case    48: 
	           {
	               // The lock is released before the children are re-sorted and the explorers
	               // refreshed; the progress bar, status message and cursor are then reset.
	               releaseLock();
	               sortChildren();
	               notifyAllExplorers(-1);
	               RuntimeContext.instance();
	               RuntimeContext.setProgress(0);
	               RuntimeContext.resetStatusMessage();
	               BaseFrame.instance().resetCursor();
	               break;
	           }
           case    9:
	           {
	               try
	               {
	                   Object[] inArr={"noOfItems=",iter.getNoOfItems()};
	                   Logger.instance().println(inArr);
	                   
	                   // Subtype 1024 holds request results: each item's leading int is 0 for an
	                   // error, 6 or 7 for a warning, and any other value for success.
	                   int subType = iter.getSubType();
	                   if(1024 == subType)
	                   {	  
	                       while(iter.next())
	                       {
	                           // Type
                               int type = iter.readInt();
                               
                               if (0 == type)
                               {
                            	   Utilities.showErrorMessage(iter.getUTFString(), StringBank.ERROR.getI18n()); 
                               }
                               else if(7 == type)
                               {
                            	   Utilities.showWarningMessage(iter.getUTFString());
                               }
                               else if (type == 6)
                               {
                                   Utilities.showWarningMessage(iter.getUTFString());
                               }
                               else
	                           {
	                               // On success with a parent, a node in mode 2 lowers the
	                               // parent's copy count by one, and the parent reloads its
	                               // children in every case.
	                               DeviceNode parent = (DeviceNode)getParent();
	                               if (parent != null)
	                               {
	                                   if(2 == getMode())
	                                   {
	                            	       Object[] inArr1={"COPY -- DELETED"};
	                                       Logger.instance().println(inArr1);
	                                       parent.setNoOfCopies(parent.getNumCopies()-1);
	                                   }
	                                   parent.reloadChildren();
	                               }
	                               else if(getMode() == 153)
	                               {
                            	       // The notifier runs later on the Swing event thread and is
                            	       // cleared after use, so it fires at most once per
                            	       // registration.
                            	       SwingUtilities.invokeLater( new Runnable()
                            			   { public void run() { if (iNotifier != null) {iNotifier.notify(null); iNotifier = null; }}});
	                               }
	                           }
                            }
	                       
	                   }
                       else if(subType == 8014)
                       {
                           // Subtype 8014 is read item by item: 8015 gives a new id and name and
                           // inserts this node sorted under its parent, 8297 sets an association,
                           // 8131 the delay days, 8130 the source copy, and 2052 refreshes the
                           // explorers.
                           while(iter.next())
                           {
                        	   int type = iter.getItemType();
                        	   if (type == 8015)
                        	   {
                        		   int id = iter.readInt();
                        		   setId(id);
                        		   String name = iter.getUTFString();
                        		   setName(name);
                        		   ((DeviceNode)getParent()).addLogicalChildSorted(this);
	                               notifyAllExplorers(-1);
                        	   }
                        	   else if(type == 8297)
	                    	 		{
	                    				 	// Association id 1 sets the Oracle flag and 2 the
	                    				 	// Informix flag; other ids are ignored, and neither
	                    				 	// flag is cleared here.
	                    				 	int assoId = iter.readInt();
	                    					if( 1 == assoId)
	                        						oracleAssociation = true;
	                    					else if( 2 == assoId)
	                        						informixAssociation = true;
	                    
	                    	 		}
                        	   else if (type == 8131)
                        	   {
                        		   int delay = iter.readInt();
                        		   setDelayDays(delay);
                        	   }
                        	   else if (type == 8130)
                        	   {
                        		   int sourceId = iter.readInt();
                        		   String name = iter.getUTFString();
                        		   setCopySourceIdandName(sourceId,name);
                        	   }
                        	   else if (type == 2052)
                        	   {
                        		   notifyAllExplorers(-1);
                        	   }
                        	   else
                        	   {
                        		   Object[] inArr1 = {"Received unknown type=", type};
                        		   Logger.instance().println(inArr1);

                        	   }
                           }
                        }

                        else if(subType == 8100)
                        { 
                    	    // Subtype 8100 keeps only items of type 2250. For each one, four bytes
                    	    // are skipped before the media name, which is logged and added to
                    	    // activeMedia.
                    	    while(iter.next()) 
                    	    {
                   			 	int type = iter.getItemType();
                   				if (type == 8044 || type != 2250)
                   					continue;

                   				iter.skip(4);
                   				String mediaName=iter.getUTFString();
                   				Object[] inArr1={mediaName};
                   		     	Logger.instance().println(inArr1);
                       			activeMedia.add(mediaName);
             				}
                        }
                        else if(subType == 8343)
                        {
                            // Subtype 8343 describes data paths. Fields gathered from items
                            // accumulate until a 2052 item ends a record, and they are not reset
                            // between records, so a record that omits an item keeps the previous
                            // record's value.
                            IdNameItem mediaAgentItem = null;
                            IdNameItem drivePoolItem = null;
                            IdNameItem libraryItem = null;
                            IdNameItem scratchPoolItem = null;
                            IdNameItem idxCacheItem = null;
                            int attribute = 0;
                            int dataPathId = 0;
                            int chunkSize = 0;
                            int blockSize = 0;
                            int compressionType = -1;
                            int numSubClients = 0;
                            int mountPathType = 0;
                            int hwEncryption = -1;

                            while(iter.next())
                            {
                                int type = iter.getItemType();
                                int size = iter.getItemSize();

                                Object[] arr1 = {"type=", type, ", size=", size};
                                Logger.instance().println(arr1);

                                if (type == 2048)
                                {
                                    mediaAgentItem = iter.getIdNameItem();
                                    Object[] arr2 = {"MA Name = " + mediaAgentItem.getName() + "MA Id = " + mediaAgentItem.getId()};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 2290)
                                {
                                    // The drive pool type is read and logged only; it is not
                                    // stored on the node or in the record.
                                    long drivePoolType = iter.readInt();
                                    Object[] arr2 = {"Drive Pool type = " + drivePoolType};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 8061)
                                {
                                    drivePoolItem = iter.getIdNameItem();
                                    Object[] arr2 = {"DP Name = " + drivePoolItem.getName() + "DP Id = " + drivePoolItem.getId()};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 2049)
                                {
                                    libraryItem = iter.getIdNameItem();
                                    Object[] arr2 = {"Lib Name = " + libraryItem.getName() + "Lib Id = " + libraryItem.getId()};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 8454)
                                {
                                    scratchPoolItem = iter.getIdNameItem();
                                    Object[] arr2 = {"Data path scratch pool Name = " + scratchPoolItem.getName()
                                            + "scratch pool Id = " + scratchPoolItem.getId()};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 8344)
                                {
                                    attribute = iter.readInt();
                                    Object[] arr2 = {"ATTRIBUTE = " + attribute};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 9097)
                                {
                                    idxCacheItem = iter.getIdNameItem();
                                    Object[] arr2 = {"IDX CACHE ITEM = " + idxCacheItem.getId()};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 9132)
                                {
                                    dataPathId = iter.readInt();
                                    Object[] arr2 = {"DATAPATH_ID_ITEM: " + dataPathId};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 9133)
                                {
                                    chunkSize = iter.readInt();
                                    Object[] arr2 = {"DATAPATH_CHUNKSIZE_MB_ITEM: " + chunkSize};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 9134)
                                {
                                    blockSize = iter.readInt();
                                    Object[] arr2 = {"DATAPATH_FLUSHBLOCKSIZE_KB_ITEM: " + blockSize};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 2380)
                                {
                                    compressionType = iter.readInt();
                                    Object[] arr2 = {"COMPRESSION_TYPE_ITEM: ", compressionType};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 9148)
                                {
                                    numSubClients = iter.readInt();
                                    Object[] arr2 = {"DATPATH_NUM_SUBCLIENTS_USING_DP_IN_NONDEFAULT_CONFIG: ", numSubClients};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 8407)
                                {
                                    mountPathType = iter.readInt();
                                    Object[] arr2 = {"MOUNT_PATH_TYPE_ITEM: ", mountPathType};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 9230)
                                {
                                    hwEncryption = iter.readInt();
                                    Object[] arr2 = {"DATAPATH_HW_ENCRYPTION_ITEM: ", hwEncryption};
                                    Logger.instance().println(arr2);
                                }
                                else if (type == 2052 && drivePoolItem.getId() != 0)
                                {
                                    // end of one data path record
                                    Vector failover = new Vector();
                                    // Element order of each record: status icon, media agent,
                                    // library, drive pool, scratch pool, the constant true,
                                    // whether attribute bit 8 is set, the raw attribute, index
                                    // cache, data path id, chunk size, block size, compression
                                    // type, subclient count, mount path type, and hardware
                                    // encryption.
                                    failover.addElement(getDataPathStatusIcon(attribute));
                                    failover.addElement(mediaAgentItem);
                                    failover.addElement(libraryItem);
                                    failover.addElement(drivePoolItem);
                                    failover.addElement(scratchPoolItem);
                                    failover.addElement(new Boolean(true));
                                    failover.addElement(new Boolean((attribute & 8) > 0));
                                    failover.addElement(new Integer(attribute));
                                    failover.addElement(idxCacheItem);
                                    failover.addElement(new Integer(dataPathId));
                                    failover.addElement(new Integer(chunkSize));
                                    failover.addElement(new Integer(blockSize));
                                    failover.addElement(new Integer(compressionType));
                                    failover.addElement(new Integer(numSubClients));
                                    failover.addElement(new Integer(mountPathType));
                                    failover.addElement(new Integer(hwEncryption));
                                    // Records are appended to availableFailover; only a terminator
                                    // seen after a drive pool item with a non-zero id produces
                                    // one.
                                    availableFailover.addElement(failover);
                                }

                                // Progress is an integer percentage after each item; for example,
                                // item 5 of 20 sets 25.
                                RuntimeContext.instance().getStatusBar().
                                    setProgress(100 * iter.getCurrentItemNo() / 
                                            iter.getNoOfItems());
                            }
                        }
	               }
	               catch (IOException ioEx)
	               {
	                   // An IOException is printed and stops the parsing of this reply; no later
	                   // items are read.
	                   ioEx.printStackTrace();
	               }
	               break;
	           }
         default:
           break;
       }
    }
   
   /**
    * Both library checks are delegated to LibrariesNode using the stored library type code.
    */
   public boolean isMagneticLibrary()
   {
       return LibrariesNode.isMagneticLibrary(this.copyLibraryType);
   }
   
   public boolean isOpticalLibrary()
   {
       return LibrariesNode.isOpticalLibrary(this.copyLibraryType);
   }
   
   /**
    * Uses equality, not a bit test, so a combined value such as CVA_AGCOPYTYPE_SPARSE plus
    * CVA_AGCOPYTYPE_TAPEIMPORT is not treated as sparse.
    */
   public final boolean isSparseCopy()
   {
       if (this.archiveCopyType == CVA_AGCOPYTYPE_SPARSE)
           return true;
       else
           return false;
   }
   
   public final boolean isSnapCopy()
   {
       return this.isSnapCopy;
   }

   public final boolean isMirrorCopy()
   {
       return this.isMirrorCopy;
   }

   
   /**
    * Any non-zero flag means true. Unlike the constructor, this setter does not recompute
    * isSnapVaultCopy.
    */
   public void setSnapCopy(int snapCopyFlag)
   {
       if (snapCopyFlag != 0)
           this.isSnapCopy = true;
       else
           this.isSnapCopy = false;
   }

   public void setMirrorCopy(int mirrorCopyFlag)
   {
       if (mirrorCopyFlag != 0)
           this.isMirrorCopy = true;
       else
           this.isMirrorCopy = false;
   }

   
   public void setSnapVaultCopy(int vaultCopyFlag)
   {
       if (vaultCopyFlag != 0)
           this.isSnapVaultCopy = true;
       else
           this.isSnapVaultCopy = false;
   }
   
   public final boolean isSnapVaultCopy()
   {
       return this.isSnapVaultCopy;
   }

   
   
   
   /**
    * Any copy that is neither primary nor sparse counts as synchronous, which includes silo,
    * secondary silo and inline copies; a secondary copy of type CVA_AGCOPYTYPE_SYNC is
    * synchronous, while one of type CVA_AGCOPYTYPE_SPARSE is not.
    */
   public final boolean isSynchronousCopy()
   {
       return !isPrimary() && !isSparseCopy();
   }
   
   
   public int getCopyType()
   {
       return archiveCopyType;
   }
    
   public void setCopyType(int type)
   {
       this.archiveCopyType = type;
   }

   
   
   /**
    * True when any bit of the mask is set in copyOptions. For example, with copyOptions 0x400 the
    * inline mask 0x400 is true and 0x800 is false.
    */
   public boolean getCopyOption(int copyOption)
    {
        return (this.copyOptions & copyOption) > 0;
    }
    
    
    /**
     * Sets or clears the mask's bits and leaves all other bits as they were; for example,
     * copyOptions 0x10 set with 0x08 becomes 0x18.
     */
    public void setCopyOption(int copyOption, boolean state)
    {
        if (state)
            this.copyOptions |= copyOption;
        else
            this.copyOptions &= ~copyOption;
    }
    
    public int getCopyOptions()
    {
        return this.copyOptions;
    }

    public void setCopyOptions(int copyOptions)
    {
        this.copyOptions = copyOptions;
    }
    
    
    /**
     * Same any-bit rule as getCopyOption, but over deDupeOptions, whose constants reuse values
     * that mean other things in copyOptions.
     */
    public boolean getDedupeOption(int dedupOption)
    {
        return (this.deDupeOptions & dedupOption) > 0;
    }

    public void setDedupeOption(int dedupOption, boolean state)
    {
        if (state)
            this.deDupeOptions |= dedupOption;
        else
            this.deDupeOptions &= ~dedupOption;
    }
    
    public int getDedupeOptions()
    {
        return this.deDupeOptions;
    }

    public void setDedupeOptions(int deDupeOptions)
    {
        this.deDupeOptions = deDupeOptions;
    }
    
    
    
    /**
     * Reads extendedOptions, a third mask separate from copyOptions and deDupeOptions, so a
     * constant must be used with the mask it was defined for.
     */
    public boolean getExtendedOption(int extendedOption)
    {
        return (this.extendedOptions & extendedOption) > 0;
    }
    
    public void setExtendedOption(int extendedOption, boolean state)
    {
        if (state)
            this.extendedOptions |= extendedOption;
        else
            this.extendedOptions &= ~extendedOption;
    }
    
    public int getExtendedOptions()
    {
        return this.extendedOptions;
    }

    public void setExtendedOptions(int extendedOptions)
    {
        this.extendedOptions = extendedOptions;
    }
    public int getBlockCacheValidDays()
    {
        return this.blockCacheValidDays;
    }
    
    public void setBlockCacheValidDays(int blockCacheValidDays)
    {
        this.blockCacheValidDays = blockCacheValidDays;
    }
    
	/**
	 * Both helpers return the localized constants, so the menu text and the later equals checks in
	 * menuAction stay the same string.
	 */
	private static final String getViewUncopiedMediaMenuString()
	{
		return VIEW_UNCOPIED_MEDIA;
	}

	private static String getViewMediaForRefershMenuString()
	{
		return VIEW_MEDIA_REFERSH;
	}

	/**
	 * These schedule accessors delegate to the SelectiveCopyScheduleData object, which every node
	 * creates for itself in its field initializer.
	 */
	public int getSelectiveCopyScheduleType()
	{
		return getSelectiveCopyScheduleData().getScheduleType();
	}

	public void setSelectiveCopyScheduleType(int scheduleType)
	{
		getSelectiveCopyScheduleData().setScheduleType(scheduleType);
	}

	public int getSelectiveCopyPeriod()
	{
		return getSelectiveCopyScheduleData().getCopyPeriod();
	}

	public void setSelectiveCopyPeriod(int period)
	{
		getSelectiveCopyScheduleData().setCopyPeriod(period);
	}

	public void setSelectiveCopyDayNumber(int dayNumber)
	{
		getSelectiveCopyScheduleData().setDayNumber(dayNumber);
	}

	public int getSelectiveCopyDayNumber()
	{
		return getSelectiveCopyScheduleData().getDayNumber();
	}

	public SelectiveCopyScheduleData getSelectiveCopyScheduleData()
	{
		return selectiveCopyScheduleData;
	}

	public void setSelectiveCopyScheduleData(SelectiveCopyScheduleData selectiveCopyScheduleData)
	{
		this.selectiveCopyScheduleData = selectiveCopyScheduleData;
	}

	public int getCustomCalendarId()
	{
		return customCalendarId;
	}

	public void setCustomCalendarId(int customCalendarId)
	{
		this.customCalendarId = customCalendarId;
	}

	public void setSingleinstancingOption(boolean option)
	{
		this.single_insOption = option;
	}

	public boolean getSingleinstancingOption()
	{
		return single_insOption;
	}

	public int getSidbStoreId()
	{
		return single_insdbStoreId;
	}

	public void setSidbStoreId(int storeId)
	{
		this.single_insdbStoreId = storeId;
	}

	public String getSidbLoc()
	{
		return single_insdbLoc;
	}

	public void setSidbLoc(String location)
	{
		this.single_insdbLoc = location;
	}

	public String getSidbName()
	{
		return single_insdbName;
	}

	public void setSidbName(String name)
	{
		this.single_insdbName = name;
	}

	public String getSidbUserName()
	{
		return single_insdbUserName;
	}

	public void setSidbUserName(String userName)
	{
		this.single_insdbUserName = userName;
	}

	/**
	 * Keeps the password as a plain String in memory, returned exactly as it was set.
	 */
	public String getSidbUserPassword()
	{
		return single_insdbUserPass;
	}

	public void setSidbUserPassword(String password)
	{
		this.single_insdbUserPass = password;
	}

	public int getSidbLibraryId()
	{
		return single_insLibraryId;
	}

	public void setSidbLibraryId(int libraryId)
	{
		this.single_insLibraryId = libraryId;
	}

	public int getSidbMountPathId()
	{
		return single_insMountPathId;
	}

	public void setSidbMountPathId(int mountPathId)
	{
		this.single_insMountPathId = mountPathId;
	}

	public IdNameItem getSidbMediaAgent()
	{
		return single_insMediaAgent;
	}

	public void setSidbMediaAgent(IdNameItem mediaAgent)
	{
		this.single_insMediaAgent = mediaAgent;
	}

	/**
	 * The setter and getter differ in spelling and capitalization but read and write the same
	 * field.
	 */
	public void setUseExistingSidbAcessPath(boolean useExisting)
	{
		this.useExistingSIDBAccessPath = useExisting;
	}

	public boolean isUseExistingSIDBAccessPath()
	{
		return useExistingSIDBAccessPath;
	}

	public int getExtendedRulesMinutesSinceDayStarts()
	{
		return extendedRulesMinutesSinceDayStarts;
	}

	public void setExtendedRulesMinutesSinceDayStarts(int minutes)
	{
		this.extendedRulesMinutesSinceDayStarts = minutes;
	}
	
	
    // Declaration
    private int copyOptions = 0;
    /**
     * Together with copyOptions just above, these are the three bitmasks behind the get and set
     * option methods, and all start with no bits set.
     */
    private int deDupeOptions = 0;
    private int extendedOptions = 0;

   	public static final int indexStatus = 0;
	public static final int indexMediaAgent = 1;
	public static final int indexLibrary = 2;
	public static final int indexDrivePool = 3; 
	public static final int indexSpareGroup = 4;
	public static final int indexEnabled = 5;
	public static final int indexSiloEnabled = 6;
	public static final int indexReplicationEnabled = 7;
	
	
	public static final int indexDataType = 8;
	public static final int indexAttribute = 9;
	public static final int indexIdxCache = 10;
	public static final int indexDataPathId = 11;
	public static final int indexChunkSize = 12;
	public static final int indexBlockSize = 13;
	public static final int indexCompressionType = 14;
	public static final int indexNumSubClients = 15;
	public static final int indexMountPathType = 16;
	public static final int indexHWEncryption = 17;
    public static final int indexMAVersionId = 18;
    public static final int indexDPNoData = 19;
        public static final int indexDeviceType= 20;
	public static final int indexDrivePoolType = 21;
    
	public static final int indexFlag = 21;
	public static final int indexOperation = 22;

	/**
	 * Indicates whether the extended retention last all rule i.e. all extended
	 * retention rules need to be applied sequentially.
	 */
	public static final int AM_AGING_FLAGS_EXTENDED_LAST = (0x00);

	/**
	 * Indicates whether the extended retention first all rule i.e. any extended
	 * retention rule needs to be applied. The first rule which matches the
	 * criteria will cause this option to be set.
	 */
	public static final int AM_AGING_FLAGS_EXTENDED_FIRST = (0x01);

	/**
	 * Indicates whether the aging job should skip the aging part.
	 */
	public static final int AM_AGING_FLAGS_SKIP_AGING = (0x04);

	/**
	 * Indicates whether the jit option is set or unset. A value of 1 means jit
	 * is set while a value of 0 mean jit is unset.
	 */
	public static final int AM_AGING_FLAGS_JUST_IN_TIME = (0x08);

	/**
	 * Indicates whether the aging job should ignore any of the job's
	 * dependencies while selecting the jobs which have qualified for getting
	 * aged.
	 */
	public static final int AM_AGING_FLAGS_IGNORE_JOB_DEPENDENCY_CHECK = (0x10);

	/**
	 * For selecting extended retention jobs aging job should use only lower
	 * rule retention period i.e. simple rule (3 days/3 cycles).
	 */
	public static final int AM_AGING_FLAGS_SELECT_EXT_RET_JOBS_FROM_LOWER_RULE = (0x20);

	/**
	 * While doing aging do not keep intermediate incremental/differential jobs
	 * before last differential job.
	 */
	public static final int AM_AGING_FLAGS_DONOT_RETAIN_INTERMEDIATE_INCR_OR_DIFF_BEFORE_LAST_DIFF = (0x40);

	/**
	 * For the copy with this flag, aging considers job based retention instead
	 * of time based retention
	 */
	public static final int AM_AGING_FLAGS_JOB_BASED_RETENTION = (0x80);

	/**
	 * Remote copy in case of GRC
	 */
	public static final int AM_AGING_FLAGS_GRC_REMOTE_COPY = (0x100);

	/* constants for volume reconciliation */
	public static final int volReconVACStatusNone = 0;
	public static final int volReconVACStatusOk = 1;
	public static final int volReconVACStatusInMP = 2;
	public static final int volReconVACStatusInCSDB = 3;

    private boolean oracleAssociation = false;
    private boolean informixAssociation = false;
    private String sourceInterface = UTF8String.emptyString;
    private String destInterface = UTF8String.emptyString;
    /**
     * The edit mode starts at 1. This class sets 2 before a delete, 43 and then 3 around mark
     * full, and 153 before a seal, and update reads 2 and 153.
     */
    private int editMode = 1;
    private int deleteOperationType;
    /**
     * Receives one vector per data-path record from update's subtype 8343 branch.
     */
    private Vector availableFailover = new Vector();
   
   // Declaration for Copy Group
   private int archiveCopyType = CVA_AGCOPYTYPE_SYNC;
   /**
    * Each node gets its own schedule object, so the copy constructor's schedule setters write into
    * the new node's object instead of sharing the source's.
    */
   private SelectiveCopyScheduleData selectiveCopyScheduleData= new SelectiveCopyScheduleData();
   /**
    * startTime and endTime are public and copied directly by the copy constructor.
    */
   public int startTime=0;
   public int endTime=0;
   public static final int MMS2_DEFAULT_FAILOVER = 0x00000001;
   public static final int MMS2_ACTIVE_FAILOVER = 0x00000002;
   public static final int MMS2_ENABLED_FAILOVER = 0x00000004;
   public static final int MMS2_SILO_FAILOVER = 0x00000008;
   public static final int MMS2_REPLICATION_DATAPATH = 0x00000010;
	
    public static final int GLOBAL_FILTER = 0x10;

   //Failover Constants
   public static final int COPY_FAILOVER_REMOVE = 0x00000001;
   public static final int COPY_FAILOVER_ADD = 0x00000002;
   public static final int COPY_FAILOVER_ENABLE = 0x00000004;
   public static final int COPY_FAILOVER_DISABLE = 0x00000008;
   public static final int COPY_FAILOVER_SET_PREFERRED = 0x00000010;
   public static final int COPY_FAILOVER_SET_ACTIVE = 0x00000020;
   public static final int COPY_FAILOVER_SET_SCRATCHPOOL = 0x00000040;
   public static final int COPY_FAILOVER_MODIFY_PROPS = 0x00000080;
   /**
    * These start values are package-visible and are read and written by the extended-rule
    * accessors near the top of the class.
    */
   int extendedRulesWeekStarts=5;
   int extendedRulesMonthStarts=0;
   int extendedRulesMonthDayStarts=1;
   private boolean scheduleExists=false;
	
    /**
     * Initial capacity 10, growing by 5; the copy constructor later replaces both vectors with the
     * source's instances.
     */
    private Vector m_scInputAssociations   = new Vector(10, 5);
    private Vector m_scSelectedAssociations = new Vector(10, 5);
	
	/**
	 * These deduplication store settings are plain fields behind the Sidb accessors and start as
	 * null or 0.
	 */
	protected boolean single_insOption;
    protected String single_insdbName = null;
    protected String single_insdbLoc = null;
    protected String single_insdbUserName = null;
    protected String single_insdbUserPass = null;
    protected int single_insLibraryId = 0;
    protected int single_insMountPathId = 0;
    protected IdNameItem single_insMediaAgent = null;
    protected boolean useExistingSIDBAccessPath = false;
    protected int single_insdbStoreId = 0;
    
    /**
     * Copied from the source node by the copy constructor along with the silo cache and stream
     * counts.
     */
    protected int newSiloAfterDays = 0;
    protected int newSiloAfterMonths = 0;
    
    protected int nwWriteSpeed = 0;
    protected boolean bEnableMaxSizeCriteria = false;
    protected int dashMaxSizeMB = 0;
    
	protected int numberOfSilosInCache = 0;
	protected int numberOfSiloStreams = 0;
	
	/**
	 * The silo copy starts as id 0 with an empty name, while the silo client, application, backup
	 * set and subclient items start as null and stay so until set.
	 */
	IdNameItem siloCopyItem = new IdNameItem(0, "");
	IdNameItem siloClientItem = null;
	IdNameItem siloAppTypeItem = null;
	IdNameItem siloInstanceItem = null;
	IdNameItem siloBackupsetItem = null;
	IdNameItem siloSubclientItem = null;
	
	
    private KmipEncryptionItem kmipEncryptionItem =null;
	/**
	 * The encryption flag starts at -1, which getEncryptFlag reports as disabled, the same as 0.
	 */
	protected int encryptFlag = -1;
	protected int encryptDrToolAccess = -1;
    protected int encryptType = 0;
    protected int encryptKeyLen = 0;
    protected String encryptKey = UTF8String.emptyString;

	/**
	 * These start false and are then set by the constructor from its arguments, or by the
	 * constructor's snap vault rule.
	 */
	private boolean isSnapCopy = false;
    private boolean isMirrorCopy = false;
    private boolean isSnapVaultCopy = false;
	/**
	 * Only the mirror bit is managed for it in this class, by getCopyFlags.
	 */
	private int copyFlag = 0;
	
	private boolean blockLevelFlag=false;
    private boolean globalDedupeFlag=false;
    private boolean useGlobalDedupeFlag=false;
    private boolean globalAuxCopyFlag=false;

	
	/**
	 * Starts as id 0 with an empty name, so getUseAsHostGlobalDedupePolicy is non-null until a
	 * caller stores null.
	 */
	private IdNameItem hostGlobalPolicy = new IdNameItem(0,"");
	
	//For Archive Group Flags
	private int archGroupFlag = 0;
	private int blockCacheValidDays = 0;

	/**
	 * The media refreshing mask and its day and percent thresholds all start at 0.
	 */
	private int mrefFlag = 0;
	private int mrefDaysAftrWrt = 0;
	private int mrefDaysBforAged = 0;
	private int mrefPercent = 0;

	private IdNameItem globalPolicy = null;
	/**
	 * Starts as ids 0 and 0 with an empty name.
	 */
	private IdIdNameItem globalAuxcopyPolicy = new IdIdNameItem(0, 0, "");

	private int udateOperationType=0;

	// Data for DFM Storage Policy
	protected String dfm_Server_HostName = null;
	protected UserPassword dfm_Server_UserName = null;
	protected String dfm_Server_Password = null;
	protected IdNameItem dfm_Server_Name = new IdNameItem(0, "");
	protected IdNameItem replicationProtocolType = new IdNameItem(0, "");
	/**
	 * Starts as the empty string and is copied by the copy constructor; the policy name next to it
	 * is public and is not copied.
	 */
	private String provisioningPolicyId = ""; // provisioning policyId id
	public String provisioningPolicyName= ""; // provisioning policyName
	
	/* parallel dedup data */
	private ParallelDedupConfig dedupConfig;
	private Vector m_DFMResourcePoolData = new Vector();
	private Vector m_DFMResourcePoolNameData =new Vector();
	private String vfilerselected;
	protected IdNameItem storage_policy_Apptype=new IdNameItem(0, "");
	
	
	public static final int IDX_SIDBSTORE_FLAGS_SW_COMPRESSION 		= 2;
	/**
	 * Null until updateProperties or setArchiveCopyTypeName assigns it.
	 */
	private String archiveCopyTypeName=null;
	public int extendedRulesMinutesSinceDayStarts = 0;
	public int changeToAnyDataPath=0;

    /**
     * Each node starts with its own empty store object, which setSidbStore can replace.
     */
    private IdxSIDBStore sidbStore = new IdxSIDBStore();
	
	// data from copy
	private int sidbOperation = 0;

	private Vector descriptionItems = null;
	
	private int autoDetectMountPath;
	
	private boolean hardwareEncryption;
	
	private int hardwareEncryptionValue = 0;
	
	private int blockSizeSI;
   
	/**
	 * archiveCopyType defaults to CVA_AGCOPYTYPE_SYNC, and isSparseCopy compares it to
	 * CVA_AGCOPYTYPE_SPARSE by equality.
	 */
	public static final int CVA_AGCOPYTYPE_SYNC = 0x01;
	public static final int CVA_AGCOPYTYPE_SPARSE = 0x02;
	public static final int CVA_AGCOPYTYPE_TAPEIMPORT = 0x08;
	
	public static final int SPARSE_COPY_SCHEDULE_CYCLE = 0x01;
    public static final int SPARSE_COPY_SCHEDULE_DAY = 0x03;
    public static final int SPARSE_COPY_SCHEDULE_WEEK = 0x02;
    public static final int SPARSE_COPY_SCHEDULE_MONTH = 0x04;
    public static final int SPARSE_COPY_SCHEDULE_HOUR = 0x0A;
    
    public static final int  CVA_SELECT_LASTFULL = 8;
    public static final int CVA_SELECT_NO_RULE = 9;
    
    public static final int  CVA_RESETSELECTION_FLAG =	 0x00000002;
    public static final int  CVA_ORDERBYSTREAM_FLAG=	0x00000010; 
    public static final int  CVA_ORDERBYAPPJOB_FLAG=	0x00000020; 
    
    
    public static final int  CVA_COMBINESTREAMS_FLAG	   = 0x00000004;
    public static final int  CVA_LANFREEBACKUP =				0x00000008;
    public static final int  CVA_LOADBALANCEDBACKUP = 		0x00000010;
    public static final int  CVA_SWITCHIFOFFLINE = 			0x00000008;
    public static final int  CVA_SWITCHIFBUSY =				0x00000010;
    
    private long autoEnableCopyAgingDateTime = 0, autoEnableCopyAgingTimeZone = 0;
    
    public static final int CVA_SWITCHLOADBALANCED = 0x00000200;
    public static final int CVA_INLINE_AUXCOPY_FLAG =	0x00000400;
    
    private int previousStartDate=0;
    private int currentStartDate=0;
    private int nextStartDate=0;
    private int modifyStartDate=0;
    
    private boolean auxCopyFallenBehind = false;
    
    private boolean storagePoolFlag=false;
    private Rule selectivePruneRule1=new Rule();
    private Rule selectivePruneRule2=new Rule();
    private Rule selectivePruneRule3=new Rule();
    
    private INotifier iNotifier;


    public int resetSelectionFlag=0;
    
    public int copyNotInSyncFlag=0;

    public int  archiveCheckStartTime = 0;
    public int  archiveCheckExpireMediaPeriod = 0;
    public int  archiveCheckExpireMediaPeriodType = 3;
    public int  maxStreamNum     = 1;
    
    public int currentStoreCreationTime        = 0;
    public int nextStoreCreationTime           = 0;

    public int sealStoreType                   = 0;
    public int sealStoreFlags                  = 0;
    public int sealStoreActive                 = 0;
    public int sealStorePeriodType             = 0;
    public int sealStoreNumPeriod              = 0;
    public int sealStoreNumDays                = 0;
    public long sealStoreDataSize              = 0;
    public int subStoreCorruptLimit            = 0;    
    public ClientGroupEntity clientGroup       = null;
    
    public static final int CVA_MARK_MEDIA_FORERASE_ONPRUNE = 0x00000040;
    public static final int CVA_ARCHIVECHECK_ALL_FLAG = 0x00000080;
    public static final int CVA_ARCHIVECHECK_FULL_FLAG=0x00000100;

    public final static int CVA_NOT_AGED_DATA = 0;
    public final static  int CVA_ONLY_AGED_DATA = 1;
    public final static int CVA_INCLUDE_AGED_DATA = 2;
    
    public static final int CVA_AUTO_COPY_FLAG = 0x00000800;
    public static final int CVA_LAST_FULL_FLAG = 0x00001000;
    public static final int CVA_LAST_FULL_WAIT_FLAG = 0x00002000;
    
    public static final int CVA_AUTO_ADD_DATAPATHS = 0x00004000;

    public static final int CVA_MULTIPLEXSTREAMS_FLAG = 0x00000002;
    private int multiplexingIdItem = 0;
	
    public static final int  CVA_MULTIWRITE_AUXCOPY_FLAG	= 0x00000800;
    public static final int CVA_NO_INLINE_COPY_TO_SAME_LIBRARY = 0x00008000;
    public static final int CVA_NO_AUXCOPY_TO_SAME_LIBRARY = 0x00010000;
    public static final int   CVA_STORE_KEY_ON_MEDIA	= 0x00020000;
    
    public static final int   CVA_SOURCE_COPY_FOR_SNAP_TO_TAPE_FLAG 	= (0x00040000);
    public static final int   CVA_SILO_COPY_FLAG = (0x00080000);

    public static final int CVA_AUXCOPY_PASSTHRU_ENCRYPT = (0x00100000);
    public static final int CVA_AUXCOPY_DECRYPTED_DATA = (0x00200000);
    public static final int CVA_AUXCOPY_NETWORK_ONLY_ENCRYPT = (0x00400000);
    public static final int CVA_AUXCOPY_REENCRYPT_DATA_FLAG = 	(0x00800000);
    
    public static final int CVA_ENCRYPT_ON_DEPENDENT_PRIMARY	= CVA_SOURCE_COPY_FOR_SNAP_TO_TAPE_FLAG;
    public static final int CVA_WORM_COPY_FLAG = (0x01000000);						
    public static final int CVA_ENABLE_MEDIA_REFRESHING_FLAG = (0x02000000);
    
    public static final int CVA_ENABLE_LAN_FREE_RESERVATION_ONLY_FLAG = (0x08000000);
    public static final int CVA_USE_STREAMS_OVER_MULTIPLEXING_FLAG	= (0x10000000);
    public static final int CVA_USE_HARDWARE_SNAPSHOT_FLAG = (0x04000000);
    
    public static final int CVA_DELETE_COPY_AFTER_JOBS_ARE_DELETED = (0x40000000);

    // Dedupe Copy Flags ...
    public static final int CVA_GLOBAL_AUXCOPY_POLICY_FLAG = (0x01);
    public static final int CVA_USE_GLOBAL_AUXCOPY_POLICY_FLAG = (0x02);
    public static final int CVA_DYNAMIC_STREAM_ALLOCATION_FLAG = (0x00000004);	
    public static final int  CVA_SEC_SILO_COPY_FLAG = (0x00000008);
    public static final int CVA_COMPRESSION_ON_CLIENTS_FLAG = (0x00000010);
    public static final int CVA_OVERRIDE_RETENTION_OF_GLOBAL_POLICY = (0x00000800);
    public static final int CVA_GLOBAL_STORAGE_POLICY_FLAG = (0x00001000);
    public static final int CVA_USE_GLOBAL_STORAGE_POLICY_FLAG = (0x00002000);
    public static final int CVA_COMPRESSION_ON_MEDIAAGENT_FLAG = (0x00004000);
    
    public static final int CVA_ENABLE_CHUNK_LEVEL_AUX_COPY = (0x00008000);
    public static final int CVA_OVERRIDE_ENCRYPTION_OF_GLOBAL_POLICY = (0x00010000);
    public static final int CVA_SPACE_OPTIMIZED_AUX_COPY = (0x00020000);
    public static final int CVA_ARRAY_REPLICA_CLOUD_TARGET_COPY_FLAG = 0x01000000;
    
     /* Dedupe Flags */
    public static final int    CVA_ARCH_TASK_SEAL_DEDUP_STORE	= (0x00000001);
    public static final int    CVA_ENABLE_SIGNATURE_BACKWARD_REF_FLAG	= (0x00000002);
    public static final int	CVA_OPTIMIZE_HIGH_LATENCY_NETWORK_FLAG	= (0x00000004);
    public static final int	CVA_SIDB_RESILIENCY_ENABLED_FLAG	= (0x00000008);
	public static final int    CVA_CCM_OR_GRC_MIGRATED_COPY_FLAG       = (0x00000020);
	
	// Array Replication Copy Flags
	public static final int    CVA_ARRAY_REPLICA_COPY_FLAG				= (0x00000100);
	public static final int    CVA_USE_OFFLINE_ARRAY_REPLICATION_FLAG = (0x00000200);
	public static final int    CVA_ENABLE_SIDB_ARCHIVE_FLAG       = (0x00020000);

	public static final int    CVA_SIDB_STORE_ENABLED_FLAG			= (0x00040000);
	public static final int    CVA_CLIENT_SIDE_DEDUP_FLAG				= (0x00080000);
	public static final int    CVA_DEDUP_INACTIVE_FLAG				= (0x00100000);
    public static final int    CVA_BACKUP_SILO_ENABLED_FLAG			= (0x00200000);
    public static final int    CVA_KEEP_ACTIVE_SILO_IN_CACHE_FLAG     = (0x00400000);
    public static final int    CVA_USE_READLESS_MODE_DEDUP_FLAG       = (0x00800000);
    public static final int    CVA_ENABLE_SILO_DISK_SPACE_MANAGEMENT_FLAG    = (0x01000000);
	public static final int    CVA_RECONSTRUCT_SIDB_FROM_SNAPSHOT_FLAG= (0x02000000);
	public static final int    CVA_AUTO_RECONSTRUCT_DEDUP_STORE_FLAG	= (0x04000000);
	public static final int    CVA_USE_GLOBAL_DEDUP_STORE_FLAG		= (0x08000000);
	public static final int    CVA_HOST_GLOBAL_DEDUP_STORE_FLAG	    = (0x10000000);
	public static final int    CVA_DASH_SOURCE_SIDE_DISK_CACHE_FLAG   = (0x40000000);
	public static final int    IDX_SIDBSTORE_FLAGS_PRUNING_ENABLED 	= (0x20000000);

	public final static int CVA_MEDIA_REFRESH_ON_RETIREMENT_THRESHOLD = 0x00000001;

	public final static int CVA_MARK_REFRESHED_MEDIA_ACTIVE_NEW_DATA = 0x00000002;


	/**
	 * Data Job Selection - copy show all
	 */
	public final static int COPYSTATE_FILTER_OFF = 0;

	/**
	 * Data Job Selection - copy show only available
	 */
	public final static int COPYSTATE_FILTER_SHOW_AVAILABLE = 1;

	/**
	 * Data Job Selection - copy show partial copies - if any
	 */
	public final static int COPYSTATE_FILTER_SHOW_SHOW_PARTIAL = 2;

	/**
	 * Data Job Selection - copy show only to be copied
	 */
	public final static int COPYSTATE_FILTER_SHOW_TOBECOPIED = 4;

	/**
	 * Data Job Selection - copy show only not to be copied if same job is
	 * avaliable on other copy
	 */
	public final static int COPYSTATE_FILTER_SHOW_NOT_TOBECOPIED = 8;
	
	/**
	 * Data Job Selection - copy show only jobs protected under extended retention if they are about to get aged
	 */
	public final static int COPYSTATE_FILTER_RETAINED_BY_EXTENDED_RETENTION_ONLY = 16;

	public final static int STORAGE_POLICY_TIMEZONE_OFF = 0x00;

	public final static int STORAGE_POLICY_TIMEZONE_ON = 0x01;
	
  	/**
	 * Advanced Tab - Filter Options - View foreign NetApp Apps
	 */
	public final static int CVA_VIEW_FOREIGN_SNAP_JOBS_PICKED_FOR_BACKUP = 0x00000020;
	/**
	 * Advanced Tab - Filter Options - View foreign NetApp Apps
	 */
	public final static int CVA_VIEW_FOREIGN_SNAP_JOBS_NOT_PICKED_FOR_BACKUP = 0x00000040;
	
    public final static int COPY_AGCOPYTYPE_MIRROR =				0x00000001;
    public static final int IDX_SIDBSTORE_FLAGS_OPTIMIZE_DB 		= (0x00004000);
    public static final int  CVA_ARRAY_REPLICA_COPY_DEFAULT_FLAG			= (0x00080000);

    /**
   	 * Job Selection Rule
   	 */
   	public static class Rule
   	{
   		/**
   		 * A days value of -1 is shown as infinite by getExtendedRetention; the day values set by
   		 * the constructor replace this default for the three prune rules.
   		 */
   		public int days = -1;
   		/**
   		 * The placeholder has rule id 0 and the localized select prompt as its name, which is what
   		 * the text shows if an enabled rule was never given a real rule.
   		 */
   		public IdNameItem rule = new IdNameItem(0,TreenodeStringBank.Please_Select.getI18n());
   		/**
   		 * Only rules whose enabledFlag is above zero appear in the extended retention text.
   		 */
   		public int enabledFlag = 0;
   		public int graceDays = 0;
        public int everyXHours = 0;
   	}
	
	/**
	 * These labels are localized once when the class loads, and run and menuAction match the
	 * selected option by equals against them.
	 */
	public static final String MARK_VOLUMES_FULL = TreenodeStringBank.Mark_Active_Volumes_Full.getI18n();
	public static final String MARK_MEDIA_FULL = TreenodeStringBank.Mark_Active_Media_Full.getI18n();
    public static final String MIGRATE = TreenodeStringBank.Change_Data_Path.getI18n();
    public static final String VIEW_MEDIA = StringBank.MEDIA_1.getI18n();
    public static final String VIEW_MOUNT_PATHS = TreenodeStringBank.Mount_Paths.getI18n();
    public static final String VIEW_BACKUPS = StringBank.JOBS_1.getI18n();
    public static final String VIEW_AGED_MEDIA = TreenodeStringBank.Aged_Media.getI18n();
    public static final String VIEW_AGED_BACKUPS = TreenodeStringBank.Aged_Jobs.getI18n();
	public static final String VIEW_UNCOPIED_MEDIA = StringBank.MEDIA_NOT_COPIED.getI18n();
    public static final String VIEW_MEDIA_REFERSH = StringBank.MEDIA_FOR_REFRESH.getI18n();
	private static final String SILO_COPY = TreenodeStringBank.Backup_Deduplicated_Data_to_Tape.getI18n();
	private static final String SEAL_DE_DUP_STORE = TreenodeStringBank.Seal_Deduplication_Store.getI18n();

    public static final String  BROWSE_SNAPS_DURING_BACKUP = TreenodeStringBank.List_Snaps.getI18n();
    public static final String MAG_VOL_RECON = TreenodeStringBank.MAG_VOL_RECON.getI18n();

	/**
	 * Fourteen entries, of which only the first two are true; the array is static and shared by
	 * every node.
	 */
	static boolean[] menuState = {true, true, false, false, false, false, false, false, false, false, false, false, false, false};
	private int hasSILOCopyOnSP = 0;
	
    public static final int CVA_INHERIT_PIN_JOB_RETENTION_FROM_SOURCE = 0x00400000;

    
	/**
	 * Inner class, so each instance is bound to the CopyNode that created it and gets its context
	 * from it; ActionInNewThread runs the dialog off the calling thread.
	 */
	public class MagneticAdminJobs extends ActionInNewThread
	{
	    private int copyIdItem = 0;
	    private int adminJobIdItem = 0;
	    private int mode = 0;
	    /**
	     * Both lists start empty and are passed to the dialog as they are.
	     */
	    List<VolReconResultEntry> danglingMedia = new ArrayList<VolReconResultEntry>();
	    List<VolReconResultEntry> danglingJobs = new ArrayList<VolReconResultEntry>();
	    
	    
	    /**
	     * The callers in this class pass agcId, admin job id 0, and mode 1 after collecting data
	     * or mode 2 for viewing results.
	     */
	    public MagneticAdminJobs(int copyIdItem, int adminJobIdItem, int mode)
	    {
	        this.copyIdItem = copyIdItem;
	        this.adminJobIdItem = adminJobIdItem;
	        this.mode = mode;
	    }
	    
	    /**
	     * The busy cursor is set before the dialog is built and reset only after actualAction
	     * returns.
	     */
	    public void actionPerformedInNewThread(ActionEvent evt)
	    {
	        Utilities.setBusyCursor(BaseFrame.instance());
	        actualAction();
			Utilities.resetBusyCursor(BaseFrame.instance());
	    }

	    private void actualAction()
	    {
	        new MagneticAdminJobDialog(BaseFrame.instance(), CopyNode.this.getContext(),
	                                   danglingMedia, danglingJobs,
	                                   this.copyIdItem, this.adminJobIdItem, this.mode).
	                setVisible(true);

	    }


	}

		public static final int CVA_CI_PROP_NO_HTML_PREVIEW_FLAG = (0x00000001);
	    public static final int CVA_CI_PROP_NO_SYNTHETIC_FULL_FLAG = (0x00000002); 
	    public static final int CVA_CI_PROP_GUID_SYNC_FIRST_FLAG =	(0x00000004);
	    
			private int customCalendarId = 0;

    // start of section added for encryption
	public boolean getEncryptFlag()
	{
		// Only 1 counts as enabled; 0, the initial -1 and any other value all return false.
		boolean enabled = false;
		if (encryptFlag == 0)
			enabled = false;
		else if (encryptFlag == 1)
			enabled = true;
		return enabled;
	}

	public void setEncryptFlag(int encryptFlag)
	{
		this.encryptFlag = encryptFlag;
	}
	
	public int getEncryptDrToolAccess()
	{
		return encryptDrToolAccess;
	}
	
	public void setEncryptDrToolAccess(int drToolAccess)
	{
		encryptDrToolAccess = drToolAccess;
	}
	
	public void setEncType(int encType)
	{
		encryptType = encType;
	}
	
	public int getEncType()
	{
		return encryptType;
	}
	
	public void setEncKeyLen(int keyLen)
	{
		encryptKeyLen = keyLen;
	}
	
	public int getEncKeyLen()
	{
		return encryptKeyLen;
	}

    
    public void setNewSiloAfterDays(int days)
    {
        newSiloAfterDays = days;
    }
    
    public int getNewSiloAfterDays()
    {
        return newSiloAfterDays;
    }    

    public void setNewSiloAfterMonths(int months)
    {
        newSiloAfterMonths = months;
    }
    
    public int getNewSiloAfterMonths()
    {
        return newSiloAfterMonths;
    }

    public void setSealStoreType(int sealStoreType)
    {
        this.sealStoreType = sealStoreType;
    }
    
    public int getSealStoreType()
    {
        return this.sealStoreType;
    }    

    public void setSealStoreFlags(int sealStoreFlags)
    {
        this.sealStoreFlags = sealStoreFlags;
    }
    
    public int getSealStoreFlags()
    {
        return sealStoreFlags;
    }

    public void setSealStoreActive(int sealStoreActive)
    {
        this.sealStoreActive = sealStoreActive;
    }
    
    public int getSealStoreActive()
    {
        return sealStoreActive;
    }

    public void setSealStorePeriodType(int sealStorePeriodType)
    {
        this.sealStorePeriodType = sealStorePeriodType;
    }
    
    public int getSealStorePeriodType()
    {
        return sealStorePeriodType;
    }


    public void setSealStoreNumPeriod(int sealStoreNumPeriod)
    {
        this.sealStoreNumPeriod = sealStoreNumPeriod;
    }
    
    public int getSealStoreNumPeriod()
    {
        return sealStoreNumPeriod;
    }
    
    public void setSealStoreNumDays(int sealStoreNumDays)
    {
        this.sealStoreNumDays = sealStoreNumDays;
    }
    
    public int getSealStoreNumDays()
    {
        return sealStoreNumDays;
    }
    
    public void setSealStoreDataSize(long sealStoreDataSize)
    {
        this.sealStoreDataSize = sealStoreDataSize;
    }
    
    public long getSealStoreDataSize()
    {
        return sealStoreDataSize;
    }

    public void setPercentCorruptLimit(int percentCorruptLimit)
    {
        this.subStoreCorruptLimit = percentCorruptLimit;
    }
    
    public int getPercentCorruptLimit()
    {
        return subStoreCorruptLimit;
    }
        
    public int getNetWorkWriteSpeed()
    {
        return nwWriteSpeed;
    }
  
    public void setNetWorkWriteSpeed(int nwSpeed)
    {
        nwWriteSpeed = nwSpeed;
    }
    
    public int getDashMaxSize()
    {
       return dashMaxSizeMB;
    }
  
    public void setDashMaxSize(int maxSize)
    {
       dashMaxSizeMB = maxSize;
    }
    
    /**
     * When no instance is set, returns a new item with id 1 and an empty name on each call,
     * without storing it.
     */
    public IdNameItem getSiloInstanceItem() {
        
    	if(null == siloInstanceItem)
    		return new IdNameItem(1, UTF8String.emptyString);
    	
    	return siloInstanceItem;
    }
    public void setSiloInstanceItem(IdNameItem item) {
    	siloInstanceItem = item;
    }
    
    public void setSiloBackupsetItem(IdNameItem item) {
    	siloBackupsetItem = item;
    }
    public IdNameItem getSiloBackupsetItem() {
    	return siloBackupsetItem; 
    }

    public IdNameItem getSiloSubclientItem() {
    	return siloSubclientItem;
    }
    public void setSiloSubclientItem(IdNameItem item) {
    	siloSubclientItem = item;
    }
    
    public IdNameItem getSiloClientItem() {
    	return siloClientItem;
    }
    
    public void setSiloClientItem(IdNameItem item) {
    	siloClientItem = item;
    	
    }
    
    public void setSiloAppTypeItem(IdNameItem item) {
    	siloAppTypeItem = item;
    }

    public IdNameItem getSiloAppTypeItem() {
    	return siloAppTypeItem; 
    }
        
	/**
	 * getSidbStore: Returns SIDB store data for this copy node.
	 *  
	 */
	public IdxSIDBStore getSidbStore()
	{
		return sidbStore;
	}
	
	public void setSidbStore(IdxSIDBStore sidbStore)
	{
		this.sidbStore = sidbStore;
	}
	
	public IdNameItem getSiloCopyItem()
	{
		return siloCopyItem;
	}
	
	public void setSiloCopyItem(IdNameItem siloCopyItem)
	{
		this.siloCopyItem = siloCopyItem;
	}
		
	public void setNumberOfSilosInCache(int numberOfCachedSilos)
	{
		this.numberOfSilosInCache = numberOfCachedSilos;
	}
	
	public int getNumberOfSilosInCache()
	{
		return numberOfSilosInCache;
	}
	
	public void setNumberOfSiloStreams(int numberOfSiloStreams)
	{
		this.numberOfSiloStreams = numberOfSiloStreams;
	}
	
	public int getNumberOfSiloStreams()
	{
		return numberOfSiloStreams;
	}	
	
    
    /**
     * True when any bit of the given mask is set in copyFlag.
     */
    public boolean getCopyFlag(int copyFlag)
	{
		return (this.copyFlag& copyFlag) > 0;
	}
	
	
	public void setCopyFlag(int type, boolean state)
	{
		if (state)
			this.copyFlag|= type;
		else
			this.copyFlag&= ~type;
	}
	
	public int getCopyFlags()
	{
		// The mirror bit is refreshed from isMirrorCopy before the mask is returned. For example,
		// a mirror copy with copyFlag 0 returns COPY_AGCOPYTYPE_MIRROR, value 1.
		setCopyFlag(COPY_AGCOPYTYPE_MIRROR,isMirrorCopy);
		return this.copyFlag;
	}
	
	public void setdeDuplicationFlag(boolean defaultFlag)
	{
		this.blockLevelFlag = defaultFlag;
	}
	
	public boolean getDeDuplicationOption()
	{
		return this.blockLevelFlag;
	}
	
	public void setglobalDeDuplicationFlag(boolean value)
	{
		this.globalDedupeFlag = value;
	}
	
	public boolean getglobalDeDuplicationFlag()
	{
		return this.globalDedupeFlag;
	}
	
	public void setglobalAuxcopyFlag(boolean value)
	{
		this.globalAuxCopyFlag = value;
	}

	public boolean getglobalAuxcopyFlag()
	{
		return this.globalAuxCopyFlag;
	}
		
	public void setuseGlobalDeDuplicationFlag(boolean value)
	{
		this.useGlobalDedupeFlag = value;
	}

	public boolean getuseGlobalDeDuplicationFlag()
	{
		return this.useGlobalDedupeFlag;
	}

	public void setUseAsHostGlobalDedupePolicy(IdNameItem idName)
	{
		this.hostGlobalPolicy = idName;
	}
	
	public IdNameItem getUseAsHostGlobalDedupePolicy()
	{
		return this.hostGlobalPolicy;
	}
	
	//Methods for Archive Group Flags
	public void setArchGroupFlags(int changeFlagType)
	{
		this.archGroupFlag = changeFlagType;
	}

	public int getArchGroupFlags()
	{
		return this.archGroupFlag;
	}
	//End Methods for Archive Group Flags

	public void setGlobalPolicyIdForCopy(IdNameItem value)
	{
		this.globalPolicy = value;
	}
	
	public IdNameItem getGlobalPolicyIdForCopy()
	{
		return this.globalPolicy;
	}

	public void setHostAuxPolicyForCopy(int value)
	{
		this.useGlobalAuxPolicyId = value;
	}

	public int getHostAuxpolicyForCopy()
	{
		return this.useGlobalAuxPolicyId;
	}

	public void setGlobalAuxcopyPolicyIdForCopy(IdIdNameItem value)
	{
		this.globalAuxcopyPolicy = value;
	}

	public IdIdNameItem getGlobalAuxcopyPolicyIdForCopy()
	{
		return this.globalAuxcopyPolicy;
	}
	
	
	
	/**
	 * DFM
	 */

	public String getDFMServerHostName()
	{
		return this.dfm_Server_HostName;
	}

	public void setDFMServerHostName(String value)
	{
		this.dfm_Server_HostName = value;
	}

	public UserPassword getDFMServerUserPassword()
	{
		return this.dfm_Server_UserName;
	}

	public void setDFMServerUserPassword(UserPassword value)
	{
		this.dfm_Server_UserName = value;
	}
	
	public IdNameItem getDFMServerName() 
	{
		return this.dfm_Server_Name;
	}
	
	public void setDFMServerName(IdNameItem value)
	{
		this.dfm_Server_Name = value;
	}
	
	public void setReplicationProtocolType(IdNameItem value)
	{
		this.replicationProtocolType = value;
	}
	
	public IdNameItem getReplicationProtocolType()
	{
		 return this.replicationProtocolType;
	}



	public void setProvisioningPolicyId(String value)
	{
		 this.provisioningPolicyId = value;
	}

	public void setProvisioningPolicyName(String value)
	{
		 this.provisioningPolicyName = value;
	}
	public String getProvisioningPolicyName()
	{
		return provisioningPolicyName;
	}

	public String getProvisioningPolicyId()
	{
		 return provisioningPolicyId;
	}
	
	/**
	 * Stores the caller's vector itself, so later changes by the caller show through.
	 */
	public void setDFMResourcePoolData(Vector dfmResourcePoolData)
	{
		m_DFMResourcePoolData=dfmResourcePoolData;
	}
	
	public void setDFMResourcePoolNameData(Vector dfmResourcePoolNameData)
	{
		this.m_DFMResourcePoolNameData=dfmResourcePoolNameData;
	}
	
	/**
	 * Both getters return shallow clones, so callers cannot reorder the stored vectors, but they
	 * share the elements.
	 */
	public Vector getDFMResourcePoolData()
	{
		 return (Vector)m_DFMResourcePoolData.clone();
	}
	public Vector getDFMResourcePoolNameData()
	{
		 return (Vector)m_DFMResourcePoolNameData.clone();
	}
	
	public void setvfilerselected(String vfilerselected)
	{
		this.vfilerselected=vfilerselected;
	}
	
	public String getvfilerselected()
	{
		return this.vfilerselected;
	}
	
	//Change datapath to pick up medias from any Selected Library
	public void setAllowChangeDataPathToAnyLibrary(int changeToAnyDataPath)
	{
		this.changeToAnyDataPath = changeToAnyDataPath;
	}

	/**
	 * Any non-zero value counts as allowed.
	 */
	public boolean isChangeDataPathAllowedToAnyLibrary()
	{
		return (this.changeToAnyDataPath!= 0);
	}
	
	/**
	 * Counts the parent's copies that are active, synchronous and name this node as their source.
	 * For example, two active synchronous copies sourced from this node plus one inactive one give
	 * 2.
	 */
	public int getNumberOfActiveSyncCopiesWithThisAsSource()
	{
		int cntCopies =0;
		// The parent is cast and read on every iteration, so this needs the node to be attached to
		// a DeviceNode.
		for(int index =0;index<((DeviceNode)getParent()).getNumCopies();index++)
		{
			CopyNode copy = ((DeviceNode)getParent()).getCopy(index);
			if(copy !=null && copy.getCopySourceId() ==this.getId() && copy.isActive())
			{
				if(copy.isSynchronousCopy())
					cntCopies++;
			}
		}
		return cntCopies;
	}
	
	public void setDedupConfig(ParallelDedupConfig dedupConfig)
	{
	    this.dedupConfig =dedupConfig;
	}

	public ParallelDedupConfig getDedupConfig()
	{
	    return dedupConfig;
	}
	
	
	public void setUpdateOptype(int operation)
	{
		this.udateOperationType = operation;
	}
	
	public int getUpdateOptype()
	{
		return this.udateOperationType;
	}
	
	public int getSelectiveCopyModifyStartDate()
	{
		return modifyStartDate;
	}
	public void setSelectiveCopyModifyStartDate(int date)
	{
		this.modifyStartDate=date;
	}
	
	public int getSelectiveCopyPreviousStartDate()
	{
		return previousStartDate;
	}
	public void setSelectiveCopyPreviousStartDate(int date)
	{
		this.previousStartDate=date;
	}

	public int getSelectiveCopyCurrentStartDate()
	{
		return currentStartDate;
	}
	public void setSelectiveCopyCurrentStartDate(int date)
	{
		this.currentStartDate=date;
	}

	public int getSelectiveCopyNextStartDate()
	{
		return nextStartDate;
	}
	public void setSelectiveCopyNextStartDate(int date)
	{
		this.nextStartDate=date;
	}
	
	   public void setKmipEncryptionItem(KmipEncryptionItem value)
	   {
		   this.kmipEncryptionItem=value;
	   }
	   
	   /**
	    * When no item is set, returns a new empty item on each call without storing it, so changes
	    * made to that item are lost.
	    */
	   public KmipEncryptionItem getKmipEncryptionItem()
	   {
		   if(null == kmipEncryptionItem)
			   return new KmipEncryptionItem();
		   return kmipEncryptionItem;
	   }
	   											/* Start - Cv DISK PERFORMANCE MANAGEMENT  */
	   public void isCvDiskPerfOn(boolean flag) {
		   
		   flag=runCvDiskPerf;
	   }
	   public boolean getisCvDiskPerfOn() {
		   
		   return runCvDiskPerf;
	   }

	   public IdNameItem getSPAppType()
	   {
		 return storage_policy_Apptype; 
	   }

	   public void setSPAppType(IdNameItem appType)
   		{
		 this.storage_policy_Apptype=	appType ;	
	   	}
										/* End - Cv DISK PERFORMANCE MANAGEMENT  */
	   @Override
	public JPanel createSummaryChartPanel(JComponent parent) {
		// The summary tab always uses the copy summary frame.
		return new SPCopySummaryTabFrame(this, parent);
	}

	/**
	 * Primary copies of global deduplication and global storage policies, and any copy of a global
	 * auxiliary copy policy, show the summary frame in the content tab instead of the content
	 * frame.
	 */
	@Override
	public JPanel createContentChartPanel(JComponent parent) {
		// For GDSP and CCMGDSP Primary Copy node should show Storage Policy Summary Content
		if( isGDSPPrimaryCopy() || isGACPCopy() || isGSPPrimaryCopy() )
			return new SPCopySummaryTabFrame(this, parent);
		else
			return new SPCopyContentTabFrame(this);
	}

	/**
	 * Returns false for the same three cases that get the summary frame in the content tab, and
	 * true otherwise.
	 */
	public boolean summaryHasCharts() {
		// For GDSP and CCMGDSP Primary Copy node should show Storage Policy Summary Content
		if( isGDSPPrimaryCopy() || isGACPCopy() || isGSPPrimaryCopy() )
			return false;
		else
			return true;
	}

	public boolean contentHasCharts() {
		return true;
	}	
		
	/**
	 * Each of these checks returns false when the node has no DeviceNode parent instead of
	 * throwing.
	 */
	public boolean isGDSPPrimaryCopy()
	{
		return isPrimary() && getParentNode() != null &&
					(getParentNode() instanceof DeviceNode) &&
					((DeviceNode)getParentNode()).isGDSP();
	}
	public boolean isGSPPrimaryCopy()
    {
        return isPrimary() && getParentNode() != null &&
    		(getParentNode() instanceof DeviceNode) &&
    		((DeviceNode)getParentNode()).isGSP();
    }
	
	public boolean isGACPCopy()
	{
		return 	getParentNode() != null &&
			(getParentNode() instanceof DeviceNode) &&
			((DeviceNode)getParentNode()).isGACP();
	}

    /**
     * Returns true, meaning do not proceed, when the request fails, returns null, or reports an
     * error, and also when a move is running. Only the seal label gets the message about a running
     * move.
     */
    private boolean isDDBMoveRunning(String param)
    {
        checkIsDDBMoveJobRunningReq req = new checkIsDDBMoveJobRunningReq();
        GenericEntity entity = new GenericEntity();
        entity.setCopyId(getArchiveGroupCopyId());
        entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
        req.setEntity(entity);
        checkIsDDBMoveJobRunningResp resp = null;
        try
        {
            resp = (checkIsDDBMoveJobRunningResp)(XMLServerObject.getInstance(getContext())).requestServer(req);
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
        }
        // A RemoteException leaves resp null, which is reported and handled like a running move so
        // the caller stops.
        if(null == resp)
        {
            Utilities.showErrorMessage(MediamanagementStringBank.FailedToCheckDDBMoveRunningStatus.getI18n());
            return true;
        }
        else
        {
            if (resp.getErrorMsg().getErrorCode() != 0L)
            {
                Utilities.showErrorMessage(MediamanagementStringBank.FailedToCheckDDBMoveRunningStatus.getI18n()+" ["+resp.getErrorMsg().getErrorString()+"]");
                return true;
            }
            else
            {
                if(resp.getIsDDBMoveRunning())
                {
                    if(param.equals(SEAL_DE_DUP_STORE))
                        Utilities.showErrorMessage(MediamanagementStringBank.Cannot_seal_the_store_because_DDB_move_partition_job_is_running.getI18n());
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Icon precedence: primary, then dependent global auxiliary copy, silo, secondary silo,
     * selective, and finally generic secondary. The overlay is then keyed on the chosen icon's
     * toString.
     */
    public void setTreeIcon() {
        ImageIcon icon = null;
        if (isPrimary()) {
           	icon = ImageManager.getInstance().getIcon("PrimaryStorageCopyIcon");
        } else {
			if(this.getExtendedOption(CVA_USE_GLOBAL_AUXCOPY_POLICY_FLAG))
			{
            	icon = ImageManager.getInstance().getIcon("IconDependentGACPCopy");
			}
        	else if (getCopyOption(CVA_SILO_COPY_FLAG)) {
        		icon = ImageManager.getInstance().getIcon("SiloCopyIcon");
            } else if (getExtendedOption(CVA_SEC_SILO_COPY_FLAG)) {
				icon = ImageManager.getInstance().getIcon("SiloSecondaryCopyIcon");
			} else if (isSparseCopy()) {
                icon = ImageManager.getInstance().getIcon("SelectiveCopyIcon");
            } else {
                icon = ImageManager.getInstance().getIcon("SecondaryCopyIcon");
            }
        }
        
        // The fallen-behind overlay applies to any base icon, including the primary one.
        if (isAuxCopyFallenBehind()) {
           	icon = ImageManager.getInstance().getOverlayedImage(icon.toString(),
           			"exclamation_overlay", true);
        }
        setTreeIcon(icon);
    }

	/**
	 * True for a secondary copy with the silo bit in copyOptions; updateProperties uses it to show
	 * not-applicable retention.
	 */
	public boolean isSiloPrimaryCopy() {
		return ((!isPrimary()) && (getCopyOption(CVA_SILO_COPY_FLAG)));
	}
	
	public void setHasSILOCopy(int hasSILOCopy) {
		hasSILOCopyOnSP = hasSILOCopy;
	}
	
	/**
	 * Any positive count means the policy has a silo copy.
	 */
	public boolean hasSiloCopyOnSP() {
		return (hasSILOCopyOnSP > 0);
	}
	
	public IdNameItem getMediaAgentForSnapCopy()
	{
		return mMediaAgentForSnapCopy;
	}
	
	public void setMediaAgentForSnapCopy(IdNameItem mediaAgenForSnapItem)
	{
		this.mMediaAgentForSnapCopy = mediaAgenForSnapItem;
	}

	public IdNameItem getCopyLibraryForSnapCopy()
    {
        return this.copyLibraryForSnapCopy;
    }

    public void setCopyLibraryForSnapCopy(IdNameItem copyLibrary)
    {
        this.copyLibraryForSnapCopy = copyLibrary;
    }
    
    public IdNameItem getCopyDrivePoolForSnapCopy()
    {
        return copyDrivePoolForSnapCopy;
    }
    
    public void setCopyDrivePoolForSnapCopy(IdNameItem drivePoolForSnapCopy)
    {
            this.copyDrivePoolForSnapCopy = drivePoolForSnapCopy;
    }
    
    public IdNameItem getCopySpareMediaForSnapCopy()
    {
            return copySpareMediaForSnapCopy;
    }
    
    public void setCopySpareMediaForSnapCopy(IdNameItem spareMediaForSnapCopy)
    {
            this.copySpareMediaForSnapCopy = spareMediaForSnapCopy;
    }

	public void setStoragePoolFlag(boolean storagePoolFlag) {
		this.storagePoolFlag = storagePoolFlag;
	}
	
	public boolean getStoragePoolFlag() {
		return this.storagePoolFlag;
	}

	public int getAutoDetectMountPath()
	{
		return autoDetectMountPath;
	}

	public void setAutoDetectMountPath(int autoDetectMountPath)
	{
		this.autoDetectMountPath = autoDetectMountPath;
	}

	/**
	 * Collects the three prune rules in order and joins the enabled ones with semicolons. For
	 * example, rule 1 enabled with days 90 and graceDays 2 gives its rule name, " - 90 ", the days
	 * label, then the grace label, 2 and the days label.
	 */
	private String getExtendedRetention()
	{
		Rule rule1=getRule(1);
		Rule rule2=getRule(2);
		Rule rule3=getRule(3);
		List<Rule> rules = new ArrayList<Rule>();
		rules.add(rule1);
		rules.add(rule2);
		rules.add(rule3);
		String extendedRetention = "";
		// Rule objects must be non-null, since each one is read directly; setRule can store null.
		for (Rule rule: rules)
		{
			if (rule.enabledFlag > 0)
			{
				String daysStr = (rule.days == -1) ? StringBank.INFINITE.getI18n() : Integer.toString(rule.days) + " "+MediamanagementStringBank.Grace_Days2.getI18n();
				extendedRetention += rule.rule.getName() + " - " + daysStr;
				// A rule with id 262144 and a positive everyXHours gets the every-X-hours text
				// instead of grace days; otherwise grace days appear only when above zero.
				if (rule.rule.getId()==262144 && rule.everyXHours > 0) {
	                extendedRetention += " " +MediamanagementStringBank.Every_X_Hours.getI18n() + " " + rule.everyXHours + " "+MediamanagementStringBank.Every_X_Hours2.getI18n();
	            } else if (rule.graceDays >0) {
	                extendedRetention += " " + MediamanagementStringBank.Grace_Days.getI18n() + " " + rule.graceDays + " "+MediamanagementStringBank.Grace_Days2.getI18n();
	            }
				extendedRetention += ";";
			}
		}
		// Each enabled rule ended with a semicolon, so only the final one is trimmed.
		return removeLastSemicolon(extendedRetention);
	}

	private static String removeLastSemicolon(String str) {
		// Null and single-character strings are returned unchanged. For example, "a;b;" becomes
		// "a;b", while "a" or "" stay as they are.
		if (str != null && str.length() > 1 && str.charAt(str.length() - 1) == ';') {
			str = str.substring(0, str.length() - 1);
		}
		return str;
	}

	public void setClientGroupEntity(ClientGroupEntity clientGroupEntity) {
		clientGroup = clientGroupEntity;
	}

	public ClientGroupEntity getClientGroupEntity() {
		return clientGroup;
	}

	public boolean isForceRetentionReduce()
	{
		return forceRetentionReduce;
	}

	public void setForceRetentionReduce(boolean forceRetentionReduce)
	{
		this.forceRetentionReduce = forceRetentionReduce;
	}
	
	public void setShowArchiverRetentionOptions(boolean showArchiverRetentionOptions)
	{
		this.showArchiverRetentionOptions = showArchiverRetentionOptions;
	}

	public boolean isShowArchiverRetentionOptions()
	{
		return showArchiverRetentionOptions;
	}

	public void setUsingNewAssociationView(boolean inUse)
	{
		this.usingNewAssociationView = inUse;
	}
	
	public boolean isUsingNewAssociationView()
	{
		return usingNewAssociationView;
	}
	
	public final void setSIBlockSize(int blkSize)
	{
		this.blockSizeSI = blkSize;
	}
	
	public final int getSIBlockSize()
	{
		return this.blockSizeSI;
	}
	
	/**
	 * Any non-zero stored date and time counts as enabled.
	 */
	public boolean getEnableCopyAgingAfterDelay()
	{
		return (0 != autoEnableCopyAgingDateTime);
	}
	
	public long getEnableCopyAgingDateTime()
	{
		return autoEnableCopyAgingDateTime;
	}
	
	public void setEnableCopyAgingDateTime(long dateTime)
	{
		autoEnableCopyAgingDateTime = dateTime;
	}

    public long getEnableCopyAgingTimeZone()
    {
        return autoEnableCopyAgingTimeZone;
    }
    
    public void setEnableCopyAgingTimeZone(long timeZone)
    {
    	autoEnableCopyAgingTimeZone = timeZone;
    }

    public void setCopyLibraryItem(StoreLibraryItem item){
    	copyLibraryItem=item;
    }
    public StoreLibraryItem getCopyLibraryItem(){
    	return copyLibraryItem;
    }
    
    public void setSecondaryDataPathForLibrary(DataPathProperties dataPathProperties)
    {
    	secondaryDataPathForLibrary=dataPathProperties;
    }
    public DataPathProperties getSecondaryDataPathForLibrary(){
    	return secondaryDataPathForLibrary;
    }
    
    public String getEncryptKey(){
    	return encryptKey;
    }
    public void setEncryptKey(String key){
    	encryptKey=key;
    }

	/**
	 * update calls the notifier at most once and then clears it, so it must be set again before
	 * each operation that expects it.
	 */
	public void setINotifier(INotifier iNotifier) {
		this.iNotifier = iNotifier;
	}
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public int getEndTime() {
		return endTime;
	}
	
	/**
	 * Unlike the other parent checks, this one returns false when there is no parent.
	 */
	boolean isIBMVTLArchiveGroup()
	{
	    DeviceNode dev = (DeviceNode)getParent();
	    if(dev != null)
	    	return dev.isIBMVTL();
	    else
	    	return false;
	}
	
	/**
	 * Formats the three rules of a RetentionRules message with the same layout as the private
	 * overload, but takes the rule text from CopyRetentionPanel.getIdString when the rule enum is
	 * present and from the rule name otherwise.
	 */
	public static String getExtendedRetention(RetentionRules retentionRules)
	{
		List<ExtendedRetentionRule> rules = new ArrayList<ExtendedRetentionRule>();
		rules.add(retentionRules.getExtendedRetentionRuleOne());
		rules.add(retentionRules.getExtendedRetentionRuleTwo());
		rules.add(retentionRules.getExtendedRetentionRuleThree());
		String extendedRetention = "";
		for (ExtendedRetentionRule rule: rules)
		{
			// Only rules flagged SET_TRUE appear, and an end day of -1 is shown as infinite.
			if (rule.getIsEnabled() == FlagEnum.SET_TRUE)
			{
				String daysStr = (rule.getEndDays() == -1) ? StringBank.INFINITE.getI18n() : rule.getEndDays() + " "+MediamanagementStringBank.Grace_Days2.getI18n();
				if(rule.getRule()!= null)
				{
					extendedRetention += CopyRetentionPanel.getIdString(rule.getRule().getEnumValue()) + " - " + daysStr;
				}
				else
					extendedRetention += rule.getRulename() + " - " + daysStr;
	            // The hourly text needs a positive everyXHours and the EXTENDED_HOUR rule;
	            // otherwise grace days are added when positive.
	            if (rule.getEveryXHours() > 0 && rule.getRule()!= null && rule.getRule()==ExtendedRule.EXTENDED_HOUR) {
	                extendedRetention += " " + MediamanagementStringBank.Every_X_Hours.getI18n() + " " + rule.getEveryXHours() + " "+MediamanagementStringBank.Every_X_Hours2.getI18n();
	            } else if (rule.getGraceDays() > 0) {
	                extendedRetention += " " + MediamanagementStringBank.Grace_Days.getI18n() + " " + rule.getGraceDays() + " "+MediamanagementStringBank.Grace_Days2.getI18n();
	            }
				extendedRetention += ";";
			}
		}
		// Drops the final character, always the trailing semicolon of the last enabled rule; with
		// no enabled rules the result is the empty string.
		return extendedRetention.length()>0?extendedRetention.substring(0, extendedRetention.length() - 1):"";
	}
	
	/**
	 * The cloud-target bit is read from extendedOptions, and updateProperties uses it to pick the
	 * formatted replica name.
	 */
	public boolean isNetappCloudTarget(){
		return this.getExtendedOption(CVA_ARRAY_REPLICA_CLOUD_TARGET_COPY_FLAG);
	}
	
}
