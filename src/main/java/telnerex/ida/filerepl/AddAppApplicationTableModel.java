/*
 * Swing table model with two columns, an editable Add checkbox and the application string, reading
 * and writing rows through an AddAppApplicationTableData. It starts with data over a new
 * AddAppApplications built from the context, and setTableData swaps in the presenter's data and
 * fires a full refresh. Since edits go straight into the shared entries, code that changes them
 * elsewhere must call refresh so the table redraws.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class AddAppApplicationTableModel extends AbstractTableModel implements CommCellAware{
    private IContext context;
    
    public IContext getContext() {
        return context;
    }
        
    public AddAppApplicationTableModel(IContext context) {
        super();
        this.context = context;
        // Gives the model data before setTableData runs, so row queries have something to read.
        initCommCellAwareFields();
    }
    
 	public void initCommCellAwareFields() {
        data = new AddAppApplicationTableData(new AddAppApplications(getContext(), false));
    }
    
    private AddAppApplicationTableData data = null;
    
    private static final String ADD = StringBank.ADD.getI18n();
    private static final String APP = StringBank.APPLICATION_1.getI18n();
    private static final TableColumnTitleClassPair[] columns = {
        new TableColumnTitleClassPair(ADD, Boolean.class),
        new TableColumnTitleClassPair(APP, String.class)
    };

    public void setTableData(AddAppApplicationTableData data) {
        this.data = data;
        refresh();
    }
    
    ////////////////////////////////////////////////
    ///////////////////  TableModel Methods ////////
    ////////////////////////////////////////////////
    
    public int getRowCount() {
        return data.getRowCount();
    }

    public int getColumnCount() {
        return columns.length;
    }

    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0:
                // A Boolean here matches the declared column class, so the table renders the
                // column as a checkbox.
                return data.isAdded(row);
                
            case 1:
                return data.getApp(row);
        }
        
        // Any column outside the two declared ones reads as empty text.
        return "";
    }
    
    public String getColumnName(int column) {
        return columns[column].getTitle();
    }
    
    public Class getColumnClass(int column) {
        return columns[column].getType();
    }
    
    public boolean isCellEditable(int row, int column) {
        return column == 0;
    }
    
    public void setValueAt(Object value, int row, int column) {
        // Only Boolean values in column 0 are stored; other columns and value types are ignored.
        if ((column == 0) && (value instanceof Boolean)) {
            data.setAdded(row, (Boolean)value);
        }
    }
    
    public void refresh() {
        fireTableDataChanged();
    }

}
