/*
 * Extends DataTableData, a table response keyed by an echo value, with two optional extras:
 * breadcrumb items and size-distribution entries. Both lists stay null until their setters run.
 * The setters store the caller's list without copying it, so later changes to that list show up
 * here.
 */
package telnerex.web.backupbrowse;

import telnerex.web.model.DataTableData;

import java.util.List;

public class BackupBrowseTableData extends DataTableData {
    /**
     * These fields are package-private, so classes in this package can read or replace them
     * without the accessors.
     */
    List<BreadcrumbItem> breadcrumb;
    List<SizeDistInfo> sizeDist;

    /**
     * BackupBrowseTableData constructor.
     * @param sEcho the echo value for the table response.
     */
    public BackupBrowseTableData(String sEcho) {
        super(sEcho);
    }
    
    /**
     * BackupBrowseTableData constructor.
     * @param sEcho the echo value for the table response.
     * @param rows the table rows to be set
     * @param fieldOrder the order of the fields in each row
     */
    public BackupBrowseTableData(String sEcho, List<?> rows, String ... fieldOrder) {
        // The raw List cast lets a row list of any element type reach the superclass constructor.
        // fieldOrder is varargs and may be empty.
        super(sEcho, (List) rows, fieldOrder);
    }
    

    /**
     * Get the breadcrumb.
     * @return breadcrumb
     */
    public List<BreadcrumbItem> getBreadcrumb() {
        return breadcrumb;
    }

    /**
     * Set the breadcrumb.
     * @param breadcrumb breadcrumb to set
     */
    public void setBreadcrumb(List<BreadcrumbItem> breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    /**
     * @return the sizeDist
     */
    public List<SizeDistInfo> getSizeDist() {
        return sizeDist;
    }

    /**
     * @param sizeDist the sizeDist to set
     */
    public void setSizeDist(List<SizeDistInfo> sizeDist) {
        this.sizeDist = sizeDist;
    }

}
