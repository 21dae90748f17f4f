/*
 * Builds one page of a VM provisioning wizard: a list of ISO files to mount, a backup-set and
 * subclient picker, and linked-clone limits, each added to a caller-supplied panel. Most pages
 * read the data center and client from the page returned by getDataCenterOrRegionPage() and the
 * hosts and datastores from the controller's other pages, so those pages must be filled in first.
 * Adding an ISO runs addAction, then isoBrowseHyperV opens a browse dialog and checks the chosen
 * path against the allowed volumes. Accepted paths go into isoMountPaths, which the table model
 * displays directly.
 */
package telnerex.features.vmProvisioning;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onetouch.config.HyperVHelper;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.DataStoreEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetDataStoreListResp;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.net.CvEntity;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * One class serves several wizard steps. Code often reaches the same fields on a different
 * instance through getDataCenterOrRegionPage() or getController(), so a field may be null on one
 * instance and set on another.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener,
        DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener,
        ListSelectionListener, BrowsePath {

    /**
     * Context used for every tree-node and ClientNode lookup on this page.
     */
    private final IContext context = CommCellAware.ASSIGNED;
    JComboBox dataCenterComboBox;
    private JComboBox<String> clientsComboBox;
    JSpinner snapShotsRangeSpinner;
    JCheckBox selectAllCheckBox;
    JCheckBox linkedCloneCB;
    CNFilterListSelectionPanelWizardPage doubleListPanel;
    GetDataStoreListResp dataStoreResp;
    /**
     * Saved allocation policy used to prefill the controls; every use first checks it for null.
     */
    protected final VMAllocationPolicy p;
    private JToggleButton enableVMBackupCb;
    private JComboBox<String> backupSetCombobox;
    private JComboBox<String> subclientCombobox;
    private JComboBox<String> mediaAgentsCombobox;
    List<CommNetTreeNode> backupSetNodes;
    VMProvisioningWizardDialog dialog;
    private NTable isoMountPathTable = null;
    IsoPathTabelModel isoMountPathModel = null;
    String browseReturn = null;
    private Map<Integer, List<MemberServer>> hyperVHostsResp;
    /**
     * Holds full ISO paths. After updateIsoPathTableModel the table model keeps this same Vector
     * as its row data, so adding or removing here changes the table's rows.
     */
    Vector<String>   isoMountPaths = null;
    Vector columnNames = null;
    /**
     * Filled by addAction with the hosts chosen on the ESX hosts page; isoBrowseHyperV uses it to
     * pick a browse host.
     */
    ArrayList<String> isoValidESXHosts = new ArrayList<>();
    /**
     * Filled by addAction with the volumes a picked ISO path must start with.
     */
    ArrayList<String> isoValidDataStores = new ArrayList<>();
    JButton addBtn;
    JButton deleteBtn =null;
    /**
     * Handles host lookup and ISO-file checks, and keeps the path returned by the browse dialog
     * through setSrcPath.
     */
    private HyperVHelper hyperVHelper = new HyperVHelper(params);

    private JSpinner maxLinkedCloneVMsSpinner;
    //Multiple ISO support for HyperV

    private void addIsoMountPathOptionsPanel(JPanel mainPanel) {
        // Both headers must be set before the model is built, because getValueAt only answers
        // column 0 (file name) and column 1 (volume).
        columnNames = new Vector();
        columnNames.add(FeatureStringBank.Iso_File_Name.getI18n());
        columnNames.add(FeatureStringBank.Volume.getI18n());
        isoMountPaths = new Vector<>();
        // When editing a saved policy, its ISO paths are copied in so they show in the table.
        if(p != null && p.getIsoPath().size() > 0) {
            isoMountPaths.addAll(p.getIsoPath());
        }
        // Starts with an empty row vector; updateIsoPathTableModel at the end of this method swaps
        // in isoMountPaths.
        isoMountPathModel = new IsoPathTabelModel(new Vector(), columnNames);
        isoMountPathTable = new NTable(isoMountPathModel, 2);
        isoMountPathTable.getScrollPane().setNoItemDisplay(true);
        // Needs snapShotsRangeSpinner to exist already, so this method must run after that spinner
        // is created.
        isoMountPathTable.setPreferredSize(new Dimension(snapShotsRangeSpinner.getPreferredSize().width, 100));
        isoMountPathTable.getSelectionModel().addListSelectionListener(this);
        isoMountPathTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
        isoMountPathTable.getTable().getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(50);
        isoMountPathTable.getTable().getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(30);
        isoMountPathTable.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // This local p hides the policy field p inside the listener.
                Point p = e.getPoint();
                int col = isoMountPathTable.getTable().columnAtPoint(p);
                if(col == 0) {
                    int row = isoMountPathTable.getTable().rowAtPoint(p);
                    // rowAtPoint gives -1 for a click below the last row, so nothing is selected
                    // then.
                    if(row == -1)
                        return;
                    // A full data-change event makes JTable clear its selection, so the clicked
                    // row is selected again right after.
                    isoMountPathModel.fireTableDataChanged();
                    isoMountPathTable.getSelectionModel().setSelectionInterval(row, row);
                }
            }
        });
        addBtn = new JButton(StringBank.ADD.getI18n());
        deleteBtn = new JButton(StringBank.DELETE.getI18n());
        addBtn.setMnemonic('A');
        deleteBtn.setMnemonic('D');
        addBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAction();
            }
        });
        deleteBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAction(isoMountPathTable.getSelectedRow());
            }
        });
        // Delete starts disabled and is only enabled when a row is selected.
        deleteBtn.setEnabled(Boolean.FALSE);
        ShowPopupInterface spi = new ShowPopupInterface() {
            @Override
            public void tableRowSelect() {
                deleteBtn.setEnabled(Boolean.TRUE);
            }
            @Override
            public void defaultPopupAction() {
            }
            @Override
            public void popupAction(MouseEvent e) {
            }
        };
        isoMountPathTable.setShowPopupInterface(spi);
        JPanel isoPanel = new JPanel(new BorderLayout());
        isoPanel.add(isoMountPathTable, BorderLayout.CENTER);
        // 2 equals FlowLayout.RIGHT, so Add and Delete sit at the right edge.
        JPanel btnsPanel = new JPanel(new FlowLayout(2));
        btnsPanel.add(addBtn);
        btnsPanel.add(deleteBtn);
        isoPanel.add(btnsPanel, BorderLayout.SOUTH);
        isoPanel.setBorder(BorderFactory.createTitledBorder(FeatureStringBank.Iso_Mount_Path.getI18n()));
        LayoutUtils.addRow(mainPanel, isoPanel);
        // Starts as a new empty map each time the panel is built.
        hyperVHostsResp = new HashMap<>();
        updateIsoPathTableModel();
    }

    /**
     * Also called directly with a null event from updateIsoPathTableModel, so the event is never
     * read.
     */
    public void valueChanged(ListSelectionEvent listselectionevent) {
        deleteBtn.setEnabled(isoMountPathTable.getSelectedRowCount() != 0);
    }

    private String getHyperVIsoFileName(String path) {
        // Keeps the text after the last backslash; with no backslash lastIndexOf gives -1 and the
        // whole path is returned.
        return path.substring(path.lastIndexOf("\\") + 1, path.length());
    }

    private String getHyperVIsoFilePath(String path) {
        // Keeps the text before the last backslash. Example: "V1\\a.iso" gives "V1". The path must
        // contain a backslash, since substring(0, -1) throws.
        return path.substring(0, path.lastIndexOf("\\"));
    }

    /**
     * Each row is one path String, not a row Vector, and getValueAt splits that String into the
     * two columns.
     */
    private class IsoPathTabelModel extends DefaultTableModel {
        public IsoPathTabelModel(Vector vector, Vector vector1) {
            super(vector, vector1);
        }

        @Override
        public void setDataVector(Vector vector, Vector vector1) {
            // The given vector is used as the row store itself, not copied, and null becomes an
            // empty vector. No rows are padded, since rows are plain Strings.
            dataVector = vector != null ? vector : new Vector();
            columnIdentifiers = vector1 != null ? vector1 : new Vector();
            // A structure-changed event rebuilds the columns and redraws every row.
            fireTableStructureChanged();
        }

        @Override
        public boolean isCellEditable(int rowIndex, int vColIndex) {
            // Read-only; paths change only through Add and Delete.
            return false;
        }

        @Override
        public int getRowCount() {
            return dataVector.size();
        }

        public String getIsoPath(int row) {
            return dataVector.elementAt(row).toString();
        }

        @Override
        public Object getValueAt(int rowIndex, int vColIndex) {
            String path = dataVector.elementAt(rowIndex).toString();
            switch(vColIndex) {
                case 0:
                    return getHyperVIsoFileName(path);
                case 1:
                    return getHyperVIsoFilePath(path);
                default:
                    return null;
            }
        }
    }

    private void updateIsoPathTableModel() {
        if(isoMountPaths.size() <= 0) {
            isoMountPathModel.setDataVector(isoMountPaths, columnNames);
            // An empty list also sets the text the scroll pane shows when there are no rows.
            isoMountPathTable.getScrollPane().setDisplayString(FeatureStringBank.No_Iso_Paths.getI18n());
        } else {
            isoMountPathModel.setDataVector(isoMountPaths, columnNames);
        }
        // Resets the Delete button state, because replacing the data clears the selection.
        valueChanged(null);
    }

    private void addAction() {
        // The data center and client come from the data-center page. When that page has no client
        // combo box, the data center name is also used as the vCenter and host client.
        String dataCenterSelected = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
        String hostClientSelected = null;
        String vCenter = null;
        ArrayList<String> commonVolumes = new ArrayList();
        if (((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox != null) {
            vCenter = dialog.getvCenter((String) ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem());
        } else {
            vCenter = dataCenterSelected;
        }
        if (((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox != null) {
            hostClientSelected = (String) ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();
        } else {
            hostClientSelected = dataCenterSelected;
        }
        DataCenterEntity entityDc = getDataCenterEntity(dataCenterSelected, vCenter, hostClientSelected);
        if (isoValidDataStores != null) {
            // Both lists are rebuilt on every Add, so hosts or volumes changed on earlier pages
            // are picked up.
            isoValidDataStores.clear();
        }
        if (isoValidESXHosts != null) {
            isoValidESXHosts.clear();
        }
        // Needs the datastore selection page to have loaded dataStoreResp already.
        for (DataStoreEntity dataStore : getController().dataStoresSelectionPage.dataStoreResp.getDataStoreList()) {
            isoValidDataStores.add(dataStore.getDataStoreName());
        }
        // With "select all" checked every available host counts; otherwise only the hosts the user
        // moved to the selected list.
        if (!getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()) {
            isoValidESXHosts.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList());
        } else {
            isoValidESXHosts.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getAvailableList());

        }
        if (commonVolumes != null) {
            commonVolumes.clear();
        }

        // The browse only runs for the HyperV controller or the lab-template type. For other types
        // Add just rebuilds the two lists.
        if (getController() instanceof VMHyperVProvisioningWizardController ||
                getController().getType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
            // With several hosts, an ISO must sit on a volume they all share, so only names for
            // which isClusteredVolume is true are kept. Names stay unchanged.
            if (isoValidESXHosts.size() > 1) {
                commonVolumes.addAll(isoValidDataStores);
                for (String volume : isoValidDataStores) {
                    if (!isClusteredVolume(volume)) {
                        commonVolumes.remove(volume);
                    }
                }

                isoValidDataStores.clear();
                isoValidDataStores.addAll(commonVolumes);
            } else {
                for (String volume : isoValidDataStores) {
                    // With one host, each name is cut to the text starting three characters after
                    // its first space. Example: "ab - X" has its space at index 2, so the result
                    // starts at index 5 and is "X".
                    commonVolumes.add(volume.substring(volume.indexOf(" ") + 3, volume.length()));
                }
                isoValidDataStores.clear();
                isoValidDataStores.addAll(commonVolumes);
            }

            isoBrowseHyperV(getHosts(entityDc), isoValidESXHosts);
        }
    }

    private List<MemberServer> getHosts(DataCenterEntity dataCenter) {
        return hyperVHelper.getHosts(dataCenter);
    }

    private void isoBrowseHyperV(List<MemberServer> servers, ArrayList<String> hosts) {
        ClientNode cNode = null;
        String hostName = "";
        int i = 0;
        // The first server whose short host name is in the chosen hosts is browsed, and the loop
        // stops there.
        for (MemberServer server : servers) {
            // Host names with dots keep only the part before the first dot, upper-cased; node1.a.b
            // becomes NODE1. This matches the short names on the hosts page.
            hostName = server.getClient().getHostName().split("\\.").length > 1 ? server.getClient().getHostName().split("\\.")[0].toUpperCase() :
                    server.getClient().getHostName().toUpperCase();
            if (hosts.contains(hostName)) {
                cNode = new ClientNode(context, server.getClient().getClientName(), server.getClient().getClientId());
                break;
            }
        }
        ClientBrowseDialog cbDailog = null;
        if (cNode != null) {
            // This page is passed as the BrowsePath, so the dialog's chosen path reaches
            // hyperVHelper through setSrcPath.
            cbDailog = new ClientBrowseDialog(false, this, cNode, 0, 1027, cNode.getInstanceId(), 0,
                    IdasStringBank.Inventory_type_HyperV_Storage.getI18n(), false, 106, false,
                    (JDialog) SwingUtilities.getWindowAncestor(VMProvisioningWizardPage.this));
            cbDailog.setVisible(true);
        } else {
            // Flow continues after the message, but cbDailog stays null, so the path checks below
            // are skipped.
            Utilities.showErrorMessage("None of the selected node is available in the proxy list!");
        }
        // Read after setVisible returns. A "\\" result is treated as nothing chosen.
        browseReturn =hyperVHelper.getIsoPath();
        if (cbDailog != null && browseReturn != null && !browseReturn.equals("\\")) {
            // Order of checks: the path must be an ISO file and not already listed, and then must
            // start with one of isoValidDataStores. Each failure shows its own message.
            if ((hyperVHelper.isIsoFile(browseReturn) && !isoMountPaths.contains(browseReturn))) {
                if (isSelectedPathIsValidDatastore(browseReturn)) {
                    isoMountPaths.add(browseReturn);
                    updateIsoPathTableModel();
                } else {
                    Utilities.showErrorMessage("Selected ISO file is not shared with selected volume(s)!");
                }
                browseReturn = null;
            } else if (!hyperVHelper.isIsoFile(browseReturn))
                Utilities.showErrorMessage("Invalid ISO File, Please select valid file!");
            else if (isoMountPaths.contains(browseReturn))
                Utilities.showErrorMessage("Selected ISO File is already exist in the table!");
            else
                Utilities.showErrorMessage("Something went wrong, Please try again!");

        }
    }

    private void deleteAction(int rowIndex) {
        // Removes by value; Add refuses duplicates, so at most one entry matches. Delete is only
        // enabled with a row selected, so rowIndex is not -1 here.
        String val = isoMountPathModel.getIsoPath(rowIndex);
        isoMountPaths.remove(val);
        updateIsoPathTableModel();
    }

    public void setSrcPath(Object path) {
        hyperVHelper.setSrcPath(path);
    }

    private boolean isSelectedPathIsValidDatastore(String isoPath) {
        // A plain prefix match. Example: with volume "V1", "V1\\a.iso" passes and "V2\\a.iso" does
        // not.
        for (String ds : isoValidDataStores) {
            if (isoPath.startsWith(ds))
                return true;
        }
        return false;
    }

    private void addBackupOptionsPanel(JPanel mainPanel) {
        enableVMBackupCb = new JCheckBox(FeatureStringBank.Enable_VM_Backup.getI18n(), false);
        TogglePanel togglePanel = new TogglePanel(enableVMBackupCb);
        togglePanel.setLayout(new GridBagLayout());
        JLabel backupSetLabel = new JLabel(StringBank.BACKUP_SET.getI18n());
        JLabel subclientLabel = new JLabel(StringBank.SUBCLIENT.getI18n());
        backupSetCombobox = new JComboBox<>();
        subclientCombobox = new JComboBox<>();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Row 6 of the main panel's GridBag layout; the linked-clone panel uses row 4.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(togglePanel, gridBagConstraints);
        // The prototype value fixes the combo width at forty characters, so long names do not
        // resize the layout.
        backupSetCombobox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        subclientCombobox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        LayoutUtils.addRowRightAlign(togglePanel, backupSetLabel, backupSetCombobox, false);
        LayoutUtils.addRowRightAlign(togglePanel, subclientLabel, subclientCombobox, false);
        // Registered before populateBackupSets, so adding the first backup set, which selects it,
        // already loads its subclients.
        backupSetCombobox.addItemListener(event -> {
            populateSubclients();
        });
        populateBackupSets();
        if (p != null) {
            enableVMBackupCb.setSelected(p.getEnableBackup());
            String backupSetName = p.getSubClientEntity().getBackupsetName();
            String subclientName = p.getSubClientEntity().getSubclientName();
            // Selecting the saved backup set fires the listener again and reloads the subclients
            // for that set.
            backupSetCombobox.setSelectedItem(backupSetName);
        }
    }

    private void addLinkedCloneVMsPanel(JPanel mainPanel) {
        linkedCloneCB = new JCheckBox(FeatureStringBank.Use_Linked_Clone.getI18n(), false);
        TogglePanel linkedClonePanel = new TogglePanel(linkedCloneCB);
        linkedClonePanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(linkedClonePanel, gridBagConstraints);
        maxLinkedCloneVMsSpinner = new JSpinner();
        maxLinkedCloneVMsSpinner.setPreferredSize(new Dimension(60, maxLinkedCloneVMsSpinner.getPreferredSize().height));
        // Defaults to 20, allowed range 1 to 100, step 1.
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(Integer.valueOf(20), Integer.valueOf(1), Integer.valueOf(100), Integer.valueOf(1));
        maxLinkedCloneVMsSpinner.setModel(spinnerModel);
        JLabel maxLinkedCloneVNMsLabel = new JLabel(FeatureStringBank.Max_Linked_Clones.getI18n());
        LayoutUtils.addRowRightAlign(linkedClonePanel, maxLinkedCloneVNMsLabel, maxLinkedCloneVMsSpinner, false);
        if (p != null) {
            linkedCloneCB.setSelected(p.getUseLinkedClone());
            int maxLinkedCloneVMs = p.getMaxLinkedCloneVMs();
            // Example: a saved maximum of 0 with linked clones off disables the spinner and shows
            // 20; a saved value of 5 enables it and shows 5.
            maxLinkedCloneVMsSpinner.setEnabled((maxLinkedCloneVMs > 0) || linkedCloneCB.isSelected());
            maxLinkedCloneVMsSpinner.setValue(maxLinkedCloneVMs > 0 ? p.getMaxLinkedCloneVMs() : 20);
        }
    }

    private SubClientEntity getSubClientEntity(DataCenterEntity entity, String backupSetName, String subclientName) {
        // Uses the node lists held by the data-center page. Returns null if either list was never
        // loaded.
        if (getDataCenterOrRegionPage().backupSetNodes != null && getDataCenterOrRegionPage().subclientNodes != null) {
            CommNetTreeNode backupSetNode = getDataCenterOrRegionPage().backupSetNodes.stream()
                    .filter(s -> s.getIdNameItem().getName().equals(backupSetName))
                    .findFirst()
                    .get();
            CommNetTreeNode subclientNode = backupSetNode.getChildrens().stream()
                    .filter(s -> s.getIdNameItem().getName().equals(subclientName))
                    .findFirst()
                    .get();
            SubClientEntity subClientEntity = new SubClientEntity();
            subClientEntity.setSubclientId(subclientNode.getIdNameItem().getId());
            subClientEntity.setSubclientName(subclientNode.getIdNameItem().getName());
            subClientEntity.setBackupsetId(backupSetNode.getIdNameItem().getId());
            subClientEntity.setBackupsetName(backupSetNode.getIdNameItem().getName());
            subClientEntity.setInstanceId(backupSetNode.getInstanceId());
            // Client id and name come from the data center's instance, not from the tree nodes.
            subClientEntity.setClientId(entity.getInstanceEntity().getClientId());
            subClientEntity.setClientName(entity.getInstanceEntity().getClientName());
            return subClientEntity;
        } else {
            return null;
        }
    }

    private void populateMediaAgents() {
        CommNetTreeNode commnetTreeNode = MediaAgentsNode.instance(context).getCommnetTreeNode();
        // populate() must run before getChildrens() so the media agent list is loaded.
        commnetTreeNode.populate();
        List<CommNetTreeNode> mediaAgentNodes = commnetTreeNode.getChildrens();
        if (mediaAgentsCombobox != null) {
            // Items are appended without clearing the combo box first.
            mediaAgentNodes.forEach((mediaAgentNode) -> {
                mediaAgentsCombobox.addItem(mediaAgentNode.getIdNameItem().getName());
            });
        }
    }

    private List<CommNetTreeNode> getBackupSetNodes() {
        if (getDataCenterOrRegionPage() != null) {
            String dataCenterSelected = "";
            String hostClientSelected = "";
            dataCenterSelected = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
            // When the data-center page has no client combo box, the data center name stands in as
            // the host client.
            hostClientSelected = (String) ((getDataCenterOrRegionPage().clientsComboBox != null) ?
                    ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem() : dataCenterSelected);
            // A null value means nothing is selected, and an empty list is returned.
            if (hostClientSelected != null) {
                DataCenterEntity dataCenterEntity = getDataCenterEntity(dataCenterSelected, dialog.getvCenter(hostClientSelected), hostClientSelected);
                // Builds an entity from the data center's client id and instance id to find that
                // client's tree node. Its children are the backup sets.
                CvEntity entity = new CvEntity(context, dataCenterEntity.getInstanceEntity().getClientId(), 106, dataCenterEntity.getInstanceEntity().getInstanceId(), 0, 0);
                CommNetTreeNode clientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
                clientNode.populate();
                return clientNode.getChildrens();
            }
        }
        return new ArrayList<>();
    }

    private List<CommNetTreeNode> getSubclientNodes(String backupSetName) {
        // findFirst keeps list order even on a parallel stream, so the first backup set with that
        // name is used. Needs backupSetNodes loaded by populateBackupSets.
        Optional<CommNetTreeNode> backupSetNode = backupSetNodes.parallelStream()
                .filter(s -> s.getIdNameItem().getName().equals(backupSetName))
                .findFirst();
        if (backupSetNode.isPresent()) {
            CommNetTreeNode subclient = backupSetNode.get();
            // The backup set node is populated so its children, the subclients, are loaded.
            subclient.populate();
            return subclient.getChildrens();
        } else {
            return new ArrayList<>();
        }
    }

    private void populateBackupSets() {
        if (backupSetCombobox != null) {
            // Clears the box and reloads from the server each time. backupSetNodes is replaced
            // too, so getSubclientNodes searches the same nodes as the box lists.
            backupSetCombobox.removeAllItems();
            backupSetNodes = getBackupSetNodes();
            backupSetNodes.forEach(backupSetNode -> {
                backupSetCombobox.addItem(backupSetNode.getIdNameItem().getName());
            });
        }
    }

}
