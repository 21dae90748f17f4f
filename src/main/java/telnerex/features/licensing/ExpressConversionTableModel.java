/*
 * Exposes an ExpressConversionData model as a four-column table of license type, client, tokens
 * and a convert checkbox. Reads go straight to the data model by row. Only the convert column can
 * be edited, and an edit asks the data model to select or deselect that row, which may be refused
 * for lack of free tokens. setData swaps in the real model and redraws the whole table.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for displaying ExpressConversionData
 * 
 */
public class ExpressConversionTableModel extends AbstractTableModel
implements CommCellAware
{
    private IContext context;

    public IContext getContext() {
        return this.context;
    }

    private static final String LICENSE_TYPE = StringBank.LICENSE_TYPE_1.getI18n();
    private static final String CLIENT = StringBank.CLIENT.getI18n();
    private static final String TOKENS_PER_LICENSE = 
    	LicensingStringBank.Tokens_per_License.getI18n();
    private static final String CONVERT = StringBank.CONVERT_1.getI18n();

    private static final TableColumnTitleClassPair[] columns =
    {
        new TableColumnTitleClassPair(LICENSE_TYPE, String.class),
        new TableColumnTitleClassPair(CLIENT, String.class),
        new TableColumnTitleClassPair(TOKENS_PER_LICENSE, Integer.class),
        new TableColumnTitleClassPair(CONVERT, Boolean.class)
    };
    
    private ExpressConversionData data;
    
    public ExpressConversionTableModel(IContext context)
    {
        this.context = context;
        // An empty placeholder, so the table reports zero rows until setData is called.
        data = new ExpressConversionData(getContext());
    }
    
    public int getRowCount()
    {
        return data.size();
    }
    
    public int getColumnCount()
    {
        return columns.length;
    }
    
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // A column index outside 0 to 3 returns this empty string.
        Object rv = "";

        switch(columnIndex)
        {
        case 0:
            rv = data.getLicenseType(rowIndex);
            break;
        case 1:
            rv = data.getClientName(rowIndex);
            break;
        case 2:
            rv = data.getTokens(rowIndex);
            break;
        case 3:
            rv = data.isConverted(rowIndex);
            break;
        }
        
        return rv;
    }
    
    public Class getColumnClass(int columnIndex)
    { 
        // Column 3 reports Boolean, which lets the table show and edit it as a checkbox.
        return columns[columnIndex].getType();
    }    
    
    public String getColumnName(int column)
    {
        return columns[column].getTitle();
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        boolean rv = false;
        
        // only the convert column is editable
        if(columnIndex == 3)
        {
            rv = true;
        }
        
        return rv;
    }
    
    public void setValueAt(Object obj, int rowIndex, int columnIndex)
    {
        if(columnIndex == 3)
        {
            // everything below only applies to the convert column
            if(obj instanceof Boolean)
            {
                boolean status = (Boolean) obj;
                data.convert(rowIndex, status);
                // Redrawing the cell re-reads isConverted, so a refused selection shows as
                // unchecked again. For example, with 2 tokens free, ticking a 4-token row leaves
                // the box clear.
                fireTableCellUpdated(rowIndex, columnIndex);
            }   
        }
    }

    /** called manually to update the model */
    public void refresh()
    {
        fireTableDataChanged();
    }

    public void setData(ExpressConversionData data)
    {
        this.data = data;
        // Refreshes the whole table because the row count may change with the new model.
        refresh();
    }
}
