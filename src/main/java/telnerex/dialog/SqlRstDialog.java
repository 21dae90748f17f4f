/*
 * Runs the modal SQL restore-options dialog in one of three modes held in restoreMode: one
 * database (0), several databases (1) or a whole instance (2). Each constructor records nodes,
 * entities and media settings, then sends an options request with this dialog as the observer.
 * update collects the returned sets, state and type. On the end message it builds the combo
 * models, runs the mode's setup and, on a pool job, waits for log marks and system database names
 * before adding the destination combo and showing the dialog. OK, Schedule and the prediction pane
 * copy the controls into an SqlRstTask to submit, schedule or predict.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.SetPrePostInterface;
import telnerex.components.SqlBackupSet;
import telnerex.components.SqlLogMark;
import telnerex.components.SqlRestoreAdditionButtonPane;
import telnerex.components.SqlServerInstance;
import telnerex.components.StringBank;
import telnerex.components.SuspendJobAtStartAction;
import telnerex.components.SuspendJobAtStartListener;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlBrowseBackupSetNode;
import telnerex.ida.sql.SqlBrowseInstanceNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.net.CheckSqlMasterDbMessage;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetSqlRstOptionMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.oldschedule.ChangePriorityAction;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;
import telnerex.oldschedule.restore.RestoreOptionDialog;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.RestoreAdditionalField;
import telnerex.wizard.SqlRstTask;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Observable;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Implements ObserverEx so server replies reach update, and ItemListener and TimeListener so
 * control changes can be checked and cascaded. The pre/post, priority and suspend interfaces let
 * child dialogs and actions write their results into fields that updateTask later copies into the
 * task.
 */
public class SqlRstDialog
    extends PropertyDialog2
    implements ObserverEx, BrowseString, ItemListener, TimeListener, SetPrePostInterface, ChangePriorityInterface, SuspendJobAtStartListener{

    /**
     * Must run before initGraphics, which adds additionButtonPane to the centre panel and
     * registers this dialog as its action listener. Both constructors that call super directly
     * make the calls in that order.
     */
    public void initCommCellAwareFields()
    {
        additionButtonPane = new SqlRestoreAdditionButtonPane(getContext(), false, false);
    }

    /**
     * Set true in singleDbSetup as soon as any backup set has type 8, and never cleared. While
     * true, standby, overwrite, dbo-only and the destination combo are greyed out, and the
     * advanced dialog gets initForVSS before each display.
     */
    boolean isVssBackup = false;
    /**
     * Set in singleDbSetup when any backup set has type 2. initForVSSFull reads it to decide
     * whether point-in-time stays available in state 2.
     */
    boolean isLogRestore = false;
    /**
     * Created by initCommCellAwareFields; it carries the media-prediction action, the encryption
     * password read at submit time, and the source and destination client ids.
     */
    SqlRestoreAdditionButtonPane additionButtonPane = null;

    /**
     * Builds a throwaway SqlRstTask for media prediction and hands it to the pane. It copies the
     * same control values that updateTask uses, but runs no validation or prompts and sets no
     * priority, suspend or media-agent fields, so this.task is left untouched.
     */
    protected void addtionButtonPaneAction()
    {
        SqlRstTask sqlRstTask = new SqlRstTask(this.task);
        sqlRstTask.setMediaPredictionOnly(true);
        sqlRstTask.setStartServer(true);
        sqlRstTask.setStopAllowed(true);
        sqlRstTask.setDBType(dbType);
        sqlRstTask.setStepRestore(stepRstRadioButton.isSelected());
        sqlRstTask.setPointInTime(pitCheckBox.isSelected());
        sqlRstTask.setOverwrite(overwriteCheckBox.isSelected());
        sqlRstTask.setDboOnly(dboOnlyCheckBox.isSelected());
        sqlRstTask.setRecoverOnly(recoverOnlyRadioButton.isSelected());
        sqlRstTask.setRestoreTime(getRestoreTime());

        sqlRstTask.setDestinationServer(destinationServer.idNameItem);

        /* Determine the recovery type */
        if (recoverRadioButton.isSelected()) {
            // The recovery radios map to 32, 64 and 128 in that order, the same mapping updateTask
            // uses. If none is selected, the copy keeps whatever recovery type it had.
            sqlRstTask.setRecoveryType(32);
        }
        else if (norecoverRadioButton.isSelected()) {
            sqlRstTask.setRecoveryType(64);
        }
        else if (standbyRadioButton.isSelected()) {
            sqlRstTask.setRecoveryType(128);
        }

        // For a single database without point-in-time, the prediction copy is still marked
        // point-in-time with recovery value 32. updateTask handles the same case differently: it
        // records the selected backup set id instead.
        if (restoreMode == 0 && !sqlRstTask.getPointInTime())
        {
            sqlRstTask.setPointInTime(true);
            sqlRstTask.setRecoveryType(32);
        }
        sqlRstTask.setAppIdItems(appIdItems);
        sqlRstTask.setChangedDbs(changedDbs);
        sqlRstTask.setChangedFiles(changedFiles);
        sqlRstTask.setUndoPath(undoPathTextField.getText());
        sqlRstTask.setCopyNumber(copyNumber);

        // With a log mark chosen, its name and time replace the restore time set above. The
        // after/before radio decides which of the two flags is raised.
        if (logMarkCheckBox.isSelected())
        {
            if (afterLogMarkRadioButton.isSelected())
            {
                sqlRstTask.setAfterLogMarkName(true);
            }
            else
            {
                sqlRstTask.setBeforeLogMarkName(true);
            }

            SqlLogMark logMark = (SqlLogMark)logMarkComboBox.getSelectedItem();
            sqlRstTask.setLogMarkName(logMark.logName);
            sqlRstTask.setRestoreTime(logMark.time);
        }

        sqlRstTask.setPreItem (preItem);
        sqlRstTask.setPostItem (postItem);
        sqlRstTask.setRunPostWhenFail (runPostWhenFail);

        //Now perform the prediction...
        additionButtonPane.setPredictionParams(sqlRstTask);
    }

    /**
     * Stays null until setComboBox runs on the pool job after option data arrives. setDbState,
     * initForVSSFull and initForLog check it for null because they can run before then.
     */
    SComboBox destinationComboBox = null;
    /**
     * Copy precedence. Any value above 1000 makes every setup method lock the dialog into a plain
     * recovered database restore with no point-in-time or log marks. It also takes part in the
     * warnings shown by Schedule and OK.
     */
    int copyNumber = 0;
    /**
     * 0 for one database, 1 for several, 2 for an instance, matching updateGUI's switch. It is set
     * by the constructors, and nearly every handler reads it to choose between combo-based and
     * chooser-based time selection.
     */
    int restoreMode;
    /**
     * Flag bits from the server's type-6027 item, tested through SqlRstTask.isSqlMaster, isSqlMSDB
     * and isSqlModel. setDBTypeFlag edits single bits, and a nonzero type-2051 response overwrites
     * the whole value with 4.
     */
    int dbType = 0;
    /**
     * Server state code, written only through setDbState. States 2 and 4 open the standby and
     * step-restore paths in single mode. 16384 and 65536 lead to the start-server prompt in
     * updateTask, and 131072 sends OK to scheduling.
     */
    int dbState;
    /**
     * Seconds since the epoch, defaulting to construction time. The browse-node constructors
     * overwrite it with the node's reference time; it is sent with the option and log-mark
     * requests and compared with now before Schedule and OK.
     */
    int browseTime = (int)(System.currentTimeMillis() / 1000);
    /**
     * True for constructors that browse at the current time. okButtonActionPerformed then skips
     * the browse-time part of its warning test.
     */
    boolean bBrowseTimeCurrent = false;
    /**
     * Last accepted chooser time in seconds. timeChanged compares new times against it to spot a
     * real change, and puts it back when the user refuses to discard advanced settings.
     */
    int oldPitTime = 0;
    /**
     * Re-entry guard for timeChanged. While it is true, a nested call skips the discard prompt.
     */
    boolean timeModified = false;
    CommNetTreeNode restoreNode;
    SqlServerInstance destinationServer;
    /**
     * Target database renames and file moves from the advanced dialog, replaced as whole vectors
     * by setAdvancedOption and passed to the task unchanged.
     */
    Vector changedDbs = new Vector();
    Vector changedFiles = new Vector();
    /**
     * CvEntity of every selected node, in restoreNodes order. Element 0 decides the application
     * id, the client id fallback and the version check used for log marks.
     */
    Vector appIdItems = new Vector();
    Vector restoreNodes = new Vector();
    /**
     * Backup sets from type-6023 items, in arrival order. Element 0 decides the initial VSS or log
     * setup, and lastElement gives the lower bound for point-in-time checks.
     */
    Vector dbBackupSetList = new Vector();
    ComboBoxModel dbBackupSetModel = null;
    /**
     * Step sets from type-6025 items. Element 0's time is where the chooser returns whenever a
     * step-restore time is rejected.
     */
    Vector stepBackupSetList = new Vector();
    ComboBoxModel stepBackupSetModel = null;
    /**
     * Log marks built from 6038 name and 6995 time item pairs. It is wrapped in a sorted model
     * when the log-mark reply ends.
     */
    Vector logMarkNameList = new Vector();
    ComboBoxModel logMarkNameModel = null;
    /**
     * Created lazily and set back to null by several handlers once it holds no unsaved change. Its
     * isDirty result decides whether time, backup-set or destination changes first ask before
     * discarding.
     */
    SqlAdvancedRstOptionDialog advancedDialog = null;
    ClientNode clientNode = null;
    /**
     * Upper bound for a database point-in-time. It starts at construction time, and update
     * replaces it with the time of the first type-2 set in dbBackupSetList's arrival order.
     */
    int lastDbLogTime = (int)(System.currentTimeMillis() / 1000);
    /**
     * The task that OK and Schedule fill through updateTask. Each constructor replaces it with one
     * built from the node it was given.
     */
    SqlRstTask task = null;

    //Is this a system DB?
    boolean isSystemDatabase = false;

    /**
     * Public, and also set through setRunPostWhenFail by the pre/post dialog. It is copied into
     * both the normal task and the recover-only task.
     */
    public boolean runPostWhenFail = false;

    public boolean getRunPostWhenFail()
    {
        return runPostWhenFail;
    }

    public void setRunPostWhenFail(boolean value)
    {
        runPostWhenFail = value;
    }

    //Pre-Post options
    IdNameItem preItem = null;
    IdNameItem postItem = null;

    /**
     * Starts with id 0 and an empty name until setPrePostUser replaces it. Both the user and the
     * password are handed to the pre/post dialog and copied into every task this dialog submits.
     */
    IdNameItem m_prepostUser = new IdNameItem(0, "");
    String m_prepostPassword = UTF8String.emptyString;

    /**
     * Opens the pre/post dialog with the current values and this object as its callback. The
     * setters below store what it returns, and updateTask and the recover-only path copy those
     * fields into their task.
     */
    protected void prePostAction()
    {
        RestorePrePostDialog dlg =
            new RestorePrePostDialog(preItem, postItem, m_prepostUser, m_prepostPassword,
                                     getAppTypeId(), this);
        dlg.setVisible(true);
    }

    /**
     * Added to the pane only when GUIMessage.isRestorePrePostSupported holds for the application
     * type. actionPerformed recognises its events by action command rather than by source.
     */
    JButton prePostButton = new Utilities.NonDefaultButton(RestoreOptionDialog.PRE_POST_BT);

    public void setPostItem(IdNameItem postItem)
    {
        this.postItem = postItem;
    }

    public void setPreItem(IdNameItem preItem)
    {
        this.preItem = preItem;
    }

    /**
     * Primary and secondary ids both resolve to getClientId, so both follow the chosen destination
     * server once one exists.
     */
    public int getPrimaryClientId()
    {
        return getClientId();
    }

    public int getSecondaryClientId()
    {
        return getClientId();
    }

    public void setPrePostUser(IdNameItem idItem)
    {
        m_prepostUser = idItem;
    }

    public void setPrePostPassword(String password)
    {
        m_prepostPassword = password;
    }

    /**
     * Shared by the chooser and an anonymous listener in initGraphics. It is hidden while a log
     * mark is the restore point.
     */
    protected TimeZonePanel timeZonePanel = new TimeZonePanel(true);

    /**
     * Stores the zone in the panel, then makes the no-argument call that initGraphics also makes.
     * Constructors call it after sending the options request.
     */
    void setTimeZone(TimeZone tZ)
    {
        timeZonePanel.setBrowseTimeZone(tZ);
        timeZonePanel.setBrowseTimeZone();
    }

    public Vector getSystemDbNames()
    {
        return systemDbNames;
    }

    /**
     * Blocks the calling thread on this object's monitor until update sees an end message with
     * subtype 6859 and calls notifyGetDatabaseDone. Meanwhile, type-2012 items are appended to the
     * fresh systemDbNames vector. It must not run on the thread that delivers update, or nothing
     * could notify it; the dialog calls it from a pool job.
     */
    public synchronized void getSystemDatabase()
    {
        Vector v = null;
        if (v == null)
        {
            systemDbNames = new Vector();
            // The request names the current destination instance, so the system database names
            // describe the target server, not necessarily the source.
            SQLGUIServer.instance(getContext()).getSystemDatabase(destinationServer.idNameItem, this);

            try
            {
                wait();
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }
        else
        {
            systemDbNames = v;
        }
    }

    /**
     * Replaced with a new vector on each getSystemDatabase call. When the reply ends, it is
     * published to SqlInstanceNode.
     */
    Vector systemDbNames = null;

    /**
     * The waiter can only resume once this synchronized method returns. The names are therefore
     * already published to SqlInstanceNode by the time getSystemDatabase continues.
     */
    public synchronized void notifyGetDatabaseDone()
    {
        try
        {
            notify();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        SqlInstanceNode.setSystemDbNames(systemDbNames);
    }

    /**
     * Sends the log-mark request for every selected entity at browseTime and waits for the end
     * message with subtype 6040. While it waits, update turns 6038/6995 item pairs into entries of
     * logMarkNameList.
     */
    public synchronized void getDatabaseLogMarkNames()
    {
        SQLGUIServer.instance(getContext()).getDatabaseLogMarkNames(appIdItems, browseTime, this);
        try
        {
            wait();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same handshake as notifyGetDatabaseDone. After waking the waiter, it wraps the marks in a
     * sorted model; with no marks the check box is disabled outright.
     */
    public synchronized void notifyGetDatabaseLogMarkDone()
    {
        try
        {
            notify();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        logMarkNameModel = new SortedComboBoxModel(logMarkNameList);
        if (logMarkNameModel.getSize() == 0)
        {
            logMarkCheckBox.setEnabled(false);
        }
    }

    /**
     * Runs for the subtype-6857 end and does nothing itself. update then continues to build the
     * models and set up the dialog.
     */
    public synchronized void notifyGetRestoreOptionsDone()
    {

    }

    /**
     * Text for dbStateLabel, refreshed by setDbState whenever a new state arrives.
     */
    protected String getStateString()
    {
        return(SqlRstTask.stateToString(dbState));
    }

    /**
     * Instance restore from a browse instance node. It delegates through the protected browse-node
     * constructor, which lays out the GUI and fills restoreNodes, appIdItems and clientNode. It
     * then switches to mode 2, targets the same instance and sends the options request stamped
     * with browseTime.
     */
    public SqlRstDialog(SqlBrowseInstanceNode restoreNode, TimeZone tZ)
    {
        this(restoreNode, false);
        setCopyPrecedence(restoreNode.getCopyPrecedence());
        setMediaAgent(restoreNode.getMediaAgent());
        this.drivePool = restoreNode.getDrivePool();
        library = restoreNode.getLibrary();
        this.task = new SqlRstTask(restoreNode);
        this.restoreMode = 2;
        this.destinationServer = new SqlServerInstance(restoreNode.getIdNameItem(), "", clientNode.getId());
        new GetSqlRstOptionMessage(getContext(), appIdItems, browseTime, getCopyPrecedence(), this).send();
        setTimeZone(tZ);
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());
    }
    
    /**
     * Single-database restore from a browse backup-set node. The destination is the parent
     * instance, so the node's parent must be an SqlBrowseInstanceNode or the cast fails.
     */
    public SqlRstDialog(SqlBrowseBackupSetNode restoreNode, boolean sysDb, TimeZone tZ)
    {
        this(restoreNode, sysDb);
        setCopyPrecedence(restoreNode.getCopyPrecedence());
        setMediaAgent(restoreNode.getMediaAgent());
        this.drivePool = restoreNode.getDrivePool();
        library = restoreNode.getLibrary();
        this.task = new SqlRstTask(restoreNode);
        this.restoreMode = 0;
         this.destinationServer = new SqlServerInstance(((SqlBrowseInstanceNode) restoreNode.getParent()).getIdNameItem(), "", clientNode.getId());
        new GetSqlRstOptionMessage(getContext(), appIdItems, browseTime, getCopyPrecedence(), this).send();
        setTimeZone(tZ);
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());
    }

    /**
     * Restore of nodes chosen under a browse instance. More than one node gives mode 1 with the
     * instance as restoreNode; exactly one gives mode 0 with that node, which must be an
     * SqlBrowseBackupSetNode. An empty vector fails at get(0). Because it calls super directly, it
     * repeats initCommCellAwareFields, the dbo-only disable and initGraphics itself.
     */
    public SqlRstDialog(SqlBrowseInstanceNode restoreNode, Vector restoreNodes, boolean sysDb, TimeZone tZ)
    {
         super(restoreNode, BaseFrame.instance());
         initCommCellAwareFields();
        dboOnlyCheckBox.setEnabled(false);

        isSystemDatabase = sysDb;
        setCopyPrecedence(restoreNode.getCopyPrecedence());
        setMediaAgent(restoreNode.getMediaAgent());
        this.drivePool = restoreNode.getDrivePool();
        library = restoreNode.getLibrary();
        browseTime = restoreNode.getRefTime();
        this.restoreNodes = restoreNodes;
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());
        if (restoreNodes.size() > 1)
        {
             this.restoreNode = restoreNode;
            this.task = new SqlRstTask(restoreNode, restoreNodes);
            restoreMode = 1;
        }
        else
        {
            this.restoreNode = (SqlBrowseBackupSetNode)restoreNodes.get(0);
            this.task = new SqlRstTask((SqlBrowseBackupSetNode)restoreNodes.get(0));
            restoreMode = 0;
        }

        // Every selected node contributes its entity, so appIdItems lines up index by index with
        // restoreNodes.
        for (Enumeration enumeration = restoreNodes.elements(); enumeration.hasMoreElements(); )
        {
            appIdItems.add(((CommNetBrowseTreeNode)enumeration.nextElement()).getEntity());
        }

        this.destinationServer = new SqlServerInstance(restoreNode.getIdNameItem(), "", clientNode.getId());

        // initGraphics must come after restoreNode is assigned, because it writes
        // restoreNode.toString() into the name label.
        initGraphics();
        new GetSqlRstOptionMessage(getContext(), appIdItems, browseTime, getCopyPrecedence(), this).send();
        setTimeZone(tZ);
    }

    /**
     * Multi-database restore started from a backup-set node. Mode is forced to 1 whatever the
     * vector size, and the parent instance becomes the destination.
     */
    public SqlRstDialog(SqlBrowseBackupSetNode restoreNode, Vector restoreNodes, boolean sysDb, TimeZone tZ)
    {
        this(restoreNode, restoreNodes, sysDb);
        setCopyPrecedence(restoreNode.getCopyPrecedence());
        setMediaAgent(restoreNode.getMediaAgent());
        this.drivePool = restoreNode.getDrivePool();
        library = restoreNode.getLibrary();
        this.task = new SqlRstTask(restoreNode, restoreNodes);
        this.restoreMode = 1;
        this.destinationServer = new SqlServerInstance(((SqlBrowseInstanceNode) restoreNode.getParent()).getIdNameItem(), "", clientNode.getId());
        new GetSqlRstOptionMessage(getContext(), appIdItems, browseTime, getCopyPrecedence(), this).send();
        setTimeZone(tZ);
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());
    }

    /**
     * Shared base for single browse nodes. It copies the media settings and the reference time
     * from getRefTime(-1), and makes the node the only entry in both restoreNodes and appIdItems.
     */
    protected SqlRstDialog(CommNetBrowseTreeNode restoreNode, boolean sysDb)
    {
        this((CommNetTreeNode)restoreNode, sysDb);
        setCopyPrecedence(restoreNode.getCopyPrecedence());
        setMediaAgent(restoreNode.getMediaAgent());
        this.drivePool = restoreNode.getDrivePool();
        library = restoreNode.getLibrary();
        browseTime = restoreNode.getRefTime(-1);

        restoreNodes.add(restoreNode);
        appIdItems.add(restoreNode.getEntity());
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());
    }

    /**
     * Like the single-node base, but keeps the given node list as restoreNodes and adds every
     * node's entity. browseTime comes from the anchor node, not from the listed ones.
     */
    protected SqlRstDialog(CommNetBrowseTreeNode restoreNode, Vector restoreNodes, boolean sysDb)
    {
        this((CommNetTreeNode)restoreNode, sysDb);
        browseTime = restoreNode.getRefTime(-1);
        setCopyPrecedence(restoreNode.getCopyPrecedence());
        setMediaAgent(restoreNode.getMediaAgent());
        this.drivePool = restoreNode.getDrivePool();
        library = restoreNode.getLibrary();
        this.restoreNodes = restoreNodes;
        clientNode = restoreNode.getClientNode();

        for (Enumeration enumeration = restoreNodes.elements(); enumeration.hasMoreElements(); )
        {
            appIdItems.add(((CommNetBrowseTreeNode)enumeration.nextElement()).getEntity());
        }
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());
    }

    /**
     * Restore from an application node. restoreMode keeps its default 0, and the options request
     * uses the current time and the form without copy precedence.
     */
    public SqlRstDialog(SqlApplicationNode restoreNode)
    {
        this(restoreNode, false);

        task = new SqlRstTask(restoreNode);
        restoreNodes.add(restoreNode);
        appIdItems.add(restoreNode.getEntity());

        clientNode = restoreNode.getClientNode();
        bBrowseTimeCurrent = true;
        new GetSqlRstOptionMessage(getContext(), appIdItems, (int)(System.currentTimeMillis() / 1000), this).send();
        additionButtonPane.setSrcClientId(clientNode.getId());
    }

    /**
     * Instance restore at the current time. The destination is the instance itself, and
     * bBrowseTimeCurrent spares OK its browse-time warning.
     */
    public SqlRstDialog(SqlInstanceNode restoreNode)
    {
        this(restoreNode, false);
        task = new SqlRstTask(restoreNode);
        restoreNodes.add(restoreNode);
        appIdItems.add(restoreNode.getEntity());
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());        
        bBrowseTimeCurrent = true;

        this.destinationServer = new SqlServerInstance(restoreNode.getIdNameItem(), "", clientNode.getId());
        restoreMode = 2;

        new GetSqlRstOptionMessage(getContext(), appIdItems, (int)(System.currentTimeMillis() / 1000), this).send();
    }

    /**
     * Single-database restore from a live backup-set node at the current time. The destination
     * server is built from the node's instance.
     */
    public SqlRstDialog(SqlBackupSetNode restoreNode, boolean sysDb)
    {
        this((CommNetTreeNode)restoreNode, sysDb);
        task = new SqlRstTask(restoreNode);
        restoreNodes.add(restoreNode);
        appIdItems.add(restoreNode.getEntity());
        clientNode = restoreNode.getClientNode();
        additionButtonPane.setSrcClientId(clientNode.getId());
        bBrowseTimeCurrent = true;

        this.destinationServer = new SqlServerInstance(restoreNode.getInstance(), "", clientNode.getId());
        restoreMode = 0;

        new GetSqlRstOptionMessage(getContext(), appIdItems, (int)(System.currentTimeMillis() / 1000), this).send();
    }

    /**
     * Root of every delegating chain. It builds the dialog through super, creates the addition
     * pane, records the node and lays out the controls. The dbo-only box starts disabled, and the
     * setup methods enable it only when isSystemDatabase is false.
     */
    protected SqlRstDialog(CommNetTreeNode restoreNode, boolean sysDb)
    {
        super(restoreNode, BaseFrame.instance());
        initCommCellAwareFields();

        dboOnlyCheckBox.setEnabled(false);

        isSystemDatabase = sysDb;
        this.restoreNode = restoreNode;

        initGraphics();
    }

    protected void updateGUI()
    {

        // Called from update only after option data has arrived, so the setup methods can rely on
        // the backup lists and models. Any other mode value leaves the controls as initGraphics
        // laid them out.
        switch (restoreMode)
        {
            case 0:
                singleDbSetup();
                break;

            case 1:
                multiDbSetup();
                break;

            case 2:
                instanceSetup();
                break;
        } /* end switch clause */
    }

    /**
     * Later steps override earlier ones: state-based defaults, then the copy-precedence lockdown,
     * then VSS/log scanning and first-set setup, and finally the system-database lockdown.
     * dbBackupSetList is never empty here, because update closes the dialog first when a
     * single-database restore has no sets.
     */
    protected void singleDbSetup()
    {
        setDBNameHolderComponent(dbNameLabel);

        dbLabel.setVisible(true);
        stateLabel.setVisible(true);
        dbStateLabel.setVisible(true);
        restoreTypeLabel.setEnabled(true);
        restoreTimeLabel.setEnabled(true);
        recoverRadioButton.setEnabled(true);
        norecoverRadioButton.setEnabled(true);
        standbyRadioButton.setEnabled(true);
        recoveryTypeLabel.setEnabled(true);
        overwriteCheckBox.setEnabled(true);
        if (!isSystemDatabase)
        {
            dboOnlyCheckBox.setEnabled(true);
        }
        scheduleButton.setEnabled(true);
        advancedButton.setEnabled(true);
        dbRstRadioButton.setEnabled(true);
        setTimeComboHolderComponent(timeComboBox);
        timeComboBox.setModel(dbBackupSetModel);
        // Clearing the selection makes index 0 a real change, so the time combo's item listener
        // runs and syncs the chooser and the VSS/log controls to the first set.
        timeComboBox.setSelectedItem(null);
        timeComboBox.setSelectedIndex(0);
        // The chooser starts at the latest log time, so switching to point-in-time offers the
        // upper end of the allowed range. oldPitTime is matched so that timeChanged sees no
        // change.
        timeChooser.setTime(lastDbLogTime);
        oldPitTime = lastDbLogTime;
        timeComboBox.setEnabled(true);
        setLogMarkCheckBoxEnabled(false);

        // In state 4 or 2 the database defaults to standby. With no step sets only recover-only is
        // offered; otherwise step restore is preselected with point-in-time available.
        if (dbState == 4 || dbState == 2)
        {
            standbyRadioButton.setSelected(true);
            if (stepBackupSetList.size() == 0)
            {
                recoverOnlyRadioButton.setSelected(true);
                stepRstRadioButton.setEnabled(false);
            }
            else
            {
                dbRstRadioButton.setSelected(false);
                stepRstRadioButton.setSelected(true);
                stepRstRadioButton.setEnabled(true);
                pitCheckBox.setEnabled(true);
            }
        }
        else
        {
            recoverRadioButton.setSelected(true);
            dbRstRadioButton.setSelected(true);
            stepRstRadioButton.setEnabled(false);
            // Point-in-time and log marks are offered only when at least one type-2 set exists.
            if (dbListHasLog())
            {
                pitCheckBox.setEnabled(true);
                setLogMarkCheckBoxEnabled(true);
            }
            else
            {
                pitCheckBox.setEnabled(false);
                setLogMarkCheckBoxEnabled(false);
            }
        }
        if (getCopyPrecedence() > 1000)
        {
            dbRstRadioButton.setSelected(true);
            dbRstRadioButton.setEnabled(true);
            stepRstRadioButton.setEnabled(false);
            recoverOnlyRadioButton.setEnabled(false);
            pitCheckBox.setEnabled(false);
            setLogMarkCheckBoxEnabled(false);
            timeChooser.setEnabled(false);
            timeZonePanel.setEnabled(false);
            recoverRadioButton.setEnabled(true);
            recoverRadioButton.setSelected(true);
            norecoverRadioButton.setEnabled(false);
            standbyRadioButton.setEnabled(false);
        }
        // The flags are sticky: one type-8 set anywhere in the list makes isVssBackup true for the
        // dialog's lifetime, even if the first entry is a log set.
        for (int i = 0; i < dbBackupSetList.size(); i++)
        {
            SqlBackupSet backupSet = (SqlBackupSet)dbBackupSetList.get(i);
            if (backupSet.type == 8)
            {
                isVssBackup = true;
            }
            else if (backupSet.type == 2)
            {
                isLogRestore = true;
            }
        }

        // Only the first set in arrival order chooses between the VSS lockdown and the log setup.
        // Other types leave the controls as set above.
        SqlBackupSet backupSet = (SqlBackupSet)dbBackupSetList.get(0);

        if (backupSet.type == 8)
        {
            initForVSSFull();
        }
        else if ( backupSet.type == 2
                 || backupSet.type == 4
                 || backupSet.type == 1)
        {
            initForLog(backupSet.type);
        }

        // Any of the master, msdb or model flags forces a plain recovered database restore,
        // overriding everything configured above.
        if (SqlRstTask.isSqlMaster(dbType) || SqlRstTask.isSqlMSDB(dbType) || SqlRstTask.isSqlModel(dbType))
        {
            recoverRadioButton.setSelected(true);
            recoverRadioButton.setEnabled(true);
            norecoverRadioButton.setEnabled(false);
            standbyRadioButton.setEnabled(false);
            recoverOnlyRadioButton.setEnabled(false);
            dbRstRadioButton.setSelected(true);
            dbRstRadioButton.setEnabled(true);
            stepRstRadioButton.setEnabled(false);
            pitCheckBox.setEnabled(false);
            setLogMarkCheckBoxEnabled(false);
        }
    }

    /**
     * IdNameItem entries shown in the multi-database list. resetDatabaseName and setRecoverOnly
     * rename them in place, matching by id.
     */
    Vector displayRestoreNodes = new Vector();

    protected void multiDbSetup()
    {
        Object parm[] =
            {
            "multiDbSetup():"};
        Logger.instance().println(parm);

        // The list is filled only while it is empty, so names changed by the advanced dialog
        // survive later setup calls.
        if (dbNameList.getModel().getSize() == 0)
        {
            displayRestoreNodes.removeAllElements();
            for (int i = 0; i < restoreNodes.size(); i++)
            {
                CommNetTreeNode commNetTreeNode =
                    (CommNetTreeNode)restoreNodes.elementAt(i);
                displayRestoreNodes.addElement(commNetTreeNode.getIdNameItem());
            }
            dbNameList.setListData(displayRestoreNodes.toArray());
        }

        setDBNameHolderComponent(dbNameScrollPane);

        dbLabel.setVisible(true);
        stateLabel.setVisible(false);
        dbStateLabel.setVisible(false);
        restoreTypeLabel.setEnabled(true);
        restoreTimeLabel.setEnabled(true);
        recoverRadioButton.setEnabled(true);
        norecoverRadioButton.setEnabled(true);
        standbyRadioButton.setEnabled(true);
        recoveryTypeLabel.setEnabled(true);
        overwriteCheckBox.setEnabled(true);
        if (!isSystemDatabase)
        {
            dboOnlyCheckBox.setEnabled(true);
        }
        scheduleButton.setEnabled(true);
        advancedButton.setEnabled(true);
        setTimeComboHolderComponent(timeChooser);

        timeChooser.setEnabled(true);
        // A browseTime of 0 leaves the chooser at whatever it showed. oldPitTime still takes the
        // value 0.
        if (browseTime != 0)
        {
            timeChooser.setTime(browseTime);
        }
        oldPitTime = browseTime;

        /* In multiple DB restore, step restore is not allowed;
        only complete database restore is offered. */
        stepRstRadioButton.setEnabled(false);
        dbRstRadioButton.setSelected(true);
        dbRstRadioButton.setEnabled(true);
        recoverOnlyRadioButton.setEnabled(true);
        pitCheckBox.setEnabled(true);
        setLogMarkCheckBoxEnabled(true);

        // Same copy-precedence lockdown as the other setups. It also hides nothing and keeps the
        // list of names visible.
        if (getCopyPrecedence() > 1000)
        {
            dbRstRadioButton.setSelected(true);
            dbRstRadioButton.setEnabled(true);
            stepRstRadioButton.setEnabled(false);
            recoverOnlyRadioButton.setEnabled(false);
            pitCheckBox.setEnabled(false);
            setLogMarkCheckBoxEnabled(false);
            timeChooser.setEnabled(false);
            timeZonePanel.setEnabled(false);
            recoverRadioButton.setEnabled(true);
            recoverRadioButton.setSelected(true);
            norecoverRadioButton.setEnabled(false);
            standbyRadioButton.setEnabled(false);
        }
    }

    /**
     * Same pattern as multiDbSetup, but it relabels the name and state rows for a server and keeps
     * the single-line name label. Recover-only is left as it was unless copy precedence exceeds
     * 1000.
     */
    protected void instanceSetup()
    {
        Object parm[] =
            {
            "instanceSetup():"};
        Logger.instance().println(parm);

        setDBNameHolderComponent(dbNameLabel);

        dbLabel.setVisible(true);
        stateLabel.setVisible(true);
        dbStateLabel.setVisible(true);

        dbLabel.setText(DialogStringBank.Source_SQL_Server7.getI18n());
        stateLabel.setText(DialogStringBank.Server_State7.getI18n());
        restoreTypeLabel.setEnabled(true);
        restoreTimeLabel.setEnabled(true);
        recoverRadioButton.setEnabled(true);
        norecoverRadioButton.setEnabled(true);
        standbyRadioButton.setEnabled(true);
        recoveryTypeLabel.setEnabled(true);
        overwriteCheckBox.setEnabled(true);
        if (!isSystemDatabase)
        {
            dboOnlyCheckBox.setEnabled(true);
        }
        scheduleButton.setEnabled(true);
        advancedButton.setEnabled(true);
        setTimeComboHolderComponent(timeChooser);
        timeChooser.setEnabled(true);
        if (browseTime != 0)
        {
            timeChooser.setTime(browseTime);
        }
        oldPitTime = browseTime;

        /* Instance restore always disallows step restore. */
        stepRstRadioButton.setEnabled(false);
        dbRstRadioButton.setSelected(true);
        dbRstRadioButton.setEnabled(true);

        pitCheckBox.setEnabled(true);
        setLogMarkCheckBoxEnabled(true);

        if (getCopyPrecedence() > 1000)
        {
            dbRstRadioButton.setSelected(true);
            dbRstRadioButton.setEnabled(true);
            stepRstRadioButton.setEnabled(false);
            recoverOnlyRadioButton.setEnabled(false);
            pitCheckBox.setEnabled(false);
            setLogMarkCheckBoxEnabled(false);
            timeChooser.setEnabled(false);
            timeZonePanel.setEnabled(false);
            recoverRadioButton.setEnabled(true);
            recoverRadioButton.setSelected(true);
            norecoverRadioButton.setEnabled(false);
            standbyRadioButton.setEnabled(false);
        }
    }

    protected void initGraphics()
    {
        setTitle(DialogStringBank.SQL_Database_Restore_Options.getI18n());

        setModal(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        int height = 36;

        /*---Setup the layout manager() --- */
        JPanel panel = getCenterPanel();
        // Two constraint objects drive a two-column grid: gridBagConstraints places a label, and
        // gridBagConstraints2 ends the row with REMAINDER. GridBagLayout copies the constraints on
        // each add, so inset, anchor and fill changes between adds affect only the components
        // added after them.
        GridBagLayout gbc =
            new GridBagLayout();
        panel.setLayout(gbc);

        /*---First set up fixed components of the dialog (labels)
        by adding these to the grid bag --- */

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(12, 15, 6, 10);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.insets = new java.awt.Insets(12, 5, 6, 20);

        destServerLb = new JSLabel(DialogStringBank.Destination_SQL_Server7.getI18n());
        panel.add(destServerLb, gridBagConstraints);
        panel.add(m_destSQLComboHolder, gridBagConstraints2);

        dbLabel.setText(StringBank.DATABASE_NAME_1.getI18n());

        dbNameLabel.setText(restoreNode.toString());

        gridBagConstraints.insets = new Insets(6, 15, 6, 10);
        gridBagConstraints2.insets = new Insets(6, 5, 6, 20);
        panel.add(dbLabel, gridBagConstraints);
        // The holder shows one component at a time: the name label for single and instance
        // restores, or the scroll list for multi-database restores, as chosen by
        // setDBNameHolderComponent.
        panel.add(m_dbNameHolder, gridBagConstraints2);

        m_dbNameHolder.add(dbNameLabel);

        dbNameScrollPane.setPreferredSize(new Dimension(320, 72));
        dbNameList.setBackground(getBackground());

        // The undo-path controls start off; only selecting the standby radio turns them on.
        setStepRestoreOptionsEnabled(false);

        stateLabel.setText(StringBank.DATABASE_STATE_1.getI18n());
        dbStateLabel.setText(getStateString());
        panel.add(stateLabel, gridBagConstraints);
        panel.add(dbStateLabel, gridBagConstraints2);

        restoreTypeLabel.setText(StringBank.RESTORE_TYPE_COLON_1.getI18n());
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        panel.add(restoreTypeLabel, gridBagConstraints);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;

        panel.add(m_restoreTypeOptionsHolder, gridBagConstraints2);
        // One group makes database, step and recover-only restores mutually exclusive. Every
        // member's change reaches itemStateChanged.
        restoreTypeButtonGroup.add(dbRstRadioButton);
        restoreTypeButtonGroup.add(stepRstRadioButton);
        restoreTypeButtonGroup.add(recoverOnlyRadioButton);

        dbRstRadioButton.setText(StringBank.DATABASE_RESTORE_1.getI18n());
        dbRstRadioButton.setActionCommand(DialogStringBank.database_restore.getI18n());
        dbRstRadioButton.setMnemonic('D');
        m_restoreTypeOptionsHolder.add(dbRstRadioButton);
        dbRstRadioButton.addItemListener(this);

        stepRstRadioButton.setText(StringBank.STEP_RESTORE_1.getI18n());
        stepRstRadioButton.setActionCommand(DialogStringBank.step_restore.getI18n());
        stepRstRadioButton.setMnemonic('S');
        m_restoreTypeOptionsHolder.add(stepRstRadioButton);
        stepRstRadioButton.addItemListener(this);

        recoverOnlyRadioButton.setText(StringBank.RECOVER_ONLY.getI18n());
        m_restoreTypeOptionsHolder.add(recoverOnlyRadioButton);
        recoverOnlyRadioButton.setMnemonic('O');
		recoverOnlyRadioButton.addItemListener(this);

        pitCheckBox.setText(StringBank.POINT_IN_TIME_1.getI18n());
        pitCheckBox.setSelected(false);
        pitCheckBox.setActionCommand(DialogStringBank.Point_In_Time.getI18n());
        pitCheckBox.setToolTipText(DialogStringBank.dialog_SqlRstDialog_key26.getI18n());
        pitCheckBox.setMnemonic('P');
        m_restoreTypeOptionsHolder.add(pitCheckBox);
        pitCheckBox.addItemListener(this);

        logMarkCheckBox.setText(StringBank.TRANSACTION_MARKS_1.getI18n());
        logMarkCheckBox.setSelected(false);
        logMarkCheckBox.setActionCommand(DialogStringBank.transaction_marks.getI18n());
        logMarkCheckBox.setToolTipText(DialogStringBank.dialog_SqlRstDialog_key29.getI18n());
        logMarkCheckBox.setMnemonic('M');
        m_restoreTypeOptionsHolder.add(logMarkCheckBox);
        logMarkCheckBox.addItemListener(this);

        height += 24;

        restoreTimeLabel.setText(StringBank.RESTORE_TIME_1.getI18n());
        timeComboBox.setPreferredSize(new Dimension(300, 24));
        timeComboBox.addItemListener(this);
        // The holder shows exactly one of timeComboBox, timeChooser or logMarkComboBox. The
        // chooser is the initial choice, and singleDbSetup swaps in the combo.
        m_timeComboHolder.removeAll();
        setTimeComboHolderComponent(timeChooser);
        timeChooser.setPreferredSize(new Dimension(300, 24));
        timeChooser.addTimeListener(this);
        logMarkComboBox.setPreferredSize(new Dimension(300, 24));

        panel.add(restoreTimeLabel, gridBagConstraints);
        panel.add(m_timeComboHolder, gridBagConstraints2);

        gridBagConstraints2.insets = new Insets(6, 15, 6, 20);
        panel.add(timeZonePanel, gridBagConstraints2);
        gridBagConstraints2.insets = new Insets(6, 5, 6, 20);

        timeZonePanel.setPreferredSize(new Dimension(475, 35));
        // The chooser and an inner listener both follow the zone panel. The inner listener writes
        // the static SqlBackupSet.tZ, shared by every SqlBackupSet, then repaints the combo so its
        // entries pick up the new zone.
        timeZonePanel.addTimZoneListener(timeChooser);
        timeZonePanel.addTimZoneListener(new ChangeTimeZoneInterface()
        {
            public void setTimeZone(TimeZone tZ)
            {
                SqlBackupSet.tZ = tZ;
                timeComboBox.repaint();
            }
        });
        timeZonePanel.setBrowseTimeZone();

        // The before/after radios stay hidden until the log-mark box is checked. "After" is
        // selected from construction.
        logMarkButtonGroup.add(afterLogMarkRadioButton);
        logMarkButtonGroup.add(beforeLogMarkRadioButton);

        afterLogMarkRadioButton.setActionCommand(StringBank.STOP_AT_MARK_1.getI18n());
        afterLogMarkRadioButton.setMnemonic('A');
        m_logMarkButtonHolder.add(afterLogMarkRadioButton);
        afterLogMarkRadioButton.addItemListener(this);

        afterLogMarkRadioButton.setVisible(false);

        beforeLogMarkRadioButton.setActionCommand(StringBank.STOP_BEFORE_MARK_1.getI18n());
        beforeLogMarkRadioButton.setMnemonic('B');
        m_logMarkButtonHolder.add(beforeLogMarkRadioButton);
        beforeLogMarkRadioButton.addItemListener(this);

        beforeLogMarkRadioButton.setVisible(false);

        gridBagConstraints2.insets = new Insets(2, 15, 2, 20);
        panel.add(m_logMarkButtonHolder, gridBagConstraints2);
        gridBagConstraints2.insets = new Insets(6, 5, 6, 20);

        height -= 14;

        recoveryTypeLabel.setText(StringBank.RECOVERY_TYPE_1.getI18n());
        panel.add(recoveryTypeLabel, gridBagConstraints);

        panel.add(m_recoveryTypeOptionsHolder, gridBagConstraints2);

        // A local group is enough because the recovery radios are only ever read through
        // isSelected.
        ButtonGroup recoveryTypeButtonGroup = new ButtonGroup();

        recoveryTypeButtonGroup.add(recoverRadioButton);
        recoveryTypeButtonGroup.add(norecoverRadioButton);
        recoveryTypeButtonGroup.add(standbyRadioButton);

        recoverRadioButton.setText(StringBank.RECOVER_1.getI18n());
        recoverRadioButton.setSelected(true);
        m_recoveryTypeOptionsHolder.add(recoverRadioButton);
        recoverRadioButton.setMnemonic('R');

        norecoverRadioButton.setText(StringBank.NORECOVER_1.getI18n());
        m_recoveryTypeOptionsHolder.add(norecoverRadioButton);
        norecoverRadioButton.setMnemonic('N');

        standbyRadioButton.setText(StringBank.STANDBY_1.getI18n());
        m_recoveryTypeOptionsHolder.add(standbyRadioButton);
        standbyRadioButton.setMnemonic('T');
        // Standby is the only recovery radio with an item listener, because it is the one that
        // toggles the undo-path controls.
        standbyRadioButton.addItemListener(this);

        undoPathLabel.setText(StringBank.UNDO_FILE_PATH_1.getI18n());

        //Is changed by setStepRestoreOptionsEnabled( value ). See above.
        undoPathTextField.setPreferredSize(new Dimension(280, 24));
        undoPathTextField.setEditable(false);
        undoPathTextField.setEnabled(false);
        m_undoPathHolder.add(undoPathTextField);
        browseButton.setText(StringBank.BROWSE.getI18n());
        browseButton.setActionCommand(StringBank.BROWSE.getI18n());
        m_undoPathHolder.add(browseButton);

        panel.add(undoPathLabel, gridBagConstraints);
        panel.add(m_undoPathHolder, gridBagConstraints2);

        overwriteCheckBox.setText(StringBank.UNCONDITIONALLY_OVERWRITE_1.getI18n());
        overwriteCheckBox.setActionCommand(StringBank.UNCONDITIONALLY_OVERWRITE_1.getI18n());
        overwriteCheckBox.setMnemonic('U');

        dboOnlyCheckBox.setText(StringBank.LEAVE_DATABASE_1.getI18n());
        dboOnlyCheckBox.setActionCommand(StringBank.LEAVE_DATABASE_1.getI18n());
        dboOnlyCheckBox.setMnemonic('L');

        gridBagConstraints2.insets = new Insets(6, 15, 6, 20);
        panel.add(overwriteCheckBox, gridBagConstraints2);
        panel.add(dboOnlyCheckBox, gridBagConstraints2);
        gridBagConstraints2.insets = new Insets(6, 5, 6, 20);

        height -= 10;

        scheduleButton.setText(StringBank.SCHEDULE.getI18n());
        scheduleButton.setActionCommand(StringBank.SCHEDULE.getI18n());

        advancedButton.setText(StringBank.ADVANCED.getI18n());
        advancedButton.setActionCommand(StringBank.ADVANCED.getI18n());

        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        panel.add(additionButtonPane, gridBagConstraints2);


        additionButtonPane.add(advancedButton);

        // The pre/post button is registered with this dialog directly, while the advanced, browse
        // and schedule buttons go through selfActionListener.
        if(GUIMessage.isRestorePrePostSupported(getAppTypeId()))
        {
            additionButtonPane.add(prePostButton);
            prePostButton.addActionListener(this);
            prePostButton.setMnemonic('P');
        }
        // Any action whose source is the pane is routed by actionPerformed to
        // addtionButtonPaneAction.
        additionButtonPane.addActionListener(this);
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;


        // The priority and suspend actions call back into this dialog's setters. updateTask and
        // the recover-only path then copy those values into their tasks.
        ChangePriorityAction changePriorityAction =
                new ChangePriorityAction( this, StringBank.CHANGE_PRIORITY_1.getI18n(), getClientId(), getAppTypeId(), 5, this);
        JButton changePriorityButton = new JButton( changePriorityAction );

        SuspendJobAtStartAction suspendJobAtStartAction =
                new SuspendJobAtStartAction(getContext(),
                                            this,
                                            SuspendJobAtStartAction.DEFAULT_TITLE,
                                            this);
        JButton suspendAtStatus = new JButton( suspendJobAtStartAction);

        // The bottom panel is rebuilt to hold OK, Cancel, Schedule and Help. The suspend and
        // priority buttons go into the addition pane instead.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(scheduleButton);
        additionButtonPane.add(suspendAtStatus);
        additionButtonPane.add(changePriorityButton);
        m_buttonPanel.add(helpButton);

        /*---Add the listeners to the buttons that we care about --- */

        advancedButton.addActionListener(selfActionListener);
        browseButton.addActionListener(selfActionListener);
        scheduleButton.addActionListener(selfActionListener);

        /*---Add the help context--- */
        setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-RestoreOptionsDialog");
        createHelpBroker(Utilities.SQLHELPMODULE);

        // Packs with the controls as laid out; setComboBox packs again once the destination combo
        // is added.
        pack();
        setLocationRelativeTo(BaseFrame.instance());

    } /* end initGraphics method */

    SqlAdvancedRstOptionDialog newSqlAdvancedRstOptionDialog()
    {
        return (new SqlAdvancedRstOptionDialog(this));
    }

    public int getRestoreTime()
    {
        // Single-database mode with the chooser hidden means the combo is in view. The time then
        // comes from the selected log mark or backup set; every other case uses the chooser's Unix
        // time. isShowing is false before the dialog is displayed, which also routes mode 0 to the
        // combo.
        if (!timeChooser.isShowing() && restoreMode == 0)
        {
            if (!logMarkCheckBox.isSelected())
            {
                return ((SqlBackupSet)timeComboBox.getSelectedItem()).time;
            }
            else{
                return ((SqlLogMark)logMarkComboBox.getSelectedItem()).time;
            }
        }
        else
        {
            return timeChooser.getUnixTime();
        }
    }

    void addDestComboControl()
    {
        // Called only after the combo is placed and destinationServer is taken from it, so the
        // initial selection does not reach the destination handler.
        destinationComboBox.addItemListener(this);
    }

    protected void setStepRestoreOptionsEnabled(boolean v)
    {
        // Toggled by the standby radio. setRecoverOnly, initForLog and initForVSSFull also switch
        // these controls off directly.
        undoPathLabel.setEnabled(v);
        undoPathTextField.setEnabled(v);
        undoPathTextField.setEditable(v);
        browseButton.setEnabled(v);
    }

    boolean frameSizeAdjusted = false;

    public void addNotify()
    {

        Dimension size =
            getSize();
        super.addNotify();
        // addNotify can run again when the window is re-shown. The flag makes the pack-and-centre
        // happen only on the first showing.
        if (frameSizeAdjusted)
        {
            return;
        }
        frameSizeAdjusted = true;

        /*---Pack and center the dialog only the first time it is shown. --- */

        pack();
        setLocationRelativeTo(BaseFrame.instance());

    } /* end addNotify() method */

    /*---Opens a client browse dialog for choosing the undo file path. --- */
    protected void browseUndoPath()
    {

        // Browses on the destination server's client, looked up by clientId under the clients
        // node. Write mode lets the user pick a location for the undo file.
        ClientBrowseDialog af = new ClientBrowseDialog(false, this,
            (ClientNode)ClientsNode.instance(getContext()).getChildOfId(destinationServer.clientId),
            0, 1025,
            0, DialogStringBank.Browsing_for_Undo_File_Path.getI18n(), true, 1);
        af.enableWriteMode();
        af.setVisible(true);

    } /* end browseUndoPath method */

    /*----------------------------------------------------------------*/
    public boolean validateQRRestoreTime( int restoreTime )
    {
        {
 
            // If time is after the last full backup and before the last step, accept and return
            if( restoreTime > ((SqlBackupSet)dbBackupSetList.lastElement()).time &&
               restoreTime < ((SqlBackupSet)stepBackupSetList.lastElement()).time )
            {
                // Accepts only times strictly between the last database set and the last step set
                // in arrival order. For example, with those at 1000 and 2000, 1500 passes, while
                // 1000 or 2500 moves the chooser to the first step set's time and shows a message.
                return true;
            }

            //Otherwise reset to the first step time
            timeChooser.setTime( ((SqlBackupSet)stepBackupSetList.get( 0 ) ).time  );

            Utilities.showInfoMessage(DialogStringBank.dialog_SqlRstDialog_key43.getI18n(), StringBank.TIME_SELECTION_1.getI18n());
            return false;
        }
    }

    /*----------------------------------------------------------------*/
    public boolean validateRestoreTime()
    {
        {
            // Checks only a single-database restore while the chooser is visible. Combo selections
            // and other modes return true. A rejected time is corrected in the chooser before
            // false is returned, so the user sees an allowed value.
            if (restoreMode == 0 && timeChooser.isShowing())
            {
                int restoreTime = (timeChooser.getUnixTime());

                if (stepRstRadioButton.isSelected())
                {

                    // In state 2, step restores use the stricter open interval of
                    // validateQRRestoreTime.
                    if (dbState == 2)
                    {
                        return validateQRRestoreTime( restoreTime );
                    }

                    // With more than two step sets, the range runs from the second-to-last step
                    // set up to the first, inclusive; step times 900, 700, 500, 300 accept 500
                    // through 900. With two or fewer, the last database set is the lower bound.
                    int lastFullRstTime = ((SqlBackupSet)stepBackupSetList.get(0)).time;
                    int totalSteps = stepBackupSetList.size();

                    if (totalSteps > 2)
                    {
                        int lastStepRstTime = ((SqlBackupSet)stepBackupSetList.elementAt(totalSteps - 2)).time;
                        if (restoreTime <= lastFullRstTime &&
                            restoreTime >= lastStepRstTime)
                        {
                            return true;
                        }
                    }
                    else
                    {
                        // This local shadows the field and holds the last database set's time, not
                        // the latest log time.
                        int lastDbLogTime = ((SqlBackupSet)dbBackupSetList.lastElement()).time;
                        if (restoreTime <= lastFullRstTime &&
                            restoreTime >= lastDbLogTime)
                        {
                            return true;
                        }

                        timeChooser.setTime(((SqlBackupSet)stepBackupSetList.get(0)).time);
                        Utilities.showInfoMessage(DialogStringBank.dialog_SqlRstDialog_key47.getI18n(),
                                            StringBank.TIME_SELECTION_1.getI18n());
                        return false;
                    }

                    // Reached when more than two step sets exist but the time falls outside their
                    // range.
                    timeChooser.setTime(((SqlBackupSet)stepBackupSetList.get(0)).time);
                    Utilities.showInfoMessage(DialogStringBank.dialog_SqlRstDialog_key43.getI18n(),
                                        StringBank.TIME_SELECTION_1.getI18n());
                    return false;

                }
                else if (dbRstRadioButton.isSelected())
                {
                    // For a database restore the window runs from the last set's time to the
                    // latest log time. With those at 600 and 1000, choosing 1200 snaps to 1000 and
                    // 500 snaps to 600, each returning false.
                    if (restoreTime > lastDbLogTime)
                    {
                        timeChooser.setTime(lastDbLogTime);
                        Utilities.showInfoMessage(StringBank.POINT_IN_TIME_RANGE_1.getI18n(),
                                            StringBank.TIME_SELECTION_1.getI18n());
                        return false;
                    }
                    else if (restoreTime < ((SqlBackupSet)dbBackupSetList.lastElement()).time)
                    {
                        timeChooser.setTime(((SqlBackupSet)dbBackupSetList.lastElement()).time);
                        Utilities.showInfoMessage(StringBank.POINT_IN_TIME_RANGE_1.getI18n(),
                                            StringBank.TIME_SELECTION_1.getI18n());
                        return false;
                    }
                }
            }
            return true;
        }
        /* end of validateRestoreTime */
    } /* end method validateRestoreTime() */

    /**
     * Sets the media agent id.
     *
     * @param mediaAgentId The media agent id to set
     */
    public void setMediaAgent(int mediaAgentId)
    {
        mediaAgent = mediaAgentId;
    }

    /**
     * Media agent, drive pool and library ids taken from the browse node. They are pushed into the
     * advanced dialog each time it opens and copied into the task by updateTask.
     */
    private int mediaAgent;
	private int drivePool;
	private int library;

    /*----------------------------------------------------------------*/

    /** Set the UNDO file path. */
    protected void setUndoPath(String UndoPath)
    {
        // Updates both the visible field and the destination server's stored path. updateTask
        // reads the field, not destinationServer.undoPath.
        setSrcPath(UndoPath);
        destinationServer.undoPath = UndoPath;
    }

    public void setSrcPath(Object path)
    {
        // Uses toString, so any object with a printable path works; a null argument would throw.
        undoPathTextField.setText(path.toString());
    }

    public Vector getAppIdItems()
    {
        return appIdItems;
    }

    public int getAppTypeId()
    {
        int id;
        // Application id of the first entity, falling back to 4 when none is selected. It decides
        // pre/post support and goes to the priority and browse dialogs.
        if (appIdItems.size() > 0)
        {
            id = ((CvEntity)appIdItems.elementAt(0)).getApplicationId();
        }
        else
        {
            id = 4;
        }
        return id;
    }

    public int getClientId()
    {
        // Prefers the destination server's client, so after the user picks another server,
        // client-scoped actions follow it.
        if (destinationServer != null)
        {
            return destinationServer.clientId;
        }

        int id;
        if (appIdItems.size() > 0)
        {
            id = ((CvEntity)appIdItems.elementAt(0)).getClientId();
        }
        else
        {
            id = 0;
        }
        return id;
    }

    /*---------------------------------------------------------------
    Method: actionPerformed method handles the user selection of buttons.
    -------------------------------------------------------------------- */

    /** Handle action for this dialog */
    public void actionPerformed(ActionEvent event)
    {

        // Dispatches by source for the advanced, addition-pane, browse and schedule buttons, and
        // by action command for pre/post. Anything else is handed to the superclass.
        Object eObject = event.getSource();

        if (eObject == advancedButton)
        {
            // The advanced dialog is reused while it exists, so its edits persist between
            // openings. Copy, media agent, library and drive pool are pushed in before each
            // display.
            if (advancedDialog == null)
            {
                advancedDialog = newSqlAdvancedRstOptionDialog();
            }
            advancedDialog.setCopyId(copyNumber);
            advancedDialog.setMediaAgent(mediaAgent);
            advancedDialog.setLibrary(library);
            advancedDialog.setDrivePool(drivePool);
            if (isVssBackup)
            {
                advancedDialog.initForVSS();
            }
            advancedDialog.setVisible(true);

        }
        else
        if( eObject == additionButtonPane )
        {
            addtionButtonPaneAction();

        } /* end else block for additionButtonPane event */
        else if (eObject ==
                 browseButton)
        {
            browseUndoPath();

        } /* end else block for browse button event */
        else if (eObject ==
                 scheduleButton)
        {
            // Warns, without blocking, when the destination or target names changed, the browse
            // time is not now, the restore covers several databases or an instance, or copy
            // precedence exceeds 1000. Scheduling goes ahead after the warning either way.
            if (origInstanceId != destinationServer.idNameItem.getId() ||
                changedDbs.size() > 0 ||
                (browseTime != 0 &&
                    browseTime != ((int)(System.currentTimeMillis() / 1000))) ||
                restoreMode == 1 ||
                restoreMode == 2 ||
                copyNumber > 1000)
            {
                Utilities.showWarningMessage(
                    DialogStringBank.dialog_SqlRstDialog_key87.getI18n());
            }

            /*-------------------------------------------------------------

            Set parameters and run.

            ------------------------------------------------------------- */
            if (updateTask())
            {
                // Hidden only after updateTask has passed validation and prompts. The schedule
                // dialog receives the filled task and the first entity's application id, and this
                // dialog is then disposed.
                setVisible(false);
                new SqlScheduleDialog(task,
                    ((CvEntity)task.getAppIdItems().elementAt(0)).
                    getApplicationId()).setVisible(true);

                /*-------------------------------------------------------------

                Clean up and get out.

                ------------------------------------------------------------- */

                if (advancedDialog != null)
                {
                    advancedDialog.dispose();
                }

                dispose();
            }
        } /* end else block for scheduleButton event */
        else if( event.getActionCommand().equalsIgnoreCase(RestoreOptionDialog.PRE_POST_BT) )
        {
            prePostAction();
        }
        else
        {
            super.actionPerformed(event);
        }
    } /* end actionPerformed() method */

    public void okButtonActionPerformed(ActionEvent event)
    {
        // The first two conditions always warn. The rest warn only when the state is not 131072
        // and the task is not a hot-server restore.
        if (origInstanceId != destinationServer.idNameItem.getId() ||
            changedDbs.size() > 0 ||
            ((dbState != 131072)  &&
             (!task.getHotServerRestore()) &&
             ((!bBrowseTimeCurrent &&
             browseTime != 0 &&
             browseTime != ((int)(System.currentTimeMillis() / 1000))) ||
             restoreMode == 1 ||
             restoreMode == 2 ||
             copyNumber > 1000)))
        {
            Utilities.showWarningMessage(
                DialogStringBank.dialog_SqlRstDialog_key88.getI18n());
        }
        // State 131072 cannot be restored right away. A prompt result of 1 cancels; otherwise
        // clicking Schedule runs the schedule path, which itself calls updateTask.
        if (dbState == 131072)
        {
            if (Utilities.showYesNoMessage(this,
                                           DialogStringBank.dialog_SqlRstDialog_key66.
                                           getI18n(),
                                           DialogStringBank.Server_Not_Online.
                                           getI18n()) == 1)
            {
                return;
            }
            scheduleButton.doClick();
        }
        else if (restoreMode == 0)
        {
            restore();
        }
        else if (restoreMode == 2 && recoverOnlyRadioButton.isSelected())
        {
            // A result of 0 from the OK/Cancel prompt confirms the recover-only run. The dialog
            // closes whether or not it was confirmed.
            if (Utilities.showOKCancelMessage(
                MessageFormat.format(
                DialogStringBank.dialog_SqlRstDialog_key89.getI18n(),
                restoreNode.toString()),
                DialogStringBank.Database_Recover.getI18n(),
                2) == 0)
            {
                // The recover task is built from the instance tree node found through an entity
                // with the first item's client, application and instance ids and zeros elsewhere.
                // It gets only the pre/post, priority, suspend and encryption settings; no times
                // or recovery type are copied.
                CvEntity instanceCv = (CvEntity)task.getAppIdItems().elementAt(
                    0);

                CvEntity appIdItem = new CvEntity(getContext(), instanceCv.getClientId(),
                                                  instanceCv.getApplicationId(),
                                                  instanceCv.getInstanceId(), 0,
                                                  0);

                SqlRstTask recoverTask = new SqlRstTask(
                    (SqlInstanceNode) ClientsNode.instance(getContext()).
                    getTreeNodeOfAppIdItem(appIdItem));

                recoverTask.setDBType(dbType);

                recoverTask.setPreItem (preItem);
                recoverTask.setPostItem (postItem);
                recoverTask.setRunPostWhenFail (runPostWhenFail);
                recoverTask.setPrePostUser(m_prepostUser);
                recoverTask.setPrePostPassword(m_prepostPassword);
                recoverTask.setRecoverOnly(true);
                recoverTask.setUseDefaultPriority(m_useDefaultPriority);
                recoverTask.setNewPriority(m_newPriority);
                recoverTask.setStartJobInSuspendedState(startJobInSuspendedState());

                RestoreAdditionalField rstAdditional = new RestoreAdditionalField();
                rstAdditional.encrytionPass = additionButtonPane.getEncrytionPass();
                recoverTask.setRestoreAdditionalField(rstAdditional);
                recoverTask.submit();
            }

            /* Clean-up */
            if (advancedDialog != null)
            {
                advancedDialog.dispose();
            }
            dispose();
        }
        else
        {
            // Nothing is submitted here. The reply is handled in update, where a type-2051
            // response item is the only other place that calls restore.
            int restoreTime = (timeChooser.getUnixTime());
            new CheckSqlMasterDbMessage(getContext(), appIdItems, restoreTime, this).send();
        }
        return;
    }

    protected void restore()
    {
        // Submits this.task after updateTask has filled it. A false result, from a rejected time
        // or a declined prompt, leaves the dialog open for corrections.
        if (!updateTask())
        {
            return;
        }

        /* Clean-up */
        setVisible(false);

        // The encryption password is read from the pane at submit time, so edits up to that moment
        // are included.
        RestoreAdditionalField rstAdditional = new RestoreAdditionalField();
        rstAdditional.encrytionPass = additionButtonPane.getEncrytionPass();
        task.setRestoreAdditionalField(rstAdditional);
        task.submit();

        if (advancedDialog != null)
        {
            advancedDialog.dispose();
        }
        dispose();
    }

    /** Show warning for restore SYSTEM DB. */
    public boolean showSystemDbRestoreWarningIfAny(int dbType, boolean isVss,
                                                   boolean isInstRestore)
    {
        // Returns false when the user declines. Yes/no prompts continue only on 0. The agent
        // prompt sets the task's stop-allowed flag on 0, continues without it on 1 and cancels on
        // anything else. VSS is checked first, then whether the destination differs from the
        // original instance.
        boolean isMaster = SqlRstTask.isSqlMaster(dbType);
        boolean isMSDB = SqlRstTask.isSqlMSDB(dbType);
        boolean isModel = SqlRstTask.isSqlModel(dbType);
        int button = 1;

        Object parm[] =
            {
            "master=" + isMaster + " msdb=" + isMSDB + " model=" + isModel};
        Logger.instance().println(parm);

        // Non-VSS restores that are neither master nor msdb need no prompt.
        if (!isMaster && !isMSDB && !isVss)
            return true;

        if (isVss)
        {
            if (isMaster)
            {
                button = Utilities.showYesNoMessage(this,
                                                    DialogStringBank.
                                                    dialog_SqlRstDialog_key73.
                                                    getI18n(),
                                                    DialogStringBank.
                                                    Stop_SQL_Server.getI18n());
                if (button != 0)
                {
                    return false;
                }
            }
            else if (isMSDB)
            {
                button = Utilities.showYesNoMessage(this,
                    DialogStringBank.dialog_SqlRstDialog_key901.getI18n(),
                    DialogStringBank.Stop_SQL_Server.getI18n());
                if (button != 0)
                {
                    return false;
                }

                button = Utilities.showYesNoCancelMessage(
                    " " + DialogStringBank.dialog_SqlRstDialog_key75.getI18n() +
                    " ",
                    DialogStringBank.Stop_SQL_Server_Agent.getI18n(),
                    1);

                if (button == 0)
                {
                    task.setStopAllowed(true);
                }
                else if (button != 1)
                {
                    return false;
                }
            }
            else if (isModel)
            {
                button = Utilities.showYesNoMessage(this,
                    DialogStringBank.dialog_SqlRstDialog_key90.getI18n(),
                    DialogStringBank.Stop_SQL_Server.getI18n());
                if (button != 0)
                {
                    return false;
                }

            }
        }
        else if (isInstRestore)
        {
            if (isMaster)
            {
                button = Utilities.showYesNoMessage(this,
                                                    DialogStringBank.
                                                    dialog_SqlRstDialog_key91.
                                                    getI18n(),
                                                    DialogStringBank.
                                                    Stop_SQL_Server.getI18n());
                if (button != 0)
                {
                    return false;
                }
            }
            else if (isMSDB)
            {
                button = Utilities.showYesNoCancelMessage(
                    " " + DialogStringBank.dialog_SqlRstDialog_key75.getI18n() +
                    " ",
                    DialogStringBank.Stop_SQL_Server_Agent.getI18n(),
                    1);
                if (button == 0)
                {
                    task.setStopAllowed(true);
                }
                else if (button != 1)
                {
                    return false;
                }
            }
            else if (isModel)
            {
                button = Utilities.showYesNoMessage(this,
                    DialogStringBank.dialog_SqlRstDialog_key93.getI18n(),
                    DialogStringBank.Model_Database_Found.getI18n());
                if (button != 0)
                {
                    return false;
                }
            }
        }
        else
        {
            if (isMaster)
            {
                button = Utilities.showYesNoMessage(this,
                                                    DialogStringBank.
                                                    dialog_SqlRstDialog_key73.
                                                    getI18n(),
                                                    DialogStringBank.
                                                    Stop_SQL_Server.getI18n());
                if (button != 0)
                {
                    return false;
                }

            }
            else if (isMSDB)
            {
                button = Utilities.showYesNoCancelMessage(
                    " " + DialogStringBank.dialog_SqlRstDialog_key75.getI18n() +
                    " ",
                    DialogStringBank.Stop_SQL_Server_Agent.getI18n(),
                    1);
                if (button == 0)
                {
                    task.setStopAllowed(true);
                }
                else if (button != 1)
                {
                    return false;
                }

            }
            else if (isModel)
            {
                /* No warning. */
            }
        }
        return true;
    }

    /** Update the restore parameters for the task. */
    protected boolean updateTask()
    {
        // Log marks skip time validation because the mark supplies its own time. On a false return
        // no restore fields are copied, though the start-server and stop-allowed flags may already
        // be set on the task.
        if (!logMarkCheckBox.isSelected() && !validateRestoreTime())
            return false;

        /*-------------------------------------------------------------
     If the server is not online, confirm a start server.
      ------------------------------------------------------------- */

        if ((dbState == 16384) ||
            (dbState == 65536))
        {
            if (Utilities.showYesNoMessage(this,
                                           DialogStringBank.
                                           dialog_SqlRstDialog_key71.getI18n(),
                                           DialogStringBank.Server_Not_Online.
                                           getI18n()) == 1)
                return false;

            // Only after the user confirms is the task told to start the server.
            task.setStartServer(true);
        }

        // The third argument is true when the destination instance differs from the one the dialog
        // started with.
        if (!showSystemDbRestoreWarningIfAny(dbType, isVssBackup,
                                             origInstanceId != destinationServer.idNameItem.getId()))
            return (false);

        /*-------------------------------------------------------------

         Set parameters and run.

        ------------------------------------------------------------- */
        task.setDBType(dbType);
        task.setStepRestore(stepRstRadioButton.isSelected());
        task.setPointInTime(pitCheckBox.isSelected());
        task.setOverwrite(overwriteCheckBox.isSelected());
        task.setDboOnly(dboOnlyCheckBox.isSelected());
        task.setRecoverOnly(recoverOnlyRadioButton.isSelected());
        task.setRestoreTime(getRestoreTime());

        task.setDestinationServer(destinationServer.idNameItem);

        // A single-database restore without point-in-time restores one specific set, so its id
        // goes into the task next to the combo-derived time.
        if (restoreMode == 0 && !task.getPointInTime())
        {
            task.setSqlBackupSetId(((SqlBackupSet)timeComboBox.getSelectedItem()).id);
        }
        task.setAppIdItems(appIdItems);

        task.setChangedDbs(changedDbs);
        task.setChangedFiles(changedFiles);

        task.setUndoPath(undoPathTextField.getText());
        task.setCopyNumber(copyNumber);

        /* Determine the recovery type */
        if (recoverRadioButton.isSelected()) {
            task.setRecoveryType(32);
        }
        else if (norecoverRadioButton.isSelected()) {
            task.setRecoveryType(64);
        }
        else if (standbyRadioButton.isSelected()) {
            task.setRecoveryType(128);
        }

        // A log mark overrides the restore time set earlier. Exactly one of the after or before
        // flags is raised, following the radio selection.
        if (logMarkCheckBox.isSelected())
        {
            if (afterLogMarkRadioButton.isSelected())
            {
                task.setAfterLogMarkName(true);
            }
            else
            {
                task.setBeforeLogMarkName(true);
            }

            SqlLogMark logMark = (SqlLogMark)logMarkComboBox.getSelectedItem();
            task.setLogMarkName(logMark.logName);
            task.setRestoreTime(logMark.time);
        }

        task.setPreItem (preItem);
        task.setPostItem (postItem);
        task.setRunPostWhenFail (runPostWhenFail);
        task.setPrePostUser(m_prepostUser);
        task.setPrePostPassword(m_prepostPassword);

        // Priority, suspend and media settings come from callbacks and the constructor, not from
        // controls in this dialog.
        task.setUseDefaultPriority(m_useDefaultPriority);
        task.setNewPriority(m_newPriority);
        task.setStartJobInSuspendedState(startJobInSuspendedState());
        task.setMediaAgent(mediaAgent);
		task.setDrivePool(drivePool);
		task.setLibrary(library);

        return true; /* OK to proceed further */
    }

    /** Apply the options chosen in the advanced dialog. */
    public void setAdvancedOption(SqlServerInstance sqlir,
                                  Vector changedDbs,
                                  Vector changedFiles, int copyNumber, Vector currentDb)
    {
        // Called back by the advanced dialog; a null instance means nothing was applied. The new
        // lists replace the old ones, shown names are refreshed through resetDatabaseName, and
        // copyNumber becomes the chosen copy precedence. The instance argument itself is not
        // stored.
        if (sqlir == null)
        {
            return;
        }

        this.changedDbs = changedDbs;
        this.currentDbs = currentDb;
        resetDatabaseName();

        this.changedFiles = changedFiles;
        setCopyPrecedence(copyNumber);

    }

    public void replaceWithLogRestoreList()
    {
    }

    public void replaceWithDatabaseRestoreList()
    {
    }

    /*-------------------------------------------------------------

       Returns the given CP as an int.

      ------------------------------------------------------------- */
    public int getCopyPrecedence()
    {

        // The same copyNumber that the setup methods compare with 1000 and that updateTask passes
        // to the task.
        return (copyNumber);

    } /* end getCopyPrecedence method */

    /*-------------------------------------------------------------

       Sets the Database Type with a boolean flag (value).

      ------------------------------------------------------------- */
    public void setDBTypeFlag(int bit, boolean value)
    {

        /*-------------------------------------------------------------

         Clear the bit.

        ------------------------------------------------------------- */
        dbType |= bit;
        // OR followed by XOR clears the bit whatever its earlier value. With dbType 6 and bit 2,
        // 6|2 is 6 and 6^2 is 4; with dbType 4, 4|2 is 6 and 6^2 is again 4.
        dbType ^= bit;

        /*-------------------------------------------------------------

         If flag is set, then set the bit.

        ------------------------------------------------------------- */
        if (value)
        {
            dbType |= bit;
        }

    } /* end setDBTypeFlag method */

    /*-------------------------------------------------------------

       Sets the Copy Precedence as an int.

      ------------------------------------------------------------- */
    public void setCopyPrecedence(int copy)
    {

        /*-------------------------------------------------------------

         Set the copy precedence.

        ------------------------------------------------------------- */
        this.copyNumber = copy;

    } /* end setCopyPrecedence method */

    /**
     * Target names from the advanced dialog, read by resetDatabaseName.
     */
    Vector currentDbs = new Vector();
    void resetDatabaseName()
    {
        // Single mode shows the first current name and asks for the database state under that
        // name. Other modes rename displayed items with a matching id and reload the list; the
        // nested loop is list size times display size.
        if (currentDbs.size() > 0)
        {
            if (restoreMode == 0)
            {
                dbNameLabel.setText(currentDbs.elementAt(0).
                                    toString());
                getDatabaseState();
            }
            else
            {
                for (int i = 0; i < currentDbs.size(); i++)
                {
                    IdNameItem db = (IdNameItem) currentDbs.elementAt(i);
                    for (int j = 0; j < displayRestoreNodes.size(); j++)
                    {
                        IdNameItem changedDb = (IdNameItem)displayRestoreNodes.
                            elementAt(j);
                        if (changedDb.getId() == db.getId())
                        {
                            changedDb.setName(db.toString());
                        }
                    }
                }
                dbNameList.removeAll();
                dbNameList.setListData(displayRestoreNodes);
            }
        }
    }

    public void getDatabaseState()
    {
        // Asynchronous: the reply's state item reaches update, which calls setDbState. The request
        // uses the current destination, restore time and shown name, so callers repeat it whenever
        // one of those changes.
        if (restoreMode != 0)
        {
            return;
        }
        SQLGUIServer.instance(getContext()).
            getDatabaseState(destinationServer.idNameItem, getRestoreTime(),
                             dbNameLabel.getText(), this);
    }

    void setDbState(int dbState)
    {
        // The label text is refreshed before the controls, so the shown state matches whatever
        // they are enabled for.
        this.dbState = dbState;

        dbStateLabel.setText(getStateString());

        /* We have to disable recover only if the database is not offline or standby. */
        if (restoreMode == 0)
        {
            // In single mode only states 2 and 4 keep recover-only. A selected recover-only is
            // first moved to database restore, so that disabling it does not leave a disabled
            // selection.
            if (this.dbState != 2 &&
                this.dbState != 4)
            {
                if (recoverOnlyRadioButton.isSelected())
                {
                    dbRstRadioButton.setSelected(true);
                }
                recoverOnlyRadioButton.setEnabled(false);
            }
            else
            {
                recoverOnlyRadioButton.setEnabled(true);
            }

            if (destinationComboBox != null)
            {
                SqlServerInstance destinationServer =
                    (SqlServerInstance)destinationComboBox.getSelectedItem();

                // Step restore stays possible only when restoring the same database onto the same
                // instance.
                if ((origInstanceId == destinationServer.idNameItem.getId()) &&
                    restoreNode.toString().equals(dbNameLabel.getText()))
                {
                    if (this.dbState == 4 &&
                        stepBackupSetList.size() != 0)
                    {
                        stepRstRadioButton.setEnabled(true);
                    }
                }
                else
                {
                    // A selected step restore switches to database restore with the time combo's
                    // listener detached. The model swap inside the database-restore handler then
                    // cannot run the combo's handler or its discard prompts.
                    if (stepRstRadioButton.isSelected())
                    {
                        timeComboBox.removeItemListener(this);
                        dbRstRadioButton.doClick();
                        timeComboBox.addItemListener(this);
                    }
                    stepRstRadioButton.setEnabled(false);
                }
            }
            return;
        }

        // Outside single mode, only state 8192 keeps recover-only enabled, with the same move to
        // database restore when it is lost.
        if (this.dbState != 8192)
        {
            if (recoverOnlyRadioButton.isSelected())
            {
                dbRstRadioButton.setSelected(true);
            }
            recoverOnlyRadioButton.setEnabled(false);
        }
        else
        {
            recoverOnlyRadioButton.setEnabled(true);
        }

        // The client's SQL application node is looked up by ids 4, 16 and 70 in turn. The first
        // one found decides whether the instance is marked for delete, which turns recover-only
        // off.
        SqlApplicationNode appNode = (SqlApplicationNode) clientNode.getChildOfId(4);

        if (appNode == null)
        {
            appNode = (SqlApplicationNode)clientNode.getChildOfId(16);
        }

        if (appNode == null)
        {
            appNode = (SqlApplicationNode)clientNode.getChildOfId(70);
        }

        boolean isDeletedInstance = false;

        if (appNode != null)
        {
            isDeletedInstance = appNode.isMarkedForDelete();
        }

        if (isDeletedInstance)
        {
            recoverOnlyRadioButton.setEnabled(false);
        }
    }

    //Disable what is not allowed or required.
    private void initForVSSFull()
    {

        // Applied when the first or newly selected set has type 8. It locks the destination,
        // standby, recover-only, undo path, log marks, point-in-time, overwrite and dbo-only. In
        // state 2 it selects no-recovery and reopens choices unless recover-only is selected, and
        // offers step restore only when step sets exist.
        if (destinationComboBox != null)
        {
            destinationComboBox.setEnabled(false);
        }
        norecoverRadioButton.setEnabled(true);
        recoveryTypeLabel.setEnabled(true);

        standbyRadioButton.setEnabled(false);
        recoverOnlyRadioButton.setEnabled(false);

        destServerLb.setEnabled(false);

        browseButton.setEnabled(false);
        undoPathLabel.setEnabled(false);
        undoPathTextField.setEnabled(false);

        logMarkCheckBox.setEnabled(false);
        pitCheckBox.setEnabled(false);
        overwriteCheckBox.setEnabled(false);
        dboOnlyCheckBox.setEnabled(false);

        if (dbState == 2)
        {
            norecoverRadioButton.setSelected(true);

            if (recoverOnlyRadioButton.isSelected())
            {
                recoverRadioButton.setEnabled(false);
                norecoverRadioButton.setEnabled(false);
                standbyRadioButton.setEnabled(false);
                advancedButton.setEnabled(false);
                pitCheckBox.setEnabled(false);
            }
            else
            {
                recoverRadioButton.setEnabled(true);
                norecoverRadioButton.setEnabled(true);
                standbyRadioButton.setEnabled(!isVssBackup);
                advancedButton.setEnabled(true);

                if(isLogRestore)
                {
                    pitCheckBox.setEnabled(true);

                    if (dbListHasLog())
                    {
                        setLogMarkCheckBoxEnabled(true);
                    }
                }
            }

            recoverOnlyRadioButton.setEnabled(true);
            if (stepBackupSetList.size() == 0 )
            {
                stepRstRadioButton.setEnabled(false);
            }
            else
            {
                stepRstRadioButton.setEnabled(true);
            }
        }

    }

    //Disable what is not allowed or required.
    private void initForLog(int backupType)
    {

        // Applied for set types 2, 4 and 1. Only type 2 allows point-in-time, and log marks too
        // when a log exists. VSS presence still disables standby, overwrite, dbo-only and the
        // destination combo.
        if (destinationComboBox != null)
        {
            destinationComboBox.setEnabled(!isVssBackup);
        }

        norecoverRadioButton.setEnabled(true);
        recoveryTypeLabel.setEnabled(true);
        if (isVssBackup)
        {
            standbyRadioButton.setEnabled(false);
        }
        else
        {
            standbyRadioButton.setEnabled(true);
        }

        if (backupType == 2)
        {
            pitCheckBox.setEnabled(true);
            if (dbListHasLog())
            {
                setLogMarkCheckBoxEnabled(true);
            }
        }
        else
        {
            pitCheckBox.setEnabled(false);
        }
        recoverOnlyRadioButton.setEnabled(false);

        destServerLb.setEnabled(true);

        browseButton.setEnabled(false);
        undoPathLabel.setEnabled(false);
        undoPathTextField.setEnabled(false);

        overwriteCheckBox.setEnabled(!isVssBackup);
        dboOnlyCheckBox.setEnabled(!isVssBackup);

        // State 2 gets the same recovery and step handling as in initForVSSFull, with overwrite
        // and dbo-only also following the recover-only choice.
        if (dbState == 2)
        {
            norecoverRadioButton.setSelected(true);

            if (recoverOnlyRadioButton.isSelected())
            {
                recoverRadioButton.setEnabled(false);
                norecoverRadioButton.setEnabled(false);
                overwriteCheckBox.setEnabled( false );
                dboOnlyCheckBox.setEnabled( false );
                standbyRadioButton.setEnabled(false);
                advancedButton.setEnabled(false);
                pitCheckBox.setEnabled(false);
            }
            else
            {
                recoverRadioButton.setEnabled(true);
                norecoverRadioButton.setEnabled(true);
                overwriteCheckBox.setEnabled(!isVssBackup);
                dboOnlyCheckBox.setEnabled(!isVssBackup);
                standbyRadioButton.setEnabled(!isVssBackup);
                advancedButton.setEnabled(true);
                if (backupType == 2)
                {
                    pitCheckBox.setEnabled(true);
                }
            }

            recoverOnlyRadioButton.setEnabled(true);
            if (stepBackupSetList.size() == 0 )
            {
                stepRstRadioButton.setEnabled(false);
            }
            else
            {
                stepRstRadioButton.setEnabled(true);
            }
        }

    }

    /**
     * Ignores its value. The 6600 item is still read so the item stream stays aligned.
     */
    private void setAllowLogRestoreOption(boolean value)
    {
        return;
    }

    public boolean getAllowLogRestoreOption()
    {
        return false;
    }

    /** Check the message type. */
    public void update(Observable observable, Object object)
    {
        // Receives replies for every request this dialog sends. Type 8 marks the end of a reply,
        // and its subtype says which request ended. Type 9 carries items that are read in order
        // into the dialog's lists and fields.
        GUIMessageIterator messageIterator = (GUIMessageIterator) object;
        int itemSubType = 0;

        itemSubType = messageIterator.getSubType();
        switch (messageIterator.getType())
        {
            case 8: // end of message

                RuntimeContext.instance().getStatusBar().resetStatusMessage();

                RuntimeContext.instance().getStatusBar().setProgress(0);

                // 6859 ends the system-database fetch, 6858 is ignored and 6040 ends the log-mark
                // fetch; each stops here.
                if (itemSubType == 6859)
                {
                    notifyGetDatabaseDone();
                    break;
                }
                if (itemSubType == 6858)
                {
                    break;
                }

                if (itemSubType == 6040)
                {
                    notifyGetDatabaseLogMarkDone();
                    break;
                }

                // Any other subtype, including 6857 for the restore options, goes on below: it
                // rebuilds the models, reruns the mode setup and starts the background job.
                if (itemSubType == 6857)
                {
                    notifyGetRestoreOptionsDone();
                }

                Object parm[] =
                    {
                    "MSG_CDR_END received, subtype = " + itemSubType};
                Logger.instance().println(parm);

                RuntimeContext.instance().getStatusBar().setProgress(0);

                // A single-database restore cannot proceed without a backup set, so the dialog
                // reports it and closes before singleDbSetup could read element 0.
                if (restoreMode == 0 && dbBackupSetList.size() < 1)
                {
                    Utilities.showErrorMessage(DialogStringBank.
                        No_backup_data_found_for_this_database6.getI18n() +
                        " ",
                        DialogStringBank.No_Backup_Found.getI18n());
                    setVisible(false);
                    dispose();
                    return;
                }

                // Sorted models wrap the same vectors, so items appended later by update appear in
                // the combos.
                dbBackupSetModel = new SortedComboBoxModel(dbBackupSetList);
                stepBackupSetModel = new SortedComboBoxModel(stepBackupSetList);

                // The first type-2 set in arrival order supplies the latest log time. When none
                // exists, lastDbLogTime keeps its construction-time value.
                for (Enumeration enumeration = dbBackupSetList.elements();
                     enumeration.hasMoreElements(); )
                {
                    SqlBackupSet backup = (SqlBackupSet)enumeration.nextElement();
                    if (backup.type == 2)
                    {
                        lastDbLogTime = backup.time;
                        break;
                    }
                }

                updateGUI();

                // Runs as a pool job because both fetches block in wait() until update delivers
                // their end messages. setComboBox reads dbType and the backup sets, and the modal
                // setVisible comes last, blocking this job until the dialog closes.
                ThreadPoolManager.runJobInSharedInstance(new Runnable()
                {
                    public void run()
                    {
                        getDatabaseLogMarkNames();
                        getSystemDatabase();

                        setComboBox();

                        setVisible(true);
                    }
                });

                break;

            case 9: // message items

                RuntimeContext.instance().getStatusBar().setStatusMessage(
                    DialogStringBank.Receiving_SQL_Backup_Sets_from_server666.
                    getI18n());
                RuntimeContext.instance().getStatusBar().setStatusMessage(
                    DialogStringBank.Receiving_SQL_Backup_Sets_from_server666.
                    getI18n());

                int msgNoOfItems = messageIterator.getNoOfItems();
                String logMark = UTF8String.emptyString;
                int logMarkId = 0;
                int time = 0;
                int type = 0;
                int id = 0;

                int itemsProcessedSoFar = 0;

                Object parms[] =
                    {
                    "Number of Items = " + msgNoOfItems};
                Logger.instance().println(parms);

                try
                {
                    // Each item is read completely, or discarded, before the next call to next(),
                    // so the read order must match the item layout.
                    while (messageIterator.next())
                    {
                        int msgType = messageIterator.getItemType();
                        int msgSize = messageIterator.getItemSize();

                        itemsProcessedSoFar++;

                        Object parm0[] =
                            {
                            "Type = " + msgType + "; Size = " + msgSize};
                        Logger.instance().println(parm0);

                        // State items are applied at once through setDbState, which also updates
                        // the radio availability.
                        if (msgType == 6022)
                        {
                            id = messageIterator.readInt();
                            setDbState(id);

                            Object parm00[] =
                                {
                                "SQL_STATE_ITEM id =  " + dbState};
                            Logger.instance().println(parm00);
                        }

                        if (msgType == 6600)
                        {
                            id = messageIterator.readInt();
                            setAllowLogRestoreOption(id != 0);
                        }
                        else if (msgType == 6023)
                        {
                            id = messageIterator.readInt();
                            type = messageIterator.readInt();
                            time = messageIterator.readInt();

                            Object parm1[] =
                                {
                                "DB_BACKUP_SET_ITEM: id = " + id + " time=" +
                                time + " Type= " + type};
                            Logger.instance().println(parm1);

                            // The three ints are read in the order id, type, time, which is also
                            // the SqlBackupSet constructor order.
                            dbBackupSetList.add(new SqlBackupSet(id, time, type));
                        }
                        else if (msgType == 6601)
                        {
                            // Log-file items are read and logged only, keeping the stream aligned.
                            id = messageIterator.readInt();
                            type = messageIterator.readInt();
                            time = messageIterator.readInt();

                            Object parm2[] =
                                {
                                "DB_SQL_BACKUP_SET_LOGFILES_ITEM: id = " + id +
                                " time=" +
                                time + " Type= " + type};

                            Logger.instance().println(parm2);

                        }
                        else if( msgType == 2012 )
                        {
                            // Appended to the vector that getSystemDatabase created for this
                            // fetch.
                            IdNameItem dbName = messageIterator.getIdNameItem();
                            systemDbNames.addElement(dbName);

                            Object parm2[] =
                                {
                                "BACKUP_SET_ITEM Name =  " + dbName.getName()};
                            Logger.instance().println(parm2);
                        }
                        else if (msgType == 6025)
                        {
                            id = messageIterator.readInt();
                            type = messageIterator.readInt();
                            time = messageIterator.readInt();

                            Object parm2[] =
                                {
                                "STEP_BACKUP_SET_ITEM: id=" + id + " time=" +
                                time + " Type=" + type};
                            Logger.instance().println(parm2);
                            stepBackupSetList.add(new SqlBackupSet(id, time, type));
                        }
                        else if (msgType == 6001)
                        {
                            String undoPath = messageIterator.getUTFString();

                            Object parm3[] =
                                {
                                "SQL_DEFAULT_UNDO_PATH_ITEM Name =  " +
                                undoPath};
                            Logger.instance().println(parm3);
                        }
                        else if (msgType == 6027)
                        {
                            dbType = messageIterator.readInt();

                            Object parm3[] =
                                {
                                "SQL_SYSTEM_DB_FLAG_ITEM Name =  " + dbType};
                            Logger.instance().println(parm3);
                        }
                        else if (msgType == 6038)
                        {
                            // A log-mark name is held until the following 6995 time item pairs it
                            // into an SqlLogMark. The mark id passed is always 0.
                            logMark = messageIterator.getIdNameItem().getName();

                            Object parm2[] =
                                {
                                "LOG_MARK_NAME_ITEM Name =  " + logMark};
                            Logger.instance().println(parm2);

                        }
                        else if (msgType == 6995)
                        {
                            time = messageIterator.readInt();

                            Object parm1[] =
                                {
                                "UNIX_TIME_ITEM id=" + time};
                            Logger.instance().println(parm1);

                            logMarkNameList.add(new SqlLogMark(logMarkId, logMark, time));

                        }
                        else if (msgType == 2051)
                        {
                            int response = messageIterator.readInt();

                            Object parm4[] =
                                {
                                "RESPONSE_ITEM id=" + response};
                            Logger.instance().println(parm4);
                            // A nonzero response replaces dbType with 4 before restore runs, so
                            // that value is what updateTask writes into the task.
                            if( response != 0 )
                            {
                                dbType = 4;
                            }
                            restore();
                        }
                        else if (msgType == 2052)
                        {
                            int endItem = messageIterator.readInt();

                            Object parm5[] =
                                {
                                "END_ITEM id=" + endItem};
                            Logger.instance().println(parm5);
                        }
                        else
                        {
                            Object parm6[] =
                                {
                                "Unrecognized item received!!!"};
                            Logger.instance().println(parm6);

                            // Unknown items are skipped whole so the next item starts at the right
                            // position.
                            messageIterator.discard();
                        }

                        // Integer progress percentage: for example, 3 of 12 items gives 100*3/12 =
                        // 25.
                        RuntimeContext.instance().getStatusBar().setProgress(100 *
                            itemsProcessedSoFar / msgNoOfItems);
                    }
                }
                catch (Exception ex)
                {
                    Object parm7[] =
                        {
                        ex};
                    Logger.instance().println(parm7);
                }
                break;
        }

    } /* end update method */

    void setComboBox()
    {
        // Builds an advanced dialog when none exists, takes the destination combo for the current
        // dbType and switches destinationServer to the combo's selection. Later calls only reapply
        // the VSS lockdown and the destination client id.
        if (advancedDialog == null)
        {
            advancedDialog = new SqlAdvancedRstOptionDialog(this);
            destinationComboBox = advancedDialog.getDstComboBox(dbType);

            // Read before destinationServer is replaced, so origInstanceId keeps the server the
            // dialog started with. Schedule, OK, updateTask and setDbState compare against it.
            origInstanceId = destinationServer.idNameItem.getId();

            //Use the server currently selected in the combo box.
            destinationServer =
                (SqlServerInstance)destinationComboBox.getSelectedItem();

            m_destSQLComboHolder.add(destinationComboBox);
            destinationComboBox.setPreferredSize(new Dimension(200, 24));
            pack();
            setLocationRelativeTo(BaseFrame.instance());

            addDestComboControl();
            setUndoPath(destinationServer.undoPath);
        }

        // Any type-8 set locks the destination combo and puts the advanced dialog into VSS mode.
        if (destinationComboBox != null && dbBackupSetList.size() > 0)
        {
            for (int i = 0; i < dbBackupSetList.size(); i++)
            {
                SqlBackupSet backupSet =
                    (SqlBackupSet)dbBackupSetList.get(i);
                if (backupSet != null &&
                    backupSet.type == 8)
                {
                    destinationComboBox.setEnabled(false);
                    advancedDialog.initForVSS();
                }
            }
        }
        // The pane's destination client id follows the server that is finally chosen.
        additionButtonPane.setDestClientId(destinationServer.clientId);
    }

    int origInstanceId = 0;

    protected void setRecoverOnly()
    {
        // Disables every option that a recover-only run ignores. If an advanced dialog exists, it
        // is dropped and the original names are restored: single mode shows restoreNode again, and
        // other modes rebuild changedDbs from restoreNodes and rename the display list to match.
        restoreTimeLabel.setEnabled(false);
        restoreTypeLabel.setEnabled(false);
        pitCheckBox.setSelected(false);
        pitCheckBox.setEnabled(false);

        logMarkCheckBox.setSelected(false);
        setLogMarkCheckBoxEnabled(false);

        timeChooser.setEnabled(false);
        timeComboBox.setEnabled(false);
        recoveryTypeLabel.setEnabled(false);
        recoverRadioButton.setEnabled(false);
        norecoverRadioButton.setEnabled(false);
        standbyRadioButton.setEnabled(false);
        undoPathLabel.setEnabled(false);
        undoPathTextField.setEnabled(false);
        undoPathTextField.setEditable(false);
        browseButton.setEnabled(false);
        overwriteCheckBox.setEnabled(false);
        dboOnlyCheckBox.setEnabled(false);
        scheduleButton.setEnabled(false);
        advancedButton.setEnabled(false);

        // States 4 and 2 also switch the recovery choice to standby, although the radios are now
        // disabled.
        if (dbState == 4 ||
            dbState == 2)
        {
            standbyRadioButton.setSelected(true);
        }

        if (((SqlBackupSet)dbBackupSetList.get(0)).type ==
            8)
        {
            browseButton.setEnabled(false);
            undoPathLabel.setEnabled(false);
            undoPathTextField.setEnabled(false);
        }
        if (advancedDialog != null)
        {
            if (restoreMode == 0)
            {
                dbNameLabel.setText(restoreNode.toString());
            }
            else
            {
                changedDbs = new Vector();
                for (int i = 0; i < restoreNodes.size(); i++)
                {
                    CommNetTreeNode commNetTreeNode =
                        (CommNetTreeNode)restoreNodes.elementAt(i);
                    changedDbs.addElement(commNetTreeNode.getIdNameItem());
                }

                for (int i = 0; i < changedDbs.size(); i++)
                {
                    IdNameItem db = (IdNameItem) changedDbs.elementAt(i);
                    for (int j = 0; j < displayRestoreNodes.size(); j++)
                    {
                        IdNameItem changedDb = (IdNameItem)displayRestoreNodes.
                            elementAt(j);
                        if (changedDb.getId() == db.getId())
                        {
                            changedDb.setName(db.toString());
                        }
                    }
                }
                dbNameList.removeAll();
                dbNameList.setListData(displayRestoreNodes);
            }
            advancedDialog = null;
        }
    }

    protected boolean dbListHasLog()
    {
        // True when at least one type-2 set is present. Point-in-time and log-mark availability
        // depend on it.
        Enumeration enumeration = dbBackupSetList.elements();
        while (enumeration.hasMoreElements())
        {
            if (((SqlBackupSet)enumeration.nextElement()).type == 2)
            {
                return true;
            }
        }
        return false;
    }

    /* Handle change in selection of various checkboxes and buttons */
    public void itemStateChanged(ItemEvent event)
    {
        // Recover-only, standby, destination, point-in-time and log-mark changes are handled in
        // every mode. Step, database-restore and time-combo changes are handled only in
        // single-database mode, after the early return below.
        Object eventSource = event.getSource();

        if (eventSource == recoverOnlyRadioButton)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                setRecoverOnly();
            }
            else if (event.getStateChange() == ItemEvent.DESELECTED)
            {
                resetRecoverOnly();
            }
        }
        else if (eventSource == standbyRadioButton)
        {
            // Standby toggles the undo-path controls, but the text field is turned off again so
            // the path only comes through browsing.
            setStepRestoreOptionsEnabled(event.getStateChange() == ItemEvent.SELECTED);
            undoPathTextField.setEnabled( false );
        }
        else if (eventSource == destinationComboBox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                SqlServerInstance destServer =
                    (SqlServerInstance)destinationComboBox.getSelectedItem();
                if (destServer.idNameItem.getId() !=
                    destinationServer.idNameItem.getId())
                {
                    if (advancedDialog != null &&
                        advancedDialog.isDirty())
                    {
                        // With unsaved advanced settings, any answer but 0 puts the combo back on
                        // the current server and stops. The reselection fires SELECTED again, but
                        // because the ids now match it only refreshes the pane's destination
                        // client id.
                        if (Utilities.showYesNoMessage(DialogStringBank.
                            dialog_SqlRstDialog_key81.getI18n(),
                            StringBank.WARNING.getI18n()) != 0)
                        {
                            for (int i = 0;
                                 i < destinationComboBox.getItemCount(); i++)
                            {
                                SqlServerInstance serverInstance =
                                    (SqlServerInstance)destinationComboBox.
                                    getItemAt(i);
                                if (serverInstance.idNameItem.getId() ==
                                    destinationServer.idNameItem.getId())
                                {
                                    destinationComboBox.setSelectedItem(
                                        serverInstance);
                                    break;
                                }
                            }

                            repaint();
                            return;
                        }
                    }
                    // Accepting the new server copies its undo path into the field and asks for
                    // the target database's state there.
                    destinationServer = destServer;
                    setSrcPath(destinationServer.undoPath);
                    getDatabaseState();
                }

                additionButtonPane.setDestClientId(destServer.clientId);
            }
        }
        else if (eventSource == pitCheckBox)
        {
            // Point-in-time and log marks exclude each other. Choosing a time forces the first
            // recovery option and shows the chooser in single mode.
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                if (logMarkCheckBox.isSelected())
                {
                    logMarkCheckBox.setSelected(false);
                }
                if (restoreMode == 0)
                {
                    setTimeComboHolderComponent(timeChooser);
                }

                recoverRadioButton.setSelected(true);
                recoverRadioButton.setEnabled(true);
                norecoverRadioButton.setEnabled(false);
                standbyRadioButton.setEnabled(false);
                repaint();
            }
            else if (event.getStateChange() == ItemEvent.DESELECTED)
            {
                // Leaving point-in-time in single mode returns to the backup-set combo. With an
                // advanced dialog present the user must confirm, because a dirty advanced dialog
                // is reset on a pool job.
                if (restoreMode == 0)
                {
                    if (advancedDialog != null)
                    {
                        if (Utilities.showYesNoMessage(DialogStringBank.
                            dialog_SqlRstDialog_key82.getI18n(),
                            StringBank.WARNING.getI18n()) ==
                            0)
                        {
                            if (advancedDialog.isDirty())
                            {
                                ThreadPoolManager.runJobInSharedInstance(new Runnable()
                                {
                                    public void run()
                                    {
                                        advancedDialog.resetOK();
                                    }
                                });
                            }
                            setTimeComboHolderComponent(timeComboBox);
                            timeChooser.setTime(((SqlBackupSet)timeComboBox.
                                getSelectedItem()).time);
                        }
                        else
                        {
                            // Saying no re-checks the box, which raises a SELECTED event and
                            // restores the point-in-time layout.
                            pitCheckBox.setSelected(true);
                        }
                    }
                    else
                    {
                        // Without an advanced dialog, copy precedence falls back to 0 as the combo
                        // returns.
                        copyNumber = 0;
                        setTimeComboHolderComponent(timeComboBox);
                        timeChooser.setTime(((SqlBackupSet)timeComboBox.
                            getSelectedItem()).time);
                    }
                }
                recoverRadioButton.setEnabled(true);
                norecoverRadioButton.setEnabled(true);
                if (!isVssBackup)
                {
                    standbyRadioButton.setEnabled(true);
                }
                // Multi-database restores never offer standby after point-in-time is cleared.
                if (restoreMode == 1)
                {
                    standbyRadioButton.setEnabled(false);
                }

            }
            repaint();
        }
        else if (eventSource == logMarkCheckBox)
        {
            // Choosing a log mark clears point-in-time, hides the zone panel, shows the
            // before/after radios and forces the first recovery option. The restore time then
            // comes from the mark combo.
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                if (restoreMode == 0)
                {
                    if (pitCheckBox.isSelected())
                    {
                        pitCheckBox.setSelected(false);
                    }
                    timeZonePanel.setVisible(false);


                    afterLogMarkRadioButton.setVisible(true);
                    beforeLogMarkRadioButton.setVisible(true);
                    recoverRadioButton.setSelected(true);
                    recoverRadioButton.setEnabled(true);
                    norecoverRadioButton.setEnabled(false);
                    standbyRadioButton.setEnabled(false);
                    setTimeComboHolderComponent(logMarkComboBox);
                    logMarkComboBox.setModel(logMarkNameModel);
                }
                else
                {
                    if (pitCheckBox.isSelected())
                    {
                        pitCheckBox.setSelected(false);
                    }

                    afterLogMarkRadioButton.setVisible(true);
                    beforeLogMarkRadioButton.setVisible(true);
                    recoverRadioButton.setSelected(true);
                    recoverRadioButton.setEnabled(true);
                    norecoverRadioButton.setEnabled(false);
                    standbyRadioButton.setEnabled(false);
                    setTimeComboHolderComponent(logMarkComboBox);
                    timeZonePanel.setVisible(false);
                    logMarkComboBox.setModel(logMarkNameModel);
                }
            }
            else if (event.getStateChange() == ItemEvent.DESELECTED)
            {
                // Single mode returns to the backup-set combo; other modes return to the chooser
                // and keep the mark model set.
                if (restoreMode == 0)
                {
                    timeZonePanel.setVisible(true);
                    afterLogMarkRadioButton.setVisible(false);
                    beforeLogMarkRadioButton.setVisible(false);
                    recoverRadioButton.setEnabled(true);
                    norecoverRadioButton.setEnabled(true);
                    standbyRadioButton.setEnabled(true);
                    setTimeComboHolderComponent(timeComboBox);
                }
                else
                {
                    afterLogMarkRadioButton.setVisible(false);
                    beforeLogMarkRadioButton.setVisible(false);
                    recoverRadioButton.setSelected(true);
                    recoverRadioButton.setEnabled(true);
                    norecoverRadioButton.setEnabled(true);
                    standbyRadioButton.setEnabled(true);
                    setTimeComboHolderComponent(timeChooser);
                    timeZonePanel.setVisible(true);
                    logMarkComboBox.setModel(logMarkNameModel);
                }
            }
            repaint();
            return;
        }

        // The remaining controls only affect single-database restores.
        if (restoreMode != 0)
        {
            return;
        }

        if (eventSource == stepRstRadioButton &&
            (event.getStateChange() == ItemEvent.
             SELECTED))
        {
            // State 4 without point-in-time defaults step restores to standby. Overwrite is not
            // offered for step restores.
            if (dbState == 4 &&
                !pitCheckBox.isSelected())
            {
                standbyRadioButton.setSelected(true);
            }
            overwriteCheckBox.setEnabled(false);

            // Swapping to the step model and reselecting index 0 moves the chooser to the first
            // step set; point-in-time stays available only if step sets exist.
            timeComboBox.setModel(stepBackupSetModel);
            timeComboBox.setSelectedItem(null);
            timeComboBox.setSelectedIndex(0);
            timeChooser.setTime(((SqlBackupSet)timeComboBox.getSelectedItem()).
                                time);
            pitCheckBox.setEnabled(stepBackupSetList.size() > 0);

        }
        else if (eventSource == dbRstRadioButton)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                // Back to the database model, with overwrite and log marks re-evaluated from the
                // VSS flag and the presence of a type-2 set.
                timeComboBox.setModel(dbBackupSetModel);
                timeComboBox.setSelectedItem(null);
                timeComboBox.setSelectedIndex(0);
                timeChooser.setTime(((SqlBackupSet)timeComboBox.getSelectedItem()).
                                    time);
                pitCheckBox.setEnabled(dbListHasLog());
                overwriteCheckBox.setEnabled(!isVssBackup);
                setLogMarkCheckBoxEnabled(dbListHasLog());
                restoreTimeLabel.setEnabled(true);
            }
            else if (event.getStateChange() == ItemEvent.DESELECTED)
            {
                setLogMarkCheckBoxEnabled(false);
            }
        }
        else if (eventSource == timeComboBox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                // Selecting a set moves the chooser to its time and reapplies the VSS or log setup
                // for its type.
                SqlBackupSet backupSet = (SqlBackupSet)timeComboBox.getSelectedItem();
                timeChooser.setTime( backupSet.time );
                if (backupSet.type == 8)
                {
                    initForVSSFull();
                }
                else if ( backupSet.type == 2
                         || backupSet.type == 4
                         || backupSet.type == 1 )
                {
                    initForLog(backupSet.type);
                }
            }
            else
            if (event.getStateChange() == ItemEvent.DESELECTED)
            {
                if (advancedDialog != null)
                {
                    if (advancedDialog.isDirty())
                    {
                        if (Utilities.showYesNoMessage(DialogStringBank.
                            dialog_SqlRstDialog_key83.getI18n(),
                            StringBank.WARNING.getI18n()) == 0)
                        {
                            ThreadPoolManager.runJobInSharedInstance(new Runnable()
                            {
                                public void run()
                                {
                                    advancedDialog.resetOK();
                                }
                            });
                        }
                        else
                        {
                            // event.getItem() is the entry being deselected, so answering anything
                            // but 0 restores the previous set.
                            timeComboBox.setSelectedItem(event.getItem());
                        }
                    }
                    else
                    {
                        // An advanced dialog without edits is simply dropped, so the next Advanced
                        // click builds a fresh one.
                        advancedDialog = null;
                    }
                }
            }
        }

        repaint();
    } /* end itemStatechanged() method */

    public SqlServerInstance getDestinationServer()
    {
        return destinationServer;
    }

    protected void resetRecoverOnly()
    {

        // Time controls always come back. The full reset runs only for single mode in state 4 or 2
        // with no step sets, the case where singleDbSetup had preselected recover-only.
        timeChooser.setEnabled(true);
        timeComboBox.setEnabled(true);
        if (restoreMode == 0 &&
            (dbState == 4 ||
             dbState == 2) &&
            stepBackupSetList.size() == 0)
        {
            restoreTypeLabel.setEnabled(true);
            restoreTimeLabel.setEnabled(true);
            standbyRadioButton.setSelected(true);
            recoverRadioButton.setEnabled(true);
            norecoverRadioButton.setEnabled(true);
            standbyRadioButton.setEnabled(true);
            overwriteCheckBox.setEnabled(true);
            if (!isSystemDatabase)
            {
                dboOnlyCheckBox.setEnabled(true);
            }
            scheduleButton.setEnabled(true);
            advancedButton.setEnabled(true);
            dbRstRadioButton.setEnabled(true);
            dbRstRadioButton.setSelected(true);
            stepRstRadioButton.setEnabled(false);
            setTimeComboHolderComponent(timeComboBox);
            timeComboBox.setModel(dbBackupSetModel);
            timeComboBox.setSelectedItem(null);
            timeComboBox.setSelectedIndex(0);
            timeChooser.setTime(((SqlBackupSet)timeComboBox.getSelectedItem()).
                                time);
            if (dbListHasLog())
            {
                pitCheckBox.setEnabled(true);
                pitCheckBox.setSelected(false);
                setLogMarkCheckBoxEnabled(true);
                logMarkCheckBox.setSelected(false);
            }
            else
            {
                pitCheckBox.setEnabled(false);
                setLogMarkCheckBoxEnabled(false);
            }
        }

    }

    public void timeChanged(Calendar calendar)
    {
        // Fires on every chooser change. Only a visible chooser moving to a different second than
        // oldPitTime can prompt; milliseconds are divided by 1000, so 5,500 ms compares as 5. When
        // the advanced dialog has edits, 0 resets them and any other answer puts the old time
        // back.
        if (timeChooser.isShowing() &&
            (calendar.getTime().getTime() / 1000 != oldPitTime))
        {
            if (advancedDialog != null)
            {
                if (advancedDialog.isDirty())
                {
                    // The flag is set before the modal prompt and cleared after it, so a nested
                    // timeChanged during the prompt or the revert does not ask again.
                    if (timeModified == false)
                    {
                        timeModified = true;
                        if (Utilities.showYesNoMessage(DialogStringBank.
                            dialog_SqlRstDialog_key84.getI18n(),
                            StringBank.WARNING.getI18n()) == 0)
                        {
                            ThreadPoolManager.runJobInSharedInstance(new Runnable()
                            {
                                public void run()
                                {
                                    advancedDialog.resetOK();
                                }
                            });
                            oldPitTime = timeChooser.getUnixTime();
                        }
                        else
                        {
                            timeChooser.setTime(oldPitTime);
                        }
                        timeModified = false;

                    }
                }
                else
                {
                    // With no edits pending, the advanced dialog is dropped and the new time
                    // accepted.
                    advancedDialog = null;
                    oldPitTime = timeChooser.getUnixTime();
                }
            }
            else
            {
                oldPitTime = timeChooser.getUnixTime();

            }
        }
        else
        {
            oldPitTime = timeChooser.getUnixTime();

        }
    } /* end timeChange event method */

    void setLogMarkCheckBoxEnabled(boolean b)
    {

        // Enabling is conditional, disabling is not. The box turns on only when marks are not
        // loaded yet or at least two exist, the first entity's application id is 16 or 70, and
        // isVersion310 is false; with exactly one loaded mark it stays off. appIdItems must not be
        // empty.
        if (b)
        {
            CvEntity id = (CvEntity)appIdItems.firstElement();
            if ((logMarkNameModel == null || logMarkNameModel.getSize() > 1) &&
                (id.getApplicationId() == 16
                 || id.getApplicationId() == 70)
                && ! isVersion310())
            {
                logMarkCheckBox.setEnabled(b);
            }
        }
        else
        {
            logMarkCheckBox.setEnabled(b);
        }

    }

    public boolean isVersion310()
    {
        // Finds the client's application node for the first entity's application id and asks it; a
        // missing node would throw.
        CvEntity id = (CvEntity)appIdItems.elementAt(0);
        SqlApplicationNode node =
            ((SqlApplicationNode)clientNode.getChildOfId(id.getApplicationId()));
        return ( node.isVersion310() );
    }

    protected void setTimeComboHolderComponent(JComponent comp)
    {
        // removeAll before add keeps exactly one component in the holder, so swapping time or name
        // views never stacks them.
        m_timeComboHolder.removeAll();
        m_timeComboHolder.add(comp);
    }

    protected void setDBNameHolderComponent(JComponent comp)
    {
        m_dbNameHolder.removeAll();
        m_dbNameHolder.add(comp);
    }

    /**
     * New Priority Methods
     */
    private boolean m_useDefaultPriority = true;
    /**
     * Filled through setNewPriority by the priority action and copied into the task together with
     * the use-default flag.
     */
    private int  m_newPriority;

    public void setNewPriority( int priority )
    {
        m_newPriority = priority;
    }

    public void setUseDefaultPriority( boolean value )
    {
        m_useDefaultPriority = value;
    }
    public boolean useDefaultPriority()
    {
        return m_useDefaultPriority;
    }
    public int getNewPriority()
    {
        return m_newPriority;
    }

    /**
     * Set by the suspend action's callback and copied into both the normal task and the
     * recover-only task.
     */
    private boolean startJobInSuspendedState = false;

    public void setStartJobInSuspendedState(boolean value)
    {
        startJobInSuspendedState = value;
    }

    public boolean startJobInSuspendedState()
    {
        return ( startJobInSuspendedState );
    }

    /**
     * Returns the media agent id.
     *
     * @return   The media agent id
     */
    public int getMediaAgent()
    {
        return (mediaAgent);
    }

    /**
     * @return Returns the drivePool id.
     */
    public int getDrivePool() {
        return drivePool;
    }
    /**
     * @param drivePool The drivePool to set.
     */
    public void setDrivePool(int drivePool) {
        this.drivePool = drivePool;
    }

	  /**
	    * @return Returns the library id.
	    */
    public int getLibrary() {
        return library;
    }
	   /**
	     * @param library The library to set.
	     */
    public void setLibrary(int library) {
        this.library=library;
    }

    public IContext getContext() {
        // Falls back to the client node's context when no restore node is recorded.
        return (restoreNode != null) ?
        restoreNode.getContext() : clientNode.getContext();
    }

    JSLabel destServerLb;
    JCheckBox dboOnlyCheckBox = new JCheckBox();
    JCheckBox overwriteCheckBox = new JCheckBox();
    JSLabel restoreTypeLabel = new JSLabel();
    /**
     * Three columns with four-pixel gaps. The restore-type radios and the point-in-time and
     * log-mark boxes wrap into rows of three.
     */
    JPanel m_restoreTypeOptionsHolder = new JPanel( new GridLayout( 0, 3, 4,4 ) );
    JSLabel restoreTimeLabel = new JSLabel();
    JButton advancedButton = new JButton();
    JButton scheduleButton = new JButton();
    JSLabel undoPathLabel = new JSLabel();
    JTextField undoPathTextField = new JTextField();
    JPanel m_undoPathHolder = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );

    JButton browseButton = new JButton();
    JSLabel dbLabel = new JSLabel();
    JPanel m_destSQLComboHolder = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
    JPanel m_dbNameHolder = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
    JSLabel dbNameLabel = new JSLabel();
    JSLabel stateLabel = new JSLabel();
    JSLabel dbStateLabel = new JSLabel();
    JRadioButton dbRstRadioButton = new JRadioButton();
    JRadioButton stepRstRadioButton = new JRadioButton();
    JSLabel recoveryTypeLabel = new JSLabel();
    JPanel m_recoveryTypeOptionsHolder = new JPanel( new GridLayout( 0, 3 ) );

    SComboBox timeComboBox = new SComboBox();
    JPanel m_timeComboHolder = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

    JCheckBox pitCheckBox = new JCheckBox();
    JRadioButton recoverRadioButton = new JRadioButton();

    JRadioButton norecoverRadioButton = new JRadioButton();

    JRadioButton standbyRadioButton = new JRadioButton();
    JRadioButton recoverOnlyRadioButton = new JRadioButton();
    SList dbNameList = new SList();
    JScrollPane dbNameScrollPane = new JScrollPane(dbNameList);
    /**
     * Shared by point-in-time selection, multi and instance modes, and validation; its Unix time
     * is read in seconds.
     */
    TimeChooser timeChooser = new TimeChooser( true );
    ButtonGroup restoreTypeButtonGroup = new ButtonGroup();

    JCheckBox logMarkCheckBox = new JCheckBox();
    ButtonGroup logMarkButtonGroup = new ButtonGroup();
    /**
     * Constructed selected, so a log-mark restore stops at the mark unless the user picks the
     * "before" radio.
     */
    JRadioButton afterLogMarkRadioButton = new JRadioButton(StringBank.STOP_AT_MARK_1.getI18n(), true);
    JRadioButton beforeLogMarkRadioButton = new JRadioButton(StringBank.STOP_BEFORE_MARK_1.getI18n());
    SComboBox logMarkComboBox = new SComboBox();
    JPanel m_logMarkButtonHolder =  new JPanel( new FlowLayout( FlowLayout.CENTER, 12, 8 ) );

}
