/*
 * Shows the data paths of a storage policy and client in an editable table, where the user ticks
 * the paths to use, edits their priorities and sets an override checkbox. The constructor creates
 * a DataPaths loader, builds the table and sets the checkbox from the input and the previous
 * selection, then lays them out inside a TogglePanel. loadDataPaths must be called afterwards to
 * fill the table, marking rows found in the previous selection. The Refresh Priority button and
 * cell edits share highestPriority, so newly ticked rows get the next free number. makeMin
 * validates the result before the owning dialog accepts it.
 */
package telnerex.ida.common.subclient;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class DataPathsPanel extends JPanel {

    JCheckBox overRideOption = new JCheckBox(CommonStringBank.Override_Data_Paths.getI18n());
    JButton updatePriorityButton = new JButton(CommonStringBank.Refresh_Priority.getI18n());
    TogglePanel togglePanel = null;
    NTable m_dataPathTable = null;
    DataPathsTableModel m_tableModel = null;
    AppToDataPathItems m_selectedDataPaths = null;
    DataPathInput m_input;
    DataPaths m_dataPaths = null;
    BasicJDialog m_owner = null;
    /**
     * Sentinel priority for rows with no rank: the priority column shows it as blank, so valid
     * priorities run from 1 to 998.
     */
    final int MAX_PRIORITY = 999;
    /**
     * Largest priority handed out so far. It is raised by loadDataPaths and priority edits, and
     * reset by updateDatapathsPriority, so ticking a row can assign the next number.
     */
    int highestPriority = 0;
    private boolean snapEngineDataReplication = false;
    IContext context;

    public DataPathsPanel(IContext context, BasicJDialog p_owner, DataPathInput p_input,
            AppToDataPathItems p_selectedDataPaths, boolean isSnapEngineDataReplication) {
        this.context = CommCellAware.ASSIGNED;
        m_owner = p_owner;
        m_input = p_input;
        this.context = context;
        m_selectedDataPaths = p_selectedDataPaths;
        this.snapEngineDataReplication = isSnapEngineDataReplication;
        // Only the loader is created here; nothing is fetched until loadDataPaths runs.
        m_dataPaths = new DataPaths(context, m_input.policyId, m_input.clientId,
                this.snapEngineDataReplication);

        setLayout(new BorderLayout());
        // initComponents must run before addComponents, because addComponents places
        // m_dataPathTable, which is still null until initComponents creates it.
        initComponents();
        addComponents();
    }

    protected void initComponents() {
        // The header order fixes the column indices that DataPathsTableModel switches on: 0
        // priority, 1 use, 2 status icon, 3 to 8 the library, agent, pool and interface items, 9
        // compression, 10 enabled. The width calls below find their columns by this header text.
        Vector m_columnHeaders = new Vector();
        m_columnHeaders.addElement(StringBank.PRIORITY.getI18n());
        m_columnHeaders.addElement(CommonStringBank.Use.getI18n());
        m_columnHeaders.addElement(StringBank.STATUS.getI18n());
        m_columnHeaders.addElement(StringBank.LIBRARY.getI18n());
        m_columnHeaders.addElement(StringBank.MEDIA_AGENT.getI18n());
        m_columnHeaders.addElement(StringBank.DRIVEPOOL_1.getI18n());
        m_columnHeaders.addElement(StringBank.SCRATCH_POOL_1.getI18n());
        m_columnHeaders.addElement(CommonStringBank.Client_Interface.getI18n());
        m_columnHeaders.addElement(CommonStringBank.MediaAgent_Interface.getI18n());
        m_columnHeaders.addElement(StringBank.HARDWARE_COMPRESSION_1.getI18n());
        m_columnHeaders.addElement(StringBank.ENABLE_1.getI18n());

        // The model starts with no rows; loadDataPaths adds them.
        m_tableModel = new DataPathsTableModel(m_columnHeaders, new Vector());
        m_dataPathTable = new NTable(m_tableModel);
        m_dataPathTable.getTable().setPreferredScrollableViewportSize(new Dimension(600, 150));
        // With auto-resize off, the fixed 100-pixel widths set below are kept instead of being
        // stretched to the viewport.
        m_dataPathTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Add in any special features to the cells
        m_dataPathTable.getTable().setDefaultRenderer(IdNameItem.class,
                new DataPathTableCellRenderer());

        // Set the column widths
        m_dataPathTable.setColumnWidth(StringBank.LIBRARY.getI18n(), 100);
        m_dataPathTable.setColumnWidth(StringBank.MEDIA_AGENT.getI18n(), 100);
        m_dataPathTable.setColumnWidth(StringBank.DRIVEPOOL_1.getI18n(), 100);
        m_dataPathTable.setColumnWidth(CommonStringBank.Client_Interface.getI18n(), 100);
        m_dataPathTable.setColumnWidth(CommonStringBank.MediaAgent_Interface.getI18n(), 100);
        m_dataPathTable.setColumnWidth(StringBank.HARDWARE_COMPRESSION_1.getI18n(), 100);

        ((DefaultCellEditor) m_dataPathTable.getTable().getDefaultEditor(String.class)).
                setClickCountToStart(1);
        updatePriorityButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent p_ae) {
                updateDatapathsPriority();
            }

        });

        // The owner must be a DataPathsDialog, or this cast throws. For application types that are
        // neither DB2 nor id 3, the checkbox follows the full use-all flag when there is no
        // differing original policy and backupType is 1. Otherwise it follows the non-full flag.
        // Example: origPolicyId 0 and backupType 1 read getFullUseAllFlag; origPolicyId 7 with
        // policy id 9 reads getNonFullUseAllFlag.
        if (!GUIMessage.isDB2AppType(((DataPathsDialog) m_owner).getM_appId().getAppTypeIdNameItem().getId()) && ((
                DataPathsDialog) m_owner).getM_appId().getAppTypeIdNameItem().getId() != 3) //TODO: define some constant in common constants (application types)
        {
            overRideOption.setSelected(
                    ((m_input.origPolicyId == 0 || m_input.origPolicyId == m_input.policyId.getId()) && m_input.backupType
                            == 1) ? //TODO: define some constant in common constants (backuptype constants)
                            m_selectedDataPaths.getFullUseAllFlag() : m_selectedDataPaths.
                                    getNonFullUseAllFlag());
        } else {
            // DB2 and type 3 only take the stored override value for data types 4 and 2; any other
            // data type uses the same flag rule as above.
            if (!(m_input.dataType == 4 || m_input.dataType
                    == 2)) //TODO: define some constant in common constants 4,2 is data type constants
            {
                overRideOption.setSelected(
                        ((m_input.origPolicyId == 0 || m_input.origPolicyId == m_input.policyId.getId()) && m_input.backupType
                                == 1) ? //TODO: define some constant in common constants (backuptype constants)
                                m_selectedDataPaths.getFullUseAllFlag() : m_selectedDataPaths.
                                        getNonFullUseAllFlag());
            } else {
                overRideOption.setSelected(m_input.overRide);
            }
        }
    }

    /**
     * Fetches all paths and lets isDataPathSelected mark them and copy their priorities. Only
     * selected rows can raise highestPriority. Rows are added without events, so the single insert
     * notification at the end covers the whole, now sorted, vector.
     */
    public void loadDataPaths() {
        m_dataPaths.loadDataPaths();
        Vector dataPaths = m_dataPaths.getDataPaths();
        DataPath dataPath = null;
        Vector newDataPathsVector = new Vector();
        int size = dataPaths.size();
        for (int i = 0; i < size; i++) {
            dataPath = (DataPath) dataPaths.get(i);
            // Selected data paths are added first, the rest afterwards
            boolean isSelected = isDataPathSelected(dataPath, m_input.dataType, m_input.backupType);
            if (isSelected) {
                m_tableModel.addRow(dataPath);
                if (dataPath.m_priority > highestPriority) {
                    highestPriority = dataPath.m_priority;
                }
            } else {
                newDataPathsVector.addElement(dataPath);
            }
        }
        size = newDataPathsVector.size();
        for (int i = 0; i < size; i++) {
            dataPath = (DataPath) newDataPathsVector.get(i);
            m_tableModel.addRow(dataPath);
        }
        Vector dataPathsVector = m_tableModel.getData();
        // The model's live vector is sorted in place, so the table shows the sorted order.
        Utilities.sort(dataPathsVector);
        m_tableModel.fireTableRowsInserted(0, dataPathsVector.size() - 1);
    }

    /**
     * Works in two modes and changes the row it is given when it matches. In XML mode it compares
     * names only, ignoring case: media agent, library, drive pool and scratch pool must all be
     * non-null on both sides and equal. The loop does not stop at the first match, so when several
     * generated paths match, the last one's priority wins. Otherwise it looks the row up by data
     * path id, backup type and data type and takes the entry's precedence as its priority.
     */
    private boolean isDataPathSelected(DataPath dataPath, int m_dataType, int m_backupType) {
        boolean isSelected = false;
        if (m_selectedDataPaths != null && m_selectedDataPaths.isXMlBased) {
            List<DataPath> generatedDataPaths = m_selectedDataPaths.getDataPath();
            if (generatedDataPaths != null && generatedDataPaths.size() > 0) {
                for (DataPath generatedPath : generatedDataPaths) {
                    if (generatedPath != null && dataPath != null
                            && generatedPath.m_mediaAgentItem != null
                            && dataPath.m_mediaAgentItem != null
                            && generatedPath.m_mediaAgentItem.getName().equalsIgnoreCase(
                                    dataPath.m_mediaAgentItem.getName()) && //media agent
                            generatedPath.m_libraryItem != null && dataPath.m_libraryItem != null
                            && generatedPath.m_libraryItem.getName().equalsIgnoreCase(
                                    dataPath.m_libraryItem.getName()) && //library
                            generatedPath.m_drivepoolItem != null && dataPath.m_drivepoolItem
                            != null
                            && generatedPath.m_drivepoolItem.getName().equalsIgnoreCase(
                                    dataPath.m_drivepoolItem.getName()) && //drive pool
                            generatedPath.m_scratchPoolItem != null && dataPath.m_scratchPoolItem
                            != null
                            && generatedPath.m_scratchPoolItem.getName().equalsIgnoreCase(
                                    dataPath.m_scratchPoolItem.getName()) //scratchpool
                            ) {
                        dataPath.m_selected = true;
                        dataPath.m_priority = generatedPath.m_priority;
                        isSelected = true;
                    }
                }
            }
        } else {
            // The backup and data type arguments are used only in this id-based branch.
            int datapathid = dataPath.m_datapathId;
            AppToDataPathItems.AppToDataPathItem info = null;
            if (m_selectedDataPaths != null && (info = m_selectedDataPaths.findItem(datapathid,
                    m_backupType, m_dataType)) != null) {
                dataPath.m_priority = info.precedence;
                dataPath.m_selected = true;
                isSelected = true;
            }
        }
        return isSelected;
    }

    /**
     * Closes gaps in the ranking. Pending edits are committed first so typed values count. The
     * vector is sorted, then ticked rows are numbered 1, 2, 3 in that order and unticked rows get
     * 999. Example: three ticked rows and one unticked row end as 1, 2, 3 and 999, with
     * highestPriority 3. A second sort puts the rows in line with the new numbers.
     */
    public void updateDatapathsPriority() {
        m_owner.setFullBusyCursor();
        stopEditing();
        Vector dataPathVector = m_tableModel.getData();
        Utilities.sort(dataPathVector);
        int size = dataPathVector.size();
        DataPath dataPath = null;
        int currentPriority = 1;
        for (int i = 0; i < size; i++) {
            dataPath = (DataPath) dataPathVector.get(i);
            if (dataPath.m_selected == false) {
                dataPath.m_priority = MAX_PRIORITY;
            } else {
                dataPath.m_priority = currentPriority++;
            }
        }
        highestPriority = currentPriority - 1;
        Utilities.sort(dataPathVector);
        m_tableModel.fireTableDataChanged();
        m_owner.resetFullBusyCursor();
    }

    /**
     * Stops both the String and Boolean editors so a value being typed or toggled reaches
     * setValueAt before the model is read; nothing happens when no cell is being edited.
     */
    protected void stopEditing() {
        if (m_dataPathTable.getTable().isEditing()) {
            ((DefaultCellEditor) m_dataPathTable.getTable().getDefaultEditor(String.class)).
                    stopCellEditing();
            ((DefaultCellEditor) m_dataPathTable.getTable().getDefaultEditor(Boolean.class)).
                    stopCellEditing();
        }//-- if
    }

    /**
     * The button sits top-left at its natural size, while the table has weight 1.0 on both axes
     * and fills the rest of the TogglePanel built around the checkbox.
     */
    protected void addComponents() {
        GridBagConstraints gbc = new GridBagConstraints();
        togglePanel = new TogglePanel(overRideOption);
        togglePanel.setLayout(new GridBagLayout());
        togglePanel.add(updatePriorityButton,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
        togglePanel.add(m_dataPathTable,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));
        add(togglePanel, BorderLayout.CENTER);
    } //-- DataPathsPanel.addComponents()

    public boolean isOverRideSelected() {
        return overRideOption.isSelected();
    }

    /**
     * Returns false after showing a message when the override is on and nothing is ticked, or when
     * any ticked row has priority 0 or 999 or more. Unticked rows are not checked. Example:
     * ticking a row while highestPriority is already 998 leaves its priority at 999, which this
     * rejects.
     */
    public boolean makeMin() {
        stopEditing();
        Vector selectedDataPaths = getSelectedDataPaths();
        int selectedDatapathsCount = selectedDataPaths.size();
        if (isOverRideSelected() && selectedDatapathsCount == 0) {
            Utilities.showErrorMessage(m_owner, CommonStringBank.You_need_to_select_at_least_one_data_path.getI18n());
            return false;
        } else {
            for (int i = 0; i < selectedDatapathsCount; i++) {
                DataPath dp = (DataPath) selectedDataPaths.get(i);
                if (dp.m_priority == 0) {
                    Utilities.showErrorMessage(m_owner, CommonStringBank.You_cannot_set_the_priority_to_zero6.
                            getI18n());
                    return false;
                }
                if (dp.m_priority >= MAX_PRIORITY) {
                    Utilities.showErrorMessage(m_owner,
                            CommonStringBank.You_need_to_select_the_priority_between_11115998136.getI18n());
                    return false;
                }
            }
        }
        return true;
    }

    public Vector getSelectedDataPaths() {
        // The local vector shadows the field of the same name, so the stored previous selection is
        // not touched. The result holds the ticked rows in the table's current order.
        Vector m_selectedDataPaths = new Vector();
        int rc = m_tableModel.getRowCount();
        for (int i = 0; i < rc; i++) {
            DataPath dp = m_tableModel.getSelectedRowAt(i);
            if (dp.m_selected) {
                m_selectedDataPaths.addElement(dp);
            }
        }
        return m_selectedDataPaths;
    } //-- DataPathsPanel.getSelectedDataPaths()

    /**
     * Splits the header text on spaces and stacks one label per word. More than one word uses a
     * two-row grid, so "Media Agent" shows two centered lines, while a single word gets one label.
     */
    class DataPathTableHeaderRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable p_jt, Object p_o, boolean p_bool,
                boolean p_bool1, int p_i, int p_i1) {
            String headerValue = p_o.toString();
            StringTokenizer st = new StringTokenizer(headerValue, " ");
            int count = st.countTokens();
            JPanel headerPanel = null;
            if (count > 1) {
                headerPanel = new JPanel(new GridLayout(2, 1));
            } else {
                headerPanel = new JPanel(new GridLayout(1, 1));
            }
            while (st.hasMoreElements()) {
                String currentToken = st.nextToken();
                JSLabel label = new JSLabel(currentToken, JSLabel.CENTER);
                headerPanel.add(label);
            }
            headerPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
            return headerPanel;
        }

    }

    /**
     * Registered for IdNameItem cells, which are columns 3 to 8. The text is bold when the
     * previous selection has no client name and the row is a preferred path. It is also bold when
     * the row's media agent name exactly matches that client name, a case-sensitive test.
     * m_selectedDataPaths must be non-null here.
     */
    private class DataPathTableCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable p_jt, Object p_o, boolean p_bool,
                boolean p_bool1, int p_row, int p_col) {

            Component c = super.getTableCellRendererComponent(p_jt, p_o, p_bool, p_bool1, p_row,
                    p_col);
            DataPath dp = m_tableModel.getSelectedRowAt(p_row);
            // Style 0 is Font.PLAIN and style 1 is Font.BOLD.
            Font f = new Font("Dialog", 0, 12);
            if (0 == m_selectedDataPaths.GetClientName().length()) {
                if (dp.isPreferredDataPath()) {
                    f = new Font("Dialog", 1, 12);
                }
            } else if (0 == dp.m_mediaAgentItem.getName().compareTo(
                    m_selectedDataPaths.GetClientName())) {
                f = new Font("Dialog", 1, 12);
            }
            if (c instanceof JComponent) {
                String tooltipText = p_o.toString();
                // In the media agent column, the shown text and tooltip become the client display
                // name rather than the item's own string.
                if (p_col == m_dataPathTable.getTable().getColumnModel().getColumnIndex(
                        StringBank.MEDIA_AGENT.getI18n())) {
                    tooltipText = Utilities.getClientDisplayName(context, (IdNameItem) p_o);
                    setText(tooltipText);
                }
                ((JComponent) c).setToolTipText(tooltipText);
            }

            // Rows whose path is disabled are drawn in the disabled style.
            setEnabled(dp.isDataPathEnabled());
            setFont(f);
            return c;
        }

    }

    private class DataPathsTableModel extends NTableModel {

        public DataPathsTableModel() {
            super();
        }

        public DataPathsTableModel(Vector p_columnHeaders, Vector p_data) {
            super(p_columnHeaders, p_data);
        }

        /**
         * These classes pick the renderer and editor JTable uses: a text editor for priority,
         * checkboxes for use, compression and enabled, an icon for status, and
         * DataPathTableCellRenderer for the rest.
         */
        @Override
        public Class getColumnClass(int p_col) {
            try {
                switch (p_col) {
                    case 0:
                        return String.class;
                    case 2:
                        return Icon.class;
                    case 1:
                    case 9:
                    case 10:
                        return Boolean.class;
                    default:
                        return IdNameItem.class;
                }
            } catch (Exception e) {
            }
            return Object.class;
        }

        @Override
        public boolean isCellEditable(int p_row, int p_col) {
            boolean result = false;
            DataPath datapath = (DataPath) data.elementAt(p_row);
            switch (p_col) {
                case 0:
                    result = datapath.m_selected;
                    break;
                case 1:
                    result = true;
                    break;
            }
            return result;
        }

        @Override
        public Object getValueAt(int p_row, int p_col) {
            DataPath datapath = (DataPath) data.elementAt(p_row);
            switch (p_col) {
                case 0:
                    // The 999 sentinel is shown as an empty cell, so unranked rows have no visible
                    // priority.
                    if (datapath.m_priority == MAX_PRIORITY) {
                        return "";
                    }
                    return Integer.toString(datapath.m_priority);
                case 1:
                    return new Boolean(datapath.m_selected);
                case 2:
                    return CopyNode.getDataPathStatusIcon(datapath.m_attribute);
                case 3: //library
                    return datapath.m_libraryItem;
                case 4: //media agent
                    return datapath.m_mediaAgentItem;
                case 5: //drive pool
                    return datapath.m_drivepoolItem;
                case 6: //scratch pool
                    return datapath.m_scratchPoolItem;
                case 7: //clientinterface
                    return datapath.m_clientInterfaceItem;
                case 8: //mediaagentinterface
                    return datapath.m_mediaAgentInterfaceItem;
                case 9: //compression
                    // Compression is shown ticked for any positive m_compression value.
                    return new Boolean(datapath.m_compression > 0);
                case 10: //Enabled
                    return new Boolean(datapath.isDataPathEnabled());
                default:
                    return super.getValueAt(p_row, p_col);
            }
        }

        @Override
        public void setValueAt(Object p_value, int p_row, int p_col) {
            DataPath datapath = (DataPath) data.get(p_row);
            try {
                switch (p_col) {
                    case 0: //priority
                        int priority = Integer.parseInt(p_value.toString(), 10);
                        if (priority >= MAX_PRIORITY) {
                            Utilities.showErrorMessage(m_owner,
                                    CommonStringBank.Maximum_supported_priority_is_9986.getI18n());
                            return;
                        }
                        datapath.m_priority = priority;
                        if (priority > highestPriority) {
                            highestPriority = priority;
                        }
                        break;
                    case 1: //selected
                        // Ticking a row that still has the 999 sentinel gives it the next number.
                        // Example: with highestPriority 3 it gets 4, and highestPriority becomes
                        // 4. Unticking keeps the row's number until updateDatapathsPriority resets
                        // it to 999.
                        datapath.m_selected = (Boolean) p_value;
                        if (datapath.m_selected && datapath.m_priority == MAX_PRIORITY
                                && highestPriority < (MAX_PRIORITY - 1)) {
                            datapath.m_priority = ++highestPriority;
                        }
                        break;
                    default:
                        break;
                }//-- switch
                fireTableDataChanged();
            } catch (NumberFormatException e) {
                Utilities.showErrorMessage(CommonStringBank.Invalid_priority.getI18n());
            }
        }

        /**
         * Appends without firing an event; the caller must notify the table, as loadDataPaths
         * does.
         */
        public void addRow(DataPath p_dp) {
            data.addElement(p_dp);
        }

        /**
         * Appends and fires an insert for just the new last row.
         */
        public void addRowNFresh(DataPath p_dp) {
            data.addElement(p_dp);
            fireTableRowsInserted(data.size() - 1, data.size() - 1);
        }

        /**
         * Puts the row at the top without firing an event.
         */
        public void insertRow(DataPath p_dp) {
            data.insertElementAt(p_dp, 0);
        }

        public DataPath getSelectedRowAt(int p_row) {
            return (DataPath) data.elementAt(p_row);
        }

        /**
         * Returns the live row vector, not a copy, so sorting it reorders the table and callers
         * must fire a change event afterwards.
         */
        public Vector getData() {
            return data;
        }

    } //-- DataPathsPanel.DataPathsTableModel

    /**
     * Values the panel reads when choosing the checkbox state and the previous selection.
     * origPolicyId 0 counts as having no differing original policy.
     */
    public static class DataPathInput {

        public IdNameItem policyId;
        public IdNameItem clientId;
        public int softwareCompression;
        public boolean overRide;
        public int dataType;
        public int backupType;
        public int origPolicyId;
    } //-- DataPathsPanel.DataPathInput

    public boolean isSnapEngineDataReplication() {
        return snapEngineDataReplication;
    }

    /**
     * Only the flag changes; m_dataPaths keeps the value it was given in the constructor.
     */
    public void setSnapEngineDataReplication(boolean snapEngineDataReplication) {
        this.snapEngineDataReplication = snapEngineDataReplication;
    }

}
