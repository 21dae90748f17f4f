/*
 * Table model that shows a FilerInfoList as six columns: control host, name, user, snap vendor,
 * type and description. A caller hands in the list with setTableData and then calls refresh,
 * because setTableData fires no change event by itself. The table then reads counts, headers and
 * cells through the AbstractTableModel methods, and each of them reads the shared list by row
 * index.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.TableColumnPair;

import javax.swing.table.AbstractTableModel;

public class FilersTableModel  extends AbstractTableModel
{
  /**
   * Labels are looked up once, when the class loads, so a later locale change does not reach them.
   */
  private static final String HOST_NAME = FilerManagementStringBank.Control_Host.getI18n();
  private static final String ARRAY_ID = StringBank.NAME.getI18n();
  private static final String SNAP_ENGINE_NAME = FilerManagementStringBank.Snap_Engine_Name.getI18n();
  private static final String SNAP_VENDOR_NAME = FilerManagementStringBank.Snap_Vendor_Name.getI18n();
  private static final String USER_NAME = FilerManagementStringBank.User_Name.getI18n();
  private static final String DESCRIPTION = FilerManagementStringBank.Description.getI18n();
  private static final String TYPE = FilerManagementStringBank.Type.getI18n();



  private FilerInfoList data;

  public void setTableData(FilerInfoList data)
  {
      this.data = data;
  }

  /**
   * Must stay below the label constants, because static fields initialize in textual order; moved
   * above them, this array would fill with nulls.
   */
  private static final String[] columnNames =
    {
            HOST_NAME, ARRAY_ID, USER_NAME, SNAP_VENDOR_NAME, TYPE, DESCRIPTION
    };

  /**
   * Entry i here must match case i in getValueAt; column 3 is declared as IdNameItem and the rest
   * as String.
   */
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
     * The column index picks the FilerInfoList getter, and any index outside 0 to 5 yields an
     * empty string.
     */
    public Object getValueAt(int row, int col)
    {
      switch (col)
      {
        case 0:
          return data.getHostName(row);
        case 1:
          return data.getArrayId(row);
        case 2:
          return data.getUserName(row);
        case 3:
          return data.getSnapEngineName(row);
        case 4:
          return data.getType(row);
        case 5:
          return data.getDescription(row);
        default:
          return "";
      }
    }

    public void refresh() {
        this.fireTableDataChanged();
    }
}
