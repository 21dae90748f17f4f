/*
 * Builds a Swing panel where the user pairs source paths, picked through a backup browse, with
 * destination paths on a chosen destination client, then checks those pairs and writes them into
 * the restore options of a CVTask. The constructor reads the source app and client ids from the
 * task, then runs initComponents, constructUI, initData and addListeners in that order, since each
 * step uses the widgets or table model the step before it created. Source paths enter the
 * two-column table through BackupBrowseDialogSource, and destination paths through the browse
 * button of PathSelectionEditor. Changing the destination-client or instance-agent combo clears
 * the destination column. validateUserInput reports blank, invalid or overlapping paths, and
 * updateCVTask copies the table, combos, stream count and checkboxes back into the task. Fields
 * such as destinationClientType, destinationClientNodeSelected, dataAccessNodes and the old combo
 * values are state shared between these handlers.
 */
package telnerex.schedule.restore.filesystem;

import com.jidesoft.grid.JideCellEditor;
import com.jidesoft.validation.ValidationResult;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientBrowseDialogXML;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.SearchableComboFactory;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.BasicJDialog;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.internalFrame.DataBrowser;
import telnerex.msgs.App.BackupConfigurationNodes;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.OldscheduleStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.wcsubclients.WCPath;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Panel for configuring file system Live Sync source and destination path pairs.
 */
public class FileSystemLiveSyncPanel extends BindingPanel implements RestoreCommonOptions.Fields,
        ActionListener, CommCellAware {

    private static final long serialVersionUID = -3813054748478706975L;

    // UI Components for the panel
    private JComboBox destinationClientCombx;
    /**
     * Instance-agent combo, shown only when destinationClientType is 2; its model is rebuilt by
     * loadDestinationInstanceAgent each time such a destination client is picked.
     */
    private SComboBox destInstanceAgentCombx;
    private JButton addPathsButton;
    private JButton removePathsButton;
    /**
     * Two-column model: column 0 holds source paths and column 1 destination paths; getPathList,
     * clearDestinationPathsConfigured and updateCVTask all address the columns by these indexes.
     */
    private NTableModel pathPairTableModel;
    private NTable pathPairTable;
    private JLabel sourceNameLabel;
    private JLabel sourceNameValueLb;
    private JLabel destinationClientLabel;
    private JLabel destinationClientValueLabel;
    private JLabel destInstanceAgentLabel;
    private JLabel destInstanceAgentValueLabel;
    private JSLabel numberOfStreamsLb;
    /**
     * Stream count written to the task's destination by updateCVTask; it starts at STREAMS_DEFAULT
     * and is preset from the task when editing.
     */
    private JNumericTextField numberOfStreamsNtf;
    private JCheckBox unconditionalOverwirteCb;
    private JCheckBox restoreDataAndAclsCb;
    private JCheckBox restoreDataInsteadOfStubsCb;
    /**
     * Context handed to the ClientsNode, ClientsUtil and DistributedClientUtils lookups throughout
     * the panel.
     */
    private IContext context;

    // Fields
    private CVTask task = null;
    /**
     * Chooses the browse type in getDialog and which client list
     * getFileSystemLiveSyncClientsByAppType offers as destinations.
     */
    protected boolean isVolumeLevelLiveSync = false;
    private int appId = 0;
    private int clientId = 0;
    /**
     * Last accepted destination-client item; actionPerformed compares each new selection against
     * it, so picking the same item again does not wipe the destination paths.
     */
    private IdNameItem oldDestinationClientValue;
    /**
     * Last accepted instance-agent item, used the same way as oldDestinationClientValue for the
     * instance-agent combo.
     */
    private IdNameItem oldDestInstanceAgentValue;
    /**
     * Tree node of the chosen destination client; browseContentAction returns without opening
     * anything while it is null, and updateCVTask falls back to the combo item for the client
     * entity.
     */
    private ClientNode destinationClientNodeSelected;
    /**
     * Value from DistributedClientUtils.getClientType for the destination; 2 turns on the
     * instance-agent combo, data access node loading, the instance checks in validation and the
     * distributed options in updateCVTask.
     */
    private int destinationClientType = 0;
    /**
     * Filled from the task when editing or by loadDataAccessNodes on a worker thread; updateCVTask
     * copies it into the task only when it is non-null.
     */
    private BackupConfigurationNodes dataAccessNodes;
    /**
     * One-shot flag: pressing Enter in a path field sets it false so the next closeAction skips
     * stopping the editor, and closeAction then sets it back to true.
     */
    private boolean isClosable = true;
    /**
     * constructUI sets this true and nothing in the panel sets it false, so the model's
     * isCellEditable lets both columns be edited.
     */
    private boolean isNew = false;
    /**
     * Backslash appended to Windows destination paths in setSrcPaths and stripped from the front
     * of Windows source paths in the browse dialog.
     */
    private static final char SEPARATOR = '\\';
    private static final String SEPARATOR_STRING = String.valueOf(SEPARATOR);
    /**
     * Moniker prefix used for UNC paths stored in the task; initData, isReplicationPairModified
     * and the browse dialog turn it back into a leading double backslash, and uncPathAsMoniker
     * does the reverse.
     */
    private static final String UNC_PATH = "UNC-NT_";
    /**
     * Stream count used for new tasks unless a type-2 destination with data access nodes gives a
     * different count in setNumberOfStreamsDefault.
     */
    private static final int STREAMS_DEFAULT = 10;
    private boolean isWindowsSourceClient = false;
    private boolean isWindowsDestinationClient = false;
    private static final String LIVE_SYNC_FS_HELP_ID = "-FS-LiveSync";
    /**
     * dispose calls nodeCleanup on this node when it is non-null.
     */
    protected CommNetBrowseTreeNode root = null;
    /**
     * Set once the modification warning has been shown, so the next validateUserInput call lets
     * the edited pairs through instead of warning again.
     */
    private boolean isModificationBasedFullReSyncChangeAccepted = false;
    /**
     * Set once the addition warning has been shown; it also suppresses the modification warning on
     * later passes.
     */
    private boolean isAdditionBasedFullReSyncChangeAccepted = false;
    /**
     * Skips the source/destination overlap check, parses source paths with
     * StringPath.getStringPath, and makes updateCVTask set distributed options with the source
     * instance as destination instance.
     */
    private boolean isSolarIndexClient = false;
    /**
     * Decides whether the restore-data-instead-of-stubs checkbox is laid out, preset and read.
     */
    private boolean showRestoreDataInsteadOfStubsCb = false;
    

    /**
     * Constructor.
     */
    public FileSystemLiveSyncPanel(CVTask subtask) {
        // The BindingPanel base is built over the task's common restore options before any widget
        // exists.
        super(subtask.getRestoreOptions().getCommonOptions());   
        task = subtask;
        appId = subtask.getSourceAppId().getApplicationId();
        clientId = subtask.getSourceAppId().getClientId();
        // Read before initComponents because loadDestinationClients, called from there, chooses
        // its client list by this flag.
        isVolumeLevelLiveSync = subtask.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
        subtask.getRestoreOptions().getFileOption().getSourceItem();
        // Must be set before any validation or updateCVTask call, since both branch on it.
        isSolarIndexClient = RestoreTaskUtil.isSolrIndexClientRestore(subtask);
        // True only for a non-search task that is turbo and whose app is Windows or Unix file
        // system or a NAS turbo backup set; a search task never shows the checkbox.
        showRestoreDataInsteadOfStubsCb=
    	!RestoreTaskUtil.isSearchTask(subtask) &&
        (GUIMessage.isWindowsFileSystemIDA(appId)||GUIMessage.isUnixFileSystem(appId)||
        RestoreTaskUtil.isNASTurboBackupSet(subtask)) &&
        RestoreTaskUtil.isTurboFs(subtask);
        // initData needs the table model that constructUI creates through createTable, and
        // addListeners runs last so the combo selections made in initData fire no change handling.
        initComponents();
        constructUI();
        initData();
        addListeners();
    }

    /**
     * Initializes components.
     */
    private void initComponents() {
        // Destination field element components
        addPathsButton = new JButton(FsdmStringBank.FS_Live_Sync_Add_Path.getI18n(),
                ImageManager.getInstance().getIcon("virtualMachineIcon"));
        removePathsButton = new JButton(FsdmStringBank.FS_Live_Sync_Remove_Path.getI18n(),
                ImageManager.getInstance().getIcon("Close"));

        SortedComboBoxModel destClientCbxModel = new SortedComboBoxModel();
        // Fills the client model before the combo exists; loadDestinationClients also resets
        // oldDestinationClientValue to the empty placeholder item.
        loadDestinationClients(destClientCbxModel);
        destinationClientCombx = SearchableComboFactory.getSearchableCombo(true);
        // Combo height follows the user font size: 0 gives 18, above 14 up to 15 gives 23, 12 to
        // 14 gives 22, anything else 18; for example a size of 13 gives 22.
        final int rowHeight = Utilities.userDefinedFont == 0 ? 18
                : Utilities.userDefinedFont > 14
                        && Utilities.userDefinedFont <= 15 ? 23
                        : (Utilities.userDefinedFont >= 12
                                && Utilities.userDefinedFont <= 14) ? 22 : 18;
        destinationClientCombx.setPreferredSize(new Dimension((int) (190), rowHeight));
        destinationClientCombx.setModel(destClientCbxModel);
        
        SortedComboBoxModel destIAgentCbxModel = new SortedComboBoxModel();
        // Starts empty; its model is replaced by loadDestinationInstanceAgent when a type-2
        // destination is picked or preset.
        destInstanceAgentCombx = new SComboBox(destIAgentCbxModel);
        destInstanceAgentCombx.setPreferredSize(new Dimension((int) (190), rowHeight));

        // Source Name and Destination Client ,Instance Agent label components
        sourceNameLabel = new JLabel(FsdmStringBank.FS_Live_Sync_Source_Client.getI18n());
        sourceNameValueLb = new JLabel();
        destinationClientLabel = new JLabel(FsdmStringBank.FS_Live_Sync_Destination_client.getI18n());
        destinationClientValueLabel = new JLabel();
        destInstanceAgentLabel = new JLabel(FsdmStringBank.FS_Live_Sync_Destination_Instance.getI18n());
        destInstanceAgentValueLabel = new JLabel();

        // Number of Streams field component
        numberOfStreamsLb = new JSLabel(OldscheduleStringBank.Number_Of_Streams.getI18n());
        // Starts at STREAMS_DEFAULT, i.e. "10", and is limited by the NumericDocument it is given.
        numberOfStreamsNtf = new JNumericTextField(String.valueOf(STREAMS_DEFAULT), new NumericDocument(2L, 9999L));

        // Check-box components
        unconditionalOverwirteCb = new JCheckBox(StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n());
        restoreDataAndAclsCb = new JCheckBox(OldscheduleStringBank.Restore_Both_Data_and_ACLs.getI18n());
        // Made through BindingPanel.createCheckBox with a property name, unlike the plain
        // JCheckBox fields above.
        restoreDataInsteadOfStubsCb = createCheckBox("restoreDataInsteadOfStub");

    }

    /**
     * Constructs User Interface.
     */
    private void constructUI() {

        setLayout(new GridBagLayout());

        // Flag read by the table model created a few lines below in createTable.
        isNew = true;
        addPathsButton.setPreferredSize(new Dimension(75, 25));
        addPathsButton.setBorder(null);
        addPathsButton.setOpaque(false);
        addPathsButton.setContentAreaFilled(false);

        removePathsButton.setPreferredSize(new Dimension(100, 25));
        removePathsButton.setBorder(null);
        removePathsButton.setOpaque(false);
        removePathsButton.setContentAreaFilled(false);
        // The add button takes the remove button's 100 by 25 size so both buttons match.
        addPathsButton.setPreferredSize(removePathsButton.getPreferredSize());

        // Add Source Name and Destination Client Combobox
        // for fs live sync
        LayoutUtils.addRow(this, sourceNameLabel, sourceNameValueLb, true);

        // In case editing existing task / job resubmit case, show destination
        // client name as labels else show combos
        if (!task.isEditing() && !task.isResubmitJob()) {
            // New tasks get editable combos; editing or resubmitting shows the chosen client and
            // instance as fixed labels instead.
            LayoutUtils.addRow(this, destinationClientLabel, destinationClientCombx, true);
            LayoutUtils.addRow(this, destInstanceAgentLabel, destInstanceAgentCombx, true);
        } else {
            LayoutUtils.addRow(this, destinationClientLabel, destinationClientValueLabel, true);
            LayoutUtils.addRow(this, destInstanceAgentLabel, destInstanceAgentValueLabel, true);
        }

        // Add and remove paths buttons
        LayoutUtils.addRow(this, addPathsButton, removePathsButton, false);

        // Add table
        createTable();
        // createTable, called just above, must run first because it creates pathPairTable.
        LayoutUtils.addRow(this, pathPairTable);

        // Add number of streams,unconditional overwrite
        // and restore both Data and ACLs check-box components
        LayoutUtils.addRow(this, numberOfStreamsLb, numberOfStreamsNtf,false);
        
        // Preset to selected for new tasks in initData and from the task when editing.
        LayoutUtils.addRow(this, unconditionalOverwirteCb, false);

        LayoutUtils.addRow(this, restoreDataAndAclsCb, false);
        // The checkbox is laid out only when the constructor's stub condition holds; otherwise it
        // exists but is never shown.
        if (showRestoreDataInsteadOfStubsCb) {
            LayoutUtils.addRow(this, restoreDataInsteadOfStubsCb, false);
        }
    }

    /**
     * Adds listener to buttons in Live Sync UI panel.
     */
    private void addListeners() {

        // Both combos are handled by this panel's actionPerformed, which compares the event source
        // to tell them apart.
        destinationClientCombx.addActionListener(this);
        destInstanceAgentCombx.addActionListener(this);

        // Action listener for "Add Paths" button.
        // Takes user to backup browse for source selection.
        // Destination path is to be chosen by user in table row data
        addPathsButton.addActionListener(new ActionListener() {
            /*
             * (non-Javadoc)
             * 
             * @see
             * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
             * )
             */
            public void actionPerformed(ActionEvent e) {
                // Stops an open cell editor first so any text being typed is committed before the
                // browse adds rows to the same model.
                if ((pathPairTableModel.getRowCount() > 0) && (pathPairTable.getTable().getCellEditor() != null)) {
                    pathPairTable.getTable().getCellEditor().stopCellEditing();
                }
                // addPathsAction runs on a SwingWorkerEx with a busy cursor; the finally block
                // resets the cursor even if the browse throws.
                SwingWorkerEx task = new SwingWorkerEx() {
                    protected Object doInBackground() throws Exception {
                        try {
                            telnerex.components.Utilities.setBusyCursor(this);
                            addPathsAction();
                        } finally {
                            telnerex.components.Utilities.resetBusyCursor(this);
                        }
                        return new Object();
                    }
                };
                task.execute();
            }
        });
        
        // Action listener for "Remove Paths" button.
        removePathsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Get all the selected rows
                int[] rows = pathPairTable.getUnsortedSelectedRows();
                // Nothing happens when no row is selected.
                if (rows != null && rows.length > 0) {
                    // sort the rows array to ensure index is removed backwards
                    Arrays.sort(rows);
                    // Rows are removed from the highest index down so each removal leaves the
                    // lower indexes in place; with rows 1 and 3 selected, row 3 goes first, then
                    // row 1.
                    for (int i = rows.length - 1; i >= 0; i--) {
                        pathPairTableModel.removeRow(rows[i]);
                    }
                    // Revalidate and repaint so the shrunk table redraws at once.
                    pathPairTable.getTable().revalidate();
                    pathPairTable.getTable().repaint();
                }
            }
        });        
    }

    /**
     * Internal Add Paths Action, which is to be triggered only after the 
     * SwingWorker task Execute is invoked
     */
    private void addPathsAction() {
        // Works on a copy of the task's entity; a subclient id of -1 becomes 0 before the tree
        // lookup.
        GenericEntity ent = new GenericEntity(task.getAppGroupContext().getEntity());
        if (ent.getSubclientId() == -1)
            ent.setSubclientId(0);
        // When no tree node matches the entity, the Add Paths button does nothing.
        CommNetTreeNode rootNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(ent);
        if (rootNode != null) {
            // getDialog with isSourceData true also sets the task's subclient as the browse
            // subclient.
            BrowseOptionDialogBeta sdialog = getDialog(rootNode, true);
            if (sdialog != null) {
                sdialog.setShowDialog(true);
                // Hands this panel to the dialog as its Live Sync target before the dialog is
                // confirmed.
                sdialog.updateFSLiveSyncDetails(this, true);
                // The dialog's OK button is pressed from code rather than waiting for the user to
                // press it.
                sdialog.getOkButton().doClick();
            }
        }
    }

    /**
     * Launch Backup Browse dialog internally.
     * 
     * @param node
     *            CommNetTreeNode for a client
     * @param browser
     *            DataBrowser form to get tree view
     */
    public void launchBackupBrowseDialog(CommNetTreeNode node, DataBrowser browser) {
        // Paths already in the source column go in as a set, so the dialog skips them; the modal
        // dialog blocks here until it is closed.
        JDialog dialog = new BackupBrowseDialogSource(node, browser, new HashSet<String>(getPathList(true, -1)));
        dialog.setModal(true);
        dialog.setTitle(FsdmStringBank.FS_Live_Sync_Select_Source_Path.getI18n());
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    /**
     * Initialize data in the panel fields.
     */
    private void initData() {

        // The client name is shown first and is replaced below only by a display name that is
        // non-empty and not the placeholder marker string.
        sourceNameValueLb.setText(task.getSourceAppId().getClientName());
        IdNameItem iNameItem = new IdNameItem(clientId, task.getSourceAppId().getClientName());
        if (iNameItem != null) {
            // The source client's OS type decides isWindowsSourceClient, which the browse dialog
            // uses to strip a leading backslash from source paths.
            IClient sClient = ClientsUtil.getInstance(getContext()).getClient(iNameItem.getId());
            if (sClient != null) {
                isWindowsSourceClient = GUIMessage.isWindowsOS(sClient.getOsType());
                if (!sClient.getDisplayName().isEmpty() && (!sClient.getDisplayName().equals("!!##DisplayNameNotSetYet##!!"))) {
                    sourceNameValueLb.setText(sClient.getDisplayName());
                }
            }
        }

        // Hide Destination Instance Agent
        // Will be shown if component changes and selected client is of type DIDA
        destInstanceAgentLabel.setVisible(false);
        // Hidden until a type-2 destination is selected or preset.
        destInstanceAgentCombx.setVisible(false);

        // Set selected index 0 (empty placeholder) in the destination client combobox
        destinationClientCombx.setSelectedIndex(0);

        // Preset fields in case editing existing task / job resubmit case
        if (task.isEditing() || task.isResubmitJob()) {

            // Select the destination client item from combo
            ClientEntity ent = task.getRestoreOptions().getDestination().getDestClient();
            // Editing or resubmit path: the stored destination client, instance, paths and options
            // are loaded back into the widgets.
            IClient client = ClientsUtil.getInstance(context).getClient(ent.getClientId());
            // Uses the client's display name when the client is known, else the name stored in the
            // entity.
            String destClientName = client == null ? ent.getClientName() : client.getDisplayName();
            destinationClientCombx.setSelectedItem(new IdNameItem(ent.getClientId(), destClientName));
            if (client != null) {
                isWindowsDestinationClient = GUIMessage.isWindowsOS(client.getOsType());
            }                        
            // The combo is disabled and the label is filled because constructUI shows labels
            // instead of combos in this mode.
            destinationClientCombx.setEnabled(false);
            destinationClientValueLabel.setText(destClientName);            
            // Recorded as the baseline so later combo events compare against the preset client.
            oldDestinationClientValue = (IdNameItem) destinationClientCombx.getSelectedItem();
            // Set the selected destination client item
            destinationClientNodeSelected = ClientsNode.instance(context).getClientForId(
                    oldDestinationClientValue.getId());
            if (destinationClientNodeSelected != null) {
                destinationClientType = DistributedClientUtils.getClientType(destinationClientNodeSelected);
                // A type-2 destination also needs its instance list, the stored instance and the
                // data access nodes.
                if (destinationClientType == 2) {
                    SortedComboBoxModel destIAgentCbxModel = new SortedComboBoxModel();
                    loadDestinationInstanceAgent(destIAgentCbxModel);
                    destInstanceAgentCombx.setModel(destIAgentCbxModel);                    
                    // Select the destination instance agent item from combo
                    oldDestInstanceAgentValue = new IdNameItem();
                    oldDestInstanceAgentValue.setId(task.getRestoreOptions().getDestination().getDestinationInstance()
                            .getInstanceId());
                    oldDestInstanceAgentValue.setName(task.getRestoreOptions().getDestination().getDestinationInstance()
                            .getInstanceName());
                    // Selecting the stored instance relies on IdNameItem equality with an item in
                    // the freshly loaded model.
                    destInstanceAgentCombx.setSelectedItem(oldDestInstanceAgentValue);

                    destInstanceAgentLabel.setVisible(true);
                    destInstanceAgentCombx.setVisible(true);
                    destInstanceAgentCombx.setEnabled(false);
                    destInstanceAgentValueLabel.setText(oldDestInstanceAgentValue.getName());

                    // Populate Data Access Nodes
                    DistributedClientUtils.updateBackupNodesFromTask(task);
                    // updateBackupNodesFromTask runs first so the backup configuration read here
                    // comes from the task.
                    dataAccessNodes = task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration();
                }
            }

            // Both lists are the task's own lists and are changed in place below.
            final List<String> sourcePathList = task.getRestoreOptions().getFileOption().getSourceItem();
            final List<String> destPathList = task.getRestoreOptions().getDestination().getDestPath();

            // A single destination path is repeated for every source path
            if ((sourcePathList.size() > destPathList.size()) && (destPathList.size() == 1)) {
                // A single stored destination is copied once per extra source so the rows can be
                // paired by index; with 3 sources and destination D:\x the list becomes D:\x three
                // times.
                for (int i = 1; i < sourcePathList.size(); i++) {
                    destPathList.add(destPathList.get(0));
                }
            }

            List<String> updatedPathList = new ArrayList<String>();
            // Convert moniker path to UNC path as moniker path (if any) appears in source path field
            for (final String path : sourcePathList) {
                // Turns the moniker back into UNC form: \UNC-NT_srv\share becomes \\srv\share, and
                // UNC-NT_srv\share at index 0 also becomes \\srv\share; other paths pass through
                // unchanged.
                String updatedPath = path.indexOf(UNC_PATH) == 1 ? path.replaceFirst(UNC_PATH, "\\\\")
                        : (path.indexOf(UNC_PATH) == 0 ? path.replaceFirst(UNC_PATH, "\\\\\\\\") : path);
                updatedPathList.add(updatedPath);
            }
            // Replaces the task's source list in place with the converted paths.
            sourcePathList.clear();
            sourcePathList.addAll(updatedPathList);

            // Rows pair the source at each index with the destination at the same index, so the
            // destination list needs at least as many entries as the source list.
            int sourcePathIndex = 0;
            // Add source and destination pairwise to table
            while (sourcePathIndex < sourcePathList.size()) {
                Vector<String> rowData = new Vector<String>();
                rowData.add(sourcePathList.get(sourcePathIndex));
                rowData.add(destPathList.get(sourcePathIndex));
                pathPairTableModel.addRowNFresh(rowData);
                sourcePathIndex++;
            }

            // Preset the rest of the fields
            numberOfStreamsNtf.setIntValue(task.getRestoreOptions().getDestination().getNoOfStreams());
            // Streams, overwrite, ACL and stub settings are preset from the stored task; the ACL
            // box is ticked only for RestoreACLsType.ACL_DATA.
            unconditionalOverwirteCb.setSelected(task.getRestoreOptions().getCommonOptions().getUnconditionalOverwrite());
            restoreDataAndAclsCb.setSelected(task.getRestoreOptions().getRestoreACLsType() == RestoreACLsType.ACL_DATA);
            if (showRestoreDataInsteadOfStubsCb) {
                restoreDataInsteadOfStubsCb.setSelected(task.getRestoreOptions().getCommonOptions()
                        .getRestoreDataInsteadOfStub());
            }
        } else {
        	// New task: the empty placeholder stays selected so validation demands a destination
        	// client.
        	destinationClientCombx.setSelectedIndex(0);
            // Unconditional Overwrite is selected by default for a new task
            unconditionalOverwirteCb.setSelected(true);
            if (showRestoreDataInsteadOfStubsCb) {
                // For a new task the stub option starts ticked whenever it is shown.
                restoreDataInsteadOfStubsCb.setSelected(true);
            }    
        }

    }

    /**
     * Create the table object with required properties and add to panel.
     */
    private void createTable() {

        // Column Names vector
        Vector<String> columnNames = new Vector<String>();
        // The header texts double as column keys: validateUserInput compares header values with
        // these same strings to tell source from destination.
        columnNames.addElement(FsdmStringBank.FS_Live_Sync_Source_Path.getI18n());
        columnNames.addElement(FsdmStringBank.FS_Live_Sync_Destination_Path.getI18n());
        // Row Data vector
        Vector<String> rowData = new Vector<String>();
        // Initialize table model
        pathPairTableModel = new NTableModel(columnNames, rowData) {
            /*
             * (non-Javadoc)
             * 
             * @see telnerex.table.NTableModel#isCellEditable(int, int)
             */
            public boolean isCellEditable(int row, int col) {
                // Column 0 is read-only only when isNew is false; column 1 is always editable at
                // model level.
                if (!isNew && col == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        // NTable wraps the JTable; most settings below go through getTable().
        pathPairTable = new NTable(pathPairTableModel, null, 0, false);
        // Initialize and set properties of the table
        pathPairTable.setPreferredSize(new Dimension(502, 200));
        // Height of 23 leaves room for the 20-pixel browse button in destination cells.
        pathPairTable.getTable().setRowHeight(23);
        pathPairTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        pathPairTable.getScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        pathPairTable.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Columns cannot be dragged, so column 0 stays the source column in both the view and the
        // model.
        pathPairTable.getTable().getTableHeader().setReorderingAllowed(false);
        // Sorting and grouping stay off so view row indexes match model rows; validateUserInput
        // reads the view while getPathList reads the model.
        pathPairTable.setSorting(false);
        pathPairTable.setGroupingEnabled(false);
        pathPairTable.setGroupingSupported(false);
        // Take source path column 
        TableColumn fNameColumn = pathPairTable.getTable().getColumnModel().getColumn(0);
        // Both columns start at 250 pixels wide; the renderer and editor size their text fields
        // from the current column width.
        fNameColumn.setMinWidth(250);
        // Source column editor and renderer take true, so they show only a text field and no
        // browse button.
        fNameColumn.setCellEditor(new PathSelectionEditor(pathPairTable.getTable(), true));
        fNameColumn.setCellRenderer(new PathSelectionRenderer(pathPairTable.getTable(), true));
        fNameColumn.setResizable(true);
        // Take destination path column
        TableColumn fDestColumn = pathPairTable.getTable().getColumnModel().getColumn(1);
        fDestColumn.setMinWidth(250);
        // Destination column editor and renderer take false, adding the browse button that opens
        // browseContentAction.
        fDestColumn.setCellEditor(new PathSelectionEditor(pathPairTable.getTable(), false));
        fDestColumn.setCellRenderer(new PathSelectionRenderer(pathPairTable.getTable(), false));
        fDestColumn.setResizable(true);
    }

    /**
     * Loads destination client combo box with data.
     */
    private void loadDestinationClients(SortedComboBoxModel cbm) {

        // Candidates come from getFileSystemLiveSyncClientsByAppType using the source client and
        // app ids.
        Vector<ClientNode> clientsVector = getFileSystemLiveSyncClientsByAppType(this.clientId, this.appId, context);
        if (cbm != null) {
            // The model is cleared first so repeated loading does not duplicate items.
            cbm.removeAllElements();
            if (clientsVector != null && clientsVector.size() > 0) {
                for (int i = 0; i < clientsVector.size(); i++) {
                    // Each client becomes an IdNameItem of its id and name.
                    cbm.addElement(new IdNameItem(clientsVector.get(i).getId(), clientsVector.get(i).getName()));
                }
            }

            // Empty placeholder item at index 0
            cbm.insertElementAt(new IdNameItem(-1,""), 0);
            // The placeholder item with id -1 and empty name was just put at index 0; validation
            // treats index 0 as no client chosen, and it becomes the starting baseline for change
            // detection.
            oldDestinationClientValue = (IdNameItem) cbm.getElementAt(0);
        }
    }

    /**
     * Loads Destination Instance Agent Combo box with data.
     */
    private void loadDestinationInstanceAgent(SortedComboBoxModel cbm) {
        // Runs only for a type-2 destination with a selected node; otherwise the model passed in
        // stays empty.
        if (destinationClientNodeSelected != null && destinationClientType == 2) {
            // Instances come from DistributedClientUtils for the destination client id and type.
            List<IdNameItem> diNodeList = DistributedClientUtils.getInstancesForMultiNodeClient(context,
                    destinationClientNodeSelected.getId(), destinationClientType);
            if (cbm != null) {
                cbm.removeAllElements();
                if (diNodeList != null && diNodeList.size() > 0) {
                    // All instances are added at once from the returned list.
                    cbm.addAll(diNodeList.toArray());
                }
            }
            // The first loaded instance becomes the baseline for instance-change detection.
            oldDestInstanceAgentValue = (IdNameItem) cbm.getElementAt(0);
        }
    }

    /**
     * Loads data access nodes.
     */
    private void loadDataAccessNodes() {
        // Only a type-2 destination with a selected node has data access nodes to load.
        if (destinationClientNodeSelected != null && destinationClientType == 2) {
            GenericEntity ge = new GenericEntity();
            ge.setClientId(destinationClientNodeSelected.getId());
            // The entity carries the destination client id, application id 64 and the selected
            // instance.
            ge.setApplicationId(64);
            IdNameItem selectedDIAgent = destInstanceAgentCombx.getSelectedItem() instanceof IdNameItem ? (IdNameItem) destInstanceAgentCombx
                    .getSelectedItem() : null;
            // Instance id 0 is used when nothing suitable is selected in the instance combo.
            ge.setInstanceId(selectedDIAgent != null ? selectedDIAgent.getId() : 0);
            // The result replaces dataAccessNodes, which updateCVTask copies into the task.
            dataAccessNodes = DistributedClientUtils.getBackupConfigurationNodes(context, ge);
        }
    }

    /**
     * Set number of streams default value in edit panel.
     */
    private void setNumberOfStreamsDefault() {
        // Runs only for new tasks; editing or resubmit keeps the stream count loaded from the
        // task.
        if (!task.isEditing() && !task.isResubmitJob()) {
            int defaultNumberOfStreams = STREAMS_DEFAULT; // Default number of streams in all cases
            // Two streams per data access node: with three nodes the count becomes 6; with none,
            // or for any other destination type, it stays 10.
            if (destinationClientType == 2 && dataAccessNodes != null
                    && dataAccessNodes.getBackupDataAccessNodes().size() > 0) {
                // Two streams per data access node
                defaultNumberOfStreams = dataAccessNodes.getBackupDataAccessNodes().size() * 2;

            }
            // Overwrites whatever the user typed in the stream field.
            numberOfStreamsNtf.setInt(defaultNumberOfStreams);
        }
    }

    /**
     * Loads data access nodes in the background.
     */
    private void loadDataAccessNodesAndSetStreams() {
        // loadDataAccessNodes runs on a SwingWorkerEx under a busy cursor; this method returns at
        // once and dataAccessNodes is set only when the worker finishes.
        SwingWorkerEx task = new SwingWorkerEx() {
            protected Object doInBackground() throws Exception {
                try {
                    telnerex.components.Utilities.setBusyCursor(this);
                    loadDataAccessNodes();
                } finally {
                    // The finally block resets the cursor even when loading throws.
                    telnerex.components.Utilities.resetBusyCursor(this);
                }
                return new Object();
            }
        };
        task.execute();
    }

    /**
     * Clear Destination Paths configured from table model.
     */
    private void clearDestinationPathsConfigured() {
        // closeAction first stops any open editor, so its old text is not written back into a cell
        // after the column is cleared.
        closeAction();
        int colIndex = 1;
        for (int rowIndex = 0; rowIndex < pathPairTableModel.getRowCount(); rowIndex++) {
            // Each destination cell becomes an empty string, which validateUserInput later reports
            // as blank.
            pathPairTableModel.setValueAt("", rowIndex, colIndex);
        }
    }

    /**
     * Gets the dialog to launch for Backup Browse for Live Sync Add Paths button.
     */
    private BrowseOptionDialogBeta getDialog(CommNetTreeNode node, boolean isSourceData) {
        // Each call builds a new BrowseOptionDialogBeta for the given tree node.
        BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(false, false, node, true);
        // The browse uses the application id of the task's app-group entity.
        dialog.setAppID(task.getAppGroupContext().getEntity().getApplicationId());
        if (isSourceData) {
            // Source browsing is limited to the task's subclient id and name.
            dialog.setSubClientIdForBrowse(new IdNameItem(task.getAppGroupContext().getEntity().getSubclientId(), task
                    .getAppGroupContext().getEntity().getSubclientName()));
        }
        if (isVolumeLevelLiveSync) {
            // Volume-level Live Sync sets browse type true with extended option 112; file-level
            // sets false with option 113.
            dialog.setBrowseType(true);
            dialog.setExtendedOption(112, true);
        } else {
            dialog.setBrowseType(false);
            dialog.setExtendedOption(113, true);
        }
        return dialog;
    }

    /**
     * BackupBrowseDialogSource class.
     */
    private class BackupBrowseDialogSource extends BasicJDialog {

        /**
         * Serial id of the modal dialog launchBackupBrowseDialog opens.
         */
        private static final long serialVersionUID = 3632333810473896266L;

        private final JPanel buttonPanel;
        private JButton okButton;
        private JButton cancelButton;
        /**
         * Paths picked in this dialog that are not already in the table; each becomes a new row on
         * OK.
         */
        private List<String> sourcePathSelectedNow = new ArrayList<>();
        /**
         * Source paths already in the table when the dialog opened, used to skip duplicates.
         */
        private HashSet<String> sourcePathAlreadySelected;
        /**
         * Tree node whose root is checked on OK to find the current browse scope.
         */
        private CommNetTreeNode root;

        /**
         * BackupBrowseDialogSource constructor.
         */
        public BackupBrowseDialogSource(CommNetTreeNode rootNode, DataBrowser browser, HashSet<String> sourcePathSelected) {
            // Owned by the window holding this panel so it stays in front of it.
            super(SwingUtilities.getWindowAncestor(FileSystemLiveSyncPanel.this));
            this.root = rootNode;
            this.sourcePathAlreadySelected = sourcePathSelected;
            buttonPanel = new JPanel(new BorderLayout());
            initButtonPanel();
            // The DataBrowser content goes north and the OK/Cancel panel south.
            getContentPane().add(browser.getContentPane(), BorderLayout.NORTH);
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            getContentPane().setPreferredSize(new Dimension(800, 530));
            // For a backup set node, system state is disallowed and the node is expanded in the
            // browser.
            if (rootNode instanceof FsBrowseBackupSetNode && browser != null) {
                if (rootNode instanceof FsBrowseBackupSetNode)
                	((FsBrowseBackupSetNode)rootNode).setIsSystemStateAllowed(false);
                browser.expandNode(rootNode);
            }
        }

        /**
         * initButtonPanel.
         */
        private void initButtonPanel() {
            JPanel aligner = new JPanel(new FlowLayout(FlowLayout.CENTER));
            // OK and CANCEL come from an inherited constant and label the two buttons.
            aligner.add(okButton = new JButton(OK));
            aligner.add(cancelButton = new JButton(CANCEL));
            buttonPanel.add(aligner, BorderLayout.CENTER);
            buttonPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
            okButton.addActionListener(new ActionListener() {
                /*
                 * (non-Javadoc)
                 * 
                 * @see
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
                 * )
                 */
                public void actionPerformed(ActionEvent e) {
                    // OK acts only when the root of the tree is a ClientRootNode2; otherwise it
                    // does nothing and the dialog stays open.
                    if (root != null && (root.getRoot() instanceof ClientRootNode2)) {
                        CommNetBrowseTreeNode selected = ((ClientRootNode2) root.getRoot()).getCurrentScopeNode();
                        // With no scope node an error is shown and the dialog stays open.
                        if (selected == null) {
                            telnerex.components.Utilities.showErrorMessage(StringBank.Please_Select_Data.getI18n());
                            return;
                        }
                        // Busy cursor while the chosen filters are turned into table rows.
                        telnerex.components.Utilities.setBusyCursor(BackupBrowseDialogSource.this);

                        Vector<String> filterList = new Vector<String>();
                        Vector<String> includeFt = new Vector<String>();
                        Vector<CommNetBrowseTreeNode> nodeList = new Vector<CommNetBrowseTreeNode>();
                        Vector<CommNetBrowseTreeNode> snodeList = new Vector<CommNetBrowseTreeNode>();

                        // Fills the four vectors; filterList and nodeList are then read by the
                        // same index.
                        selected.getSourceFilterPaths(filterList, includeFt, nodeList, snodeList);
                        for (int i = 0; i< filterList.size(); i++) {
                            CommNetBrowseTreeNode snode = nodeList.get(i);
                            String filter = filterList.get(i);
                            // For a backup set node its children's source paths are collected
                            // instead of the filter string.
                            if (snode instanceof FsBrowseBackupSetNode) {
                                if (((FsBrowseBackupSetNode) snode).getChildCount() > 0) {
                                    for (int j = 0; j < ((FsBrowseBackupSetNode) snode).getChildCount(); j++) {
                                        CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) ((FsBrowseBackupSetNode) snode).getChildAt(j);
                                        // Each child's source path goes through the same UNC and
                                        // leading-separator conversion as plain filters.
                                        final String spath = child.getSourcePath();
                                        // change NT_ format path to regular one
                                        String updateSpath = spath.indexOf(UNC_PATH) == 1 ? spath.replaceFirst(UNC_PATH,
                                                "\\\\") : (isWindowsSourceClient && spath.charAt(0) == SEPARATOR ? spath
                                                .substring(1) : spath);
                                        // Paths already in the table are skipped so the same
                                        // source is not added twice across dialogs.
                                        if (!sourcePathAlreadySelected.contains(updateSpath)) {
                                            sourcePathSelectedNow.add(updateSpath);
                                        }
                                    }
                                }
                            } else {
                                // change NT_ format path to regular one
                                String updateFilter = filter.indexOf(UNC_PATH) == 1 ? filter.replaceFirst(UNC_PATH, "\\\\")
                                        : (isWindowsSourceClient && filter.charAt(0) == SEPARATOR ? filter.substring(1)
                                                : filter);
                                if (!sourcePathAlreadySelected.contains(updateFilter)) {
                                    sourcePathSelectedNow.add(updateFilter);
                                }
                            }
                        }

                        // Each new source gets a row with an empty destination, which the user
                        // fills through the browse button.
                        if (sourcePathSelectedNow.size() > 0) {
                            for (String sourcePath : sourcePathSelectedNow) {
                                Vector<String> rowData = new Vector<String>();
                                rowData.add(sourcePath);
                                rowData.add("");
                                pathPairTableModel.addRowNFresh(rowData);
                            }
                        }
                        // Cursor reset and dispose close the dialog after rows are added.
                        telnerex.components.Utilities.resetBusyCursor(BackupBrowseDialogSource.this);
                        dispose();
                    }
                }
            });
            cancelButton.addActionListener(new ActionListener() {
                /*
                 * (non-Javadoc)
                 * 
                 * @see
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
                 * )
                 */
                public void actionPerformed(ActionEvent e) {
                    // Cancel closes without touching the table.
                    dispose();
                }
            });
        }

    }

    /**
     * PathSelectionRenderer class
     */
    class PathSelectionRenderer extends ButtonsPanel implements TableCellRenderer {

        private static final long serialVersionUID = 7776408940365741786L;
        /**
         * Chooses the full-width text field for source cells or the narrower field with button for
         * destination cells.
         */
        private boolean isSourcePath = false;

        /**
         * Constructor
         * 
         * @param table
         * @param isSourcePath
         */
        public PathSelectionRenderer(JTable table, boolean isSourcePath) {
            super(table, isSourcePath);
            setOpaque(true);
            this.isSourcePath = isSourcePath;
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.
         * swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            // Selected rows take the table's selection colours on the panel, text field and button
            // alike so the cell looks uniform.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
                pathTf.setBackground(table.getSelectionBackground());
                pathTf.setForeground(table.getSelectionForeground());
                brosweBtn.setBackground(table.getSelectionBackground());
                brosweBtn.setForeground(table.getSelectionForeground());

            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
                pathTf.setBackground(table.getBackground());
                pathTf.setForeground(table.getForeground());
                brosweBtn.setBackground(table.getBackground());
                brosweBtn.setForeground(table.getForeground());
            }

            TableColumn col = table.getColumnModel().getColumn(column);

            // Source text field fills the column; destination leaves 25 pixels for the 20-pixel
            // button, so a 250-pixel column gives a 225-pixel field.
            pathTf.setPreferredSize(new Dimension(this.isSourcePath ? col.getWidth() : col.getWidth() - 25, pathTf
                    .getPreferredSize().height));

            // A null cell shows as empty text.
            pathTf.setText(value == null ? "" : value.toString());
            // The same panel instance is reused for every cell this renderer paints.
            return this;
        }

    }

    /**
     * Panel holding the path text field and, for destination paths, the browse button.
     */
    class ButtonsPanel extends JPanel {

        private static final long serialVersionUID = 6184580025263844299L;

        /**
         * Browse button, added to the layout only for destination cells.
         */
        public JButton brosweBtn;
        public FSTextField pathTf;

        public ButtonsPanel(JTable table, boolean isSourcePath) {
            brosweBtn = new JButton(StringBank.SELECTED.getI18n());
            // The text field type follows the source app id for both columns.
            pathTf = FSTextField.getTextField(appId);
            // Source cells hold only the text field sized to column 0; destination cells add the
            // 20 by 20 browse button after a field 25 pixels narrower than column 1.
            if (isSourcePath) {
                pathTf.setText("");
                super.setBorder(null);
                TableColumn col = table.getColumnModel().getColumn(0);
                pathTf.setPreferredSize(new Dimension(col.getWidth(), pathTf.getPreferredSize().height));
                // FlowLayout with zero gaps lines the field and button up flush in the cell.
                super.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
                setOpaque(true);
                add(pathTf);
            } else {
                pathTf.setText("");
                super.setBorder(null);
                TableColumn col = table.getColumnModel().getColumn(1);
                pathTf.setPreferredSize(new Dimension(col.getWidth() - 25, pathTf.getPreferredSize().height));
                brosweBtn.setOpaque(false);
                brosweBtn.setPreferredSize(new Dimension(20, 20));
                super.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
                setOpaque(true);
                add(pathTf);
                // Not focusable and no rollover so it looks flat inside the table cell.
                brosweBtn.setFocusable(false);
                brosweBtn.setRolloverEnabled(false);
                add(brosweBtn);
            }
        }

    }

    /**
     * PathSelectionEditor class.
     */
    class PathSelectionEditor extends ButtonsPanel implements TableCellEditor, JideCellEditor, ExBrowseString {

        private static final long serialVersionUID = 1056661915624996964L;
        private boolean isSourcePath = false;

        /**
         * Keeps its own listener list because it extends JPanel and not a Swing editor base class.
         */
        protected EventListenerList listenerList = new EventListenerList();
        /**
         * Created on first firing and reused for every later event.
         */
        protected transient ChangeEvent changeEvent = null;

        public PathSelectionEditor(JTable table, boolean isSourcePath) {
            super(table, isSourcePath);
            this.isSourcePath = isSourcePath;
            addPathSelectionEditorClassListeners();
        }

        /**
         * addPathSelectionEditorClassListeners.
         */
        private void addPathSelectionEditorClassListeners() {
            // Enter in the text field commits the edit; isClosable false makes the next
            // closeAction skip stopping the editor once.
            pathTf.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    isClosable = false;
                    stopCellEditing();
                }
            });

            brosweBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button does something only in the destination editor.
                    if (!isSourcePath) {  // Destination paths can only be selected through browse
                        // Index 0 is the empty placeholder, so no destination client has been
                        // chosen yet.
                        if (destinationClientCombx.getSelectedIndex() == 0) { // Destination client has to be selected
                            telnerex.components.Utilities.showErrorMessage(FsdmStringBank.FS_Live_Sync_Select_Destination_Client.getI18n());
                            return;
                        } else if (destinationClientType == 2
                                && (destInstanceAgentCombx.getSelectedItem() == null || ((destInstanceAgentCombx.getSelectedItem() instanceof IdNameItem) && ((IdNameItem) destInstanceAgentCombx
                                        .getSelectedItem()).getId() == 0))) {
                            // In case of destination Instance Agent, destination instance agent has to be selected
                            addError(FsdmStringBank.FS_Live_Sync_Select_Destination_Instance.getI18n());
                            // A type-2 destination with no instance, or with instance id 0,
                            // reports an error through addError instead of browsing.
                            return;
                        } else {                            
                            // All checks passed, so the destination browse opens.
                            browseContentAction();
                        }
                    }
                }
            });
        }

        /**
         * Browse content action.
         */
        private void browseContentAction() {
            // Without a selected destination node no browse dialog opens.
            if (destinationClientNodeSelected == null)
                return;
            // The title text differs for a type-2 destination and is formatted with the
            // destination client's name.
            String title = MessageFormat.format((destinationClientType == 2) ? RestoreStringBank.Browsing_for_destination_folder_on_10012
                    .getI18n() : StringBank.BROWSING_CONTENT_1.getI18n(), destinationClientNodeSelected.getName());
            int appType = destinationClientNodeSelected.getRestoreAppTypeId();
            int instanceId = 0;

            Object dlg = null;
            // Type-2 destinations use ClientBrowseDialogXML with application id 64 and the
            // selected instance; others use ClientBrowseDialog with the node's restore app type
            // and instance 0.
            if (destinationClientType == 2) {
                final int appTypeId = 64;
                int selectedDIAgId = destInstanceAgentCombx.getSelectedItem() instanceof IdNameItem ? ((IdNameItem)destInstanceAgentCombx.getSelectedItem()).getId() : 0;
                // This editor is passed as the ExBrowseString argument; setSrcPaths below is where
                // a chosen path is put into the text field.
                dlg = new ClientBrowseDialogXML(false, this, destinationClientNodeSelected, 0, 1025, selectedDIAgId, 
                        0, title, true, appTypeId, 0, false, false, true);
            } else {
                dlg = new ClientBrowseDialog(false, this, destinationClientNodeSelected, 0,
                        1025, instanceId, 0, title, true, appType);
            }
            if (dlg != null) {
                ((ClientBrowseDialog) dlg).getExplorer().getTree().getTree()
                        .setCellRenderer(new DefaultTreeCellRenderer());
                ((ClientBrowseDialog) dlg).enableWriteMode();
                // Write mode is enabled and the tree gets a LaptopFoldersTreeRenderer before the
                // dialog is shown.
                final LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();
                ((ClientBrowseDialog) dlg).getExplorer().getTree().getTree().setCellRenderer(renderer);
                ((ClientBrowseDialog) dlg).setVisible(true);
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.
         * swing.JTable, java.lang.Object, boolean, int, int)
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, final int row,
                final int column) {

            // The editor panel uses the selection background while editing.
            setBackground(table.getSelectionBackground());

            TableColumn col = table.getColumnModel().getColumn(column);

            // Same width rule as the renderer: full column for source, column minus 25 for
            // destination.
            pathTf.setPreferredSize(new Dimension(this.isSourcePath ? col.getWidth() : col.getWidth() - 25, pathTf
                    .getPreferredSize().height));

            // A null cell value starts the editor with empty text.
            pathTf.setText(value != null ? value.toString() : "");
            return this;

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.CellEditor#getCellEditorValue()
         */
        public Object getCellEditorValue() {
            // The text in the field becomes the cell value when the table stops editing.
            return ((JTextField) pathTf).getText();
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
         */

        public boolean isCellEditable(EventObject e) {

            // A mouse click of one or more starts editing; for the source column the field is made
            // read-only, and nothing here makes it editable again.
            if (e instanceof MouseEvent) {
                if (isSourcePath)
                    pathTf.setEditable(false);
                return ((MouseEvent) e).getClickCount() >= 1;
            }

            // Keyboard and other events start editing without a check.
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.CellEditor#addCellEditorListener(javax.swing.event.CellEditorLis
         * tener)
         */
        public void addCellEditorListener(CellEditorListener l) {
            listenerList.add(CellEditorListener.class, l);
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.CellEditor#removeCellEditorListener(javax.swing.event.CellEditor
         * Listener)
         */
        public void removeCellEditorListener(CellEditorListener l) {
            listenerList.remove(CellEditorListener.class, l);
        }

        /**
         * Returns an array of all the <code>CellEditorListener</code>s added to
         * this editor with <code>addCellEditorListener()</code> .
         * 
         * @return all the <code>CellEditorListener</code>s added or an empty array if
         *         no listeners have been added
         */
        public CellEditorListener[] getCellEditorListeners() {
            return (CellEditorListener[]) listenerList.getListeners(CellEditorListener.class);
        }

        /**
         * Notifies all listeners that have registered interest for notification on
         * this event type. The event instance is lazily created.
         * 
         * @see EventListenerList
         */
        protected void fireEditingStopped() {
            // Guaranteed to return a non-null array
            Object[] listeners = listenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == CellEditorListener.class) {
                    // The event is built once and shared by all listeners and later firings.
                    if (changeEvent == null) {
                        changeEvent = new ChangeEvent(this);
                    }
                    ((CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
                }
            }
        }

        /**
         * Notifies all listeners that have registered interest for notification on
         * this event type. The event instance is lazily created.
         * 
         * @see EventListenerList
         */
        protected void fireEditingCanceled() {
            // Guaranteed to return a non-null array
            Object[] listeners = listenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                // Same pair walk as fireEditingStopped, calling editingCanceled instead.
                if (listeners[i] == CellEditorListener.class) {
                    if (changeEvent == null) {
                        changeEvent = new ChangeEvent(this);
                    }
                    ((CellEditorListener) listeners[i + 1]).editingCanceled(changeEvent);
                }
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
         */
        public boolean shouldSelectCell(EventObject anEvent) {
            // Editing a cell also selects it.
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.CellEditor#stopCellEditing()
         */
        public boolean stopCellEditing() {
            // Stopping always succeeds without checking the text; listeners such as the JTable
            // then read getCellEditorValue and store it in the model.
            fireEditingStopped();
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.CellEditor#cancelCellEditing()
         */
        public void cancelCellEditing() {
            // Cancel only notifies listeners; the cell keeps its old value.
            fireEditingCanceled();
        }

        /*
         * (non-Javadoc)
         * 
         * @see telnerex.client.clientbrowse.ExBrowseString#setSrcPath(java.lang.Object)
         */
        public void setSrcPath(Object obj) {
        }

        /**
         * Sets the browsed destination path into the editor and stops editing.
         */
        public void setSrcPaths(Vector paths) {
            // A null or empty list leaves the editor open and the text unchanged.
            if (paths == null || paths.size() == 0)
                return;

            // Only the first element is looked at; the break leaves the loop after it whether or
            // not it was a StringPath.
            for (int i = 0; i < paths.size(); i++) {
                if (paths.elementAt(i) instanceof StringPath) {
                    StringPath path = (StringPath) paths.elementAt(i);
                    int len = path.getPath().length();
                    // For a Windows destination a trailing backslash is added if missing: D:\data
                    // becomes D:\data\, while D:\data\ is kept; other destinations keep the path
                    // as given.
                    pathTf.setText(isWindowsDestinationClient ? (path.getPath().charAt(len - 1) == SEPARATOR ? path
                            .getPath() : path.getPath().concat(Character.toString(SEPARATOR))) : path.getPath());

                }
                break;
            }
            // Stops editing so the table stores the new path in the destination cell.
            stopCellEditing();
        }

        /**
         * Accepts every value.
         */
        public ValidationResult validate(Object previousValue, Object value) {
            // Every value passes this check; validateUserInput does the real path checks.
            return ValidationResult.OK;
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // The event source tells which combo changed; both are registered in addListeners.
        if (e.getSource() == destinationClientCombx) {
            // Destination Client combo box selection changed
            IdNameItem clientItem = (IdNameItem) destinationClientCombx.getSelectedItem();
            if (clientItem != null) {
                // The OS lookup uses getContext(), while the node lookup just after uses the
                // context field.
                IClient sClient = ClientsUtil.getInstance(getContext()).getClient(clientItem.getId());
                destinationClientNodeSelected = ClientsNode.instance(context).getClientForId(clientItem.getId());
                if (sClient != null) {
                    // isWindowsDestinationClient changes only when the client is found, else it
                    // keeps the earlier value.
                    isWindowsDestinationClient = GUIMessage.isWindowsOS(sClient.getOsType());
                }
                // Handling goes on only when the selection differs from the last one accepted, so
                // reselecting the same client keeps the destination paths.
                if (!oldDestinationClientValue.equals(clientItem)) {
                    // Clear paths added if selected item is different from
                    // previous selected item in combo box
                    clearDestinationPathsConfigured();
                    boolean displayDataAccessNodes = false;
                    if (destinationClientNodeSelected != null) {
                        // The client type must be set before loadDestinationInstanceAgent, which
                        // checks it and the node.
                        destinationClientType = DistributedClientUtils.getClientType(destinationClientNodeSelected);
                        if (destinationClientType == 2) {
                            SortedComboBoxModel destIAgentCbxModel = new SortedComboBoxModel();
                            // A new model is filled and swapped in so the instance list belongs to
                            // the newly chosen client.
                            loadDestinationInstanceAgent(destIAgentCbxModel);
                            destInstanceAgentCombx.setModel(destIAgentCbxModel);
                            displayDataAccessNodes = true;
                        } else {
                            // For any other client type the instance combo is hidden again.
                            displayDataAccessNodes = false;
                        }
                    }
                    // Instance agent is shown only for a DIDA destination
                    destInstanceAgentLabel.setVisible(displayDataAccessNodes);
                    // When the node is not found, the instance widgets stay hidden and
                    // destinationClientType keeps its earlier value.
                    destInstanceAgentCombx.setVisible(displayDataAccessNodes);
                    if (displayDataAccessNodes) {
                        // Populate Data Access Nodes for a DIDA destination
                        loadDataAccessNodesAndSetStreams();
                    }
                    // Becomes the new baseline for the next comparison.
                    oldDestinationClientValue = clientItem;
                }
            }
        } else if (e.getSource() == destInstanceAgentCombx) {
            // Destination Instance Agent combo box selection changed
            IdNameItem destIAgentItem = (IdNameItem) destInstanceAgentCombx.getSelectedItem();
            // Same change check for the instance combo; a null selection is ignored.
            if (destIAgentItem != null && !oldDestInstanceAgentValue.equals(destIAgentItem)) {
                // Clear paths added if selected item is different from previous selected
                // item in combo box
                clearDestinationPathsConfigured();
                // Data access nodes depend on the instance, so they are reloaded for the new one.
                loadDataAccessNodesAndSetStreams();
                oldDestInstanceAgentValue = destIAgentItem;
            }
        }
    }

    /**
     * Return the Clients to be showed in destination combo.
     * 
     * @param clientId 
     *            Source clientId
     * @param appTypeId
     *            Source appTypeId
     * @param context
     *            the context
     * @return vector
     *            Vector of destination clients to populate combo box 
     */
    public Vector<ClientNode> getFileSystemLiveSyncClientsByAppType(int clientId, int appTypeId, IContext context) {
        // Two lists: the candidate set from one of the branches below, and the result after the
        // common filter.
        Vector<ClientNode> backupRestoreClientsVector = new Vector<ClientNode>();
        Vector<ClientNode> clientsCompleteVector = new Vector<ClientNode>();
        if(!isVolumeLevelLiveSync) {
           // File-level Live Sync starts from all multi-node restore clients.
           clientsCompleteVector = DistributedClientUtils.getMultiNodeRestoreClients(context);
        } else {
        	// Volume-level Live Sync starts from the restore clients for this app and client id.
        	Vector<ClientNode> clientsVector = ClientsNode.instance(getContext()).getRestoreClients(appTypeId, clientId, Integer.valueOf(0));
        	clientsCompleteVector = new Vector<ClientNode>(clientsVector.stream().filter(
        	        (ClientNode c) -> {
    				    int osType = c.getOSType();
    				    // The source client node is looked up again for each candidate.
    				    ClientNode sClientNode = ClientsNode.instance(getContext()).getClientForId(task.getEntity().getClientId());
    				    // Linux-to-Linux or AIX-to-AIX pairs need is100OrMoreRecentClient;
    				    // Solaris-to-Solaris or Windows-to-Windows pairs need
    				    // is110OrMoreRecentClient; any other OS pairing is excluded.
    				    if((GUIMessage.isLinuxOS(osType) && GUIMessage.isLinuxOS(sClientNode.getOSType())) ||
    				            (GUIMessage.isAixOS(osType)) && GUIMessage.isAixOS(sClientNode.getOSType())) {
				            return c.is100OrMoreRecentClient(); 
				        } else if((GUIMessage.isSolarisOS(osType) && GUIMessage.isSolarisOS(sClientNode.getOSType())) ||
				            (GUIMessage.isWindowsOS(osType)) && GUIMessage.isWindowsOS(sClientNode.getOSType())) {
				                return c.is110OrMoreRecentClient(); 
				        }else {
					        return false;
					    }  				
			        }).collect(Collectors.toList()));
        }
        // Applied to both branches: personal workstations, clients below the 110 check, nodes
        // without a client, clients without indexing V2 and cluster clients are all dropped.
        for (ClientNode clnode : clientsCompleteVector) {
            if (!clnode.isPersonalWorkStation() && clnode.is110OrMoreRecentClient() && clnode.getClient()!=null && clnode.getClient().isIndexingV2() && !clnode.isClusterClient()){
            	backupRestoreClientsVector.add(clnode);	
            }                    
        }
        // An empty vector leaves only the placeholder item in the combo.
        return backupRestoreClientsVector;
    }

    /**
     * Validate user input in Live Sync Panel.
     */
    public void validateUserInput() {
        // Commits any open editor so its text is part of the checks.
        closeAction();
        // Checks run in order and stop at the first failure: no rows, no client, missing instance
        // for type 2, then each cell row by row.
        if (pathPairTableModel.getRowCount() <= 0) {
            addError(FsdmStringBank.FS_Live_Sync_Select_Source_Destination_Path.getI18n());
            return;
        } else if (destinationClientCombx.getSelectedIndex() == 0) { // Destination client has to be selected
            addError(FsdmStringBank.FS_Live_Sync_Select_Destination_Client.getI18n());
            return;
        } else if (destinationClientType == 2 && (destInstanceAgentCombx.getSelectedItem() == null
                || ((destInstanceAgentCombx.getSelectedItem() instanceof IdNameItem) && ((IdNameItem) destInstanceAgentCombx
                        .getSelectedItem()).getId() == 0))) {
            addError(FsdmStringBank.FS_Live_Sync_Select_Destination_Instance.getI18n());
            return;
        } else {
            // Snapshot of every source path, used to check each destination against all sources.
            List<String> sourcePathList = getPathList(true, -1);
            int rowIndex = 0, colIndex = 0;
            for (rowIndex = 0; rowIndex < pathPairTableModel.getRowCount(); rowIndex++) {
                for (colIndex = 0; colIndex < pathPairTableModel.getColumnCount(); colIndex++) {
                    // Values come from the view; with sorting off, view rows match model rows.
                    Object value = pathPairTable.getTable().getValueAt(rowIndex, colIndex);
                    // The header text tells which column is being checked.
                    String colName = pathPairTable.getTable().getTableHeader().getColumnModel().getColumn(colIndex)
                            .getHeaderValue().toString();
                    if (value == null || value.toString().isEmpty()) {
                        addError(MessageFormat.format(FsdmStringBank.FS_Live_Sync_Input_Value_Cannot_Be_Blank.getI18n(),
                                colName));
                        // A blank cell is selected, scrolled into view and opened for editing
                        // before returning.
                        pathPairTable.getTable().setRowSelectionInterval(rowIndex, rowIndex);
                        pathPairTable.getTable().scrollRectToVisible(
                                pathPairTable.getTable().getCellRect(rowIndex, colIndex, true));
                        pathPairTable.getTable().editCellAt(rowIndex, colIndex);
                        return;
                    } else {
                        if (colName.equals(FsdmStringBank.FS_Live_Sync_Destination_Path.getI18n())) {
                        	boolean isZFSPath = false;
                            StringPath destPath = null;
                            StringPath validnsPath = null;
                            // App type for parsing the destination: 29 for a type-2 destination,
                            // else the node's restore app type, or 0 with no node.
                            int appTypeId = destinationClientType == 2 ? 29
                                    : (destinationClientNodeSelected != null ? destinationClientNodeSelected.getRestoreAppTypeId() : 0);
                            isZFSPath	= SubClientDataHelper.isNSAutoMountPathValid(value.toString().trim());
                            // For app types 21 or 29 with a valid auto-mount path the path is
                            // converted; a colon is removed and a slash put in front, so
                            // host:/export becomes /host/export.
                            if ((appTypeId == 21 || appTypeId == 29)
                            	 && isZFSPath) {
                                validnsPath = SubClientDataHelper.getValidUnixNSAutoMountPath(value.toString().trim());
                                destPath = validnsPath;
                                String path = validnsPath.getPath();
                                if (path.contains(":")) {
                                	path  = path.replace(":","");
                                	path = "/" + path; 
                                	destPath = new StringPath(path, "/", 0, false);
                                }
                            } else {
                                // Other destinations are parsed by an FSTextField of the
                                // destination app type; an unparsable path gives null.
                                FSTextField destPathTf = FSTextField.getTextField(appTypeId);                           
                                destPathTf.setText(value.toString().trim());                           
                                destPath = destPathTf.getValidPath();
                            }
                            
                            // Check that the destination path does not overlap any source path
                            if (destPath == null) {
                                // An unparsable destination stops validation with an invalid-path
                                // error.
                                addError(StringBank.INVALID_PATH.getI18n());
                                return;
                            } else if (!isSolarIndexClient && destPath != null 
                            		   && ((clientId == ((IdNameItem) destinationClientCombx.getSelectedItem()).getId())
                                         || (destPath instanceof UncStringPath)
                                         || isZFSPath)) {

                                for (String path : sourcePathList) {
                                    // Each source is parsed with the source app id before
                                    // comparison; sources that do not parse are skipped.
                                    FSTextField destPathTf = FSTextField.getTextField(appId);                             
                                    destPathTf.setText(path.toString().trim());                              
                                    StringPath orgStringPath = destPathTf.getValidPath();
                                    if (orgStringPath != null) {
                                        if (checkSourcePathDestinationPathAreSame(destPath, orgStringPath)) {
                                        	// The message shows the auto-mount path as converted
                                        	// by getValidUnixNSAutoMountPath rather than the
                                        	// slash-prefixed form.
                                        	String errorMessage = (isZFSPath && validnsPath != null) ? validnsPath.toString().trim() : destPath.toString().trim();
                                            addError(MessageFormat.format(
                                                	FsdmStringBank.FS_Live_Sync_Source_Path_In_Destination_Path.getI18n(),
                                                    path.toString().trim(), errorMessage));
                                            return;
                                        }
                                    }
                                }

                            }
                            // A UNC destination with an empty impersonation user name adds an
                            // error but does not return, so the remaining cells are still checked.
                            if ((destPath != null) && (destPath instanceof UncStringPath)
                                    && (task.getRestoreOptions().getImpersonation().getUser().getUserName().length() <= 0)) {
                                addError(RestoreStringBank.schedule_restore_ImpersonateUserError.getI18n());
                            }
                        } else if (colName.equals(FsdmStringBank.FS_Live_Sync_Source_Path.getI18n())) {
                            FSTextField destPathTf = FSTextField.getTextField(appId);
                            destPathTf.setText(value.toString().trim());
                            
                            // A Solr index client parses the path with StringPath.getStringPath
                            // instead of the field's parser.
                            StringPath sourcePath = destPathTf.getValidPath();
                            if (isSolarIndexClient) {
                                sourcePath = StringPath.getStringPath(appId, value.toString().trim(), false);
                            }
                            if (sourcePath != null) {
                                // Every other row's source is compared, since exceptRow leaves out
                                // the current row; two rows whose sources are equal or nested are
                                // rejected.
                                for (String path : getPathList(true, rowIndex)) {
                                    FSTextField fSTextFieldDestPathTf = FSTextField.getTextField(appId);                             
                                    fSTextFieldDestPathTf.setText(path.toString().trim());                              
                                    StringPath fSTextFieldSrcPath = fSTextFieldDestPathTf.getValidPath();
                                    if (isSolarIndexClient) {
                                        fSTextFieldSrcPath = StringPath.getStringPath(appId, path.toString().trim(), false);
                                    }
                                    if (fSTextFieldSrcPath != null) {
                                        // The overlap test runs both ways, so the order of the two
                                        // rows does not matter.
                                        if (checkSourcePathDestinationPathAreSame(sourcePath, fSTextFieldSrcPath)) {
                                            addError(MessageFormat.format(
                                                    FsdmStringBank.FS_Live_Sync_Source_Path_In_Source_Path.getI18n(),
                                                    path.toString().trim(), sourcePath.toString().trim()));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
                
            // Only edits of a stored task can trigger the full re-sync warnings; each warning
            // returns once and its flag lets the next call pass.
            if (task.isEditing()) {
                // More rows than stored sources raises the addition warning first.
                if (isReplicationPairAdded() && !isAdditionBasedFullReSyncChangeAccepted) {
                    addWarning(FsdmStringBank.FS_Live_Sync_Addition_Of_New_Pairs.getI18n());
                    isAdditionBasedFullReSyncChangeAccepted = true;
                    return;
                } else if (isReplicationPairModified() && !isModificationBasedFullReSyncChangeAccepted && !isAdditionBasedFullReSyncChangeAccepted) {
                    addWarning(FsdmStringBank.FS_Live_Sync_Modification_Of_Existing_Pairs.getI18n());
                    isModificationBasedFullReSyncChangeAccepted = true;
                    return;
                }
            }
        }        
    }

    /**
     * Checks if any source path pairings are changed in time of edit associated with
     * modification based full re-sync for fs liveSync pairs
     * @return isReplicationPairSourcePathModified
     */
    private boolean isReplicationPairModified() {
        
          boolean isReplicationPairSourcePathModified = false;
          // Compares pairs only when the table has no more rows than the task had sources; with
          // more rows, isReplicationPairAdded covers it.
          if (task.getRestoreOptions().getFileOption().getSourceItem().size() >= pathPairTableModel.getRowCount()) {
              Map<String, String> initialSourcetoDestPathMapping = new HashMap<String, String>();
              Map<String, String> afterEditSourcetoDestPathMapping = new HashMap<String, String>();

              // Same preparation as initData on the task's own lists; running it again does
              // nothing more because converted paths no longer contain the moniker prefix and the
              // lists are already equal in length.
              final List<String> sourcePathList = task.getRestoreOptions().getFileOption().getSourceItem();
              final List<String> destPathList = task.getRestoreOptions().getDestination().getDestPath();

              // A single destination path is repeated for every source path
              if ((sourcePathList.size() > destPathList.size()) && (destPathList.size() == 1)) {
                  for (int i = 1; i < sourcePathList.size(); i++) {
                      destPathList.add(destPathList.get(0));
                  }
              }

              List<String> updatedPathList = new ArrayList<String>();
              // Convert moniker path to UNC path as moniker path (if any) appears in source
              // path field
              for (final String path : sourcePathList) {
                  String updatedPath = path.indexOf(UNC_PATH) == 1 ? path.replaceFirst(UNC_PATH, "\\\\")
                          : (path.indexOf(UNC_PATH) == 0 ? path.replaceFirst(UNC_PATH, "\\\\\\\\") : path);
                  updatedPathList.add(updatedPath);
              }
              sourcePathList.clear();
              sourcePathList.addAll(updatedPathList);

              // Add source and destination pairwise to map
              int sourcePathIndex = 0;
              // Original pairs go into a map keyed by source path, so a repeated source keeps only
              // its last destination.
              while (sourcePathIndex < sourcePathList.size()) {
                  initialSourcetoDestPathMapping.put(sourcePathList.get(sourcePathIndex),
                          destPathList.get(sourcePathIndex));
                  sourcePathIndex++;
              }
              
              int colIndex = 0;
              int destColIndex = 1;
              // Add source and destination pairwise from table to map
              for (int rowIndex = 0; rowIndex < pathPairTableModel.getRowCount(); rowIndex++) {              
                  // Current pairs are read from the table view by column index.
                  afterEditSourcetoDestPathMapping.put((String)pathPairTable.getTable().getValueAt(rowIndex, colIndex), 
                		  (String)pathPairTable.getTable().getValueAt(rowIndex, destColIndex));
              }


              // Any original source missing from the table or mapped to another destination counts
              // as modified; with original A to X and B to Y and a table holding only A to X, B is
              // missing and the result is true.
              for (Map.Entry<String, String> pairs : initialSourcetoDestPathMapping.entrySet()) {
                  if (!(afterEditSourcetoDestPathMapping.containsKey(pairs.getKey())) || !(afterEditSourcetoDestPathMapping.get(pairs.getKey()).equals(pairs.getValue()))) {
                      isReplicationPairSourcePathModified = true;
                      return isReplicationPairSourcePathModified;
                  }
              }
          }
        
        return isReplicationPairSourcePathModified;
    }
    
    /**
     * Checks if any new pairs as source and destination paths are added
     * to Live Sync Pair associated with full re-sync based on addition of more pairs
     * @return true if new pairs were added
     */
    private boolean isReplicationPairAdded() {
        
          boolean isNewReplicationPairAdded = false;
          // Added means only that there are more rows than stored sources; two stored pairs and
          // three rows give true, while replacing a pair with the same row count gives false.
          if (task.getRestoreOptions().getFileOption().getSourceItem().size() < pathPairTableModel.getRowCount()) {
        	  isNewReplicationPairAdded = true;     	  
          }
        
        return isNewReplicationPairAdded;
    }
    
    /**
     * Check for source path destination path are same or subsets.
     *
     * @param srcPath                  the 1st source path
     * @param destPath                 the 2nd source path
     * @return true, if either is same or subset of another
     */
    private boolean checkSourcePathDestinationPathAreSame(StringPath srcPath, StringPath destPath) {
        // Each path is parsed into a WCPath with its own wildcard flag.
        final WCPath path1 = new WCPath(srcPath.isWildCard());
        path1.parse(srcPath.toString());
        final WCPath path2 = new WCPath(destPath.isWildCard());
        path2.parse(destPath.toString());

        // Containment is tested both ways, so the result does not depend on argument order; true
        // when either WCPath reports it could contain the other.
        if (path1.couldContain(path2, false)) {
            return true;
        }

        if (path2.couldContain(path1, false)) {
            return true;
        }

        return false;
    }

    /**
     * Actions to be performed when closing all editable components of the panel.
     * 
     */
    private void closeAction() {
        // A false flag from the Enter key is consumed here: it is reset and the editor is left
        // alone this once.
        if (!isClosable) {
            isClosable = true;
            return;
        }
        // Otherwise an open editor is stopped, committing its text to the model.
        if (pathPairTable.getTable().getCellEditor() != null)
            pathPairTable.getTable().getCellEditor().stopCellEditing();
    }

    /**
     * Returns list of source paths or destination paths from the
     * pathPairTableModel
     * 
     * @param isSource
     *            Denotes whether source path or destination path is needed
     * @param exceptRow
     *            Row to exclude (-1 to include all rows)
     * @return List<String>
     *            Source Paths or Destination Paths as needed
     */
    private List<String> getPathList(boolean isSource, int exceptRow) {
        // Reads model values for column 0 when isSource is true, else column 1.
        List<String> pathList = new ArrayList<>();
        int columnIndex = 0;
        if (!isSource) {
            columnIndex = 1;
        }
        for (int i = 0; i < pathPairTableModel.getRowCount(); i++) {
            // exceptRow of -1 matches no row, so every row is included.
            if (i != exceptRow) {
                pathList.add((String) pathPairTableModel.getValueAt(i, columnIndex));
            }
        }
        return pathList;
    }

    /**
     * UNC path as moniker conversion
     * 
     * @param inPathList
     * @return
     */
    public List<String> uncPathAsMoniker(List<String> inPathList) {
        List<String> modPathList = new ArrayList<>();
        for (String path : inPathList) {
            // A leading double backslash becomes the moniker: \\srv\share becomes
            // \UNC-NT_srv\share; other paths are copied unchanged into the new list.
            if (path.indexOf("\\\\") == 0) {
                path = path.replaceFirst("\\\\\\\\", "\\\\" + UNC_PATH);
            }
            modPathList.add(path);
        }
        return modPathList;
    }

    /**
     * Writes the panel values into the task.
     */
    public void updateCVTask() {
        // Commits any open editor before the table is read.
        closeAction();
        // Makes sure no blank values and duplicate destination path issue is solved before proceeding to update CVTask
        if (!isUserInputValid()) {
            return;
        }
        // Convert UNC source paths to moniker paths
        List<String> inSourcePathList = uncPathAsMoniker(getPathList(true, -1));
        // Destination paths are stored as typed, without moniker conversion.
        List<String> inDestPathList = getPathList(false, -1);
        // Set source paths
        task.getRestoreOptions().getFileOption().setSourceItem(inSourcePathList);
        // Update Destination Client Entity
        ClientEntity destClient = new ClientEntity();
        // With a known node the client id, name and display name come from the node; otherwise id
        // and name come from the combo item.
        if (destinationClientNodeSelected != null) {
            destClient.setClientId(destinationClientNodeSelected.getClient().getId());
            destClient.setClientName(destinationClientNodeSelected.getClientName());
            destClient.setDisplayName(destinationClientNodeSelected.getDisplayName());
        } else {
            destClient.setClientId(((IdNameItem) destinationClientCombx.getSelectedItem()).getId());
            destClient.setClientName(((IdNameItem) destinationClientCombx.getSelectedItem()).getName());
        }
        // The destination client is replaced with the new entity on every call.
        task.getRestoreOptions().getDestination().setDestClient(destClient);
        // Destination instance agent only in case of DIDA destination
        if (destinationClientType == 2) {
            // Update Destination Instance Agent Entity
            IdNameItem destinationDIA = destInstanceAgentCombx.getSelectedItem() instanceof IdNameItem ? (IdNameItem) destInstanceAgentCombx
                    .getSelectedItem() : new IdNameItem(0, "");
            // The instance comes from the combo, or id 0 with an empty name when nothing suitable
            // is selected.
            task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceId(destinationDIA.getId());
            task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceName(destinationDIA.getName());
            // Application id 64 and the distributed flags mark the restore for a type-2
            // destination.
            task.getRestoreOptions().getDestination().getDestinationInstance()
                    .setApplicationId(64);
            task.getRestoreOptions().getDistributedAppsRestoreOptions()
                    .setClientType(ClientType.DISTRIBUTED_IDA);
            task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
            task.getRestoreOptions().getDistributedAppsRestoreOptions().setIsMultiNodeRestore(true);
            // Data access nodes go into the task only when loaded; copyBackupNodesToDataNodes then
            // runs on the task.
            if (dataAccessNodes != null) {
                task.getRestoreOptions().getDistributedAppsRestoreOptions()
                        .setBackupConfiguration(dataAccessNodes);
                DistributedClientUtils.copyBackupNodesToDataNodes(task);
            }

        } else {
            // Clear destination instance and distributed app restore options for other destinations
            task.getRestoreOptions().getDestination().setDestinationInstance(null);
            // For other destination types both the destination instance and the distributed
            // restore options are set to null.
            task.getRestoreOptions().setDistributedAppsRestoreOptions(null);
        }

        // Destination paths are written in row order, matching the source list written above.
        task.getRestoreOptions().getDestination().setDestPath(inDestPathList);

        // Number of Streams selected by user
        task.getRestoreOptions().getDestination().setNoOfStreams(numberOfStreamsNtf.getInt());
        // Overwrite options
        task.getRestoreOptions().getCommonOptions().setOverwriteFiles(true);
        // Overwrite files is set to true on every update; unconditional overwrite follows the
        // checkbox.
        task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(unconditionalOverwirteCb.isSelected());
        // A ticked box stores ACL_DATA, an unticked one DATA_ONLY.
        task.getRestoreOptions().setRestoreACLsType( restoreDataAndAclsCb.isSelected() ? RestoreACLsType.ACL_DATA
                : RestoreACLsType.DATA_ONLY);

        // A Solr index client gets distributed options, destination app type 64 and the source
        // instance as destination instance.
        if(isSolarIndexClient){
        	task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
        	task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
        	task.getRestoreOptions().getQrOption().setDestAppTypeId(64);
        	
            // Destination instance is the source client's instance
        	InstanceEntity destInstanceEntity = new InstanceEntity();
    		destInstanceEntity.setInstanceId(task.getSourceAppId().getInstanceId());
    		destInstanceEntity.setInstanceName(task.getSourceAppId().getInstanceName());
    		task.getRestoreOptions().getDestination().setDestinationInstance(destInstanceEntity);
    	}else{
    		// With more than one stream the destination app type is set: the node's restore app
    		// type, 64 for type 2, or the source app id when no node is selected.
    		if (task.getRestoreOptions().getDestination().getNoOfStreams() > 1) {
                int appType = appId;
                if (destinationClientNodeSelected != null) {
                    appType = destinationClientNodeSelected.getRestoreAppTypeId();
                    if (destinationClientType == 2) {
                        appType = 64;
                    }
                }
                task.getRestoreOptions().getQrOption().setDestAppTypeId(appType);
            } 
    }
        
    }

    /**
     * dispose.
     */
    public void dispose() {
        // References to the widgets are dropped; handlers that run after this find these fields
        // null.
        destinationClientCombx = null;
        destInstanceAgentCombx = null;
        addPathsButton = null;
        removePathsButton = null;
        pathPairTableModel = null;
        pathPairTable = null;
        sourceNameLabel = null;
        sourceNameValueLb = null;
        destinationClientLabel = null;
        destinationClientValueLabel = null;
        destInstanceAgentLabel = null;
        destInstanceAgentValueLabel = null;
        numberOfStreamsLb = null;
        numberOfStreamsNtf = null;
        unconditionalOverwirteCb = null;
        restoreDataAndAclsCb = null;
        restoreDataInsteadOfStubsCb = null;
        // The tree node is cleaned up before the base class dispose runs.
        if (root != null)
            root.nodeCleanup();
        super.dispose();
    }

    /**
     * Gets the Context.
     * 
     * @return IContext the context.
     */
    public IContext getContext() {
        // Returns null; the calls in this panel that use getContext() pass that null to
        // ClientsUtil.getInstance and ClientsNode.instance.
        return null;
    }

    /**
     * getLiveSyncFsHelpId.
     * 
     * @return the help id
     */
    public String getLiveSyncFsHelpId() {
        // Help id for the file system Live Sync panel.
        return LIVE_SYNC_FS_HELP_ID;
    }

    /**
     * Callback taking a tree node.
     */
    interface CallBack {
        void call(CommNetTreeNode node);
    }
}
