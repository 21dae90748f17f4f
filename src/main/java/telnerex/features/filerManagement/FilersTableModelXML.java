/*
 * Same kind of table model as FilersTableModel over a FilerInfoList, but the name column comes
 * first, the host second, and the type cell is read through getTypeXML. setTableData only stores
 * the list, so refresh must follow to make the table re-read it. Rows come from the list's
 * rowCount, and each cell comes from one list getter chosen by column.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.TableColumnPair;

import javax.swing.table.AbstractTableModel;

public class FilersTableModelXML  extends AbstractTableModel
{
  private static final String HOST_NAME = FilerManagementStringBank.Control_Host.getI18n();
  private static final String ARRAY_ID = StringBank.NAME.getI18n();
  private static final String SNAP_ENGINE_NAME = FilerManagementStringBank.Snap_Engine_Name.getI18n();
  private static final String SNAP_VENDOR_NAME = FilerManagementStringBank.Snap_Vendor_Name.getI18n();
  private static final String USER_NAME = FilerManagementStringBank.User_Name.getI18n();
  private static final String DESCRIPTION = FilerManagementStringBank.Description.getI18n();
  private static final String TYPE = FilerManagementStringBank.Type.getI18n();
  private static final String OFFLINEREASON = FilerManagementStringBank.Offline_Reason.getI18n();
  private static final String ENABLED = FilerManagementStringBank.Enabled.getI18n();


  private FilerInfoList data;

  public void setTableData(FilerInfoList data)
  {
      this.data = data;
  }

  /**
   * Order here sets the column order, so swapping entries needs the matching cases in getValueAt
   * swapped too. It relies on the label constants above already being set, since static fields
   * initialize top to bottom.
   */
  private static final String[] columnNames =
    {
            ARRAY_ID, HOST_NAME, USER_NAME, SNAP_VENDOR_NAME,  TYPE, DESCRIPTION
    };

  private static final TableColumnPair[] columns =
    {
            new TableColumnPair(columnNames[0], String.class),
            new TableColumnPair(columnNames[1], String.class),
            new TableColumnPair(columnNames[2], String.class),
            new TableColumnPair(columnNames[3], IdNameItem.class),
            new TableColumnPair(columnNames[4], String.class),
            new TableColumnPair(columnNames[5], String.class)
     };

    public Class getColumnClass(int column)
    {
        return columns[column].getType();
    }

    public int getColumnCount()
    {
         return columns.length;
    }

    public String getColumnName(int column)
    {
        return columns[column].getTitle();
    }

    public int getRowCount()
    {
            return data.rowCount();
    }

    /**
     * Example: col 0 returns getArrayId(row) and col 4 returns getTypeXML(row), while col 6 or -1
     * falls to default and returns an empty string.
     */
    public Object getValueAt(int row, int col)
    {
      switch (col)
      {
        case 0:
          return data.getArrayId(row);
        case 1:
          return data.getHostName(row);
        case 2:
          return data.getUserName(row);
        case 3:
          return data.getSnapEngineName(row);
        case 4:
          return data.getTypeXML(row);
        case 5:
          return data.getDescription(row);
        default:
          return "";
      }
    }

    /**
     * Fires a full data-changed event so the table redraws every row after the list changes.
     */
    public void refresh() {
        this.fireTableDataChanged();
    }
}
