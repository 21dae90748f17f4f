/*
 * Loads and exposes the filter list that the presenter displays.
 */
package telnerex.ida.filerepl.monitor;

public interface FiltersManagementHelperInterface {
    FiltersManagementData getFiltersManagementData();
    void loadFiltersManagementData(Object owner);
}
