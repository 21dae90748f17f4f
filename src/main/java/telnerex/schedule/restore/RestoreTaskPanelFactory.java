/*
 * Builds the tab set and panels of a restore task dialog for one CVTask. The constructor derives
 * flags from the task's source application id, restore options and destination client. Those flags
 * decide which main tabs getMainTabs lists, which concrete general panel getGeneralPanel builds,
 * and which advanced panels getAdvancedTabs caches in advancedTabs. createPanel routes a tab key
 * to its panel, trying fixed keys first, then the SharePoint helpers, the advanced map and finally
 * the superclass. Validation gathers every BindingPanel's messages into one ValidationResult
 * before panel-specific checks, and updateCVTaskWithUserInput writes panel state back into the
 * task. getMainTabs must run before SharePoint tabs are created, because it builds the SharePoint
 * helpers; the general panel must exist before validation and update can use it.
 */
package telnerex.schedule.restore;

import com.jgoodies.validation.ValidationResult;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputImpl;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.sap.SapStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.HadoopAppType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.IbmLogOuptutPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.cloudApps.OCIDatabaseRestoreOptionsPanel;
import telnerex.schedule.restore.cloudApps.OracleServiceRestoreOptionsPanel;
import telnerex.schedule.restore.cloudApps.RDSRestoreOptionsPanel;
import telnerex.schedule.restore.cloudApps.SalesforceRestoreOptionsPanel;
import telnerex.schedule.restore.distributedApps.CassandraRestoreOptionsPanel;
import telnerex.schedule.restore.distributedApps.DataAcessNodeRestorePanel;
import telnerex.schedule.restore.distributedApps.GreenplumRestoreOptionsPanel;
import telnerex.schedule.restore.distributedApps.HBaseRestoreOptionsPanel;
import telnerex.schedule.restore.distributedApps.MongoDBRecoverPanel;
import telnerex.schedule.restore.distributedApps.MongoDBRestoreOptionsPanel;
import telnerex.schedule.restore.documentum.DocumentumDocViewRestoreOptionPanel;
import telnerex.schedule.restore.filesystem.FileSystemLiveSyncPanel;
import telnerex.schedule.restore.notesdoc.NotesDocumentRestoreOptionPanel;
import telnerex.schedule.restore.saphana.HanaCatalogRestorePanel;
import telnerex.schedule.restore.saphana.HanaCloneOptionsPanel;
import telnerex.schedule.restore.saphana.SapHanaRestoreGeneralPanel;
import telnerex.schedule.restore.sharepointV2Db.SharePointRestoreTaskUtil;
import telnerex.schedule.restore.sharepointV2Db.SharePointRestoreTaskUtilOld;
import telnerex.schedule.restore.sharepointdoc.SharePointDocRestoreOptionPanel;
import telnerex.schedule.restore.vm.RestoreVMDiskLevelOptionsPanel;
import telnerex.schedule.restore.vm.RestoreVMOptionsPanel;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.schedule.restore.xchange.ExchangeRestoreOptionPanel;
import telnerex.schedule.restore.xchange.ExchangeRestorePathsFiltersPanel;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel factory for restore tasks; every decision is keyed off the task held by the superclass,
 * read through the task field.
 */
public class RestoreTaskPanelFactory extends TaskPanelFactory {
    /**
     * Key of the general tab; createPanel builds it through getGeneralPanel.
     */
    public static final Enum RESTORE_OPTIONS = StringBank.GENERAL;
    /**
     * Only listed for search tasks whose task id is positive.
     */
    private static final Enum SEARCH_INPUT = StringBank.SearchInput;
    private static final Enum PERFORMANCE_TEST_OPTIONS = BackupStringBank.backupPerformanceOptions;
    /**
     * Only listed, and only built, when isSapHanaClone is true.
     */
    private static final Enum CLONE_OPTIONS = StringBank.CloneOptions;

    /**
     * Built on the first getAdvancedTabs call and null until then, which is why createPanel and
     * both validators test it for null. LinkedHashMap insertion order is the advanced tab order,
     * and reinserting an existing key keeps its original position.
     */
    protected LinkedHashMap<Enum, JComponent> advancedTabs = null;
    /**
     * At most one of the two SharePoint helpers is set, by createSharePointTabs; the
     * is90OrUpgradedClient flag picks which one.
     */
    private SharePointRestoreTaskUtilOld sharePointRestoreTaskUtilOld = null;
    private SharePointRestoreTaskUtil sharePointRestoreTaskUtilNew = null;
    /**
     * These public static title keys are the keys of advancedTabs, so getAdvancedTabs and
     * createPanel must use the same constants.
     */
    public static Enum STARTUPTABTITLE = StringBank.STARTUP_1;
    public static Enum PREPOSTTABTITLE = ComponentsStringBank.Pre26Post;
    public static Enum COPYPRECEDENCETABTITLE = StringBank.COPY_PRECEDENCE_1;
    public static Enum DATAPATHTABTITLE = ComponentsStringBank.Data_Path;
    public static Enum PATHFILTERSTABTITLE = RestoreStringBank.PathsFiltersTabTitle;
    public static Enum ENCRYPTIONTABTITLE = StringBank.ENCRYPTION_1;
    public static Enum JOBRETRYTABTITLE = RestoreStringBank.JobRetryTabTitle;
    public static Enum MAPTABTITLE = RestoreStringBank.MapTabTitle;
    public static Enum NASOPTIONSTABTITLE = RestoreStringBank.NASOptionsTabTitle;
    public static Enum EXCHANGESELECTEDPATHSTABTITLE = RestoreStringBank.ExchnageSelectedPathsFiltersTabTitle;
    public static Enum BROWSEOPTIONSTABTITLE = RestoreStringBank.BrowseOptionsTabTitle;
    public static Enum ADV_GENERAL = RestoreStringBank.AdvGeneral;
    public static Enum ALERTTABTITLE = RestoreTaskPanelFactory.ALERT;
    public static Enum ESXBROWSE = RestoreStringBank.ESXBROWSE;
    public static Enum TASKOPTIONS = RestoreStringBank.TaskOptions;
    public static final Enum LOG_OUTPUT = BackupStringBank.LOG_OUTPUT;
    public static Enum DATAACESSNODES = IdaStringBank.Data_Access_nodes;
    /**
     * Set only for iSeries clients; isUserInputValidInAdvancedDialog checks it separately from the
     * BindingPanel loop.
     */
    private IbmLogOuptutPanel ibmLogOuptutPanel;
    private DataAcessNodeRestorePanel dataAcessPanel = null;
    /**
     * Shares the DATAACESSNODES key with dataAcessPanel, so when both are put, the later put
     * replaces the first.
     */
    private ClientAndClientGroupSelectionPanel.SelectionPanel multiNodePanel = null;
    /**
     * Concrete type depends on the application id. Validation and update dispatch on instanceof,
     * so a new panel type only takes part in those steps if it extends one of the types tested
     * there.
     */
    private JPanel generalPanel = null;
    private JPanel searchTaskPanel = null;
    /**
     * Loaded only when the source application id is 106 and null otherwise; code that reads the
     * vendor outside that case checks it for null.
     */
    private VirtaulServerInstanceInfo virtualServerInstanceInfo = null;
    private UserAccountPanel userAccountPanel = null;
    /**
     * Stays UNKNOWN unless the source application id is 134.
     */
    private CloudAppsInstanceType cloudAppsInstanceType = CloudAppsInstanceType.UNKNOWN;
    private boolean isSapHanaClone = false;
    private boolean isMongoDB;
    /**
     * Set only inside getGeneralPanel when the cluster type is GREENPLUM, so it reads false until
     * the general panel has been built.
     */
    private boolean isGreenplum;
    private static final Enum REVOCER_DATABASE = Db2StringBank.Recover_Database;
    private static final Enum HANA_CATALOG = SapStringBank.HANA_CATALOG;
    private HanaCloneOptionsPanel hanaCloneOptionPanel = null;
    private boolean isFileSystemLiveSync = false;
    private boolean isCopyToOperation = false;
    private static final Enum FILTERS = StringBank.FILTERS_1;
    private static final Enum STUBREHYDRATION = XChangeStringBank.Recover_Stubs;
    private RestoreFilterPanel restoreFilterPanel;
    private ExchMBstubRehydrationPanel stubRehydrationPanel;
    private MongoDBRecoverPanel mongoDBRecoverPanel;
    private DBRestoreDataSelectionPanel dbRestoreDataSelectionPanel;
    /**
     * Recomputed by a listener on the destination client's clientId, so it can change while the
     * dialog is open.
     */
    private boolean isFsToCloudStorageRestore = false;
    /**
     * Computed once in the constructor and never recomputed.
     */
    private boolean isShowPrePostOptions = false;

    /**
     * Derives every flag from the task up front. Later methods read these fields instead of
     * querying the task again, except isFsToCloudStorageRestore, which a listener keeps current.
     */
    public RestoreTaskPanelFactory(CVTask task) {
        super(task);
        // The && short-circuits, so getHanaOpt is read only when the restore is applicable; a
        // clone needs both conditions.
        isSapHanaClone = isSapHanaRestoreApplicable() && task.getRestoreOptions().getHanaOpt().getCloneEnv();
        // Requires source application id 64 and a cluster type of MONGODB read from the task.
        isMongoDB = task.getSourceAppId().getApplicationId() == 64
                && DistributedClientUtils.getclusterTypeFromTask(task) == DistributedClusterType.MONGODB;
        // Initial value; the listener added below updates it when the destination client changes.
        isFsToCloudStorageRestore = isFsToCloudStorageRestoreFn();

        if (task.getSourceAppId().getApplicationId() == 106) {
            try {
                // On RemoteException the field gets an empty VirtaulServerInstanceInfo instead of
                // null, so later getVendor calls for id 106 in getAdvancedTabs still have an
                // object to call.
                virtualServerInstanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
            } catch (RemoteException e) {
                virtualServerInstanceInfo = new VirtaulServerInstanceInfo();
                e.printStackTrace();
            }
        }

        // Live sync mode needs both a file system IDA and a SITE_REPLICATION subtask; it switches
        // the general panel to FileSystemLiveSyncPanel and drops several advanced tabs.
        if (GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId()) && task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION) {
            isFileSystemLiveSync = true;
        }
        // A copy-to-object-store restore changes the titles, hides the map tab and suppresses the
        // user account panel.
        if (task.getRestoreOptions().getCommonOptions().getCopyToObjectStore()) {
            isCopyToOperation = true;
        }
        if (task.getSourceAppId().getApplicationId() == 134) {
            // This assignment must happen before isShowPrePostOptionsFn runs at the end of the
            // constructor, because that method compares cloudAppsInstanceType with SALESFORCE.
            cloudAppsInstanceType = RestoreTaskUtil.getCloudInstanceType(task);
            if (cloudAppsInstanceType == CloudAppsInstanceType.SALESFORCE) {
                // The task itself is given Salesforce defaults before any panel is built.
                CloudAppClientUtils.setDefaultForSalesforce(task);
            }
        }
		// Changing the destination client re-evaluates the cloud storage check. getAdvancedTabs
		// reads the flag on every call, so the pre/post tab appears or disappears on the next
		// call.
		if (GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())) {
			task.getRestoreOptions().getDestination().getDestClient()
					.addPropertyChangeListener("clientId", clientIdChange -> {
						isFsToCloudStorageRestore = isFsToCloudStorageRestoreFn();
					});
		}
		// Runs last, after cloudAppsInstanceType has been set.
		isShowPrePostOptions = isShowPrePostOptionsFn();

    }

    @SuppressWarnings("deprecation")
	private boolean isFsToCloudStorageRestoreFn() {
        if (GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())) {
        	if(!Utilities.isEnableCloudStoragePrePostOptions()) {
	        	// destAppID holds the destination client's id, not an application id.
	        	int destAppID = task.getRestoreOptions().getDestination().getDestClient().getClientId();
	        	// Ids of zero or below return false without calling the cloud storage lookup.
	        	if (destAppID > 0) {
	        		return DistributedClientUtils.isCloudStorageClient(destAppID);
	        	}
        	}
        }
        return false;
    }

    /**
     * Returns true when the app type shows the pre/post tab and is not an impersonated Unix FS, or
     * when the source is a SharePoint server on a 10-or-newer client, or when the instance type is
     * SALESFORCE.
     */
    private boolean isShowPrePostOptionsFn() {
        int appID = task.getSourceAppId().getApplicationId();
        // SharePoint servers on 10 or newer clients always show pre/post options
        boolean is11OrUpgradedSP = false;
        if(GUIMessage.isSharePointServer(appID) && ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId())) {
        	is11OrUpgradedSP = true;
        }
        // If this is a UNIX FS subclient with impersonation enabled which is not default (access node
        // list exists), exclude pre/post options
        boolean isImpersonatedUnixFs = (GUIMessage.isUnixFileSystem(appID) && !RestoreTaskUtil.isDefaultBackupSet(task)
        		&& Utilities.isImpersonationEnabledForUnixFsSubclient(task.getContext(), task.getSourceAppId().getClientId())) ? true : false;
        
        // The SharePoint and SALESFORCE cases return true even when showPrePostTab is false for
        // the app id.
        if ((RestoreTaskUtil.showPrePostTab(appID) && !isImpersonatedUnixFs) ||is11OrUpgradedSP || cloudAppsInstanceType == CloudAppsInstanceType.SALESFORCE ) {
            return true;
        }
        return false;
    }

    @Override
	public String getMainTitle() {
		if (task == null) {
			super.getMainTitle();
		}
		// Checked before isReplicationTask, so the block-level title wins whenever both checks
		// hold.
		if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
			return RestoreStringBank.VMware_Block_Level_Replication_For_Subclient.getI18n() + " "
					+ task.getEntity().getSubclientName();
		}
		// A subclient id above zero is preferred over a backup set id. When neither is above zero,
		// control falls through to the superclass title.
		if (RestoreTaskUtil.isReplicationTask(task)) {
			if (task.getEntity().getSubclientId() > 0) {
				return RestoreStringBank.Replication_Options_for_Subclient.getI18n() + " "
						+ task.getEntity().getSubclientName();
			}
			if (task.getEntity().getBackupsetId() > 0) {
				return RestoreStringBank.Replication_Options_for_BackupSet.getI18n() + " "
						+ task.getEntity().getBackupsetName();
			}
		} else if (isSapHanaClone) {
			return StringBank.Clone_OPTIONS_2.getI18n();
		} else if (isCopyToOperation) {
			return StringBank.Copy_To_Options_For_All_Selected_Items.getI18n();
		}

		return super.getMainTitle();
	}

	@Override
	public JComponent createPanel(Enum selected) {
		if (selected == RESTORE_OPTIONS) {
			return getGeneralPanel();
		} else if (selected == REVOCER_DATABASE) {
			// A new panel is built on each call, and the field keeps the latest one for
			// updateCVTaskWithUserInput.
			mongoDBRecoverPanel = new MongoDBRecoverPanel(task);
			return mongoDBRecoverPanel;
		} else if (selected == TASKOPTIONS) {
			// Kept so isUserInputValid can validate search options.
			searchTaskPanel = new SearchTaskOptionsPanel(task);
			return searchTaskPanel;
		} else if (selected == SEARCH_INPUT) {
			// Wraps the task's stored search request in a search context; this panel is not kept
			// in a field, so it takes no part in validation or update here.
			return SearchInputPanel.createSearchPanel(new SearchInputImpl(SearchContext
					.createContext(new CvEntity(task.getContext()),
							task.getRestoreOptions().getSearchAndRetrieve().getSearchRequest(), false)),
					true, false);
		} else if (selected == FILTERS) {
			// Kept for both validation and update.
			restoreFilterPanel = new RestoreFilterPanel(task);
			return restoreFilterPanel;
		}
		// The old helper is asked first. Each helper returns null for keys it does not own, so the
		// search moves on to the next source.
		if (sharePointRestoreTaskUtilOld != null) {
			JComponent comp = sharePointRestoreTaskUtilOld.createPanel(selected);
			if (comp != null) {
				return comp;
			}
		}
		if (sharePointRestoreTaskUtilNew != null) {
			JComponent comp = sharePointRestoreTaskUtilNew.createPanel(selected);
			if (comp != null) {
				return comp;
			}
		}
		// Casts generalPanel to SapHanaRestoreGeneralPanel, so the general tab must already have
		// been built as that type. A null generalPanel passes through the cast as null.
		if (selected == CLONE_OPTIONS && isSapHanaClone) {
			hanaCloneOptionPanel = new HanaCloneOptionsPanel(task, (SapHanaRestoreGeneralPanel) generalPanel);
			return hanaCloneOptionPanel;
		} else if (advancedTabs != null) {
			return advancedTabs.get(selected);
		}
		JComponent comp = super.createPanel(selected);
		// Runs after super.createPanel, for replication tasks only, and only when a job initiation
		// panel exists.
		if (RestoreTaskUtil.isReplicationTask(task) && getJobInitationPanel() != null) {
			getJobInitationPanel().putClientProperty("taskDialogIsValidateMainTabsFirst", true);
		}
		return comp;
	}
	
	@Override
	public void doPreAdvancedInitialization() {
		if (cloudAppsInstanceType == CloudAppsInstanceType.SALESFORCE) {
			updateCVTaskWithUserInput();
		}
	}

    @Override
    public List<Enum> getMainTabs() {
        List<Enum> mainTab = new ArrayList<Enum>();
        // Holds only while editing, with a VMW vendor, disk browse set, a backup set client at
        // REL_9_0 or later, and a first association whose subclient id is positive. The && chain
        // short-circuits, so the earlier null checks guard the later getters.
        boolean onlyDiskBrowse = task.isEditing() && virtualServerInstanceInfo != null && virtualServerInstanceInfo
                .getVendor() == VSVendor.VMW && task.getRestoreOptions() != null && task.getRestoreOptions()
                .getVirtualServerRstOption() != null && task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() && ClientsUtil
                .getInstance(task.getContext()).getClientVersion(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) >=
                GalaxyRelease.REL_9_0.getEnumValue() && task.getTaskInfo().getAssociations().size() > 0 && ((GenericEntity) task.getTaskInfo().getAssociations().get(0))
                .getSubclientId() > 0;
        if (!onlyDiskBrowse || task.isEditing()) {
            mainTab.add(RESTORE_OPTIONS);
        }
        if (isSapHanaClone) {
            mainTab.add(CLONE_OPTIONS);
        }
        if (isMongoDB) {
            mainTab.add(REVOCER_DATABASE);
        }
        // Appends TASKOPTIONS and possibly SEARCH_INPUT for search tasks.
        createSearchTab(mainTab);
        // Also creates the SharePoint helper, which createPanel, getTitle, getGeneralPanel and
        // validation depend on.
        createSharePointTabs(mainTab);
        // Application id 137 gets a filters tab only for browse restores with the integration flag
        // from Utilities enabled.
        if (task.getSourceAppId().getApplicationId() == 137 && task.getRestoreOptions().getCommonOptions().getBrowse() && Utilities.isOnePassIntegration()) {
            mainTab.add(FILTERS);
        }
        return mainTab;
    }

    private void createSearchTab(List<Enum> mainTab) {
        if (RestoreTaskUtil.isSearchTask(task)) {
            mainTab.add(TASKOPTIONS);
            // A task with a positive task id also gets the search input tab; a task with id zero
            // or below gets only task options.
            if (task.getTask().getTaskId() > 0) {
                mainTab.add(SEARCH_INPUT);
            }
        }
    }

    @Override
    public String getAdvancedTitle() {
        if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
            return IdasStringBank.VMware_Block_Level_Replication_Advanced_Options.getI18n();
        }
        if (RestoreTaskUtil.isReplicationTask(task)) {
            return RestoreStringBank.Advanced_LiveSync_Options.getI18n();
        }
        if (isCopyToOperation)
            return StringBank.Advanced_Copy_To_Options.getI18n();

        return super.getAdvancedTitle();
    }

    /**
     * Returns whether advanced options are supported; they are disabled for end users.
     */

    @Override
    public boolean isAdvancedSupported() {
        if(RuntimeContext.instance().isEndUserEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        int AppId = task.getSourceAppId().getApplicationId();
        if (advancedTabs == null) {
            advancedTabs = new LinkedHashMap<Enum, JComponent>();
            // The then-branch is empty on purpose: ADV_GENERAL is added only when none of these
            // hold. && binds tighter than ||, so the first term is restoreToDisk with Oracle or
            // DB2. The other terms are replication (unless it is file system live sync with the
            // feature on), clone env, the AMAZON_RDS, AMAZON_S3, AZURE_BLOB or SALESFORCE types,
            // or isGreenplum.
            if (task.getRestoreOptions().getCommonOptions().getRestoreToDisk() && (GUIMessage.isOracleAppType(AppId) || GUIMessage
                    .isDB2AppType(AppId)) || (RestoreTaskUtil.isReplicationTask(task) && !(isFileSystemLiveSync && Utilities
                    .isFileSystemLiveSyncEnabled())) || task.getRestoreOptions().getHanaOpt().getCloneEnv() || cloudAppsInstanceType == CloudAppsInstanceType.AMAZON_RDS
                    || cloudAppsInstanceType == CloudAppsInstanceType.AMAZON_S3 || cloudAppsInstanceType == CloudAppsInstanceType.AZURE_BLOB || cloudAppsInstanceType == CloudAppsInstanceType.SALESFORCE || isGreenplum) {
            } else {
                advancedTabs.put(ADV_GENERAL, new RestoreAdvancedGeneralPanel(task, trigger));
            }
            // Same condition that picks SapHanaRestoreGeneralPanel for the general tab.
            if (isSapHanaRestoreApplicable()) {
                advancedTabs.put(HANA_CATALOG, new HanaCatalogRestorePanel(task, trigger));
            }
            // The stub rehydration tab for id 137 needs a user mailbox backup set, a browse
            // restore and the recover stubs option; it is handed generalPanel, which may still be
            // null if the general tab has not been built.
            if (task.getSourceAppId().getApplicationId() == 137 && RestoreTaskUtil.isUserMailboxBackupset(task)
                    && task.getRestoreOptions().getCommonOptions().getBrowse() && Utilities
                    .enableRecoverStubs()) {
                advancedTabs.put(STUBREHYDRATION, new ExchMBstubRehydrationPanel(task, generalPanel));
            }
            if (RestoreTaskUtil.showStartUpTab(AppId)) {
                advancedTabs.put(STARTUPTABTITLE, new StartupPanel(task, trigger));
            }
            if (RestoreTaskUtil.showCopyPrecedenceTab(AppId)) {
                advancedTabs.put(COPYPRECEDENCETABTITLE, new RestoreCopyPrecedencePanel(task,
                        trigger));
            }
            // An IBM VTL subclient suppresses both the data path tab and the map tab below.
            boolean ibmvtl = SubClientDataHelper.isIBMVTLSubclient(task.getContext(), task.getSourceAppId());
            if (RestoreTaskUtil.showMediaAgentTab(AppId) && !ibmvtl) {
                advancedTabs.put(DATAPATHTABTITLE, new RestoreDataPathPanel(task, trigger,
                		virtualServerInstanceInfo));
            }
            if (RestoreTaskUtil.showPathsFiltersTab(task)) {
                advancedTabs.put(PATHFILTERSTABTITLE, new RestorePathsFiltersPanel(task,
                        trigger));
            }
            if (RestoreTaskUtil.showDecryptionTab(task.getContext(), AppId)) {
                advancedTabs.put(ENCRYPTIONTABTITLE, new RestoreEncryptionPanel(task, trigger));
            }
            if (RestoreTaskUtil.showJobRetryTab(AppId)) {
                advancedTabs.put(JOBRETRYTABTITLE, new JobRetryPanel(task, trigger));
            }
            // Either the map check or the rename check is enough, but copy-to, live sync,
            // Greenplum and IBM VTL each block the tab.
            if ((RestoreTaskUtil.showMapTab(task.getContext(), AppId, task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())
                    || RestoreTaskUtil.showRenamePanel(task.getContext(), AppId, task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())) && !ibmvtl && !isCopyToOperation && !isFileSystemLiveSync && !isGreenplum) {
                advancedTabs.put(MAPTABTITLE, new RestoreMapPanel(task, trigger));
            }
            if (GUIMessage.isNasAppType(AppId) && !RestoreTaskUtil.isNASTurboBackupSet(task)) {
                // A null capabilities result adds no NAS tab, and turbo backup sets never reach
                // this call.
                NDMPCapabilities nasBackupMediaType = RestoreTaskUtil.getNDMPCapabilities(task);
                if (nasBackupMediaType != null) {
                    advancedTabs.put(NASOPTIONSTABTITLE, new NASRestoreOptionPanel(task, trigger,
                            nasBackupMediaType));
                }
            }
            if (RestoreTaskUtil.isXchangeIDA(AppId)) {
                advancedTabs.put(EXCHANGESELECTEDPATHSTABTITLE, new ExchangeRestorePathsFiltersPanel(task,
                        trigger));
            }
            // Browse options are left out for file replication or workstation agents, Oracle, DB2,
            // DB2 DPF, Sybase, AMAZON_RDS, SALESFORCE, id 135 and all replication tasks.
            if (!(GUIMessage.isFileReplicationOrWorkstationAgent(AppId)) && !GUIMessage.isOracleAppType(AppId) &&
                    !(GUIMessage.isDB2AppType(AppId)) && !GUIMessage.isDB2DPFAppType(AppId) && !GUIMessage.isSybaseAppType(AppId) && cloudAppsInstanceType != CloudAppsInstanceType.AMAZON_RDS && cloudAppsInstanceType != CloudAppsInstanceType.SALESFORCE && AppId != 135 && !RestoreTaskUtil.isReplicationTask(task)) {
                advancedTabs.put(BROWSEOPTIONSTABTITLE, new RestoreBrowseOptionsPanel(task,
                        trigger));
            }
            if (task.getSourceAppId().getApplicationId() == 106) {
                // Becomes true only for a VIRTUAL_MACHINE volume restore whose destination vendor
                // is set and differs from the source instance vendor. In that case the disk-level
                // tab is not added.
                Boolean isVsaDestEqualBrowseClient = false;
                if (task.getRestoreOptions().getVolumeRstOption(false) != null && task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_MACHINE) {
                    VSVendor destinationVendor = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor();
                    if (destinationVendor != VSVendor.NONE && destinationVendor != virtualServerInstanceInfo.getVendor()) {
                        isVsaDestEqualBrowseClient = true;
                    }
                }

                // The disk-level options tab needs a VMW source vendor, the flag above false, and
                // a browse VM client that is not an end user.
                if (virtualServerInstanceInfo.getVendor() == VSVendor.VMW && !isVsaDestEqualBrowseClient && !VSARestoreUtilities.isEndUserForVSA(VSARestoreUtilities.getBrowseVMClientId(task), task.getContext())) {
                    advancedTabs.put(ESXBROWSE, new RestoreVMDiskLevelOptionsPanel(task.getContext(),
                            task.getRestoreOptions(), virtualServerInstanceInfo, task.getRestoreOptions().getDestination().getDestClient().getClientId(), true, task
                            .getAppGroupContext()));
                }
            }
            if (Utilities.isISeriesClient(task.getContext(), task.getSourceAppId().getApplicationId(),
                    task.getSourceAppId().getClientId())) {
                // The assignment inside put keeps a reference for the separate check in
                // isUserInputValidInAdvancedDialog.
                advancedTabs.put(LOG_OUTPUT, ibmLogOuptutPanel = new IbmLogOuptutPanel(task.getRestoreOptions().getCommonOptions().getLogOutputOption(), false));
            }
            // Added last during the first build; entries first added later on, such as data access
            // nodes or pre/post, come after it.
            advancedTabs.put(ALERTTABTITLE, new AlertPanel(task, trigger, 4));
        } else if (GUIMessage.isNasAppType(AppId) && !RestoreTaskUtil.isNASTurboBackupSet(task)) {
            NDMPCapabilities nasBackupMediaType = RestoreTaskUtil.getNDMPCapabilities(task);
            if (nasBackupMediaType != null) {
                List<JComponent> panels = getAdvancedPanels();
                for (JComponent comp : panels) {
                    if (comp instanceof NASRestoreOptionPanel) {
                        ((NASRestoreOptionPanel) comp).setCapabilities(nasBackupMediaType);
                        break;
                    }
                }
            }
        } else if (GUIMessage.isFileSystemIDA(AppId)) {
            List<JComponent> panels = getAdvancedPanels();
            for (JComponent comp : panels) {
                if (comp instanceof RestoreMapPanel) {
                    ((RestoreMapPanel) comp).updateMapFileClientComponent();
                }
            }

        }
        // Runs on every call and builds a new panel each time, replacing the one under
        // DATAACESSNODES. A new key is appended, while an existing key keeps its place.
        if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getDistributedRestore() && !BackupTaskUtil.isGreenplum(task)
                && !isMongoDB && !isFileSystemLiveSync) {
            advancedTabs.put(DATAACESSNODES, dataAcessPanel = new DataAcessNodeRestorePanel(task));
        }
        // With multi-node restore (and no live sync), a non-MongoDB task replaces the entry put
        // just above under the same key. A MongoDB task leaves the map unchanged here.
        if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getIsMultiNodeRestore() && !isFileSystemLiveSync) {
            if(!isMongoDB)
                advancedTabs.put(DATAACESSNODES, multiNodePanel = new ClientAndClientGroupSelectionPanel.SelectionPanel(task));
        }
        else{
            // The two-argument remove deletes the entry only while it still maps to
            // multiNodePanel, so a DataAcessNodeRestorePanel entry under the same key survives.
            advancedTabs.remove(DATAACESSNODES, multiNodePanel);
        }
        // Re-evaluated on every call against the listener-updated cloud storage flag. Re-adding
        // after a removal builds a fresh panel and places it at the end.
        if (isShowPrePostOptions && !isFsToCloudStorageRestore)
            advancedTabs.put(PREPOSTTABTITLE, new RestorePrePostPanel(task, trigger));
        else {
	        	advancedTabs.remove(PREPOSTTABTITLE);
        }
        // Returns a copy, so callers cannot change advancedTabs through the list.
        return new ArrayList<Enum>(advancedTabs.keySet());
    }

    private JPanel getGeneralPanel() {
        // Each call builds a new general panel and replaces generalPanel. Branches are tried in
        // order: serverless or volume-level first, then id 64, then an else block led by the SAP
        // HANA check.
        boolean isEndUserForVSA = false;
        int appId = task.getSourceAppId().getApplicationId();
        // && binds tighter than ||: either a serverless IDA, or a volume-level restore that is not
        // live sync.
        if (GUIMessage.isServerlessIda(appId) || RestoreTaskUtil.isVolumeLevelRestore(task) && !isFileSystemLiveSync) {
            generalPanel = new RestoreImageVolumeLevelOptionsPanel(task);
        } else if(appId == 64){
            //Check for the Mongo DB and INdexServer.
            CvEntity entity = task.getSourceAppId();
            // Both ids are zeroed on the entity that getSourceAppId returns before the tree
            // lookup.
            entity.setBackupsetId(0);//To Avoid getting BS and Subclient as Node != Cluster.
            entity.setSubclientId(0);
            CommNetTreeNode appNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);
            DistributedClusterType type = DistributedClusterType.UNKNOWN;
            // Any node that is not a DistributedInstanceNode leaves the type UNKNOWN, which falls
            // to RestoreOptionPanel.
            if (appNode instanceof DistributedInstanceNode) {
                type = ((DistributedInstanceNode) appNode).getInstanceVendor();
            }
            if (type == DistributedClusterType.GREENPLUM) {
                // The only place isGreenplum becomes true; getAdvancedTabs reads it, so the
                // general tab must be built before advanced tabs for Greenplum to be excluded.
                isGreenplum = true;
                generalPanel = new GreenplumRestoreOptionsPanel(task);
            } else if(type == DistributedClusterType.CASSANDRA) {
                generalPanel = new CassandraRestoreOptionsPanel(task);
            }
            else if(type == DistributedClusterType.MONGODB) {
                generalPanel = new MongoDBRestoreOptionsPanel(task);
            }
            else if (type == DistributedClusterType.HADOOP && getHadoopAppType() == HadoopAppType.HBASE) {
                generalPanel = new HBaseRestoreOptionsPanel(task);
            } else if (type == DistributedClusterType.SOLRINDEXSERVER && isFileSystemLiveSync) {
                generalPanel = new FileSystemLiveSyncPanel(task);
                getTaskDialog().setLiveSyncFsTaskHelpId(((FileSystemLiveSyncPanel) generalPanel).getLiveSyncFsHelpId());
            } else {
                generalPanel = new RestoreOptionPanel(task);
            }
            // Reached for every id 64 branch, after the panel has been built.
            task.setDialog(getTaskDialog());
        }
        else {
        // Checked before the other application ids in this block, so an applicable id 135 client
        // always gets the HANA general panel here.
        if (isSapHanaRestoreApplicable()) {
            generalPanel = new SapHanaRestoreGeneralPanel(task);
        } else if (appId ==  134) {//cloud Apps
            // This check calls getCloudInstanceType again, while the branches below compare the
            // cached cloudAppsInstanceType field.
            if(RestoreTaskUtil.getCloudInstanceType(task) == CloudAppsInstanceType.SALESFORCE){
                generalPanel = new SalesforceRestoreOptionsPanel(task);
            } else if (cloudAppsInstanceType == CloudAppsInstanceType.AMAZON_RDS) {
                generalPanel = new RDSRestoreOptionsPanel(task);
            }
            else if(cloudAppsInstanceType == CloudAppsInstanceType.ORACLE_DATABASE){
                generalPanel = new OracleServiceRestoreOptionsPanel(task);
            }
            else if(cloudAppsInstanceType == CloudAppsInstanceType.GOOGLE_DRIVE || cloudAppsInstanceType == CloudAppsInstanceType.GOOGLE_MAIL || cloudAppsInstanceType == CloudAppsInstanceType.ONEDRIVE){
                // The instance type is written into the restore options before the panel is built.
                task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(cloudAppsInstanceType);
                generalPanel = new GDriveRestoreOptionsPanel(task);
            }
            else if (cloudAppsInstanceType == CloudAppsInstanceType.OCI_DATABASE){
                generalPanel = new OCIDatabaseRestoreOptionsPanel(task);
            }
            else
                generalPanel = new RestoreOptionPanel(task);
        } else if ((GUIMessage.isFileSystemIDA(appId) && !isFileSystemLiveSync) || GUIMessage.isFileReplicationOrWorkstationAgent(appId) || appId == 13 ||
                appId == 88 || appId == 58 || appId == 66 || GUIMessage.isNetwareFSDataMigrator(appId) ||
                appId == 73 || (GUIMessage.isImageLevelLikeIDA(appId) && !RestoreTaskUtil.isVolumeLevelRestore(task)) || appId == 40 ||
                appId == 10 || appId == 1000 || appId == 25 || GUIMessage.isNetwareOrLinuxOesFileSystem(appId) ||
				GUIMessage.isNetwareFSDataMigrator(appId) || GUIMessage.isObjStoreOrContentStore(appId)
                || task.getRestoreOptions().getCommonOptions()
                .getRestoreToDisk() || (appId == 106 && task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
                || (appId == 134 && cloudAppsInstanceType == CloudAppsInstanceType.GOOGLE_DRIVE)) {
            if (appId == 106) {
                // A positive browse VM client id that belongs to an end user gets the
                // destination-only panel, and isEndUserForVSA then suppresses the user account
                // rows.
                int vsaClientId = VSARestoreUtilities.getBrowseVMClientId(task);
                if (vsaClientId > 0 && VSARestoreUtilities.isEndUserForVSA(vsaClientId, task.getContext())) {
                    isEndUserForVSA = true;
                    generalPanel = new EndUserRestoreDestinationPanel(task);
                } else {
                    generalPanel = new RestoreOptionPanel(task);
                }
            }
            else {
                generalPanel = new RestoreOptionPanel(task);
            }
            task.setDialog(getTaskDialog());
            if (appId == 106) {
                // A fixed help id for file-level restores of id 106; the disk or VM path below
                // takes the help id from the panel instead.
                getTaskDialog().setVsaTaskHelpId("-VSA-FileRestore");
            }
        } else if (GUIMessage.isFileSystemIDA(appId) && isFileSystemLiveSync) {
            // Live sync file systems; the dialog's help id comes from the panel just built.
            generalPanel = new FileSystemLiveSyncPanel(task);
            getTaskDialog().setLiveSyncFsTaskHelpId(((FileSystemLiveSyncPanel) generalPanel).getLiveSyncFsHelpId());
        } else if (appId == 8 || appId == 14 ||
                appId == 54 || GUIMessage.isArchiver(appId) ||
                GUIMessage.isXchangeDMA(appId) || appId == 35 ||
                appId == 44 || appId == 55 ||
                appId == 82 || appId == 137 || (appId == 134 && cloudAppsInstanceType == CloudAppsInstanceType.GOOGLE_MAIL)) {
            // Ids 8, 14, 54, 35, 44, 55, 82 and 137, archiver and DMA types, and GOOGLE_MAIL under
            // 134 all share this panel.
            generalPanel = new ExchangeRestoreOptionPanel(task);
        } else if (appId == 41) {
            generalPanel = new ADRestoreOptionPanel(task);
        } else if (GUIMessage.isNotesDoc(appId)) {
            generalPanel = new NotesDocumentRestoreOptionPanel(task);
        } else if (GUIMessage.isSharePointDoc(appId) || (appId == 69)) {
            generalPanel = new SharePointDocRestoreOptionPanel(task);
        } else if (appId == 69) {
        } else if (appId == 106) {
        	// The dialog's OK button is passed only when a task dialog exists.
        	generalPanel = new RestoreVMOptionsPanel(task, virtualServerInstanceInfo, getTaskDialog() != null ? getTaskDialog().getOkButton() : null);
        	getTaskDialog().setVsaTaskHelpId(((RestoreVMOptionsPanel) generalPanel).getVsaTaskHelpId());
        } else if (appId == 128 && task.getRestoreOptions().getDocumentumOption().getDocViewRestore()) {
            generalPanel = new DocumentumDocViewRestoreOptionPanel(task);
        } else {
            // An unmatched id shows an error, and this branch does not assign generalPanel.
            String msg = RestoreStringBank.No_dialog_is_defined_for_this_AppType_7.getI18n() + " " + appId;
            Utilities.showErrorMessage(msg + RestoreStringBank._Please_forward_this_message_to_developer6.getI18n(), RestoreStringBank.Unknown_AppType_Error.getI18n());
        }
    }
        // The helpers exist only if getMainTabs ran first, so they receive the panel just built.
        if (sharePointRestoreTaskUtilOld != null) {
            sharePointRestoreTaskUtilOld.setGeneralPanel(generalPanel);
        }
        if (sharePointRestoreTaskUtilNew != null) {
            sharePointRestoreTaskUtilNew.setGeneralPanel(generalPanel);
        }

        if(showDataAndLogPanel()) {
            // Kept in a field so validation includes it and so its note row can be appended after
            // the layout is filled.
            dbRestoreDataSelectionPanel = new DBRestoreDataSelectionPanel(task);
            LayoutUtils.addRow(generalPanel, new JComponent[] {dbRestoreDataSelectionPanel.getLogOnlyCb()}, GridBagConstraints.FIRST_LINE_END, GridBagConstraints.NONE);
        }
        if (isShowUserAccount(appId)) {
            boolean showUserAccount = true;

            // For id 106 the user account panel is hidden or shown by client version and browse
            // mode. showUserAccount starts true and only the rules below clear it.
            if (appId == 106) {
                boolean earlyReleaseDialog = false;
            	// Block-level replication, or replication from an AZURE, AZURE_V2 or AZURE_STACK
            	// source, turns on the dialog's early release feature.
            	if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
                    earlyReleaseDialog = true;
                } else if (virtualServerInstanceInfo != null && RestoreTaskUtil.isReplicationTask(task) && (virtualServerInstanceInfo.getVendor() == VSVendor.AZURE || virtualServerInstanceInfo.getVendor() == VSVendor.AZURE_V2 || virtualServerInstanceInfo.getVendor() == VSVendor.AZURE_STACK)) {
                    earlyReleaseDialog = true;
                }
            	
                VSVendor destinationVendor = task != null && task.getRestoreOptions() != null ? task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() : VSVendor.NONE;
                VSVendor sourceVendor = virtualServerInstanceInfo != null ? virtualServerInstanceInfo.getVendor() : VSVendor.NONE;
                if (earlyReleaseDialog && task != null && getTaskDialog() != null) {
                	getTaskDialog().setEarlyReleaseFeature(true);
                }
                // Clients at REL_10_0 or later hide the panel for volume browse, and for disk
                // browse with VIRTUAL_MACHINE, INSTANT_VM or DISK_ATTACH restores. Older clients
                // show it only for file browse on a RestoreOptionPanel whose destination proxy
                // passes the version check.
                if (ClientsUtil.getInstance(task.getContext()).getClientVersion(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) >= GalaxyRelease.REL_10_0.getEnumValue()) {
                    if (task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse()) {
                        showUserAccount = false;
                    } else {
                        if (task.getRestoreOptions().getVirtualServerRstOption()
                                .getIsDiskBrowse() && (task.getRestoreOptions()
                                .getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE || task.getRestoreOptions()
                                .getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM || task.getRestoreOptions()
                                .getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH)) {
                            showUserAccount = false;

                        }
                    }
                } else {
                    if ((generalPanel instanceof RestoreOptionPanel) && task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
                        showUserAccount = ((RestoreOptionPanel) generalPanel).isVSADestProxy100orRecent(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId());
                    } else {
                        showUserAccount = false;

                    }
                }
            }
            // Copy-to restores never show the user account rows, whatever the id 106 rules
            // decided.
            if(isCopyToOperation) {
            	showUserAccount = false;
            }
            if (showUserAccount && !isEndUserForVSA) {
                // A resubmitted job with a stored password copies it into the confirm field, so
                // the pair matches without retyping.
                if (task.isResubmitJob() && task.getRestoreOptions().getImpersonation().getUser().getPassword() != null) {
                    task.getRestoreOptions().getImpersonation().getUser().setConfirmPassword(task.getRestoreOptions().getImpersonation().getUser().getPassword());

                }
                userAccountPanel = new UserAccountPanel(task);
                LayoutUtils.addRow(generalPanel, userAccountPanel.getPanel(), true);
                if (generalPanel instanceof RestoreOptionPanel) {
                    // Unix file systems hand over the whole UserAccountPanel; every other type
                    // hands over only its inner panel.
                    if (GUIMessage.isUnixFileSystem(appId)) {
                        ((RestoreOptionPanel) generalPanel).setImpersonateUserPanel(userAccountPanel);
                    } else {
                        ((RestoreOptionPanel) generalPanel).setImpersonateUserPanel(userAccountPanel.getPanel());
                    }
                }
                // Hidden for restore to Exchange, but still created, so isUserInputValid still
                // validates it.
                if (task.getRestoreOptions().getCommonOptions().getRestoreToExchange()) {
                    userAccountPanel.getPanel().setVisible(false);
                }
            }
        }

        // Only GridBagLayout panels get the filler; the log-only note row is appended after it, so
        // it sits below the filler.
        if (generalPanel.getLayout() instanceof GridBagLayout)
            LayoutUtils.fillRemaining(generalPanel);
        if(dbRestoreDataSelectionPanel != null)
            LayoutUtils.addRow(generalPanel, dbRestoreDataSelectionPanel.getNoteForLogOnlyCb(), true);
        return generalPanel;
    }

    private boolean showDataAndLogPanel() {
    	// shows the log-only checkbox only for restore to disk of app type 125
    	if(task.getRestoreOptions().getCommonOptions().getRestoreToDisk() && 125 == task.getSourceAppId().getApplicationId())
    		return true;
        return false;
    }

    /**
     * Expects at least one task association; the first one's backup set name decides the Hadoop
     * app type.
     */
    private HadoopAppType getHadoopAppType() {
        GenericEntity bsEntity = (GenericEntity) task.getTaskInfo().getAssociations().get(0);
        HadoopAppType hadoopAppType =
                DistributedClientUtils.getHadoopAppType(bsEntity.getBackupsetName());
        return hadoopAppType;
    }

    /**
     * Copies the map values in tab order. The caller must have checked that advancedTabs is not
     * null.
     */
    private List<JComponent> getAdvancedPanels() {
        return new ArrayList<JComponent>(advancedTabs.values());
    }

    @Override
    public boolean isUserInputValid() {
        ValidationResult result = new ValidationResult();
        boolean isMsgVisible = true;
        if (generalPanel != null) {
            // The VM options panel is checked first and returns at once, before any messages are
            // gathered.
            if (generalPanel instanceof RestoreVMOptionsPanel) {
            	if(!((RestoreVMOptionsPanel) generalPanel).isUserInputValid()) {
            		boolean isSuccess = false;
            		return isSuccess;
            	}
            }
            if (generalPanel instanceof BindingPanel) {
                addValidationMessages(result, (BindingPanel) generalPanel);
                // The general panel's visibility setting decides whether the data selection and
                // user account panels are checked, and whether the error dialog is shown.
                isMsgVisible = ((BindingPanel) generalPanel).isShowErrorMessage();
                // For live sync with visible messages, selects tab 1 when editing or resubmitting,
                // otherwise tab 0.
                if (isMsgVisible && isFileSystemLiveSync && getTaskDialog() != null && this.getTaskDialog().getTabbedPane() != null) {
                    this.getTaskDialog().getTabbedPane()
                            .setSelectedIndex(task.isEditing() || task.isResubmitJob() ? 1 : 0);
                }
                if(isMongoDB){
                    if(!((BindingPanel) generalPanel).isUserInputValid())
                        return false;
                }
            }
            if(isMsgVisible) {
	            if (dbRestoreDataSelectionPanel != null) {
	            	addValidationMessages(result, dbRestoreDataSelectionPanel);
	            }
            }
            // UserAccountPanel is a BindingPanel, as the call to addValidationMessages requires;
            // its visibility setting then replaces the general panel's.
            if (isMsgVisible && userAccountPanel != null) {
                addValidationMessages(result, userAccountPanel);
                isMsgVisible = ((BindingPanel) userAccountPanel).isShowErrorMessage();
                if (isMsgVisible && isFileSystemLiveSync && getTaskDialog() != null && this.getTaskDialog().getTabbedPane() != null) {
                    this.getTaskDialog().getTabbedPane()
                            .setSelectedIndex(task.isEditing() || task.isResubmitJob() ? 1 : 0);
                }
            }
        }
        // Advanced panels are validated whatever isMsgVisible holds.
        if (advancedTabs != null) {
            List<JComponent> panels = getAdvancedPanels();
            for (JComponent comp : panels) {
                if (comp instanceof BindingPanel) {
                    addValidationMessages(result, (BindingPanel) comp);
                }
            }
        }
        if (restoreFilterPanel != null) {
            addValidationMessages(result, restoreFilterPanel);
        }
        // Warnings block as well as errors. An empty result is still set so that earlier messages
        // are cleared.
        if (result.size() > 0) {
            setShowErrorDialog(isMsgVisible);
            validationResultModel.setResult(result);
            if (validationResultModel.hasErrors() || validationResultModel.hasMessages()) {
                return false;
            }
        } else {
            validationResultModel.setResult(result);
        }
        if (sharePointRestoreTaskUtilOld != null && !sharePointRestoreTaskUtilOld.isUserInputValid()) {
            return false;
        }
        if (sharePointRestoreTaskUtilNew != null) {
        	// When no messages were gathered, the error dialog is switched off before the new
        	// SharePoint helper runs its own check.
        	if(result.size() <= 0)
        		this.setShowErrorDialog(false);
			if (!sharePointRestoreTaskUtilNew.isUserInputValid()) {
				return false;
			}
        }
        if (generalPanel != null && generalPanel instanceof RestoreOptionPanel
                && !((RestoreOptionPanel) generalPanel).isUserInputValid()) {
            return false;
        }
        if (generalPanel != null && generalPanel instanceof DocumentumDocViewRestoreOptionPanel
                && !((DocumentumDocViewRestoreOptionPanel) generalPanel).isUserInputValid()) {
            return false;
        }
        if (searchTaskPanel != null && RestoreTaskUtil.isSearchTask(task)) {
            if (!((SearchTaskOptionsPanel) searchTaskPanel).isUserInputValid()) {
                return false;
            }
        }
        if (generalPanel != null && generalPanel instanceof SalesforceRestoreOptionsPanel) {
            // The Salesforce panel's confirmations run only after all field validation has passed.
            if (!((SalesforceRestoreOptionsPanel) generalPanel).showConfirmations()) {
                return false;
            }
        }

		// A multi-node restore for a non-MongoDB task needs at least one data access node in the
		// backup configuration.
		if (!isMongoDB && task.getRestoreOptions().getDistributedAppsRestoreOptions().getIsMultiNodeRestore()
				&& task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration()
						.getBackupDataAccessNodes().size() <= 0) {
			Utilities.showErrorMessage(IdaStringBank.Data_Access_nodes_Error.getI18n());
			return false;
		}
        // Only non-policy replication tasks on a virtual server IDA defer to the superclass check;
        // every other task that reaches here is valid.
        if (!task.isPolicy() && RestoreTaskUtil.isReplicationTask(task) && GUIMessage.isVirtualServerIDA(task.getSourceAppId().getApplicationId())) {
            return super.isUserInputValid();
        }
        return true;
    }

    private void addValidationMessages(ValidationResult result, BindingPanel comp) {
        // The panel gets the shared result before validateUserInput runs, which lets one
        // ValidationResult collect messages from several panels.
        comp.setValidationResult(result);
        comp.validateUserInput();
    }

    @Override
    public void updateCVTaskWithUserInput() {
        if (generalPanel instanceof BindingPanel) {
            ((BindingPanel) generalPanel).updateCVTask();
        }
        
        if(mongoDBRecoverPanel != null) {
            mongoDBRecoverPanel.updateCVTask();
        }

        if (restoreFilterPanel != null) {
            restoreFilterPanel.updateCVTask();
        }
        if (sharePointRestoreTaskUtilOld != null) {
            sharePointRestoreTaskUtilOld.updateDataWithUserInput();
        }
        if (sharePointRestoreTaskUtilNew != null) {
            sharePointRestoreTaskUtilNew.updateDataWithUserInput();
        }
        if(hanaCloneOptionPanel != null) {
            hanaCloneOptionPanel.updateCVTask();
        }
        // Both the source and filter item lists pass through convertToStrings, which only changes
        // them for SQL types and id 134.
        task.getRestoreOptions().getFileOption().setSourceItem(this.convertToStrings(task.getRestoreOptions().getFileOption().getSourceItem()));
        task.getRestoreOptions().getFileOption().setFilterItem(this.convertToStrings(task.getRestoreOptions().getFileOption().getFilterItem()));
        int appType = task.getSourceAppId().getApplicationId();
        // For id 64 without multi-node restore, the destination app type id defaults to 64 only
        // when it is not already positive.
        if(appType == 64 && !task.getRestoreOptions().getDistributedAppsRestoreOptions().getIsMultiNodeRestore())//provide destapptypeid
        {
            if(task.getRestoreOptions().getQrOption().getDestAppTypeId() <= 0)
                task.getRestoreOptions().getQrOption().setDestAppTypeId(64);
        }
        //Provide destApp type ID for cloud apps
        else if(appType == 134){
            // Restore to file system takes the destination app type from the destination client's
            // OS: 33 for Windows, 29 otherwise. A client not found in the tree leaves the value
            // unchanged.
            if(task.getRestoreOptions().getCloudAppsRestoreOptions().getCloudStorageRestoreOptions().getRestoreToFileSystem()){
            	int clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
                ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(clientId);
                if (clientNode != null) {
                    task.getRestoreOptions().getQrOption().setDestAppTypeId(clientNode.isWindowsOS() ? 33 : 29);
                }
            }
            else
                task.getRestoreOptions().getQrOption().setDestAppTypeId(134);
        }
        // Pre/post options are cleared whenever the destination is a cloud storage client, even if
        // they were set earlier.
        if(isFsToCloudStorageRestore){
        	task.getCommonOpts().setPrePostOpts(null);
        }
    }

    /**
     * For SQL types, the toString of each element is copied until the first element that is
     * already a String. For example, [e1, e2] gives [e1.toString(), e2.toString()], while a list
     * starting with a String comes back as it was. Id 134 converts every element, and other types
     * return the list unchanged.
     */
    private List<String> convertToStrings(List fileFilter) {
        int appType = task.getSourceAppId().getApplicationId();
        if(GUIMessage.isSqlAppType(appType) || GUIMessage.isSqlServerAppType(appType)){
            if(fileFilter.size() > 0){
                List<String> list = new ArrayList<String>();
                for (Object obj : fileFilter) {
                    if (obj instanceof String)
                        break;
                    list.add(obj.toString());
                }
                // An empty result, which happens when the first element is a String, returns the
                // original list.
                if(list.size() > 0)
                    return list;
                else
                    return  fileFilter;
            }
            else return  fileFilter;
        }
        else if(appType == 134){
            List<String> tempList = new ArrayList<>();
            for (Object obj : fileFilter) {
                String path = obj.toString();
                tempList.add(path);
            }
            return tempList;
        }
            return  fileFilter;
    }

    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        if (advancedTabs != null) {
            List<JComponent> panels = getAdvancedPanels();
            for (JComponent comp : panels) {
                if (comp instanceof BindingPanel) {
                    ((BindingPanel) comp).updateCVTask();
                }
            }
        }
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        ValidationResult result = new ValidationResult();
        if (advancedTabs != null) {
            List<JComponent> panels = getAdvancedPanels();
            for (JComponent comp : panels) {
                if (comp instanceof BindingPanel) {
                    addValidationMessages(result, (BindingPanel) comp);
                }
            }
        }
        // As in the main dialog, warnings block as well as errors, and an empty result clears
        // earlier messages.
        if (result.size() > 0) {
            validationResultModel.setResult(result);
            if (validationResultModel.hasErrors() || validationResultModel.hasMessages()) {
                return false;
            }
        } else {
            validationResultModel.setResult(result);
        }
        if(ibmLogOuptutPanel != null && !ibmLogOuptutPanel.isUserInputValid())
            return false;
        if(multiNodePanel!=null && !multiNodePanel.isUserInputValid())
            return false;
        return true;
    }

	@Override
	public void enableDisableComponents() {
		// intentionally empty
	}

    /**
     * The advanced button is fetched before the app id is checked, so a task dialog must exist
     * whenever getMainTabs runs. Each call builds a new helper.
     */
    private void createSharePointTabs(List<Enum> mainTab) {
        int clientAppID = task.getSourceAppId().getApplicationId();
        boolean isOfflineMiningRestore =
                task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore();
        boolean is90OrUpgraded = task.getRestoreOptions().getSharePointRstOption().getIs90OrUpgradedClient();
        JButton advancedButton = getTaskDialog().getAdvancedButton();
        // When is90OrUpgradedClient is false, SharePoint doc types and id 69 get
        // SharePointRestoreTaskUtil; when it is true, they get SharePointRestoreTaskUtilOld.
        if(!is90OrUpgraded && (GUIMessage.isSharePointDoc(clientAppID) || clientAppID == 69)) {
            sharePointRestoreTaskUtilNew =
                    new SharePointRestoreTaskUtil(task, getTaskDialog());
            sharePointRestoreTaskUtilNew.createTabs();
            mainTab.addAll(sharePointRestoreTaskUtilNew.getMainTabs());
            // Offline mining restores disable the advanced button.
            if (isOfflineMiningRestore) {
                if (advancedButton != null) {
                    advancedButton.setEnabled(false);
                }

            }
        }
        else if (GUIMessage.isSharePointDoc(clientAppID) || clientAppID == 69) {
            sharePointRestoreTaskUtilOld =
                    new SharePointRestoreTaskUtilOld(task, getTaskDialog());
            sharePointRestoreTaskUtilOld.createTabs();
            mainTab.addAll(sharePointRestoreTaskUtilOld.getMainTabs());
            if (isOfflineMiningRestore) {
                if (advancedButton != null) {
                    advancedButton.setEnabled(false);
                }

            }
        }
    }

    @Override
    public String getTitle(Enum selected) {
        if (sharePointRestoreTaskUtilOld != null && sharePointRestoreTaskUtilOld
                .containsTitle(selected)) {
            return EnumUtil.getI18n(selected);
        }
        if (sharePointRestoreTaskUtilNew != null && sharePointRestoreTaskUtilNew
                .containsTitle(selected)) {
            return EnumUtil.getI18n(selected);
        }
        
        return super.getTitle(selected);
    }

    private boolean isShowUserAccount(int appId) {
        // Ids 64, 134, 135 and 38 return false at once. The final OR then forces true for DB2,
        // Oracle, SAP, Sybase and id 125, whatever the checks before it decided.
        boolean showUserAccount = false;
        if (appId ==  64 || appId ==  134 || appId ==  135 || appId == 38) {
        	return showUserAccount;
        }
        // Covers hardware revert capable types, Unix app types, and id 90 or NotesDoc ids on Unix
        // clients; only Unix file systems on 10-or-newer clients are shown inside this branch.
        if (RestoreTaskUtil.showHardwareRevertCapability(appId) || GUIMessage.isUnixAppType(appId) ||
                (ClientsUtil.getInstance(task.getContext())
                        .isUnixClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) && (appId == 90 || GUIMessage.APPGRP_NotesDoc.isIdExists(appId)))) {
            if (GUIMessage.isUnixFileSystem(appId) && ClientsUtil.getInstance(task.getContext())
                    .is10OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())) {
                showUserAccount = true;
            }
            else {
                showUserAccount = false;
            }
            // Volume-level restores of Unix app types never show it from this branch.
            if (RestoreTaskUtil.isVolumeLevelRestore(task) && GUIMessage.isUnixAppType(appId)) {
                showUserAccount = false;
            }
        }else if (RestoreTaskUtil.showImpersonateUserIDPanel(appId) || (RestoreTaskUtil
                .isNASTurboBackupSet(task))) {
            showUserAccount = true;
        }

        return showUserAccount || GUIMessage.isDB2AppType(appId)
                || GUIMessage.isOracleAppType(appId) || GUIMessage.isSAPApptype(appId) ||
                GUIMessage.isSybaseAppType(appId) || 125 == appId;
    }

    /**
     * Requires id 135 and a source client at 11 or newer; the clone flag, the HANA general panel
     * and the catalog tab all depend on it.
     */
    private boolean isSapHanaRestoreApplicable() {
        return task.getSourceAppId().getApplicationId() == 135
                && ClientsUtil.getInstance(task.getContext())
                .is11OrMoreRecentClient(task.getSourceAppId().getClientId());
    }
}
