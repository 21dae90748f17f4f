/*
 * Presents an FLRAppUserCredentialsContainer as a three-column string table of application, user
 * account and server name, one row per credential. Until setTableData replaces it, the data is a
 * default container with its two seeded credentials. setTableData fires no event, so refresh must
 * follow it.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class FLRAppUserCredentialsTableModel extends AbstractTableModel
{
    private final static String SERVER_NAME = StringBank.SERVER_NAME.getI18n();

    private final static String USER_ACCOUNT = StringBank.USER_ACCOUNT_2.getI18n();

    private final static String APPLICATION = StringBank.APPLICATION_1.getI18n();

    private FLRAppUserCredentialsContainer data = new FLRAppUserCredentialsContainer();

    public void setTableData(FLRAppUserCredentialsContainer data)
    {
        this.data = data;
    }

    // overrides

    public int getRowCount()
    {
        return data.size();
    }

    public int getColumnCount()
    {
        return columns.length;
    }

    @Override
    public String getColumnName(int column)
    {
        return columns[column].getTitle();
    }

    public Class getColumnClass(int column)
    {
        return columns[column].getType();
    }

    /**
     * @param row the row.
     * @param col the column.
     * @return a value.
     */

    public Object getValueAt(int row, int col)
    {
        Object result;

        // Case numbers match the order of the columns array; an unknown column shows an empty
        // string.
        switch(col)
        {
        case 0:
            result = data.getAppNameAt(row);
            break;
        case 1:
            result = data.getUserNameAt(row);
            break;
        case 2:
            result = data.getServerNameAt(row);
            break;
        default:
            result = "";
            break;
        }

        return result;
    }

    // internal

    public final static TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[]
        {
            new TableColumnTitleClassPair(APPLICATION, String.class),
            new TableColumnTitleClassPair(USER_ACCOUNT, String.class),
            new TableColumnTitleClassPair(SERVER_NAME, String.class)
        };

    /**
     * Tells listeners every row may have changed, for example after an edit action updates a
     * credential in place.
     */
    public void refresh()
    {
        super.fireTableDataChanged();
    }
}
