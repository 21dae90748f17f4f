/*
 * Adapts a Filter's list of FilterPart entries to a Swing table with three visible columns
 * (column, operator, value), one row per part. Each add, remove or update goes through this model,
 * which fires a table-data event for the table and then calls valueChanged on every registered
 * ReportFilterChangeListener. The constructor stores the given Filter itself, so changes made to
 * that Filter elsewhere are not announced to the table until refresh or another mutating call.
 */
package telnerex.reports.util;

import telnerex.components.StringBank;
import telnerex.reports.ReportsStringBank;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.swing.table.AbstractTableModel;

/**
 * TableModel for the FilterTable the implementation for the main reports UI.
 * 
 */

public class ReportFilterTableModel extends AbstractTableModel
{
    private final static String RESOURCES = "reportManager";
    /**
     * Column headers come from localized strings. The array has three entries, so getColumnCount
     * reports 3 and column index 3 in getValueAt is reached only through getFilterPart.
     */
    private static final DataColumn[] _columns = new DataColumn[] 
                                            { 
                                          new DataColumn("", ReportsStringBank.Column.getI18n()), //$NON-NLS-1$
    	                                  new DataColumn("", ReportsStringBank.Operator.getI18n()), //$NON-NLS-1$
                                          new DataColumn("", StringBank.VALUE_1.getI18n()) //$NON-NLS-1$
                                            };
    /**
     * A listener added twice is kept once, and listeners are notified in the order they were
     * added.
     */
    private LinkedHashSet _listeners = new LinkedHashSet();
    private Filter        _filter;


    public ReportFilterTableModel(Filter filter)
    {
        if (filter != null)
        {
            _filter = filter;
        }
        else
        {
            // A null filter is replaced by an empty AND filter, so the other methods can use
            // _filter without a null check.
            ArrayList filters = new ArrayList();
            _filter = new Filter(filters, Operator.AND);
        }
    }

    public int getColumnCount() 
    {
        if (_columns == null)
        {
        	return 0;
        }
        return _columns.length;
    }
    
    public int getRowCount() 
    {
        if (_filter == null)
        {
        	return 0;
        }
        return _filter.getFilters().size();
    }

    public Class getColumnClass(int column) 
    {
        if (_columns == null)
        {
            return Object.class;
        }
        return _columns[column].getColumnClass();
    }

    public String getColumnName(int column)
    {
        if (_columns == null)
        {
            return "";
        }
        return _columns[column].toString();
    }
    
    public Object getValueAt(int row, int column) 
    {
    	FilterPart fp = (FilterPart)_filter.getFilters().get(row);
        switch (column)
        {
            case 0:
                return fp.getColumn().toString();
            case 1:
                return fp.getOperator().toString();
            case 2:
                return fp.getValue();
            // Index 3 returns the FilterPart itself rather than a display string; it lies outside
            // the declared columns.
            case 3:
            	return fp;
            default:
                return null;
        }
    }
    
    public Filter getFilter()
    {
    	return _filter;
    }
    
    public void addFilterPart (FilterPart fp)
    {
        _filter.addFilter(fp);
        fireTableDataChanged(); 
        notifyChangeListeners();
    }
    
    public void removeFilterPart (FilterPart fp)
    {
        _filter.removeFilter(fp);
        fireTableDataChanged(); 
        notifyChangeListeners();
    }
 
    /**
     * fp is not used. This only fires the table event and notifies listeners, so any edit to the
     * part must already be made before calling.
     */
    public void updateFilterPart (FilterPart fp)
    {
        fireTableDataChanged(); 
        notifyChangeListeners();
    }
    
    public FilterPart getFilterPart (int row)
    {
    	return (FilterPart)getValueAt(row, 3);
    }
    
    /**
     * Changing the filter's operator alters no rows, so listeners are notified but no table event
     * is fired.
     */
    public void setLogicalOperator(Operator operator)
    {
    	_filter.setOperator(operator);
        notifyChangeListeners();
    }
    
    public void clearFilter()
    {
    	// Here listeners are notified before the table event, the reverse of addFilterPart and
    	// removeFilterPart.
    	_filter.clearFilterParts();
        notifyChangeListeners();
    	refresh();
    }
   
    public void refresh()
    {
        fireTableDataChanged();
    }
    
    public void addReportFilterChangeListener (ReportFilterChangeListener listener)
    {
        _listeners.add(listener);
    }

    public void removeReportFilterChangeListener (ReportFilterChangeListener listener)
    {
        _listeners.remove(listener);
    }
    
    public void notifyChangeListeners()
    {
        Iterator iter = _listeners.iterator();
        while (iter.hasNext())
        {
            ((ReportFilterChangeListener)iter.next()).valueChanged();
        }
    }
    
    
}
