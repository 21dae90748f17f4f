package telnerex.cte.component.dock;

import java.util.ArrayList;
import java.util.List;

import telnerex.net.IdNameItem;

/**
 * The state of a feature that is saved with the console's layout and given back to the feature
 * when the layout is restored: the browse path of its node, the table's column, sort and grouping
 * settings, the filter, and the job controller's column view.
 */
public class Context
{
    /** The key under which a table's state is kept. */
    public String key;

    private List<IdNameItem> path;
    private String tableSettings;
    private String tableSortSettings;
    private List<Integer> tableGroupingColumns;
    private String filter;
    private String filterName;
    private String jobControllerViewId;
    private boolean showAssociation;
    private boolean showSubTasks;

    public Context()
    {
    }

    /** A copy; the lists are copied too, so changing the copy leaves the original as it was. */
    public Context(Context other)
    {
        this.key = other.key;
        this.path = other.path == null ? null : new ArrayList<IdNameItem>(other.path);
        this.tableSettings = other.tableSettings;
        this.tableSortSettings = other.tableSortSettings;
        this.tableGroupingColumns = other.tableGroupingColumns == null ? null : new ArrayList<Integer>(other.tableGroupingColumns);
        this.filter = other.filter;
        this.filterName = other.filterName;
        this.jobControllerViewId = other.jobControllerViewId;
        this.showAssociation = other.showAssociation;
        this.showSubTasks = other.showSubTasks;
    }

    public List<IdNameItem> getPath()
    {
        return path;
    }

    public void setPath(List<IdNameItem> path)
    {
        this.path = path;
    }

    public String getTableSettings()
    {
        return tableSettings;
    }

    public void setTableSettings(String tableSettings)
    {
        this.tableSettings = tableSettings;
    }

    public String getTableSortSettings()
    {
        return tableSortSettings;
    }

    public void setTableSortSettings(String tableSortSettings)
    {
        this.tableSortSettings = tableSortSettings;
    }

    public List<Integer> getTableGroupingColumns()
    {
        return tableGroupingColumns;
    }

    public void setTableGroupingColumns(List<Integer> tableGroupingColumns)
    {
        this.tableGroupingColumns = tableGroupingColumns;
    }

    public String getFilter()
    {
        return filter;
    }

    public void setFilter(String filter)
    {
        this.filter = filter;
    }

    public String getFilterName()
    {
        return filterName;
    }

    public void setFilterName(String filterName)
    {
        this.filterName = filterName;
    }

    public String getJobControllerViewId()
    {
        return jobControllerViewId;
    }

    public void setJobControllerViewId(String jobControllerViewId)
    {
        this.jobControllerViewId = jobControllerViewId;
    }

    public boolean isShowAssociation()
    {
        return showAssociation;
    }

    public void setShowAssociation(boolean showAssociation)
    {
        this.showAssociation = showAssociation;
    }

    public boolean isShowSubTasks()
    {
        return showSubTasks;
    }

    public void setShowSubTasks(boolean showSubTasks)
    {
        this.showSubTasks = showSubTasks;
    }
}
