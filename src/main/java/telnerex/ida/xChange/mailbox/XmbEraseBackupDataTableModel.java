package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.ida.xChange.XChangeStringBank;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Presents the erase dialog's path list as a read-only table of seven string columns, type through
 * subject, taken from each XmbBackedupDataElement. The row count tracks the list live, and because
 * the model holds the list by reference, the owner calls refresh after changing it.
 */
public class XmbEraseBackupDataTableModel extends AbstractTableModel
{
    public XmbEraseBackupDataTableModel(List paths)
    {
        this.paths = paths;
    }

    public int getRowCount()
    {
        return paths.size();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Every list element must be an XmbBackedupDataElement, or this cast throws.
        XmbBackedupDataElement bde = (XmbBackedupDataElement)paths.get(rowIndex);

        switch (columnIndex)
        {
            case 0:
                return bde.getTypeDesc();
            case 1:
                return bde.getMailbox();
            case 2:
                return bde.getFolder();
            case 3:
                return bde.getMsgFrom();
            case 4:
                return bde.getMsgTo();
            case 5:
                return bde.getMsgDateTime();
            case 6:
                return bde.getMsgSubject();
            default:
                // Unreachable for valid columns; any index beyond 6 yields an empty string.
                return "";
        }
    }

    public Class getColumnClass(int columnIndex)
    {
        // Valid only for indexes 0 to 6; anything else throws on the array access.
        return columnClasses[columnIndex];
    }

    public String getColumnName(int columnIndex)
    {
        return columnNames[columnIndex];
    }

    public void refresh()
    {
        fireTableDataChanged();
    }

    // data
    private List paths;

    // columns
    private static final String TYPE = StringBank.TYPE.getI18n();
    private static final String MAILBOX = StringBank.MAILBOX_1.getI18n();
    private static final String FOLDER = StringBank.FOLDER.getI18n();
    private static final String SENDER = XChangeStringBank.Sender.getI18n();
    private static final String RECEIVER = XChangeStringBank.Receiver.getI18n();
    private static final String DATE = XChangeStringBank.Date.getI18n();
    private static final String SUBJECT = StringBank.SUBJECT_1.getI18n();
    /**
     * Order must match the getValueAt switch, since both use the same column index.
     */
    private static final String[] columnNames = {TYPE, MAILBOX, FOLDER, SENDER, RECEIVER, DATE, SUBJECT};
    private static final Class[] columnClasses = {String.class, String.class, String.class, String.class, String.class, String.class, String.class};
}
