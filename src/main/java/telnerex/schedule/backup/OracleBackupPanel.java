/*
 * Builds the Oracle section of a backup task editor, bound through BindingPanel to the task's
 * Oracle options. The constructor lays out the incremental level and cumulative controls, and in
 * some cases an instance status row and a preview button. It then keeps those controls enabled
 * only while the task's backup level is INCREMENTAL. The instance status is looked up on a
 * SwingWorker thread through the client tree (subclient node to parent instance node) and cached
 * in the status field. isUserInputValid later reads that field to decide whether to warn about,
 * block or allow the backup. Preview clicks build either a local script from customized options or
 * a PREVIEW task request sent to the server, and show the script text or open a data preview
 * dialog.
 */
package telnerex.schedule.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.DBAuthenticationDialog;
import telnerex.components.DataPreviewDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.CursorInterface;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.db.dbArchive.DataPreviewXmlResponseReceiver;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.msgs.App.ArConfig;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewOptions;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewResponse;
import telnerex.msgs.TMMsg.ORABkpOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Implements ORABkpOption.Fields, so field names passed to model.getModel and createCheckBox, such
 * as "level" and "cumulative", resolve against the Oracle options bound in the constructor.
 */
public class OracleBackupPanel extends BindingPanel
        implements ORABkpOption.Fields, ActionListener {

    JSLabel uiBackupLevelLb = new JSLabel(BackupStringBank._3Oracle_Incremental_Level4.getI18n());
    JNumericTextField uiBackupLevelTf;
    JCheckBox uiCummulativeCb =
            new JCheckBox(BackupStringBank.Cumulative.getI18n());
    JSLabel uiStatusLb = new JSLabel();
    JButton uiRefreshBt = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());
    /**
     * Stays null when the task type is SCHEDULE_POLICY, because addScriptPrevieButton returns
     * before creating it.
     */
    private JButton scriptPreviewButton;
    private JRadioButton scriptPreviewRB, dataPreviewRB;
    private JNumericTextField pageSizeNTF;
    private JCheckBox scriptWithPredChk = new JCheckBox(BackupStringBank.prediction.getI18n());
    /**
     * Guards scriptPreviewAction against re-entry while a preview is running; it is cleared in the
     * worker's finished method or when the data preview is abandoned.
     */
    private boolean isClicked= false; 
    /**
     * Compared against the value returned by BackupTaskUtil.getSapForOraclebackupLevel in
     * layoutUI; UTIL_FILE hides the incremental options and RMAN_UTIL hides only the cumulative
     * box.
     */
    public static int UTIL_FILE_ONLINE = 2;
    public static int UTIL_FILE = 1;
    public static int RMAN_UTIL = 0;
    /**
     * Last known instance status, starting as id 0 with the unknown text; setStatus and
     * setOracleStatus overwrite it and isUserInputValid reads it.
     */
    IdNameItem status = new IdNameItem(0, StringBank.UNKNOWN_1.getI18n());
    public CVTask oraTask;
    private Box statusBox;
    private JPanel cumulativeIncrementalPanel = new JPanel();
    /**
     * Holds the most recent data preview response object taken from the response receiver in
     * fetchScriptFromBackend.
     */
    public Object xmlData;
    CursorInterface cursorInterfaceDialog;
	DataPreviewXmlResponseReceiver dataPrviewXmlRespReceiver;

    public OracleBackupPanel(CVTask oraTask) {
        // Binds the panel to the Oracle options object, which becomes the model that the level
        // field and cumulative box are created from.
        super(oraTask.getBackupOpts().getOracleOptions());
        this.oraTask = oraTask;
        // Re-evaluates the incremental controls whenever the backup options fire a "backupLevel"
        // change, so switching to or from INCREMENTAL takes effect without rebuilding the panel.
        oraTask.getBackupOpts().addPropertyChangeListener(
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (evt.getPropertyName()
                                .equals("backupLevel")) {
                            if (OracleBackupPanel.this.oraTask
                                    .getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL) {
                                initializeIncrementalOptions(true);
                            } else {
                                initializeIncrementalOptions(false);
                            }
                        }

                    }
                });

        // Must run before initializeIncrementalOptions below, because layoutUI creates the level
        // field that the later call enables or disables.
        layoutUI();
        // These conditions match the ones under which layoutUI creates the status row, so the
        // background status fetch only runs when there is a label to show its result.
        if (this.oraTask.getEntity() != null
                && this.oraTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY
                && !this.oraTask.getAppGroupContext()
                .isIdExists(80)) {
        	
        	setStatus();
        	
        }
        boolean isIncrementalBackupLevel = (this.oraTask
                .getBackupOpts().getBackupLevel()
                == BackupLevel.INCREMENTAL);
        initializeIncrementalOptions(isIncrementalBackupLevel);
    }

    private void layoutUI() {
        scriptPreviewRB = new JRadioButton(StringBank.Script.getI18n(), true);
        dataPreviewRB = new JRadioButton(BackupStringBank.Data.getI18n());
        // Starts with text 100 and a NumericDocument given the limits 10 and 200.
        pageSizeNTF = new JNumericTextField("100", new NumericDocument(10L, 200L));
        // The level field is bound to the "level" model with 1 and 4 passed to the factory;
        // addCummulativeIncrLevelOptions creates it and the cumulative box again and replaces
        // these instances.
        uiBackupLevelTf = UIFactory
                .createNumericTF(model.getModel("level"), 1, 4);

        uiCummulativeCb = createCheckBox("cumulative");

        // DB archive subclients get no incremental row, no status row and no refresh listener;
        // only the preview button logic below applies to them.
        if (!BackupTaskUtil.isDBArchiveSubclient(getContext(),oraTask.getEntity())) {
            IGroupContext appGroupContext = oraTask.getAppGroupContext();
            addCummulativeIncrLevelOptions();
            if (!appGroupContext
                    .isIdExists(80)
                    && this.oraTask.getEntity() != null
                    && this.oraTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY) {
                createStatusBox();
            }
            // For application group id 61, the level reported by BackupTaskUtil decides which
            // incremental controls remain visible.
            if (appGroupContext
                    .isIdExists(61)) {
                int backupLevel = BackupTaskUtil.getSapForOraclebackupLevel(oraTask);
                if (backupLevel == UTIL_FILE) {
                    disableIncrementalOptions();
                }
                // rman tool
                if (backupLevel == RMAN_UTIL) {
                    uiCummulativeCb.setVisible(false);
                }
            }
            uiRefreshBt.addActionListener(this);
            uiRefreshBt.setMnemonic('R');
        }
        addScriptPrevieButton();
        // Runs last so that a snap backup using a proxy with RMAN can hide incremental options
        // even after the branches above have shown them.
        doNotShowIncrementalIfSnapBkpEnabled();

    }

    /**
     * Looks up the tree node for the task's entity and hides the incremental options when the
     * subclient has snap enabled together with the snap proxy and RMAN selection; any lookup
     * failure is printed and the panel keeps its current layout.
     */
    private void doNotShowIncrementalIfSnapBkpEnabled() {
        try {
			CommNetTreeNode treeNode =ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(BackupTaskUtil.getEntity(oraTask));

            if(treeNode != null && treeNode instanceof OSubClientNode){
                OSubClientNode subClientNode = (OSubClientNode) treeNode;
                if (subClientNode.isSnapOptionEnabled() && BackupTaskUtil.isSnapPxoxyAndUseRmanSelected(subClientNode)) {
                	disableIncrementalOptions();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void createStatusBox() {

        // The status argument is a run of spaces, which reserves room in the label until setStatus
        // replaces the text with the real status.
        String statusText = MessageFormat.format(
                StringBank.STATUS_OF_SID_1.getI18n(), oraTask
                .getSourceAppId().getInstanceIdNameItem().toString(),
                "             ");

        uiStatusLb.setText(" " + statusText + "   ");
        statusBox = Box.createHorizontalBox();
        statusBox.add(uiStatusLb);
        statusBox.add(Box.createHorizontalGlue());
        statusBox.add(uiRefreshBt);
        statusBox.add(Box.createHorizontalStrut(45));
        GridbagHelper.addPanel(this, statusBox);
        // Because status starts with the unknown text, the row is shown unless that text is empty.
        statusBox.setVisible(status.toString().length() > 0);
    }

    /**
     * Creates the preview button and places it in this panel only for ordinary Oracle subclients;
     * for DB archive, SAP or snap-enabled entities the button is created but left for
     * getDBArchivePreviewPanel or another caller to place.
     */
    private void addScriptPrevieButton() {
        if(oraTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY)
            return;
        scriptPreviewButton = new JButton(RestoreStringBank.Script_Preview.getI18n());
        scriptPreviewButton.addActionListener(this);
        // In the combined branch, only the DB archive case (neither SAP nor snap) relabels the
        // button to Preview; SAP and snap entities keep the Script Preview text.
        if (BackupTaskUtil.isDBArchiveSubclient(getContext(), oraTask.getEntity())
                || GUIMessage.isSAPApptype(oraTask.getSourceAppId().getApplicationId())
                || BackupTaskUtil.isSnapEnabled(oraTask, ClientsNode.instance(oraTask.getContext()).getTreeNodeOfAppIdItem(oraTask.getEntity()))) {
            if(!GUIMessage.isSAPApptype(oraTask.getSourceAppId().getApplicationId())
            		 && !BackupTaskUtil.isSnapEnabled(oraTask, ClientsNode.instance(oraTask.getContext()).getTreeNodeOfAppIdItem(oraTask.getEntity()))) {
            	scriptPreviewButton.setText(StringBank.Preview.getI18n());
            }
        } else {
            // The label of blank spaces pads the row so the button does not stretch across the
            // full width.
            JComponent[] components = {scriptPreviewButton, new JSLabel(
                    "                   ")};
            Utils.addRow(this, components, false);
        }
    }

    /**
     * Returns an empty panel for simplified archive subclients; otherwise it returns a titled
     * group with the Script/Data radio pair, the prediction check box and the preview button.
     */
    protected JPanel getDBArchivePreviewPanel() {
        if (BackupTaskUtil.isSimplifiedArchiveSubclient(getContext(), oraTask.getEntity())) {
            return new JPanel();
        }

        JPanel panel = new JPanel(new GridBagLayout());
        JComponent[] components1 = {scriptPreviewButton,
                new JSLabel("                   ")};
        Utils.addRow(this, components1, false);

        // Grouping the two radio buttons makes them mutually exclusive; scriptPreviewAction relies
        // on exactly one being selected to choose between script and data preview.
        ButtonGroup bg = new ButtonGroup();
        bg.add(scriptPreviewRB);
        bg.add(dataPreviewRB);

        panel.setBorder(new TitledBorder(BackupStringBank.ArchivePreview
                .getI18n()));
        LayoutUtils.addRowWithoutInsets(panel, scriptPreviewRB, dataPreviewRB, true);
        LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTHWEST, false, 0, 0).insets = (new Insets(
                0, 0, 0, 0));

        panel.add(scriptWithPredChk);
        LayoutUtils.addRowRightAlign(panel, null, scriptPreviewButton, false);
        return panel;
    }

    /**
     * Builds the row with the level label, field and cumulative box inside
     * cumulativeIncrementalPanel; getCummulativeIncrementalPanel exposes that panel so a container
     * can place it.
     */
    private void addCummulativeIncrLevelOptions() {
        uiBackupLevelTf = UIFactory.createNumericTF(
                model.getModel("level"), 1, 4);

        uiCummulativeCb = createCheckBox("cumulative");

        uiBackupLevelTf.setColumns(3);
        // DB archive subclients keep the freshly created controls but no row, so
        // cumulativeIncrementalPanel stays empty for them.
        if (BackupTaskUtil.isDBArchiveSubclient(oraTask.getContext(), oraTask.getEntity())) {
            return;
        }
        setDimensionsOfNumericField(uiBackupLevelTf);
        Box box = Box.createHorizontalBox();
        box.add(uiBackupLevelLb);
        box.add(Box.createHorizontalStrut(4));
        box.add(uiBackupLevelTf);
        box.add(Box.createHorizontalStrut(25));
        box.add(uiCummulativeCb);
        box.add(Box.createHorizontalGlue());
        cumulativeIncrementalPanel.setLayout(new GridBagLayout());
        GridbagHelper.addPanel(cumulativeIncrementalPanel, box);
        // Clients reported as 11 or newer do not show the numeric level at all, only the
        // cumulative option.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(oraTask.getSourceAppId().getClientId())) {
            uiBackupLevelTf.setVisible(false);
            uiBackupLevelLb.setVisible(false);
        }
    }

    protected JPanel getCummulativeIncrementalPanel() {
        return cumulativeIncrementalPanel;
    }

    /**
     * Sets the enabled state of the label, level field and cumulative box together, from the
     * constructor and from the backupLevel listener.
     */
    public void initializeIncrementalOptions(boolean isEnabled) {
        uiBackupLevelLb.setEnabled(isEnabled);
        uiBackupLevelTf.setEnabled(isEnabled);
        uiCummulativeCb.setEnabled(isEnabled);
        // The level field stays disabled for 11 or newer clients
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(oraTask.getSourceAppId().getClientId())) {
            uiBackupLevelTf.setEnabled(false);
        }
    }

    /**
     * Keeps the individual controls visible only for an INCREMENTAL task, but always hides their
     * container panel, so nothing from this row is displayed after the call.
     */
    public void disableIncrementalOptions() {
        uiBackupLevelLb.setVisible(this.oraTask.getBackupOpts()
                .getBackupLevel() == BackupLevel.INCREMENTAL);
        uiBackupLevelTf.setVisible(this.oraTask.getBackupOpts()
                .getBackupLevel() == BackupLevel.INCREMENTAL);
        uiCummulativeCb.setVisible(this.oraTask.getBackupOpts()
                .getBackupLevel() == BackupLevel.INCREMENTAL);
        cumulativeIncrementalPanel.setVisible(false);
    }

    /**
     * Synchronous counterpart of setStatus, used by isUserInputValid when no status has been
     * fetched yet. It finds the instance node directly or via a subclient's parent and stores its
     * refreshed status.
     */
    public void setOracleStatus() {
        IdNameItem statusTmp = new IdNameItem(0, StringBank.UNKNOWN_1
                .getI18n());
        try {
            CommNetTreeNode treeNode = null;

            // For a policy, the first association whose application id is in the Oracle app group
            // or equals 61 supplies the tree node; associations that are null or of other types
            // are skipped.
            if (oraTask.isPolicy()) {
                if (oraTask.getAppGroupContext() != null
                        && oraTask.getTaskInfo().getAssociations() != null
                        && oraTask.getTaskInfo().getAssociations().size() >= 1) {
                    List<GenericEntity> associations = oraTask.getTaskInfo()
                            .getAssociations();
                    for (GenericEntity entry : associations) {
                        if (entry != null
                                && (AppTypes.APPGRP_ORACLE
                                .isIdExists(entry.getApplicationId())
                                || entry.getApplicationId() == 61)) {
                            treeNode = ClientsNode.instance(getContext())
                                    .getTreeNodeOfAppIdItem(entry);
                            break;
                        }

                    }
                }
            }// In case of backup TAB, not appgroup, just subclient.
            else {
                treeNode = ClientsNode.instance(getContext())
                        .getTreeNodeOfAppIdItem(oraTask.getSourceAppId());
            }

            if (!oraTask.isPolicy()) {
                if (treeNode != null && treeNode instanceof OSubClientNode) {
                    OSubClientNode oracleSubClientNode = (OSubClientNode) treeNode;
                    OInstanceNode oInstanceNode = (OInstanceNode) oracleSubClientNode
                            .getParent();
                    statusTmp = oInstanceNode.refreshStatus();
                } else {
                    // Returns without touching status when a non-policy task's source does not map
                    // to an Oracle subclient node, so the previous value is kept.
                    return;
                }
            } else {
                // A policy with no matching node falls through and assigns the unknown default
                // from statusTmp to status.
                if (treeNode == null) {
                } else if (treeNode instanceof OInstanceNode) {
                    OInstanceNode oInstanceNode = (OInstanceNode) treeNode;
                    statusTmp = oInstanceNode.refreshStatus();
                } else if (treeNode instanceof OSubClientNode) {
                    OSubClientNode oracleSubClientNode = (OSubClientNode) treeNode;
                    OInstanceNode oInstanceNode = (OInstanceNode) oracleSubClientNode
                            .getParent();
                    statusTmp = oInstanceNode.refreshStatus();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached also after an exception is caught, in which case status becomes the unknown
        // default rather than keeping the earlier value.
        status = statusTmp;
    }

    /**
     * Shows a "getting status" text at once, then resolves the instance status on a worker thread
     * and writes the formatted result into the label on the event-dispatching thread.
     */
    private void setStatus() {
        uiStatusLb.setText(" " + StringBank.GETTING_STATUS_DOT_1.getI18n()
                + "   ");
        new SwingWorker() {
            // Runs off the event-dispatching thread because refreshStatus on the instance node is
            // called here; each early return yields null, which finished treats as "leave the
            // label as is".
            public Object construct() {
                try {
                    CommNetTreeNode treeNode = null;
                    if (oraTask.isPolicy()) {
                        if (oraTask.getAppGroupContext() != null
                                && oraTask.getTaskInfo().getAssociations() != null
                                && oraTask.getTaskInfo().getAssociations().size() >= 1) {
                            List<GenericEntity> associations = oraTask
                                    .getTaskInfo().getAssociations();
                            for (GenericEntity entry : associations) {
                                if (entry != null
                                        && (AppTypes.APPGRP_ORACLE
                                        .isIdExists(entry.getApplicationId())
                                        || entry.getApplicationId() == 61)) {
                                    treeNode = ClientsNode.instance(getContext())
                                            .getTreeNodeOfAppIdItem(entry);
                                    break;
                                }
                            }
                        }
                    }// In case of backup TAB, not appgroup, just subclient.
                    else {
                        treeNode = ClientsNode.instance(getContext())
                                .getTreeNodeOfAppIdItem(oraTask.getSourceAppId());
                    }
                    if (!oraTask.isPolicy()) {
                        if (treeNode == null || !(treeNode instanceof OSubClientNode)) {
                            return null;
                        }
                        OSubClientNode oracleSubClientNode = (OSubClientNode) treeNode;
                        OInstanceNode oInstanceNode = (OInstanceNode) oracleSubClientNode
                                .getParent();
                        status = oInstanceNode.refreshStatus();
                    } else {
                        if (treeNode == null) {
                            return null;
                        } else if (treeNode instanceof OInstanceNode) {
                            OInstanceNode oInstanceNode = (OInstanceNode) treeNode;
                            status = oInstanceNode.refreshStatus();
                        } else if (treeNode instanceof OSubClientNode) {
                            OSubClientNode oracleSubClientNode = (OSubClientNode) treeNode;
                            OInstanceNode oInstanceNode = (OInstanceNode) oracleSubClientNode
                                    .getParent();
                            status = oInstanceNode.refreshStatus();
                        } else {
                            return null;
                        }
                    }
                } catch (Exception ex) {
                    // Any failure during lookup or refresh is swallowed and reported as null, so
                    // the label keeps its "getting status" text.
                    return null;
                }
                return status;
            }

            // Runs on the event-dispatching thread.
            public void finished() {
                // The worker result replaces the status field, so a failed lookup leaves status
                // null; isUserInputValid then calls setOracleStatus for non-80 sources.
                status = (IdNameItem) get();
                if (status != null) {
                    String i18n = StringBank.STATUS_OF_SID_1.getI18n();
                    IdNameItem instance = null;
                    // For a policy, each matching association overwrites instance, so the name of
                    // the last Oracle-type association in the list is shown.
                    if (oraTask.isPolicy()) {
                        if (oraTask.getAppGroupContext() != null
                                && oraTask.getTaskInfo().getAssociations() != null
                                && oraTask.getTaskInfo().getAssociations().size() >= 1) {
                            List<GenericEntity> associations = oraTask
                                    .getTaskInfo().getAssociations();
                            for (GenericEntity entry : associations) {
                                if (entry != null
                                        && (AppTypes.APPGRP_ORACLE
                                        .isIdExists(entry.getApplicationId())
                                        || entry.getApplicationId() == 61)) {
                                    instance = new IdNameItem(entry
                                            .getInstanceId(), entry
                                            .getInstanceName());
                                }
                            }
                        }
                    }// In case of backup TAB, not appgroup, just subclient.
                    else {
                        instance = oraTask.getSourceAppId()
                                .getInstanceIdNameItem();
                    }
                    // Uses an empty string for the instance when no association matched, so the
                    // label still reports the status.
                    String Ostatus = MessageFormat.format(
                            i18n, 
                            instance == null ? "" : instance.toString(), 
                            status.toString());
                    uiStatusLb.setText(" " + Ostatus + "   ");
                }
            }
        }.start();
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Events are routed by comparing the source with the two buttons this panel registered
        // itself on.
        if (event.getSource() == uiRefreshBt) {
            refreshAction();
        } else if (event.getSource() == scriptPreviewButton) {
            scriptPreviewAction();
        }

    }

    /**
     * A refresh repeats the full background status lookup.
     */
    void refreshAction() {
        setStatus();
    }

    /**
     * Must be called before setBusyCursor or resetBusyCursor, which call straight into the stored
     * dialog.
     */
    public void setCursorInterface(CursorInterface cd){
        cursorInterfaceDialog = cd;
    }
    public void setBusyCursor(){
        cursorInterfaceDialog.SetBusyCursor();
    }
    public void resetBusyCursor(){
        cursorInterfaceDialog.ResetBusyCursor();
    }

    /**
     * Fixes the field at 35 by 26 pixels for every size hint, so the horizontal Box cannot stretch
     * the three-column level field.
     */
    private void setDimensionsOfNumericField(JNumericTextField pageSizeNTF) {
        pageSizeNTF.setPreferredSize(new Dimension(35, 26));
        pageSizeNTF.setMinimumSize(new Dimension(35, 26));
        pageSizeNTF.setMaximumSize(new Dimension(35, 26));
        pageSizeNTF.setSize(new Dimension(35, 26));
    }

    public IContext getContext() {
        return oraTask.getContext();
    }

    /**
     * Handles the preview button. It builds preview options for the first driving table of the
     * archive configuration, asks for database credentials when Data is selected, and then
     * produces the script or data preview on a SwingWorker.
     */
    private void scriptPreviewAction() {
    	if(isClicked)
    		return;
    	isClicked = true;
        scriptPreviewButton.setText(RestoreStringBank.Processing.getI18n());
        DBArchiveDataPreviewOptions dataPreviewOption = new DBArchiveDataPreviewOptions();
        // The request always starts at row 1 with a page size of 100.
        dataPreviewOption.setStartRow(1);
        dataPreviewOption.setPageSize(100);
        dataPreviewOption.setTableNameToPreview(getTargetTable().getName());
        dataPreviewOption.setQueryString(getTargetTable().getQuery());
        dataPreviewOption.setEntity(oraTask.getEntity());
        if (dataPreviewRB.isSelected()) {
            // The data preview options are stored on the task options before the authentication
            // dialog opens.
            oraTask.getBackupOpts().getOracleOptions()
                    .setDbArchiveDataPreviewOptions(dataPreviewOption);
            oraTask.getBackupOpts().getOracleOptions()
                    .setIsDBArchDataPreview(true);
            DBAuthenticationDialog authenticationDialog = new DBAuthenticationDialog(getContext(), oraTask);
            authenticationDialog.setVisible(true);
            // A blank user name on the preview options after the dialog closes abandons the
            // preview: the button text is restored and the click guard is released.
            if (dataPreviewOption.getDbPassword().getUserName().trim().length() == 0) {
                setPreviewButtonText();
                isClicked = false;
                return;
            }
        }
        new SwingWorker() {
            public Object construct() {

                String script = "";
                Boolean customizeScript = false;
                // With Script selected and a customized script on the task, the text is assembled
                // locally from the data and log scripts, each under its own heading, and no server
                // request is made; an empty or null script part is left out.
                if (scriptPreviewRB.isSelected() && oraTask
                        .getBackupOpts().getOracleOptions().getCustomizeScript()) {
                    customizeScript = true;
                    String dataScript = oraTask.getBackupOpts()
                            .getOracleOptions().getDataScript();
                    if (dataScript != null && dataScript.length() > 0)
                        script = "******DATA/CONTROL FILE/SPFILE BACKUP SCRIPT******" + "\n" + dataScript + "\n\n";
                    String logScript = oraTask.getBackupOpts()
                            .getOracleOptions().getLogScript();
                    if (logScript != null && logScript.length() > 0)
                        script += "******LOGS BACKUP SCRIPT******" + "\n" + logScript + "\n";
                } else if (dataPreviewRB.isSelected()) {
                    oraTask.getBackupOpts().getOracleOptions()
                            .setDbArchiveDataPreviewOptions(dataPreviewOption);
                    oraTask.getBackupOpts().getOracleOptions()
                            .setIsDBArchDataPreview(true);
                } else {
                    oraTask.getBackupOpts().getOracleOptions()
                            .setIsDBArchDataPreview(false);
                }
                // The archive search flag is 2 for a script preview with prediction checked, 3 for
                // a data preview with prediction checked, and 0 when prediction is unchecked.
                if (scriptWithPredChk.isSelected()) {
                    if (scriptPreviewRB.isSelected()) {
                        oraTask.getBackupOpts().getOracleOptions()
                                .setArchSearchFlag(2);
                    } else {
                        oraTask.getBackupOpts().getOracleOptions()
                                .setArchSearchFlag(3);
                    }

                } else {
                    oraTask.getBackupOpts().getOracleOptions()
                            .setArchSearchFlag(0);
                }
                if (!customizeScript) {
                    // The server request is built from a new CVTask created from new TaskInfo and
                    // SubTaskInfo objects made from the current ones, with the task's context, app
                    // group and editing flag.
                    script = fetchScriptFromBackend(
                            dataPreviewRB.isSelected(),
                            new CVTask(getContext(), new TaskInfo(oraTask
                                    .getTaskInfo()), oraTask
                                    .getAppGroupContext(),
                                    new SubTaskInfo(oraTask.getJob()), oraTask
                                    .isEditing()));
                }
                return script;
            }

            // Runs on the event-dispatching thread.
            public void finished() {
                // For data previews the button text is not reset here, because
                // fetchScriptFromBackend already calls setPreviewButtonText on that path.
                if (!dataPreviewRB.isSelected()) {
                    setPreviewButtonText();
                }
                isClicked=false;
                String scriptContent = (String) get();
                // Only script previews are shown here, in a read-only 20 by 80 text area; data
                // previews open their own dialog from fetchScriptFromBackend.
                if (!dataPreviewRB.isSelected()) {
                    if (scriptContent != null) {
                        JTextArea ta = new JTextArea(scriptContent, 20, 80);
                        ta.setEditable(false);
                        String scriptTitle = BackupStringBank.Rman_Script_For_Backup_Job.getI18n();
                        if (BackupTaskUtil.isDBArchiveSubclient(getContext(),oraTask.getEntity())){
                            scriptTitle = BackupStringBank.Script_For_DBArchive_Job.getI18n();
                        }
                        JOptionPane.showMessageDialog(OracleBackupPanel.this,
                                new JScrollPane(ta), scriptTitle,
                                JOptionPane.PLAIN_MESSAGE, null);
                    }
                }
            }
        }.start();
    }
    
    /**
     * Restores the button label after a preview: DB archive subclients use Preview and all others
     * use Script Preview, matching the labels set in addScriptPrevieButton.
     */
    private void setPreviewButtonText(){
    	if(BackupTaskUtil.isDBArchiveSubclient(getContext(),oraTask.getEntity())) {
            scriptPreviewButton.setText(StringBank.Preview.getI18n());
    	} else {
    		scriptPreviewButton.setText(RestoreStringBank.Script_Preview.getI18n());
    	}
    }
    

    /**
     * Sends the task to the server as a PREVIEW request and returns the script text. It
     * temporarily switches the task type to PREVIEW and turns the customize-script flag off; the
     * finally block restores both, even when the request throws.
     */
    private String fetchScriptFromBackend(boolean isDataPreview, CVTask oraTask1) {

        GenericResp task = null;
        Object xmlResponse = null;
        String scriptContent = "";
        TaskType taskType = oraTask1.getTask().getTaskType();
        boolean customizeScript=false;
        CVTask task1 = null;
        try {
            oraTask1.getTask().setTaskType(TaskType.PREVIEW);
            CreateTaskReq createTaskRequest = new CreateTaskReq();
            // When editing, the request uses a CVTask built with a clone of the job, and any
            // subtask whose id equals the edited job's subtask id is replaced by the live job, so
            // the preview reflects unsaved edits.
            if (oraTask1.isEditing()) {
                task1 = new CVTask(getContext(), oraTask1.getTaskInfo(), oraTask1
                        .getAppGroupContext(), (SubTaskInfo) Utilities
                        .clone(oraTask1.getJob()), true);
                List<SubTaskInfo> subTaskInfoList = task1.getTaskInfo()
                        .getSubTasks();
                int index = 0;
                for (SubTaskInfo subTaskInfo : subTaskInfoList) {
                    // Subtask ids are compared only when both are present, as read through
                    // getSubTaskId(false); entries without an id are left unchanged.
                    if (subTaskInfo.getSubTask().getSubTaskId(false) != null
                            && oraTask1.getJob().getSubTask().getSubTaskId(false) != null) {
                        if (subTaskInfo.getSubTask().getSubTaskId() == oraTask1
                                .getJob().getSubTask().getSubTaskId()) {
                            subTaskInfoList.set(index, oraTask1.getJob());
                        }
                    }
                    index++;
                }

                customizeScript = task1
                        .getBackupOpts().getOracleOptions().getCustomizeScript();

                task1
                        .getBackupOpts().getOracleOptions().setCustomizeScript(false);
                createTaskRequest.setTaskInfo(task1.getTaskInfo());
            } else {

                customizeScript = oraTask1
                        .getBackupOpts().getOracleOptions().getCustomizeScript();


                oraTask1
                        .getBackupOpts().getOracleOptions().setCustomizeScript(false);
                createTaskRequest.setTaskInfo(oraTask1.getTaskInfo());
            }
            // Set again on the request's own task info, because in the editing branch that task
            // info belongs to the new CVTask rather than to oraTask1.
            createTaskRequest.getTaskInfo().getTask().setTaskType(TaskType.PREVIEW);

            // The data preview path blocks this worker thread on this lock, which is also handed
            // to the response receiver, until the lock is notified.
            final Object wait = new Object();
            try {
                if (isDataPreview) {
                	BaseFrame.getInstance().setBusyCursor();
                	dataPrviewXmlRespReceiver = new DataPreviewXmlResponseReceiver(wait);
                    Object response = XMLServerObject.getInstance(
                            getContext()).requestServer(createTaskRequest,
                            dataPrviewXmlRespReceiver);
                    synchronized (wait) {
                        try {
                            wait.wait();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // The synchronous return value is kept only when it is a GenericResp; the
                    // preview data itself arrives through the receiver's xmlRespObject.
                    if (response != null && (Object) response instanceof GenericResp) {
                        task = (GenericResp) (Object) response;
                    }
                    xmlData = dataPrviewXmlRespReceiver.xmlRespObject;
                    // A DBArchiveDataPreviewResponse opens the data preview dialog; an App
                    // GenericResp with a non-blank error message is shown as an error; any other
                    // result shows nothing.
                    if (xmlData != null && xmlData instanceof DBArchiveDataPreviewResponse) {
                        DBArchiveDataPreviewResponse dbArchiveDataPreviewResponse = (DBArchiveDataPreviewResponse) xmlData;
                        new DataPreviewDialog(oraTask1, dbArchiveDataPreviewResponse,scriptWithPredChk.isSelected()).setVisible(true);
                    } else if (xmlData != null && xmlData instanceof telnerex.msgs.App.GenericResp) {
                        telnerex.msgs.App.GenericResp dbArchiveDataPreviewResponse = (telnerex.msgs.App.GenericResp) xmlData;
                        if (dbArchiveDataPreviewResponse.getErrorMessage().trim().length() > 0) {
                            Utilities.showErrorMessage(dbArchiveDataPreviewResponse.getErrorMessage());
                        }
                    }
                    setPreviewButtonText();
                } else {
                    task = (GenericResp) XMLServerObject.getInstance(
                            getContext()).requestServer(createTaskRequest);
                }
                // The script text is read from the response's error message field, so an error
                // code above 0 both shows that message and returns it as the content.
                if (task != null) {
                    if (task.getErrorCode() > 0) {
                    	Object errorPlaceholder = null;
                        Utilities.showErrorMessage(task.getErrorMessage());
                    }
                    scriptContent = task.getErrorMessage();
                }

            } catch (RemoteException ex) {
                // A RemoteException message becomes the returned content, so the caller displays
                // it in place of a script.
                scriptContent = ex.getMessage();
            }
        } finally {
            oraTask1.getTask().setTaskType(taskType);
            // The flag is restored on whichever task was sent, task1 when editing and oraTask1
            // otherwise, using the value saved before it was cleared.
            if(task1 != null)
            task1
                    .getBackupOpts().getOracleOptions().setCustomizeScript(customizeScript);
            else
            oraTask1
                .getBackupOpts().getOracleOptions().setCustomizeScript(customizeScript);
        }
        return scriptContent;
    }

    public Object xmlRespObject = null;

    /**
     * Returns the first driving table of the DB archive configuration, or an empty ArTable when
     * there are none, so the preview options always get some name and query value.
     */
    private ArTable getTargetTable() {
        ArConfig arConfig = getDBArchiveContent();
        if (arConfig == null) return new ArTable();
        List<ArTable> arTables = arConfig.getDrivingTables();
        for (ArTable arTable : arTables) {
            return arTable;
        }
        return new ArTable();
    }

    /**
     * Decodes the subclient's DB archive XML into an ArConfig. A missing node, missing XML, a
     * decode failure or a decoded object of another type all yield an empty ArConfig, so this
     * method does not return null.
     */
    private ArConfig getDBArchiveContent() {
        CommNetTreeNode treeNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(oraTask.getSourceAppId());
        if (treeNode == null || !(treeNode instanceof OSubClientNode)) {
            return new ArConfig();
        }
        OSubClientNode oracleSubClientNode = (OSubClientNode) treeNode;
        ArConfig arConfig = null;
        if (oracleSubClientNode.getDBArchiveContentXML() != null) {
            try {
                Object decoded = XMLDecoder.decode(oracleSubClientNode.getDBArchiveContentXML());
                if (decoded instanceof ArConfig) {
                    return (ArConfig) decoded;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return new ArConfig();
    }

    /**
     * Validation run before the task is accepted. It rejects a merge-incrementals subclient with
     * no tag, then maps the instance status to a warning that can pass, ask, or block the backup.
     * Sources that do not resolve to an Oracle subclient node always pass.
     */
    @Override
    public boolean isUserInputValid() {
        CommNetTreeNode treeNode = null;
        GenericEntity assocation = null;

        if (oraTask.isPolicy()) {
            if (oraTask.getAppGroupContext() != null
                    && oraTask.getTaskInfo().getAssociations() != null
                    && oraTask.getTaskInfo().getAssociations().size() >= 1) {
                List<GenericEntity> associations = oraTask.getTaskInfo()
                        .getAssociations();
                for (GenericEntity entry : associations) {
                    // Unlike the status lookups, policies here match associations of any SAP
                    // application type, not only id 61, and remember the match for the warning
                    // choice below.
                    if (entry != null
                            && (AppTypes.APPGRP_ORACLE.isIdExists(entry
                            .getApplicationId())
                            || GUIMessage.isSAPApptype(entry
                            .getApplicationId()))) {
                        assocation = entry;
                        treeNode = ClientsNode.instance(getContext())
                                .getTreeNodeOfAppIdItem(entry);
                        break;
                    }
                }
            }
        }// In case of backup TAB, not appgroup, just subclient.
        else {
            treeNode = ClientsNode.instance(getContext())
                    .getTreeNodeOfAppIdItem(oraTask.getSourceAppId());
        }

        if (treeNode != null && (treeNode instanceof OSubClientNode)) {
            OSubClientNode oraTreeNode = (OSubClientNode) treeNode;

            // Fetches status synchronously only when no status is cached, for example after a
            // failed background lookup, and not for application id 80.
            if (status == null
                    && oraTask.getSourceAppId().getApplicationId() != 80) {

                setOracleStatus();
            }

            Object warnMessage = null;


            IdNameItem statusWarning;

            // SAP sources get the SAP-specific warning. For policies, the matched association
            // decides and the task's source application is used only when no association matched.
            if (!oraTask.isPolicy()) {
                if (GUIMessage.isSAPApptype(oraTask.getSourceAppId()
                        .getApplicationId())) {
                    statusWarning = OStatus.getBackupWarningForSapIda(
                            status, (OSubClientNode) treeNode);
                } else {
                    statusWarning = OStatus.getBackupWarning(status,
                            (OSubClientNode) treeNode, oraTask);
                }
            } else {
                if (assocation != null) {
                    if (GUIMessage.isSAPApptype(assocation
                            .getApplicationId())) {
                        statusWarning = OStatus.getBackupWarningForSapIda(
                                status, (OSubClientNode) treeNode);
                    } else {
                        statusWarning = OStatus.getBackupWarning(status,
                                (OSubClientNode) treeNode, oraTask);
                    }
                } else {
                    if (GUIMessage.isSAPApptype(oraTask.getSourceAppId()
                            .getApplicationId())) {
                        statusWarning = OStatus.getBackupWarningForSapIda(
                                status, (OSubClientNode) treeNode);
                    } else {
                        statusWarning = OStatus.getBackupWarning(status,
                                (OSubClientNode) treeNode, oraTask);
                    }
                }


            }
            if(((OSubClientNode) treeNode).getMergeIncrementals()) {
                String planTag = ((OSubClientNode) treeNode).getOracleTag();
                String backupTag = oraTask.getBackupOpts()
                        .getOracleOptions().getTag();
                boolean customizeScript  = oraTask.getBackupOpts()
                        .getOracleOptions().getCustomizeScript();
                // Blocks the backup only when this is not a schedule policy, the script is not
                // customized, and both the subclient's tag and the task's tag are present but
                // blank; a null tag skips the check.
                if (oraTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY && !customizeScript && 
                        backupTag != null && backupTag.trim().length() == 0 &&
                        planTag != null && planTag.trim().length() == 0) {
                    Utilities.showWarningMessage(StringBank.oracle_Backup_Tag_WarningMessage.getI18n());
                    return false;
                }
            }
            // Policies and scheduled tasks whose cached status has id 93 are accepted without
            // showing any warning.
            if((oraTask.isPolicy() || (oraTask.getTask().getTaskType() == TaskType.SCHEDULE)) &&  status != null && status.getId() == 93) {
                return true;
            } else {
            	// Warning id 1 asks yes or no and rejects when the answer code is 1; id 2 asks OK
            	// or cancel and rejects on code 2; id 3 shows an error and always rejects; any
            	// other id accepts.
            	if ( statusWarning.getId() == 1) {
                    if (Utilities.showYesNoMessage(statusWarning
                                    .toString(),
                            StringBank.WARNING.getI18n()) == 1) {
                        return false;
                    }
                    
                }
                else if ( statusWarning.getId() == 2) {
                    if (Utilities.showOKCancelMessage(statusWarning
                                    .toString(),
                            StringBank.WARNING.getI18n(),2) == 2) {
                        return false;
                    }

                }
                
                else if (statusWarning.getId() ==3) {
                    Utilities.showErrorMessage(statusWarning
                            .toString(), StringBank.CANT_PERFORM_BACKUP_1.getI18n());
                    return false;
                }
                else {
                    return true;
                }
            }
        }
        return true;
    }

}
