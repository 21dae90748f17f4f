/*
 * Presents directory and share rows from a CIDirShare object to a Swing table as two string
 * columns. Column 0 is read through getServer and column 1 through getVersion on that object,
 * while the column titles depend on the constructor used. After replacing the rows with
 * setTableData, call refresh so the table is told to redraw.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class DirShareTableModel extends AbstractTableModel {

    /**
     * Static, so all models share one array and the last constructor to assign it sets the titles
     * every instance reports.
     */
    private static TableColumnTitleClassPair[] columns;
    
    public boolean CIforExchaange;
    
    public DirShareTableModel() {
        columns = new TableColumnTitleClassPair[]{
            new TableColumnTitleClassPair(StringBank.DIRECTORY.getI18n(), String.class),
            new TableColumnTitleClassPair(StringBank.SHARE_NAME.getI18n(), String.class),
        };
    }
    
    public DirShareTableModel(boolean forExchange){
        CIforExchaange =forExchange;
        if(CIforExchaange)
        {
            columns = new TableColumnTitleClassPair[]{
                new TableColumnTitleClassPair(StringBank.DIRECTORY.getI18n(), String.class),
                new TableColumnTitleClassPair("OWA URL", String.class),
        };
        }       
    }
    
   /**
    * Field initializers run before either constructor body, so data is non-null from construction
    * until setTableData replaces it.
    */
   private CIDirShare data = new CIDirShare();    



    @Override
    public int getRowCount() {
        return data.rowCount();
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columns[columnIndex].getTitle();
    }
    
    @Override
    public Class getColumnClass(int columnIndex) {
        return columns[columnIndex].getType();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        switch (columnIndex) {
            case 0:
                return data.getServer(rowIndex);
            case 1:
                return data.getVersion(rowIndex);
        }
        // Any column index beyond 1 yields an empty string instead of throwing.
        return "";
    }
    
    public void refresh() {
        super.fireTableDataChanged();
    }
    
    /**
     * Fires no event; the table keeps showing the old rows until refresh is called.
     */
    public void setTableData(CIDirShare data) {
        this.data = data;
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }
    
}
