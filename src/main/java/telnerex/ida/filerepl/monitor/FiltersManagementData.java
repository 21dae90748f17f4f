/*
 * Holds the filter list that the presenter and dialog share. Entries keep insertion order until
 * sort is called, and the presenter indexes the returned array by combo position.
 */
package telnerex.ida.filerepl.monitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FiltersManagementData {
    private List filters = new ArrayList();
    
    public void addFilter(AbstractFilter filter) {
        filters.add(filter);
    }
    
    public AbstractFilter[] filtersAsArray() {
        return (AbstractFilter[])filters.toArray(new AbstractFilter[filters.size()]);
    }
    
    public void sort() {
        Collections.sort(filters);
    }
}
