/*
 * Holds the settings of a SQL Server restore job built from a browse or tree node. It asks the
 * server for restore options and log mark names, folds its flags into one option integer, and
 * sends the job as a SqlRstMessage. Constructors fill the entity list, restore nodes, destination
 * and restore mode, and setters then fill the flags that getOptionValue encodes as bits. Server
 * replies come back through update, which fills the backup set, log mark and state fields and
 * calls the stored listener once both replies have ended. generateTaskDesc writes key/value
 * entries into the task description, and getDisplayComponent and getJobDetails parse them back to
 * show the job.
 */
package telnerex.wizard;

import telnerex.components.SqlBackupSet;
import telnerex.components.SqlLogMark;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlBrowseBackupSetNode;
import telnerex.ida.sql.SqlBrowseInstanceNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetSqlRstOptionMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.net.SqlRstMessage;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Acts as the Observer for its own server requests, so update receives both the options reply and
 * the log mark reply on this same object.
 */
public class SqlRstTask extends TaskItem implements ObserverEx, telnerex.wizard.RestoreTaskInterface {

    /**
     * Passed to the ProgressDialog that submit() creates; stays null unless a caller sets it.
     */
    private RestoreAdditionalField restoreAdditionalField = null;


    /** additional field for restore */
    public void setRestoreAdditionalField(RestoreAdditionalField restoreAdditionalField){
        this.restoreAdditionalField = restoreAdditionalField;
    }


    /** return additional field for restore, it could be null */
    public RestoreAdditionalField getRestoreAdditionalField(){
        return restoreAdditionalField;
    }


    /**
     * Shared by every label row; the reference is final but Insets is mutable, and
     * getDisplayComponent changes valueInsets.left, which then holds for all later rows and later
     * calls.
     */
    private final Insets nameInsets = new Insets(5, 10, 5, 0);
    private final Insets valueInsets = new Insets(5, 40, 5, 10);
    /**
     * Pixel estimate added to the panel's preferred height for each optional row in
     * getDisplayComponent.
     */
    private static final int HEIGHT_FOR_EACH_ENTRY = 33;

    /**
     * One listener shared by both loads; each load call replaces it, so the one passed last is the
     * one called when both replies have ended.
     */
    ActionListener loadingListener;

    /**
     * Each loaded/loading pair keeps its request from being sent twice; update clears loading and
     * sets loaded when the matching end-of-transfer message arrives.
     */
    boolean optionsLoaded = false;
    boolean optionsLoading = false;
    boolean logMarksLoaded = false;
    boolean logMarksLoading = false;

    CommNetTreeNode restoreNode;
    IdNameItem destinationServer;
    /**
     * Passed to SqlRstMessage as callers set them; nothing in this class fills these two lists.
     */
    Vector changedDbs = new Vector();
    Vector changedFiles = new Vector();
    Vector appIdItems = new Vector();
    Vector restoreNodes = new Vector();
    /**
     * Current time in seconds, truncated to int; browse constructors replace it with the node's
     * reference time.
     */
    int restoreTime = (int)(System.currentTimeMillis() / 1000.0);
    /**
     * -1 means no backup set has been chosen; submit refuses a single database restore by backup
     * time while it is negative.
     */
    int sqlBackupSetId = -1;
    int copyNumber = 0;
    ScheduleViewItem schedule = null;

    Vector dbBackupSetList = new Vector();
    Vector stepBackupSetList = new Vector();
    Vector logMarkNameList = new Vector();

    /**
     * stepRestore and databaseRestore are kept opposite by setStepRestore.
     */
    boolean stepRestore = false;
    boolean databaseRestore = true;
    boolean pointInTime = false;
    boolean dboOnly = false; // databaseRestore mode
    boolean overwrite = false; // databaseRestore mode
    boolean startServer = false; // stepRestore mode
    boolean recoverOnly = false; // stepRestore mode
    boolean hotServer = false; // stepRestore mode
    boolean afterLogMark = false; // after Log Mark
    boolean beforeLogMark = false; // before Log Mark
    /**
     * Added unchanged into the option value; getRecoveryType tests bits 0x20, 0x40 and 0x80, so
     * the default 32 shows as the recover text.
     */
    int recoveryType = 32;
    /**
     * Bit field that the server's db type item overwrites in update; isSqlMaster tests bit 4,
     * isSqlMSDB 0x20 and isSqlModel 0x10.
     */
    int dbType = 0;
    boolean stopAllowed = false; // to add the stop allowed option to the restore
    String logMarkName = UTF8String.emptyString;
    IdNameItem m_destinationClient;
    /**
     * Option integer stored by the CvEntity constructor or by generateTaskDesc; the display
     * methods decode this stored value, not the live flags.
     */
    int m_optionValue;
    public boolean runPostWhenFail = false;

    /**
     * Copy constructor. Fields not assigned here keep their initializer values, among them
     * restoreMode (-1), undoPath, dbState, changedDbs, changedFiles, the pre/post items and user,
     * the priority settings and restoreAdditionalField.
     */
    public SqlRstTask(SqlRstTask copyObj) {
        restoreNode = copyObj.restoreNode;
        destinationServer = copyObj.destinationServer;
        // addAll puts the elements into this object's own Vectors, so later adds or removes on
        // either list do not affect the other; the elements themselves are shared.
        appIdItems.addAll(copyObj.appIdItems);
        restoreNodes.addAll(copyObj.restoreNodes);
        restoreTime = copyObj.restoreTime ;
        sqlBackupSetId = copyObj.sqlBackupSetId ;
        copyNumber = copyObj.copyNumber;
        schedule = copyObj.schedule;

        dbBackupSetList.addAll(copyObj.dbBackupSetList);
        stepBackupSetList.addAll(copyObj.stepBackupSetList);
        logMarkNameList.addAll(copyObj.logMarkNameList);
        stepRestore = copyObj.stepRestore;
        databaseRestore = copyObj.databaseRestore;
        pointInTime = copyObj.pointInTime;
        dboOnly = copyObj.dboOnly; // databaseRestore mode
        overwrite = copyObj.overwrite; // databaseRestore mode
        startServer = copyObj.startServer; // stepRestore mode
        recoverOnly = copyObj.recoverOnly; // stepRestore mode
        hotServer = copyObj.hotServer; // stepRestore mode
        afterLogMark = copyObj.afterLogMark; // after Log Mark
        beforeLogMark = copyObj.beforeLogMark; // before Log Mark
        recoveryType = copyObj.recoveryType;
        dbType = copyObj.dbType;
        stopAllowed = copyObj.stopAllowed; // to add the stop allowed option to the restore
        logMarkName = copyObj.logMarkName;
        m_destinationClient = copyObj.m_destinationClient;
        m_optionValue = copyObj.m_optionValue;
        runPostWhenFail = copyObj.runPostWhenFail;
        // These fields are declared further down, but Java runs all field initializers before a
        // constructor body, so their copied values are not overwritten.
        mediaPredictionOnly = copyObj.mediaPredictionOnly;
        mediaAgent = copyObj.mediaAgent;
        drivePool = copyObj.drivePool;
        library = copyObj.library;
    }


    public boolean getMediaPredictionOnly(){
        return mediaPredictionOnly;
    }

    public void setMediaPredictionOnly(boolean mediaPredictionOnly){
        this.mediaPredictionOnly = mediaPredictionOnly;
    }

    public boolean getRunPostWhenFail(){
        return runPostWhenFail;
    }

    public void setRunPostWhenFail(boolean runPostWhenFail){
        this.runPostWhenFail = runPostWhenFail;
    }

    /**
     * When set, getOptionValue adds 0x40000000.
     */
    public boolean mediaPredictionOnly = false;

    private IdNameItem preItem = null;
    private IdNameItem postItem = null;

    public IdNameItem getPreItem(){
        return preItem;
    }

    public IdNameItem getPostItem(){
        return postItem;
    }

    public void setPreItem(IdNameItem preItem){
        this.preItem = preItem;
    }

    public void setPostItem(IdNameItem postItem){
        this.postItem = postItem;
    }

    /**
     * The db type item in update overwrites this value if options load after this call.
     */
    public void setDBType(int dbType) {
        this.dbType = dbType;
    }

    public int getDBType() {
        return dbType;
    }

    /**
     * When set, getOptionValue adds 0x0800.
     */
    public void setStopAllowed(boolean bStopAllowed) {
        stopAllowed = bStopAllowed;
    }

    /**
     * True when bit 4 of the task's dbType is set; the static variants below run the same tests on
     * a value passed in, without needing a task.
     */
    public boolean isSqlMaster() {
        if ((dbType & 4) != 0)
            return true;
        else
            return false;
    }
    public boolean isSqlMSDB () {
        if ((dbType & 0x20) != 0)
            return true;
        else
            return false;
    }

    public static boolean isSqlMaster(int dbType) {
        if ((dbType & 4) != 0)
            return true;
        else
            return false;
    }
    public static boolean isSqlMSDB (int dbType) {
        if ((dbType & 0x20) != 0)
            return true;
        else
            return false;
    }
    public static boolean isSqlModel (int dbType) {
        if ((dbType & 0x10) != 0)
            return true;
        else
            return false;
    }

    /**
     * The pre/post user and password go to SqlRstMessage together with the pre and post items; the
     * user starts as id 0 with an empty name.
     */
    IdNameItem m_prepostUser = new IdNameItem(0, "");
    String m_prepostPassword = UTF8String.emptyString;

    public void setPrePostUser(IdNameItem idname){
        m_prepostUser = idname;
    }

    public void setPrePostPassword(String pass){
        m_prepostPassword = pass;
    }

    public IdNameItem getPrePostUser(){
        return m_prepostUser;
    }

    public String getPrePostPassword(){
        return m_prepostPassword;
    }


    /**
     * Both priority values are passed unchanged to SqlRstMessage in submit.
     */
    private boolean m_useDefaultPriority = true;
    private int m_newPriority;


    /** set if default priority is used */
    public void setUseDefaultPriority(boolean b){
        m_useDefaultPriority = b;
    }

    public void setNewPriority(int x){
        m_newPriority = x;
    }

    /**
     * Filled by the server's undo path item in update or by setUndoPath; generateTaskDesc stores
     * it only when recoveryType is 128.
     */
    String undoPath = "";

    /**
     * Stays -1 for constructors that don't set it; getOptionValue and submit treat any value other
     * than SINGLE_DB, -1 included, as a non-single restore.
     */
    int restoreMode = -1;
    public final static int SINGLE_DB = 0;
    public final static int MULTI_DB = 1;
    public final static int SINGLE_INSTANCE = 2;

    /**
     * Starts as unknown and is replaced by the db state item in update.
     */
    int dbState = CVSQL_DBS_UNKNOWN;
    /**
     * Each state is one bit, and the label for bit n is entry n of STATE_STRING; stateToString
     * depends on this pairing.
     */
    public final static int CVSQL_DBS_UNKNOWN = 0x0001;
    public final static int CVSQL_DBS_LOADING = 0x0002;
    public final static int CVSQL_DBS_STANDBY = 0x0004;
    public final static int CVSQL_DBS_READONLY = 0x0008;
    public final static int CVSQL_DBS_ONLINE = 0x0010;
    public final static int CVSQL_DBS_NOTEXIST = 0x0020;
    public final static int CVSQL_DBS_DBOONLY = 0x0040;
    public final static int CVSQL_DBS_SUSPECT = 0x0080;
    public final static int CVSQL_DBS_SUM = 0x0100;
    public final static int CVSQL_DBS_EMMODE = 0x0200;
    public final static int CVSQL_DBS_PIT = 0x0400;
    public final static int CVSQL_DBS_PITSTANDBY = 0x0800;
    public final static int CVSQL_DBS_PITLOADING = 0x1000;

    /**
     * Server states continue the same bit sequence at bits 13 to 17, which are entries 13 to 17 of
     * STATE_STRING.
     */
    public final static int CVSQL_SS_ONLINE = 0x2000;
    public final static int CVSQL_SS_OFFLINE= 0x4000;
    public final static int CVSQL_SS_UNKNOWN = 0x8000;
    public final static int CVSQL_SS_PAUSED = 0x10000;
    public final static int CVSQL_SS_SINGLE = 0x20000;
    /**
     * Eighteen labels, one for each bit from 0x0001 to 0x20000 in order; inserting or removing an
     * entry shifts the label of every bit after it.
     */
    public static final String[] STATE_STRING = {StringBank.UNKNOWN_3.getI18n(),
            WizardStringBank.LOADING.getI18n(), StringBank.STANDBY_1.getI18n(), WizardStringBank.READONLY.getI18n(),
            WizardStringBank.ONLINE.getI18n(), WizardStringBank.NOTEXIST.getI18n(), WizardStringBank.DBOONLY.getI18n(),
            WizardStringBank.SUSPECT.getI18n(), WizardStringBank.Single_User.getI18n(), WizardStringBank.EMMODE.getI18n(),
            StringBank.PIT_1.getI18n(), WizardStringBank.PITSTANDBY.getI18n(), WizardStringBank.PITLOADING.getI18n(),
            WizardStringBank.ONLINE.getI18n(), WizardStringBank.OFFLINE.getI18n(), StringBank.UNKNOWN_3.getI18n(),
            WizardStringBank.PAUSED.getI18n(), WizardStringBank.SINGLE.getI18n()};

    /**
     * Uses the position of the lowest set bit as the index. Example: 0x0010 shifts four times to
     * index 4, the online label; 0x0011 stops at once on bit 0 and gives unknown, because only the
     * lowest bit counts. A value whose lowest set bit is above 0x20000 indexes past the array and
     * throws.
     */
    public static String stateToString(int state) {
        int index = 0; // default 0, Unknown
        // Without this guard a zero state would shift forever, because no set bit is ever found;
        // zero keeps index 0.
        if (state != 0) {
            while ((state & 1) == 0) { // shift to right until find '1'
                state = state >> 1;
                index++;
            }
        }
        Logger.instance().println("getStateString(): i=" + index + " returns " + STATE_STRING[index]);
        return STATE_STRING[index];
    }


    /**
     * Seeds the task from one entity, a destination client, a stored option value and a
     * description; restoreMode stays -1 and destinationServer stays null.
     */
    protected SqlRstTask(CvEntity cvEntity, IdNameItem dstClient, int option, String sTaskDesc) {
        appIdItems.add(cvEntity);
        m_destinationClient = dstClient;
        m_optionValue = option;
        setTaskDesc(sTaskDesc);
    }



    /**
     * The browse constructors delegate to the CommNetBrowseTreeNode constructors and then fix
     * restoreMode according to the node kind.
     */
    public SqlRstTask(SqlBrowseInstanceNode restoreNode) {
        this((CommNetBrowseTreeNode) restoreNode);
        restoreMode = SINGLE_INSTANCE;
    }

    public SqlRstTask(SqlBrowseBackupSetNode restoreNode) {
        this((CommNetBrowseTreeNode) restoreNode);
        restoreMode = SINGLE_DB;
    }

    /**
     * One database node counts as SINGLE_DB and more than one as MULTI_DB; an empty vector also
     * gives SINGLE_DB.
     */
    public SqlRstTask(SqlBrowseInstanceNode instanceNode, Vector dbNodes) {
        this((CommNetBrowseTreeNode) instanceNode, dbNodes);
        if (dbNodes.size() > 1) {
            restoreMode = MULTI_DB;
        } else {
            restoreMode = SINGLE_DB;
        }
    }

    public SqlRstTask(SqlBrowseBackupSetNode restoreNode, Vector restoreNodes) {
        this((CommNetBrowseTreeNode) restoreNode, restoreNodes);
        restoreMode = MULTI_DB;
    }

    /**
     * getRefTime(-1) supplies the restore time; the destination server carries only the node's
     * instance id and an empty name.
     */
    protected SqlRstTask(CommNetBrowseTreeNode restoreNode) {
        this((CommNetTreeNode) restoreNode);
        restoreTime = restoreNode.getRefTime(-1);
        this.restoreNodes.add(restoreNode);
        this.copyNumber = restoreNode.getCopyPrecedence();
        appIdItems.add(restoreNode.getEntity());
        destinationServer = new IdNameItem(restoreNode.getInstanceId(), "");

    }

    /**
     * Keeps the caller's Vector itself rather than a copy, so later changes to it show here. The
     * entity of each node is added in order, and destinationServer is left null, so it must be set
     * before submit.
     */
    protected SqlRstTask(CommNetBrowseTreeNode restoreNode, Vector restoreNodes) {
        this((CommNetTreeNode) restoreNode);
        restoreTime = restoreNode.getRefTime(-1);
        this.restoreNodes = restoreNodes;
        this.copyNumber = restoreNode.getCopyPrecedence();
        Enumeration enumeration = restoreNodes.elements();
        while (enumeration.hasMoreElements()) {
            appIdItems.add(((CommNetBrowseTreeNode) enumeration.nextElement()).getEntity());
        }
    }

    /**
     * The destination gets id 0 and the name "string"; restoreMode is not set here and stays -1.
     */
    public SqlRstTask(SqlApplicationNode restoreNode) {
        this((CommNetTreeNode) restoreNode);
        this.restoreNodes.add(restoreNode);
        appIdItems.add(restoreNode.getEntity());
        destinationServer = new IdNameItem(0, "string");
    }

    public SqlRstTask(SqlInstanceNode restoreNode) {
        this((CommNetTreeNode) restoreNode);
        this.restoreNodes.add(restoreNode);
        appIdItems.add(restoreNode.getEntity());
        destinationServer = restoreNode.getIdNameItem();
        restoreMode = SINGLE_INSTANCE;
    }

    /**
     * The destination comes from the parent node, so the backup set node must have a
     * CommNetTreeNode parent.
     */
    public SqlRstTask(SqlBackupSetNode restoreNode) {
        this((CommNetTreeNode) restoreNode);
        this.restoreNodes.add(restoreNode);
        appIdItems.add(restoreNode.getEntity());
        destinationServer = ((CommNetTreeNode) restoreNode.getParent())
                .getIdNameItem();
        restoreMode = SINGLE_DB;
    }

    /**
     * Only stores the node; the other constructors add the entities, times and destination.
     */
    protected SqlRstTask(CommNetTreeNode restoreNode) {
        this.restoreNode = restoreNode;
    }

    /**
     * Stores the listener every time, but sends a request only if options are neither loaded nor
     * already loading; the reply finishes in update.
     */
    public void loadOptionsFromServer(ActionListener listener) {
        loadingListener = listener;
        if (!optionsLoaded && !optionsLoading) {
            optionsLoading = true;
            // The task is passed as the observer, so the reply reaches update; the time argument
            // is the current time in seconds.
            GetSqlRstOptionMessage message = new GetSqlRstOptionMessage(getContext(),
                appIdItems, (int) (System.currentTimeMillis() / 1000), this );
                message.send();

        }
    }

    /**
     * Uses the same guard as loadOptionsFromServer and overwrites the same loadingListener; the
     * log mark reply also arrives in update.
     */
    public void loadLogMarksFromServer(ActionListener listener) {
        loadingListener = listener;
        if(!logMarksLoaded && !logMarksLoading){
            logMarksLoading=true;
            SQLGUIServer.instance(getContext()).getDatabaseLogMarkNames(appIdItems, (int) (System.currentTimeMillis() / 1000), this);
        }
    }

    public boolean isOptionsLoaded() {
        return optionsLoaded;
    }

    /**
     * When set, and recoverOnly is not, getOptionValue adds 512.
     */
    public void setHotServerRestore(boolean hotServer) {
        this.hotServer = hotServer;
    }

    public boolean getHotServerRestore() {
        return hotServer;
    }

    /**
     * Also sets databaseRestore to the opposite value, so the two modes never both hold after this
     * call.
     */
    public void setStepRestore(boolean stepRestore) {
        this.stepRestore = stepRestore;
        this.databaseRestore = !stepRestore;
    }

    public boolean getStepRestore() {
        return stepRestore;
    }

    /**
     * Adds 8 to the option value and makes submit send restoreTime in place of a backup set id.
     */
    public void setPointInTime(boolean pointInTime){
        this.pointInTime = pointInTime;
    }

    public boolean getPointInTime() {
        return pointInTime;
    }

    /**
     * Adds 2 to the option value.
     */
    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public boolean getOverwrite() {
        return overwrite;
    }

    /**
     * Adds 4 to the option value.
     */
    public void setStartServer(boolean startServer) {
        this.startServer = startServer;
    }

    public boolean getStartServer() {
        return startServer;
    }

    /**
     * Adds 256 and takes priority over hotServer and stepRestore in getOptionValue.
     */
    public void setRecoverOnly(boolean recoverOnly) {
        this.recoverOnly = recoverOnly;
    }

    public boolean getRecoverOnly() {
        return recoverOnly;
    }

    /**
     * Adds 1 to the option value.
     */
    public void setDboOnly(boolean bValue) {
        this.dboOnly = bValue;
    }

    public boolean getDboOnly() {
        return this.dboOnly;
    }

    public void setCopyNumber(int copyNumber) {
        this.copyNumber = copyNumber;
    }

    public int getCopyNumber() {
        return this.copyNumber;
    }

    public void setRestoreTime(int restoreTime) {
        this.restoreTime = restoreTime;
    }

    public int getRestoreTime() {
        return restoreTime;
    }

    public void setRecoveryType(int type) {
        this.recoveryType = type;
    }

    public int getRecoveryType() {
        return recoveryType;
    }

    public void setSqlBackupSetId(int backupSetId) {
        this.sqlBackupSetId = backupSetId;
    }

    public int getSqlBackupSetId() {
        return sqlBackupSetId;
    }

    public void setDestinationServer(IdNameItem destinationServer) {
        this.destinationServer = destinationServer;
    }

    public IdNameItem getDestinationServerId() {
        return destinationServer;
    }

    public void setDstClient(IdNameItem dstClient){
        m_destinationClient = dstClient;
    }

    public void setAppIdItems(Vector appIdItems) {
        this.appIdItems = appIdItems;
    }

    public Vector getAppIdItems() {
        return this.appIdItems;
    }

    public void setChangedDbs(Vector changedDbs) {
        this.changedDbs = changedDbs;
    }

    public Vector getChangedDbs() {
        return this.changedDbs;
    }

    public void setChangedFiles(Vector changedFiles) {
        this.changedFiles = changedFiles;
    }

    public Vector getChangedFiles() {
        return this.changedFiles;
    }

    public void setSchedule(ScheduleViewItem schedule) {
        this.schedule = schedule;
    }

    public ScheduleViewItem getSchedule() {
        return this.schedule;
    }

    public void setUndoPath(String undoPath) {
        this.undoPath = undoPath;
    }

    public String getUndoPath() {
        return undoPath;
    }

    /**
     * Adds 0x2000 to the option value; submit then sends restoreTime as the set id.
     */
    public void setAfterLogMarkName(boolean logMarkName) {
        this.afterLogMark = logMarkName;
    }

    public boolean isAfterLogMarkName() {
        return this.afterLogMark;
    }

    /**
     * Adds 0x4000 to the option value; submit then sends restoreTime as the set id.
     */
    public void setBeforeLogMarkName(boolean beforeLogMarkName) {
        this.beforeLogMark = beforeLogMarkName;
    }

    public boolean isBeforeLogMarkName() {
        return this.beforeLogMark;
    }

    public void setLogMarkName(String logMarkName) {
        this.logMarkName = logMarkName;
    }

    public String getLogMarkName() {
        return logMarkName;
    }

    /**
     * Creates a ProgressDialog that also receives restoreAdditionalField and passes it to
     * submit(Observer) as the observer for the reply.
     */
    public boolean submit() {
        ProgressDialog popmsg = new ProgressDialog(getContext());
        popmsg.setRestoreAdditionalField(restoreAdditionalField);
        return submit(popmsg);
    }


    /**
     * Adds one bit per flag to build the option integer. Example: dboOnly and pointInTime set,
     * SINGLE_DB, recoveryType 32: 1 + 8 + 32 = 41. The same flags with MULTI_DB and no point in
     * time would add 1024 instead of 8.
     */
    public int getOptionValue()
    {

        int option = 0;

        if (dboOnly) {
            option++;
        }

        if (overwrite) {
            option += 2;
        }

        if (startServer) {
            option += 4;
        }

        if (pointInTime) {
            option += 8;
        }

        // Only one of recoverOnly, hotServer and stepRestore is encoded, the first one set in that
        // order; getRestoreType reads the bits back in the same order.
        if (recoverOnly) {
            option += 256;
        } else if (hotServer) {
            option += 512;
        } else if (stepRestore) {
            option += 16;
        }

        // Bit 1024 marks a restore that is not SINGLE_DB and is neither point in time nor based on
        // a log mark; restoreMode -1 also counts.
        if (restoreMode != SINGLE_DB && !pointInTime && !afterLogMark && !beforeLogMark) {
            option += 1024;
        }

        if (stopAllowed) {
            option += 0x0800;
        }

        if (afterLogMark) {
            option += 0x2000;
        }

        if (beforeLogMark) {
            option += 0x4000;
        }
        // recoveryType is added as is, so its bits combine with the flag bits set above.
        option += recoveryType;

        if (runPostWhenFail) {
            // 0x80000000 is Integer.MIN_VALUE as an int, so with this flag set the result is
            // negative.
            option += 0x80000000;
        }

        if (mediaPredictionOnly) {
            option += 0x40000000;
        }

        Logger.instance().println("option=" + option);
        return option;
    }



    /**
     * Computes the option value, chooses the set id, and sends one SqlRstMessage whose reply goes
     * to o. It returns false without sending only when a single database restore by backup time
     * has no backup set.
     */
    public boolean submit(Observer o) {
        Logger.instance().println("SqlRstTask.restoreMode=" + restoreMode);
        int option = getOptionValue();

        int backupSetId;
        // Example: pointInTime with restoreTime 1500 sends 1500 as the set id; a plain SINGLE_DB
        // restore sends sqlBackupSetId, or shows an error and stops if it is below 0.
        if (afterLogMark || beforeLogMark) { //log mark
            backupSetId = restoreTime;
        } else if (pointInTime || restoreMode != SINGLE_DB) {
            backupSetId = restoreTime;
        } else { //backup time
            if (sqlBackupSetId < 0) {
                Utilities.showErrorMessage(WizardStringBank.No_SQL_Backup_Set_available18.getI18n());
                return false;
            }
            backupSetId = sqlBackupSetId;
        }


        // The task description goes only with scheduled jobs. destinationServer must be non-null
        // here because its id is read directly.
        new SqlRstMessage(schedule, getDBType(), option, backupSetId,
                destinationServer.getId(), undoPath, appIdItems,
                changedDbs, changedFiles, copyNumber,
                logMarkName , schedule==null? null : getTaskDesc(),
                preItem, postItem, m_prepostUser,
                m_prepostPassword,
                m_useDefaultPriority,
                 m_newPriority,  startJobInSuspendedState(),
                 mediaAgent, drivePool, o)
                .send();
        return true;

    }
    /**
     * mediaAgent and drivePool go to SqlRstMessage in submit; library is kept by the copy
     * constructor and the setter only.
     */
    private int mediaAgent;
    private int drivePool;
    private int library;

    /**
     * Handles replies to both load requests: type 8 ends a transfer and type 9 carries a batch of
     * items. The subtype tells which request an end message belongs to.
     */
    public void update(Observable observable, Object object) {

        GUIMessageIterator message = (GUIMessageIterator) object;
        int messageType = message.getSubType();
        switch (message.getType()) {
            // Resets the status bar, then marks the request named by the subtype as finished.
            case 8: // end of transfer
                RuntimeContext.instance().getStatusBar().setProgress(0);
                RuntimeContext.instance().getStatusBar().setStatusMessage("");
                if(messageType==6857){ // restore options reply
                    optionsLoading=false;
                    optionsLoaded=true;
                } else if(messageType == 6040){ // log mark names reply
                    logMarksLoaded=true;
                    logMarksLoading=false;
                }

                // Fires on the end message that leaves both loads finished, and again on any later
                // end message; loadingListener must have been set by a load call.
                if(logMarksLoaded && optionsLoaded){
                    loadingListener.actionPerformed(new ActionEvent(this,0,""));
                }
                break;

            case 9: // multi item message

                try {

                    RuntimeContext
                            .instance()
                            .getStatusBar()
                            .setStatusMessage(WizardStringBank.Receiving_SQL_Backup_Sets_from_server666.getI18n());
                    // Used only to scale the progress value.
                    int noOfItems = message.getNoOfItems();
                    // These locals exist for one message only, so a log mark's name item and its
                    // create time item must arrive in the same message.
                    int logMarkId = 0;
                    int unixTime = 0;
                    String logMarkName = UTF8String.emptyString;
                    Logger.instance().println("noOfItems=" + noOfItems);
                    // i counts the items read, so progress rises from 0 toward 100 as items
                    // arrive.
                    for (int i = 0; message.next(); i++) {
                        int type = message.getItemType();
                        int size = message.getItemSize();
                        Logger.instance().println("Received type=" + type + "; size=" + size);
                        // Each recognised item type is read in its own fixed layout; anything else
                        // is skipped by its size.
                        if (type == 6022) { // db state, size = 4

                            dbState = message.readInt(); //dbState
                            Logger.instance().println("dbState received: " + dbState);
                        }else if (type == 6023) { // db backup set
                            // Backup set items carry three ints in the order id, type, time, and
                            // are appended in the order they arrive.
                            int backupId = message.readInt();
                            int backupType = message.readInt();
                            int backupTime = message.readInt();
                            Logger.instance().println("DB_BACKUP_SET_ITEM: id=" + backupId + " time=" + backupTime +
                                                        " Type=" + backupType);
                            dbBackupSetList.add(new SqlBackupSet(backupId,
                                    backupTime, backupType));
                        } else if (type == 6025) { // step backup set
                            int backupId = message.readInt();
                            int backupType = message.readInt();
                            int backupTime = message.readInt();
                            Logger.instance().println("STEP_BACKUP_SET_ITEM: id=" + backupId + " time=" + backupTime +
                                                        " Type=" + backupType);
                            stepBackupSetList.add(new SqlBackupSet(backupId,
                                    backupTime, backupType));
                        } else if (type == 6001) { // undo path
                            // The whole item is the UTF-8 undo path.
                            byte[] my_undoPath = new byte[size];
                            message.readFully(my_undoPath);
                            undoPath = UTF8String.newString(my_undoPath);
                        } else if (type == 6027) { // db type
                            dbType  = message.readInt();
                        } else if (type == 6038) { // log mark: int id + string name
                            // The item holds a 4-byte int id followed by the name, so the name
                            // takes size minus 4 bytes; for example, size 12 gives an 8-byte name.
                            byte[] temp = new byte[size-4];
                            logMarkId = message.readInt();
                            message.readFully(temp);
                            logMarkName = UTF8String.newString(temp);
                            Logger.instance().println("logNameId="+logMarkId+", logName="+logMarkName);
                        }else if (type == 6995){ // log mark create time
                            unixTime = message.readInt();
                            Logger.instance().println("unixTime="+unixTime);
                            logMarkNameList.add(new SqlLogMark(logMarkId, logMarkName, unixTime));
                        } else if (type == 2052) { // end item
                            message.skip(size);
                            Logger.instance().println("EndItem Received");

                        } else {
                            Logger.instance().println("Unrecognized item received!!!");
                            message.skip(size);
                        }
                        // Example: with 10 items, after the fourth item (i = 3) progress is set to
                        // 30.
                        RuntimeContext
                                .instance()
                                .getStatusBar()
                                .setProgress(
                                        (100 * i)
                                                / noOfItems);
                    }

                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    public CommNetTreeNode getRestoreNode() {
        return restoreNode;
    }

    public int getDbState() {
        return dbState;
    }

    public int getDbType() {
        return dbType;
    }


    public int getRestoreMode() {
        return restoreMode;
    }

    /**
     * True when any db backup set has type 2 (log backup, per the type test); false for an empty
     * list.
     */
    public boolean dbListHasLog() {
        Enumeration enumeration = dbBackupSetList.elements();
        while (enumeration.hasMoreElements()) {
            if (((SqlBackupSet) enumeration.nextElement()).type == 2) { // log backup
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the time of the first type 2 set in list order, which is the order update received
     * them; returns -1 when there is none.
     */
    public int getLastDbLogTime() {
        Enumeration enumeration = dbBackupSetList.elements();
        while (enumeration.hasMoreElements()) {
            SqlBackupSet backupset = (SqlBackupSet)enumeration.nextElement();
            if (backupset.type == 2) { // log backup
                return backupset.time;
            }
        }
        return -1;
    }

    /**
     * Builds display strings from each SqlBackupSet's toString, in list order; the result is a new
     * Vector each call.
     */
    public Vector getDbBackupSetNameList() {
        Vector backupSetNameList = new Vector();

        for(int i = 0; i < dbBackupSetList.size(); i++)
            backupSetNameList.addElement(dbBackupSetList.elementAt(i).toString());

        return backupSetNameList;
    }

    public Vector getDbBackupSetList() {
        return dbBackupSetList;
    }
    public Vector getStepBackupSetList() {
        return stepBackupSetList;
    }

    public Vector getLogMarkNameList () {
        return logMarkNameList;
    }

    /**
     * Reads only the first entity; with none it returns id 0 with the unavailable label.
     * getApplication and getInstance follow the same rule.
     */
    public IdNameItem getSrcClient() {
        if (appIdItems.size() > 0) {
            return ((CvEntity) appIdItems.elementAt(0)).getClientIdNameItem();
        }else {
            return new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
        }
    }

    public IdNameItem getDstClient() {
        return m_destinationClient;
    }

    public IdNameItem getApplication() {
        if (appIdItems.size() > 0) {
            return ((CvEntity) appIdItems.elementAt(0)).getAppTypeIdNameItem();
        }else {
            return new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
        }
    }

    public IdNameItem getInstance() {
        if (appIdItems.size() > 0) {
            return ((CvEntity) appIdItems.elementAt(0)).getInstanceIdNameItem();
        }else {
            return new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
        }
    }

    public String getInstanceStr() {
        return getInstance().getName();
    }

    /**
     * Returns the all-databases item only when an entity exists and its instance id is 0;
     * otherwise null, which getBackupSetStr turns into an empty string.
     */
    public IdNameItem getBackupSet() {
        if (appIdItems.size() > 0 && getInstance().getId() == 0) {
            return new IdNameItem(0, StringBank.ALL_DATABASES_1.getI18n());
        } else {
            return null;
        }
    }

    public String getBackupSetStr() {
        IdNameItem item = getBackupSet();
        if(item == null )
            return UTF8String.emptyString;
        return item.getName();
    }


    /**
     * Widens the stored m_optionValue to long; unlike getOptionValue, it does not recompute
     * anything from the flags.
     */
    public long getOptions() {
        return this.m_optionValue;
    }


    /**
     * Tests 0x100, then 0x200, then 0x10, and the first match wins. Example: 0x110 gives recover
     * only, because 0x100 is checked first; none of the three gives database restore.
     */
    public String getRestoreType(int option){
        if ((option & 0x100) != 0){
            return StringBank.RECOVER_ONLY.getI18n();
        } else if ((option & 0x200) != 0){
            return WizardStringBank.Hot_Standby_Server_Restore.getI18n();
        } else
            if ((option & 0x10) != 0) {
            return StringBank.STEP_RESTORE_1.getI18n();
            }else
                return StringBank.DATABASE_RESTORE_1.getI18n();
          
    }

    /**
     * Tests 0x20, then 0x40, then 0x80; the first match wins and none gives unknown. Example: the
     * default recoveryType 32 yields the recover text.
     */
    public String getRecoveryType(int option){
        if ((option & 0x20) != 0){
            return StringBank.RECOVER_1.getI18n();
        } else if ((option & 0x40) != 0){
           return StringBank.NORECOVER_1.getI18n();
        } else if ((option & 0x80) != 0){
            return StringBank.STANDBY_1.getI18n();
        } else {
            return StringBank.UNKNOWN_3.getI18n();
        }
    }


    /**
     * Builds the task detail panel from the stored option value and the properties parsed from the
     * task description, adding a row for each value present and summing a preferred height as it
     * goes.
     */
    public JPanel getDisplayComponent() {

        // Base height; each added row raises it so the preferred size follows the content.
        int height = 66;

        StringBuffer buffer;
        Properties pros = convertToProperties(getTaskDesc());
        String copyNo = pros.getProperty("ER_COPY_PRECEDENCE");
        // Changing left on the shared valueInsets moves every value that addRow places from here
        // on, and the change stays for later calls on this task.
        if (copyNo != null) {
            //need to have same alignment
            this.valueInsets.left = 5;
        }
        buffer = new StringBuffer();
        // size is the number of database names; it chooses an inline row for one name or a scroll
        // list for more.
        int size = getDatabaseNames(buffer, pros, "\n");

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        boolean isRecoverOnly = false;

        JSLabel label = null;
        JScrollPane scrollPane = null;

        // Recover-only jobs hide the options, recovery type, undo path, restore time, copy
        // precedence and database list.
        if((m_optionValue & 0x100) != 0)
            isRecoverOnly = true;

        //job type
        addRow(panel, gbc, StringBank.JOB_TYPE.getI18n(), StringBank.RESTORE.getI18n());

        //source client
        addRow(panel, gbc, StringBank.SOURCE_CLIENT_2.getI18n(), getSrcClient().getName());

        if(m_destinationClient!=null){
            addRow(panel, gbc, StringBank.DESTINATION_CLIENT_2.getI18n(), m_destinationClient.toString());
            height+=HEIGHT_FOR_EACH_ENTRY;
        }


        //options
        if (!isRecoverOnly) {
            panel.add(label = new JSLabel(StringBank.OPTIONS_2.getI18n()),
                    Utilities.getConstraints(gbc,
                            0,
                            GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.VERTICAL, nameInsets));
            label.setVerticalAlignment(SwingConstants.TOP);
            panel.add(label = new JSLabel(getOptionText(m_optionValue, " , ")),
                    Utilities.getConstraints(gbc,
                            1, GridBagConstraints.RELATIVE, 1, 1, 1, 0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.BOTH, new Insets(5, valueInsets.left, 5, 10)));
            label.setVerticalAlignment(SwingConstants.TOP);

            Dimension dim = label.getPreferredSize();
            // The options text gets a fixed height of 50 pixels, matched by the +50 added to
            // height.
            dim.height = 50;
            label.setPreferredSize(dim);
            label.setMinimumSize(dim);
            height+=50;
        }

        //separator
        panel.add(new JSeparator(),
                  Utilities.getConstraints(gbc,
                        0,
                        GridBagConstraints.RELATIVE, 0, 1, 1, 0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(5, 0, 5, 0)));

        // Accounts for the separator row.
        height+=15;

        //set application
        addRow(panel, gbc,StringBank.IDATAAGENT2.getI18n() , getApplication().getName());

        //set instance
        addRow(panel, gbc, WizardStringBank.SQL_Server7.getI18n(), getInstance().getName());

        // One name shows inline here; two or more go to the scroll list further down; zero names
        // add no row.
        if(size==1){
            addRow(panel, gbc, StringBank.DATABASE_2.getI18n(), buffer.toString().trim() );
            height+=HEIGHT_FOR_EACH_ENTRY;
        }

        addRow(panel, gbc, StringBank.RESTORE_TYPE_COLON_1.getI18n(), getRestoreType(m_optionValue));
        // Counts three rows: application, instance and restore type.
        height+=HEIGHT_FOR_EACH_ENTRY*3;

         if (!isRecoverOnly) {

            //recovery type
            addRow(panel, gbc,StringBank.RECOVERY_TYPE_1.getI18n(), getRecoveryType(m_optionValue));
            height+=HEIGHT_FOR_EACH_ENTRY;

            //undo path
            String undoPath = pros.getProperty("SQL_RST_UNDO_PATH");
            if(undoPath!=null&&undoPath.length()>0){
                addRow(panel, gbc, StringBank.UNDO_FILE_PATH_1.getI18n(), undoPath);
                height+=HEIGHT_FOR_EACH_ENTRY;
            }

            //restore time
            String restoreTime = pros.getProperty("SQL_RST_TIME");
            // A restore time that is not a number is caught and printed, and no row is added for
            // it.
            if (restoreTime != null) {
                try {
                    addRow(panel, gbc,StringBank.RESTORE_TIME_1.getI18n(),
                            TimeChooser
                                    .formatUnixTime(Integer
                                            .parseInt(restoreTime)));
                    height+=HEIGHT_FOR_EACH_ENTRY;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }


            //copy precedence
            if (copyNo != null && copyNo.length() > 0) {
                // A non-numeric copy precedence makes parseInt throw out of this method, since no
                // catch surrounds it.
                int precedence = Integer.parseInt(copyNo.trim());
                // When isSparseCopyPrecedence accepts the value, 1000 is subtracted for display
                // with the selective label, so 1002 shows as 2; otherwise the value shows
                // unchanged with the synchronous label.
                if(Utilities.isSparseCopyPrecedence(precedence)){
                    addRow(panel, gbc, WizardStringBank.Restore_From_Copy_Precedence7.getI18n(), Integer.toString(precedence-1000)+" "+StringBank.SELECTIVE_BRACKET_1.getI18n()+"");
                }else
                    addRow(panel, gbc, WizardStringBank.Restore_From_Copy_Precedence7.getI18n(), Integer.toString(precedence)+" "+StringBank.SYNCHRONOUS_BRACKET_1.getI18n()+"");

                height+=HEIGHT_FOR_EACH_ENTRY;
            }

            // Two or more databases go into an uneditable text area inside a 370 by 90 scroll
            // pane, counted as 95 pixels.
            if(size>1){
                JTextArea textArea= new JTextArea(buffer.toString().trim());
                textArea.setEditable(false);
                scrollPane = new JScrollPane(textArea);
                Dimension dimension = new Dimension(370, 90);
                scrollPane.setPreferredSize(dimension);
                scrollPane.setMinimumSize(dimension);

                panel.add(label = new JSLabel(WizardStringBank.Databases7
                        .getI18n()), Utilities.getConstraints(gbc,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE, nameInsets));
                label.setVerticalAlignment(SwingConstants.TOP);
                panel.add(
                        scrollPane,
                        Utilities.getConstraints(
                                gbc,
                                GridBagConstraints.RELATIVE,
                                GridBagConstraints.RELATIVE,
                                0,
                                1,
                                1,
                                0,
                                GridBagConstraints.WEST,
                                GridBagConstraints.BOTH,
                                new Insets(5, valueInsets.left, 5, 10)));
                 height+=95;
            }

        }

         panel.add(new JSLabel(""), Utilities.getConstraints(gbc,
                        0,
                        GridBagConstraints.RELATIVE, 0, 0, 1, 1,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE));
         panel.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));
         // The width is fixed at 490. Example height for a job with a destination client, one
         // database and a restore time, not recover-only, with no undo path or copy precedence:
         // 66+33+50+15+33+99+33+33 = 362.
         panel.setPreferredSize(new Dimension(490, height));

        return panel;
    }

    /**
     * Adds one label row: the name in column 0 with nameInsets and the value in column 1 with the
     * shared valueInsets.
     */
    private void addRow(JPanel pane,  GridBagConstraints gbc, String label, String value){

          JSLabel tmpLabel = new JSLabel(label);
                tmpLabel.setVerticalAlignment(SwingConstants.TOP);
                pane.add(tmpLabel, Utilities.getConstraints(gbc,
                        0,
                        GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.VERTICAL, nameInsets));
                tmpLabel = new JSLabel(value);
                tmpLabel.setVerticalAlignment(SwingConstants.TOP);
                pane.add(tmpLabel, Utilities.getConstraints(gbc,
                        1,
                        GridBagConstraints.RELATIVE, 0, 1, 1, 0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, valueInsets));

    }

    /**
     * Splits SQL_RST_DB_NAME on commas, trims each token, skips empty ones, and appends each kept
     * name after the splitter. Example: "a, ,b" with "\n" appends "\na\nb" and returns 2; a
     * missing or blank property returns 0.
     */
    private int getDatabaseNames(StringBuffer buffer, Properties pros, String splitter){
        String dbNames = pros.getProperty("SQL_RST_DB_NAME");
            int size=0;
            if(dbNames!=null){
                dbNames = dbNames.trim();
                if(dbNames.length()>0){
                    StringTokenizer tokenizer = new StringTokenizer(dbNames, ",");
                    while(tokenizer.hasMoreTokens()){
                        String token = tokenizer.nextToken().trim();
                        if(token.length()>0){
                            buffer.append(splitter);
                            buffer.append(token);
                            size++;
                        }
                    }
                }
            }

            return size;
    }

    /**
     * Builds a multi-line text summary from the task description properties and the task's current
     * flags.
     */
    public String getJobDetails() {
        Properties prosInfo = convertToProperties(getTaskDesc());
        // Decodes the live flags through getOptionValue, while the values read from prosInfo come
        // from the last generateTaskDesc; the two agree only if no flag has changed since then.
        int option = getOptionValue();

        //job type
        String jobtype = WizardStringBank.Job_Type7___SQL_Server.getI18n() +
                " " + getRestoreType(option);

        //recovery mode
        String recoveryMode = WizardStringBank.Recovery_Mode7__.getI18n() +
                getRecoveryType(option);

        //destination server
        String destServer = null;
        String tmp = prosInfo.getProperty("SQL_DST_INSTANCE");
        if (tmp != null) {
            destServer = WizardStringBank.Destination_Server7_.getI18n() + tmp;
        }

        // restore time
        String restoreTime = null;
        tmp = prosInfo.getProperty("SQL_RST_TIME");
        if (tmp != null) {
            try {
                restoreTime = WizardStringBank.Restore_Time7__.getI18n() +
                              TimeChooser.formatUnixTime(Integer.parseInt(tmp));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        //other options
        String otherOptions = WizardStringBank.Other_Options7__.getI18n() +
                              getOptionText(option, "\n\t\t\t");
        //databases
        StringBuffer databases = new StringBuffer();
        getDatabaseNames(databases, prosInfo, "\n\t");

        // The heading is added only when at least one name was found; each name already starts
        // with "\n\t", so the names follow the heading one per line.
        if (databases != null && databases.length() > 0) {
            databases.insert(0,
                    WizardStringBank._The_following_database3s4_are_selected7.
                    getI18n());
        }

        StringBuffer detailBuffer = new StringBuffer();
        detailBuffer.append(jobtype);
        detailBuffer.append("\n");
        if (destServer != null) {
            detailBuffer.append(destServer);
            detailBuffer.append("\n");
        }

        if (restoreTime != null) {
            detailBuffer.append(restoreTime);
            detailBuffer.append("\n");
        }

        detailBuffer.append(recoveryMode);
        detailBuffer.append("\n");

        //undo path
        tmp = prosInfo.getProperty("SQL_RST_UNDO_PATH");
        if (tmp != null && tmp.length() > 0) {
            detailBuffer.append(WizardStringBank.Undo_File_Path7__.getI18n());
            detailBuffer.append(tmp);
            detailBuffer.append("\n");
        }

        detailBuffer.append(otherOptions);
        detailBuffer.append("\n");

        //copy precedence
        tmp = prosInfo.getProperty("ER_COPY_PRECEDENCE");
        if (tmp != null) {
            detailBuffer.append(WizardStringBank.Restore_From_Copy_Precedence7.
                                getI18n());
            detailBuffer.append(tmp);
            detailBuffer.append("\n");
        }

        // With no names this appends only a newline, which the final trim drops if nothing follows
        // it.
        if (databases != null) {
            detailBuffer.append(databases.toString().trim());
            detailBuffer.append ("\n");
        }

        if (preItem != null ) {
           detailBuffer.append(
                   "    " + RestorePrePostDialog.PRERESTORE +":\t "+ preItem.getName() );
          detailBuffer.append ("\n");
        }
        if (postItem != null ) {
            detailBuffer.append (
                    "    "+ RestorePrePostDialog.PRERESTORE+ ":\t "+ postItem.getName () );
            detailBuffer.append ("\n");
        }
        // Adds a line noting that the post step runs always, shown only when runPostWhenFail is
        // set.
        if (runPostWhenFail)
        {
             detailBuffer.append("\t\t\t("+ RestorePrePostDialog.RUN_POST_RESTORE_ALWAYS).append(")");
            detailBuffer.append("\n");
        }



        // The trim drops the leading and trailing whitespace left by the separators.
        return detailBuffer.toString().trim();

    }

    /**
     * Each flag present adds drapType and then its label, in the order point in time, stop at log
     * mark, stop before log mark, overwrite, leave database. The log mark labels use the current
     * logMarkName field. Example: option 10 with " , " builds " , point in time , overwrite"
     * before removeSeparatorIfExists is applied.
     */
    public String getOptionText(int option, String drapType) {
        StringBuffer buffer = new StringBuffer();


        if ((option & 8) != 0) {
            buffer.append(drapType);
            buffer.append(StringBank.POINT_IN_TIME_1.getI18n());
        }

        if ((option & 0x2000) != 0) {
            buffer.append(drapType);
            buffer.append(WizardStringBank.Stop_At_Log_Mark_7.getI18n() + " " +
                          logMarkName);
        }
        if ((option & 0x4000) != 0) {
            buffer.append(drapType);
            buffer.append(WizardStringBank.Stop_Before_Log_Mark_7.getI18n() +
                          " " +
                          logMarkName);
        }


        if ((option & 2) != 0) {
            buffer.append(drapType);
            buffer.append(StringBank.UNCONDITIONALLY_OVERWRITE_1.getI18n());
        }
        if ((option & 1) != 0) {
            buffer.append(drapType);
            buffer.append(StringBank.LEAVE_DATABASE_1.getI18n());
        }

        return removeSeparatorIfExists(buffer, drapType);
    }

    public String getJobDetails2() {
        return getJobDetails();
    }

    public int getTaskType() {
        return 2343;
    }

    /**
     * Rebuilds the task description as key/value entries from the current fields;
     * getDisplayComponent and getJobDetails read these keys back through convertToProperties.
     */
    public void generateTaskDesc() {


        StringBuffer taskDescBuf = new StringBuffer();

        // Refreshes the stored option value so that getDisplayComponent and getOptions match the
        // current flags.
        m_optionValue = getOptionValue();

        StringBuffer selectedDbs = new StringBuffer();

        // Names are generated for every entity before any backup set name is read below.
        for(int i = 0; i < appIdItems.size(); ++i)
        {
            CvEntity instanceId = (CvEntity) appIdItems.elementAt(i);
            instanceId.generateNodeNames();
        }

        // A single entity adds its backup set name only when its backup set id is nonzero. Several
        // entities are each prefixed with a comma and then passed to removeSeparatorIfExists; for
        // databases a and b this builds ",a,b".
        if (appIdItems.size() == 1)
        {
            CvEntity instanceId = (CvEntity) appIdItems.elementAt(0);
            if (instanceId.getBackupsetId() != 0) {
                selectedDbs.append(instanceId.getBackupSetIdNameItem().getName());
            }
        } else {
            for(int i = 0; i < appIdItems.size(); ++i)
            {
                CvEntity instanceId = (CvEntity) appIdItems.elementAt(i);
                selectedDbs.append(",");
                selectedDbs.append(instanceId.getBackupSetIdNameItem().getName());
            }
            removeSeparatorIfExists(selectedDbs, ",");
        }

        // 128 sets bit 0x80, the value getRecoveryType labels standby; the undo path is stored
        // only then.
        if (recoveryType == 128 && undoPath != null && undoPath.length() > 0) {
            addToBuffer(taskDescBuf, "SQL_RST_UNDO_PATH", undoPath); // undo path
        }

        if ( destinationServer != null )
            addToBuffer(taskDescBuf, "SQL_DST_INSTANCE", destinationServer.getName());

        // The restore time is left out when the 0x200 hot server bit is set, so the display shows
        // no restore time row for such jobs.
        if ((m_optionValue&0x200) == 0){
            addToBuffer(taskDescBuf, "SQL_RST_TIME", Integer.toString(restoreTime)); // restore time
        }
        // A zero copy number is left out, so the display and the details then show no copy
        // precedence.
        if (copyNumber != 0) {

            addToBuffer(taskDescBuf, "ER_COPY_PRECEDENCE",Integer.toString(copyNumber));
        }

        if(selectedDbs.length() > 0)

            addToBuffer(taskDescBuf, "SQL_RST_DB_NAME", selectedDbs.toString());

        setTaskDesc(removeSeparatorIfExists(taskDescBuf, '\u0013' ));
    }

    public String toString() {
        return StringBank.RESTORE.getI18n();
    }



    public String getHelpIdForJobSummaryTab() {

        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforRestore";
    }

    public void setMediaAgent(int index) {
        mediaAgent = index;
    }


    public void setDrivePool(int drivePool) {
        this.drivePool = drivePool;

    }

    public void setLibrary(int library) {
        this.library = library;
    }
}
