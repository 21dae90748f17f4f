/*
 * Table model over a list of OracleInstance rows with Client, Instance and Status columns.
 * columnNames is package-visible and not final, so a subclass can replace it to add columns.
 * getValues returns the live list, so reordering it changes the rows directly.
 */
package telnerex.schedule.restore.oraclerac;

import telnerex.components.StringBank;
import telnerex.ida.oracle.OracleInstance;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class RACInstancesModel extends AbstractTableModel {
    
    private static final String STATUS   = StringBank.STATUS.getI18n(); 
    private static final String INSTNACE = StringBank.INSTANCE.getI18n();
    private static final String CLIENT   = StringBank.CLIENT.getI18n();
    
    String[] columnNames = new String[]{
            CLIENT, 
            INSTNACE,
            STATUS,
    };
    
    protected List values = null;
    
    public RACInstancesModel(List values){
        this.values = values;
    }
    public int getRowCount() {
        return values.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int columnIndex){
        return columnNames[columnIndex];
    }
    
    /**
     * Column 0 gives the client and column 1 the instance; every other index falls through to
     * status. A subclass therefore has to handle its extra columns before calling here.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        OracleInstance instance = (OracleInstance)values.get(rowIndex);
        if(columnIndex == 1){
            return instance.getInstance();
        } else if(columnIndex == 0) {
            return instance.getClient();
        } 
        return instance.getStatus();
    }
    
    public List getValues() {
        return values;
    }

    
    public OracleInstance getInstance(int i){
        return (OracleInstance)values.get(i);
    }

}
