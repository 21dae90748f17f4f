package telnerex.oldschedule;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.JobViewTableModel;
import telnerex.table.TableStringBank;
import telnerex.treenode.CommNetTreeNode;

/**
 * The schedules of a node (client, agent, media agent, copy, user ...): a table of the node's
 * scheduled jobs, narrowed to one job type through the combo box, and to the schedules the
 * logged-in user owns when asked for. The table loads in the background when the dialog opens.
 */
public class JobViewDialog extends PDialog implements JobViewTableModel.SetScheduleCountInterface, ItemListener
{
    private JobViewTableModel model;
    private NTable table;
    private JComboBox jobTypeCombo;
    private final JSLabel countLb = new JSLabel();
    private final boolean showMyJobsOnly;

    public JobViewDialog(CommNetTreeNode node)
    {
        this(node, false);
    }

    public JobViewDialog(CommNetTreeNode node, boolean showMyJobsOnly)
    {
        super(node.getContext());
        this.showMyJobsOnly = showMyJobsOnly;
        setTitle(StringBank.VIEW_SCHEDULES.getI18n() + " : " + node.toString());

        model = new JobViewTableModel(node);
        table = new NTable(model);
        model.setTableHandle(table);
        model.addScheduleCountListener(this);
        if (showMyJobsOnly)
            showOwnSchedulesOnly();

        jobTypeCombo = new JComboBox(model.getJobTypeModel());
        jobTypeCombo.addItemListener(this);

        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JSLabel(StringBank.JOB_TYPE.getI18n()));
        top.add(jobTypeCombo);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(top, BorderLayout.NORTH);
        panel.add(table, BorderLayout.CENTER);
        panel.add(countLb, BorderLayout.SOUTH);
        addPanel(StringBank.VIEW_SCHEDULES.getI18n(), panel);
        pack();

        model.reloadData();
    }

    /**
     * Hides the rows whose owner is not the user logged in to the node's CommCell.
     */
    private void showOwnSchedulesOnly()
    {
        final String user = CommCellRuntimeContext.instance(getContext()).getUserName();
        JTable actual = table.getActualTable();
        TableModel actualModel = actual.getModel();
        int ownerColumn = -1;
        for (int i = 0; i < actualModel.getColumnCount(); i++)
            if (TableStringBank.Owner.getI18n().equals(actualModel.getColumnName(i)))
                ownerColumn = i;
        if (ownerColumn < 0 || user == null)
            return;
        final int column = ownerColumn;
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(actualModel);
        sorter.setRowFilter(new RowFilter<TableModel, Integer>()
        {
            public boolean include(Entry<? extends TableModel, ? extends Integer> entry)
            {
                Object owner = entry.getValue(column);
                return owner != null && user.equalsIgnoreCase(owner.toString());
            }
        });
        actual.setRowSorter(sorter);
    }

    /**
     * The job type chosen in the combo box (none = all types) narrows the table.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange() != ItemEvent.SELECTED && jobTypeCombo.getSelectedItem() != null)
            return;
        TaskItem item = (TaskItem) jobTypeCombo.getSelectedItem();
        model.setFilter(item == null ? 0 : item.getTaskType(), null);
    }

    public void setNumberOfSchedules(int count)
    {
        int shown = showMyJobsOnly ? table.getActualTable().getRowCount() : count;
        countLb.setText(StringBank.VIEW_SCHEDULES.getI18n() + ": " + shown);
    }

    public void dispose()
    {
        if (model != null)
            model.removeScheduleCountListener(this);
        model = null;
        table = null;
        super.dispose();
    }
}
