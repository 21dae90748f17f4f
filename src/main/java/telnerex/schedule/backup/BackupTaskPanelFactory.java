/*
 * Decides which main and advanced tabs a backup task dialog shows, builds the Swing panel for each
 * tab key, and collects validation and write-back from the panels it built. The dialog asks
 * getMainTabs and getAdvancedTabs for ordered lists of enum keys, then passes each key to
 * createPanel. createPanel keeps many of the panels it builds in fields. The validation and update
 * methods skip any field that is still null, so a panel is checked and written back to the CVTask
 * only after its tab has been created. Which tabs appear depends on the task's application group
 * context, policy status, edge-drive flags, client version checks, licenses and the isAutomatic
 * flag set through setAutomatic.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.subclient.ISnapEngineInfo;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.MediaStatus;
import telnerex.msgs.TMMsg.SAPMaxDBBackupType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.NasPanel;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.IbmLogOuptutPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Define all the tabs, whether to show it or not and if yes define how it will be organized
 * 
 * Every advacned and main tab is defined in the form of enum
 * 
 * Provide hooks for individual agent to override the functionlity defined here
 * 
 */
public class BackupTaskPanelFactory extends TaskPanelFactory {

    /**
     * Tab keys. createPanel matches them by reference (==), not equals, so each key must be the
     * same enum constant that getMainTabs or getAdvancedTabs put in the list.
     */
    public static final Enum DELETE_ARCHIVE_LOGS = BackupStringBank.deleteArchiveLogs;
    public static final Enum BACKUP_ARCHIVE_LOGS = BackupStringBank.backupArchiveLogs;
    public static final Enum ORACLE_OPTIONS = BackupStringBank.oracleOptions;
    public static final Enum HANA_OPTIONS = BackupStringBank.hanaOptions;

    public static final Enum NAS_OPTIONS = BackupStringBank.nasOptions;

    public static final Enum MEDIA = BackupStringBank.media;
    public static final Enum DATA = BackupStringBank.Data;

    public static final Enum BACKUP_OPTIONS = BackupStringBank.backupOptions;

    public static final Enum JOB_RETRY = BackupStringBank.jobRetry;
    public static final Enum START_UP = BackupStringBank.startUp;
    public static final Enum VAULT_TRACKING = BackupStringBank.vaultTracking;

    public static final Enum SCALABLE_RESOURCE_ALLOCATION = BackupStringBank.Scalable_Resource_Allocation;

    public static final Enum READER_MEDIAAGENTS = BackupStringBank.Reader_MediaAgents;
    public static final Enum REPLICATION_OPTIONS = BackupStringBank.REPLICATION_OPTIONS;
    public static final Enum CREATE_RECOVERY_POINT = BackupStringBank.createRecoveryPoint;
    public static final Enum ARCHIVE_OPTIONS = BackupStringBank.ArchiveOptions;

    /**
     * Private keys such as this one are only put into lists by this class's own tab methods, so
     * only this class's createPanel needs to recognise them.
     */
    private static final Enum DATA_PATH = BackupStringBank.Data_Path;

    private static final Enum CUSTOM_RMAN_SCRIPT = BackupStringBank.Custom_Rman_Script;
    private static final Enum DDR_Options = BackupStringBank.DDR_Options;
    public static final Enum BACKUP_PERFORMANCE_OPTIONS = BackupStringBank.backupPerformanceOptions;
    public static final Enum LOG_OUTPUT = BackupStringBank.LOG_OUTPUT;
    public static final Enum IMPORT_JOB_ASSOCATIONS = StringBank.Association;
    public static final Enum IMPORT_JOB_FILTERS = StringBank.FILTERS_1;

    /**
     * Starts in non-automatic mode. In that mode getAdvancedTabs offers the Oracle options, custom
     * RMAN script, NAS and SP option tabs, each only when its own condition also holds.
     * setAutomatic can switch this mode later.
     */
    public BackupTaskPanelFactory(CVTask task) {
        super(task);
        isAutomatic = false;
    }

   
    /**
     * Maps a tab key to its component, checking the main-tab keys first and the advanced-tab keys
     * after. Any key not matched here falls through to the superclass. Panels whose input is later
     * validated or written back are stored in fields as they are built, so calling this method for
     * a key has side effects on those later checks.
     */
    @Override
    public JComponent createPanel(Enum type) {

        // Main.......Main.......Main.....Main.....Main.....Main.....Main.....Main......Main........................
        if (type == REPLICATION_OPTIONS) {
            return new CDROptionPanel(task);
        }

        if (type == CREATE_RECOVERY_POINT) {
            return new FanInCreateRecoveryPointPanel(task);
        }

        // backup options
        if (type == BACKUP_OPTIONS) {
            // The field is set before the MaxDB check. For a MaxDB context the returned component
            // is the SapMaxDbBackupOptionsPanel, but backupOptionsPanel still refers to the
            // BackupOptionsPanel created here, and updateCVTaskWithUserInput and isUserInputValid
            // act on that object.
            backupOptionsPanel = new BackupOptionsPanel(task);
            if (task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_SAP_FOR_MAXDB)) {
                return new SapMaxDbBackupOptionsPanel(task);
            } else { // For non maxDB Clients better to clear any existing Backup DB Options values to avoid any issues
                // For any context outside the MaxDB group, the MaxDB backup type on the task's DB
                // backup options is reset to UNKNOWN. Simply building the backup options tab
                // therefore changes the task.
                task.getBackupOpts().getDbBackupOptions().setMaxDbBackupType(SAPMaxDBBackupType.UNKNOWN);
            }

            return backupOptionsPanel;
        }

        // Advance ...............Advance...............Advance...............Advance...............Advance...............
        // Advance ...............Advance...............Advance...............Advance...............Advance...............
        // Advance ...............Advance...............Advance...............Advance...............Advance...............

        PresentationModel model = new PresentationModel(task.getBackupOpts());
        // The enabler is tied to the runIncrementalBackup property of the task's backup options
        // and is handed to the data and media panels. It is built for every advanced key,
        // including keys whose panels do not use it.
        AbstractValueModel dataOptions = model.getModel("runIncrementalBackup");
        final Enabler enabler = new Enabler(dataOptions, true);

        if (type == DATA) {
            // data
            dataPanel = new DataPanel(enabler, task, trigger);

            // Tall data panels are wrapped in a scroll pane. For example, a preferred height of
            // 620 exceeds 500 and gets wrapped, while a height of 480 returns the panel directly.
            // The zero preferred size keeps the scroll pane from asking for the panel's full
            // height, so the surrounding layout decides its size and the content scrolls.
            if (dataPanel.getPreferredSize().height > 500) {
                JScrollPane scrollPane = new JScrollPane(dataPanel);
                scrollPane.setPreferredSize(new Dimension(0, 0));
                return scrollPane;
            } else {
                return dataPanel;
            }
        } else if (type == START_UP) {
            // startUp
            startupPanel = new StartupPanel(task, trigger);
            return startupPanel;

        } else if (type == DDR_Options) {
            return new DdrOptionsPanel(task, trigger);
        } else if (type == JOB_RETRY) {
            // job retry panel
            jobRetryPanel = new JobRetryPanel(task, trigger);
            return jobRetryPanel;

        } else if (type == MEDIA) {
            // Media
            mediaPanel = new MediaPanel(enabler, task, trigger);
            return mediaPanel;
        } else if (type == VAULT_TRACKING) {
            // Stored so that isUserInputValidInAdvancedDialog can validate the vault tracking
            // input.
            vtPanel = new VaultTrackerPanel(task, trigger);
            return vtPanel;
        } else if (type == ORACLE_OPTIONS) {
            return new OracleAdvOptionsPanel(task, trigger);
        } else if (type == HANA_OPTIONS) {
            return new SaphanaAdvancedOptionsPanel(task, trigger);
        } else if (type == BACKUP_ARCHIVE_LOGS) {
            // backup arcive logs
            backupOracleArchiveOptionPanel = new OracleArchiveOptionPanel(task, trigger, false);
            return backupOracleArchiveOptionPanel;
        } else if (type == DELETE_ARCHIVE_LOGS) {
            // delete archive logs
            deleteOracleArchiveOptionPanel = new OracleArchiveOptionPanel(task, trigger, true);
            return deleteOracleArchiveOptionPanel;
        } else if (type == CUSTOM_RMAN_SCRIPT) {
            // Passes this factory to the panel along with the task and trigger.
            oracleRmanScriptPanel = new OracleRmanScriptPanel(task, trigger, this);
            return oracleRmanScriptPanel;
        } else if (type == NAS_OPTIONS) {
            nasPanel = new NasPanel(task, trigger);
            return nasPanel;
        } else if (type == ARCHIVE_OPTIONS) {
            // For DB archive subclients the full backup options panel is built and stored in
            // backupOptionsPanel, so its input gets validated and written back. In every other
            // case only the file input part of a new, unstored BackupOptionsPanel is returned.
            if (BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity())) {
                backupOptionsPanel = new BackupOptionsPanel(task);
                return backupOptionsPanel;
            } else {
                return new BackupOptionsPanel(task).getFileInputPanel();
            }
        } else if (type == DATA_PATH) {
            // Data Path
            dataPathPanel = new AbstractDelayedLoadablePanel() {
                @Override
                protected void loadData() {
                    dpPanel = new DataPathPanel(task, trigger);
                    setContentComponent(dpPanel);
                }
            };
            dataPathPanel.loadDataAndRefresh();
            return dataPathPanel;
        } else if (type == BACKUP_PERFORMANCE_OPTIONS) {
            backupPerformanceOptionsPanel = new BackupPerformanceOptionsPanel(task);
            return backupPerformanceOptionsPanel;
        } else if (type == LOG_OUTPUT) {
            // Built once and reused. Later requests for this tab return the same panel, which is
            // bound to the task's log output option.
            if (ibmLogOuptutPanel == null) {
                ibmLogOuptutPanel = new IbmLogOuptutPanel(task.getBackupOpts().getDataOpt().getLogOutputOption(), true);
            }
            return ibmLogOuptutPanel;
        } else if (type == SP_OPTIONS) {
            return new SharePointAdvOptionsPanel(task);
        } else {
            // Pass on to super to create other panels
            return super.createPanel(type);
        }
    }
    

    /**
     * Get all the tabs for Advanced Dialog
     */
    @Override
    public List<Enum> getAdvancedTabs() {

        // Builds the advanced tab list in display order. START_UP is added on every path. Every
        // path ends with ALERT as the last tab.
        IGroupContext appGroupContext = task.getAppGroupContext();

        //content index
        if(!task.isPolicy() && AppTypes.APPGRP_ContentIndex.isIdExists(appGroupContext.getEntity().getApplicationId())) {
        	return Arrays.asList(DATA,
        						 START_UP,
        						 JOB_RETRY,
        						 ALERT);
        }
        // For a non-policy task, edge-drive status comes from the source client looked up by
        // client ID, and stays false if no client is found. For a policy, it comes from the task's
        // own flags.
        boolean isEdgeDrive = false;
        if(!task.isPolicy()) {
        	IClient client = ClientsUtil.getInstance(task.getContext()).getClient(task.getSourceAppId().getClientId());
        	if(client != null) {
        		if(client.isEdgeDriveClient())
        			isEdgeDrive = true;
        	}
        }
        else{
        	isEdgeDrive = task.getTask().getTaskFlags().getIsEdgeDrive();
        }
        List<Enum> tabs = new ArrayList<Enum>();

        /* Remove unused tab named data, Vault Tracker, media, Data Path for Workstation agent*/
        
        // HANA
        if (appGroupContext.isIdExists(135) && !BackupTaskUtil.isSnapEnabled(task)) {
            tabs.add(HANA_OPTIONS);
        }

        // DDR
        if (isDdrOptionsTabSupported()) {
            tabs.add(DDR_Options);
        }

        if (isDataTabSupported() && !isEdgeDrive) {
            tabs.add(DATA);
        }
        tabs.add(START_UP);

        if (!isEdgeDrive) {
            tabs.add(JOB_RETRY);
        }

        //FileReplication or WBA Group
        if (isMediaTabSupported() && !isEdgeDrive) {
            tabs.add(MEDIA);
        }

        //FileReplication or WBA Group
        if (isDataPathTabSupported() && !isEdgeDrive) {
            tabs.add(DATA_PATH);
        }
        //FileReplication or WBA Group
        if (isValtTrackingTabSupported() && !isEdgeDrive) {
            tabs.add(VAULT_TRACKING);
        }


        // The Oracle block needs four things: a subclient that is neither a DB archive nor a
        // logical dump subclient, an Oracle group in the context, and either a policy or a client
        // that passes the 70-or-newer check.
        if (!BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity())
                && !BackupTaskUtil.isLogicalDumpSubclient(task.getContext(), task.getEntity())
               && appGroupContext.isGroupExists(AppTypes.APPGRP_ORACLE) 
               && (task.isPolicy() ||  ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(task.getSourceAppId().getClientId()))) { //70/80 Oracle client only
            // In automatic mode the Oracle options and RMAN script tabs are skipped, but the
            // archive-log tabs below can still be added.
            if (!isAutomatic) {
                tabs.add(ORACLE_OPTIONS);
                
                // A policy always gets the RMAN script tab. A non-policy task gets it only when it
                // is not snap protected and its client passes the 90-or-newer check.
                if ( task.isPolicy() || 
                    (!BackupTaskUtil.isSnapProtected(task) && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getSourceAppId().getClientId()))
                  ){ //90Client for Oracle Subclient task
                    tabs.add(CUSTOM_RMAN_SCRIPT);
                }
            }

            //backup/delete archive logs
            if (BackupTaskUtil.showArchiveLogs(task)) {
                tabs.add(BACKUP_ARCHIVE_LOGS);
                tabs.add(DELETE_ARCHIVE_LOGS);
                
                // A listener is attached only for policies, and only if the advanced tabbed pane
                // already exists when this method runs.
                if(task.isPolicy()) {
                	//Warn when an archive log tab is opened for a selective online full subclient
                	if(getAdvancedTabbedPane() != null) {
                		getAdvancedTabbedPane().addChangeListener(new ChangeListener(){
						@Override
						public void stateChanged(ChangeEvent e) {
							// Finds the archive-log tabs by comparing the selected tab's title
							// with the localized names of the two archive-log keys, so the check
							// depends on titles matching those i18n strings exactly.
							int selectedIndex = getAdvancedTabbedPane().getSelectedIndex();
							String title = getAdvancedTabbedPane().getTitleAt(selectedIndex);
							if(EnumUtil.getI18n(BACKUP_ARCHIVE_LOGS).equals(title) || EnumUtil.getI18n(DELETE_ARCHIVE_LOGS).equals(title)) {
								// Only the first association is inspected. A warning appears when
								// its tree node is an Oracle subclient node whose property flags
								// have bit 0x100 set.
								if(task.getTaskInfo().getAssociations() != null && task.getTaskInfo().getAssociations().size() > 0) {
									//Policy subclient association present
									GenericEntity entity = (GenericEntity) task.getTaskInfo().getAssociations().get(0);
									if(entity != null) {
										CommNetTreeNode clientNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);
										if(clientNode != null && clientNode instanceof OSubClientNode) {
											boolean isOnline = (((OSubClientNode)clientNode).getSubClientPropertiesFlags() & 0x100L) != 0;
											if(isOnline)
												Utilities.showWarningMessage(BackupStringBank.Selective_Online_Full_backup_invalid.getI18n());
										}
									}
								}
							}
						}
                		});
                	}
                }
            }
        }
        if (!isAutomatic) {
        	// NAS options require ID 13 in the context and a backup set that is not a NAS turbo
        	// backup set.
        	if(appGroupContext.isIdExists(13)
        			&& !BackupTaskUtil.isNASTurboBackupSet(task))
        		tabs.add(NAS_OPTIONS);
        }
        
	    // SP options are offered only for schedule policies that are not in automatic mode and
	    // whose context contains ID 78.
	    if (!isAutomatic && task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
			if(appGroupContext.isIdExists(78))
				tabs.add(SP_OPTIONS);
		}

        // The log output tab is added only when the source client passes the iSeries check, and it
        // is placed just before ALERT.
        if(Utilities.isISeriesClient(getContext(), task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId()))
            tabs.add(LOG_OUTPUT);
        tabs.add(ALERT);
        return tabs;
    }

    /**
     * @return true, if DDR options are supported
     */
    private boolean isDdrOptionsTabSupported () {


        // Returns false when the task has no entity. A DDR source that is not set to data
        // verification only returns true. Otherwise the source's tree node decides: it must be an
        // ISnapEngineInfo with snap enabled and snap engine 15. Any exception during the lookup is
        // printed and treated as false.
        if (task.getEntity() != null) {


            if (BackupTaskUtil.isDDR(task.getContext(), task.getSourceAppId()) && !task.getBackupOpts().getCdrOptions().getDataVerificationOnly()) {
                return true;
            } else {
                // otherwise check the snap engine of the source subclient node

                try {
                    CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
                    if (node == null) {
                        return false;
                    } else {

                        if (node instanceof ISnapEngineInfo) {

                            ISnapEngineInfo snapEngineInfo = (ISnapEngineInfo) node;
                            return snapEngineInfo.isSnapOptionEnabled() && snapEngineInfo.getSnapEngine() == 15;
                        }

                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }


        } else {
            return false;
        }
    }

    /**
     * @return true if the data tab applies to this task
     */
    private boolean isDataTabSupported () {

        // Rules are checked in order and the first match wins. Greenplum, Cassandra clusters under
        // application ID 64, context 105, file replication, SQL analysis or cloud instances, DB
        // archive and logical dump subclients, OnePass import jobs, and discovered virtual-server
        // clients whose instance is named VMInstance all hide the data tab. Anything else shows
        // it.
        if (BackupTaskUtil.isGreenplum(task)) {
            return false;
        } else if (task.getSourceAppId().getApplicationId() == 64) {
            DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromTask(task);
            if (clusterType == DistributedClusterType.CASSANDRA) {
                return false;
            }
        } else if ((task.getAppGroupContext() != null && task.getAppGroupContext().isSubContextOf(Integer.valueOf(105)))
                || task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_FileReplicationAgent)) {
            return false;
        } else if (BackupTaskUtil.isSqlAnalysisServer(task) ||
	               	BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity()) ||
	               	BackupTaskUtil.isLogicalDumpSubclient(task.getContext(), task.getEntity()) ||
                   BackupTaskUtil.isSqlAzureInstance(task) ||
                   BackupTaskUtil.isSqlAwsInstance(task)) {
            return false;
        } else if (BackupTaskUtil.isExchangeOnePassWithImportJob(task)) { //import job for Onepass subclient
            return false;
        } else {
            if (Utilities.isVirtualServerDiscoveredClient(task.getContext(), task.getEntity().getClientId()) &&
            	task.getEntity().getInstanceName().equals("VMInstance")) {
            	return false;
            }
        }

        return true;
    }


    /**
     * The media tab is hidden for the workstation agent and file replication agent sub-contexts.
     */
    private boolean isMediaTabSupported () {
        //Workstation Agent (WBA) , FileReplicationAgent
        return !isFileReplicationAndWbaGroup();
    }

    private boolean isFileReplicationAndWbaGroup () {
        //Workstation Agent (WBA) , FileReplicationAgent
        return task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_WORKSTATION_Agent) ||task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_FileReplicationAgent);
    }

    private boolean isDataPathTabSupported () {
    	// The data path tab is hidden for Cassandra clusters under application ID 64, for IBM VTL
    	// subclients, and for workstation or file replication contexts.
    	if(task.getSourceAppId().getApplicationId() == 64) {
            DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromTask(task);
            if(clusterType == DistributedClusterType.CASSANDRA) {
                return false;
            }
        } 
        //No Data path for IBMVTL
        if (SubClientDataHelper.isIBMVTLSubclient(task.getContext(), task.getSourceAppId())) {
            return false;
        }
        return !isFileReplicationAndWbaGroup();
    }

    private boolean isValtTrackingTabSupported () {
    	 if(task.getSourceAppId().getApplicationId() == 64) {
            DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromTask(task);
            if(clusterType == DistributedClusterType.CASSANDRA) {
                return false;
            }
        } 
        // Besides the same Cassandra and agent-group exclusions, the vault tracking tab requires
        // either a full or a lite vault tracker license.
        return !isFileReplicationAndWbaGroup() && (LicenseType.instance(getContext()).isVaultTrackerLicensed() || LicenseType.instance(getContext()).isVaultTrackerLiteLicense());
    }

    public IContext getContext () {
        // Resolved through the app group context rather than task.getContext(). Callers in this
        // class use both sources.
        return task.getAppGroupContext().getContext();
    }

  
    /**
     * Get Title for the Advanced Dialog
     */
    @Override
    public String getAdvancedTitle() {
        // The default title is replaced by the archive title for the DMA group or DB archive
        // subclients. Only if neither applies is the content indexing title considered.
        String title = BackupStringBank.Advanced_Backup_Options.getI18n();
        IGroupContext appGroupContext = task.getAppGroupContext();

        if (appGroupContext.isSubContextOf(AppTypes.APPGRP_DMA) || BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity())) {
            title = BackupStringBank.Advanced_Archive_Options.getI18n();

        }else if (appGroupContext.isSubContextOf(AppTypes.APPGRP_ContentIndex)) {
        	title = BackupStringBank.Content_Indexing_Options.getI18n();
        }

        return title;
    }

    /**
     * Get all the tabs for Main Panel ( Backup Agent Panel)
     */
    @Override
    public List<Enum> getMainTabs() {

        List<Enum> tabs = new ArrayList<Enum>();

        // Policy status for the main tabs is taken from the task type being SCHEDULE_POLICY.
        boolean isPoliocy = task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY;
        
        createTaskTabs(tabs, isPoliocy);

        return tabs;
    }
    
    private boolean isReferenceCopyArchiver() {
    	// True only when the client is a reference-copy client and its application ID is in the
    	// reference-copy agent group. When this holds, DMA-based titles and tab rules fall back to
    	// the backup wording.
    	return ClientsUtil.getInstance(task.getContext()).isReferenceCopyClient(task.getEntity().getClientId()) && 
    			AppTypes.APPGRP_XMB_REFERENCE_COPY_AGENTS.isIdExists(task.getEntity().getApplicationId());
    }

    protected void createTaskTabs(List<Enum> tabs, boolean isPoliocy) {

        // Default advanced-tab values are applied to the task before any main tab is chosen, so
        // this runs every time getMainTabs is called.
        BackupTaskUtil.setAdvacedTabDefaultValuesBaseonConditions(task);

        IGroupContext appGroupContext = task.getAppGroupContext();

        //01st: handle replicate
        if (!isPoliocy && (task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_FileReplicationAgent) || isWorkstationAgent())) {
            if (BackupTaskUtil.backupCDRfromDestinationVolume(task)) {
                tabs.add(CREATE_RECOVERY_POINT);
            } else if (!BackupTaskUtil.isbackupCDRfromBrowse(task)) {
                if (!BackupTaskUtil.hideCDROptionsTab(task))
                    tabs.add(REPLICATION_OPTIONS);
            }
            else if(!BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity())) { 
            	addBackupOptions(tabs);
            }


        }
        //02nd: Backup for everything other than OnDemand
        // Data Archiver, Content Indexing
        // for dma group, use backup options instead of archive option
        boolean isBackupAgent = false;
        // A DMA application whose source node is an XmbSubClientNode set to operate as a backup
        // agent is handled as a plain backup and gets backup options directly.
        if(AppTypes.APPGRP_DMA.isIdExists(appGroupContext.getEntity().getApplicationId())) {
        	CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
            if (node != null && node instanceof XmbSubClientNode) {
                XmbSubClientNode xmb = (XmbSubClientNode) node;
                isBackupAgent = xmb.isOperateAsBackupAgentSelected();
            }
        }
        if(isBackupAgent) {
        	addBackupOptions(tabs);
        } else if (!BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity()) &&
        			(task.isPolicy() || 
        		     !(task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_FileReplicationAgent) || isWorkstationAgent()) &&
        			(!AppTypes.APPGRP_DMA.isIdExists(appGroupContext.getEntity().getApplicationId()) || isReferenceCopyArchiver()))) {

        	if (task.isPolicy()) {
        		//Select Archived files and Folders subclient(XmbAgent) 
        		if (!task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_ALL_ARCHIVED_FILES)) {
        			addBackupOptions(tabs);
        		} else if(task.getAppGroupContext().isIdExists(137)) {
        			addBackupOptions(tabs);
        		}
        	} else {
        		addBackupOptions(tabs);
        	}
        } else if ((AppTypes.APPGRP_DMA.isIdExists(appGroupContext.getEntity().getApplicationId()) && 
                       BackupTaskUtil.isOnDemandBackupSet(task) && !BackupTaskUtil.isCDROnDemandBackupSet(task)) || 
                       BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity())) {
            //03rd Archive Options Tab
            tabs.add(ARCHIVE_OPTIONS);
        }

        // Policies whose context contains ID 84 get a replication options tab appended after
        // everything else.
        if (task.isPolicy() && task.getAppGroupContext().isIdExists(84)) {
        	tabs.add(REPLICATION_OPTIONS);
		}
    }


    /**
     * Nothing is added for edge-drive tasks. Otherwise the performance tab, when it applies, comes
     * before the backup options tab.
     */
    private void addBackupOptions(List<Enum> tabs) {
        
        if (!task.getTask().getTaskFlags().getIsEdgeDrive())
            {
			if(BackupTaskUtil.isbackupPerformanceTest(task))
				tabs.add(BACKUP_PERFORMANCE_OPTIONS);
			
			tabs.add(BACKUP_OPTIONS);
		}
    }

    private boolean isWorkstationAgent () {
        // Compares the app group entity's application ID with 107.
        return task.getAppGroupContext().getEntity().getApplicationId(false).intValue() == 107;
    }
    
    private boolean isSDR() {
    	// Returns false when there is no CDR replication set data. Otherwise it reports that
    	// data's SDR mode.
    	ReplicationSetData replicationSetData = BackupTaskUtil.getCDRReplicationSetData(task);
    	if(replicationSetData == null)
    		return false;
    	else return replicationSetData.isSDRMode();
    }

    @Override
    public String getMainTitle() {
        String title;

        // A policy returns at once with the sync or backup task title, chosen by the edge-drive
        // flag, and never reaches the name logic below.
        if (task.isPolicy()) {
            if(task.getTask().getTaskFlags().getIsEdgeDrive())
            	return BackupStringBank.Sync_Options.getI18n();
            else 
            	return BackupStringBank.Backup_Task_Options.getI18n();
        }

        IGroupContext appGroupContext = task.getAppGroupContext();

        CvEntity sourceAppId = task.getSourceAppId();
        // Picks the most specific named level. With subclientId 0 and backupsetId 0 it uses the
        // instance name. With subclientId 0 and backupsetId 5 it uses the backup set name. With
        // any non-zero subclientId it uses the subclient name.
        String name = sourceAppId.getSubclientId() == 0 ? (sourceAppId.getBackupsetId() == 0 ? sourceAppId.getInstanceIdNameItem().getName() : sourceAppId.getBackupSetIdNameItem().getName()) :
            sourceAppId.getSubclientIdNameItem().getName();

        // SQL contexts at the backup-set level are titled by instance name instead.
        if (appGroupContext.isGroupExists(AppTypes.APPGRP_SQL) && sourceAppId.getSubclientId() == 0) {
            name = sourceAppId.getInstanceIdNameItem().getName();
        }
        if (sourceAppId.getSubclientId() != 0) {
            // Later assignments overwrite earlier ones. A performance-test subclient ends up with
            // the performance title even in a content index context.
            title = (appGroupContext.isGroupExists(AppTypes.APPGRP_DMA) || BackupTaskUtil.isDBArchiveSubclient(task.getContext(), task.getEntity())) && 
            				!isReferenceCopyArchiver() ?
                                BackupStringBank.Archive_Options_for_Subclient7.getI18n() : StringBank.BACKUP_OPTIONS_3.getI18n();

            title = title + " " + name;
            //Content Index Options for Sub Client title
            if (appGroupContext.isGroupExists(AppTypes.APPGRP_ContentIndex) ||appGroupContext.isIdExists(105)) {
                title = BackupStringBank.Content_Index_Options_for_SubClient7.getI18n() + " " + name;
            }
            if (BackupTaskUtil.isbackupPerformanceTest(task))
                title = StringBank.BACKUP_PERFORMANCE_OPTIONS.getI18n() + " " + name;
        }
        else if (task.getBackupOpts().getCdrOptions().getCdrRecoveryPointType(false) != null &&
                 task.getBackupOpts().getCdrOptions().getCdrRecoveryPointType(false) == TaskOperationType.NONE &&
                 task.getBackupOpts().getCdrOptions().getDataVerificationOnly())
            title = StringBank.DataVerificationJob.getI18n();
        else if (!isWorkstationAgent() && !isSDR() && (BackupTaskUtil.backupCDRfromDestinationVolume(task) || task.getBackupOpts().getCdrOptions().getCdrRecoveryPointType(false) != null)) {
            title = BackupStringBank.createRecoveryPoint.getI18n();
        }
        else if (!task.getAppGroupContext().isIdExists(84) && !isWorkstationAgent() && !isSDR()) {
            String titlePatternForReplication = (appGroupContext.isGroupExists(AppTypes.APPGRP_DMA) && !isReferenceCopyArchiver())
                    ? StringBank.MIGRATE_OPTIONS_2.getI18n()
                    : StringBank.BACKUP_OPTIONS_2.getI18n();

            if (BackupTaskUtil.isOnDemandBackupSet(task)) {
                titlePatternForReplication = BackupStringBank.OnDemandBackupOptions.getI18n();
            }
            if (appGroupContext.isGroupExists(AppTypes.APPGRP_ContentIndex) || appGroupContext.isIdExists(105)) {
                titlePatternForReplication = StringBank.CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF.getI18n();
            }

            // The chosen localized pattern receives the name as its argument. An on-demand backup
            // set replaces the DMA or backup pattern, and a content index context replaces both.
            title = MessageFormat.format(titlePatternForReplication, name);

        }
        else {
            String titlePatternForReplication = BackupStringBank.REPLICATIONSET_BACKUP_OPTIONS.getI18n();
            title = MessageFormat.format(titlePatternForReplication, name);
        }

       

        return title;
    }


    @Override
    public boolean isAdvancedSupported() {

        // The button is disabled only for file replication agent sources that do not back up a
        // recovery point and are not DDR.
        boolean isAdvanceButtonEnabled = true;

        if (GUIMessage.isFileReplicationAgent(task.getSourceAppId().getApplicationId())) {
            //Data Verifications will NOT have backup option tab nor Backup option button.
            if (task.getBackupOpts().getCdrOptions().getBackupRecoveryPoint() == false && !BackupTaskUtil.isDDR(task.getContext(), task.getSourceAppId())) {
                isAdvanceButtonEnabled = false;
            }
        }

        return isAdvanceButtonEnabled;
    }

    /**
     * Validate user input from the Advanced Dialog
     */
    @Override
    public boolean isUserInputValidInAdvancedDialog() {

        // Only panels that were built are checked, in this order. The first failing panel stops
        // validation.
        if (vtPanel != null && !vtPanel.isUserInputValid()) {
            return false;
        }

        // When media is exported after the job finishes, at least one Boolean field of the task's
        // MediaStatus must be true.
        if (task.getBackupOpts().getVaultTrackerOpt().getExportMediaAfterJobFinishes()) {

            int i;
            Field[] fieldArray;
            MediaStatus obj;

            obj = task.getBackupOpts().getVaultTrackerOpt().getMediaStatus();
            fieldArray = MediaStatus.class.getDeclaredFields();
            // at least one media status must be selected
            for (i = 0; i < fieldArray.length; i++) {
                EncoderUtil.setAccessible(fieldArray[i]);

                try {

                if ((Boolean) fieldArray[i].get(obj)) {
                    break;
                }
                } catch (IllegalArgumentException e) { e.printStackTrace(); }
                catch (IllegalAccessException e) { e.printStackTrace(); }
            }

            if (i >= fieldArray.length) {
                Utilities.showErrorMessage(BackupStringBank.dialog_BackupAdvancedOptionDialog_key126.getI18n());
                return false;
            }
        }


        if (backupOracleArchiveOptionPanel != null) {
            if (!backupOracleArchiveOptionPanel.isUserInputValid()) {
                return false;
            }
        }
        if (deleteOracleArchiveOptionPanel != null) {
            if (!deleteOracleArchiveOptionPanel.isUserInputValid()) {
                return false;
            }
        }
        if (oracleRmanScriptPanel != null) {
            if (!oracleRmanScriptPanel.isUserInputValid()) {
                return false;
            }
        }

        if (dpPanel != null && !dpPanel.isUserInputValid()) {
            return false;
        }
        if (ibmLogOuptutPanel != null && !ibmLogOuptutPanel.isUserInputValid()) {
            return false;
        }
        
        // Unlike the other panel checks, a failing media panel also shows a dialog-level error
        // message here.
        if (mediaPanel != null && !mediaPanel.isUserInputValid()) {
        	Utilities.showErrorMessage(BackupStringBank.dialog_BackupAdvancedOptionDialog_key127.getI18n());
			return false;
        }

        return true;
    }

    @Override
    public void enableDisableComponents () {

    }

   

    /*
    * Update the CVTask object with all the user inputs
    */
    @Override
    public void updateCVTaskWithUserInput() {

        // Only the stored backup options panel is written back. For a MaxDB context this is the
        // BackupOptionsPanel created alongside the returned SapMaxDB panel.
        if (backupOptionsPanel != null) {
            backupOptionsPanel.updateCVTaskWithUserInput();
        }

    }

    //Update the CVTask object with all the user inputs
    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        // Each advanced panel that was built copies its input into the CVTask. Panels whose tabs
        // were never created are left alone.
        if (backupOracleArchiveOptionPanel != null) {
            backupOracleArchiveOptionPanel.updateCVTask();
        }
        if (deleteOracleArchiveOptionPanel != null) {
            deleteOracleArchiveOptionPanel.updateCVTask();
        }

        if (jobRetryPanel != null) {
            jobRetryPanel.updateCVTask();
        }
        if (dpPanel != null) {
            dpPanel.updateCVTask();
        }
        if (oracleRmanScriptPanel != null) {
            oracleRmanScriptPanel.updateCVTask();
        }
        if (mediaPanel != null) {
            mediaPanel.updateCVTask();
        }
        if (dataPanel != null) {
            dataPanel.updateCVTask();
        }
        if (nasPanel != null) {
            nasPanel.updateCVTask();
        }
        if (ibmLogOuptutPanel != null) {
            ibmLogOuptutPanel.updateCVTask();
        }
    }

    @Override
    public boolean isUserInputValid() {
        // The superclass check runs first. A failure there returns false without consulting the
        // backup options panel.
        if (super.isUserInputValid()) {
            if (backupOptionsPanel != null) {
                return backupOptionsPanel.isUserInputValid();
            }
            return true;
        }
        return false;
    }
    
    public BackupOptionsPanel getBackupOptionsPanel() {
        return backupOptionsPanel;
    }
    
    @Override 
    public boolean isSaveAsScriptSupported() {
    	// Workflow tasks cannot be saved as scripts. Every other task type defers to the
    	// superclass.
    	if(task.getTaskInfo().getTask().getTaskType() == TaskType.WORKFLOW) {
    		return false;
    	}
    	return super.isSaveAsScriptSupported();
    }
    
    @Override
    public void setAutomatic(boolean isAutomatic) {
    	// Affects only tab lists built after this call, since getAdvancedTabs reads the flag each
    	// time it runs.
    	this.isAutomatic = isAutomatic;
    }

    /**
     * Created lazily by createPanel and then reused, so validation and update always act on the
     * one instance shown.
     */
    private IbmLogOuptutPanel ibmLogOuptutPanel;
    private boolean isAutomatic = false;
    /**
     * Panel fields are assigned in createPanel, mostly by the tab key that builds them. Each stays
     * null until that happens, and the validation and update methods use that null as "tab not
     * shown".
     */
    protected JobRetryPanel jobRetryPanel;
    protected StartupPanel startupPanel;
    private OracleArchiveOptionPanel backupOracleArchiveOptionPanel;
    private OracleArchiveOptionPanel deleteOracleArchiveOptionPanel;
    protected BackupOptionsPanel backupOptionsPanel;
    protected BackupPerformanceOptionsPanel backupPerformanceOptionsPanel;
    private OracleRmanScriptPanel oracleRmanScriptPanel;
    /**
     * Assigned inside the data path panel's loadData rather than directly in createPanel.
     */
    private DataPathPanel dpPanel;
    private AbstractDelayedLoadablePanel dataPathPanel;
    private MediaPanel mediaPanel;
    private DataPanel dataPanel;
    private NasPanel nasPanel;
    protected VaultTrackerPanel vtPanel;
    /**
     * A static key that createPanel matches by reference. getAdvancedTabs adds it for schedule
     * policies in non-automatic mode whose context contains ID 78.
     */
    public static final Enum SP_OPTIONS = BackupStringBank.sharepointOptions;
}
