/*
 * Two-column model of copy name and data size whose setJob replaces the row vector and fires a
 * structure-changed event, so the view rebuilds its columns as well as its rows.
 */
package telnerex.table;

import telnerex.components.StringBank;

import java.util.Vector;

/**
 * Used for displaying Copies progress.
 */
 public class ProgressDetailTableModel extends NTableModel {
    public ProgressDetailTableModel() {}

    {
      columnNames.add(StringBank.COPY_NAME_1.getI18n());	
      columnNames.add(TableStringBank.Data_Size.getI18n());	
    }

    public void setJob(Vector properties)
    {
        data = properties;
        fireTableStructureChanged();
    }

}
