/*
 * Builds a Swing form for editing one workflow together with one volume unit. The form holds the
 * workflow name, an ordered operations table with move-up and move-down buttons, snap engine and
 * mount host combos, a transportable checkbox, the unit name, and a volumes table with add, delete
 * and detect buttons. The constructor stores the WorkflowData and VolumeUnitData and derives the
 * add flag. initComponents then creates and preselects the widgets, and initPanel lays them out
 * with GridBagLayout. Callers run isInputValid before saveInput, which writes the names, engine,
 * transportable flag and mount host back; saveInput does not write the volume list.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.recdir.RDSubClientVolumeItem;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.RecdirUtility;
import telnerex.ida.recdir.SvuVolumesEditableTableModel;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.ida.recdir.WfOperationsTableCellRenderer;
import telnerex.ida.recdir.WfOperationsTableModel;
import telnerex.ida.recdir.WorkflowData;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SnapEngine;
import telnerex.snrconfig.SnapEngineMgr;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class WorkflowSvuPropertiesPanel extends JPanel implements CommCellAware
{
    
    /**
     * Taken from workflowData in the constructor and used for the node refresh, the snap engine
     * lists and the VSS engine check.
     */
    private IContext context;
    
    
    public IContext getContext() {
        return context;
    }
    private WorkflowData workflowData;
    private VolumeUnitData volumeUnitData;
    

    /**
     * True for a new workflow; in that case selectSnapEngine returns at once and the transportable
     * checkbox does not load the stored flag.
     */
    private boolean add;
    /**
     * Used only by being passed on to SvuVolumeActions.
     */
    private boolean isScheduleExists;
    // --- child components ---
    private JSLabel wfNameLb;
    private JSLabel operationsLb;
    private JTextField wfNameTf;
    private WfOperationsTableModel operationsTableModel;
    private JTable operationsTb;
    private JScrollPane operationsScrl;

    private JButton moveUpBt;
    private JButton moveDownBt;
    
    private JSLabel snapEngineLb;
    private JSLabel mountHostLb;
    private SComboBox snapEngineCombo;
    private SComboBox mountHostCombo;
    private JCheckBox transportableCb;
    
    // SVU properties
    private JSLabel svuNameLb;
    private JSLabel volumesLb;
    private JTextField svuNameTf;
    private SvuVolumesEditableTableModel volumesTableModel;
    private NTable volumesTb;

    private JButton addVolsBt;
    private JButton addAppBt;
    private JButton addUserDefinedAppBt;
    private JButton deleteVolBt;
    private JButton deleteAppBt;
    private JButton deleteUserDefinedAppBt;
    private JButton detectBt;    
    
    
    /**
     * The fields must be set before initPanel runs, because initComponents reads add, workflowData
     * and volumeUnitData.
     */
    public WorkflowSvuPropertiesPanel(WorkflowData workflowData,
            VolumeUnitData volumeUnitData,
            boolean isScheduleExists)
    {
        super(new BorderLayout());
        this.context = workflowData.getContext();
        this.context = workflowData.getContext();
        this.workflowData = workflowData;
        this.volumeUnitData = volumeUnitData;
        this.isScheduleExists = isScheduleExists;

        // A workflow id of zero or less means a new workflow: id 0 gives add true, id 12 gives add
        // false.
        if (workflowData.getIdName().getId() <= 0) {
            add = true;
        } else {
            add = false;
        }
        
        initPanel();
    }
    
    private void initPanel()
    {
        // Must come first, because the layout code below adds the components that initComponents
        // creates.
        initComponents();

        JPanel mainPn = new JPanel(new GridBagLayout());
        // Placed at NORTH so the form keeps its preferred height instead of stretching to fill the
        // panel.
        add(mainPn, BorderLayout.NORTH);

        GridBagConstraints lbGC = new GridBagConstraints();
        lbGC.anchor = GridBagConstraints.WEST;
        lbGC.insets = new Insets(12,15,6,10); // top, left, bottom, right spaces

        GridBagConstraints compGC = new GridBagConstraints();
        compGC.gridwidth = GridBagConstraints.REMAINDER;
        compGC.weightx = 1.0;
        compGC.fill = GridBagConstraints.HORIZONTAL;
        compGC.insets = new Insets(12,10,6,20); // top, left, bottom, right spaces


        // lbGC takes one cell and compGC ends the row with REMAINDER, so each label and field pair
        // forms one grid row. Rows appear in the order they are added.
        mainPn.add(wfNameLb, lbGC);
        mainPn.add(wfNameTf, compGC);

        // full-width component...
        GridBagConstraints panelGC = new GridBagConstraints();
        panelGC.gridwidth = GridBagConstraints.REMAINDER;
        panelGC.weightx = 1.0;
        panelGC.fill = GridBagConstraints.BOTH;
        panelGC.insets = new Insets(6,15,6,20); // top, left, bottom, right spaces

        // Added now so it takes the row under the workflow name; it is filled further down.
        JPanel wfOpsPn = new JPanel(new GridBagLayout());
        mainPn.add(wfOpsPn, panelGC);
        
        // The same constraint objects are changed and reused because GridBagLayout keeps its own
        // copy on each add. Rows after the first get a smaller top gap.
        lbGC.insets = new Insets(6,15,6,10); // top, left, bottom, right spaces
        compGC.insets = new Insets(6,10,6,20); // top, left, bottom, right spaces

        mainPn.add(snapEngineLb, lbGC);
        mainPn.add(snapEngineCombo, compGC);

        GridBagConstraints cbGC = new GridBagConstraints();
        cbGC.gridwidth = GridBagConstraints.REMAINDER;
        cbGC.weightx = 1.0;
        cbGC.anchor = GridBagConstraints.WEST;
        cbGC.insets = new Insets(6,15,6,20); // top, left, bottom, right spaces
        // The checkbox gets a row of its own, left-aligned and not stretched.
        mainPn.add(transportableCb, cbGC);

        mainPn.add(mountHostLb, lbGC);
        mainPn.add(mountHostCombo, compGC);

        // SVU Properties
        mainPn.add(svuNameLb, lbGC);
        mainPn.add(svuNameTf, compGC);

        JPanel svuPropsPn = new JPanel(new GridBagLayout());
        mainPn.add(svuPropsPn, panelGC);
        
        
        // ================================================================
        // workflow panels
        // ================================================================        
        GridBagConstraints wfPropsPanelLbConstraints = new GridBagConstraints();
        // Ends its row, so each section label sits on its own line above the table and button
        // column that share the next row.
        wfPropsPanelLbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        wfPropsPanelLbConstraints.weightx = 1.0;
        wfPropsPanelLbConstraints.anchor = GridBagConstraints.WEST;
        wfPropsPanelLbConstraints.insets = new Insets(0,0,2,0); // top, left, bottom, right spaces    
        
        GridBagConstraints wfPropsPanelBodyCGC = new GridBagConstraints();
        wfPropsPanelBodyCGC.weightx = 1.0;
        wfPropsPanelBodyCGC.weighty = 1.0;
        wfPropsPanelBodyCGC.fill = GridBagConstraints.HORIZONTAL;
        wfPropsPanelBodyCGC.insets = new Insets(2,0,5,10); // top, left, bottom, right spaces

        GridBagConstraints wfPropsPanelButtonsCGC = new GridBagConstraints();
        wfPropsPanelButtonsCGC.gridwidth = GridBagConstraints.REMAINDER;
        wfPropsPanelButtonsCGC.weighty = 1.0;
        wfPropsPanelButtonsCGC.fill = GridBagConstraints.NONE;
        wfPropsPanelButtonsCGC.anchor = GridBagConstraints.NORTH;
        // Buttons keep their size and stick to the top of the column next to the table.
        wfPropsPanelButtonsCGC.insets = new Insets(2,10,5,0); // top, left, bottom, right spaces
        
        wfOpsPn.add(operationsLb, wfPropsPanelLbConstraints);
        wfOpsPn.add(operationsScrl, wfPropsPanelBodyCGC);

        // GridLayout with 0 rows and 1 column stacks any number of buttons in one column, all the
        // same size, with 5 pixel gaps.
        JPanel wfPropsPanelButtonsPn = new JPanel(new GridLayout(0,1,5,5));
        wfOpsPn.add(wfPropsPanelButtonsPn, wfPropsPanelButtonsCGC);
        
        svuPropsPn.add(volumesLb, wfPropsPanelLbConstraints);
        svuPropsPn.add(volumesTb, wfPropsPanelBodyCGC);

        JPanel svuPropsButtonsPn = new JPanel(new GridLayout(0,1,5,5));
        svuPropsPn.add(svuPropsButtonsPn, wfPropsPanelButtonsCGC);

        wfPropsPanelButtonsPn.add(moveUpBt);
        wfPropsPanelButtonsPn.add(moveDownBt);

        svuPropsButtonsPn.add(addVolsBt);
        svuPropsButtonsPn.add(addAppBt);
        svuPropsButtonsPn.add(addUserDefinedAppBt);
        svuPropsButtonsPn.add(deleteVolBt);        
        svuPropsButtonsPn.add(deleteAppBt);
        svuPropsButtonsPn.add(deleteUserDefinedAppBt);
        svuPropsButtonsPn.add(detectBt);
    }
    
    
    private void initComponents()
    {
        // The chosen client's id drives the IDA node refresh and, in initSnapEngineCombo, the
        // choice of snap engine list.
        int selectedClientId = volumeUnitData.getClient().getId();
        RecdirUtility.refreshIdaNodes(getContext(), selectedClientId);
        
        wfNameLb = new JSLabel(RecdirStringBank.Workflow_Name7.getI18n());
        wfNameTf = new JTextField(workflowData.getIdName().getName(), 25);

        operationsLb = new JSLabel(RecdirStringBank.Operations7.getI18n());
        // The model, the cell renderers and the move checks all work from the same operations list
        // in workflowData.
        operationsTableModel = new WfOperationsTableModel(workflowData.getOperationsList());
        operationsTb = new JTable(operationsTableModel);
        setCellRenderersForOperationsTable();        
        operationsScrl = new JScrollPane(operationsTb);
        // Auto-resize is off so the preferred column widths set below are kept. Extra width
        // scrolls inside the fixed 300 by 70 pane.
        operationsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        Dimension opScrollPnSize = new Dimension(300, 70);
        setComponentSizes(operationsScrl, opScrollPnSize);

                
        // set column sizes...
        setOperationsTableColumnSizes();
        
        // actions...
        MoveUpAction moveUpAc = new MoveUpAction();
        // Each action listens for selection changes on the operations table to enable or disable
        // itself; both start disabled.
        operationsTb.getSelectionModel().addListSelectionListener(moveUpAc);
        moveUpBt = new JButton(moveUpAc);

        MoveDownAction moveDownAc = new MoveDownAction();
        operationsTb.getSelectionModel().addListSelectionListener(moveDownAc);
        moveDownBt = new JButton(moveDownAc);
        
        
        snapEngineLb = new JSLabel(RecdirStringBank.Snap_Engine7.getI18n());
        // Must run before selectSnapEngine and before the listener is attached at the end, because
        // both use the combo it creates.
        initSnapEngineCombo(selectedClientId);
        
        selectSnapEngine();

        transportableCb = new JCheckBox(RecdirStringBank.Make_Shadow_Transportable.getI18n());
        // A new workflow starts with the box unchecked. For an existing one,
        // setTransportableOptionState below may still clear it if the engine is not a VSS shadow
        // copy engine.
        if (!add) {
            transportableCb.setSelected(workflowData.isMakeShadowTransportable());
        }
        
        mountHostLb = new JSLabel(RecdirStringBank.Mount_Host7.getI18n());   
        ArrayList hosts = new ArrayList();
        // The cache fills the list. The hosts are then sorted by their natural order, which needs
        // the elements to be Comparable or Arrays.sort throws ClassCastException.
        SNRHostsCache.getRegularCache(workflowData.getContext()).getSNRHosts(hosts);                
        Object[] mountHosts = hosts.toArray();
        Arrays.sort(mountHosts);
        mountHostCombo = new SComboBox(mountHosts);        
        
        // Runs only after the combo holds the sorted hosts, because it matches by index.
        setInitialValueOfMountHostCombo();
        
        // SVU components
        
        svuNameLb = new JSLabel(RecdirStringBank.SVU_Name7.getI18n());
        svuNameTf = new JTextField(volumeUnitData.getName(), 25);        

        volumesLb = new JSLabel(StringBank.VOLUMES_COLON_1.getI18n());
        // The volume items of the unit back the editable table. isInputValid reads the same items
        // to count them.
        volumesTableModel = new SvuVolumesEditableTableModel(volumeUnitData.getVolumeItems());
        volumesTb = new NTable(volumesTableModel);
        volumesTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        Dimension volScrollPnSize = new Dimension(300, 200);
        setComponentSizes(volumesTb, volScrollPnSize);

        setVolumesTableColumnSizes();
        
        // The actions get the JTable inside the NTable plus the model and the unit data; each
        // button here only wraps one of those actions.
        SvuVolumeActions svuVolumeActions 
                = new SvuVolumeActions(volumesTb.getTable(), volumesTableModel, volumeUnitData, isScheduleExists);
        addVolsBt = new JButton(svuVolumeActions.getAddVolumeAction());
        addAppBt = new JButton(svuVolumeActions.getAddAppAction());
        addUserDefinedAppBt = new JButton(svuVolumeActions.getAddUserDefinedAppAction());
        deleteVolBt = new JButton(svuVolumeActions.getDeleteVolumeAction());
        deleteAppBt = new JButton(svuVolumeActions.getDeleteAppAction());
        deleteUserDefinedAppBt = new JButton(svuVolumeActions.getDeleteUserDefinedAppAction());
        detectBt = new JButton(svuVolumeActions.getDetectAction());
        
        // Called once after the engine preselection so the checkbox matches the first engine. The
        // listener added next keeps it in step with later combo changes.
        setTransportableOptionState();
        
        
        snapEngineCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                setTransportableOptionState();
            }
        });
    }
    
    /**
     * The app type id comes from a RecdirUtility built for the given client. Either engine list is
     * wrapped in a SortedComboBoxModel.
     */
    private void initSnapEngineCombo(int clientId) {
        snapEngineCombo = new SComboBox();        
        SortedComboBoxModel model = null;
        // app type 47 uses the .Net snap engine list
        if (new RecdirUtility(getContext(), clientId).getQrIdaAppType().getId()
                == 47) { 
            model = new SortedComboBoxModel(
                    SnapEngineMgr.getRDCompatibleDotNetSnapEngineList(getContext()));            
        } else {
            model = new SortedComboBoxModel(
                    SnapEngineMgr.getRDCompatibleSolarisSnapEngineList(getContext()));
        }
        snapEngineCombo.setModel(model);
    }
    
    private void setInitialValueOfMountHostCombo() {
        // no default selection...
       mountHostCombo.setSelectedItem(null); 
       // Selection is cleared first, so with no stored host, or no host with that client id, the
       // combo stays empty and isInputValid makes the user pick one.
       IdNameItem mountHostItem = workflowData.getMountHostItem();
       if (mountHostItem == null) {
           return;
       }       
       int count = mountHostCombo.getItemCount();       
       for (int i = 0; i < count; i++) {
           SNRHost host = (SNRHost)mountHostCombo.getItemAt(i);
           // Hosts are matched on client id, which is what saveInput stores. The first match wins.
           if (host.getClientID() == mountHostItem.getId()) {
               mountHostCombo.setSelectedIndex(i);
               break;               
           }
       }       
    }

    private void setOperationsTableColumnSizes() {
        // Widths go to the first two columns by index, so the model must have at least two columns
        // or getColumn throws.
        int[] columnSizes = new int[]{ 80, 220 };
        TableColumnModel cm = operationsTb.getColumnModel();
        for (int i = 0; i < columnSizes.length; i++) {
            cm.getColumn(i).setPreferredWidth(columnSizes[i]);
        }        
    }

    private void setVolumesTableColumnSizes() {
        // Same sizing rule as the operations table, applied to the JTable inside the NTable.
        int[] columnSizes = new int[]{ 150, 150 };
        TableColumnModel cm = volumesTb.getTable().getColumnModel();
        for (int i = 0; i < columnSizes.length; i++) {
            cm.getColumn(i).setPreferredWidth(columnSizes[i]);
        }        
    }
    /**
     * The first two and last two rows may not move up. Example with 6 rows (0 to 5): only rows 2
     * and 3 return true.
     */
    private boolean isRowAllowedToMoveUp(int row)
    {
        int sz = workflowData.getOperationsList().size();
        if (row == 0  // first row
                || row == 1  // second row
                || row == sz - 2  // second last
                || row == sz - 1 ) // last row
        {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Row 0 and the last three rows may not move down. With 6 rows, only rows 1 and 2 return true.
     * Taken with the move-up rule, rows 0, 4 and 5 stay where they are while rows 1 to 3 swap
     * among themselves.
     */
    private boolean isRowAllowedToMoveDown(int row)
    {
        int sz = workflowData.getOperationsList().size();
        if ((row == 0)
            || (row == sz - 3)  // third last
            || (row == sz - 2)  // second last
            || (row == sz - 1) ) // last row
        {
            return false;
        } else {
            return true;
        }
    }
    
    // ***---*** MOVE UP ***---***
    private class MoveUpAction extends AbstractAction implements ListSelectionListener
    {
        public MoveUpAction()
        {
            super(RecdirStringBank.Move_Up.getI18n());
            setEnabled(false);
        }

        /**
         * Acts on the current selection; only the enabled state set in valueChanged keeps the row
         * inside the movable band.
         */
        public void actionPerformed(ActionEvent e)
        {
            int row = operationsTb.getSelectedRow();
            operationsTableModel.moveUp(row);
        }

        public void valueChanged(ListSelectionEvent e)
        {
            // Re-evaluated on each selection change of the operations table.
            setEnabled(isRowAllowedToMoveUp(operationsTb.getSelectedRow()));
        }
    }

    // ***---*** MOVE DOWN ***---***
    private class MoveDownAction extends AbstractAction implements ListSelectionListener
    {
        public MoveDownAction()
        {
            super(RecdirStringBank.Move_Down.getI18n());
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e)
        {
            int row = operationsTb.getSelectedRow();
            // Same pattern as MoveUpAction, using the move-down rule.
            operationsTableModel.moveDown(row);
        }

        public void valueChanged(ListSelectionEvent e)
        {
            setEnabled(isRowAllowedToMoveDown(operationsTb.getSelectedRow()));
        }
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure. Each failure shows an error and
     * moves focus to the field at fault, where there is one. Only a true result means saveInput
     * can run.
     */
    public boolean isInputValid()
    {
        String workflowName = wfNameTf.getText().trim();
        if (workflowName.length() == 0) {
            Utilities.showErrorMessage(this, RecdirStringBank.You_must_enter_a_name_for_the_workflow6.getI18n());
            wfNameTf.requestFocus();
            return false;
        }
        
        String svuName = svuNameTf.getText().trim();
        if (svuName.length() == 0) {
            Utilities.showErrorMessage(this, RecdirStringBank.You_must_enter_a_name_for_the_SVU6.getI18n());
            svuNameTf.requestFocus();
            return false;
        }

        // The empty check runs before any pending cell edit is committed, so it counts only
        // volumes already in the list.
        if (volumeUnitData.getVolumeItems().size() == 0) {
            Utilities.showErrorMessage(this, RecdirStringBank.You_must_add_at_least_one_volume_to_SVU6.getI18n());
            return false;
        }
        
        // check cell editor...
        TableCellEditor cellEditor = volumesTb.getTable().getCellEditor();
        if (cellEditor != null) {
            // Commits a mount point still being typed in the volumes table, so the next check sees
            // it.
            cellEditor.stopCellEditing();
        }
        
        List volsWithNoMountPoints = volumesTableModel.getVolumesWithNoMountPoints();
        if (volsWithNoMountPoints.size() > 0) {
            // The error lists each volume with no mount point on its own tab-indented line, using
            // the item's toString.
            String msg = RecdirStringBank.ida_recdir_wizard3_WorkflowSvuPropertiesPanel_key13.getI18n() + "\n";
            Iterator iter = volsWithNoMountPoints.iterator();
            while (iter.hasNext()) {
                RDSubClientVolumeItem volumeItem = (RDSubClientVolumeItem)iter.next();
                msg += "\t" + volumeItem.toString() + "\n";
            }
            // From here on, dialogs use the active window as parent, while the earlier ones use
            // this panel.
            Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);
            return false;
        }
        
        if (snapEngineCombo.getSelectedItem() == null) {
            String msg = RecdirStringBank.You_must_select_a_snap_engine6.getI18n();
            Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);
            snapEngineCombo.requestFocus();
            return false;
        }
        
        if (mountHostCombo.getSelectedItem() == null) {
            String msg = RecdirStringBank.You_must_select_a_mount_host6.getI18n();
            Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);
            mountHostCombo.requestFocus();
            return false;
        }
        return true;
    }
    
    /**
     * Needs a mount host to be selected, which isInputValid checks; with none selected,
     * host.getClientID() throws NullPointerException. Names are trimmed here as in the checks.
     */
    public void saveInput()
    {
        // push to the workflow data the details entered in the panel
        String workflowName = wfNameTf.getText();
        workflowName = workflowName.trim();
        workflowData.getIdName().setName(workflowName);
        workflowData.setSnapEngine((SnapEngine)snapEngineCombo.getSelectedItem());
        workflowData.setMakeShadowTransportable(transportableCb.isSelected());
        SNRHost host = (SNRHost)mountHostCombo.getSelectedItem();
        // Only the host's client id and name are stored; setInitialValueOfMountHostCombo matches
        // on that id when the panel opens again.
        IdNameItem mountHostItem = new IdNameItem(host.getClientID(), host.getName());
        workflowData.setMountHostItem(mountHostItem);
        
        // collect the SVU properties
        String svuName = svuNameTf.getText();
        svuName = svuName.trim();
        volumeUnitData.setName(svuName);
    }

    // helper method
    private static void setComponentSizes(JComponent component, Dimension size) {
        component.setPreferredSize(size);
        component.setMinimumSize(size);
        component.setMaximumSize(size);
        component.setSize(size);
    }

    /**
     * The table's own Boolean and String renderers are wrapped in WfOperationsTableCellRenderer
     * together with the operations list. Columns of those two classes then draw through the
     * wrapper, which holds the original renderer.
     */
    private void setCellRenderersForOperationsTable() 
    {
        // set boolean renderer
        {
            TableCellRenderer renderer0 = operationsTb.getDefaultRenderer(Boolean.class);
            WfOperationsTableCellRenderer cellRenderer = new WfOperationsTableCellRenderer(workflowData.getOperationsList(), renderer0);
            operationsTb.setDefaultRenderer(Boolean.class, cellRenderer);            
        }
        
        // set string renderer
        {
            TableCellRenderer renderer0 = operationsTb.getDefaultRenderer(String.class);
            WfOperationsTableCellRenderer cellRenderer = new WfOperationsTableCellRenderer(workflowData.getOperationsList(), renderer0);
            operationsTb.setDefaultRenderer(String.class, cellRenderer);            
        }        
    }
    
    /**
     * Preselects the stored engine only when editing and the unit has a replication subclient
     * node. The engine id comes from the subclient's replication policy.
     */
    private void selectSnapEngine() {
        if (add) {
            return;
        }
        
        ReplicationSubClientNode scNode = volumeUnitData.getReplicationSubClientNode(false);
        if (scNode == null) {
            return;
        }
        int snapEngineId = scNode.getSubclientData().getReplicationPolicyDetails().getSnapEngineId();
        int engineCount = snapEngineCombo.getItemCount();
        // If no listed engine has the stored id, the combo keeps whatever selection its model
        // started with.
        for (int i = 0; i < engineCount; i++) {
            SnapEngine engine = (SnapEngine)snapEngineCombo.getItemAt(i);
            if (engine.getSnapEngineId() == snapEngineId) {
                snapEngineCombo.setSelectedIndex(i);
                return;
            }
        }
    }
    
    /**
     * Only a selected engine that SnapEngineMgr reports as a VSS shadow copy engine enables the
     * checkbox. A null selection counts as not VSS, and in that case the box is also unchecked, so
     * saveInput stores false.
     */
    private void setTransportableOptionState()
    {
        SnapEngine engine = (SnapEngine)snapEngineCombo.getSelectedItem();
        boolean isVSSShadowCopyEngine = false;
        if (engine != null && SnapEngineMgr.isVssShadowCopySnapEngine(this.getContext(), engine.getSnapEngineId())) {
            isVSSShadowCopyEngine = true;
        }
        transportableCb.setEnabled(isVSSShadowCopyEngine);
        if (! isVSSShadowCopyEngine) {
            transportableCb.setSelected(false);
        }
    }
    
}
