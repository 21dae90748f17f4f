/*
 * Builds the property form for one workflow: its name, its snapshot volume unit, the snap engine
 * derived from that unit, an ordered operations table with move up and move down buttons, a
 * transportable-shadow checkbox and a mount host. All values are read from the WorkflowData passed
 * in, after the server-backed caches the widgets need have been refreshed. A workflow whose id is
 * zero or less counts as new, and only then can its volume unit be chosen. Choosing a unit
 * recomputes the snap engine text, and the engine decides whether the checkbox is usable. Callers
 * are expected to call validateUserInput and, only if it returns true, updateWorkflowData, which
 * writes the edits back into the same WorkflowData.
 */
package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.QrUtilities;
import telnerex.snrconfig.ReplicationPolicyMgr;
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

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class WorkflowPropertyPanel
    extends JPanel
    implements CommCellAware
{
    private IContext context;
    public IContext getContext() {return context;}

    private WorkflowData workflowData;

    /**
     * Decides which of svuCombo and svuTf is built; the other one stays null for the life of the
     * panel.
     */
    private boolean newWorkflow = false;            //Evaluated in constructor

    private JSLabel nameLb;
    private JSLabel svuLb;                          //The SVU is the Snapshot Volume Unit
    private JTextField nameTf;
    private SComboBox svuCombo;                     //Used if newWorkflow == true
    private JTextField svuTf;                       //Used if newWorkflow == false

    private JSLabel snapEngineLb;
    private JTextField snapEngineTf;

    private JSLabel operationsLb;
    private JTable operationsTb;
    private WfOperationsTableModel operationsModel;

    private JButton moveUpBt;
    private JButton moveDownBt;

    private JCheckBox transportableCb;

    private JSLabel mountHostLb;
    private SComboBox mountHostCombo;

    /**
     * The context is stored before initPanel runs because every refresh call there reads it
     * through getContext().
     */
    public WorkflowPropertyPanel(WorkflowData workflowData)
    {
        super(new BorderLayout());
        this.context = workflowData.getContext();
        this.workflowData = workflowData;
        initPanel();
    }

    private void initPanel()
    {
        //Get data needed for the Snapshot Volume Unit combo box and
        //for the snap engine field.
        //
        int n = workflowData.getClient().getId();
        // n is the workflow's client id; the refreshes run before any widget exists, so the combo
        // contents and the engine lookup at the end of initPanel see current data.
        RecdirUtility.refreshIdaNodes(getContext(), n);
        ReplicationPolicyMgr.getInstance(getContext()).refreshReplicationPolicies();
        SnapEngineMgr.getSnapEngineList(getContext(), true);

        // WorkflowsNode creates new workflows with id 0, so they take this branch.
        if (workflowData.getIdName().getId() <= 0)
            newWorkflow = true;

        nameLb = new JSLabel(StringBank.NAME_1.getI18n());
        nameTf = new JTextField(workflowData.getIdName().getName(), 25);

        svuLb = new JSLabel(RecdirStringBank.Snapshot_Volume_Unit7.getI18n());

        if (newWorkflow)
        {
            svuCombo = new SComboBox(
                workflowData.getAllVolumeUnitNodes().toArray());

            // Starts empty so the user must pick a unit. Because the listener is attached only
            // afterwards, clearing the selection does not call setSnapEngineFieldValue while
            // snapEngineTf is still null.
            svuCombo.setSelectedItem(null);

            svuCombo.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    setSnapEngineFieldValue();
                }
            });
        }
        else
        {
            // An existing workflow keeps its unit, so the unit is only shown as read-only text.
            IdNameItem volumeUnitItem = workflowData.getSnapshotVolumeUnit();

            svuTf = new JTextField(volumeUnitItem.getName(), 25);

            svuTf.setEditable(false);
        }

        snapEngineLb = new JSLabel(RecdirStringBank.Snap_Engine7.getI18n());
        snapEngineTf = new JTextField(25);
        snapEngineTf.setEditable(false);

        operationsLb = new JSLabel(RecdirStringBank.Operations7.getI18n());
        operationsModel
            = new WfOperationsTableModel(workflowData.getOperationsList());

        operationsTb = new JTable(operationsModel);
        // With auto resize off, the preferred widths of 50 and 220 set below are kept as they are,
        // and the 275-wide scroll pane adds a horizontal bar if the columns grow wider.
        operationsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        operationsTb.getSelectionModel().setSelectionMode(
            ListSelectionModel.SINGLE_SELECTION);

        JScrollPane operationsSp = new JScrollPane(operationsTb);
        operationsSp.setPreferredSize(new Dimension(275, 140));

        setOperationsTableColumnSize();

        setCellRenderersForOperationsTable();

        // Each action serves as both the button's action and a selection listener, so the button's
        // enabled state follows the selected row; both start disabled.
        MoveUpAction moveUpAction = new MoveUpAction();
        operationsTb.getSelectionModel().addListSelectionListener(moveUpAction);
        moveUpBt = new JButton(moveUpAction);

        MoveDownAction moveDownAction = new MoveDownAction();
        operationsTb.getSelectionModel().addListSelectionListener(moveDownAction);
        moveDownBt = new JButton(moveDownAction);

        transportableCb = new JCheckBox(
            RecdirStringBank.ida_recdir_WorkflowPropertyPanel_key4.getI18n());

        // New workflows start unchecked; the stored flag restored here can still be cleared by
        // setSnapEngineFieldValue below if the engine is not a VSS one.
        if (! newWorkflow)
        {
            transportableCb.setSelected(workflowData.isMakeShadowTransportable());
        }

        mountHostLb = new JSLabel(RecdirStringBank.Mount_Host7.getI18n());
        // Hosts come from the regular SNRHostsCache and are sorted by their natural order, which
        // Arrays.sort on an Object array requires them to have.
        ArrayList hostArrayList = new ArrayList();
        SNRHostsCache snrHostsCache
            = SNRHostsCache.getRegularCache(workflowData.getContext());
        snrHostsCache.getSNRHosts(hostArrayList);
        Object[] snrHosts = hostArrayList.toArray();
        Arrays.sort(snrHosts);
        mountHostCombo = new SComboBox(snrHosts);

        setInitialValueOfMountHostCombo();

        // Runs after the checkbox has its initial state so the engine check can disable and clear
        // it. For a new workflow with no unit chosen, it only blanks the field.
        setSnapEngineFieldValue();

        //Now arrange components.

        JPanel northPanel = new JPanel(new GridBagLayout());
        this.add(northPanel, BorderLayout.NORTH);

        // Labels use these constraints in the left column; gbc_right, with REMAINDER, fills the
        // rest of the row and ends it.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints gbc_right = new GridBagConstraints();
        gbc_right.gridwidth = GridBagConstraints.REMAINDER;
        gbc_right.weightx = 1.0;
        gbc_right.fill = GridBagConstraints.HORIZONTAL;
        gbc_right.insets = new Insets(12, 10, 6, 20);

        northPanel.add(nameLb, gridBagConstraints);
        northPanel.add(nameTf, gbc_right);

        // Only the first row gets the larger top inset of 12; the rows after it use 6.
        gridBagConstraints.insets = new Insets(6, 15, 6, 10);
        gbc_right.insets = new Insets(6, 10, 6, 20);

        northPanel.add(svuLb, gridBagConstraints);

        if (newWorkflow)
            northPanel.add(svuCombo, gbc_right);
        else
            northPanel.add(svuTf, gbc_right);

        northPanel.add(snapEngineLb, gridBagConstraints);
        northPanel.add(snapEngineTf, gbc_right);

        // The operations label, the table panel and the checkbox have no left-hand label, so each
        // spans a whole row with a left inset of 15 to line up with the labels.
        gbc_right.anchor = GridBagConstraints.WEST;
        gbc_right.fill = GridBagConstraints.NONE;
        gbc_right.insets = new Insets(6, 15, 1, 20);

        northPanel.add(operationsLb, gbc_right);

        JPanel operationAndButtonPanel = new JPanel(new GridBagLayout());
        gbc_right.fill = GridBagConstraints.BOTH;
        gbc_right.insets = new Insets(1, 15, 6, 20);

        // The panel is placed now and filled further down, once the remaining rows have been
        // added.
        northPanel.add(operationAndButtonPanel, gbc_right);

        gbc_right.fill = GridBagConstraints.NONE;
        gbc_right.insets = new Insets(6, 15, 6, 20);

        northPanel.add(transportableCb, gbc_right);

        gbc_right.fill = GridBagConstraints.HORIZONTAL;
        gbc_right.insets = new Insets(6, 10, 6, 20);

        northPanel.add(mountHostLb, gridBagConstraints);
        northPanel.add(mountHostCombo, gbc_right);

        // The table cell takes all spare width and height, while the buttons column is anchored to
        // the top and stacks its buttons 5 pixels apart.
        GridBagConstraints opsGBC = new GridBagConstraints();
        opsGBC.weightx = 1.0;
        opsGBC.weighty = 1.0;
        opsGBC.fill = GridBagConstraints.BOTH;
        opsGBC.insets = new Insets(0, 0, 6, 10);

        operationAndButtonPanel.add(operationsSp, opsGBC);

        GridBagConstraints buttonsGBC = new GridBagConstraints();
        buttonsGBC.gridwidth = GridBagConstraints.REMAINDER;
        buttonsGBC.weighty = 1.0;
        buttonsGBC.anchor = GridBagConstraints.NORTH;
        buttonsGBC.fill = GridBagConstraints.HORIZONTAL;
        buttonsGBC.insets = new Insets(0, 10, 6, 0);

        JPanel moveButtonsPanel = new JPanel(new GridLayout(0, 1, 0, 5));

        operationAndButtonPanel.add(moveButtonsPanel, buttonsGBC);

        moveButtonsPanel.add(moveUpBt);
        moveButtonsPanel.add(moveDownBt);
    }

    /**
     * Leaves the combo empty unless a host's client id equals the stored mount host id, so
     * validateUserInput then asks for a choice. Each item is cast to SNRHost, and the first match
     * is selected.
     */
    private void setInitialValueOfMountHostCombo()
    {
        mountHostCombo.setSelectedItem(null);

        IdNameItem mountHostItem = workflowData.getMountHostItem();

        if (mountHostItem == null)
            return;

        int count = mountHostCombo.getItemCount();

        for (int i = 0; i < count; i++)
        {
            SNRHost snrHost = (SNRHost)mountHostCombo.getItemAt(i);

            if (snrHost.getClientID() ==  mountHostItem.getId())
            {
                mountHostCombo.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Widths are indexed by column, so the model may have at most two columns; a third would index
     * past colWidths.
     */
    private void setOperationsTableColumnSize()
    {
        int[] colWidths =
        {
             50,
            220
        };

        TableColumnModel columnModel = operationsTb.getColumnModel();
        int n_columns = columnModel.getColumnCount();

        for(int i=0; i<n_columns; ++i)
            columnModel.getColumn(i).setPreferredWidth(colWidths[i]);
    }

    /**
     * Moves the selected operation one row up through the table model, and stays enabled only
     * while isRowAllowedToMoveUp accepts the selected row.
     */
    private class MoveUpAction
        extends AbstractAction
        implements ListSelectionListener
    {
        public MoveUpAction()
        {
            super(RecdirStringBank.Move_Up.getI18n());
            this.setEnabled(false);
        }

        public void actionPerformed(ActionEvent e)
        {
            int row = operationsTb.getSelectedRow();
            operationsModel.moveUp(row);
        }

        public void valueChanged(ListSelectionEvent e)
        {
            int row = operationsTb.getSelectedRow();
            setEnabled(isRowAllowedToMoveUp(row));
        }
    }

    //The first and the last two rows keep their places.
    private boolean isRowAllowedToMoveUp(int row)
    {
        // The count comes from the same list the table model wraps; moving a row keeps that count
        // unchanged.
        int nRows = workflowData.getOperationsList().size();

        // Row 1 is also blocked because moving it up would displace the fixed first row. With 6
        // rows, only rows 2 and 3 may move up.
        if (row == 0 || row == 1 || row == nRows - 2 || row == nRows - 1)
            return false;

        return true;
    }

    /**
     * Mirror of MoveUpAction for moving the selected row down, checked by isRowAllowedToMoveDown.
     */
    private class MoveDownAction
        extends AbstractAction
        implements ListSelectionListener
    {
        public MoveDownAction()
        {
            super(RecdirStringBank.Move_Down.getI18n());
            this.setEnabled(false);
        }

        public void actionPerformed(ActionEvent e)
        {
            int row = operationsTb.getSelectedRow();
            operationsModel.moveDown(row);
        }

        public void valueChanged(ListSelectionEvent e)
        {
            int row = operationsTb.getSelectedRow();
            setEnabled(isRowAllowedToMoveDown(row));
        }
    }

    /**
     * Row nRows - 3 is blocked because moving it down would displace the fixed second-to-last row.
     * With 6 rows, only rows 1 and 2 may move down.
     */
    private boolean isRowAllowedToMoveDown(int row)
    {
        int nRows = workflowData.getOperationsList().size();

        if (row == 0 || row == nRows - 3 || row == nRows - 2 || row == nRows - 1)
            return false;

        return true;
    }

    /**
     * Follows the chain from the selected unit to its data and then to its replication subclient
     * node; returns null when no unit is selected.
     */
    private ReplicationSubClientNode getReplicationSubClientNode()
    {
        VolumeUnitNode volumeUnitNode = getSelectedVolumeUnitNode();

        if (volumeUnitNode == null)
            return null;

        return volumeUnitNode.data().getReplicationSubClientNode(false);
    }

    /**
     * For a new workflow this is the combo selection, which may be null; for an existing one the
     * stored unit id is looked up in the workflow data.
     */
    private VolumeUnitNode getSelectedVolumeUnitNode()
    {
        VolumeUnitNode volumeUnitNode = null;

        if (newWorkflow)
        {
            volumeUnitNode = (VolumeUnitNode)svuCombo.getSelectedItem();
        }
        else
        {
            IdNameItem volumeUnitItem = workflowData.getSnapshotVolumeUnit();
            volumeUnitNode = workflowData.getVolumeUnitNode(volumeUnitItem.getId());
        }

        return volumeUnitNode;
    }

    /**
     * Any failure along the lookup chain is printed and leaves the field blank, so the form still
     * opens. When no unit is selected, the field is blanked and the checkbox is left as it was.
     */
    private void setSnapEngineFieldValue()
    {
        try
        {
            ReplicationSubClientNode reps = getReplicationSubClientNode();

            if (reps == null)
            {
                snapEngineTf.setText("");
                return;
            }

            IdNameItem policyItem
                = reps.getSubclientData().getReplicationPolicy();

            // The engine is found through the replication policy attached to the unit's subclient,
            // so units sharing a policy show the same engine.
            SnapEngine snapEngine = QrUtilities.getSnapEngineForQrPolicy(
                getContext(), policyItem.getId());

            snapEngineTf.setText(snapEngine.toString());

            setVssOptionStateBasedOnEngine(snapEngine);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            snapEngineTf.setText("");
        }
    }

    /**
     * Only VSS shadow copy engines enable the checkbox; for any other engine it is disabled and
     * unchecked, so the flag saved by updateWorkflowData is false.
     */
    private void setVssOptionStateBasedOnEngine(SnapEngine snapEngine)
    {
        boolean b =SnapEngineMgr.isVssShadowCopySnapEngine(getContext(),
            snapEngine.getSnapEngineId());

        transportableCb.setEnabled(b);

        if (! b)
            transportableCb.setSelected(false);
    }

    /**
     * Checks run in order (name, unique name, volume unit, mount host) and stop at the first
     * failure, which shows a message, focuses the offending field and returns false.
     */
    public boolean validateUserInput()
    {
        if (nameTf.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(this,
                RecdirStringBank.You_must_enter_a_name_for_the_workflow.getI18n());
            nameTf.requestFocus();
            return false;
        }

        // Looks among sibling workflows for the trimmed name; a match with this workflow's own id
        // is the one being edited, so keeping the current name passes.
        WorkflowNode existingNode = (WorkflowNode)workflowData.getWorkflowNode()
            .getWorkflowsNode().getChildOfName(nameTf.getText().trim());

        if (existingNode != null
            && existingNode.getId() != workflowData.getIdName().getId())
        {
            Utilities.showErrorMessage(this,
                RecdirStringBank.ida_recdir_WorkflowPropertyPanel_key15.getI18n()
                + "\n" + RecdirStringBank.Please_enter_a_different_name.getI18n());

            nameTf.requestFocus();

            return false;
        }

        VolumeUnitNode volumeUnitnode = getSelectedVolumeUnitNode();

        if (volumeUnitnode == null)
        {
            Utilities.showErrorMessage(this,
                RecdirStringBank.You_must_select_a_Snapshot_Volume_Unit6
                    .getI18n());

            // svuCombo is null for existing workflows, so no field is focused then.
            if (svuCombo != null)
                svuCombo.requestFocus();

            return false;
        }

        if (mountHostCombo.getSelectedItem() == null)
        {
            String s
                = RecdirStringBank.You_must_select_a_mount_host6.getI18n();

            Utilities.showErrorMessage(Utilities.getActiveWindow(), s);

            mountHostCombo.requestFocus();

            return false;
        }

        return true;
    }

    /**
     * The mount host cast and dereference depend on validateUserInput having rejected an empty
     * host selection, so call this only after it has passed.
     */
    public void updateWorkflowData()
    {
        String name = nameTf.getText().trim();
        workflowData.getIdName().setName(name);

        VolumeUnitNode volumeUnitNode = getSelectedVolumeUnitNode();

        // For an existing workflow this sets the same unit it already had.
        if (volumeUnitNode != null)
        {
            workflowData.setSnapshotVolumeUnit(
                volumeUnitNode.data().getIdName());
        }

        workflowData.setMakeShadowTransportable(transportableCb.isSelected());

        SNRHost host = (SNRHost)mountHostCombo.getSelectedItem();
        IdNameItem mountHostItem
            = new IdNameItem(host.getClientID(), host.getName());
        workflowData.setMountHostItem(mountHostItem);
    }

    /**
     * Keeps the table's original Boolean and String renderers and hands each, with the operations
     * list, to a WfOperationsTableCellRenderer that replaces it for that column type.
     */
    private void setCellRenderersForOperationsTable()
    {
        TableCellRenderer tcrBoolean
            = operationsTb.getDefaultRenderer(Boolean.class);
        WfOperationsTableCellRenderer wopttcr_boolean
            = new WfOperationsTableCellRenderer(
                workflowData.getOperationsList(), tcrBoolean);
        operationsTb.setDefaultRenderer(Boolean.class, wopttcr_boolean);

        TableCellRenderer tcrString
            = operationsTb.getDefaultRenderer(String.class);
        WfOperationsTableCellRenderer wopttcr_string
            = new WfOperationsTableCellRenderer(
                workflowData.getOperationsList(), tcrString);
        operationsTb.setDefaultRenderer(String.class, wopttcr_string);
    }

}
