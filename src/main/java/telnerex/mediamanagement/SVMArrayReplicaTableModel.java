/*
 * Table model for source and target SVM replica pairs, one row per MMSMArrayReplicaPair from a
 * list given through setTableData. The constructor picks the columns: copy-to-copy mode shows
 * source, copy-to-copy target and target vendor, otherwise only source and target. Rows can be
 * fetched whole or removed by index, and refresh tells listeners to re-read the list.
 */
package telnerex.mediamanagement;

import telnerex.msgs.EVGui.MMSMArrayReplicaPair;
import telnerex.snrconfig.TableColumnPair;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SVMArrayReplicaTableModel extends AbstractTableModel {
  private static final String SOURCE_SVM                = MediamanagementStringBank.Source_SVM.getI18n();
  private static final String TARGET_SVM                = MediamanagementStringBank.Target_SVM.getI18n();
  private static final String TARGET_VENDOR             = MediamanagementStringBank.TargetVendor.getI18n();
  private List<MMSMArrayReplicaPair> data;


  /**
   * Static and reassigned by each constructor, so every instance reports the layout chosen by the
   * most recently constructed one.
   */
  private static TableColumnPair[] columns = {
     new TableColumnPair(SVMArrayReplicaTableModel.SOURCE_SVM, String.class),
     new TableColumnPair(SVMArrayReplicaTableModel.TARGET_SVM, String.class),
     new TableColumnPair(SVMArrayReplicaTableModel.TARGET_VENDOR, String.class),
  };

  public SVMArrayReplicaTableModel() {
    this (false);
  }
  
  public SVMArrayReplicaTableModel(boolean isCopyTOCopy) {
    if (isCopyTOCopy)  {
      columns = new TableColumnPair[] {
      new TableColumnPair(SOURCE_SVM, String.class),
      new TableColumnPair(MediamanagementStringBank.Target_SVM_C2C.getI18n(), String.class),
      new TableColumnPair(TARGET_VENDOR, String.class),
   };
    } else {
      columns = new TableColumnPair[] {
      new TableColumnPair(SOURCE_SVM, String.class),
      new TableColumnPair(TARGET_SVM, String.class),
      };
    }
  }
  
  public void setTableData(List<MMSMArrayReplicaPair> data) {
    this.data = data;
  }
  
  public List<MMSMArrayReplicaPair> getTableData() {
    return data;
  }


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
   * Column 2 is reached only in the three-column layout; any other index returns an empty string.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
	MMSMArrayReplicaPair pair = data.get(rowIndex);
    switch (columnIndex) {
    case 0:
      return pair.getSrcArray();
    case 1:
    {
    	return pair.getTgtArray();
    }
     case 2:
     {
    	return pair.getTgtVendor();
     }
    default:
      return "";
    }
  }

  /**
   * Returns the whole pair for a valid row, or an empty string for an out-of-range index, so
   * callers must check the type.
   */
  public Object getValueAt(int rowIndex) {
    Object aBackupData = null;
    if ((rowIndex >= 0) && (rowIndex < data.size())) {
      aBackupData = data.get(rowIndex);
    } else {
      aBackupData = "";
    }
    return aBackupData;
  }
  
  /**
   * Removes the entry from the very list passed to setTableData, then fires a data change; invalid
   * indexes are ignored.
   */
  public void removeValueAt(int rowIndex) {
	  if ((rowIndex >= 0) && (rowIndex < data.size())) {
		  data.remove(rowIndex);
		  refresh();
	  }
  }
  public void refresh() {
    fireTableDataChanged();
  }
  
}
