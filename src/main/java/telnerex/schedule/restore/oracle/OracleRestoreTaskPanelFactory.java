/*
 * Builds the panels and tab lists of the Oracle restore task dialog. It picks which tabs appear,
 * and which panel fills each one, from flags read off the task once in the constructor (instant
 * clone, live sync, standalone data masking, logical dump) plus the source application id and the
 * restore options. The dialog asks for the restore-type pre-main step, then the main tabs through
 * getMainTabs and createPanel, then the advanced tabs through getAdvancedTabs, which fills the
 * inherited advancedTabs map that createPanel serves from afterwards. Panels built along the way
 * are kept in fields so the validate and update methods can walk them, and most of those checks
 * skip a field that is still null. The general panel must exist before the table restore, advanced
 * options, customize-script and main pre/post tabs, which cast and read it.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.ida.db.DataMaskingStandAloneOptionsPanel;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.sap.SapStringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.App.DataExportFormat;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestorePrePostPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.mysql.MySqlPostgreRedirectPanel;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsData.OracleRestoreType;
import telnerex.schedule.restore.oraclerac.RACInstanceStreamPanel;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Oracle restore factory on top of DbRestoreTaskPanelFactory; createDataObject sets
 * dbRestoreOptionsData to an OracleRestoreOptionsData, which every cast of that field below
 * depends on.
 */
public class OracleRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {

    /**
     * Key of the main stream tab; createPanel also looks up its localized text to find an existing
     * tab with that title in the dialog.
     */
    public static final Enum STREAM = StringBank.STREAM;

    /**
     * Keys used in advancedTabs; in this class DUPLICATE is only ever removed from the map, never
     * put into it.
     */
    private static final Enum CTRL_SP_FILES = StringBank.CTRL_AND_SP_FILES;
    private static final Enum DUPLICATE = StringBank.DUPLICATE;
    private static final Enum TABLE_RESTORE = OracleStringBank.Table_Restore;
    private static final Enum CUSTOMIZE_SCRIPT = OracleStringBank.CUSTOMIZE_RMAN_SCRIPT;
    private static final Enum ADVANCED_OPTIONS = OracleStringBank.Advanced_Options;

    /**
     * Built by the clone, table-view and default branches of getAdvancedTabs, and the source of
     * the recover, combined and control/SP file sub-panels; the live sync branch never builds it.
     */
    private OracleAdvancedOptionsPanel optionsPanel;
    /**
     * Built only by the default branch of getAdvancedTabs and shown under a different key by
     * addMoreAdvancedTabs depending on isDuplicateCBEnabled: Duplicate DB Options in one mode,
     * Redirect REDO log files in the other.
     */
    private OracleAdvancedDuplicateOptionsPanel duplicateOptionsPanel;
    /**
     * Set by the live sync branch, or by the default branch when isRedirectTabApplicable holds and
     * cleared to null when it does not, so a panel from an earlier call is not validated or
     * updated.
     */
    private OracleRedirectTabbedPane redirectPanel;
    private MySqlPostgreRedirectPanel volumeLevelredirectPanel;
    /**
     * Both PDB fields are set to null when their tab is not applicable, so
     * isUserInputValidInAdvancedDialog only checks panels the current tab list actually shows.
     */
    private OraclePDBClonePanel pdbClonePanel;
    private OraclePDBCloneAuxilaryPanel auxilaryPanel;
    /**
     * Created lazily by the first STREAM request and then reused; it is also handed to the general
     * panel, whichever type that is.
     */
    private RACInstanceStreamPanel rACInstanceStreamPanel;
    /**
     * Filled either by the main pre/post tab of an instant clone or by the advanced tabs; reset
     * when the destination combo fires and on each addMoreAdvancedTabs call after the first.
     */
    private RestorePrePostPanel restorePrePostPanel;
    private OracleCustomizeScriptPanel oracleCustomizeScriptPanel;
    private OracleCloneEnvOptionsPanel cloneEnvPanel;
    /**
     * Stays true until the first addMoreAdvancedTabs call, so the pre/post panel is not reset
     * while the advanced tabs are first being built.
     */
    private boolean isFirst = true;
    private boolean iscreateClone = false;
    /**
     * General-tab panel for archive or dump restores; its presence decides whether the archive
     * branch of isUserInputValid checks anything.
     */
    private DBArchiveRestoreOptionsPanel dbArchiveRestoreOptionsPanel;
    private DataMaskingStandAloneOptionsPanel dataMaskingStandAloneOptionsPanel;
    /**
     * These three flags are fixed by the constructor and steer tab, title and validation choices
     * throughout.
     */
    private boolean isLiveSync = false;
    private boolean isDataMaskingStandAlone = false;
    private boolean isLogicalDump = false;
    /**
     * Cached by isAdvancedSupported and read by getAdvancedTabs; if isAdvancedSupported has not
     * run yet it is null, which the archive branch treats as not PARQUET and so adds the import
     * options tab.
     */
    private DatabaseArchiveOptions dbArchiveOptions;

    /**
     * Reads every mode flag from the task once. Creating a site replication task also changes the
     * task itself: it gets a schedule pattern and has sync restore switched on.
     */
    public OracleRestoreTaskPanelFactory(CVTask task) {
        super(task);
        if (task.getRestoreOptions().getOracleOpt().getCloneEnv()){
            iscreateClone = true;
        }
        // An edited task keeps the live sync flag it was saved with; a new task is live sync only
        // when its sub-task is site replication.
        if(task.isEditing() && task.getRestoreOptions().getCommonOptions().getSyncRestore()){
            isLiveSync = true;
        } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION) {
            // Writing the pattern and the sync-restore option here means code that reads the task
            // later sees it as live sync, not just this factory.
            task.getJob().setPattern(CommonTaskUtil.createPattern(task));
            task.getRestoreOptions().getCommonOptions().setSyncRestore(true);
            isLiveSync = true;
        }

        // The getter taking false is checked for null before the no-argument getter reads the
        // standalone flag; the dump options check below follows the same pattern.
        if(task.getRestoreOptions().getDbDataMaskingOptions(false) !=null && task.getRestoreOptions().getDbDataMaskingOptions().getIsStandalone()) {
            isDataMaskingStandAlone = true;
        }

        if(task.getRestoreOptions().getDbDumpOptions(false)!=null && task.getRestoreOptions().getDbDumpOptions().getEnabled()) {
            isLogicalDump = true;
        }
    }

    public boolean isLiveSync() {
        return isLiveSync;
    }

    public boolean isDataMaskingStandAlone() {
        return isDataMaskingStandAlone;
    }

    @Override
    protected void createDataObject() {
        // Builds the Oracle data object and then fills its fields from the Oracle instance that
        // RestoreTaskUtil resolves for the task.
        dbRestoreOptionsData = new OracleRestoreOptionsData(task);
        ((OracleRestoreOptionsData) dbRestoreOptionsData).initFieldsFromInstance(RestoreTaskUtil.getOracleInstance(task));
    }

    @Override
    public boolean isAdvancedSupported() {
        // Side effect: refreshes the cached dbArchiveOptions. XML export and standalone masking
        // both turn off the advanced dialog; anything else is decided by the parent.
        dbArchiveOptions = RestoreTaskUtil.getDbArchiveSubcleintOptions(task);
        if(dbArchiveOptions != null && dbArchiveOptions.getDataExportFormat() == DataExportFormat.XML)
            return false;
        if(isDataMaskingStandAlone){
            return false;
        }
        return super.isAdvancedSupported();
    }


    @Override
    public List<Enum> getMainTabs() {
        // Tabs come in this order: General; Clone Options, plus the pre/post tab for source
        // application 22 when cloning; Stream for application 80 outside standalone masking; Table
        // Restore and Advanced Options for a table-view restore that is not a DB archive restore;
        // Redirect for a volume-level restore of application 22. The instant-clone check reads the
        // task's source app id, while the later checks read the data object's.
        List list = new ArrayList();
        list.add(StringBank.GENERAL);
        if (iscreateClone){
            list.add(StringBank.CloneOptions);
            if(22 == task.getSourceAppId().getApplicationId()){
                list.add(ComponentsStringBank.Pre26Post);
            }
        }
        if (dbRestoreOptionsData.getSourceAppIdItem().getApplicationId() == 80 && !isDataMaskingStandAlone) {
            // A new task always gets the stream tab. An edited task gets it only when its
            // destination client is marked pseudo RAC; for example, a destination client id of 0
            // or a client missing from the tree means no stream tab.
            if (!task.isEditing()) {
                list.add(STREAM);
            } else {
                int clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
                if (clientId != 0) {
                    ClientsNode clientsNode = ClientsNode.instance(getContext());
                    ClientNode clientNode = (ClientNode) clientsNode.getChildOfId(clientId);
                    if (clientNode != null && clientNode.isClientMarkedPsuedoRac()) {
                        list.add(STREAM);
                    }
                }
            }
        }
        if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
            if (((OracleRestoreOptionsData) dbRestoreOptionsData).getTableViewRestore()) {
                list.add(TABLE_RESTORE);
                list.add(ADVANCED_OPTIONS);
            }
        }
        if (dbRestoreOptionsData.getSourceAppIdItem().getApplicationId() == 22){
            if(task.getRestoreOptions().getVolumeRstOption(false) != null &&
                    task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {
                list.add(ComponentsStringBank.Redirect);
            }
        }
        return list;
    }

    @Override
    public List<Enum> getPreMainSteps() {
        // The only pre-main step is the restore type choice, which createPanel answers with an
        // OracleRestoreTypePanel.
        return Arrays.asList(RestoreStringBank.Restore_Type);
    }

    @Override
    protected void createGeneralPanel() {
        // The local variable shadows the field with the Oracle-typed cast of the same object.
        OracleRestoreOptionsData dbRestoreOptionsData = (OracleRestoreOptionsData) this.dbRestoreOptionsData;

        OracleRestoreOptionsHelper helper = getHelper(dbRestoreOptionsData);
        // A new helper is passed to the panel; the instance root node is injected before initPanel
        // runs, so it is in place while the panel initializes.
        generalPanel = new OracleRestoreOptionsPanel(task, dbRestoreOptionsData, helper, getTaskDialog(), iscreateClone);

        injectVariables((OracleRestoreOptionsPanel) generalPanel, helper);

        ((OracleRestoreOptionsPanel) generalPanel).initPanel();
    }

    @Override
    public JComponent createPanel(Enum e) {
        // Precedence for the General tab: archive or dump restore first, then live sync, then
        // standalone masking, then the full Oracle options panel. So an archive restore of a live
        // sync task still gets the archive panel.
        if (e.equals(StringBank.GENERAL)) {
            if (task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() || task.getRestoreOptions().getDbDumpOptions().getEnabled()) {
                dbArchiveRestoreOptionsPanel = new DBArchiveRestoreOptionsPanel(task, (OracleRestoreOptionsData) dbRestoreOptionsData, trigger);
                return dbArchiveRestoreOptionsPanel;
            }else
            if(isLiveSync){
                OracleRestoreOptionsData dbRestoreOptionsData = (OracleRestoreOptionsData) this.dbRestoreOptionsData;
                OracleRestoreOptionsHelper helper = getHelper(dbRestoreOptionsData);
                // Assigned to generalPanel so the STREAM setup and isUserInputValid work with the
                // live sync panel.
                generalPanel = new OracleLiveSyncGeneralPanel(task, dbRestoreOptionsData, helper, getTaskDialog());
                return generalPanel;
            }else if(isDataMaskingStandAlone){
                // Once this field is non-null, isUserInputValid and updateCVTaskWithUserInput use
                // it in place of generalPanel.
                dataMaskingStandAloneOptionsPanel = new DataMaskingStandAloneOptionsPanel(task);
                return dataMaskingStandAloneOptionsPanel;
            }
            else{
                createGeneralPanel();
                return generalPanel;
            }
        } else if(e.equals(StringBank.CloneOptions)){
         // Kept in a field so isUserInputValid and updateCVTaskWithUserInput also cover the clone
         // environment options.
         cloneEnvPanel = new OracleCloneEnvOptionsPanel(task, (OracleRestoreOptionsData) dbRestoreOptionsData);
            return cloneEnvPanel;
        } else if (e.equals(RestoreStringBank.Restore_Type)) {
            // A new restore type panel is built on each request and is not kept.
            return new OracleRestoreTypePanel(task, (OracleRestoreOptionsData) dbRestoreOptionsData);
        } else if(e.equals(ComponentsStringBank.Pre26Post) && iscreateClone && 22 == task.getSourceAppId().getApplicationId() ){
            // Requires generalPanel to already be an OracleRestoreOptionsPanel. The listener
            // resets the pre/post panel whenever the destination combo fires, so its settings
            // follow the chosen destination.
            restorePrePostPanel = new RestorePrePostPanel(task, null);
            ((OracleRestoreOptionsPanel) generalPanel).destCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    restorePrePostPanel.resetAction();
                }
            });
            return restorePrePostPanel;
        }else if (e.equals(STREAM)) {

            // Removes any existing tab titled with the localized stream text before the stream
            // panel is returned, when a task dialog exists.
            if (getTaskDialog() != null) {
                String title = EnumUtil.getI18n(STREAM);
                int index = getTaskDialog().getTabbedPane().indexOfTab(title);
                if (index >= 0) {
                    getTaskDialog().getTabbedPane().removeTabAt(index);
                }
            }

            // Only the first request builds the panel; later requests return the same instance and
            // skip the node lookup.
            if (rACInstanceStreamPanel == null) {
                GenericEntity sourceAppIdItem = new GenericEntity();

                // Chooses whose tree node backs the stream panel. A client that fails
                // is11OrMoreRecentClient, or a new task, uses a copy of the source item; an edited
                // task on a newer client with a destination instance id above 0 uses the
                // destination instance. Every path sets subclient 0, so the lookup resolves to the
                // instance.
                if (!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())) {
                    sourceAppIdItem = new GenericEntity(dbRestoreOptionsData.getSourceAppIdItem());
                    sourceAppIdItem.setSubclientId(0);
                } else {
                    if (task.isEditing() && task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId() > 0) {
                        InstanceEntity destinationInstance = task.getRestoreOptions().getDestination().getDestinationInstance();
                        sourceAppIdItem = new GenericEntity();
                        sourceAppIdItem.setClientId(destinationInstance.getClientId());
                        sourceAppIdItem.setClientName(destinationInstance.getClientName());
                        sourceAppIdItem.setApplicationId(destinationInstance.getApplicationId());
                        sourceAppIdItem.setInstanceId(destinationInstance.getInstanceId());
                        sourceAppIdItem.setInstanceName(destinationInstance.getInstanceName());
                        sourceAppIdItem.setSubclientId(0);
                    } else {
                        sourceAppIdItem = new GenericEntity(dbRestoreOptionsData.getSourceAppIdItem());
                        sourceAppIdItem.setSubclientId(0);
                    }
                }

                ClientsNode clientsNode = ClientsNode.instance(getContext());
                // The node found for the item is cast to OInstanceNode before it is passed to the
                // stream panel.
                OInstanceNode instanceNode = (OInstanceNode) clientsNode.getTreeNodeOfAppIdItem(sourceAppIdItem);
                rACInstanceStreamPanel = new RACInstanceStreamPanel((OracleRestoreOptionsData) dbRestoreOptionsData, this.task, instanceNode, new LinkedHashMap<Enum, JComponent>(), 50);
                // A general panel of any other type does not receive the stream panel.
                if (generalPanel instanceof OracleRestoreOptionsPanel) {
                    ((OracleRestoreOptionsPanel) generalPanel).setRACInstanceStreamPanel(rACInstanceStreamPanel);
                } else if (generalPanel instanceof OracleLiveSyncGeneralPanel) {
                    ((OracleLiveSyncGeneralPanel) generalPanel).setRACInstanceStreamPanel(rACInstanceStreamPanel);
                }
            }
            return rACInstanceStreamPanel;
        } else if(e.equals(TABLE_RESTORE)) {
            // Both table restore and advanced options are sub-panels owned by the Oracle general
            // panel, so createGeneralPanel must have run first.
            return ((OracleRestoreOptionsPanel)generalPanel).getOracleTableRestoreOptionsPanel();
        } else if (e.equals(ADVANCED_OPTIONS)) {
            return ((OracleRestoreOptionsPanel)generalPanel).getAdvancedOptionsPanel();
        } else if (advancedTabs != null) {
            return advancedTabs.get(e);
        } else {
            return super.createPanel(e);
        }
    }

    private void injectVariables(OracleRestoreOptionsPanel panel, OracleRestoreOptionsHelper helper) {
        // Copies the instance root node prepared by the helper into the panel.
        panel.injectOInstanceRootNode(helper.getOInstanceRootNodeForInjection());
    }

    protected OracleRestoreOptionsHelper getHelper(OracleRestoreOptionsData dbRestoreOptionsData) {
        // Protected so a subclass can supply its own helper; each call creates a new helper for
        // the given data.
        return new OracleRestoreOptionsHelper(dbRestoreOptionsData);
    }

    public String getMainTitle() {
        // The main title uses the restore type currently chosen in the data object.
        return getMainTiltleHelper(false);
    }

    private String getMainTiltleHelper(boolean forPreMain) {
        String title = null;
        OracleRestoreType restoreType = ((OracleRestoreOptionsData) dbRestoreOptionsData).getOracleRestoreType();
        // The pre-main title forces UNKNOWN, so before a type is picked it falls back to the
        // generic Oracle restore options text unless the task is a table-view restore.
        if (forPreMain) {
            restoreType = OracleRestoreType.UNKNOWN;
        }
        if (isLiveSync) {
            if (task.getSourceAppId().getApplicationId() == 61) {
                title = RestoreStringBank.Sap_Oracle_Live_Sync_Options.getI18n();
            } else {
                title = RestoreStringBank.Oracle_Live_Sync_Options.getI18n();
            }
        } else if (task.getSourceAppId().getApplicationId() == 61) {
            if (task.getRestoreOptions().getOracleOpt().getTableViewRestore()) {
                title = SapStringBank.Oracle_Table_Restore_Options.getI18n();
            } else {
                title = SapStringBank.Oracle_Restore_Options.getI18n();
            }
        } else if(isDataMaskingStandAlone){
            title = RestoreStringBank.Oracle_Data_Maksing_Options.getI18n();
        } else{
            if (task.getRestoreOptions().getOracleOpt().getTableViewRestore()) {
                title = RestoreStringBank.Oracle_Table_Restore_Options.getI18n();
            } else if (restoreType == OracleRestoreType.IN_PLACE_RESTORE) {
                title = OracleStringBank.Oracle_In_Place_Restore_Options.getI18n();
            } else if (restoreType == OracleRestoreType.OUT_OF_PLACE_RESTORE) {
                title = OracleStringBank.Oracle_Out_Of_Place_Restore_Options.getI18n();
            } else if (restoreType == OracleRestoreType.RMAN_DUPLICATE_DB) {
                title = OracleStringBank.Oracle_Rman_Duplicate_Db_Options.getI18n();
            } else if (restoreType == OracleRestoreType.PDB_CLONE) {
                title = OracleStringBank.Oracle_Pdb_Clone_Options.getI18n();
            } else {
                title = RestoreStringBank.Oracle_Restore_Options.getI18n();
            }
        }

        if (iscreateClone) {
            // For an instant clone, each match of the localized restore-option text in the title
            // is replaced with the localized instant clone text.
            title = title.replaceAll(StringBank.RESTORE_OPTION.getI18n(), JobmanagerStringBank.Instant_Clone.getI18n());
        }

        title = title + " " + task.getSourceAppId().getClientIdNameItem().toString() + "  ";

        String instanceName = task.getSourceAppId().getInstanceIdNameItem().toString();
        if (instanceName != null) {
            title = title + " " + StringBank.SID_1.getI18n() + " " + instanceName + "  ";
        }

        return title;
    }


    @Override
    public String getPreMainTitle(Enum key) {
        // The key is ignored; every pre-main step gets the type-neutral title.
        return getMainTiltleHelper(true);
    }

    public String getTitle(String key) {
        // Maps the literal "advGeneral" and SCHEDULE_TYPE to localized labels; any other key comes
        // back unchanged as its own title.
        if (key.equals("advGeneral")) {
            return StringBank.GENERAL.getI18n();
        } else if (key.equals(SCHEDULE_TYPE)) {
            return RestoreStringBank.JOB_INITIATION.getI18n();
        } else {
            return key;
        }
    }

    @Override
    public String getAdvancedTitle() {
        // Precedence: live sync, then duplicate, then application 61, then every other case. In
        // every branch the SID part is added only when the instance name is non-blank; for
        // example, a duplicate restore with a blank instance name gives the duplicate title, " ",
        // the client name and two spaces.
        if (isLiveSync) {
            String title = RestoreStringBank.Oracle_Live_Sync_Advanced_Options.getI18n();
            if (task.getSourceAppId().getApplicationId() == 61) {
                title = RestoreStringBank.Sap_Oracle_Live_Sync_Advanced_Options.getI18n();
            }
            String instanceName = "";
            if (task.getSourceAppId().getInstanceIdNameItem().toString() != null && task.getSourceAppId().getInstanceIdNameItem().toString().trim().length() != 0) {
                instanceName = StringBank.SID_1.getI18n() + " " + task.getSourceAppId().getInstanceIdNameItem().toString();
            }
            String advOptionTitle = title + " " + task.getSourceAppId().getClientIdNameItem().toString()
                    + "  " + instanceName;
            return advOptionTitle;
        } else if(task.getRestoreOptions().getOracleOpt().getDuplicate()) {
            String instanceName = "";
            if (task.getSourceAppId().getInstanceIdNameItem().toString() != null && task.getSourceAppId().getInstanceIdNameItem().toString().trim().length() !=0) {
                instanceName = StringBank.SID_1.getI18n() + " " + task.getSourceAppId().getInstanceIdNameItem().toString();
            }

            String advOptionTitle = RestoreStringBank.Oracle_Duplicate_Options_Dialog_for_Client7.getI18n() + " "
                    + task.getSourceAppId().getClientIdNameItem().toString() + "  "
                    + instanceName;
            return advOptionTitle;
        } else if (task.getSourceAppId().getApplicationId() == 61) {
            String advOptionTitle = null;
            if (task.getRestoreOptions().getOracleOpt().getTableViewRestore()) {
                advOptionTitle = SapStringBank.Oracle_Table_Advanced_Restore_Options_for_Client7.getI18n() + " "
                        + task.getSourceAppId().getClientIdNameItem().toString()
                        + "  ";
            } else {
                advOptionTitle = SapStringBank.Oracle_Advanced_Restore_Options_for_Client7.getI18n() + " "
                        + task.getSourceAppId().getClientIdNameItem().toString() + "  ";
            }
            String instanceName = "";
            if (task.getSourceAppId().getInstanceIdNameItem().toString() != null && task.getSourceAppId().getInstanceIdNameItem().toString().trim().length() != 0) {
                instanceName = StringBank.SID_1.getI18n() + " " + task.getSourceAppId().getInstanceIdNameItem().toString();
            }
            return advOptionTitle +=instanceName;
        } else {
            String advOptionTitle = null;
            if (task.getRestoreOptions().getOracleOpt().getTableViewRestore()) {
                advOptionTitle = OracleStringBank.Oracle_Table_Advanced_Restore_Options_for_Client7.getI18n() + " "
                        + task.getSourceAppId().getClientIdNameItem().toString()
                        + "  ";
            } else {
                advOptionTitle = OracleStringBank.Oracle_Advanced_Restore_Options_for_Client7.getI18n() + " "
                        + task.getSourceAppId().getClientIdNameItem().toString() + "  ";
            }
            String instanceName = "";
            if (task.getSourceAppId().getInstanceIdNameItem().toString() != null && task.getSourceAppId().getInstanceIdNameItem().toString().trim().length() != 0) {
                instanceName = StringBank.SID_1.getI18n() + " " + task.getSourceAppId().getInstanceIdNameItem().toString();
            }
            return advOptionTitle +=instanceName;
        }
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        // A new map on each call; because LinkedHashMap keeps insertion order, tabs appear in the
        // order of the puts below. Re-putting an existing key replaces its panel but keeps its
        // first position.
        advancedTabs = new LinkedHashMap<Enum, JComponent>();
        if (iscreateClone) {
            // An instant clone gets only the Recover and Data Path tabs, and addMoreAdvancedTabs
            // is skipped for it below.
            optionsPanel = new OracleAdvancedOptionsPanel(trigger, task, (OracleRestoreOptionsData) dbRestoreOptionsData, getTaskDialog());
            advancedTabs.put(StringBank.RECOVER, optionsPanel.getRecoverPanel());
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, this.trigger));
        } else if (isLiveSync) {
            // Live sync gets a fixed set of tabs; Redirect always appears, and pre/post appears
            // only for app types that support it.
            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, this.trigger));
            if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId())) {
                advancedTabs.put(ComponentsStringBank.Pre26Post, restorePrePostPanel = new RestorePrePostPanel(task, this.trigger));
            }
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, this.trigger));
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, this.trigger));
            advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, this.trigger));
            advancedTabs.put(JOBRETRYTABTITLE, new JobRetryPanel(task, this.trigger));
            advancedTabs.put(ALERT, new AlertPanel(task, this.trigger, 4));
            redirectPanel = new OracleRedirectTabbedPane((OracleRestoreOptionsData) dbRestoreOptionsData);
            advancedTabs.put(ComponentsStringBank.Redirect, redirectPanel);
        } else if (task.getRestoreOptions().getOracleOpt().getTableViewRestore()) {
            // The table-view branch adds the advanced general tab only for Oracle app types; the
            // rest of its tabs are added in every case.
            if(GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId())){
                advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(task, this.trigger));
            }
            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, this.trigger));
            if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId())) {
                advancedTabs.put(ComponentsStringBank.Pre26Post, restorePrePostPanel = new RestorePrePostPanel(task, this.trigger));
            }
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, this.trigger));
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, this.trigger));
            advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, this.trigger));
            optionsPanel = new OracleAdvancedOptionsPanel(trigger, task, (OracleRestoreOptionsData) dbRestoreOptionsData, getTaskDialog());
            advancedTabs.put(StringBank.RECOVER, optionsPanel.getRecoverPanel());
            advancedTabs.put(ALERT, new AlertPanel(task, this.trigger, 4));
            if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getSourceAppId().getClientId()) && task.getSourceAppId().getApplicationId() != 61 && !task.getRestoreOptions().getOracleOpt().getTableViewRestore())
                advancedTabs.put(CUSTOMIZE_SCRIPT, oracleCustomizeScriptPanel = new OracleCustomizeScriptPanel(this, (OracleRestoreOptionsPanel) generalPanel, (OracleRestoreOptionsData) dbRestoreOptionsData, task));
        } else {
            // The default branch picks its first tab: none for a logical dump or a volume-level
            // restore, import options for a DB archive restore unless its export format is
            // PARQUET, otherwise the advanced general panel.
            if(isLogicalDump || task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()){
                // No general tab for logical dump or volume level restore.
            }
            else if (task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
              if (dbArchiveOptions == null || dbArchiveOptions.getDataExportFormat() != DataExportFormat.PARQUET){
                  advancedTabs.put(RestoreStringBank.ImportOptions, new DBArchiveImportOptionsPanel(this.task, this.trigger));
              }
            } else {
                advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(task, this.trigger));
            }
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, this.trigger));
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, this.trigger));
            advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, this.trigger));
            if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId())) {
                advancedTabs.put(ComponentsStringBank.Pre26Post, restorePrePostPanel = new RestorePrePostPanel(task, this.trigger));
            }
            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, this.trigger));
            advancedTabs.put(ALERT, new AlertPanel(task, this.trigger, 4));
            // The customize RMAN script tab is added only for a non-archive, non-dump restore of
            // an application other than 61, not table view, on a client that passes
            // is90OrMoreRecentClient.
            if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() && !isLogicalDump) {
                if (task.getSourceAppId().getApplicationId() != 61 && !task.getRestoreOptions().getOracleOpt().getTableViewRestore() && !task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getSourceAppId().getClientId()))
                    advancedTabs.put(CUSTOMIZE_SCRIPT, oracleCustomizeScriptPanel = new OracleCustomizeScriptPanel(this, (OracleRestoreOptionsPanel) generalPanel, (OracleRestoreOptionsData) dbRestoreOptionsData, task));
            }
            if (isPDBClone()) {
                pdbClonePanel = new OraclePDBClonePanel(task, this.trigger);
                advancedTabs.put(OracleStringBank.PDB_Clone, pdbClonePanel);
            } else {
                pdbClonePanel = null;
            }

            //show aux instance for PDB clone, or for recover with oracle iDA version 11.0 or more
            boolean isPdbPitEnabled = false;
            // Holds for Oracle app types on clients that pass is11OrMoreRecentClient; it is one of
            // the conditions for showing the auxiliary instance tab on a recover.
            if (GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()))
                isPdbPitEnabled = true;

             // The auxiliary instance tab appears for every PDB clone, or for a recover that is
             // not archive, dump or volume-level restore and meets isPdbPitEnabled.
             if (isPDBClone() || (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() && !isLogicalDump && isPdbPitEnabled && task.getRestoreOptions().getOracleOpt().getRecover() && !task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore())) {
                auxilaryPanel = new OraclePDBCloneAuxilaryPanel(task, this.trigger);
                advancedTabs.put(OracleStringBank.Auxiliary_Instance, auxilaryPanel);
            } else {
                auxilaryPanel = null;
            }

            if(isRedirectTabApplicable()) {
                redirectPanel = new OracleRedirectTabbedPane((OracleRestoreOptionsData) dbRestoreOptionsData);
                advancedTabs.put(ComponentsStringBank.Redirect, redirectPanel);
            } else{
                redirectPanel = null;
            }

            // The options panel is initialized after the branch ends; the duplicate panel is
            // initialized right here because the default branch is the only one that builds it.
            optionsPanel = new OracleAdvancedOptionsPanel(trigger, task, (OracleRestoreOptionsData) dbRestoreOptionsData, getTaskDialog());

            duplicateOptionsPanel = new OracleAdvancedDuplicateOptionsPanel(task, (OracleRestoreOptionsData) dbRestoreOptionsData, getTaskDialog());
            duplicateOptionsPanel.initAcordingToTask();
        }

        // Initializes the options panel from the task when the branch that ran built one.
        if (optionsPanel != null) {
            optionsPanel.initAcordingToTask();
        }

        // Only the default branch goes on to the option and duplicate tabs, and not for a logical
        // dump.
        if (!task.getRestoreOptions().getOracleOpt().getTableViewRestore() && !isLiveSync && !iscreateClone && !isLogicalDump) {
            addMoreAdvancedTabs();
        }

        // Returns the keys in insertion order; createPanel then serves each panel from
        // advancedTabs.
        return new ArrayList<Enum>(advancedTabs.keySet());
    }

    private boolean isPDBClone() {
        // Delegates to OracleRestoreOptionsHelper, which decides from the task alone.
        return OracleRestoreOptionsHelper.isPDBClone(task);
    }

    private void addMoreAdvancedTabs() {
        // In duplicate mode the Duplicate DB Options tab and the duplicate panel's recover panel
        // are shown. In normal mode the Redirect REDO log files, Options, Restore Options, control
        // file and Recover tabs are added, and a PDB clone leaves out the REDO, Restore Options
        // and control file tabs.
        if (((OracleRestoreOptionsData) dbRestoreOptionsData).isDuplicateCBEnabled()) {
            advancedTabs.remove(StringBank.OPTIONS_1.getI18n());
            advancedTabs.remove(StringBank.RESTORE_OPTION.getI18n());
            advancedTabs.remove(CTRL_SP_FILES);
            advancedTabs.remove(StringBank.RECOVER.getI18n());
            advancedTabs.put(ComponentsStringBank.Duplicate_DB_Options, duplicateOptionsPanel);
            advancedTabs.put(StringBank.RECOVER, duplicateOptionsPanel.getRecoverPanel());
        } else {
            advancedTabs.remove(StringBank.RECOVER.getI18n());
            advancedTabs.remove(DUPLICATE);
            if (!isPDBClone()) {
                advancedTabs.put(OracleStringBank.Redirect_REDO_LogFiles, duplicateOptionsPanel);
            }
            // A DB archive restore gets none of the option, restore option, control file or
            // recover tabs.
            if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
                advancedTabs.put(StringBank.OPTIONS_1, optionsPanel);
                if (!isPDBClone()) {
                    advancedTabs.put(StringBank.RESTORE_OPTION, optionsPanel.getCombinedPanel());
                }

                // Application 61 uses the CTRL_FILES key; with a database copy, that tab and
                // Restore Options are removed again, so only Options and Recover stay from this
                // block.
                if (task.getSourceAppId().getApplicationId() == 61) {
                    advancedTabs.put(StringBank.CTRL_FILES, optionsPanel.getControlSPfilePanel());
                    if (task.getRestoreOptions().getOracleOpt().getDatabaseCopy()) {
                        advancedTabs.remove(StringBank.CTRL_FILES);
                        advancedTabs.remove(StringBank.RESTORE_OPTION);
                    }
                } else {
                    if (!isPDBClone()) {
                        advancedTabs.put(CTRL_SP_FILES, optionsPanel.getControlSPfilePanel());
                    }
                }
                advancedTabs.put(StringBank.RECOVER, optionsPanel.getRecoverPanel());
            }
        }

        // Every later rebuild resets the pre/post panel so it reflects the new tab set; the first
        // build skips the reset.
        if (!isFirst && restorePrePostPanel != null) {
            restorePrePostPanel.resetAction();
        }
        isFirst = false;
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        // Checks run in order and stop at the first failure: parent, redirect, options or
        // duplicate panel by mode, customize script, PDB clone, auxiliary instance. For the last
        // two the enclosing PDialog switches to the failing tab, so each of those panels must sit
        // inside a PDialog.
        if (!super.isUserInputValidInAdvancedDialog()) {
            return false;
        }
        if (redirectPanel != null && !redirectPanel.isUserInputValid()) {
            return false;
        }

        // The mode flag picks which of the two panels is validated; the other one's input is not
        // checked.
        if (!((OracleRestoreOptionsData) dbRestoreOptionsData).isDuplicateCBEnabled()) {
            if (optionsPanel != null && !optionsPanel.isUserInputValid()) {
                return false;
            }
        } else if (!duplicateOptionsPanel.isUserInputValid()) {
            return false;
        }
        if (oracleCustomizeScriptPanel != null && !oracleCustomizeScriptPanel.isUserInputValid()) {
            return false;
        }
        if (pdbClonePanel != null && !pdbClonePanel.isUserInputValid()) {
            PDialog dialog = (PDialog) SwingUtilities.getAncestorOfClass(PDialog.class, pdbClonePanel);
            dialog.goToTab(dialog.getTabbedPane().indexOfTab(OracleStringBank.PDB_Clone));
            return false;
        }
        if (auxilaryPanel != null && !auxilaryPanel.isUserInputValid()) {
            PDialog dialog = (PDialog) SwingUtilities.getAncestorOfClass(PDialog.class, auxilaryPanel);
            dialog.goToTab(dialog.getTabbedPane().indexOfTab(OracleStringBank.Auxiliary_Instance));
            return false;
        }

        return true;
    }

    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        // Panels write into the task first; the browse label then takes the restore time when
        // getRestoreFrom() returns 1 and 0 otherwise; the parent update runs last, after the
        // Oracle changes.
        if (redirectPanel != null) {
            redirectPanel.updateUserInput();
        }
        if (optionsPanel != null) {
            optionsPanel.updateUserInput();
        }
        if (duplicateOptionsPanel != null) {
            duplicateOptionsPanel.updateUserInput();
        }
        
        if(generalPanel != null && generalPanel instanceof OracleRestoreOptionsPanel) {
            if (((OracleRestoreOptionsData) dbRestoreOptionsData).getRestoreFrom()==1) {
                ((OracleRestoreOptionsPanel) generalPanel).setBrowseLb(((OracleRestoreOptionsData) dbRestoreOptionsData).getRestoreTime());
            } else {
                ((OracleRestoreOptionsPanel) generalPanel).setBrowseLb(0);
            }
        }

        super.updateCVTaskWithUserInputInAdvancedDialog();

    }

    @Override
    public boolean isJobInitiationSupported() {
        // Live sync jobs can be scheduled only when the console key bEnableDbLiveSyncSchedule is
        // enabled; standalone masking never offers job initiation; otherwise the parent decides.
        if(isLiveSync){
            return Utilities.isConsoleKeyEnabled("bEnableDbLiveSyncSchedule");
        }
        if(isDataMaskingStandAlone)
            return false;
        return super.isJobInitiationSupported();
    }

    public IContext getContext() {
        // Taken from the task on each call; the client tree lookups in this class go through it.
        return task.getContext();
    }

    private boolean isRedirectTabApplicable() {
        // A volume-level restore of application 22 never gets the tab. Apart from application 61,
        // the tab is shown unless the restore is a DB archive restore, a PDB clone or a logical
        // dump. Application 61 needs a database copy with both source and destination clients
        // found in the tree and both running Windows; for example, a destination client missing
        // from the tree gives false.
        if(task.getSourceAppId().getApplicationId() == 22){
            if(task.getRestoreOptions().getVolumeRstOption(false)!=null && task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore())
                return false;
        }
        if (task.getSourceAppId().getApplicationId() != 61) {
            return (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() && !isPDBClone() && !isLogicalDump);
        } else {
        ClientNode srcNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(task.getSourceAppId().getClientId());
        ClientNode destNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
        return task.getRestoreOptions().getOracleOpt().getDatabaseCopy() && srcNode != null && destNode != null && srcNode.isWindowsOS() && destNode.isWindowsOS();
    }
    }

    public boolean isUserInputValid() {
        // A non-archive, non-dump restore checks the masking panel if it was built and otherwise
        // generalPanel, which must then exist, and then the clone environment panel when present.
        // An archive or dump restore checks only the archive panel, and passes when that panel was
        // never built.
        if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() && !isLogicalDump) {

            if(dataMaskingStandAloneOptionsPanel != null){
                if(!dataMaskingStandAloneOptionsPanel.isUserInputValid())
                    return false;
            } else if (!generalPanel.isUserInputValid())
                return false;

            if (cloneEnvPanel != null && !cloneEnvPanel.isUserInputValid()){
                return false;
            }
        } else {
            if (dbArchiveRestoreOptionsPanel != null && !dbArchiveRestoreOptionsPanel.isUserInputValid()) {
                return false;
            }
        }
        return true;
    }

    public void updateCVTaskWithUserInput() {
        // Follows the same split as isUserInputValid, writing panel input into the task; the
        // volume-level redirect panel, when present, is updated last whatever the branch.
        if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore() && !isLogicalDump) {

            if(dataMaskingStandAloneOptionsPanel != null){
                dataMaskingStandAloneOptionsPanel.updateCVTask();
            } else
                generalPanel.updateDataWithUserInput();

            if (cloneEnvPanel != null){
                cloneEnvPanel.updateCVTask();
            }

            // Calls trigger.triggerCommit() only for an instant clone of source application 22
            // whose main pre/post tab was built and whose advanced dialog is unsupported; the
            // isAdvancedSupported call also refreshes dbArchiveOptions.
            if (restorePrePostPanel != null && !isAdvancedSupported() && iscreateClone && 22 == task.getSourceAppId().getApplicationId()) {
               trigger.triggerCommit();
            }
        } else {
            if (dbArchiveRestoreOptionsPanel != null) {
                dbArchiveRestoreOptionsPanel.updateCVTask();
            }
        }

        if(volumeLevelredirectPanel!=null)
            volumeLevelredirectPanel.updateTask();
    }

}
