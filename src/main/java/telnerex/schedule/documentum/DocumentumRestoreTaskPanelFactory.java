/*
 * Builds the tabs of a Documentum restore dialog, choosing Oracle, SQL or DB2 panels from the
 * integer database type in the task's Documentum restore options, which is compared against
 * DatabaseType ordinals. createDataObject picks the options data class, and the general, DB2 and
 * advanced panels cast that object to the matching subtype, so the data object must exist before
 * any panel is built. Main tabs come from getMainTabs and createPanel, and advanced tabs are built
 * lazily into the inherited advancedTabs map by getAdvancedTabs. The validation and update methods
 * then read the panels that were actually created and write user input back into the task.
 */
package telnerex.schedule.documentum;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.DocumentumRestoreDatabasePanel;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestoreOptionPanel;
import telnerex.schedule.restore.RestorePrePostPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.db2.DB2LogFilesPanel;
import telnerex.schedule.restore.db2.DB2RecoverDBPanel;
import telnerex.schedule.restore.db2.DB2RedirectDatas;
import telnerex.schedule.restore.db2.DB2RedirectPanel;
import telnerex.schedule.restore.db2.DB2RestoreOptionsPanel;
import telnerex.schedule.restore.db2.DB2RollForwardPanel;
import telnerex.schedule.restore.db2.DB2SourceAndDestinationRestoreOptionPanel;
import telnerex.schedule.restore.db2.Db2RestoreOptionsData;
import telnerex.schedule.restore.oracle.OracleAdvancedDuplicateOptionsPanel;
import telnerex.schedule.restore.oracle.OracleAdvancedOptionsPanel;
import telnerex.schedule.restore.oracle.OracleRedirectTabbedPane;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsData;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsHelper;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsPanel;
import telnerex.schedule.restore.sql.SqlRestoreOptionsData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;

/**
 * TaskPanelFactory for documentum restores
 */
public class DocumentumRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {

    /**
     * Key of the storage area and full text index tab, always the first main tab and served by a
     * new RestoreOptionPanel.
     */
    public static final Enum STORAGEAREA_AND_FTI = StringBank.STORAGEAREA_AND_FTI;

    /**
     * Aliases for string bank keys used as tab keys, shared with the Oracle and DB2 restore
     * screens.
     */
    private static final Enum CTRL_SP_FILES	= StringBank.CTRL_AND_SP_FILES;
    private static final Enum DUPLICATE 				= StringBank.DUPLICATE;
    private static final Enum IMPORT_OPTIONS            = OracleStringBank.Import_Options;
    private static final Enum RESTORE_ARGUMENTS 		= Db2StringBank.Restore_Arguments;
    private static final Enum REVOCER_DATABASE = Db2StringBank.Recover_Database;
    /**
     * Oracle advanced panels, created once on the first getAdvancedTabs call when the database
     * type is Oracle; duplicateOptionsPanel and redirectPanel are only created when the restore is
     * not a table view restore.
     */
    private OracleAdvancedOptionsPanel optionsPanel;
    private OracleAdvancedDuplicateOptionsPanel duplicateOptionsPanel;
    private OracleRedirectTabbedPane redirectPanel;
    private RestorePrePostPanel restorePrePostPanel;

    /**
     * DB2 panels; the roll forward, log file and redirect panels come from getAdvancedTabs, while
     * the restore options and recover panels come from createRestoreAndRecoverPanel.
     */
    private DB2RollForwardPanel db2RollForwardPanel;
    private DB2LogFilesPanel db2LogFilesPanel;
    private DB2RedirectPanel db2RedirectPanel;
    private DB2RestoreOptionsPanel dB2RestoreOptionsPanel;
    private DB2RecoverDBPanel dB2RecoverDBPanel;
    /**
     * True until the first addMoreAdvancedTabs call, so the pre and post panel is reset only on
     * later rebuilds of the Oracle advanced tabs.
     */
    private boolean isFirst = true;
    /**
     * Set each time createPanel builds the storage area tab, and read by both validation and
     * update.
     */
    private RestoreOptionPanel restoreOptionPanel = null;
    public DocumentumRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }

    /**
     * The Oracle, SQL and DB2 branches each assign a different options data class; any type value
     * other than the Oracle or SQL ordinal falls through to DB2 data.
     */
    @Override
    protected void createDataObject() {
        if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.ORACLE
                .ordinal()) {
            dbRestoreOptionsData = new OracleRestoreOptionsData(task);
        } else if (task.getRestoreOptions().getDocumentumOption()
                .getDatabaseType() == DatabaseType.SQL.ordinal()) {
            dbRestoreOptionsData = new SqlRestoreOptionsData(task);
        } else {
            // DB2 data gets a redirect data object that is built around the same options data, so
            // the two refer to each other.
            dbRestoreOptionsData = new Db2RestoreOptionsData(task);
            ((Db2RestoreOptionsData) dbRestoreOptionsData)
                    .setDb2RedirectData(new DB2RedirectDatas(
                            (Db2RestoreOptionsData) dbRestoreOptionsData));
        }
    }

    /**
     * Tab order is storage area first, then database tabs, then schedule type; DB2 adds restore
     * argument and recover tabs after the database tab, and a type matching no ordinal gets no
     * database tab at all.
     */
    @Override
    public List<Enum> getMainTabs() {
        List list = new ArrayList();
        list.add(STORAGEAREA_AND_FTI);
        if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.ORACLE
                .ordinal() || task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.SQL.ordinal()) {
            list.add(StringBank.DATABASE);
        } else if (task.getRestoreOptions().getDocumentumOption()
                .getDatabaseType() == DatabaseType.DB2.ordinal()) {
            list.add(StringBank.DATABASE);
            list.add(RESTORE_ARGUMENTS);
            list.add(REVOCER_DATABASE);

        }
        // While a task is being edited the job initiation tab is left out.
        if (!task.isEditing())
            list.add(SCHEDULE_TYPE);
        return list;
    }

    /**
     * Rebuilds generalPanel on every call and casts dbRestoreOptionsData to the subtype that
     * createDataObject chose for the same database type.
     */
    @Override
    protected void createGeneralPanel() {
        if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.ORACLE
                .ordinal()) {
            OracleRestoreOptionsData dbRestoreOptionsData = (OracleRestoreOptionsData) this.dbRestoreOptionsData;
            OracleRestoreOptionsHelper helper = getHelper(dbRestoreOptionsData);
            generalPanel = new OracleRestoreOptionsPanel(task,
                    dbRestoreOptionsData, helper, getTaskDialog());
            // The Oracle panel needs the helper's instance root node injected before initPanel
            // runs.
            injectVariables(
                    (OracleRestoreOptionsPanel) generalPanel, helper);
            ((OracleRestoreOptionsPanel) generalPanel).initPanel();
        } else if (task.getRestoreOptions().getDocumentumOption()
                .getDatabaseType() == DatabaseType.SQL.ordinal()) {
            generalPanel = new DocumentumRestoreDatabasePanel(task,
                    (SqlRestoreOptionsData) dbRestoreOptionsData,
                    getTaskDialog());
        } else {
            generalPanel = new DB2SourceAndDestinationRestoreOptionPanel(
                    task, (Db2RestoreOptionsData) dbRestoreOptionsData,
                    getTaskDialog());
            // For DB2, the restore argument and recover panels are created here, so they stay null
            // until the database tab has been built.
            createRestoreAndRecoverPanel();
        }
    }
/**
 * Both DB2 panels share the same options data object as the general panel, so edits in one are
 * visible to the others.
 */
private void createRestoreAndRecoverPanel() {

    dB2RestoreOptionsPanel = new DB2RestoreOptionsPanel(task,
            (Db2RestoreOptionsData) this.dbRestoreOptionsData,
            getTaskDialog());

    dB2RecoverDBPanel = new DB2RecoverDBPanel(task,
            (Db2RestoreOptionsData) this.dbRestoreOptionsData,
            getTaskDialog());
}
    /**
     * Every request for the database tab builds a new general panel, and for DB2 it also builds
     * new restore argument and recover panels, replacing the earlier ones.
     */
    @Override
    public JComponent createPanel(Enum e) {

        if (e.equals(StringBank.DATABASE) ) {
            if(  task.getRestoreOptions().getDocumentumOption()
                    .getDatabaseType() == DatabaseType.SQL.ordinal()) {
        }
            createGeneralPanel();
            return generalPanel;
        }
        else if(e.equals(STORAGEAREA_AND_FTI)) {
            // A new storage area panel replaces the field each time, and validation and update use
            // the latest one.
            restoreOptionPanel = new RestoreOptionPanel(task);
            return restoreOptionPanel;
        }else  if (e == RESTORE_ARGUMENTS) {
            return dB2RestoreOptionsPanel;
        } else if (e == REVOCER_DATABASE) {
            return dB2RecoverDBPanel;
        }


        // Once advancedTabs exists, any other key is answered from the map alone, which gives null
        // for a key that is not in it instead of passing it to the inherited method.
        if (advancedTabs != null)
            return advancedTabs.get(e);

        return super.createPanel(e);
    }


    private void injectVariables(OracleRestoreOptionsPanel panel,
                                 OracleRestoreOptionsHelper helper) {
        panel.injectOInstanceRootNode(helper
                .getOInstanceRootNodeForInjection());
    }

    protected OracleRestoreOptionsHelper getHelper(
            OracleRestoreOptionsData dbRestoreOptionsData) {
        return new OracleRestoreOptionsHelper(dbRestoreOptionsData);
    }

    @Override
    public String getMainTitle() {
        return RestoreStringBank.DocumentumRestoreOptions.getI18n() + " "
                + task.getSourceAppId().getClientIdNameItem().toString() +
                "  "
                + ((task.getSourceAppId().getInstanceIdNameItem()
                .toString() != null && task.getSourceAppId()
                .getInstanceIdNameItem().toString().trim().length() != 0) ? (StringBank.SID_1
                .getI18n()
                + " " + task.getSourceAppId().
                getInstanceIdNameItem()
                .toString())
                : "");
    }

    public String getTitle(String s) {
        if (s.equals("advGeneral"))
            return StringBank.GENERAL.getI18n();
        if (s.equals(SCHEDULE_TYPE))
            return RestoreStringBank.JOB_INITIATION.getI18n();
        return s;
    }

    @Override
    public String getAdvancedTitle() {
        return RestoreStringBank.DocumentumAdvancedRestoreOptions.getI18n()
                + " "
                + task.getSourceAppId().getClientIdNameItem().toString() +
                "  " + ((task.getSourceAppId().getInstanceIdNameItem().toString() != null && task.
                getSourceAppId().getInstanceIdNameItem().toString().trim().length() != 0) ? (StringBank.SID_1
                .getI18n() + " " + task.getSourceAppId().getInstanceIdNameItem().toString())
                : "");
    }

    /**
     * For Oracle, the map is filled once, and because it is a LinkedHashMap the insertion order
     * below is the order of the advanced tabs.
     */
    @Override
    public List<Enum> getAdvancedTabs() {
        if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.ORACLE
                .ordinal()) {

            if (this.advancedTabs == null) {
                this.advancedTabs = new LinkedHashMap<Enum, JComponent>();
                // Table view restores get a shorter tab set in which only the recover panel of the
                // advanced options panel is shown.
                if (task.getRestoreOptions().getOracleOpt()
                        .getTableViewRestore()) {
                    this.advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(
                            task, trigger));
                    // The pre and post tab is added only when the source application type supports
                    // restore pre and post commands, and the panel is kept so it can be reset
                    // later.
                    if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().
                            getId())) {
                        this.advancedTabs.put(ComponentsStringBank.Pre26Post, restorePrePostPanel = new RestorePrePostPanel(
                                task, trigger));
                    }
                    this.advancedTabs.put(StringBank.COPY_PRECEDENCE_1,
                            new RestoreCopyPrecedencePanel(task, trigger));
                    this.advancedTabs.put(ComponentsStringBank.Data_Path,
                            new RestoreDataPathPanel(task, trigger));
                    // The options panel is created here but none of its tabs are added;
                    // addMoreAdvancedTabs adds them or the duplicate tabs, depending on the
                    // duplicate flag.
                    optionsPanel = new OracleAdvancedOptionsPanel(trigger,
                            task, (OracleRestoreOptionsData) this.dbRestoreOptionsData,
                            getTaskDialog());
                    this.advancedTabs.put(StringBank.RECOVER, optionsPanel
                            .getRecoverPanel());
                    this.advancedTabs.put(ALERT, new AlertPanel(task, trigger,
                            4));
                } else {
                    // put advanced restore option panels
                    this.advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(
                            task, trigger));
                    this.advancedTabs.put(StringBank.COPY_PRECEDENCE_1,
                            new RestoreCopyPrecedencePanel(task, trigger));
                    this.advancedTabs.put(ComponentsStringBank.Data_Path,
                            new RestoreDataPathPanel(task, trigger));
                    this.advancedTabs.put(StringBank.ENCRYPTION_1,
                            new RestoreEncryptionPanel(task, trigger));
                    if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().
                            getId())) {
                        this.advancedTabs.put(ComponentsStringBank.Pre26Post, restorePrePostPanel = new RestorePrePostPanel(
                                task, trigger));
                    }
                    this.advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(
                            task, trigger));
                    this.advancedTabs.put(ALERT, new AlertPanel(task, trigger,
                            4));

                    redirectPanel = new OracleRedirectTabbedPane(
                            (OracleRestoreOptionsData) this.dbRestoreOptionsData);
                    this.advancedTabs.put(ComponentsStringBank.Redirect, redirectPanel);
                    optionsPanel = new OracleAdvancedOptionsPanel(trigger,
                            task, (OracleRestoreOptionsData) this.dbRestoreOptionsData,
                            getTaskDialog());
                    duplicateOptionsPanel = new OracleAdvancedDuplicateOptionsPanel(
                            task, (OracleRestoreOptionsData) this.dbRestoreOptionsData,
                            getTaskDialog());
                }
            }

            // These steps run on every call, so the options panel is set again from the task and
            // the duplicate or ordinary tabs are chosen again each time the advanced dialog asks
            // for tabs.
            optionsPanel.initAcordingToTask();
            if (!task.getRestoreOptions().getOracleOpt()
                    .getTableViewRestore()) {
                addMoreAdvancedTabs();
            }
        }
        else {
            // advancedTabs is dereferenced right after, so the inherited call must leave it
            // non-null for the SQL and DB2 branch.
            super.getAdvancedTabs();
            if (task.getRestoreOptions().getDocumentumOption()
                    .getDatabaseType() != DatabaseType.SQL.ordinal()) {
                // The null checks mean each DB2 panel is created and put into the map only once,
                // however often the tabs are requested.
                if (db2RollForwardPanel == null) {
                    db2RollForwardPanel = new DB2RollForwardPanel(task,
                            (Db2RestoreOptionsData) this.dbRestoreOptionsData,
                            trigger);
                    this.advancedTabs.put(ComponentsStringBank.Roll15Forward, db2RollForwardPanel);
                }
                if (db2LogFilesPanel == null) {
                    db2LogFilesPanel = new DB2LogFilesPanel(task,
                            (Db2RestoreOptionsData) this.dbRestoreOptionsData,
                            trigger);
                    this.advancedTabs.put(StringBank.LOG_FILES_1, db2LogFilesPanel);
                }
                if (db2RedirectPanel == null) {
                    db2RedirectPanel = new DB2RedirectPanel(
                            (Db2RestoreOptionsData) this.dbRestoreOptionsData);
                    this.advancedTabs.put(ComponentsStringBank.Redirect, db2RedirectPanel);
                    db2RedirectPanel.setDialog(super.getTaskDialog());
                }
            }
            // SQL gets the alert tab here only if the inherited tabs do not already have one.
            if (!this.advancedTabs.containsKey(ALERT))
                this.advancedTabs.put(ALERT, new AlertPanel(task, trigger,
                        4));
            // Marks the DB2 options data as having had its advanced tabs opened; this is skipped
            // for SQL, whose data is not DB2 data.
            if (task.getRestoreOptions().getDocumentumOption()
                    .getDatabaseType() != DatabaseType.SQL.ordinal()) {
                ((Db2RestoreOptionsData) this.dbRestoreOptionsData)
                        .setAdvancedTabSelected(true);
            }
        }
        // Returns a copy of the keys, so callers cannot change the map through the list.
        return new ArrayList(this.advancedTabs.keySet());
    }

    /**
     * Swaps between the duplicate database tabs and the ordinary option tabs according to the
     * duplicate checkbox flag in the Oracle options data; put on an existing LinkedHashMap key
     * keeps its position, while a new key goes to the end.
     */
    private void addMoreAdvancedTabs() {
        if (((OracleRestoreOptionsData) this.dbRestoreOptionsData)
                .isDuplicateCBEnabled()) {

            advancedTabs
                    .remove(StringBank.OPTIONS_1.getI18n());

            advancedTabs.remove(StringBank.RESTORE_OPTION.getI18n());
            advancedTabs.remove(CTRL_SP_FILES);
            advancedTabs.remove(StringBank.RECOVER.getI18n());

            // In duplicate mode the recover tab shows the duplicate panel's recover panel instead
            // of the options panel's one.
            advancedTabs.put(ComponentsStringBank.Duplicate_DB_Options, duplicateOptionsPanel);
            advancedTabs.put(StringBank.RECOVER, duplicateOptionsPanel
                    .getRecoverPanel());
            advancedTabs.put(DUPLICATE, duplicateOptionsPanel
                    .getToPanel());
        } else {
            advancedTabs.remove(TabNames.DUPLICATE_DB_OPTIONS);
            advancedTabs.remove(StringBank.RECOVER.getI18n());
            advancedTabs.remove(DUPLICATE);
            advancedTabs.put(StringBank.OPTIONS_1, optionsPanel);
            advancedTabs.put(StringBank.RESTORE_OPTION, optionsPanel
                    .getCombinedPanel());
            advancedTabs.put(CTRL_SP_FILES, optionsPanel
                    .getControlSPfilePanel());
            advancedTabs.put(StringBank.RECOVER, optionsPanel.getRecoverPanel());

        }
        // On rebuilds after the first, the pre and post panel is reset so its state follows the
        // newly chosen tab set.
        if (!isFirst && restorePrePostPanel != null)
            restorePrePostPanel.resetAction();
        isFirst = false;
    }

    /**
     * Checks the storage area panel, then the DB2 restore argument panel, then the general panel;
     * a panel that was never created counts as valid.
     */
    @Override
    public boolean isUserInputValid() {
        if (this.restoreOptionPanel!=null && !this.restoreOptionPanel.isUserInputValid())
            return false;
        if (this.dB2RestoreOptionsPanel!=null && !this.dB2RestoreOptionsPanel.isUserInputValid())
            return false;
        return generalPanel != null ? generalPanel.isUserInputValid() : true;
    }

    /**
     * The inherited checks run first, and only Oracle adds further checks; SQL and DB2 pass once
     * the inherited checks pass.
     */
    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        if (!super.isUserInputValidInAdvancedDialog())
            return false;

        if (task.getRestoreOptions().getDocumentumOption()
                .getDatabaseType() == DatabaseType.ORACLE
                .ordinal()) {
            if (redirectPanel != null
                    && !redirectPanel.isUserInputValid()) {
                return false;
            }
            // Only the panel matching the current duplicate flag is validated, the same choice
            // that addMoreAdvancedTabs made for the visible tabs.
            if (!((OracleRestoreOptionsData) this.dbRestoreOptionsData)
                    .isDuplicateCBEnabled()) {
                if (!optionsPanel.isUserInputValid()) {
                    return false;
                }
            } else if (!duplicateOptionsPanel.isUserInputValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Subclass panels write into the options data first and the inherited update runs last.
     */
    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        if (task.getRestoreOptions().getDocumentumOption()
                .getDatabaseType() == DatabaseType.ORACLE
                .ordinal()) {
            if (redirectPanel != null)
                redirectPanel.updateUserInput();
            if (!((OracleRestoreOptionsData) this.dbRestoreOptionsData)
                    .isDuplicateCBEnabled()) {
                optionsPanel.updateUserInput();
            } else {
                // In duplicate mode the general panel is cast to the Oracle options panel and
                // asked for its destination clients after the duplicate input is stored.
                duplicateOptionsPanel.updateUserInput();
                ((OracleRestoreOptionsPanel) generalPanel)
                        .getDestinationClients();

            }
        } else {
            // Null checks let SQL pass through, since the DB2 panels are only created for non-SQL
            // types.
            if (db2RollForwardPanel != null)
                db2RollForwardPanel.updateRestoreOptionsWithUserInput();
            if (db2LogFilesPanel != null)
                db2LogFilesPanel.updateRestoreOptionsWithUserInput();
            if (db2RedirectPanel != null)
                db2RedirectPanel.updateUserInput();
        }
        super.updateCVTaskWithUserInputInAdvancedDialog();
    }

    /**
     * Documentum restores built by this factory always report that they cannot be scheduled.
     */
    @Override
    public boolean isSchedulable() {
        return false;
    }

    @Override
    public IContext getContext() {
        return task.getContext();
    }

    /**
     * The storage area panel is dereferenced without a check, so its tab must have been created
     * through createPanel before this runs.
     */
    @Override
    public void updateCVTaskWithUserInput() {
        super.updateCVTaskWithUserInput();
        restoreOptionPanel.updateCVTask();
        // The DB2 restore argument and recover panels are updated only for the exact DB2 type, and
        // they must already exist from createGeneralPanel.
        if( task.getRestoreOptions().getDocumentumOption()
                .getDatabaseType() == DatabaseType.DB2.ordinal()) {
           dB2RestoreOptionsPanel.updateDataWithUserInput();
           dB2RecoverDBPanel.updateDataWithUserInput();
        }

    }
}
