/*
 * Builds the filter list for the management dialog: a show-all entry plus every filter fetched
 * from the job controller's list, each converted to a user-created filter, then sorted.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.jobmanager.FilterOptions;
import telnerex.jobmanager.JobControllerFiltersList;

import java.util.Iterator;
import java.util.Vector;

public class FiltersManagementHelper implements FiltersManagementHelperInterface, CommCellAware {
    private IContext context;
    
    public IContext getContext() {
        return context;
    }
    
    /**
     * Null until the first load; each load replaces it with a new object.
     */
    private FiltersManagementData data;
    
    public FiltersManagementHelper(IContext context) {
        this.context = context;
    }
    
    public FiltersManagementData getFiltersManagementData() {
        return data;
    }
    
    public void loadFiltersManagementData(Object owner) {
        // A fresh data object on each load, so repeated reloads do not duplicate filters.
        data = new FiltersManagementData();
        data.addFilter(new ShowAllFilter());
        // owner is the window or view whose cursor shows busy during the fetch.
        Utilities.setBusyCursor(owner);
        JobControllerFiltersList.instance(getContext()).reset();
        Vector v = JobControllerFiltersList.instance(getContext()).getFilters(3);
        Iterator it = v.iterator();
        while (it.hasNext()) {
            FilterOptions op = (FilterOptions)it.next();
            UserCreatedFilter filter = UserCreatedFilter.convert(op);
            data.addFilter(filter);
        }
        data.sort();
        Utilities.resetBusyCursor(owner);
    }
}
