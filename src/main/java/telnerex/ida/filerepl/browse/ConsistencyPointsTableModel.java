/*
 * Turns a ConsistencyPoints list into a two-column Swing table: a creation time with an unstable
 * flag, and a Boolean consistency state. The data starts as an empty ConsistencyPoints built from
 * the context and is replaced through setTableData. New data appears only after refresh fires
 * fireTableDataChanged.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class ConsistencyPointsTableModel extends AbstractTableModel implements CommCellAware
{
    private IContext context;
    public IContext getContext()
    {
        return this.context;
    }
    
    public ConsistencyPointsTableModel(IContext context)
    {
        super();
        this.context = context;
        initCommCellAwareFields();
    }

    /**
     * Initializes the fields that depend on the context.
     */
    public void initCommCellAwareFields()
    {
        // Gives the table an empty list, so getRowCount has something to return before
        // setTableData is called.
        data = new ConsistencyPoints(getContext());
    }
    
    /**
     * Field initializers run before the constructor body, so this null is assigned first and is
     * then replaced by initCommCellAwareFields.
     */
    private ConsistencyPoints data = null;
    
    
    public static final String CREATION_TIME = StringBank.CREATION_TIME_1.getI18n();
    public static final String CONSISTENT = FilereplStringBank.Consistent.getI18n();
    public static final String UNSTABLE = FilereplStringBank.Unstable.getI18n();
    public static final String STATE = StringBank.STATE_1.getI18n();
    /**
     * The column order must match the cases in getValueAt and the {260, 80} widths set by the
     * dialog.
     */
    public static final TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[]
    {
         new TableColumnTitleClassPair(CREATION_TIME, ConsistencyPoint.CreateTimeAndUnstableData.class),
         new TableColumnTitleClassPair(CONSISTENT, Boolean.class),
    };
    
    public void setTableData(ConsistencyPoints data)
    {
        this.data = data;
    }
    
    public int getRowCount()
    {
        // One row per consistency point, including the live point the server appends.
        return data.size();
    }


    public int getColumnCount()
    {
        return columns.length;
    }

    public String getColumnName(int columnIndex)
    {
        return columns[columnIndex].getTitle();
    }
    
    public Class getColumnClass(int columnIndex) 
    {
        return columns[columnIndex].getType();
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        switch(columnIndex)
        {
            case 0: 
                // Its class matches column 0's declared type, so the dialog's custom renderer
                // draws it.
                return data.getCreationTimeAndUnstableData(rowIndex);

            case 1: 
                // Column 1 is declared as Boolean, so JTable's default Boolean renderer draws this
                // value as a check box.
                return data.isConsistent(rowIndex);
                
            default: 
                // Only reached for an index beyond the two declared columns.
                return "";    
        }
    }
    
    public void refresh()
    {
        fireTableDataChanged();
    }
}
