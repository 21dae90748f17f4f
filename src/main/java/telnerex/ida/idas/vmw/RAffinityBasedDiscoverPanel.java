/*
 * Shows a tree table of resource pools or virtual apps, each with an editable subclient column,
 * and returns the edited VM-to-subclient associations when the dialog is confirmed. showInDialog
 * either builds the tree from the first cached discovery response or, when the cache list is
 * empty, runs the discovery request on a worker thread whose done() stores the response and then
 * builds the tree. setTableData copies subclient choices from the originalData nodes onto matching
 * guest hosts, refreshes their subclient names from the subclient list, and turns each host's pool
 * or vApp path into tree nodes. Edits arrive through the model's overridden setValueAt or through
 * the bulk combo, and both go through setSubclientOnTable, which marks the association ADD.
 */
package telnerex.ida.idas.vmw;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.utils.SwingWorker;

import telnerex.components.StringBank;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.StringSplitTreeModel.TreeNode;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.EVGui.ManualDiscoverRequest;
import telnerex.msgs.EVGui.ManualDiscoverResp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class RAffinityBasedDiscoverPanel extends JPanel implements ActionListener {

    /**
     * Viewport that wraps the table; it shows the loading text and, when a discovery fails, the
     * error string.
     */
    private CVJViewPort viewPort = new CVJViewPort(true,
            StringBank.LOADING_DOTS.getI18n());

    /**
     * Bulk-assignment combo; choosing an item applies it to every selected row through
     * actionPerformed.
     */
    private JComboBox combo = new JComboBox();
    private JComboBox tableCombo;
    private TreeTable jxTable;
    private DestinationPathModel jXmodel;
    /**
     * Nodes holding earlier subclient choices; setTableData copies them onto guest hosts whose
     * resource pool or vApp equals the node's.
     */
    private List<StringSplitTreeModel.TreeNode> originalData;
    private VSAutoDiscoverType discoveryType;
    private String configureServerLB = IdasStringBank.Change_all_selected_Resource_Pool_to
            .getI18n();

    private ManualDiscoverRequest req = null;
    private List<IdNameItem> subclients = null;
    private CvEntity appId = null;
    private JScrollPane scroll = null;
    /**
     * Separator between path segments in the resource pool and vApp strings; setTableData removes
     * its first occurrence before adding a path to the tree.
     */
    private String seperator = "\022";
    private String[] columnsRpool = {StringBank.Resource_Pools.getI18n(),
            StringBank.SUBCLIENT_NAME.getI18n()};
    private String[] columnsVApp = {StringBank.VApp.getI18n(),
            StringBank.SUBCLIENT_NAME.getI18n()};
    /**
     * Shared list of discovery responses passed in by the caller; only element 0 is read, and
     * getData appends to it, so a later showInDialog call reuses that response instead of asking
     * the server again.
     */
    private List<ManualDiscoverResp> cache = null;

    public RAffinityBasedDiscoverPanel(final CvEntity appId, ManualDiscoverRequest req,
                                       List<ManualDiscoverResp> resp, final VSAutoDiscoverType discoveryType, List<IdNameItem> subclients,
                                       final List<StringSplitTreeModel.TreeNode> originalData) throws Exception {
        super(new GridBagLayout());
        this.appId = appId;
        this.req = req;
        this.originalData = originalData;
        this.discoveryType = discoveryType;
        this.subclients = subclients;
        this.cache = resp;

        // Each model overrides setValueAt so an edit in the subclient column goes through
        // setSubclientOnTable, which also sets the op type and syncs the editor combo; other
        // columns fall through to the default behaviour.
        if (this.discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY) {
            jXmodel = new DestinationPathModel(null, columnsRpool) {
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    // If setting any value in a row in Subclient column, use
                    // the aValue to modify all the columns associated with the
                    // Row.
                    if (columnsRpool[columnIndex]
                            .equals(StringBank.SUBCLIENT_NAME.getI18n())) {
                        setSubclientOnTable(rowIndex, (IdNameItem) aValue);
                    } else
                        super.setValueAt(aValue, rowIndex, columnIndex);
                }

            };
        } else if (this.discoveryType == VSAutoDiscoverType.VAPP_AFFINITY) {
            jXmodel = new DestinationPathModel(null, columnsVApp) {
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    // If setting any value in a row in Subclient column, use
                    // the aValue to modify all the columns associated with the
                    // Row.
                    if (columnsVApp[columnIndex]
                            .equals(StringBank.SUBCLIENT_NAME.getI18n())) {
                        setSubclientOnTable(rowIndex, (IdNameItem) aValue);
                    } else
                        super.setValueAt(aValue, rowIndex, columnIndex);
                }

            };
        }

        jxTable = new TreeTable(jXmodel);
        jxTable.expandAll();
        jxTable.setPreferredScrollableViewportSize(new Dimension(500, 500));

        scroll = new JScrollPane();
        scroll.setViewport(viewPort);
        // setViewport must come first so the table is placed inside the custom viewport that can
        // show loading and error text.
        scroll.setViewportView(jxTable);

        // The empty item with id -1 is added to the caller's list at most once, and that list then
        // feeds both the cell editor combo and the bulk combo; the contains check depends on
        // IdNameItem equality.
        if (subclients.contains(new IdNameItem(-1, "")) == false)
            subclients.add(new IdNameItem(-1, ""));

        SortedComboBoxModel model = new SortedComboBoxModel(subclients.toArray());
        tableCombo = new JComboBox(model);
        jxTable.getColumn(StringBank.SUBCLIENT_NAME.getI18n()).setCellEditor(
                new DefaultCellEditor(tableCombo));

        jxTable.getColumnModel().getColumn(0)
                .setCellRenderer(new FileRowCellRenderer());
        jxTable.setShowTreeLines(false);

        LayoutUtils.addRow(this, scroll);

        if (this.discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY) {
            configureServerLB = IdasStringBank.Change_all_selected_Resource_Pool_to
                    .getI18n();
        } else if (this.discoveryType == VSAutoDiscoverType.VAPP_AFFINITY) {
            configureServerLB = IdasStringBank.Change_all_selected_Virtual_apps_to
                    .getI18n();
        }
        LayoutUtils.addRow(this, new JSLabel(configureServerLB),
                combo, true);
        // The model is installed before the listener is added, so setting it does not fire
        // actionPerformed and change any rows.
        combo.setModel(new SortedComboBoxModel(subclients.toArray()));
        combo.addActionListener(this);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Renders tree nodes in the first column with one dash per level and a left indent of ten
     * pixels per level; a node at level 2 shows "-- " followed by its text with a 20 pixel left
     * border. Other values render as plain cells.
     */
    public class FileRowCellRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row,
                                                       int column) {
            if (value instanceof TreeNode) {
                TreeNode node = (TreeNode) value;
                String prefix = "";
                for (int i = 0; i < node.getLevela(); ++i)
                    prefix += "-";
                JLabel label = (JLabel) super.getTableCellRendererComponent(
                        table, prefix + " " + node, isSelected, hasFocus, row,
                        column);

                // set indent
                label.setBorder(BorderFactory.createEmptyBorder(0,
                        node.getLevela() * 10, 0, 3));
                return label;
            } else
                return super.getTableCellRendererComponent(table, value,
                        isSelected, hasFocus, row, column);
        }
    }

    /**
     * Writes the item's id and name into the association held by the row's node, marks it ADD
     * whatever the id, the empty item included, and selects a matching IdNameItem in the row's
     * editor combo so the editor shows the new value.
     */
    private void setSubclientOnTable(int row, IdNameItem item) {
        ((TreeNode) jXmodel.getValueAt(row, 0)).getVmEntitySubclientInfo()
                .setSubclient(item.getId());
        ((TreeNode) jXmodel.getValueAt(row, 0)).getVmEntitySubclientInfo()
                .setSubclientName(item.getName());
        VMEntitySubclientAssociation vmEntitySubclientInfo = ((TreeNode) jxTable
                .getValueAt(row, 0)).getVmEntitySubclientInfo();
        vmEntitySubclientInfo.setOpType(OperationType.ADD);
        JComboBox jcbSubclient = (JComboBox) ((DefaultCellEditor) jxTable
                .getCellEditor(row, 1)).getComponent();
        jcbSubclient.getModel().setSelectedItem(
                new IdNameItem(vmEntitySubclientInfo.getSubclient(),
                        vmEntitySubclientInfo.getSubclientName()));
    }

    /**
     * Fills the table, shows the panel in a property dialog, and on OK returns the association of
     * every model row, read from the node in column 0; any other dialog result returns null.
     */
    public List<VMEntitySubclientAssociation> showInDialog(JComponent parentTo,
                                                           String title) {

        String errorMessage = "";
        // An empty cache starts an asynchronous fetch, so the dialog opens with the loading
        // viewport and fills in once done() runs; otherwise the tree is built at once from cache
        // element 0.
        if (cache != null && cache.size() == 0) {
            getData();
        } else {
            setTableData();
        }

        if (PropertyDialog.showInDialog(parentTo, this, title, errorMessage) == PropertyDialog.OK) {
            List<VMEntitySubclientAssociation> assocList = new ArrayList<VMEntitySubclientAssociation>();

            for (int index = 0; index < jXmodel.getRows().size(); ++index) {
                assocList.add(((TreeNode) jXmodel.getValueAt(index, 0))
                        .getVmEntitySubclientInfo());
            }
            return assocList;
        }
        return null;
    }

    /**
     * Runs the stored request on a SwingWorker thread; done() runs on the event thread, stores the
     * response in the shared cache and builds the table, or shows the failure message in the
     * viewport if get() throws.
     */
    public void getData() {
        this.setVisible(true);

        try {
            SwingWorker sw = new SwingWorker() {
                @Override
                protected ManualDiscoverResp doInBackground() throws Exception {
                    return (ManualDiscoverResp) XMLServerObject.getInstance(
                            appId.getContext()).requestServer(req);
                }

                @Override
                protected void done() {
                    try {
                        cache.add((ManualDiscoverResp) get());
                        setTableData();
                    } catch (Exception e) {
                        viewPort.setDisplayString(StringBank.ERROR_MESSAGE
                                + ": " + e.getMessage());
                    }
                }
            };
            sw.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTableData() {
        // Map from subclient id to item, used below to replace each host's subclient name with the
        // name from the current list.
        Map<Integer, IdNameItem> subclientList = new HashMap<Integer, IdNameItem>();
        for (IdNameItem item : subclients) {
            subclientList.put(item.getId(), item);
        }
        List<VMEntitySubclientAssociation> guestHosts2 = (List<VMEntitySubclientAssociation>) (List) cache.get(0).getGuestHosts2();


        // Every originalData node is checked against every guest host, so a host that matches
        // several nodes keeps the values of the last one.
        for (TreeNode node : originalData) {

            for (VMEntitySubclientAssociation vmEntitySubclientAssociation : (List<VMEntitySubclientAssociation>) (List) cache.get(0)
                    .getGuestHosts2()) {
                if (discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY) {
                    if ((vmEntitySubclientAssociation.getResourcePool())
                            .equals(node.getVmEntitySubclientInfo()
                                    .getResourcePool())) {
                        vmEntitySubclientAssociation.setSubclient(node
                                .getVmEntitySubclientInfo().getSubclient());
                        vmEntitySubclientAssociation
                                .setSubclientName(node
                                        .getVmEntitySubclientInfo()
                                        .getSubclientName());
                    }
                } else if (discoveryType == VSAutoDiscoverType.VAPP_AFFINITY) {
                    if ((vmEntitySubclientAssociation.getVirtualApp()).equals(node
                            .getVmEntitySubclientInfo().getVirtualApp())) {
                        vmEntitySubclientAssociation.setSubclient(node
                                .getVmEntitySubclientInfo().getSubclient());
                        vmEntitySubclientAssociation
                                .setSubclientName(node
                                        .getVmEntitySubclientInfo()
                                        .getSubclientName());
                    }
                }
            }
        }

        // Runs after the copy above, so a name copied from a node is replaced by the list's name
        // whenever its id is in the list; hosts with unknown ids keep the name they had.
        for (VMEntitySubclientAssociation vmEntitySubclientAssociation : guestHosts2) // For the recommendation scrollPane.
        {
            if (subclientList.containsKey(vmEntitySubclientAssociation
                    .getSubclient())) {
                vmEntitySubclientAssociation.setSubclientName(subclientList.get(
                        vmEntitySubclientAssociation.getSubclient()).getName());
            }
        }

        TreeNode node = null;
        StringSplitTreeModel model = new StringSplitTreeModel(discoveryType);
        for (VMEntitySubclientAssociation vmEntitySubclientAssociation : guestHosts2) {
            if (discoveryType == VSAutoDiscoverType.VAPP_AFFINITY) {
                // The separator is escaped so replaceFirst matches it literally; a path of
                // separator, "A", separator, "B" becomes "A", separator, "B" before it is added
                // with the same separator.
                model.addToTree(
                        vmEntitySubclientAssociation.getVirtualApp()
                                .replaceFirst("\\" + seperator, ""), "\022",
                        vmEntitySubclientAssociation);
            } else if (discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY) {
                model.addToTree(
                        vmEntitySubclientAssociation.getResourcePool()
                                .replaceFirst("\\" + seperator, ""), "\022",
                        vmEntitySubclientAssociation);
            }
        }
        // createNodes runs only after every path is added; the root nodes are then appended to the
        // table model and the tree is expanded so every level is visible.
        model.createNodes();
        jXmodel.addRows(model.getRootNodes());
        jXmodel.fireTableDataChanged();
        jxTable.expandAll();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only events from the bulk combo change rows here.
        if (e.getSource() == combo) {
            int[] selectedRows = jxTable.getSelectedRows();
            for (int selectedRow : selectedRows) {
                setSubclientOnTable(selectedRow,
                        (IdNameItem) ((JComboBox) e.getSource())
                                .getSelectedItem());
            }
            // One update event spans the first through last selected index, which also covers any
            // unselected rows between them.
            if (selectedRows.length > 0)
                jXmodel.fireTableRowsUpdated(selectedRows[0],
                        selectedRows[selectedRows.length - 1]);
        }

    }
}
