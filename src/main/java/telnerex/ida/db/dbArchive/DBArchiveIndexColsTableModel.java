/*
 * Serves the index-column pairs as a read-only, two-column Swing table of strings: the table name
 * and its comma-separated columns. Rows come from a DBArchiveIndexTableData. setTableData swaps
 * that data without firing an event, so refresh() must be called afterwards for views to redraw.
 */
package telnerex.ida.db.dbArchive;

import telnerex.ida.IdaStringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class DBArchiveIndexColsTableModel extends AbstractTableModel{
    /**
     * Static, so each new instance rebuilds the titles that every instance shares.
     */
    private static TableColumnTitleClassPair[] columns;
    public DBArchiveIndexColsTableModel() {
        columns = new TableColumnTitleClassPair[2];
        columns[0] = new TableColumnTitleClassPair(IdaStringBank.Table_TO_Index.getI18n(),String.class); 
        columns[1] = new TableColumnTitleClassPair(IdaStringBank.Cols_to_Index.getI18n(),String.class);       
    }
   
    private DBArchiveIndexTableData data = new DBArchiveIndexTableData();
    @Override
    public int getRowCount() {
        return data.rowCount();
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }
    
    @Override
    public String getColumnName(int column){
        return columns[column].getTitle();        
    }
    
    @Override
    public Class getColumnClass(int column){
        return columns[column].getType();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
         // Any column other than 0 or 1 yields an empty string.
         switch (columnIndex) {
         case 0: return data.getTableName(rowIndex);
         case 1: return data.getColsToIndex(rowIndex);
        }
        return "";
    }
    
    public void refresh(){
        super.fireTableDataChanged();
    }
    
    public void setTableData(DBArchiveIndexTableData tableData){
        this.data = tableData;
    }
    
    public boolean isCellEditable(int row, int col) {
        return false;
    }
    
    public DBArchiveIndexTableData getData() {
        return data;
    }            
}
