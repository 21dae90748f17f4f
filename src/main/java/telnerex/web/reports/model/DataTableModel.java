/*
 * Carries a table response as plain fields with getters and setters: paging counters, the row
 * data, column descriptions, sort settings, a title, a cache id, a data URL and an offset.
 * DataTableColumn describes one column, and its constructors preset visibility, rendering and the
 * data property in different combinations. DataTableColumnDef pairs a list of target column
 * indexes with a visibility flag. Nothing here checks consistency, so the caller must keep the row
 * data, the column list and the record counts in agreement.
 */
package telnerex.web.reports.model;

import java.util.List;
import java.util.Map;

/**
 * This is the representation of a response needed for the advanced datatable plugin.
 */
public class DataTableModel
{
	/**
	 * This is the representation of a column needed for the advanced datatable plugin.
	 */
	public static class DataTableColumn
	{
		/**
		 * Column fields are package-private, so code in this package can read and write them
		 * without the accessors below.
		 */
		String sTitle;
		/**
		 * mDataProp names the row property the column reads; the one- and two-argument
		 * constructors copy sTitle into it, so a title of Size reads the row key Size.
		 */
		String mDataProp;
		String sName;
        /**
         * These defaults hold after the no-argument constructor: visible, rendered,
         * filter-rendered and sortable, with the hidden, hidden-sort, mandatory and doNotShow
         * flags off.
         */
        boolean bVisible = true;
		boolean bUseRendered = true;
		boolean bFilterRendered = true;
		String rendererType;
		String sClass;
		String sWidth;
		boolean bSortable = true;
		String sqlType;
		boolean bHidden = false;
		boolean bHiddenColumnSort = false;
		boolean bMandatoryCol = false;
		boolean doNotShow = false;
		String  originalColName;


        /**
         * Lets the caller give the data property separately from the title, so the shown heading
         * can differ from the row key it reads.
         */
        public DataTableColumn(String sTitle, String mDataProp, String rendererType, boolean bUseRendered, boolean bVisible) 
        {
            super();
            this.sTitle = sTitle;
            this.mDataProp = mDataProp;
            this.rendererType = rendererType;
            this.bUseRendered = bUseRendered;
            this.bVisible = bVisible;
        }
        
        /**
         * Builds a visible column keyed by its own title, with bUseRendered cleared;
         * bFilterRendered and bSortable keep their true defaults.
         */
        public DataTableColumn(String sTitle, String rendererType) 
        {
            super();
            this.sTitle = sTitle;
            this.mDataProp = sTitle;
            this.rendererType = rendererType;
            this.bUseRendered = false;
            this.bVisible = true;
        }
        
        /**
         * Creates a column that is hidden from display.
         * @param sTitle
         */
        public DataTableColumn(String sTitle) 
        {
            super();
            this.sTitle = sTitle;
            this.mDataProp = sTitle;
            this.bVisible = false;
            // Set to an empty string here, whereas the no-argument constructor leaves rendererType
            // null.
            this.rendererType = "";
            this.bUseRendered = false;
        }

        /**
         * Leaves every string field null and every flag at its default, for callers that fill the
         * column through setters.
         */
        public DataTableColumn() 
        {
            super();
        }
        
		public boolean isbVisible() 
		{
			return bVisible;
		}

		public void setbVisible(boolean bVisible) 
		{
			this.bVisible = bVisible;
		}

		public String getsTitle() 
		{
			return sTitle;
		}

		public void setsTitle(String sTitle) 
		{
			this.sTitle = sTitle;
		}

		public String getmDataProp() 
		{
			return mDataProp;
		}

		public void setmDataProp(String mDataProp) 
		{
			this.mDataProp = mDataProp;
		}

		public String getsName() 
		{
			return sName;
		}

		public void setsName(String sName) 
		{
			this.sName = sName;
		}

		public boolean isbUseRendered() 
		{
			return bUseRendered;
		}

		public void setbUseRendered(boolean bUseRendered) 
		{
			this.bUseRendered = bUseRendered;
		}

		public String getRendererType()
		{
			return rendererType;
		}

		public void setRendererType(String rendererType)
		{
			this.rendererType = rendererType;
		}

		public String getsClass() 
		{
			return sClass;
		}

		public void setsClass(String sClass) 
		{
			this.sClass = sClass;
		}

		public String getSqlType() 
		{
			return sqlType;
		}

		public void setSqlType(String sqlType)
		{
			this.sqlType = sqlType;
		}

		public String getsWidth()
		{
			return sWidth;
		}

		public void setsWidth(String sWidth)
		{
			this.sWidth = sWidth;
		}

		public boolean isbSortable() {
			return bSortable;
		}

		public void setbSortable(boolean bSortable) {
			this.bSortable = bSortable;
		}

		public boolean isbFilterRendered() {
			return bFilterRendered;
		}

		public void setbFilterRendered(boolean bFilterRendered) {
			this.bFilterRendered = bFilterRendered;
		}

		public boolean isbHidden() 
		{
			return bHidden;
		}

		public void setbHidden(boolean bHidden) 
		{
			this.bHidden = bHidden;
		}

		public boolean isbHiddenColumnSort() 
		{
			return bHiddenColumnSort;
		}

		public void setbHiddenColumnSort(boolean bHiddenColumnSort) 
		{
			this.bHiddenColumnSort = bHiddenColumnSort;
		}

		public boolean isbMandatoryCol()
		{
			return bMandatoryCol;
		}

		public void setbMandatoryCol(boolean bMandatoryCol)
		{
			this.bMandatoryCol = bMandatoryCol;
		}

		public boolean isDoNotShow() {
			return doNotShow;
		}

		public void setDoNotShow(boolean doNotShow) {
			this.doNotShow = doNotShow;
		}

		public String getOriginalColName() {
			return originalColName;
		}

		public void setOriginalColName(String originalColName) {
			this.originalColName = originalColName;
		}
        
        
	}
	
	



	/**
	 * This is the representation of a column defs needed for the advanced datatable plugin.
	 */
	public static class DataTableColumnDef
	{
		/**
		 * Column indexes the definition targets. The class has no accessors, so only code in this
		 * package fills aTargets and bVisible, and bVisible is false unless set.
		 */
		List<Integer> aTargets;
		boolean bVisible;
	}
	
    /**
     * sEcho is held and returned as given. The two totals are set independently, so the caller
     * supplies both, for example 500 and 40, and nothing checks that they agree.
     */
    private String sEcho;
    private int iTotalRecords;
    private int iTotalDisplayRecords;
    /**
     * Row data with an unchecked element type, so any list of rows can be stored.
     */
    private List<?> aaData;
    private Map<String, String> userdata;
    private List<DataTableColumn> aoColumns;
    private int iDisplayLength;
    private List<?> aaSorting;
    private String tableTitle;
    private String query;
    private String cacheID;
    private String dataURL;
    /**
     * Every int field here defaults to 0, so an unset iDisplayLength also reads as 0.
     */
    private int offset = 0;



	private List<DataTableColumnDef> aoColumnDefs;
	
	public String getTableTitle() {
		return tableTitle;
	}

	public void setTableTitle(String tableTitle) {
		this.tableTitle = tableTitle;
	}

    public String getsEcho()
    {
        return sEcho;
    }

    public void setsEcho(String sEcho)
    {
        this.sEcho = sEcho;
    }

    public int getiTotalRecords()
    {
        return iTotalRecords;
    }

    public void setiTotalRecords(int iTotalRecords)
    {
        this.iTotalRecords = iTotalRecords;
    }

    public int getiTotalDisplayRecords()
    {
        return iTotalDisplayRecords;
    }

    public void setiTotalDisplayRecords(int iTotalDisplayRecords)
    {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public List getAaData()
    {
        return aaData;
    }

    public void setAaData(List<?> aaData) 
    {
    	this.aaData = aaData;
    }
    
    public Map<String, String> getUserdata() 
    {
        return userdata;
    }

    public void setUserdata(Map<String, String> userdata)
    {
        this.userdata = userdata;
    }

    public List<DataTableColumnDef> getAoColumnDefs()
    {
        return aoColumnDefs;
    }

    public void setAoColumnDefs(List<DataTableColumnDef> aoColumnDefs)
    {
        this.aoColumnDefs = aoColumnDefs;
    }

	public List<DataTableColumn> getAoColumns() 
	{
		return aoColumns;
	}

	public void setAoColumns(List<DataTableColumn> aoColumns) 
	{
		this.aoColumns = aoColumns;
	}

	public int getiDisplayLength() 
	{
		return iDisplayLength;
	}

	public void setiDisplayLength(int iDisplayLength)
	{
		this.iDisplayLength = iDisplayLength;
	}

	/**
	 * Always returns an empty string, whatever setQuery stored, so the stored query is never
	 * returned by this getter.
	 */
	public String getQuery() 
	{
		return "";
	}

	public void setQuery(String query) 
	{
		this.query = query;
	}

	public List<?> getAaSorting()
	{
		return aaSorting;
	}

	public void setAaSorting(List<?> aaSorting) 
	{
		this.aaSorting = aaSorting;
	}

	public String getCacheID() 
	{
		return cacheID;
	}

	public void setCacheID(String cacheID) 
	{
		this.cacheID = cacheID;
	}

	public int getOffset() 
	{
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public String getDataURL() {
		return dataURL;
	}

	public void setDataURL(String dataURL) 
	{
		this.dataURL = dataURL;
	}
	

}
