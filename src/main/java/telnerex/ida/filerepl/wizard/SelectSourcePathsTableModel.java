/*
 * Shows a PairInfoContainer as a two-column table of source path and application tag, reading
 * every row straight from the container. It starts with an empty container and keeps the one it is
 * given, so callers must call refresh after changing that container for the table to reread it.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class SelectSourcePathsTableModel extends AbstractTableModel  {
    private PairInfoContainer data = new PairInfoContainer();
    
    private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
    private static final String APPLICATIONS = StringBank.APPLICATIONS_1.getI18n();
    
    /**
     * This order fixes the indexes getValueAt uses: 0 is the path and 1 the applications.
     */
    private static final TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[]{
        new TableColumnTitleClassPair(SOURCE_PATH, String.class),
        new TableColumnTitleClassPair(APPLICATIONS, String.class)
    };
    
    
    public void setTableData(PairInfoContainer data)   {
       this.data = data;
    }
    
    public int  getRowCount(){
        return data.size();
    }
    
    public int  getColumnCount() {
        return  columns.length;        
    }
    
    public String getColumnName(int column){
        return columns[column].getTitle();            
    }
         
    public Class getColumnClass(int column) {
       return  columns[column].getType();
    }
    
    
    public Object getValueAt (int row, int column ) {
        switch (column) {
            case 0  : return  data.getSourcePathAt(row);
            case 1  : return  data.getAppTagAt(row);
        }
        // Any other column index gives an empty string.
        return "";
    }
    
    public void refresh() {
        fireTableDataChanged();
    }
       
}
