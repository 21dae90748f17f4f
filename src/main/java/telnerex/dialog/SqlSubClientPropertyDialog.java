/*
 * Shows and edits the properties of one SQL subclient, or collects them for a new one, on tabs for
 * general details, file contents, pre/post commands, data and log storage policies, activity
 * control and encryption. The constructors fill the widgets from the node in init, build the tabs
 * in initDialog, then apply the edit state. OK runs makeMin to validate, sendChange to send an
 * update or create request through SQLGUIServer, and dispose to cancel the node's lock. Editing
 * contents fetches the database files on a pool thread and waits; update parses the server
 * response and wakes the wait through releaseLock.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.EncryptionPanel;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlContentBrowseFileGroupNode;
import telnerex.ida.sql.SqlContentBrowseFileNode;
import telnerex.ida.sql.SqlContentItem;
import telnerex.ida.sql.SqlContentRootNode;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Acts as its own browse callback (setSrcPath receives the chosen path), pipeline callback
 * (setPipelineVector collects settings from PipelineConfigDialog) and server observer (update
 * receives the GUI server messages for the content request).
 */
public class SqlSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener,
        ObserverEx {
    /**
     * The node being edited; its getters supply every initial value, and its lock is cancelled in
     * dispose.
     */
    SqlSubClientNode subClientNode = null;
    /**
     * The subclient's parent, cast to a backup set node; isSystemDatabase on it decides, with
     * isDefault and isLogStoragePolicyAllowed, whether the log storage policy widgets exist.
     */
    SqlBackupSetNode backupSetNode = null;
    /**
     * Data path items as loaded from the node, or a blank set when the node has none; it is never
     * edited and serves as the base for the diff in sendChange.
     */
    private AppToDataPathItems appToDataPathItemsFromServer;
    /**
     * Diff between the local and server copies, computed in sendChange just before the request is
     * built; getSubClientPropertiesFlags reads it while the request arguments are evaluated, so it
     * is set by then.
     */
    private AppToDataPathItems appToDataPathItemsToServer;
    /**
     * Working copy that both DataPathsDialog instances edit; it starts as a clone of the server
     * copy so that unchanged paths give an empty diff.
     */
    private AppToDataPathItems appToDataPathItemsLocal;
    /**
     * Stream counts loaded in init from the node, then replaced by the accepted or entered values;
     * -1 only until init runs.
     */
    int dbBkStreams = -1;
    int logBkStreams = -1;
    protected NewStorageDevicePanel newspPanel = null;
    /**
     * Upper bound for the database stream field, taken from the number of streams of the selected
     * data storage policy; it stays 1 when that policy cannot be read.
     */
    int maxStreams = 1;
    /**
     * Index of the data storage policy last accepted, so that updateStreams can put the combo back
     * when the user declines a policy with fewer streams.
     */
    int oldIndex;
    // Data Content Tab
    JPanel contentPanel = null;
    JPanel filterPanel = null;
    /**
     * Row data backing contentTableModel, one Vector per table row; it changes only through the
     * model.
     */
    Vector contentList = new Vector();
    /**
     * SqlContentItem objects chosen for this subclient, kept in step with the table rows and sent
     * to the server by sendChange.
     */
    Vector contents = new Vector();
    /**
     * Column headers shared by the content and filter table models.
     */
    Vector col = new Vector();
    NTableModel contentTableModel = null;
    NTable contentTable = null;
    JButton configButton = new JButton(StringBank.EDIT.getI18n());
    JButton dataspDataPathButton = new JButton(StringBank.SHOWDATAPATH.getI18n());
    JButton logspDataPathButton = new JButton(StringBank.SHOWDATAPATH.getI18n());
    // Filter Tab
    Vector filterList = new Vector();
    NTableModel filterTableModel = null;
    NTable filterTable = null;
    JButton filterButton = new JButton(StringBank.EDIT.getI18n());
    /**
     * Set only by the create constructor; updateStreams uses it to reset an empty stream field to
     * 1 instead of giving up.
     */
    boolean newSubclient = false;
    /**
     * Last value passed to setEditable.
     */
    boolean isEditable = true;
    PrePostUserPanel impersonationPanel = null;
    boolean isVss = false;
    SubclientActivityControlPanel m_activityControllPanel = null;
    EncryptionPanel m_encryptionPanel = null;
    JCheckBox runPostScan = new JCheckBox(DialogStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
    JCheckBox runPostBackup = new JCheckBox(DialogStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    private boolean m_isEncryptionPanelAdded = false;

    /**
     * Edit constructor. init must run before initDialog because initDialog reads the combo
     * selection that init makes, and setEditable must run after initDialog because the stream
     * fields are only created there and are null before.
     */
    public SqlSubClientPropertyDialog(SqlSubClientNode sqlSubClientNode, boolean editable) {
        super(sqlSubClientNode.getContext());
        subClientNode = sqlSubClientNode;
        isVss = subClientNode.isVssOptionSelected();
        backupSetNode = (SqlBackupSetNode) subClientNode.getParent();
        // Fills labels, command fields and both policy combos from the node and loads the stored
        // stream counts.
        init(editable);
        setTitle(this.subClientNode.toString() + " "
                + StringBank.PROPERTIES.getI18n() + "");
        // Builds all tabs; it may set goToStoragePolicy when the selected storage policy cannot be
        // read.
        initDialog();
        setEditable(editable);
        // Rows are added only after initDialog, which creates contentTableModel. The second column
        // is an IdNameItem whose id is 1 when the whole file group is selected and 0 otherwise,
        // shown by the renderer registered for IdNameItem.
        if (subClientNode.getContents() != null) {
            contents.addAll(subClientNode.getContents());
            for (int i = 0; i < contents.size(); i++) {
                SqlContentItem item = (SqlContentItem) contents.elementAt(i);
                Vector v = new Vector(4);
                v.addElement(item.fileGroupName);
                v.addElement(new IdNameItem(item.fileGroupSelected ? 1 : 0, item.logicalFileName));
                v.addElement(item.physicalFilePath);
                contentTableModel.addRowNFresh(v);
            }
        }

        // When initDialog could not read the stream count of the selected data or log policy, the
        // user is told to pick a policy and the Storage Device tab is opened.
        if (goToStoragePolicy) {
            Utilities.showInfoMessage(
                    DialogStringBank.dialog_SqlSubClientPropertyDialog_key1.getI18n(),
                    StringBank.SELECT_STORAGE_POLICY_1.getI18n());
            goToTab(StringBank.STORAGE_DEVICE.getI18n());
        }
    }// end SqlSubClientPropertyDialog constructor

    /**
     * Constructor when a new subclient is to be created
     */
    public SqlSubClientPropertyDialog(SqlSubClientNode sqlSubClientNode) {
        // Create constructor: no content rows are loaded, the edit state is always on and the
        // storage policy prompt is not shown.
        super(sqlSubClientNode.getContext());
        subClientNode = sqlSubClientNode;
        backupSetNode = (SqlBackupSetNode) subClientNode.getParent();
        isVss = subClientNode.isVssOptionSelected();
        // Must be set before init and initDialog so the later stream handling sees a new
        // subclient.
        newSubclient = true;
        init(true);
        setTitle(DialogStringBank.New_Subclient_Properties.getI18n());
        initDialog();
        setEditable(true);
    }// end SqlSubClientPropertyDialog constructor
    /**
     * Declared after the constructors, but field initializers run before the constructor bodies,
     * so it is false before initDialog can set it.
     */
    boolean goToStoragePolicy = false;

    // Builds all tabs of the dialog.
    public void initDialog() {
        // Routes the events of the browse buttons, policy combos, stream field, Advanced button
        // and data path buttons to outActionPerformed.
        ActionListener outListener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                outActionPerformed(actionEvent);
            }
        };
        // JPanel1
        JPanel1.setLayout(new GridBagLayout());
        // gridC1 places the caption on the left; gridC2 takes the rest of the row for the value,
        // so each caption/value pair forms one row.
        GridBagConstraints gridC1 = new GridBagConstraints();
        gridC1.anchor = GridBagConstraints.NORTHWEST;
        gridC1.insets = new Insets(12, 15, 6, 10);
        GridBagConstraints gridC2 = new GridBagConstraints();
        gridC2.gridwidth = GridBagConstraints.REMAINDER;
        gridC2.weightx = 1;
        gridC2.anchor = GridBagConstraints.NORTHWEST;
        gridC2.insets = new Insets(12, 5, 6, 20);
        // client
        JLabel6.setText(StringBank.CLIENT_COMPUTER.getI18n());
        JPanel1.add(JLabel6, gridC1);
        JPanel1.add(JLabel12, gridC2);
        // The billing department row appears only when RuntimeContext allows billing to be shown.
        if (RuntimeContext.showBilling()) {
            JPanel1.add(new JSLabel(DialogStringBank.Billing_Department
                    .getI18n()), gridC1);
            JPanel1.add(new JSLabel(subClientNode.getDepartmentString()),
                    gridC2);
        }
        // agent
        JLabel44.setText(StringBank.IDATAAGENT2.getI18n());
        JPanel1.add(JLabel44, gridC1);
        JPanel1.add(JLabel45, gridC2);
        // instance
        JLabel2.setText(StringBank.INSTANCE_NAME_1.getI18n());
        JPanel1.add(JLabel2, gridC1);
        JPanel1.add(JLabel3, gridC2);
        // database
        JLabel4.setText(StringBank.DATABASE_NAME_1.getI18n());
        JPanel1.add(JLabel4, gridC1);
        JPanel1.add(JLabel5, gridC2);
        // subclient type, file or file group
        if (!subClientNode.isDefault())
            subClientTypeValueLabel
                    .setText(DialogStringBank.File_or_File_Group.getI18n());
        // The value label starts with the database text from its initializer, so a default
        // subclient shows that and any other subclient shows the file or file group text.
        JPanel1.add(subClientTypeLabel, gridC1);
        JPanel1.add(subClientTypeValueLabel, gridC2);
        // Name
        JLabel74.setText(StringBank.SUBCLIENT_NAME_COLON_1.getI18n());
        JPanel1.add(JLabel74, gridC1);

        JPanel1.add(subclientNameTextField, gridC2);

        // A default subclient gets an extra note row, with an empty label filling the value
        // column.
        if (subClientNode.isDefault()) {
            JPanel1.add(new JSLabel(
                    DialogStringBank.msg_default_subclient_.getI18n()), gridC1);
            JPanel1.add(new JSLabel(""), gridC2);
        }
        subclientNameTextField.setPreferredSize(new Dimension(156, 24));

        // A last empty panel with weight in both directions takes the spare space so the rows stay
        // at the top left.
        gridC1 = new GridBagConstraints();
        gridC1.weightx = 1.0;
        gridC1.weighty = 1.0;
        gridC1.anchor = GridBagConstraints.NORTHWEST;
        gridC1.fill = GridBagConstraints.BOTH;
        gridC1.insets = new Insets(0, 0, 0, 0);
        JPanel1.add(new JPanel(), gridC1);

        //
        // PreBackup / PostBackup Tab
        //
        JPanel preNPostPanel = new JPanel();
        preNPostPanel.setLayout(new GridBagLayout());

        JSLabel preLabel = new JSLabel(StringBank.PREBACKUP_PROCESS_1.getI18n());
        JSLabel postLabel = new JSLabel(
                StringBank.POSTBACKUP_PROCESS_1.getI18n());

        // The impersonation panel starts from the node's run-as user; its user and password go
        // into the request, and validatePrePost requires a user once any pre or post command is
        // set.
        impersonationPanel = new PrePostUserPanel(getContext(), subClientNode
                .getUserNameItem(), 150, 2);

        preTf.setPreferredSize(new Dimension(180, 24));
        preBt.setMnemonic('B');
        preBt.addActionListener(outListener);

        // c1 gives the caption a full row, c2 the text field with horizontal weight, and c3 ends
        // the row with the browse button.
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.anchor = GridBagConstraints.NORTHWEST;
        c1.insets = new Insets(12, 15, 2, 10);
        GridBagConstraints c2 = new GridBagConstraints();
        c2.weightx = 1.0;
        c2.anchor = GridBagConstraints.NORTHWEST;
        c2.insets = new Insets(2, 30, 6, 10);
        GridBagConstraints c3 = new GridBagConstraints();
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.anchor = GridBagConstraints.NORTHWEST;
        c3.insets = new Insets(2, 5, 6, 20);
        preNPostPanel.add(preLabel, c1);
        preNPostPanel.add(preTf, c2);
        preNPostPanel.add(preBt, c3);

        postTf.setPreferredSize(new Dimension(180, 24));
        postBt.setMnemonic('R');
        postBt.addActionListener(outListener);

        c1.insets = new Insets(6, 15, 2, 10);
        preNPostPanel.add(postLabel, c1);
        preNPostPanel.add(postTf, c2);
        preNPostPanel.add(postBt, c3);

        runPostBackup.setMnemonic('T');
        preNPostPanel.add(runPostBackup, c1);

        c2.insets = new Insets(6, 15, 6, 10);
        c3.insets = new Insets(6, 5, 6, 20);
        JSLabel runAsLabel = impersonationPanel.getRunAsLabel();
        JSLabel impersonationLabel = impersonationPanel
                .getImpersonationModeLabel();
        JButton changeUserButton = impersonationPanel.getChangeUserButton();
        Box imperBox = new Box(BoxLayout.X_AXIS);
        imperBox.add(runAsLabel);
        imperBox.add(impersonationLabel);
        preNPostPanel.add(imperBox, c2);
        preNPostPanel.add(changeUserButton, c3);

        c1.weighty = 1.0;
        c1.fill = GridBagConstraints.BOTH;
        preNPostPanel.add(new JPanel(), c1);
        //

        //
        // Storage Policy Tab
        //
        if ((appToDataPathItemsFromServer = subClientNode
                .getAppToDataPathItemsFromServer()) != null) {
            // The local copy is a clone so edits in DataPathsDialog do not touch the server copy;
            // with no items from the node both start blank, which makes the later diff empty
            // unless paths are edited.
            appToDataPathItemsLocal = (AppToDataPathItems) appToDataPathItemsFromServer
                    .clone();
        } else {
            appToDataPathItemsFromServer = new AppToDataPathItems();// blank
            appToDataPathItemsLocal = new AppToDataPathItems();
        }
        // The storage panel is given the compression, network agent, throttle and buffer settings
        // of the node, and sendChange reads them back from it.
        newspPanel = new NewStorageDevicePanel(this);
        newspPanel.setClientIdNameItem(subClientNode.getClient());
        newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
        newspPanel.setSoftwareCompression(subClientNode
                .getCompressionWhere());
        newspPanel.setNetworkAgent(subClientNode.getNetworkAgents());
        newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());
        newspPanel.setBufferSize(subClientNode.getBufferSize());

        JPanel dataspPanel = new JPanel();
        dataspPanel.setLayout(new GridBagLayout());
        dataspPanel.setBorder(new TitledBorder(
                DialogStringBank.Database_Storage_Policy.getI18n()));
        JSLabel bkStreamLabel = new JSLabel(
                DialogStringBank.Number_of_Database_Backup_Streams7.getI18n());
        JSLabel rstStreamLabel = null;
        rstStreamLabel = new JSLabel(
                DialogStringBank.Maximum_Number_of_Restore_Streams7.getI18n());
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.weightx = 1;
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.insets = new Insets(12, 15, 6, 20);
        Box tmpBox = new Box(BoxLayout.X_AXIS);
        tmpBox.add(archCombo);
        tmpBox.add(Box.createHorizontalStrut(10));
        archCombo.setPreferredSize(new Dimension(170, 24));
        tmpBox.add(dataspDataPathButton);
        dataspPanel.add(tmpBox, gbc1);
        Box bkStrBox = new Box(BoxLayout.X_AXIS);
        bkStrBox.add(bkStreamLabel);
        bkStrBox.add(Box.createHorizontalStrut(10));
        // Remembers the policy that init selected as the one to go back to.
        oldIndex = archCombo.getSelectedIndex();
        // init selects null when the node's policy is not among the standard devices, so the cast
        // or getNoOfStreams fails here; the catch leaves maxStreams at 1 and sets
        // goToStoragePolicy for the edit constructor.
        try {
        	maxStreams = ((DeviceNode) archCombo.getSelectedItem()).getNoOfStreams();
        }catch (Exception npe){
        	goToStoragePolicy = true;
        }
        // The document limits input to 1 through maxStreams. The initial text comes from the count
        // that init loaded, and a stored count above the limit is lowered: a node with 4 streams
        // on a policy allowing 2 shows 2.
        dbBkStreamsTextField = new JNumericTextField(Integer
                .toString(dbBkStreams), new NumericDocument(1L, maxStreams));
        dbBkStreams = subClientNode.getBackupStreams();
        if (dbBkStreams > 0) {
            dbBkStreamsTextField.setInt(Math.min(dbBkStreams, maxStreams));
        }
        // With the VSS option selected the database stream count is shown but cannot be changed.
        if( isVss ) {
            bkStreamLabel.setEnabled(false);
            dbBkStreamsTextField.setEnabled(false);
        }
        bkStrBox.add(dbBkStreamsTextField);
        dbBkStreamsTextField.setPreferredSize(new Dimension(48, 24));
        gbc1.insets = new Insets(6, 15, 6, 20);
        dataspPanel.add(bkStrBox, gbc1);
        archCombo.addActionListener(outListener);

        advBt.setBounds(260, 144, 90, 24);
        if (((subClientNode.isDefault() && !backupSetNode
                .isSystemDatabase()) || subClientNode
                .isLogStoragePolicyAllowed())
                && !isVss) {
            advBt.setBounds(260, 248, 90, 24);
        }
        advBt.addActionListener(outListener);
        advBt.setMnemonic('A');

        int bkStrIndex = -120;
        dbBkStreamsTextField.addActionListener(outListener);
        dataspDataPathButton.addActionListener(outListener);
        logspDataPathButton.addActionListener(outListener);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.anchor = GridBagConstraints.WEST;
        gbc2.insets = new Insets(6, 15, 2, 10);

        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.weightx = 1;
        gbc3.anchor = GridBagConstraints.WEST;
        gbc3.insets = new Insets(6, 5, 2, 20);
        gbc3.weighty = 1;
        gbc3.fill = GridBagConstraints.BOTH;
        dataspPanel.add(new JPanel(), gbc3);

        JPanel logspPanel = new JPanel();
        logspPanel.setLayout(new GridBagLayout());
        logspPanel.setBorder(new TitledBorder(
                DialogStringBank.Transaction_Log_Storage_Policy.getI18n()));
        JSLabel logBkStrLabel = null;
        logBkStrLabel = new JSLabel(
                DialogStringBank.Number_of_Transaction_Log_Backup_Streams7
                        .getI18n());

        // The log policy widgets exist only for a default subclient outside a system database, or
        // when the node allows a log storage policy; every later use of logBkStreamsTextField
        // checks this same condition, since the field stays null otherwise.
        if ((subClientNode.isDefault() && !backupSetNode
                .isSystemDatabase())
                || subClientNode.isLogStoragePolicyAllowed()) {
            // Falls back to 1 and flags goToStoragePolicy when the selected log policy cannot be
            // read, as for the data policy.
            int logBkStreamsMax = 1;
            try {
            	logBkStreamsMax = ((DeviceNode) logArchComboBox.getSelectedItem()).getNoOfStreams();
            }catch(Exception npe)
            {
            	goToStoragePolicy = true;
            }
            logBkStreamsTextField = new JNumericTextField(Integer
                    .toString(logBkStreams), new NumericDocument(1L,
                    logBkStreamsMax));
            // The log stream field starts disabled and is enabled only when the node already has a
            // positive log stream count, which is then lowered to the policy's limit if needed.
            logBkStrLabel.setEnabled(false);
            logBkStreamsTextField.setEnabled(false);
            logBkStreams = subClientNode.getLogBackupStreams();

            if (logBkStreams > 0) {
                logBkStreamsTextField.setInt(Math.min(logBkStreams,
                        logBkStreamsMax));
                logBkStreamsTextField.setEnabled(true);
                logBkStrLabel.setEnabled(true);
            }
        }

        if ((subClientNode.isDefault() && !backupSetNode
                .isSystemDatabase())
                || subClientNode.isLogStoragePolicyAllowed()) {
            // The log combo and its data path button are wired up only when the log panel is
            // built; otherwise the data stream label takes the general backup streams text.
            logArchComboBox.addActionListener(outListener);
            logArchComboBox.setPreferredSize(new Dimension(170, 24));

            Box logarchbox = new Box(BoxLayout.X_AXIS);
            logarchbox.add(logArchComboBox);
            logarchbox.add(Box.createHorizontalStrut(10));
            logarchbox.add(logspDataPathButton);

            Box logbkStrBox = new Box(BoxLayout.X_AXIS);
            logbkStrBox.add(logBkStrLabel);
            logbkStrBox.add(Box.createHorizontalStrut(10));
            logbkStrBox.add(logBkStreamsTextField);
            GridBagConstraints c = new GridBagConstraints();
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.weightx = 1;
            c.fill = GridBagConstraints.BOTH;
            c.insets = new Insets(12, 15, 6, 20);
            logspPanel.add(logarchbox, c);
            c.insets = new Insets(6, 15, 6, 20);
            logspPanel.add(logbkStrBox, c);
            c.weighty = 1;
            logspPanel.add(new JPanel(), c);
        } else {
            bkStreamLabel.setText(StringBank.NUMBER_OF_BACKUP_STREAMS_1.getI18n());
        }

        newspPanel.setPanelList(StringBank.DATA_STORAGE_POLICY_1, dataspPanel, 0);
        // Sub-panel positions inside the storage panel: the data policy at 0, the log policy at 1
        // when present, and the software compression panel after them at 1 or 2.
        int softwareCompPanel = 1;
        if ((subClientNode.isDefault() && !backupSetNode
                .isSystemDatabase())
                || subClientNode.isLogStoragePolicyAllowed()) {
            newspPanel.setPanelList(StringBank.LOG_STORAGE_POLICY, logspPanel,
                    1);
            softwareCompPanel = 2;
        }
        newspPanel.setSoftwareCompression(subClientNode.getCompressionWhere());
        newspPanel.setNetworkAgent(subClientNode.getNetworkAgents());
        newspPanel.setSoftwareCompressionPanelIndex(softwareCompPanel);
        newspPanel.addPanelsToTab();

        // When a log policy is allowed the log combo stays disabled; updateStreams keeps it on the
        // same index as the data combo instead.
        if (subClientNode.isLogStoragePolicyAllowed()) {
            logArchComboBox.setEnabled(false);
        }

        //
        // Content Tab
        //
        col.addElement(DialogStringBank.File_Group.getI18n());
        col.addElement(DialogStringBank.Logical_File.getI18n());
        col.addElement(DialogStringBank.Physical_File.getI18n());

        // The model shares the col headers and uses contentList as its row store.
        contentTableModel = new NTableModel(col, contentList);
        contentTable = new NTable(contentTableModel);
        // The same custom renderer draws Boolean cells and the IdNameItem cells of the logical
        // file column.
        contentTable.getTable().setDefaultRenderer(Boolean.class,
                new SqlContentCellRenderer2());
        contentTable.getTable().setDefaultRenderer(IdNameItem.class,
                new SqlContentCellRenderer2());

        GridBagConstraints contentC = new GridBagConstraints();
        contentPanel = new JPanel();
        contentPanel.setLayout(new GridBagLayout());
        contentPanel.add(new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_COLON.getI18n()), Utilities
                .getConstraints(contentC, -1, -1, GridBagConstraints.REMAINDER, 1,
                        1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(20, 15, 0, 10)));

        // With auto-resize off, the widths from setTableColSizes are kept and the table scrolls
        // sideways instead.
        contentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        contentTable.setPreferredSize(new Dimension(400, 150));
        contentPanel.add(contentTable, Utilities.getConstraints(contentC, -1, -1,
                GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(10, 15, 0, 10)));

        JPanel contentEditPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,
                5, 0));
        contentEditPanel.add(configButton);
        contentPanel.add(contentEditPanel, Utilities.getConstraints(contentC, -1, -1,
                GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0)));

        // The Edit button goes to this class's actionPerformed, not to outListener, which opens
        // the content selection.
        configButton.addActionListener(this);
        // filler
        GridBagConstraints fillerC = new GridBagConstraints();
        fillerC.gridwidth = GridBagConstraints.REMAINDER;
        fillerC.weightx = 1;
        fillerC.weighty = 1;
        fillerC.fill = GridBagConstraints.BOTH;
        fillerC.insets = new Insets(3, 3, 3, 3);
        contentPanel.add(new JPanel(), fillerC);
        //

        //
        // Filter Tab
        //
        filterTableModel = new NTableModel(col, filterList);
        // The filter table reuses the content column headers; filterPanel is built but never added
        // as a tab.
        filterTable = new NTable(filterTableModel);

        filterPanel = new JPanel();
        filterPanel.setLayout(new GridBagLayout());
        filterPanel.add(new JSLabel(DialogStringBank.Exclude_these_files7.getI18n()), Utilities
                .getConstraints(contentC, -1, -1, GridBagConstraints.REMAINDER, 1,
                        1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(20, 15, 0, 10)));

        filterTable.setPreferredSize(new Dimension(1000, 1000));
        filterPanel.add(filterTable, Utilities.getConstraints(contentC, -1, -1,
                GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(10, 15, 0, 10)));

        JPanel filterEditPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,
                5, 0));
        filterButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        filterEditPanel.add(filterButton);
        filterPanel.add(filterEditPanel, Utilities.getConstraints(contentC, -1, -1,
                GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 0)));

        //

        setTableColSizes();

        // add tabs
        super.addPanel(StringBank.GENERAL.getI18n(), JPanel1);
        // The table column widths are set once both tables exist. Tabs are added in this order:
        // General, Content (non-default subclients only), Pre/Post, Storage Device, Activity
        // Control, and Encryption when licensed; the help IDs below follow the same positions.
        if (!subClientNode.isDefault())
            super.addPanel(StringBank.CONTENT.getI18n(), contentPanel);
        super.addPanel(StringBank.PRE_POST_PROCESS.getI18n(), preNPostPanel);
        super.addPanel(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);
        newspPanel.setPreferredSize(new Dimension(400, 350));

        m_activityControllPanel = new SubclientActivityControlPanel(
                CvEntity.getAppIdItem(subClientNode), subClientNode
                        .getActivityControll());
        // Both panels are built every time, because sendChange reads the activity control and the
        // chosen encryption even when the Encryption tab is not shown.
        m_encryptionPanel = new EncryptionPanel(
                CvEntity.getAppIdItem(subClientNode), subClientNode
                        .getEncryptionType());
        super.addPanel(StringBank.ACTIVITY_CONTROL.getI18n(), m_activityControllPanel);
        // The Encryption tab is added only with an encryption license. The flag records this for
        // the help ID mapping, and the tab is disabled when encryption is not enabled for this
        // client.
        if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
            super.addPanel(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
            setEncryptionPanelAdded(true);

            // If encryption is not enabled for this client, then don't enable
            // encryption options
            if (!ClientsNode.instance(getContext())
                    .isEncryptionEnabledForClientWithID(
                            subClientNode.getClient().getId())) {
                int encptnIndx = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(encptnIndx, false);
            }
        }
        // count follows the tab index; the Storage Device tab is at 3 when the Content tab exists
        // and at 2 for a default subclient.
        int count = 0;
        int storageDeviceTabIndex = 3;
        addIDForTab(count++,
                "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        if (!subClientNode.isDefault()) {

            addIDForTab(
                    count++,
                    "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
            addIDForTab(
                    count++,
                    "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SubClientProperty(Pre/Post)");
            storageDeviceTabIndex = 3;
            addIDForTab(
                    storageDeviceTabIndex,
                    "english-en-us-sql-nt-NO_TOCHEADINGS.txt-UsrSubClientProperty(Storage)");
            count++;
        } else {
            addIDForTab(count++,
                    "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SubClientProperty(Pre/Post)");
            storageDeviceTabIndex = 2;
            addIDForTab(
                    storageDeviceTabIndex,
                    "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
            count++;
        }
        addIDForTab(count++,
                "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
        if (isEncryptionPanelAdded()) {
            addIDForTab(count++,
                    "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
        }
        // Copied into a final local so the change listener can use the storage tab index.
        final int index = storageDeviceTabIndex;
        createHelpBroker(Utilities.SQLHELPMODULE);
        enableHelpKey(0);
        final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
        // Points the Storage Device help ID at the inner storage tab that is selected. With two
        // inner tabs (no log policy panel), index 1 is the pipeline help; with three, index 1 is
        // the log storage help and 2 the pipeline help; any other index uses the storage help.
        storPolTP.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent arg0) {
                String extName = Utilities
                        .getHelpModuleExtension(subClientNode.getAppType().getId());
                int hbIdx = index;
                int selTabIdx = storPolTP.getSelectedIndex();
                if (storPolTP.getTabCount() == 2) {
                    switch (selTabIdx) {
                    case 0:
                        addIDForTab(
                                hbIdx,
                                "english-en-us-"
                                        + extName
                                        + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                        break;
                    case 1:
                        addIDForTab(
                                hbIdx,
                                "english-en-us-"
                                        + extName
                                        + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                        break;
                    default:
                        addIDForTab(
                                hbIdx,
                                "english-en-us-"
                                        + extName
                                        + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                        break;
                    }
                } else {
                    switch (selTabIdx) {
                    case 0:
                        addIDForTab(
                                hbIdx,
                                "english-en-us-"
                                        + extName
                                        + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                        break;
                    case 1:
                        addIDForTab(
                                hbIdx,
                                "english-en-us-"
                                        + extName
                                        + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage_Log)");
                        break;
                    case 2:
                        addIDForTab(
                                hbIdx,
                                "english-en-us-"
                                        + extName
                                        + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                        break;
                    default:
                        addIDForTab(
                                hbIdx,
                                "english-en-us-"
                                        + extName
                                        + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                        break;
                    }

                }
            }
        });
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }// end initDialog

    public NewStorageDevicePanel getStoragePanel() {
        return newspPanel;
    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean addedToPanel) {
        this.m_isEncryptionPanelAdded = addedToPanel;
    }

    /**
     * Builds the subclient property flags: bit 0x4000 is set when the post-backup check box is
     * ticked and cleared otherwise, so a ticked box gives 0x4000 (16384) and an unticked one 0,
     * before the data path diff may change the value.
     */
    protected long getSubClientPropertiesFlags() {
        long spFlag = 0;
        if (runPostBackup.isSelected()) {
            spFlag |= 0x4000L;
        } else
            spFlag = (spFlag | 0x4000L) ^ 0x4000L;
        // The diff exists only once sendChange has run, which it has whenever this is called as
        // part of the request arguments.
        if (appToDataPathItemsToServer != null) {
            spFlag = appToDataPathItemsToServer.updatePropertiesFlag(spFlag);
        }
        return spFlag;
    }

    /**
     * Dispatches on the event source; a source that matches no branch is ignored.
     */
    public void outActionPerformed(ActionEvent actionEvent) {
        Object source = actionEvent.getSource();
        if (source == preBt) {
            preBackupBrowseAction();
        } else if (source == postBt) {
            postBackupBrowseAction();
        } else if (source == archCombo) {
            comBoAction();
        } else if (source == dbBkStreamsTextField) {
            updateLogBkStreams();
        } else if (source == advBt) {
            advancedAction();
        } else if (source == logAdvancedButton) {
            logAdvancedAction();
        } else if (source == logArchComboBox) {
            logArchComboAction();
        } else if (source == dataspDataPathButton) {
            // A missing data policy selection gives an error, and a selection that is not a
            // DeviceNode is ignored. The dialog edits appToDataPathItemsLocal against the server
            // copy for the chosen policy, and the log button below differs only in its combo and
            // final argument.
            Object selItem = archCombo.getSelectedItem();
            if (selItem == null) {
                Utilities
                        .showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
                return;
            }
            if (selItem instanceof DeviceNode) {
                IdNameItem storagePolicy = ((DeviceNode) selItem)
                        .getIdNameItem();
                DataPathsDialog dataSPPathDataPathDialog = new DataPathsDialog(
                        storagePolicy, newspPanel.getAppId(), subClientNode
                                .getCompressionWhere(),
                        appToDataPathItemsFromServer,
                        appToDataPathItemsLocal,
                        1);
                dataSPPathDataPathDialog.setVisible(true);
            }
        } else if (source == logspDataPathButton) {
            Object selItem = logArchComboBox.getSelectedItem();
            if (selItem == null) {
                Utilities
                        .showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
                return;
            }
            if (selItem instanceof DeviceNode) {
                IdNameItem storagePolicy = ((DeviceNode) selItem)
                        .getIdNameItem();
                DataPathsDialog dataSPPathDataPathDialog = new DataPathsDialog(
                        storagePolicy, newspPanel.getAppId(), subClientNode
                                .getCompressionWhere(),
                        appToDataPathItemsFromServer,
                        appToDataPathItemsLocal,
                        4);
                dataSPPathDataPathDialog.setVisible(true);
            }
        }// end if
    }// end outActionPerformed

    /**
     * Runs the stream check first, which may put the combo back, and only then shows warnings. A
     * subclient whose id is 0 or less always gets the key37 warning.
     */
    public void comBoAction() {
        updateStreams();
        if (this.subClientNode.getId() <= 0) {
            Utilities
                    .showMessage(
                            this,
                            DialogStringBank.dialog_SqlSubClientPropertyDialog_key37
                                    .getI18n(),
                            StringBank.WARNING.getI18n(),
                            JOptionPane.WARNING_MESSAGE);
        }
        // When policy change pop-ups are on, the selected name differs from the stored policy and
        // the subclient exists, a non-empty warning from Utilities leads to the fixed key38
        // message, not to the returned text.
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
            if (!archCombo.getSelectedItem().toString().equals(
                    subClientNode.getArch().getName())) {
                if (this.subClientNode.getId() > 0 && Utilities
                                .getChangingStoragePolicyWarning(
                                                CvEntity
                                                                .getAppIdItem(subClientNode),
                                                newspPanel
                                                                .geClientIdNameItem(),
                                                (DeviceNode) archCombo
                                                                .getSelectedItem()).length() > 0) {
                    Utilities
                            .showMessage(
                                    this,
                                    DialogStringBank.dialog_SqlSubClientPropertyDialog_key38
                                            .getI18n(),
                                    StringBank.WARNING.getI18n(),
                                    JOptionPane.WARNING_MESSAGE);
                }

            }
        }

    }

    /**
     * Unlike the data combo, the returned warning text itself is shown, and the stream limits are
     * then recomputed.
     */
    public void logArchComboAction() {

        String warningMessage = "";
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
            warningMessage = Utilities
                    .getChangingStoragePolicyWarning(
                            CvEntity.getAppIdItem(subClientNode),
                            newspPanel.geClientIdNameItem(),
                            (DeviceNode) logArchComboBox.getSelectedItem(),
                            true);
            if (warningMessage.length() > 0) {
                Utilities.showMessage(this, warningMessage, StringBank.WARNING
                        .getI18n(), JOptionPane.WARNING_MESSAGE);
            }
        }
        updateLogBkStreams();
    }

    /**
     * Lowers the database stream field to maxStreams, then, when log widgets exist, sets the log
     * field's limit to the selected log policy's stream count and lowers its value to fit: a log
     * field of 5 on a policy allowing 3 becomes 3.
     */
    public void updateLogBkStreams() {

        if (dbBkStreamsTextField.getInt() > maxStreams)
            dbBkStreamsTextField.setInt(maxStreams);

        int temp = dbBkStreamsTextField.getInt();
        if ((subClientNode.isDefault() && !backupSetNode
                .isSystemDatabase())
                || subClientNode.isLogStoragePolicyAllowed()) {
            // The log combo must have a DeviceNode selected here; a null selection fails on the
            // call.
            int logMaxStreams = ((DeviceNode) logArchComboBox.getSelectedItem())
                    .getNoOfStreams();
            temp = Math.min(temp, logMaxStreams);
            logBkStreamsTextField.setMaxValue(logMaxStreams);
            if (logMaxStreams < logBkStreamsTextField.getInt()) {
                logBkStreamsTextField.setInt(logMaxStreams);
            }
        }
    }// end updateLogBkStreams

    /**
     * Reconciles the database stream count with the policy just selected in archCombo. temp is
     * that policy's stream count; a current count within it is accepted, and a larger one asks the
     * user whether to keep the new policy.
     */
    public void updateStreams() {

        int temp = ((DeviceNode) archCombo.getSelectedItem())
                .getNoOfStreams();

        int dbBkTemp = 0;
        int logBkTemp = 0;
        // When the field cannot be read as a number: a new subclient takes the new policy's limit
        // and a count of 1, and an existing one only logs the trace and changes nothing.
        try {
            dbBkTemp = dbBkStreamsTextField.getInt();
        } catch (NumberFormatException ne) {
            if (newSubclient) {
                maxStreams = temp;
                dbBkStreams = dbBkTemp;
                oldIndex = archCombo.getSelectedIndex();
                dbBkStreamsTextField.setMaxValue(maxStreams);
                dbBkStreamsTextField.setInt(1);
                // With a log policy allowed, the log combo is moved to the same index as the data
                // combo and the log limits are recomputed.
                if (subClientNode.isLogStoragePolicyAllowed()) {
                    logArchComboBox.setSelectedIndex(oldIndex);
                    updateLogBkStreams();
                }
                return;
            }

            ne.printStackTrace();
            return;
        }

        if ((subClientNode.isDefault() && !backupSetNode
                .isSystemDatabase())
                || subClientNode.isLogStoragePolicyAllowed()) {
            logBkTemp = logBkStreamsTextField.getInt();
        }

        // Accepted without a prompt: a field of 2 on a policy allowing 4 keeps 2 and raises
        // maxStreams to 4.
        if (dbBkTemp <= temp) {
            maxStreams = temp;
            dbBkStreams = dbBkTemp;
            oldIndex = archCombo.getSelectedIndex();
            dbBkStreamsTextField.setMaxValue(maxStreams);
            if (subClientNode.isLogStoragePolicyAllowed()) {
                logArchComboBox.setSelectedIndex(oldIndex);
                updateLogBkStreams();
            }
            return;
        } else {
            // The field holds more streams than the new policy allows; answering No puts the
            // previous policy back from oldIndex.
            if (Utilities
                    .showYesNoMessage(
                            DialogStringBank.dialog_SqlSubClientPropertyDialog_key22
                                    .getI18n(),
                            DialogStringBank.Number_of_Stream_confliction
                                    .getI18n()) == JOptionPane.NO_OPTION) { // NO
                archCombo.setSelectedIndex(oldIndex);
                return;
            } else { // YES
                // Yes keeps the new policy and sets the field to its limit: a field of 4 on a
                // policy allowing 2 becomes 2.
                maxStreams = temp;
                dbBkStreams = dbBkTemp;
                oldIndex = archCombo.getSelectedIndex();
                dbBkStreamsTextField.setMaxValue(maxStreams);
                dbBkStreamsTextField.setInt(temp);
                if (subClientNode.isLogStoragePolicyAllowed()) {
                    logArchComboBox.setSelectedIndex(oldIndex);
                    updateLogBkStreams();
                }
                return;
            }
        }
    }// end updateStreams

    /**
     * Opens the pipeline settings for the selected data policy after populating its node;
     * isArchChanged is true when the selection's name differs from the node's stored policy. The
     * dialog reports back through setPipelineVector.
     */
    private void advancedAction() {
        DeviceNode devNode = (DeviceNode) archCombo.getSelectedItem();
        devNode.populate();
        boolean isArchChanged = false;
        if (!subClientNode.getArch().getName()
                .equals(devNode.toString())) {
            isArchChanged = true;
        }
        PipelineConfigDialog p = new PipelineConfigDialog(devNode,
                subClientNode.toString(), subClientNode.getClient()
                        .getId(), subClientNode.getAppType().getId(),
                subClientNode.getInstance().getId(), subClientNode
                        .getBackupSet().getId(), subClientNode.getId(),
                isArchChanged, this);
        p.setVisible(true);

    }// end advancedAction

    /**
     * Same as advancedAction but for the log combo's policy; the change check also compares with
     * the node's stored data policy name.
     */
    private void logAdvancedAction() {
        DeviceNode devNode = (DeviceNode) logArchComboBox.getSelectedItem();
        devNode.populate();
        boolean isArchChanged = false;
        if (!subClientNode.getArch().getName()
                .equals(devNode.toString())) {
            isArchChanged = true;
        }
        PipelineConfigDialog p = new PipelineConfigDialog(devNode,
                subClientNode.toString(), subClientNode.getClient()
                        .getId(), subClientNode.getAppType().getId(),
                subClientNode.getInstance().getId(), subClientNode
                        .getBackupSet().getId(), subClientNode.getId(),
                isArchChanged, this);
        p.setVisible(true);

    }// end logAdvancedAction

    /**
     * setTo tells setSrcPath which field receives the chosen path. The client node is taken four
     * tree levels above the subclient, and the browse dialog returns the selection through this
     * dialog's setSrcPath.
     */
    private void postBackupBrowseAction() {
        setTo = TO_POST;
        ClientNode clientNode = (ClientNode) subClientNode.getParent()
                .getParent().getParent().getParent();
        String msg = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1
                .getI18n(), new Object[] { subClientNode.toString() });
        ClientBrowseDialog dlg = new ClientBrowseDialog(false, this,
                clientNode, 0, 1025,
                0, msg,
                false, 1);
        dlg.setVisible(true);
    }// end postBackupBrowseAction

    /**
     * Same as postBackupBrowseAction but fills the pre-backup field.
     */
    private void preBackupBrowseAction() {
        setTo = TO_PRE;
        ClientNode clientNode = (ClientNode) subClientNode.getParent()
                .getParent().getParent().getParent();
        String msg = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1
                .getI18n(), new Object[] { subClientNode.toString() });
        ClientBrowseDialog dlg = new ClientBrowseDialog(false, this,
                clientNode, 0, 1025,
                0, msg,
                false, 1);
        dlg.setVisible(true);

    }// end preBackupBrowseAction

    /**
     * The name field is only ever disabled here, never re-enabled, so a field disabled elsewhere
     * stays disabled. The log combo is forced off again when a log policy is allowed, even in edit
     * mode, since it follows the data combo.
     */
    protected void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        super.setEditable(isEditable);

        if (subclientNameTextField.isEnabled())
            subclientNameTextField.setEnabled(isEditable);
        configButton.setEnabled(isEditable);
        preTf.setEnabled(isEditable);
        preBt.setEnabled(isEditable);
        postTf.setEnabled(isEditable);
        postBt.setEnabled(isEditable);
        runPostBackup.setEnabled(isEditable);
        archCombo.setEnabled(isEditable);
        dbBkStreamsTextField.setEditable(isEditable);
        advBt.setEnabled(isEditable);
        if ((subClientNode.isDefault() && !backupSetNode
                .isSystemDatabase())
                || subClientNode.isLogStoragePolicyAllowed()) {
            logArchComboBox.setEnabled(isEditable);
            logBkStreamsTextField.setEditable(isEditable);
        }
        if (subClientNode.isLogStoragePolicyAllowed()) {
            logArchComboBox.setEnabled(false);
        }
    }// end setEditable

    /**
     * Copies the node's names and commands into the widgets; the post-backup box is ticked when
     * bit 0x4000 of the node's property flags is set.
     */
    void init(boolean isEditable) {
        JLabel12.setText(subClientNode.getClientDisplayName());
        JLabel45.setText(subClientNode.getAppType().getName());
        JLabel3.setText(subClientNode.getInstance().getName());
        JLabel5.setText(subClientNode.getBackupSet().getName());

        JLabel75.setText(subClientNode.toString());
        subclientNameTextField.setText(subClientNode.toString());
        preTf.setText(subClientNode.getPreBackup());
        postTf.setText(subClientNode.getPostBackup());
        // check box
        runPostBackup
                .setSelected((subClientNode.getSubClientPropertiesFlag() & 0x00004000) == 16384);
        // combo
        Vector temp = DevicesNode.instance(subClientNode.getContext()).getStandardDevices(
                subClientNode.getEntity());

        // Both combo models receive every standard device in the same order, and the loop finds
        // the node whose id matches the stored data policy and the one matching the stored log
        // policy; a missing stored policy leaves that match null.
        IdNameItem id = subClientNode.getArch();
        CommNetTreeNode tempTreeNode = null;
        IdNameItem logid = subClientNode.getLogArch();
        CommNetTreeNode logTreeNode = null;
        for (int i = 0; i < temp.size(); i++) {
            CommNetTreeNode obj = (CommNetTreeNode) temp.elementAt(i);
            if (id != null) {
                if (obj.getId() == id.getId()) {
                    tempTreeNode = obj;
                }
            }

            if (logid != null) {
                if (obj.getId() == logid.getId()) {
                    logTreeNode = obj;
                }
            }

            comboModel.addElement(obj);
            logComboModel.addElement(obj);
        }
        // Selecting null when no device matched leaves the combo empty, which initDialog detects
        // through goToStoragePolicy and makeMin rejects on OK.
        comboModel.setSelectedItem(tempTreeNode);
        logComboModel.setSelectedItem(logTreeNode);

        dbBkStreams = subClientNode.getBackupStreams();
        logBkStreams = subClientNode.getLogBackupStreams();
    }// end init

    /**
     * These fields, like all field initializers, are created before the constructor bodies run, so
     * init and initDialog can use them.
     */
    JPanel JPanel1 = new JPanel();
    // JPanel1
    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    JSLabel JLabel74 = new JSLabel();
    JSLabel JLabel75 = new JSLabel();
    NameTextField subclientNameTextField = new NameTextField(128.0, "");
    JSLabel JLabel4 = new JSLabel();
    JSLabel JLabel5 = new JSLabel();
    JSLabel JLabel6 = new JSLabel();
    JSLabel JLabel12 = new JSLabel();
    JSLabel JLabel44 = new JSLabel();
    JSLabel JLabel45 = new JSLabel();
    JSLabel subClientTypeLabel = new JSLabel(
            DialogStringBank.Subclient_Type_7.getI18n());
    JSLabel subClientTypeValueLabel = new JSLabel(StringBank.DATABASE.getI18n());
    // End JPanel1

    int setTo = TO_PRE;
    /**
     * setTo starts as TO_PRE and is switched by the browse actions just before their dialogs open.
     */
    private final static int TO_PRE = 0;
    private final static int TO_POST = 1;

    JTextField preTf = new JTextField();
    JTextField postTf = new JTextField();
    JButton preBt = new JButton(StringBank.BROWSE.getI18n());
    JButton postBt = new JButton(StringBank.BROWSE.getI18n());
    /**
     * Collects one Vector per PipelineConfigDialog callback; it stays null when no pipeline
     * settings were given and is then not sent.
     */
    Vector pipelineVector = null;

    SortedComboBoxModel comboModel = new SortedComboBoxModel();
    /**
     * Data storage policy combo, filled in init; its selection drives maxStreams through
     * updateStreams.
     */
    SComboBox archCombo = new SComboBox(comboModel);

    JButton advBt = new JButton(StringBank.ADVANCED.getI18n());

    /**
     * Created in initDialog; null before it, which is why setEditable runs only after initDialog.
     */
    JNumericTextField dbBkStreamsTextField = null;
    JNumericTextField logBkStreamsTextField = null;

    JSLabel rstStreamTextField = new JSLabel();
    SortedComboBoxModel logComboModel = new SortedComboBoxModel();
    /**
     * Log storage policy combo, filled alongside the data combo; only wired into the layout when
     * the log widgets exist.
     */
    SComboBox logArchComboBox = new SComboBox(logComboModel);
    JButton logAdvancedButton = new JButton(StringBank.ADVANCED.getI18n());

    // /////////////////////////////////////////////

    public void setSrcPath(Object obj) {
        // Puts the browsed path into the pre or post field depending on setTo; a null string
        // leaves both unchanged.
        String temp = obj.toString();
        if (temp == null)
            return;
        switch (setTo) {
        case TO_PRE:
            preTf.setText(temp);
            break;
        case TO_POST:
            postTf.setText(temp);
            break;
        }
    }// end setSrcPath

    /**
     * Stops with the dialog still open when validation fails; otherwise the request is sent and
     * the dialog closes.
     */
    public void okButtonActionPerformed(ActionEvent actionEvent) {
        if(!makeMin()) {
            return;
        }
        sendChange();
        dispose();
    }// end okActionPerformed

    //
    // Override this to unlock subclient
    //
    public void cancelButtonActionPerformed(ActionEvent actionEvent) {
        // Only closes the dialog; dispose releases the lock.
        dispose();
    }

    /**
     * Every close path goes through here, so the node's lock is cancelled on both OK and Cancel.
     */
    public void dispose() {
        subClientNode.cancelLock();
        super.dispose();
    }

    public void helpButtonActionPerformed(ActionEvent actionEvent) {
        super.helpButtonActionPerformed(actionEvent);
    }

    /**
     * Validates in order: name rules, name clash with a sibling, name pending deletion, contents,
     * pre/post user, policy selections and client-side dedup compression. Each failure but the
     * policy checks returns at once and shows its tab.
     */
    private boolean makeMin() {
        
    	boolean flag = true;
    	
    	String name = subclientNameTextField.getText();
        if (!subclientNameTextField.isValidText()) {
            if(subclientNameTextField.getLastRuleIdentifier().equals("NameRule"))
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            else if(subclientNameTextField.getLastRuleIdentifier().equals("NoSpaceRule"))
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
            else
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            super.goToTab(0);
            return false;
        }
        
        // A clash is a sibling with the same name that is not this node and has a different id, so
        // keeping the current name passes.
        CommNetTreeNode parent = (CommNetTreeNode) subClientNode.getParent();
        CommNetTreeNode n = parent.getChildOfName(name);
        if( n != null && subClientNode.getId() != n.getId() && n !=  subClientNode) {
            Utilities.showErrorMessage(this, StringBank.NAME_CONFLICTED_1.getI18n());
            super.goToTab(0);
            return false;
        }
        
        // A name pending deletion in the backup set is refused, and the General tab is shown.
        if(((SqlBackupSetNode)parent).hasMarkedForDeleteName(name)) {
            super.goToTab(0);
            return false;
        }
        
        // check filecount
        if (!subClientNode.isDefault() && contentTableModel.getRowCount() == 0) {
            // Only non-default subclients need contents, and for them tab 1 is the Content tab.
            Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
            super.goToTab(1);
            return false;
        }
        if(! validatePrePost()) {
            Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
            return false;
        }
        // The missing policy checks only clear flag and go on, so both errors can appear; the
        // dedup check still runs after them.
        if (archCombo.getSelectedItem() == null) {
        	Utilities.showErrorMessage(DialogStringBank.dialog_SqlSubClientPropertyDialog_key30.getI18n());
        	goToTab(StringBank.STORAGE_DEVICE.getI18n());
        	flag = false; 
        }
        if (((this.subClientNode.isDefault() && !backupSetNode.isSystemDatabase()) || subClientNode.isLogStoragePolicyAllowed()) && logArchComboBox.getSelectedItem() == null) {
        	Utilities.showErrorMessage(DialogStringBank.dialog_SqlSubClientPropertyDialog_key36.getI18n());
        	goToTab(StringBank.STORAGE_DEVICE.getI18n());
        	flag = false;
        }
        // A true result from the storage panel's dedup check means the compression setting is
        // invalid, and OK is refused.
        if (newspPanel.VerifyClientSideDedup()) {
        	Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
        	super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
        	return false;
        }
        return flag;
    }// end makeMin

    /**
     * Sends the dialog's values to the server: an update when the node's id is not -1, a create
     * otherwise. Both requests carry the data path diff, which is also stored on the node first.
     */
    private void sendChange() {
        appToDataPathItemsToServer = AppToDataPathItems.getDiffAppToDataPathItems(
                appToDataPathItemsLocal, appToDataPathItemsFromServer);
        subClientNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);

        if (subClientNode.getId() != -1)// update
        {

            // The log count is read from its field only when the log widgets exist; otherwise the
            // value loaded in init is sent.
            dbBkStreams = dbBkStreamsTextField.getInt();// jnumeric

            if ((subClientNode.isDefault() && !backupSetNode
                    .isSystemDatabase())
                    || subClientNode.isLogStoragePolicyAllowed()) {
                logBkStreams = logBkStreamsTextField.getInt();
            }

            if (pipelineVector != null) {
                subClientNode.setPipelineVector(pipelineVector);
            }
            IdNameItem subclientName = subClientNode.getIdNameItem();

            // The node's name item is cleared when the text is unchanged and given the new text
            // otherwise, so only a renamed subclient carries a name.
            if (subclientName.getName().equals(subclientNameTextField.getText())) {
                subclientName.setName(null);
            } else {
                subclientName.setName(subclientNameTextField.getText());
            }
            
            
            
            //check if the Contents Changed
            boolean contentsChanged = false;
            // Contents count as changed when the sizes differ or any new item has no old item with
            // the same file group id, group-selected flag and physical file id. Old [g1/f1, g1/f2]
            // against new [g1/f2, g1/f1] is unchanged; changing f2 to f3 is a change.
            if(!subClientNode.isDefault()) {
	            if(contents.size() == subClientNode.getContents().size()){
	                Vector oldContents = subClientNode.getContents();  
	                for(int i=0; i < contents.size(); i++) {
	                    SqlContentItem item = (SqlContentItem)contents.elementAt(i);  
	                    boolean found = false;
	                    for(int j=0;j < oldContents.size(); j++) {
	                        SqlContentItem olditem = (SqlContentItem)oldContents.elementAt(j);
	                        if(olditem.fileGroupId == item.fileGroupId && olditem.fileGroupSelected == item.fileGroupSelected
	                                && olditem.physicalFileId == item.physicalFileId) {
	                            found = true;
	                            break;
	                        }
	                    }
	                    if(!found) {
	                        contentsChanged = true;
	                        break;
	                    }
	                }
	            }else
	                contentsChanged = true;
            }
          
            // Without log widgets the data policy is sent in the log policy position as well, and
            // the contents go only when changed, with null otherwise; filters are always null.
            SQLGUIServer.instance(getContext()).setSqlSubClient(subClientNode
                    .getLockHandle(), subClientNode.getClient().getId(),
                    subClientNode.getAppType().getId(), subClientNode
                            .getInstance().getId(), subClientNode
                            .getBackupSet().getId(), subclientName,
                    ((DeviceNode) archCombo.getSelectedItem())
                            .getIdNameItem(),
                    ((this.subClientNode.isDefault() && !backupSetNode
                            .isSystemDatabase()) || subClientNode
                            .isLogStoragePolicyAllowed()) ? (((DeviceNode) logArchComboBox
                            .getSelectedItem())
                            .getIdNameItem())
                            : ((DeviceNode) archCombo.getSelectedItem())
                                    .getIdNameItem(), preTf.getText(),
                    postTf.getText(), dbBkStreams, logBkStreams,
                    contentsChanged ? contents : null, null,/* filters */
                    impersonationPanel.getUserIdNameItem(),
                    impersonationPanel.getUserPassword(), newspPanel
                            .getSoftwareCompression(), newspPanel
                            .getNetworkAgent(), newspPanel
                            .getNetworkThrottle(),
                    newspPanel.getBufferSize(), m_activityControllPanel
                            .getActivityControll(), m_encryptionPanel
                            .getSelectedEncryption(),
                    getSubClientPropertiesFlags(), subClientNode,
                    appToDataPathItemsToServer);

        } else {// create
            // A create sends the name text, a single policy, the database stream count and the
            // full contents, with no pipeline settings or log stream count.
            dbBkStreams = dbBkStreamsTextField.getInt();// jnumeric
            SQLGUIServer.instance(getContext()).createSqlSubClient(subClientNode
                            .getLockHandle(),
                    subClientNode.getClient().getId(),
                    subClientNode.getAppType().getId(),
                    subClientNode.getInstance().getId(),
                    subClientNode.getBackupSet().getId(),
                    subclientNameTextField.getText(), ((DeviceNode) archCombo
                            .getSelectedItem()).getIdNameItem(), preTf
                            .getText(), postTf.getText(), dbBkStreams,
                    contents, null, /* filters */
                    impersonationPanel.getUserIdNameItem(),
                    impersonationPanel.getUserPassword(), newspPanel
                            .getSoftwareCompression(), newspPanel
                            .getNetworkAgent(), newspPanel
                            .getNetworkThrottle(),
                    newspPanel.getBufferSize(), m_activityControllPanel
                            .getActivityControll(), m_encryptionPanel
                            .getSelectedEncryption(),
                    getSubClientPropertiesFlags(), subClientNode,
                    appToDataPathItemsToServer);
        }// end if
    }// end sendChange

    /**
     * Each call from PipelineConfigDialog appends one Vector; several Advanced sessions therefore
     * send all of them in order.
     */
    public void setPipelineVector(Vector vect) {
        if (pipelineVector == null)
            pipelineVector = new Vector();
        pipelineVector.addElement(vect);
    }

    /**
     * Nothing to do here; the settings arrive through setPipelineVector.
     */
    public void sendPipelineInfo(int pipelineNumber, int version, int local) {
    }

    /**
     * Fixed preferred widths per column index: the content table gets 75, 94 and 265 pixels, the
     * filter table 70, 70 and 165.
     */
    private void setTableColSizes() {

        int dec = 0;
        TableColumnModel colModel = contentTable.getTable()
                .getColumnModel();
        TableColumn tc = null;
        for (int i = 0; i < colModel.getColumnCount(); i++) {
            tc = colModel.getColumn(i);
            switch (i) {
            case 0:
                dec = 75;
                break;
            case 1:
                dec = 94;
                break;
            case 2:
                dec = 265;
                break;
            }// end switch
            tc.setPreferredWidth(dec);
        }// end for
        // filterlist
        colModel = filterTable.getTable().getColumnModel();
        for (int i = 0; i < colModel.getColumnCount(); i++) {
            tc = colModel.getColumn(i);
            switch (i) {
            case 0:
                dec = 70;
                break;
            case 1:
                dec = 70;
                break;
            case 2:
                dec = 165;
                break;
            }// end switch
            tc.setPreferredWidth(dec);
        }// end for

    }// end setTableColSizes

    // content
    public void actionPerformed(ActionEvent actionEvent) {
        // Handles the Edit buttons and passes every other source to the parent class.
        if (actionEvent.getSource().equals(configButton)) {
            contentEditAction();
        } else if (actionEvent.getSource().equals(filterButton)) {
            filterEditAction();
        } else
            super.actionPerformed(actionEvent);
    }// end actionPerformed
    /**
     * Response code from the latest database contents reply; 0 makes contentEditAction show
     * contentResponseText as a warning, and the starting value 1 shows nothing.
     */
    int contentResponseId = 1;
    String contentResponseText = UTF8String.emptyString;
    /**
     * Tree of file groups and files, rebuilt for each content edit and filled by update from the
     * server reply.
     */
    SqlContentRootNode rootNode =null;

    /**
     * Lets the user pick the files for this subclient. It requests the database contents on a
     * shared pool thread, waits for update to finish the tree, marks files other subclients
     * already hold, shows the selection dialog and, on OK, replaces both contents and the table
     * rows.
     */
    public synchronized void contentEditAction() {
        SqlBackupSetNode backupsetNode = (SqlBackupSetNode) subClientNode.getParent();

        // A new root each time, so files from an earlier request are dropped; update fills it as
        // the reply arrives.
        rootNode= new SqlContentRootNode(backupsetNode);
        // the response is delivered to update()
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                SQLGUIServer.instance(getContext()).getDatabaseContents(subClientNode
                                .getEntity(), SqlSubClientPropertyDialog.this);
            }
        });
        // wait for responce from the server
        try {
            // The method is synchronized and so is releaseLock, so the notify cannot run until
            // this wait has released the monitor and is not lost if the reply comes quickly.
            this.wait();
        } catch (Exception e) {
        	e.printStackTrace();
        }// end try
        if (contentResponseId == 0) {
            Utilities.showWarningMessage(this, contentResponseText);
        }
        // The backup set's children are loaded if not yet populated, so the other subclients'
        // contents are present for the marking below.
        if (backupsetNode.isVirgin()) {
            backupsetNode.populate();
        }
        // mark the files already used by the other subclients
        int childCount = backupsetNode.getLogicalChildCount();
        // Every file held by another non-default subclient gets state 3, as does its group when
        // that subclient took the whole group or when every file in the group is now in state 3;
        // this subclient and the default one are skipped.
        for (int i = 0; i < childCount; i++) {
            SqlSubClientNode subNode = (SqlSubClientNode) backupsetNode.getLogicalChildAt(i);
            if(subNode.isDefault() || subNode.getId() == subClientNode.getId()) {
                continue;
            }
            Vector allContents = subNode.getContents();
            for(int x=0; x < allContents.size(); x++) {
                SqlContentItem item = null;
                item = (SqlContentItem)allContents.elementAt(x);
                SqlContentBrowseFileGroupNode fileGroupNode = null;
                
                for(int j=0;j < rootNode.getChildCount(); j++) {
                    fileGroupNode = (SqlContentBrowseFileGroupNode)rootNode.getChildAt(j);
                    if(fileGroupNode.getId() == item.fileGroupId) {
                        if(item.fileGroupSelected) {
                            fileGroupNode.setTriState((byte) 3);
                        }
                        boolean allFilesMarked = true;
                        for(int k=0;k < fileGroupNode.getLogicalChildCount(); k++) {
                            SqlContentBrowseFileNode fileNode = (SqlContentBrowseFileNode)fileGroupNode.getLogicalChildAt(k);
                            if(item.fileGroupSelected || item.physicalFileId == fileNode.getId()) {
                                fileNode.setTriState((byte) 3);

                            } else if(fileNode.getTriState() != 3) {
                                allFilesMarked = false;
                            }
                        }
                        if(allFilesMarked) {
                            fileGroupNode.setTriState((byte) 3);
                        }
                    }
                }
            }
        }
        // The selection dialog works on the marked tree; files of this subclient arrive pre-set to
        // state 2 from update.
        SQLContentSelectionDialog dlg = new SQLContentSelectionDialog(this,rootNode,0);
        dlg.setVisible(true);
        // Cancel leaves contents and rows untouched; OK clears both and rebuilds them from the
        // returned nodes.
        if (dlg.isOKPressed) {
            Vector selNodes = new Vector();
            selNodes = dlg.getBrowseNodes(selNodes);
            contentTableModel.removeAllRows();
            contents.removeAllElements();
            for (int i = 0; i < selNodes.size(); i++) {
                Object obj = selNodes.elementAt(i);
                if (obj instanceof SqlContentBrowseFileGroupNode) {
                    SqlContentBrowseFileGroupNode groupNode = (SqlContentBrowseFileGroupNode) obj;
                    // A group in state 2 adds every file in it with the group-selected flag set,
                    // whatever the state of each file.
                    if (groupNode.getTriState() == 2) {
                        for (int j = 0; j < groupNode
                                .getLogicalChildCount(); j++) {
                            SqlContentItem item = new SqlContentItem();
                            SqlContentBrowseFileNode fileNode = (SqlContentBrowseFileNode) groupNode
                                    .getLogicalChildAt(j);
                            item.fileGroupSelected = true;
                            item.fileGroupId = groupNode.getId();
                            item.fileGroupName = groupNode.getIdNameItem()
                                    .getName();
                            item.physicalFileId = fileNode.getId();
                            item.physicalFilePath = fileNode.getIdNameItem().getName();
                            item.logicalFileName = fileNode.getLogicalFileName();
                            contents.addElement(item);
                            Vector v = new Vector(4);
                            v.addElement(item.fileGroupName);
                            v
                                    .addElement(new IdNameItem(
                                            item.fileGroupSelected ? 1 : 0,
                                            item.logicalFileName));
                            v.addElement(item.physicalFilePath);
                            contentTableModel.addRowNFresh(v);
                        }// endfor int j

                    } else {
                        for (int j = 0; j < groupNode
                                .getLogicalChildCount(); j++) {
                            SqlContentItem item = new SqlContentItem();
                            SqlContentBrowseFileNode fileNode = (SqlContentBrowseFileNode) groupNode
                                    .getLogicalChildAt(j);
                            // In a partly chosen group only files in state 2 are added, each with
                            // the group-selected flag clear.
                            if (fileNode.getTriState() != 2)
                                continue;
                            item.fileGroupSelected = false;
                            item.fileGroupId = groupNode.getId();
                            item.fileGroupName = groupNode.getIdNameItem()
                                    .getName();
                            item.physicalFileId = fileNode.getId();
                            item.physicalFilePath = fileNode.getIdNameItem().getName();
                            item.logicalFileName = fileNode.getLogicalFileName();
                            contents.addElement(item);
                            Vector v = new Vector(4);
                            v.addElement(item.fileGroupName);
                            v
                                    .addElement(new IdNameItem(
                                            item.fileGroupSelected ? 1 : 0,
                                            item.logicalFileName));
                            v.addElement(item.physicalFilePath);
                            contentTableModel.addRowNFresh(v);
                        }// end for int j
                    }// end if
                } else if (obj instanceof SqlContentBrowseFileNode) {
                    // A lone file node takes its group from its parent and is added with the
                    // group-selected flag clear.
                    SqlContentBrowseFileNode fileNode =  (SqlContentBrowseFileNode) obj;
                    SqlContentBrowseFileGroupNode groupNode = (SqlContentBrowseFileGroupNode) fileNode.getParent();
                    SqlContentItem itemPath = new SqlContentItem();
                    itemPath.fileGroupSelected = false;
                    itemPath.fileGroupId = groupNode.getId();
                    itemPath.fileGroupName = groupNode.getIdNameItem().getName();
                    itemPath.physicalFileId = fileNode.getId();
                    itemPath.physicalFilePath = fileNode.getIdNameItem().getName();
                    itemPath.logicalFileName = fileNode.getLogicalFileName();
                    contents.addElement(itemPath);
                    Vector v = new Vector(4);
                    v.addElement(itemPath.fileGroupName);
                    v.addElement(new IdNameItem(itemPath.fileGroupSelected ? 1 : 0, itemPath.logicalFileName));
                    v.addElement(itemPath.physicalFilePath);
                    contentTableModel.addRowNFresh(v);
                }
            }// end for looop
        }// end if ok pressed
    }// end contentAction

    /**
     * Does nothing; the Filter tab is never shown.
     */
    public void filterEditAction() {
    }// enf filterEditAction

    //

    // this is the update method that is called with responses from the
    // guiserver
    public void update(Observable observable, Object object) {
        // Type 9 messages carry data items and are read one item at a time; type 8 marks the end
        // of a reply and wakes the waiting contentEditAction. Other types are ignored.
        GUIMessageIterator messageIterator = (GUIMessageIterator) object;
        int type = messageIterator.getType();
        switch (type) {
        case 8:
            // At the end of a reply the groups are sorted, and for the contents reply each group
            // refreshes from its files, before the cursor, progress and status are reset and the
            // wait is released.
            rootNode.sortChildren();
            if(messageIterator.getSubType() == 6860) {
            for(int i=0; i < rootNode.getChildCount(); i++) {
                ((SqlContentBrowseFileGroupNode)rootNode.getChildAt(i)).notifyFromChild();
            }
            }
            resetFullBusyCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            RuntimeContext.instance().resetStatusMessage();
            releaseLock();
            break;
        case 9:
            // The item count is only logged.
            int noOfItems = messageIterator.getNoOfItems();
            {
                Object obj[] =
                {"noOfItems="
                    + noOfItems};
                Logger.instance().println(obj);
            }
            // A 1024 reply reads an operation id item and a response item; a response code of 0
            // shows the tokenized message as an error.
            if (messageIterator.getSubType() == 1024) {
                RuntimeContext.instance().setResponseStatusMessage();
                int operationId = 0;
                int responseId = -1;
                String msg = "";
                try {
                    while (messageIterator.next()) {
                        // Get operation Id
                        if (messageIterator.getItemType() == 4001) {
                            operationId = messageIterator.readInt();
                            {
                                Object obj[] =
                                {"operationId="
                                    + operationId};
                                Logger.instance().println(obj);
                            }
                        } else if (messageIterator.getItemType() == 2051) {
                            // Get response code
                            responseId = messageIterator.readInt();
                            {
                                Object obj[] =
                                {"responseId="
                                    + responseId};
                                Logger.instance().println(obj);
                            }
                            String responseString = messageIterator
                                    .getUTFString();
                            {
                                Object obj[] =
                                {"responseText="
                                    + responseString};
                                Logger.instance().println(obj);
                            }
                            msg = Utilities.tokenize(responseString);
                            resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(
                                    0);
                            // With response code 0, operation 61 shows the error without releasing
                            // the wait, while any other operation releases it first.
                            if (operationId == 61 && responseId == 0) {
                                
                                Utilities.showErrorMessage(this, msg);
                            } else if (responseId == 0) {
                                releaseLock();
                                
                                Utilities.showErrorMessage(this, msg);
                            }// end if
                        }// end if
                    }// end while
                }// end try
                catch (IOException e) {
                	e.printStackTrace();
                }// end catch
            } else if (messageIterator.getSubType() == 6860) {
                // These values carry over between items: each end-of-entry item builds a file from
                // the latest group, file and logical name read, so an entry without one of them
                // reuses the value from the previous entry.
                int groupId = -1, fileId = 1, type1 = 0;
                String groupName = UTF8String.emptyString, filename = UTF8String.emptyString, logicalFileName = UTF8String.emptyString;
                SqlContentBrowseFileGroupNode groupNode = null;
                SqlContentBrowseFileNode fileNode = null;
                try {
                    while (messageIterator.next()) {
                        type1 = messageIterator.getItemType();
                        int size = messageIterator.getItemSize();

                        {
                            Object obj[] =
                            {"Type = "
                                + type1
                                + " Size = "
                                + size};
                            Logger.instance().println(obj);
                        }
                        // The first item of each message sets the status bar text.
                        if (messageIterator.getCurrentItemNo() == 0) {
                            RuntimeContext.instance().getStatusBar().setStatusMessage(
                                    CommNetTreeNode.responseStatusString);
                        }// end if
                        if (messageIterator.getItemType() == 2051) {
                            // Get response code
                            int responseId = messageIterator.readInt();
                            {
                                Object obj[] =
                                {"responseId="
                                    + responseId};
                                Logger.instance().println(obj);
                            }
                            String responseString = messageIterator
                                    .getUTFString();
                            {
                                Object obj[] =
                                {"responseText="
                                    + responseString};
                                Logger.instance().println(obj);
                            }
                            String msg = Utilities.tokenize(responseString);
                            // Kept for contentEditAction, which warns when the code is 0.
                            contentResponseId = responseId;
                            contentResponseText = msg;
                        } else if (messageIterator.getItemType() == 6012) {
                            groupId = messageIterator.readInt();
                            groupName = messageIterator.getUTFString();
                            {
                                Object obj[] =
                                {"fileGroupId="
                                    + groupId + ", fileGroupName="
                                    + groupName};
                                Logger.instance().println(obj);
                            }
                        } else if (messageIterator.getItemType() == 6013) {
                            fileId = messageIterator.readInt();
                            filename = messageIterator.getUTFString();
                            {
                                Object obj[] =
                                {"fileId="
                                    + fileId + ", fileName="
                                    + filename};
                                Logger.instance().println(obj);
                            }
                        } else if (messageIterator.getItemType() == 6016) {
                            logicalFileName = messageIterator
                                    .getUTFString();
                            {
                                Object obj[] =
                                {"logicalFileName="
                                    + logicalFileName};
                                Logger.instance().println(obj);
                            }
                        } else if (messageIterator.getItemType() == 6034) {
                            // Both configuration ints are read to advance past the item but are
                            // only logged.
                            int isFileGroupConfigured = messageIterator
                                    .readInt();
                            int isFileConfigured = messageIterator.readInt();
                            {
                                Object obj[] =
                                {"fileGroupConfigured="
                                    + isFileGroupConfigured};
                                Logger.instance().println(obj);
                                Object obj1[] =
                                {"fileConfigured="
                                    + isFileConfigured};
                                Logger.instance().println(obj1);
                            }
                        } else if (messageIterator.getItemType() == 2052) {
                            // end of one file entry: add it to its file group
                            messageIterator.readInt();
                            // Consecutive files of one group reuse the same node; a group id not
                            // seen before is found in rootNode or created, and a new group starts
                            // in state 2 when a current content item selects that whole group.
                            if (groupNode == null
                                    || groupNode.getId() != groupId) {

                                groupNode = (SqlContentBrowseFileGroupNode) rootNode
                                        .getChildOfId(groupId);
                                if (groupNode == null) {
                                    groupNode = new SqlContentBrowseFileGroupNode(getContext(), null,
                                            new IdNameItem(groupId, groupName));
                                    for (int m = 0; m < contents.size(); m++) {
                                        SqlContentItem item = (SqlContentItem) contents.elementAt(m);
                                        if (groupNode.getId() == item.fileGroupId && item.fileGroupSelected) {
                                            groupNode.setTriState((byte) 2);
                                            groupNode.isClick = true;
                                        }
                                    }
                                    rootNode.add(groupNode);
                                }
                            }
                            fileNode = new SqlContentBrowseFileNode(getContext(), null, new IdNameItem(
                                    fileId, filename), logicalFileName);
                            // A file starts in state 2 when its group is preselected, or when a
                            // current content item has the same group id and physical file id.
                            if (groupNode.isClick) {
                                fileNode.setTriState((byte) 2);
                                fileNode.isClick = true;
                            } else {
                                for (int m = 0; m < contents.size(); m++) {
                                    SqlContentItem cnt = (SqlContentItem) contents.elementAt(m);
                                    if (groupNode.getId() == cnt.fileGroupId
                                            && fileNode.getId() == cnt.physicalFileId) {
                                        fileNode.setTriState((byte) 2);
                                        fileNode.isClick = true;
                                    }
                                }
                            }
                            groupNode.addLogicalChild(fileNode);
                            {
                                Object obj[] =
                                {"EndItem"};
                                Logger.instance().println(obj);
                            }
                        
                        } else {
                            // Unknown items are skipped by their size so the next item is read
                            // from the right place.
                            messageIterator.skip(size);
                            {
                                Object obj[] =
                                {"UnknownItem="
                                    + type1};
                                Logger.instance().println(obj);
                            }
                        }// end if
                    }// end while
                }// end try
                catch (IOException e) {
                	e.printStackTrace();
                }// end catch
            }
            break;
        }// end switch

    }// end update

    /**
     * Wakes the thread waiting in contentEditAction; being synchronized is required for notify to
     * own the monitor.
     */
    public synchronized void releaseLock() {
        try {
            this.notify();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    /**
     * Method to set the focus for the particular tab.
     * 
     * @param tabIndex
     */
    public void setFirstFocusForTab(int tabIndex) {
        // Moves focus to the first field of tab 0, 1 or 2; other tabs keep the default focus.
        switch (tabIndex) {
        case 0:
            if (subClientNode != null)
                subclientNameTextField.requestFocus();
            break;
        case 1:
            // Data Content
            configButton.requestFocus();
            break;
        case 2:
            // Pre/Post process
            preTf.requestFocus();
            break;
        }// end switch
    }// end setFirstFocus

    /**
     * Pre and post commands need a run-as user: when either trimmed command is non-empty, a user
     * item with id 0 and an empty name fails. Both commands empty always pass.
     */
    public boolean validatePrePost() {
        String preCmd = getPreBackup();
        String postCmd = getPostBackup();

        if (preCmd.length() == 0 && postCmd.length() == 0)
            return true;

        IdNameItem userInfo = impersonationPanel.getUserIdNameItem();
        if (userInfo.getId() == 0 && userInfo.getName().length() == 0)
            return false;

        return true;
    }

    /**
     * Trimmed, so a command of only spaces counts as empty in validatePrePost.
     */
    public String getPreBackup() {
        return preTf.getText().trim();
    }

    public String getPostBackup() {
        return postTf.getText().trim();
    }
    
    /**
     * Uses the subclient node's context, the same one the constructors pass to the parent class.
     */
    @Override
    public IContext getContext() {
        return subClientNode.getContext();
    }        
    
}// end of SqlSubClientPropertyDialog
