/*
 * Builds the Swing panel of a DB2 restore task where the user picks a restore type (entire
 * database, partial, or history file) and the destination client, instance, database name and
 * paths, then validates those choices and writes them back. The constructor reads the task's
 * options; initPanel then creates the bound widgets through the inner RestoreTypePanel, fills the
 * client combo on a pool thread, and lays out either the regular view or the table-view variant
 * with an export path. Selecting a client runs populateDestInstance, which records defaults that
 * isStoragePathRequired later compares against. Button presses run on a new thread, and path
 * browsing reports back through setSrcPath, routed by intRet. isUserInputValid,
 * showRestoreConfirmation and updateDataWithUserInput check and save the choices into the shared
 * Db2RestoreOptionsData and the task's restore options.
 */
package telnerex.schedule.restore.db2;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionInterface;
import telnerex.databrowse.TimeCollectDialog;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.ida.db2.DB2BackupImage;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.db2.DB2ConfigPanel;
import telnerex.ida.db2.DB2InstanceData;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.Db2StringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.DB2Properties;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.InstanceNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as its own listener for the radio buttons, the client combo and several buttons. It also
 * serves as the browse callback: clientBrowse and TimeCollectDialog are handed this instance.
 */
public class DB2SourceAndDestinationRestoreOptionPanel extends DbRestoreOptionsPanel implements ItemListener,
        ActionListener, BrowseOptionInterface, BrowseString, CommCellAware {

    /**
     * Single-character marker handed to DB2ConfigPanel when the browse panel is built.
     */
    public static final String RESTORE_SUB = new Character('\u0012').toString();

    /**
     * The three restore-type radio buttons are created inside RestoreTypePanel, bound to the
     * option's restoreType, and are null until that panel is constructed.
     */
    private JRadioButton fullRb;

    private JRadioButton partRb;

    private JRadioButton historyRb;

    private DB2ConfigPanel browsePanel;

    private JCheckBox restoreDataCb;

    /**
     * Package-visible and created by RestoreTypePanel. It is hidden in the layout because
     * isSnapRestoreSupported returns false, and updateTask always clears the snap option.
     */
    JCheckBox useSnapRestoreCB;

    /**
     * Shows which point in time the browse panel reflects: the latest view, or a formatted date
     * with its time zone.
     */
    private JSLabel tableViewLb ;

    private JButton refreshBt ;

    public JSLabel destClientLb;

    /**
     * Backing list for destClientCombo, filled by populateDestClient. The createId converter
     * searches it to map the bound ClientEntity to a tree node.
     */
    private SortedComboBoxModel destClientModel;

    public JComboBox destClientCombo;

    private SelectionInList destList = null;

    public JSLabel destInstanceLb;

    public JSLabel dbNameLb;

    public JTextField dbNameTf;

    public JSLabel targetPathLb;

    public JTextField targetPathTf;

    public JButton targetPathBt;

    /**
     * Backing list for destInstanceCombo. populateDestInstance rebuilds it each time the
     * destination client changes.
     */
    private SortedComboBoxModel destInstanceModel;

    public JComboBox destInstanceCombo;

    private SelectionInList destInstanceList = null;

    private DateFormat dateFormat;

    /**
     * Last client id for which instances were loaded. It starts at 0, so the first real client
     * selection always triggers populateDestInstance.
     */
    private int selectedDestClientId = 0;

    /**
     * Records which browse button was pressed last (TARGET_PATH_RET or TABLE_DUMP_PATH).
     * setSrcPath and browseAction(String) read it to decide which field gets the result and which
     * client is browsed.
     */
    private int intRet = 0;

    /**
     * RestoreTypePanel holding the radio buttons. createRestoreDataPanel places it inside the
     * restore-data toggle panel.
     */
    private RestoreTypePanel restoreTypePanel;

    // Export (staging) path used for table view restores
    private JTextField uiStringPathTf;

    private JButton uiStringPathBrowseBt;

    /**
     * The two browse codes only need to differ from each other and from intRet's initial 0. With
     * 0, setSrcPath ignores a returned path.
     */
    private static final int TABLE_DUMP_PATH = 9;

    private static final int TARGET_PATH_RET = 8;

    /**
     * Guard that keeps enableComponents from calling restoreTypeSelected. It is set true after
     * every non-table enableComponents call, and reset to false only at the end of the
     * partial-restore handler.
     */
    private boolean isPartialClicked;

    private telnerex.ida.db2.DB2RedirectDatas redirectDatas;

    private Db2RestoreOptionsData data;

    private TaskDialog parent;

    private CVTask task;

    /**
     * Destination client, instance and database captured right after the combos are first filled.
     * isStoragePathRequired treats an unchanged triple as "same destination" and then does not ask
     * for storage paths.
     */
    private int defaultDestId;

    private int defaultInstanceId;

    private String defaultDatabase;

    private DB2TableRestorePanel tablePanel;

    /**
     * True when the task is a table-level restore. It switches validation, layout, client
     * filtering and the version-based instance filter.
     */
    private boolean isTableView;

    /**
     * True for a site-replication operation. Destination fields are then locked while editing, and
     * the source instance is excluded from the destination list.
     */
    private boolean isLiveSync;

    /**
     * Set from outside through setDb2AdvancedTableRestorePanel. The auxiliary checkbox listener
     * tells it whether to hide the source port.
     */
    private DB2AdvancedTableRestorePanel db2AdvancedTableRestorePanel = null;

    /**
     * The fields below are all reassigned here, even those with initializers. isTableView and
     * isLiveSync must be read from the task before initPanel, because layout and population branch
     * on them.
     */
    public DB2SourceAndDestinationRestoreOptionPanel(CVTask task,
                                                     Db2RestoreOptionsData data, TaskDialog parent) {
        super(parent);
        isPartialClicked = false;
        defaultDatabase = "";
        tableViewLb = new JSLabel(RestoreStringBank.Choose_from_the_current_database_view.getI18n());
        refreshBt = new JButton(StringBank.REFRESH.getI18n());
        destClientLb = new JSLabel(StringBank.DESTINATION_COMPUTER_1.getI18n() + " ");
        destClientModel = new SortedComboBoxModel();
        destInstanceModel = new SortedComboBoxModel();
        destInstanceLb = new JSLabel(
                RestoreStringBank.Destination_Instance7.getI18n());
        dbNameLb = new JSLabel(
                RestoreStringBank.Target_Database_Name7.getI18n());
        targetPathLb = new JSLabel(
                RestoreStringBank.Target_Database_Path7.getI18n() + " ");
        targetPathBt = new JButton(StringBank.BROWSE.getI18n());
        dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        selectedDestClientId = 0;
        intRet = 0;
        uiStringPathTf = new JTextField(50);
        uiStringPathBrowseBt = new JButton(StringBank.BROWSE.getI18n());
        isTableView = false;
        isLiveSync = false;
        db2AdvancedTableRestorePanel = null;
        this.task = task;
        this.data = data;
        // Table-view mode comes from the saved DB2 option, so an edited task reopens in the mode
        // it was created with.
        this.isTableView = task.getRestoreOptions().getDb2Option().getTableViewRestore();
        this.isLiveSync = task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION;
        this.parent = parent;

        // Sets a static flag on DB2StoragePathPanel before this panel is built.
        DB2StoragePathPanel.setFirst(true);
        initPanel();
    }

    private void enableDisableComponents(boolean enabled) {
        if (isLiveSync && task.isEditing()){
            enabled = false;
        }
        destClientLb.setEnabled(enabled);
        destClientCombo.setEnabled(enabled);
        destInstanceLb.setEnabled(enabled);
        destInstanceCombo.setEnabled(enabled);
        dbNameLb.setEnabled(enabled);
        dbNameTf.setEnabled(enabled);
    }

    /**
     * Order matters: RestoreTypePanel creates fullRb, partRb, historyRb, restoreDataCb, dbNameTf,
     * targetPathTf and both combos. Every later line that touches them would fail with a null
     * pointer if it ran first.
     */
    protected void initPanel() {
        restoreTypePanel = new RestoreTypePanel(task);
        setMnemonics();
        browsePanel = new DB2ConfigPanel(data.getSelfAppIdItem(),
                RESTORE_SUB, new Vector(), false);
        // Seeds the shared data with the bound checkbox's initial state, so validation and saving
        // see it even if the user never clicks it.
        data.setRestoreDataCBselected(restoreDataCb.isSelected());
        // A prototype value fixes the combo width from this string instead of measuring every
        // item, which keeps the layout stable while the list fills asynchronously.
        destClientCombo
                .setPrototypeDisplayValue("AAAAAAAAAAAAAAAAAAAAAAAAAA");
        destInstanceCombo
                .setPrototypeDisplayValue("AAAAAAAAAAAAAAAAAAAAAAAAAA");
        dbNameTf.setColumns(25);
        targetPathTf.setColumns(20);
        fullRb.addItemListener(this);
        partRb.addItemListener(this);
        historyRb.addItemListener(this);
        // Loads the browse panel at the saved browse time. Passing true preselects the source
        // paths already stored in data rather than the panel's current selection.
        browseAction(data.getBrowseTime(), true);
        targetPathBt.addActionListener(this);
        // Applies the bound radio selection to the browse panel before any listener event has
        // fired.
        restoreTypeSelected();
        useSnapRestoreCB.addActionListener(this);
        restoreDataCb.addActionListener(this);
        destClientLb.setLabelFor(destClientCombo);
        destClientCombo.addItemListener(this);
        // Runs on a pool thread. Its combo selection fires itemStateChanged, which loads instances
        // and captures the default destination values.
        populateDestClient();
        destInstanceLb.setLabelFor(destInstanceCombo);
        dbNameLb.setLabelFor(dbNameTf);
        targetPathLb.setLabelFor(targetPathTf);
        // New tasks start with the target database from data. Edited tasks keep the value bound
        // from the saved option.
        if (!data.isEditing())
            dbNameTf.setText(data.getTargetDb());
        layoutPanel();
        // Runs after layoutPanel because enableComponents relies on the components being in place.
        // In table view it does nothing.
        enableComponents(data.isEnableComponets());
        // Re-applies the enable state each time the dialog's tab changes, since other tabs may
        // have changed data's enable-components flag.
        if (parent != null)
            parent.getTabbedPane().addChangeListener(
                    new ChangeListener() {

                        public void stateChanged(ChangeEvent e) {
                            enableComponents(data.isEnableComponets());
                        }

                    });

        // tablePanel exists only in table view and is created inside layoutPanel, which is why
        // this block must come after layoutPanel.
        if (tablePanel != null) {
            tablePanel.getCleanupCb().addActionListener(new ActionListener(){

                public void actionPerformed(ActionEvent e) {
                }
            });
            // Destination fields start enabled only when the auxiliary checkbox is already
            // selected.
            enableDisableComponents(tablePanel.getAuxillryCb().isSelected());
            tablePanel.getAuxillryCb().addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    // Unchecking the checkbox hides the source port on the advanced panel (if one
                    // has been set) and disables the destination fields. Checking it does the
                    // reverse.
                    if (e.getSource() instanceof JCheckBox){
                        boolean isSelected = ((JCheckBox)e.getSource()).isSelected();
                        if (db2AdvancedTableRestorePanel != null){
                            db2AdvancedTableRestorePanel.hideSourcePort(!isSelected);
                        }
                        enableDisableComponents(isSelected);
                    }
                }
            });
        }
        // Reapplies the radio-dependent state for tasks being edited. For new tasks it returns at
        // once.
        setEditCompontStatus();
    }

    private void layoutPanel() {
        setLayout(new GridBagLayout());

        // This local panel shadows the field of the same name. It only holds the destination rows,
        // while the field (the radio-button panel) is placed in createRestoreDataPanel.
        JPanel restoreTypePanel = new JPanel(new GridBagLayout());
        if (isTableView){
            // The table restore panel receives this local destination panel while it is still
            // empty, before the rows below are added.
            tablePanel = new DB2TableRestorePanel(task, restoreTypePanel);
        }

        targetPathBt.setPreferredSize(new Dimension(100, 22));
        LayoutUtils.addRow(restoreTypePanel, destClientLb, destClientCombo, true);
        LayoutUtils.addRow(restoreTypePanel, destInstanceLb, destInstanceCombo, true);
        LayoutUtils.addRow(restoreTypePanel, dbNameLb, dbNameTf, true);
        LayoutUtils.fillHorizontal(targetPathTf);
        LayoutUtils.addRow(restoreTypePanel, new JComponent[]{targetPathLb,
                targetPathTf,
                targetPathBt}, false);

        // Only table view gets the export (staging) path row. It is prefilled from the saved table
        // restore options.
        if (isTableView) {
            uiStringPathBrowseBt.setPreferredSize(new Dimension(100, 22));
            uiStringPathBrowseBt.addActionListener(this);
            uiStringPathTf.setText(task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getStagingPath());
            LayoutUtils.addRow(restoreTypePanel, new JComponent[]{new JLabel(Db2StringBank.Export_Path.getI18n()),
                    uiStringPathTf, uiStringPathBrowseBt}, false);
        }
        LayoutUtils.addRow(this, restoreTypePanel);
        // The restore-data section with restore types and the browse tree is left out for site
        // replication and for table view. In those modes the radio buttons are never shown.
        if (!isLiveSync && !isTableView) {
            LayoutUtils.addRow(this, createRestoreDataPanel());
        }
        LayoutUtils.fillRemaining(this);
    }

    private boolean isSnapRestoreSupported() {
        return false;
    }

    /**
     * Builds the section controlled by restoreDataCb. The same GridBagConstraints object is
     * mutated between adds; this works because GridBagLayout keeps a copy of the constraints on
     * each add.
     */
    private TogglePanel createRestoreDataPanel() {
        TogglePanel param = new TogglePanel(restoreDataCb);
        param.setLayout(new GridBagLayout());

        GridBagConstraints constraint = new GridBagConstraints();
        constraint.gridwidth = GridBagConstraints.REMAINDER;
        constraint.weightx = 1;
        constraint.fill = GridBagConstraints.HORIZONTAL;
        constraint.insets = new Insets(3, 10, 1, 20);
        param.add(useSnapRestoreCB, constraint);

        constraint.insets = new Insets(5, 10, 6, 20);
        param.add(restoreTypePanel, constraint);
        useSnapRestoreCB.setVisible(isSnapRestoreSupported());

        constraint.anchor = GridBagConstraints.WEST;
        constraint.fill = GridBagConstraints.NONE;
        constraint.insets = new Insets(6, 10, 2, 20);
        param.add(tableViewLb, constraint);

        // Only the browse tree gets vertical weight, so it takes all extra height while the label
        // and refresh button keep their natural size.
        constraint.weighty = 1;
        constraint.fill = GridBagConstraints.BOTH;
        constraint.insets = new Insets(2, 10, 2, 20);
        param.add(browsePanel, constraint);

        constraint.weighty = 0;
        constraint.fill = GridBagConstraints.NONE;
        constraint.insets = new Insets(2, 10, 6, 20);
        param.add(refreshBt, constraint);

        return param;
    }

    /**
     * Must run after RestoreTypePanel has created the radio buttons and restoreDataCb.
     */
    private void setMnemonics() {
        dbNameLb.setDisplayedMnemonic('T');
        targetPathLb.setDisplayedMnemonic('G');
        destInstanceLb.setDisplayedMnemonic('I');
        refreshBt.setMnemonic('F');
        restoreDataCb.setMnemonic('R');
        destClientLb.setDisplayedMnemonic('S');
        fullRb.setMnemonic('E');
        partRb.setMnemonic('D');
        historyRb.setMnemonic('H');
    }

    /**
     * Reads the restore-capable clients for the app type off the event thread. It keeps one entry
     * per client id, and in table view it drops clients whose is11OrMoreRecentClient check fails.
     */
    private void populateDestClient() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                Vector<?> vector = ClientsNode.instance(getContext())
                        .getRestoreClients(data.getAppTypeId());
                Object objToSelect = null;
                // Preselects the source client unless data already names a destination client with
                // a positive id. For example, source client 4 with stored destination 9 selects
                // client 9.
                int selectedId = task.getSourceAppId().getClientId();
                if (data.getDestClient() != null
                        && data.getDestClient().getClientId() > 0)
                    selectedId = data.getDestClient().getClientId();
                List li = new ArrayList();
                for (int i = 0; i < vector.size(); i++) {
                    Object obj = vector.elementAt(i);
                    if (obj instanceof ClientNode) {
                        int id = ((ClientNode) obj).getId();
                        // Ids are boxed into the list, so contains uses Integer equality. A vector
                        // listing clients 5, 7, 5 adds only 5 and 7 to the model.
                        if(!li.contains(id)){
                            if (isTableView) {
                                if (!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(id))
                                    continue;
                            }
                            li.add(id);
                            destClientModel.addElement(obj);
                            if (id == selectedId)
                                objToSelect = obj;
                        }
                    }
                }
                // If no listed client matches, this selects null and the instance combo stays
                // empty.
                destClientCombo.setSelectedItem(objToSelect);
                // Read after the selection so it reflects the chosen client. It returns -1 when
                // nothing matched.
                defaultDestId = getDestId();
            }
        });
    }

    /**
     * Updates the time label first, then asks the browse panel to show content as of browseTime,
     * preselecting the paths chosen by markOldData.
     */
    private void browseAction(final int browseTime, final boolean updateSrcPath) {
        setBrowseLb(browseTime);
        browsePanel.setBrowse(
                0 | 1,
                browseTime,
                markOldData(updateSrcPath));
    }

    /**
     * Returns a copy of the stored source paths when asked for path data. Otherwise it returns the
     * browse panel's current selection, or null when the whole content is selected.
     */
    private List<String> markOldData(boolean pathData) {
        if (pathData)
            return new ArrayList<String>(data.getSrcPaths());
        if (!browsePanel.isEntire())
            return new ArrayList<String>(browsePanel.getContentList());
        else
            return null;
    }

    /**
     * A browse time of 0 means the latest view. Any other value is converted in data's time zone
     * and shown with that zone's id, and the full text is copied to the tooltip in case the label
     * is cut off.
     */
    private void setBrowseLb(int browseTime) {
        if (browseTime == 0) {
            tableViewLb.setText(RestoreStringBank.The_latest_Database_View7.getI18n());
        } else {
            TimeChooser tmpCalObj = new TimeChooser();
            tmpCalObj.setTime(browseTime);
            tmpCalObj.setTimeZone(data.getTimeZone());
            dateFormat.setTimeZone(data.getTimeZone());

            // Converts the calendar's epoch milliseconds to seconds for the user-format helper.
            // For example, 1,000,000,000,000 ms becomes 1,000,000,000.
            long rstDate = tmpCalObj.getTime().getTime().getTime() / 1000;
            String time = "";
            if (DateUtilities.useUserDateFormat) {
                time = DateUtilities.instance().getUserSpecificDateAndTimeFormat(rstDate);
            } else
                time = dateFormat.format(tmpCalObj.getTime().getTime());
            tableViewLb.setText(RestoreStringBank.The_Database_View_as_of7.getI18n() + " "
                    + time + " " + data.getTimeZone().getID());
            tableViewLb.setToolTipText(tableViewLb.getText());
        }
    }

    private void populateDestInstance() {
        // Application type 128 uses a separate listing that combines the app type's instances with
        // children of node id 62. All other types list the app type's instances directly.
        if (getAppType() == 128) {
            // Populate destination Instances Model
            CommNetTreeNode selClientNode = (CommNetTreeNode) destClientCombo
                    .getSelectedItem();
            // With no client selected, the instance selection is cleared and the model is left as
            // it was.
            if (selClientNode == null) {
                destInstanceCombo.setSelectedIndex(-1);
                return;
            }
            CommNetTreeNode tmpNode = selClientNode.getChildOfId(data
                    .getAppTypeId());
            CommNetTreeNode selectedNode = null;
            String selectedNodeName = data.getInstanceIdItem().toString();
            destInstanceModel.removeAllElements();
            if (tmpNode != null) {
                // Tree nodes load their children lazily, so unpopulated nodes are filled before
                // their rows are read.
                if (tmpNode.isVirgin())
                    tmpNode.populate();
                for (int i = 0; i < tmpNode.getRowCount(); i++) {
                    CommNetTreeNode cnt = (CommNetTreeNode) tmpNode
                            .getLogicalChildAt(i);
                    if (cnt instanceof InstanceNode) {
                        InstanceNode cvInstNode = (InstanceNode) cnt;
                        // Only instances carrying DB2 properties are listed. Each gets a fresh
                        // node named "<instance>_<DB2 instance name>", for example
                        // "inst1_db2inst1".
                        if (cvInstNode.getXmlObject() instanceof DocumentumInstanceProperties) {
                            DocumentumInstanceProperties dbInst = (DocumentumInstanceProperties) cvInstNode
                                    .getXmlObject();
                            DB2Properties db2 = dbInst.getDB2Properties();
                            if (db2 != null) {
                                String str = cvInstNode.toString()
                                        + "_" + db2.getInstanceName();
                                if ((str != null)
                                        && (str.trim().length() > 0)) {
                                    CommNetTreeNode node = new InstanceNode(
                                            getContext(), cvInstNode.getInstanceId(), str);
                                    destInstanceModel.addElement(node);
                                    if (node.toString().equals(str))
                                        selectedNode = node;
                                }
                            }
                        }
                    }
                }
            }
            tmpNode = selClientNode.getChildOfId(62);
            if (tmpNode != null) {
                if (tmpNode.isVirgin())
                    tmpNode.populate();
                for (int i = 0; i < tmpNode.getRowCount(); i++) {
                    CommNetTreeNode cvInstNode = (CommNetTreeNode) tmpNode
                            .getLogicalChildAt(i);
                    destInstanceModel.addElement(cvInstNode);
                    if (cvInstNode.toString().equals(selectedNodeName))
                        selectedNode = cvInstNode;
                }
            }
            // Falls back to the first entry when nothing matched, so a populated list always ends
            // with a selection.
            if (selectedNode != null)
                destInstanceCombo.setSelectedItem(selectedNode);
            else if (destInstanceCombo.getModel().getSize() > 0)
                destInstanceCombo.setSelectedIndex(0);
        } else {
            CommNetTreeNode clientNode = (CommNetTreeNode) destClientCombo.getSelectedItem();
            if (clientNode == null)
                return;
            // Unlike the 128 branch, this assumes the client has a child for the app type.
            CommNetTreeNode appNode = clientNode.getChildOfId(data.getAppTypeId());
            if (appNode.isVirgin()){
                appNode.populate();
            }
            destInstanceModel.removeAllElements();
            CommNetTreeNode selectedNode = null;
            // Preselection matches by display name. It prefers a non-empty stored destination
            // instance name over the source instance name.
            String srcInstanceName = data.getInstanceIdItem().toString();
            if (data.getDestInstance() != null && !data.getDestInstance().getInstanceName().equals(UTF8String.emptyString))
                srcInstanceName = data.getDestInstance().getInstanceName();
            // In table view, the source instance's DB2 version sets a floor. Only instances with a
            // nonzero version number at or above it are offered. For example, if the source maps
            // to 10, an instance mapping to 9 is left out and one mapping to 11 is kept. When the
            // source is not found, the floor stays 0.
            if (isTableView) {
                int db2Version = 0;
                DB2InstanceData instanceData = null;
                for (int i = 0; i < appNode.getRowCount(); i++) {
                    CommNetTreeNode childNode = (CommNetTreeNode) appNode.getLogicalChildAt(i);
                    if (childNode.toString().equals(srcInstanceName)) {
                        if (childNode instanceof DB2InstanceNode) {
                            instanceData = ((DB2InstanceNode) childNode).getDB2InstanceData();
                        }
                        selectedNode = childNode;
                        break;
                    }
                }
                if (instanceData != null) {
                    String version = instanceData.getVersion();
                    db2Version = RestoreTaskUtil.getDb2VersionNumber(version);
                }
                for (int i = 0; i < appNode.getRowCount(); i++) {
                    CommNetTreeNode node = (CommNetTreeNode)appNode.getLogicalChildAt(i);
                    if (node instanceof DB2InstanceNode) {
                        DB2InstanceNode instanceNode = (DB2InstanceNode)node;
                        String currVersion = instanceNode.getDB2InstanceData().getVersion();
                        int currVersionNumber = RestoreTaskUtil.getDb2VersionNumber(currVersion);
                        if (currVersionNumber != 0){
                            if (db2Version <= currVersionNumber)
                                destInstanceModel.addElement(node);
                        }
                    }
                }
            } else {
                for (int i = 0; i < appNode.getRowCount(); i++) {
                    CommNetTreeNode instanceNode = (CommNetTreeNode) appNode.getLogicalChildAt(i);
                    // During site replication the source instance itself is not offered as a
                    // destination.
                    if (isLiveSync && instanceNode.getId() == task.getSourceAppId().getInstanceId())
                        continue;
                    destInstanceModel.addElement(instanceNode);
                    if (instanceNode.toString().equals(srcInstanceName)){
                        selectedNode = instanceNode;
                    }
                }
            }
            destInstanceCombo.setSelectedItem(selectedNode);
            // Captures the baseline destination that isStoragePathRequired compares against. It is
            // refreshed each time the client changes.
            defaultInstanceId = getInstanceId();
            defaultDatabase = dbNameTf.getText();
        }
    }

    /**
     * Maps the radio choice onto the browse tree. Entire selects everything and locks it, partial
     * unlocks it for manual picks, and history clears and locks it. Snap restore is enabled only
     * while data's enable-components flag is false.
     */
    private void restoreTypeSelected() {
        if (fullRb.isSelected()) {
            browsePanel.setAllSelected(true);
            browsePanel.setEnabled(false);

        } else if (partRb.isSelected()) {
            browsePanel.setEnabled(true);

        } else if (historyRb.isSelected()) {
            browsePanel.setAllSelected(false);
            browsePanel.setEnabled(false);
        }
        useSnapRestoreCB.setEnabled(!data.isEnableComponets());
    }

    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        // Only SELECTED events are handled. The DESELECTED event fired by a radio group change is
        // ignored, so each change is handled once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (source == destClientCombo) {
                Object destClientComboObj = (((destClientCombo.getSelectedItem() != null)) ? ((CommNetTreeNode) destClientCombo
                        .getSelectedItem()) : null);
                if (destClientComboObj != null) {
                    int tmpId = ((CommNetTreeNode) destClientCombo
                            .getSelectedItem()).getId();
                    // The client id is stored on every selection, but instances are reloaded only
                    // when the id differs from the last loaded one. Reselecting the same client
                    // therefore keeps the user's instance choice.
                    data.setDestinationClientID(tmpId);
                    if (tmpId != selectedDestClientId) {
                        selectedDestClientId = tmpId;
                        populateDestInstance();
                    }
                }
            } else if (source == fullRb) {
                if (fullRb.isSelected()) {
                    // For application type 128, choosing entire database also sets the
                    // enable-components flag before the widgets are refreshed.
                    if (getAppType() == 128)
                        resetButton(true);
                    browsePanel.setAllSelected(true);
                    browsePanel.setEnabled(false);
                    enableComponents(data.isEnableComponets());
                }
            } else if (source == partRb) {
                if (partRb.isSelected()) {
                    // Raised around enableComponents so that call does not run restoreTypeSelected
                    // and reset the browse panel. It is lowered afterwards, so the next
                    // enableComponents call runs it again.
                    isPartialClicked = true;
                    // When editing, switching to partial clears both recover flags stored in data.
                    if (data.isEditing()) {
                        data.setRecoverDb(false);
                        data.setRecover(false);
                    }
                    browsePanel.setEnabled(true);
                    resetButton(true);
                    enableComponents(data.isEnableComponets());
                    isPartialClicked = false;
                }
            } else if (source == historyRb) {
                if (historyRb.isSelected()) {
                    if (data.isEditing()) {
                        data.setRecoverDb(false);
                        data.setRecover(false);
                    } else {
                        // For a new task, a history-file restore turns off roll forward and its
                        // pending flag. An edited task instead clears the recover flags.
                        data.setRollForward(false); // If new, do not roll
                        // forward
                        data.setRollForwardPending(false);
                    }
                    browsePanel.setAllSelected(false);
                    browsePanel.setEnabled(false);
                    resetButton(true);
                    enableComponents(data.isEnableComponets());
                }
            }
        }
    }

    /**
     * Partial and history call enableComponents(true) directly, while entire uses data's stored
     * flag.
     */
    private void setEditCompontStatus() {
        if (!data.isEditing())
            return;
        if (fullRb.isSelected()) {
            browsePanel.setAllSelected(true);
            browsePanel.setEnabled(false);
            enableComponents(data.isEnableComponets());
        } else if (partRb.isSelected()) {
            browsePanel.setEnabled(true);
            resetButton(true);
            enableComponents(true);
        } else if (historyRb.isSelected()) {
            browsePanel.setAllSelected(false);
            browsePanel.setEnabled(false);
            resetButton(true);
            enableComponents(true);
        }
    }

    /**
     * Changes data's enable-components flag only when hosted in a dialog. With no parent it does
     * nothing.
     */
    private void resetButton(boolean isEnable) {
        if (parent != null){
            data.setEnableComponents(isEnable);
        }
    }

    /**
     * Runs on the thread started by actionPerformed. Dialogs opened here block only that thread.
     */
    public void actionPerformedInNewThread(ActionEvent e) {
        Object object = e.getSource();
        if (object == refreshBt) {
            refreshAction();
        } else if (object == targetPathBt) {
            // intRet is set before browsing so the later setSrcPath callback writes into the
            // target path field.
            intRet = TARGET_PATH_RET;
            String title = RestoreStringBank.Browsing_for_1Target_Database_Path1666.getI18n();
            // For application type 103, the user first picks a client in a dialog and that client
            // is browsed. Other types browse the selected destination client.
            if (data.getAppTypeId() == 103) {
                ClientSelectionForBrowseDialog csDlg = new ClientSelectionForBrowseDialog(
                        parent, 103, getInstanceId());
                csDlg.setVisible(true);
                int cn = csDlg.getSelectedClient();
                ClientsNode.instance(getContext()).clientBrowse(cn, title, this);
            } else
                browseAction(title);
        } else if (object == uiStringPathBrowseBt) {
            intRet = TABLE_DUMP_PATH;
            String title = Db2StringBank.Browsing_for_1Table_Dump_Path1666.getI18n();
            if (data.getAppTypeId() == 103) {
                ClientSelectionForBrowseDialog csDlg = new ClientSelectionForBrowseDialog(
                        parent, 103, getInstanceId());
                csDlg.setVisible(true);
                int cn = csDlg.getSelectedClient();
                ClientsNode.instance(getContext()).clientBrowse(cn, title, this);
            } else
                browseAction(title);
        } else if (object == restoreDataCb) {
            data.setRestoreDataCBselected(restoreDataCb
                    .isSelected());
            // Clearing restore data turns off both recover flags and snap restore. The client
            // label and combo then follow the instance label's enabled state.
            if (!restoreDataCb.isSelected()) {
                data.setRecover(false);
                data.setRecoverDb(false);
                useSnapRestoreCB.setSelected(false);
                destClientLb.setEnabled(destInstanceLb.isEnabled());
                destClientCombo.setEnabled(destInstanceLb.isEnabled());
            }
            if (restoreDataCb.isSelected()) {
                restoreTypeSelected();
            }
        } else if (object == useSnapRestoreCB) {
            // Destination and path fields stay enabled if either snap restore is checked or data's
            // enable-components flag is set.
            boolean enable = useSnapRestoreCB.isSelected()
                    || data.isEnableComponets();
            destClientLb.setEnabled(enable);
            destClientCombo.setEnabled(enable);
            destInstanceLb.setEnabled(enable);
            destInstanceCombo.setEnabled(enable);
            dbNameLb.setEnabled(enable);
            dbNameTf.setEnabled(enable);
            targetPathLb.setEnabled(enable);
            targetPathTf.setEnabled(enable);
            targetPathBt.setEnabled(enable);
            if (useSnapRestoreCB.isSelected()) {
                // The warning is queued on the event thread because this method runs on a worker
                // thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        Utilities.showWarningMessage(Db2StringBank.Out_Of_Place_Snap_Database_Restore_Warning.getI18n());
                    }
                });
            }
        }
    }

    /**
     * Both path browses target the selected destination client, because the chosen path must exist
     * there. Any other intRet value browses data's own client.
     */
    private void browseAction(final String title) {
        int clientId;
        switch (intRet) {
            case TARGET_PATH_RET:
            case TABLE_DUMP_PATH:
                clientId = ((CommNetTreeNode) destClientCombo.getSelectedItem()).getId();
                break;
            default:
                clientId = data.getClientIdName().getId();
                break;
        }
        ClientsNode.instance(getContext()).clientBrowse(clientId, title, this);
    }

    /**
     * The dialog is handed this panel as its browse-option callback. After setVisible returns, its
     * time zone is copied back into data and the dialog is disposed.
     */
    private void refreshAction() {
        TimeCollectDialog tmCollectDlg = new TimeCollectDialog(getContext(), this);
        tmCollectDlg.setTimeZone(data.getTimeZone());
        tmCollectDlg.setVisible(true);
        data.setTimeZone(tmCollectDlg.getTimeZone());
        tmCollectDlg.dispose();
    }

    /**
     * Each action event starts its own thread, so two quick clicks can run two handlers at the
     * same time.
     */
    public void actionPerformed(final ActionEvent e) {
        Thread thread = new Thread() {
            public void run() {
                actionPerformedInNewThread(e);
            }
        };
        thread.start();
    }

    public GregorianCalendar getGTime() {
        return new GregorianCalendar();
    }

    /**
     * Stores only the timestamp, and only when it differs. The sequence number and calendar are
     * ignored.
     */
    public void setFromTime(int timestamp, int seqNo, GregorianCalendar calendar) {
        if (timestamp != data.getFromTime()) {
            data.setFromTime(timestamp);
        }
    }

    /**
     * Browse callback. The path goes to whichever field intRet names, and a null path or an unset
     * intRet changes nothing.
     */
    public void setSrcPath(Object path) {
        if (path != null) {
            switch (intRet) {
                case TARGET_PATH_RET:
                    targetPathTf.setText(path.toString());
                    break;
                case TABLE_DUMP_PATH:
                    uiStringPathTf.setText(path.toString());
                    break;
                default:
                    break;
            }
        }
    }

    public String getOptionsSummmary(boolean isTable) {
        return StringBank.SUMMARY_NOT_SET.getI18n();
    }

    public int getAppType() {
        return data.getAppTypeId();
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. In
     * table view, client, instance, database name, target path and export path are all required.
     */
    private boolean makeMin() {
        if (isTableView) {
            if (destClientCombo.getSelectedItem() == null) {
                Utilities.showErrorMessage(RestoreStringBank.Need_to_select_1Destination_Computer16.getI18n());
                return false;
            } else if (destInstanceCombo.getSelectedItem() == null) {
                Utilities.showErrorMessage(RestoreStringBank.Need_to_select_1Destination_Instance16.getI18n());
                return false;
            } else if (dbNameTf.getText().trim().length() == 0) {
                Utilities.showErrorMessage(RestoreStringBank.Need_to_select_1Target_Database_Name16.getI18n());
                return false;
            } else if (targetPathTf.getText().trim().length() == 0) {
                Utilities.showErrorMessage(Db2StringBank.Target_DatabasePath_Error.getI18n());
                targetPathTf.requestFocus();
                return false;
            } else if (uiStringPathTf.getText().trim().length() == 0) {
                Utilities.showErrorMessage(Db2StringBank.ExportPath_Error.getI18n());
                uiStringPathTf.requestFocus();
                return false;
            }
        } else {
            // Defaults to true. For source application 128 it stays true only for a database-only
            // restore with no Documentum source paths.
            boolean docta56ViewRestore = true;
            if (task.getSourceAppId().getApplicationId() == 128) {
                docta56ViewRestore = (task.getSourceAppId()
                        .getApplicationId() == 128)
                        && task.getRestoreOptions().getDb2Option()
                        .getIsOnlyDB()
                        && (task.getRestoreOptions()
                        .getDocumentumOption()
                        .getSourcePaths().size() == 0);
            }
            // Rejects a restore that does nothing: restore data unchecked, no roll forward and no
            // archive logs.
            if (docta56ViewRestore && !restoreDataCb.isSelected()
                    && !data.isRollForward()
                    && !data.isRestoreArchiveLogs()) {
                Utilities
                        .showErrorMessage(RestoreStringBank.dialog_DB2RestoreOptionDialog_key411
                                .getI18n());
                return false;
            } else if (restoreDataCb.isSelected()) {
                // An entire-database restore combined with the online flag is rejected. A partial
                // restore needs at least one item picked in the browse tree.
                if (fullRb.isSelected() && data.isRestoreOnline()) {
                    Utilities
                            .showErrorMessage(RestoreStringBank.dialog_DB2RestoreOptionDialog_key41
                                    .getI18n());
                    return false;
                } else if (partRb.isSelected()) {
                    Vector<String> contList = browsePanel
                            .getContentList();
                    if (contList.size() == 0) {
                        Utilities
                                .showErrorMessage(RestoreStringBank.dialog_DB2RestoreOptionDialog_key42
                                        .getI18n());
                        return false;
                    }
                }
            }
            docta56ViewRestore = true;
            // When restore data is unchecked, destination client and instance are still required
            // for every app type except 128.
            if (!restoreDataCb.isSelected()) {
                docta56ViewRestore = getAppType() != 128;
            }
            if (docta56ViewRestore) {
                if (destClientCombo.getSelectedItem() == null) {
                    Utilities
                            .showErrorMessage(RestoreStringBank.Need_to_select_1Destination_Computer16
                                    .getI18n());
                    return false;
                } else if (destInstanceCombo.getSelectedItem() == null) {
                    Utilities
                            .showErrorMessage(RestoreStringBank.Need_to_select_1Destination_Instance16
                                    .getI18n());
                    return false;
                }
            }
            if (dbNameTf.getText().trim().length() == 0) {
                Utilities
                        .showErrorMessage(RestoreStringBank.Need_to_select_1Target_Database_Name16
                                .getI18n());
                return false;
            }
            // When storage paths seem needed but are not given, the user is warned. Answering No
            // keeps the panel open; answering Yes accepts the input.
            if (getAppType() != 128
                    && isStoragePathRequired()) {
                int result = Utilities
                        .showYesNoMessage(
                                RestoreStringBank.Storagepathsarenotspecified
                                        .getI18n(),
                                StringBank.WARNING.getI18n(),
                                2);
                if (result == JOptionPane.NO_OPTION) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true (proceed) without asking for non-DB2 app types, table view, archive-log-only
     * restores and history-file restores. It returns false only when the user cancels the dialog.
     */
    public boolean showRestoreConfirmation() {
        if (!GUIMessage.isDB2AppType(task.getSourceAppId()
                .getApplicationId())
                || isTableView) {
            return true;
        }

        if (!data.getRollForward() && !data.isRestoreData()
                && data.isRestoreArchiveLogs()) {
            return true;
        }

        String message = Db2StringBank.Restore_Confirmation_Source_Dest.getI18n();
        if (fullRb.isSelected()) {
            message += Db2StringBank.Restore_Confirmation_Message_Full.getI18n();
        } else if (partRb.isSelected()){
            message += Db2StringBank.Restore_Confirmation_Message_Partial.getI18n();
        } else {
            return true;
        }
        String title = Db2StringBank.Restore_Confirmation.getI18n();
        // The six arguments fill placeholders {0} to {5}: source client, instance and backup set,
        // then destination client, instance and database name.
        message = MessageFormat.format(message,
                data.getSourceAppIdItem().getClientName(),
                data.getSourceAppIdItem().getInstanceName(),
                data.getSourceAppIdItem().getBackupsetName(),
                destClientCombo.getSelectedItem(),
                destInstanceCombo.getSelectedItem(),
                dbNameTf.getText());
        return (JOptionPane.OK_OPTION == Utilities.showConfirmMessage(message, title,
                JOptionPane.OK_CANCEL_OPTION, 0));
    }

    /**
     * Returns true only if auto storage is on, snap restore is off, storage groups are not
     * redirected, the destination differs from the captured defaults, and no storage paths are
     * set. For example, keeping the default client and instance but changing the database name
     * from SAMPLE to SAMPLE2 proceeds to the storage path check.
     */
    public boolean isStoragePathRequired() {
        if (!data.getAutoStorageEnabled()) {
            return false;
        }

        if (useSnapRestoreCB.isSelected()) {
            return false;
        }

        if (task.getRestoreOptions().getDb2Option().getRedirectStorageGroups()) {
            return false;
        }

        if (getDestId() == defaultDestId && getInstanceId() == defaultInstanceId && dbNameTf.getText().equals(defaultDatabase)) {
            return false;
        } else if (task.getRestoreOptions().getDb2Option().getStoragePaths() != null &&
                task.getRestoreOptions().getDb2Option().getStoragePaths().size() != 0) {
            return false;
        }

        return true;
    }

    /**
     * Both id getters return -1 when their combo has no selection, which never equals a real
     * default id.
     */
    private int getInstanceId() {
        int instanceId = -1;
        if (destInstanceCombo.getSelectedItem() != null) {
            instanceId = ((CommNetTreeNode) destInstanceCombo.getSelectedItem()).getIdNameItem().getId();
        }
        return instanceId;
    }

    private int getDestId() {
        int clientId = -1;
        if (destClientCombo.getSelectedItem() != null) {
            clientId = ((CommNetTreeNode) destClientCombo.getSelectedItem()).getId();
        }
        return clientId;
    }

    private void updateRestoreOptionsWithUserInput() {
        data.setRestoreDataCBselected(restoreDataCb.isSelected());
        if ((destClientCombo.getSelectedItem() != null)) {
            int tmpId = ((CommNetTreeNode) destClientCombo
                    .getSelectedItem()).getId();
            data.setDestinationClientID(tmpId);
        }
    }

    /**
     * Looks up the source backup set node (subclient id 0) and reports its auto-storage flag. It
     * returns false when the node is not a DB2 backup set.
     */
    private boolean isAutoDb() {
        GenericEntity entity = new GenericEntity(task.getSourceAppId());
        entity.setSubclientId(0);
        CommNetTreeNode originalSubclientnode = ClientsNode.instance(task.getContext())
                .getTreeNodeOfAppIdItem(entity);
        if (originalSubclientnode instanceof DB2BackupSetNode) {
            DB2BackupSetNode subClientNode = (DB2BackupSetNode)originalSubclientnode;
            boolean autoStorageEnabled = subClientNode.getDB2BackupSetData().getAutoStorageEnabled();
            return autoStorageEnabled;
        }
        return false;
    }

    /**
     * Writes the panel's choices into the task options and data. It always returns true.
     */
    private boolean updateTask() {
        if (isTableView) {
            boolean isAutoDb = isAutoDb();
            String targetPath = task.getRestoreOptions().getDb2Option().getTargetPath();
            // The separator is guessed from the first character: "/db2/data" gives "/" and a
            // redirect path of "/db2/data/", while "C:\data" gives "\" and "C:\data\". A path
            // already ending in the separator is kept as is.
            String pathSeparator = targetPath.startsWith("/") ? "/" : "\\";
            boolean isStandardPath = targetPath.endsWith(pathSeparator);
            // An automatic-storage source uses the target path as its single storage path. It also
            // redirects all table spaces only when some of them are not automatic. Non-automatic
            // sources always redirect all table spaces.
            if (isAutoDb) {
                Vector nonAutomTbspaces = data.getDb2RedirectData().getNonAutomaticTableSpaces();
                List listStoragePaths = new ArrayList();
                listStoragePaths.add(targetPath);
                if (nonAutomTbspaces.size() > 0) {
                    task.getRestoreOptions().getDb2Option().setRedirect(true);
                    task.getRestoreOptions().getDb2Option().setRedirectAllTableSpacesSelected(true);
                    task.getRestoreOptions().getDb2Option().setRedirectAllPaths(isStandardPath ? targetPath : targetPath + pathSeparator);
                }
                task.getRestoreOptions().getDb2Option().setStoragePath(true);
                task.getRestoreOptions().getDb2Option().setStoragePaths(listStoragePaths);
            } else {
                task.getRestoreOptions().getDb2Option().setRedirect(true);
                task.getRestoreOptions().getDb2Option().setRedirectAllTableSpacesSelected(true);
                task.getRestoreOptions().getDb2Option().setRedirectAllPaths(isStandardPath
                        ? targetPath : targetPath + pathSeparator);
            }

            // Copies the destination client's name into the destination instance entity, and takes
            // the application name from the task's app group.
            task.getRestoreOptions().getDestination().
                    getDestinationInstance().
                    setClientName(task.getRestoreOptions().getDestination().getDestClient().getClientName());

            task.getRestoreOptions().getDestination().
                    getDestinationInstance().
                    setAppName(task.getAppGroupContext().getEntity().getAppName());

            // When the database field is disabled, its non-blank text is copied into data
            // explicitly.
            if(!dbNameTf.isEnabled()){
                if(dbNameTf.getText()!=null && dbNameTf.getText().trim().length()>0)
                    data.setTargetDb(dbNameTf.getText());
            }
            task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().setStagingPath(uiStringPathTf.getText().trim());
        } else {
            if (!restoreDataCb.isSelected()) {
                data.setRestoreData(false);
            }

            if (restoreDataCb.isSelected()) {
                // With redirect on (and not a history restore), source paths come from the
                // redirect data, limited to the browse picks for a partial restore. Duplicates are
                // dropped in first-seen order, so [a, b, a] becomes [a, b].
                if (data.isRedirect() && !historyRb.isSelected()) {
                    boolean isPartial = false;
                    Vector isPartSelectedPaths = null;
                    if (partRb.isSelected()) {
                        isPartial = true;
                        isPartSelectedPaths = browsePanel.getContentList();
                    }
                    if (data.getDb2RedirectData() != null) {
                        Vector srcPaths = data.getDb2RedirectData()
                                .getSrcPaths(isPartial, isPartSelectedPaths);
                        List totalPaths = new ArrayList();
                        if (srcPaths != null && srcPaths.size() > 0) {
                            for (int i = 0; i < srcPaths.size(); i++) {
                                Object obj = srcPaths.get(i);
                                if (!totalPaths.contains(obj))
                                    totalPaths.add(obj);
                            }
                        }
                        data.setSrcPaths(totalPaths);
                    }
                } else {
                    if (partRb.isSelected()) {
                        Vector isPartSelectedPaths = browsePanel
                                .getContentList();
                        List totalPaths = new ArrayList();
                        // An empty partial selection leaves data's source paths unchanged. Entire
                        // or history restores reset them to an empty list, and redirect is turned
                        // off in both cases.
                        if (isPartSelectedPaths != null
                                && isPartSelectedPaths.size() > 0) {
                            for (int i = 0; i < isPartSelectedPaths.size(); i++) {
                                Object obj = isPartSelectedPaths.get(i);
                                if (!totalPaths.contains(obj))
                                    totalPaths.add(obj);
                            }
                            data.setSrcPaths(totalPaths);
                        }
                    } else {
                        data.setSrcPaths(new Vector<String>());
                    }
                    data.setRedirect(false);
                }
            } else {
                data.setSrcPaths(new Vector<String>());
            }
            if (!restoreDataCb.isSelected()) {
                data.setBackupImages(new ArrayList<DB2BackupImage>());
            }
            if(!dbNameTf.isEnabled()){
                if(dbNameTf.getText()!=null && dbNameTf.getText().trim().length()>0)
                    data.setTargetDb(dbNameTf.getText());
            }
        }
        // Snap restore is always cleared on save, whatever the checkbox shows.
        task.getRestoreOptions().getDb2Option().setUseSnapRestore(false);
        return true;
    }

    /**
     * Stores the destination client id first, then applies the rest of the options.
     */
    public void updateDataWithUserInput() {
        updateRestoreOptionsWithUserInput();
        updateTask();
    }

    public boolean isUserInputValid() {
        return makeMin();
    }

    public RestoreTaskExtendedOptions getExtendedOptions() {
        return null;
    }

    /**
     * Does nothing in table view. Otherwise snap restore is enabled only while enable is false,
     * and destination and path fields follow enable or a checked snap box. The restore type is
     * reapplied only when isPartialClicked is false, after which the guard is raised.
     */
    private void enableComponents(boolean enable) {
        if (!isTableView) {
            this.useSnapRestoreCB.setEnabled(!enable);
            boolean visibility = enable || this.useSnapRestoreCB.isSelected();
            enableDisableComponents(visibility);
            this.targetPathLb.setEnabled(visibility);
            this.targetPathTf.setEnabled(visibility);
            this.targetPathBt.setEnabled(visibility);

            if (!isPartialClicked)
                restoreTypeSelected();
            isPartialClicked = true;
        }
    }

    /**
     * Creates the bound widgets for the outer panel and assigns them to its fields, binding each
     * to a property of the task's DB2 option. It must be constructed before any outer code touches
     * those fields.
     */
    public class RestoreTypePanel extends BindingPanel implements DB2RstOption.Fields {

        public RestoreTypePanel(CVTask task) {
            super(task.getRestoreOptions().getDb2Option());
            initUI();
        }

        private void initUI() {
            setLayout(new GridLayout(1, 0, 5, 5));
            // All three buttons share the "restoreType" property, so exactly the one matching the
            // saved enum value starts selected.
            fullRb = createRadioButton("restoreType", DB2RestoreType.ENTIREDB);
            partRb = createRadioButton("restoreType", DB2RestoreType.PARTIALDB);
            historyRb = createRadioButton("restoreType", DB2RestoreType.HISTORYFILE);
            useSnapRestoreCB = createCheckBox("useSnapRestore");
            useSnapRestoreCB.setText(Db2StringBank.Out_Of_Place_Snap_Db_Restore.getI18n());
            add(fullRb);
            add(partRb);
            add(historyRb);
            restoreDataCb = createCheckBox("restoreData");
            dbNameTf = createTextField("targetDb", false);
            targetPathTf = createTextField("targetPath", false);
            // The combos bind to the destination's destClient and destinationInstance entities
            // through converters. Those converters map each entity to the matching tree node in
            // the sorted models.
            AbstractValueModel destClientIdModel = new PresentationModel(task.getRestoreOptions()
                    .getDestination()).getModel("destClient");
            destList = new SelectionInList(destClientModel, createId(destClientIdModel, destClientModel));
            destClientCombo = UIFactory.createComboBox(destList);
            AbstractValueModel destinstIdModel = new PresentationModel(task.getRestoreOptions()
                    .getDestination()).getModel("destinationInstance");
            destInstanceList = new SelectionInList(destInstanceModel, createIdInstanceEntity(destinstIdModel, destInstanceModel));
            destInstanceCombo = UIFactory.createComboBox(destInstanceList);
            // A new task whose saved type is partial starts with online restore on.
            if (partRb.isSelected()) {
                if (!task.isEditing()) {
                    task.getRestoreOptions().getDb2Option().setRestoreOnline(true);
                }
            }
            // Keeps the online flag in step with the type: entire turns it off and partial turns
            // it on. A history selection leaves it unchanged.
            fullRb.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    if (fullRb.isSelected()) {
                        task.getRestoreOptions()
                                .getDb2Option()
                                .setRestoreOnline(false);
                    }
                }
            });
            partRb.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    if (partRb.isSelected()) {
                        task.getRestoreOptions()
                                .getDb2Option()
                                .setRestoreOnline(true);
                    }
                }
            });
        }
    }

    /**
     * Converts between the bound InstanceEntity and a node in the instance combo. A null value
     * returns the Integer 0, and an id with no listed node returns null. Writing a node creates a
     * fresh InstanceEntity from the node's id and name.
     */
    private ValueModel createIdInstanceEntity(ValueModel model,
                                              final SortedComboBoxModel values) {
        return new AbstractConverter(model) {

            public Object convertFromSubject(Object newValue) {
                if (values == null || newValue == null) {
                    return 0;
                }
                if (values != null) {
                    for (int i = 0, n = values.getSize(); i < n; i++) {
                        Object current = values.getElementAt(i);
                        // Matches on id only. For example, an entity with instance id 12 selects
                        // whichever listed node reports id 12.
                        if (((CommNetTreeNode) current).getId() == ((InstanceEntity) newValue)
                                .getInstanceId()) {
                            return current;
                        }
                    }
                }
                return null;
            }

            public void setValue(Object newValue) {
                if (newValue != null) {
                    CommNetTreeNode tn = (CommNetTreeNode) newValue;
                    IdNameItem item = tn.getIdNameItem();
                    InstanceEntity clientEntity = new InstanceEntity();
                    clientEntity.setInstanceId(item.getId());
                    clientEntity.setInstanceName(item.getName());
                    clientEntity.set_type_(EntityType.INSTANCE_ENTITY);
                    subject.setValue(clientEntity);
                } else {
                    subject.setValue(null);
                }
            }
        };
    }

    /**
     * Same conversion as createIdInstanceEntity but for ClientEntity, matched on client id. It is
     * used by the destination client combo.
     */
    private ValueModel createId(ValueModel model,
                                final SortedComboBoxModel values) {
        return new AbstractConverter(model) {

            public Object convertFromSubject(Object newValue) {
                if (values == null || newValue == null) {
                    return 0;
                }
                if (values != null) {
                    for (int i = 0, n = values.getSize(); i < n; i++) {
                        Object current = values.getElementAt(i);
                        if (((CommNetTreeNode) current).getId() == ((ClientEntity) newValue)
                                .getClientId()) {
                            return current;
                        }
                    }
                }
                return null;
            }

            public void setValue(Object newValue) {
                if (newValue != null) {
                    CommNetTreeNode tn = (CommNetTreeNode) newValue;
                    IdNameItem item = tn.getIdNameItem();
                    ClientEntity clientEntity = new ClientEntity();
                    clientEntity.setClientId(item.getId());
                    clientEntity.setClientName(item.getName());
                    clientEntity.set_type_(EntityType.CLIENT_ENTITY);
                    subject.setValue(clientEntity);
                } else {
                    subject.setValue(null);
                }
            }
        };
    }

    public IContext getContext() {
        return task.getContext();
    }

    public int getClientId() {
        return 0;
    }

    public void setDb2AdvancedTableRestorePanel(DB2AdvancedTableRestorePanel panel){
        db2AdvancedTableRestorePanel = panel;
    }

    /**
     * Always false outside table view, because tablePanel is created only there.
     */
    public boolean isAuxiliaryDBSelected(){
        if (tablePanel != null){
            return tablePanel.getAuxillryCb().isSelected();
        } else {
            return false;
        }
    }

    /**
     * With isAlt true, reselects the source client and instance by display name, sets the database
     * name to the backup set name and clears the target path. The loops do not stop at a match, so
     * the last entry with a matching name wins. With isAlt false it does nothing.
     */
    public void resetDestination(boolean isAlt){
        if (isAlt){
            for (int i = 0; i < destClientModel.getSize(); i++){
                if (destClientModel.getElementAt(i).toString().equals(task.getSourceAppId().getClientName())){
                    destClientCombo.setSelectedItem(destClientModel.getElementAt(i));
                }
            }
            for (int i = 0; i < destInstanceModel.getSize(); i++) {
                if (destInstanceModel.getElementAt(i).toString().equals(task.getSourceAppId().getInstanceName())) {
                    destInstanceCombo.setSelectedItem(destInstanceModel.getElementAt(i));
                }
            }
            dbNameTf.setText(task.getSourceAppId().getBackupsetName());
            targetPathTf.setText(new String());
        }
    }

}
