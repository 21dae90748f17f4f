package telnerex.commcell.security;

import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Users and user groups as table rows: the first column is the user's or group's entity (shown by
 * UsersAndGroupsTableCellRenderer), the second its full name. The rows are the caller's list, so
 * changes to it show after refresh.
 */
public class UsersAndGroupsTableModel extends AbstractTableModel
{
    private final List<String> columnNames;
    private final List<UserOrGroupDetails> rows;

    public UsersAndGroupsTableModel(List<String> columnNames, List<UserOrGroupDetails> rows)
    {
        this.columnNames = columnNames;
        this.rows = rows;
    }

    public int getColumnCount()
    {
        return columnNames.size();
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public String getColumnName(int column)
    {
        return columnNames.get(column);
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        UserOrGroupDetails details = rows.get(rowIndex);
        if (columnIndex == 0)
        {
            return details.getAssociatedUserOrUserGroup();
        }
        return columnIndex == 1 ? details.getFullName() : "";
    }

    public Class<?> getColumnClass(int c)
    {
        return c == 0 ? GenericEntity.class : String.class;
    }

    public void refresh()
    {
        fireTableDataChanged();
    }
}
