package telnerex.cte.component.dock;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.schedule.policy.PolicyStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.table.DefaultTableModel;

/**
 * A summary feature that shows its rows in a table, with the "Sub tasks" Add, Edit and Delete of
 * those rows. A subclass loads the table's model and creates, edits and deletes the rows through
 * createRow, modifyRow and deleteRows; the table is then brought up to date.
 */
public class TableFeature extends AbstractFeature implements ActionListener
{
    /** The popup entry that adds a row. */
    public static final String ADD = StringBank.ADD.getI18n();
    public static final String NEW_REPORT = CteStringBank.NEW_REPORT.getI18n();
    public static final String NEW_SCHEDULE_POLICY = PolicyStringBank.newSchedulePolicy.getI18n();
    /** The action group of the row actions. */
    public static final String SUB_TASKS = "Sub tasks";

    protected NTable table = new NTable(new DefaultTableModel());

    protected final Action ADD_ACTION = new AbstractAction(ADD) {
        public void actionPerformed(ActionEvent e)
        {
            Object row = createRow();
            if (row != null && getRows() != null)
            {
                getRows().add(row);
                fireRowsChanged();
            }
        }
    };

    protected final Action EDIT_ACTION = new AbstractAction(StringBank.EDIT.getI18n()) {
        public void actionPerformed(ActionEvent e)
        {
            Object selected = getSelectedRow();
            if (selected == null)
                return;
            Object row = modifyRow(selected);
            if (row != null)
            {
                getRows().set(table.getUnsortedSelectedRow(), row);
                fireRowsChanged();
            }
        }
    };

    protected final Action DELETE_ACTION = new AbstractAction(StringBank.DELETE.getI18n()) {
        public void actionPerformed(ActionEvent e)
        {
            List rows = getRows();
            if (rows == null)
                return;
            List<Object> selected = new ArrayList<Object>();
            for (int index : table.getUnsortedSelectedRows())
            {
                if (index >= 0 && index < rows.size())
                    selected.add(rows.get(index));
            }
            if (!selected.isEmpty() && deleteRows(selected.toArray()))
            {
                rows.removeAll(selected);
                fireRowsChanged();
            }
        }
    };

    public TableFeature(String name)
    {
        super(Feature.FeatureType.COMMCELL_SUMMARY, name);
        initTable();
    }

    public TableFeature(String name, Icon icon)
    {
        super(Feature.FeatureType.COMMCELL_SUMMARY, name, icon);
        initTable();
    }

    public TableFeature(String name, Icon icon, String tooltip)
    {
        super(Feature.FeatureType.COMMCELL_SUMMARY, name, icon, tooltip);
        initTable();
    }

    private void initTable()
    {
        configurUI();
    }

    /** Lays the table out in the feature (once). */
    protected void configurUI()
    {
        if (table.getParent() == this)
            return;
        setLayout(new BorderLayout());
        add(table, BorderLayout.CENTER);
    }

    /** The feature's view: its table. */
    @Override
    public Component createFeatureUI()
    {
        return table;
    }

    /** The row object selected in the table (the first one), or null. */
    public Object getSelectedRow()
    {
        int index = table.getUnsortedSelectedRow();
        List rows = getRows();
        if (index < 0 || rows == null || index >= rows.size())
            return null;
        return rows.get(index);
    }

    /**
     * A popup entry of the feature: Add, Edit or Delete runs the matching row action.
     */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if (command == null)
            return;
        if (command.equals(ADD))
            ADD_ACTION.actionPerformed(e);
        else if (command.equals(EDIT_ACTION.getValue(Action.NAME)))
            EDIT_ACTION.actionPerformed(e);
        else if (command.equals(DELETE_ACTION.getValue(Action.NAME)))
            DELETE_ACTION.actionPerformed(e);
    }

    /** The rows of the table's model, when it is a CVTableModel; else null. */
    private List getRows()
    {
        if (table.getTable().getModel() instanceof CVTableModel)
            return ((CVTableModel) table.getTable().getModel()).getDatas();
        return null;
    }

    private void fireRowsChanged()
    {
        if (table.getTable().getModel() instanceof CVTableModel)
            ((CVTableModel) table.getTable().getModel()).fireTableDataChanged();
    }

    /** Asks for a new row and creates it; null when nothing was created. */
    protected Object createRow()
    {
        return null;
    }

    /** Edits the row; the edited row, or null when it was not changed. */
    protected Object modifyRow(Object row)
    {
        return null;
    }

    /** Deletes the rows; true when they are gone. */
    protected boolean deleteRows(Object[] rows)
    {
        return false;
    }

    /**
     * The "Sub tasks" group: Add, and Edit and Delete of the selected rows.
     */
    public Map<String, Action[]> getActionGroups()
    {
        int selected = table.getUnsortedSelectedRows().length;
        EDIT_ACTION.setEnabled(selected == 1 && table.getUnsortedSelectedRow() != -1);
        DELETE_ACTION.setEnabled(selected > 0 && table.getUnsortedSelectedRow() != -1);
        Map<String, Action[]> groups = new HashMap<String, Action[]>();
        groups.put(SUB_TASKS, new Action[] {ADD_ACTION, EDIT_ACTION, DELETE_ACTION});
        return groups;
    }
}
