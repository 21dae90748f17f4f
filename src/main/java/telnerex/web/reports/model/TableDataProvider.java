/*
 * Carries everything a table view needs: the rows in store, column configs and title, plus paging,
 * tree, edit and layout flags and drill-down data. Every member is a plain property, and no method
 * computes one value from another. Paging fields such as totalRows, totalPages, rowsPerPage and
 * currentPage must therefore be kept consistent by whoever fills them.
 */
package telnerex.web.reports.model;

import telnerex.msgs.web.DM2ContentIndexing.ColumnConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *  Class for holding all the properties related to report that are used to hold/ display table data.
 */
@SuppressWarnings("serial")
public class TableDataProvider implements ReportBaseModel {
    /**
     * Each map is one row, keyed by string; the field is null until setStore, so readers must
     * handle a missing store.
     */
    protected List<Map<String, Object>> store ;
    protected String tableTitle = "";
    /**
     * Null by default, unlike the string fields, which start empty.
     */
    private List<ColumnConfig>   columnConfigs	=	null;
    private boolean   isTreeTable	= false;
    private boolean   isPagingEnabled	= false;
    /**
     * All paging counters start at 0 and are independent: setting totalRows to 25 and rowsPerPage
     * to 10 leaves totalPages at 0 until setTotalPages is called.
     */
    private int   totalRows	= 0;
    private int   totalPages	= 0;
    private int   currentPage	= 0;
    private int   documentId	= 0;
    private int   rowsPerPage	=	0;
    private String  totalRowsLabel	= "";
    /**
     * Null until set; declared as HashMap rather than Map, so callers must pass that concrete
     * type.
     */
    private HashMap<String, String> drillDataObject = null;
    /**
     * Flag only; setColumnConfigs does not raise it when it replaces the columns.
     */
    private boolean columnHasChanged = false;
    
    /**
     * <code>isEditable</code> property is used to check if column in table is editable.
     */
    private boolean  isEditable = false;
    
    /**
     * <code>isFill</code> property is used to check if column in table has to fit the screen.
     */
    private boolean isFill = true;
    
    /**
     * <code>sortLastRow</code> property is used to check if the last row of table has to be sorted.
     */
    private boolean sortLastRow = true;
    
    /**
     * <code>identifier</code> property is used to check which identifier is used in table data.
     */
    private String identifier = "";
    
    /**
     * <code>timeZone</code> property is used to check which timezone data in table belongs to.
     */
    private String timeZone = "";
     
	/**
	 * Stores the given list itself rather than a copy, so later edits by the caller show up in
	 * this object.
	 */
	public void setStore(List<Map<String, Object>>  store) {
		this.store = store;
	}
	
	public List<Map<String, Object>> getStore() {
		return store;
	}
	
	public void setTableTitle(String tableTitle) {
		this.tableTitle = tableTitle;
	}
	
	public String getTableTitle() {
		return tableTitle;
	}
	
	/**
	 * Stores the caller's list without copying; passing null returns the field to its default.
	 */
	public void setColumnConfigs(List<ColumnConfig> columnConfigs) {
		this.columnConfigs = columnConfigs;
	}
	
	public List<ColumnConfig> getColumnConfigs() {
		return columnConfigs;
	}
	public void setTreeTable(boolean isTreeTable) {
		this.isTreeTable = isTreeTable;
	}

	public boolean isTreeTable() {
		return isTreeTable;
	}
    
	public void setPagingEnabled(boolean isPagingEnabled) {
		this.isPagingEnabled = isPagingEnabled;
	}

	public boolean isPagingEnabled() {
		return isPagingEnabled;
	}
	
	public void setTotalRowsLabel(String totalRowsLabel) {
		this.totalRowsLabel = totalRowsLabel;
	}

	public String getTotalRowsLabel() {
		return totalRowsLabel;
	}
	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * No bounds check against totalPages, so any int, including a negative one, is stored.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getDocumentId() {
		return documentId;
	}

	public void setDocumentId(int documentId) {
		this.documentId = documentId;
	}

	public void setDrillDataObject(HashMap<String, String> drillDataObject) {
		this.drillDataObject = drillDataObject;
	}

	public HashMap<String, String> getDrillDataObject() {
		return drillDataObject;
	}

	public int getRowsPerPage() {
		return rowsPerPage;
	}

	public void setRowsPerPage(int rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}
	public boolean isColumnHasChanged() {
		return columnHasChanged;
	}
	public void setColumnHasChanged(boolean columnHasChanged) {
		this.columnHasChanged = columnHasChanged;
	}

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public boolean isFill() {
        return isFill;
    }

    /**
     * isFill and sortLastRow default to true, so a new provider fills the screen and sorts the
     * last row unless these setters turn that off.
     */
    public void setFill(boolean isFill) {
        this.isFill = isFill;
    }

    public boolean isSortLastRow() {
        return sortLastRow;
    }

    public void setSortLastRow(boolean sortLastRow) {
        this.sortLastRow = sortLastRow;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
