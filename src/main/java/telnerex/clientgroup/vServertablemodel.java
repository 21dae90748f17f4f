package telnerex.clientgroup;

import telnerex.components.StringBank;
import telnerex.msgs.App.vServer;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The Storage Virtual Machines of a NAS cluster client: name, client and id. The editable
 * (detect) table has a first check box column, kept in each entry's IntelliSnap flag, which marks
 * the entries to add.
 */
public class vServertablemodel extends AbstractTableModel
{
  public boolean isEditable;

  private final List<vServer> data;

  public vServertablemodel()
  {
    this(new ArrayList<vServer>(), false);
  }

  public vServertablemodel(List<vServer> data, boolean isEditable)
  {
    this.data = data == null ? new ArrayList<vServer>() : data;
    this.isEditable = isEditable;
  }

  private int offset()
  {
    return isEditable ? 1 : 0;
  }

  @Override
  public int getRowCount()
  {
    return data.size();
  }

  @Override
  public int getColumnCount()
  {
    return 3 + offset();
  }

  @Override
  public String getColumnName(int column)
  {
    switch (column - offset())
    {
      case -1:
        return "";
      case 0:
        return StringBank.vServeName.getI18n();
      case 1:
        return StringBank.CLIENT.getI18n();
      default:
        return StringBank.Id.getI18n();
    }
  }

  @Override
  public Class<?> getColumnClass(int column)
  {
    if (isEditable && column == 0)
    {
      return Boolean.class;
    }
    return column - offset() == 2 ? Integer.class : String.class;
  }

  @Override
  public boolean isCellEditable(int row, int column)
  {
    return isEditable && column == 0;
  }

  @Override
  public Object getValueAt(int row, int column)
  {
    vServer server = data.get(row);
    switch (column - offset())
    {
      case -1:
        return server.getIsIntelliSnapEnabled();
      case 0:
        return server.getVServerId().getName();
      case 1:
        return server.getClientId().getName();
      default:
        return server.getVServerId().getId();
    }
  }

  @Override
  public void setValueAt(Object value, int row, int column)
  {
    if (isEditable && column == 0 && value instanceof Boolean)
    {
      data.get(row).setIsIntelliSnapEnabled((Boolean) value);
      fireTableCellUpdated(row, column);
    }
  }
}
