/*
 * Exposes a fixed twelve-row window of a MonthsCollection to a Swing table, with rows mapped to
 * entries startIndex through startIndex + 11. The three columns show the month description, the
 * day count and the start date description. Only the day count column can be edited. An edit
 * changes the CustomMonth directly but leaves every start date as it was, so the caller must
 * re-derive the dates and call refresh.
 */
package telnerex.features.finmonths;

import telnerex.components.StringBank;
import telnerex.snrconfig.TableColumnPair;

import javax.swing.table.AbstractTableModel;

public class MonthsTableModel extends AbstractTableModel {
    public MonthsTableModel(MonthsCollection months, int startIndex) {
        this.months = months;
        this.startIndex = startIndex;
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
        // Always twelve rows, so startIndex + 11 must be a valid index into the collection, or
        // getValueAt throws.
        return 12;
    }
    
    public Object getValueAt(int rowIndex, int columnIndex) {
        CustomMonth month = months.get(rowIndex + startIndex);
        switch ( columnIndex ) {
            case 0:
                return month.getDescriptionOfMonth();
                
            case 1:
                return new Integer(month.getDaysInMonth());
                
            case 2:
                return month.getDescriptionOfStartDate();
        }
        
        // Any column index beyond 2 shows an empty string.
        return "";
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if ( columnIndex == 1 ) return true;
        return false;
    }
    
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Column 1 reports Integer as its class, so the table's editor hands Integer values here.
        // Values of any other type are dropped.
        if ( !(aValue instanceof Integer) ) {
            return;   // Only day counts can be edited
        }
        
        if ( columnIndex == 1 ) {
            int value = ((Integer)aValue).intValue();
            // Accepts day counts from 15 to 45 inclusive. For example, 14 or 46 is dropped without
            // any notice to the user.
            if ( value < 15 || value > 45 ) {
                return;
            }
                       
            months.get(rowIndex + startIndex).setDaysInMonth(value);
            // Only this cell is repainted. Start dates in column 2 stay stale until they are
            // re-derived and refresh is called.
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
    
    public void refresh() {
        fireTableDataChanged();
    }
    
    /**
     * Fires no table event, so the table keeps showing the old rows until refresh is called.
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
    
    private MonthsCollection months;
    private int startIndex;
    
    /**
     * Resolved once, when the class loads, through the string banks' cached getI18n.
     */
    private static final String MONTH = StringBank.MONTH_1.getI18n();
    private static final String DAYS = StringBank.DAYS.getI18n();
    private static final String START_DATE = FinmonthsStringBank.Start_Date.getI18n();
    
    private static final String[] columnNames = {
        MONTH,
        DAYS,
        START_DATE
    };
    
    private static final TableColumnPair[] columns = {
        new TableColumnPair(columnNames[0], String.class),
        new TableColumnPair(columnNames[1], Integer.class),
        new TableColumnPair(columnNames[2], String.class)
    };
}
