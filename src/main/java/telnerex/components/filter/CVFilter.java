/*
 * A saved table filter that adds three things to TableFilter: a list of column criteria held as
 * Java-serialized Jide filters, an AND/OR flag and an entity type. getActualTableFilter packs
 * those three into XML on a copy of the TableFilter for sending. applyFilter unpacks each
 * criterion and installs it on an NTable's filter model on the Swing event thread. Equality uses
 * the filter id and the case-insensitive name, and ordering uses the name.
 */
package telnerex.components.filter;

import com.jidesoft.filter.Filter;
import com.jidesoft.grid.AutoFilterTableHeader;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.Logger;
import telnerex.msgs.Api.TableFilter;
import telnerex.msgs.CvEntities.EntityType;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

public class CVFilter extends TableFilter implements Comparable<CVFilter>
{
    /**
     * Each item pairs a column index with the serialized bytes of a Jide Filter. The list may be
     * null, and applyFilter1 checks for that.
     */
    List<FilterItem> filterCriterias;
    boolean isAndFilter;
    EntityType entityType;

    public CVFilter()
    {
    }

    public CVFilter(TableFilter tableFilter, List<FilterItem> filterCriterias, boolean isAndFilter, EntityType entityType)
    {
        super(tableFilter);
        this.filterCriterias = filterCriterias;
        this.isAndFilter = isAndFilter;
        this.entityType = entityType;
    }

    public List<FilterItem> getFilterCriterias()
    {
        return filterCriterias; 
    }

    public void setFilterCriterias(List<FilterItem> filterCriterias)
    {
        this.filterCriterias = filterCriterias;
    }

    public boolean isAndFilter()
    {
        return isAndFilter;
    }

    public void setAndFilter(boolean isAndFilter)
    {
        this.isAndFilter = isAndFilter;
    }

    public TableFilter getActualTableFilter()
    {
        // The copy is built from this object. If XML encoding throws, the error is only printed,
        // and the copy gets a null filter XML.
        TableFilter tableFilter = new TableFilter(this);
        String filter = null;

        try
        {
            TableFilterXml tableFilterXml = new TableFilterXml();
            tableFilterXml.setAndFilter(isAndFilter());
            tableFilterXml.setFilterCriterias(getFilterCriterias());
            tableFilterXml.setEntityType(entityType);
            filter = XMLEncoder.encode(tableFilterXml);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        tableFilter.setFilterXml(filter);
        return tableFilter;
    }

    public void applyFilter(final NTable table) throws Exception
    {
        // On the event thread the filter is applied directly, and its exceptions propagate to the
        // caller. Otherwise the work is queued with invokeLater.
        if(SwingUtilities.isEventDispatchThread())
            applyFilter1(table);
        else
        {
            // NamedObject serves as a mutable holder, so the lambda can hand an exception out to
            // the enclosing method.
            final NamedObject n = new NamedObject(null, null);
            SwingUtilities.invokeLater(() -> {
				try {
					applyFilter1(table);
				} catch (Exception e) {
					n.setObject(e);
				}
			});
            if(n.getObject() != null)
                throw (Exception)n.getObject();
        }
    }

    private void applyFilter1(NTable table) throws Exception
    {
        // Existing filters are cleared first so that criteria from a previously applied filter do
        // not stay active alongside the new ones.
        table.getFilterModel().clearFilters();
        table.getFilterModel().setAndMode(isAndFilter);
        if(filterCriterias != null && !filterCriterias.isEmpty())
        {
            boolean isCompoundFilter = false;
            for(FilterItem filterItem : filterCriterias)
            {
                int colIndex = filterItem.getColumnIndex();
                try
                {
                    // This reverses the ObjectOutputStream serialization done in
                    // CVTableCustomFilterEditorDialog.saveFilter. A read failure other than
                    // IllegalArgumentException propagates out of applyFilter1.
                    Filter filter = (Filter)(new ObjectInputStream(
                            new ByteArrayInputStream(filterItem.getFilter()))).
                            readObject();
                // The first filter with a non-empty name turns on auto-filter, and the flag keeps
                // this from repeating for later filters.
                if(!isCompoundFilter && filter.getName() != null && filter.getName().length() > 0)
                {
                    isCompoundFilter = true;
                    table.setAutoFilter(isCompoundFilter);
                }
                table.setFilterChanged(true);
                table.getFilterModel().addFilter(colIndex, filter);
                }
                catch(IllegalArgumentException e)
                {
                    TableColumn col = table.getActualTable().getColumnModel().getColumn(colIndex);                    
                    Logger.instance().println(new Object[]{"Column " + col.getIdentifier() + " not found. Filter will not be applied"});
                }
            }
            // When auto-filter was enabled, the header's filterable model is refreshed so that it
            // picks up the new filters.
            if(isCompoundFilter)
                ((AutoFilterTableHeader)table.getActualTable().getTableHeader()).getFilterableTableModel().refresh();
        }
        // Filters are marked applied even when the list is null or empty, so the table ends up
        // with all filters cleared.
        table.getFilterModel().setFiltersApplied(true);
        table.getFilterModel().refresh();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two filters are equal when their filter ids match and their names match ignoring case.
        // For example, "Daily" with id 5 equals "daily" with id 5.
        if(!(obj instanceof CVFilter))
            return false;

        CVFilter objFitler = (CVFilter)obj;
        if(objFitler.getTableFilter().getFilterId() != getTableFilter().getFilterId())
            return false;

        if(!getTableFilter().getFilterName().equalsIgnoreCase(objFitler.getTableFilter().getFilterName()))
            return false;

        return true;
    }

    @Override
    public int compareTo(CVFilter filter)
    {
        // Sorts by filter name in String's case-sensitive natural order.
        return getTableFilter().getFilterName().compareTo(filter.getTableFilter().getFilterName());
    }

    @Override
    public String toString()
    {
        return getTableFilter().getFilterName();
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }
}
