/*
 * Swing table model with one row per throttling rule and two String columns, name and days of
 * week, whose values are read by row index from a ThrottlingRulesCollection.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

/**
 * Model component ThrottlingRulesTableModel
 * 
 **/

public class ThrottlingRulesTableModel extends AbstractTableModel {

    private static final String NAME = StringBank.NAME.getI18n();
    private static final String DAYS_OF_WEEK = FilereplStringBank.Days_of_Week.getI18n();

    private static final TableColumnTitleClassPair[] columns = {
        new TableColumnTitleClassPair( NAME, String.class ),
        new TableColumnTitleClassPair( DAYS_OF_WEEK, String.class ), 
    };

    /**
     * Starts as an empty collection, so the table has zero rows until data is set.
     */
    private ThrottlingRulesCollection data = new ThrottlingRulesCollection();

    public void setTableData( ThrottlingRulesCollection data ) {
        // Replacing the collection fires no event; call refresh afterwards so the table redraws.
        this.data = data;
    }
    
    public int getRowCount() {
        return data.size();
    }

    public int getColumnCount() {
        return columns.length;
    }
    
    public String getColumnName( int column ) {
        return columns[column].getTitle();
    }

    public Class getColumnClass( int column ) {
        return columns[column].getType();
    }

    public Object getValueAt( int row, int column ) {
        switch( column ) {
            case 0:
                return data.getRuleNameAtIndex( row );
            case 1:
                return data.getDaysOfWeekDescAtIndex( row );
            // Any column past the second yields an empty string.
            default:
                return "";
        }
    }

    public void refresh() {
        fireTableDataChanged();
    }
}
