/*
 * Supplies a Swing table of resource pool members, one row per ResourcePoolMemberInfo, with five
 * columns: filer, aggregate, space status, total size and available size. Rows come from a list
 * handed in through setTableData, and refresh must be called afterwards so the table re-reads it.
 * Space status cells are wrapped in DisplayStatus, which keeps the raw status code and its
 * localized text. DisplayStatusTableCellRenderer then draws that text with an icon chosen from the
 * same code, using the two static lookups getSpaceStatus and getSpaceStatusIcon.
 */
package telnerex.mediamanagement;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.EVGui.ResourcePoolMemberInfo;
import telnerex.reports.util.Capacity;
import telnerex.snrconfig.TableColumnPair;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class ResourcePoolMembersTableModel extends AbstractTableModel {
  /**
   * Localized header titles and status labels are read once, when the class loads.
   */
  private static final String FILER = MediamanagementStringBank.Resource_Pool_Filer
      .getI18n();
  private static final String AGGREGATE = MediamanagementStringBank.Resource_Pool_Aggregate
      .getI18n();
  private static final String SPACE_STATUS = MediamanagementStringBank.Resource_Pool_Space_Status_COL
      .getI18n();
  private static final String TOTAL_SIZE = MediamanagementStringBank.Resource_Pool_Total_Size_COL
      .getI18n();
  private static final String AVAIL_SIZE = MediamanagementStringBank.Resource_Pool_Available_Size_COL
      .getI18n();

  private static final String NORMAL = MediamanagementStringBank.Resource_Pool_Space_Status_Normal
      .getI18n();
  private static final String NEARLY_FULL = MediamanagementStringBank.Resource_Pool_Space_Status_Nearly_Full
      .getI18n();
  private static final String FULL = MediamanagementStringBank.Resource_Pool_Space_Status_Full
      .getI18n();
  private static final String MEMBER_NEARLY_FULL = MediamanagementStringBank.Resource_Pool_Space_Status_Member_Nearly_Full
      .getI18n();
  private static final String MEMBER_FULL = MediamanagementStringBank.Resource_Pool_Space_Status_Member_Full
      .getI18n();
  private static final String UNKNOWN = MediamanagementStringBank.Resource_Pool_Space_Status_Unknown
      .getI18n();

  /**
   * Held by reference, not copied; getRowCount and getValueAt read it directly, so it must be set
   * before the table asks for rows.
   */
  private List<ResourcePoolMemberInfo> data;

  public void setTableData(List<ResourcePoolMemberInfo> data) {
    this.data = data;
  }

  private static final String[] columnNames = { FILER, AGGREGATE, SPACE_STATUS,
      TOTAL_SIZE, AVAIL_SIZE, };

  /**
   * Column order here must match the case numbers in getValueAt. These classes are what
   * getColumnClass reports, so any renderer or sorter registered for DisplayStatus or Capacity
   * applies to columns 2 to 4.
   */
  private static final TableColumnPair[] columns = {
      new TableColumnPair(columnNames[0], String.class),
      new TableColumnPair(columnNames[1], String.class),
      new TableColumnPair(columnNames[2], DisplayStatus.class),
      new TableColumnPair(columnNames[3], Capacity.class),
      new TableColumnPair(columnNames[4], Capacity.class), };

  @SuppressWarnings("unchecked")
  public Class getColumnClass(int columnIndex) {
    return columns[columnIndex].getType();
  }

  public int getColumnCount() {
    return columns.length;
  }

  public String getColumnName(int columnIndex) {
    return columns[columnIndex].getTitle();
  }

  public int getRowCount() {
    return data.size();
  }

  /**
   * A new DisplayStatus or Capacity object is built on every call, not cached. Sizes arrive in
   * kilobytes and are multiplied by the factor Capacity.Formatter.KBYTES reports before being
   * wrapped. Any column index outside 0 to 4 yields an empty string.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    ResourcePoolMemberInfo info = data.get(rowIndex);
    switch (columnIndex) {
    case 0: {
      return info.getFiler();
    }
    case 1: {
      return info.getAggregate();
    }
    case 2: {
      return new DisplayStatus(info.getSpaceStatus());
    }
    case 3: {
      return new Capacity(info.getTotalSizeKB()
          * Capacity.Formatter.KBYTES.getMinFactor());
    }
    case 4: {
      return new Capacity(info.getAvailableSizeKB()
          * Capacity.Formatter.KBYTES.getMinFactor());
    }

    default:
      return "";
    }
  }

  /**
   * Call after setTableData, or after changing the list in place, so listeners re-read both the
   * rows and the row count.
   */
  public void refresh() {
    fireTableDataChanged();
  }

  /**
   * Maps a raw space-status code to its localized label by exact, case-sensitive comparison; for
   * example "member_full" gives MEMBER_FULL, while "Full" or any unlisted code gives UNKNOWN.
   */
  public static String getSpaceStatus(String desc) {
    if (desc.compareTo("ok") == 0) {
      return NORMAL;
    } else if (desc.compareTo("nearly_full") == 0) {
      return NEARLY_FULL;
    } else if (desc.compareTo("full") == 0) {
      return FULL;
    } else if (desc.compareTo("member_nearly_full") == 0) {
      return MEMBER_NEARLY_FULL;
    } else if (desc.compareTo("member_full") == 0) {
      return MEMBER_FULL;
    }
    return UNKNOWN;
  }

  /**
   * Uses the same codes as getSpaceStatus. Both full codes share the bad icon and both nearly-full
   * codes share the caution icon. An unlisted code falls back to the good icon even though its
   * label is UNKNOWN.
   */
  public static ImageIcon getSpaceStatusIcon(String status) {
    if (status.compareTo("ok") == 0) {
      return ImageManager.getInstance().getIcon("goodStatusIcon");
    } else if (status.compareTo("nearly_full") == 0) {
      return ImageManager.getInstance().getIcon("cautionStatusIcon");
    } else if (status.compareTo("full") == 0) {
      return ImageManager.getInstance().getIcon("badStatusIcon");
    } else if (status.compareTo("member_nearly_full") == 0) {
      return ImageManager.getInstance().getIcon("cautionStatusIcon");
    } else if (status.compareTo("member_full") == 0) {
      return ImageManager.getInstance().getIcon("badStatusIcon");
    }
    return ImageManager.getInstance().getIcon("goodStatusIcon");
  }

  /**
   * Pairs the raw code, used for the icon, with its localized text, used for display, ordering and
   * equality. Ordering is alphabetical by localized text, and this object compares greater than
   * any non-DisplayStatus argument.
   */
  public class DisplayStatus implements Comparable {
    String statusString;
    String dispString;

    public DisplayStatus(String status) {
      statusString = status;
      dispString = getSpaceStatus(statusString);
    }

    public int compareTo(Object obj) {
      if (obj instanceof DisplayStatus) {
        return dispString.compareTo(((DisplayStatus) obj).toString());
      }
      return 1;
    }

    public String toString() {
      return dispString;
    }

    /**
     * Hashes the display text to stay consistent with equals, so two different codes with the same
     * label, such as two unlisted codes that both show UNKNOWN, count as equal.
     */
    @Override
    public int hashCode() {
      return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == null)
        return false;
      if (!(obj instanceof DisplayStatus))
        return false;
      return toString().equals(obj.toString());
    }
  }

  public static class DisplayStatusTableCellRenderer extends
      DefaultTableCellRenderer {
    int alignMent = JLabel.LEFT;

    /**
     * A DisplayStatus value is drawn as its localized text with the icon for its raw code; any
     * other value is drawn as an empty string. Every cell is left aligned.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      String s = UTF8String.emptyString;
      DisplayStatus item = null;
      JLabel renderer = null;

      if (value instanceof DisplayStatus) {
        item = (DisplayStatus) value;
        renderer = (JLabel) super.getTableCellRendererComponent(table,
            item.dispString, isSelected, hasFocus, row, column);
        renderer.setIcon(getSpaceStatusIcon(item.statusString));
      } else {
        renderer = (JLabel) super.getTableCellRendererComponent(table, s,
            isSelected, hasFocus, row, column);
      }
      renderer.setHorizontalAlignment(alignMent);

      return (Component) renderer;
    }
  }
}
