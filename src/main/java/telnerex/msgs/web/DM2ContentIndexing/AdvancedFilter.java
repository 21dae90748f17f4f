/*
 * Describes a search request. Two switches choose whether result items, grouping results or both
 * come back, alongside the column and paging used for grouping, a list of filter conditions,
 * requested download file types, a recent-entries switch, and free-form name/value pairs. Each
 * field starts null; the no-argument getters store and return a default, and the boolean getters
 * return the raw value unless told to initialize. The copy constructor deep-copies the filter
 * conditions and paging data, but only the list of file types, whose elements it shares.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

/*request object having details of search criteria and
group by results
*/
public class AdvancedFilter implements java.io.Serializable
{
    // true -> retrieve only grouping results
    protected java.lang.Boolean ignoreResultItems = null;

    /*Returns true -> retrieve only grouping results*/
    public java.lang.Boolean getIgnoreResultItems(boolean init) {
        if (init){
            return getIgnoreResultItems();
        }
        return ignoreResultItems;
    }

    /*Returns true -> retrieve only grouping results*/
    public java.lang.Boolean getIgnoreResultItems() {
        // An unset flag reads as false and stays false. Together with the default of the next
        // flag, a fresh filter returns result items but skips grouping results.
        if (this.ignoreResultItems == null) {
            // new Boolean makes a separate object each time, so compare these flags with equals or
            // booleanValue(), never with ==.
            this.ignoreResultItems = new java.lang.Boolean(false);
        }
        return ignoreResultItems;
    }

    /*Sets the true -> retrieve only grouping results.*/
    public AdvancedFilter setIgnoreResultItems(java.lang.Boolean ignoreResultItems) {
        this.ignoreResultItems = ignoreResultItems; return this;
    }

    // true -> retrieve only result items
    protected java.lang.Boolean ignoreGroupingResults = null;

    /*Returns true -> retrieve only result items*/
    public java.lang.Boolean getIgnoreGroupingResults(boolean init) {
        if (init){
            return getIgnoreGroupingResults();
        }
        return ignoreGroupingResults;
    }

    /*Returns true -> retrieve only result items*/
    public java.lang.Boolean getIgnoreGroupingResults() {
        // The default here is true, the opposite of ignoreResultItems, so a caller who wants
        // grouping results must set this to false explicitly.
        if (this.ignoreGroupingResults == null) {
            this.ignoreGroupingResults = new java.lang.Boolean(true);
        }
        return ignoreGroupingResults;
    }

    /*Sets the true -> retrieve only result items.*/
    public AdvancedFilter setIgnoreGroupingResults(java.lang.Boolean ignoreGroupingResults) {
        this.ignoreGroupingResults = ignoreGroupingResults; return this;
    }

    // grouping result column name
    protected java.lang.String groupByColumn = null;

    /*Returns grouping result column name*/
    public java.lang.String getGroupByColumn(boolean init) {
        if (init){
            return getGroupByColumn();
        }
        return groupByColumn;
    }

    /*Returns grouping result column name*/
    public java.lang.String getGroupByColumn() {
        if (this.groupByColumn == null) {
            this.groupByColumn = "";
        }
        return groupByColumn;
    }

    /*Sets the grouping result column name.*/
    public AdvancedFilter setGroupByColumn(java.lang.String groupByColumn) {
        this.groupByColumn = groupByColumn; return this;
    }

    // page size for grouping result
    protected PagingData groupByPagingData = null;

    /*Returns page size for grouping result*/
    public PagingData getGroupByPagingData(boolean init) {
        if (init){
            return getGroupByPagingData();
        }
        return groupByPagingData;
    }

    /*Returns page size for grouping result*/
    public PagingData getGroupByPagingData() {
        // A fresh PagingData is created and kept on the first read, so paging values set through
        // this getter's result change this filter.
        if (this.groupByPagingData == null) {
            this.groupByPagingData = new PagingData();
        }
        return groupByPagingData;
    }

    /*Sets the page size for grouping result.*/
    public AdvancedFilter setGroupByPagingData(PagingData groupByPagingData) {
        this.groupByPagingData = groupByPagingData; return this;
    }

    // list of database column names
    protected List<FilterCondition> whereClauses = null;

    /*Returns list of database column names*/
    public List<FilterCondition> getWhereClauses(boolean init) {
        if (init){
            return getWhereClauses();
        }
        return whereClauses;
    }

    /*Returns list of database column names*/
    public List<FilterCondition> getWhereClauses() {
        // The first read stores an empty list, and conditions added to the returned list belong to
        // this filter.
        if (this.whereClauses == null) {
            this.whereClauses = new ArrayList<FilterCondition>();
        }
        return whereClauses;
    }

    /*Sets the list of database column names.*/
    public AdvancedFilter setWhereClauses(List<FilterCondition> whereClauses) {
        // Keeps the caller's list as is, so later changes to that list show up in this filter; the
        // same holds for setRequestFileTypes.
        this.whereClauses = whereClauses; return this;
    }

    // request download files, only for index server
    protected List<DownloadFileType> requestFileTypes = null;

    /*Returns request download files, only for index server*/
    public List<DownloadFileType> getRequestFileTypes(boolean init) {
        if (init){
            return getRequestFileTypes();
        }
        return requestFileTypes;
    }

    /*Returns request download files, only for index server*/
    public List<DownloadFileType> getRequestFileTypes() {
        if (this.requestFileTypes == null) {
            this.requestFileTypes = new ArrayList<DownloadFileType>();
        }
        return requestFileTypes;
    }

    /*Sets the request download files, only for index server.*/
    public AdvancedFilter setRequestFileTypes(List<DownloadFileType> requestFileTypes) {
        this.requestFileTypes = requestFileTypes; return this;
    }

    // Flag for retrieving last accessed files in the backup when true.
    protected java.lang.Boolean fetchRecentEntries = null;

    /*Returns Flag for retrieving last accessed files in the backup when true.*/
    public java.lang.Boolean getFetchRecentEntries(boolean init) {
        if (init){
            return getFetchRecentEntries();
        }
        return fetchRecentEntries;
    }

    /*Returns Flag for retrieving last accessed files in the backup when true.*/
    public java.lang.Boolean getFetchRecentEntries() {
        // An unset flag reads as false, so recent entries are off unless the flag is set.
        if (this.fetchRecentEntries == null) {
            this.fetchRecentEntries = new java.lang.Boolean(false);
        }
        return fetchRecentEntries;
    }

    /*Sets the Flag for retrieving last accessed files in the backup when true.*/
    public AdvancedFilter setFetchRecentEntries(java.lang.Boolean fetchRecentEntries) {
        this.fetchRecentEntries = fetchRecentEntries; return this;
    }

    protected List<NameValue> metaInfo;
    /**
     * addMetaInfo always goes through this getter, so it never appends to a null list.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null){
            metaInfo = new java.util.ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init){
            return getMetaInfo();
        }
        return metaInfo;
    }
    public AdvancedFilter setMetaInfo(List<NameValue> metaInfo) { this.metaInfo = metaInfo; return this; }

    public AdvancedFilter addMetaInfo(NameValue nv) { getMetaInfo().add(nv); return this; }
    /**
     * Builds a NameValue with chained setters and hands it to the one-argument form, which appends
     * it after any existing pairs.
     */
    public AdvancedFilter addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public AdvancedFilter() {}

    public AdvancedFilter(AdvancedFilter obj) {
        // A null source leaves all fields null, which the getters later turn into their defaults.
        // metaInfo is never copied.
        if (obj == null) return;

        // Only fields set on the source are copied; unset ones stay null, so the copy reads the
        // same defaults through its getters instead of having them fixed at copy time.
        if (obj.ignoreResultItems != null) { this.ignoreResultItems = new java.lang.Boolean(obj.ignoreResultItems.booleanValue()); }
        if (obj.ignoreGroupingResults != null) { this.ignoreGroupingResults = new java.lang.Boolean(obj.ignoreGroupingResults.booleanValue()); }
        if (obj.groupByColumn != null) { this.groupByColumn = new java.lang.String(obj.groupByColumn); }
        // The copy receives its own PagingData object, made through PagingData's copy constructor.
        if (obj.groupByPagingData != null) { this.groupByPagingData = new PagingData(obj.groupByPagingData); }
        // Each FilterCondition is copied through its copy constructor into a list presized to the
        // source. Reading obj.getWhereClauses() does not change obj, because the field is already
        // non-null here.
        if (obj.whereClauses != null) { this.whereClauses = new ArrayList<FilterCondition>(obj.getWhereClauses().size()); for (FilterCondition listObj: obj.getWhereClauses()) {this.whereClauses.add(new FilterCondition(listObj));}}
        // Only the list is new; its DownloadFileType elements are the same references as in the
        // source.
        if (obj.requestFileTypes != null) { this.requestFileTypes = new java.util.ArrayList<DownloadFileType>(obj.requestFileTypes); }
        if (obj.fetchRecentEntries != null) { this.fetchRecentEntries = new java.lang.Boolean(obj.fetchRecentEntries.booleanValue()); }
    }

    /**
     * Returns a new list naming the seven request fields in declaration order; metaInfo is not
     * among them.
     */
    public static List<String> getAllFields() {
        java.util.ArrayList<String> list=new java.util.ArrayList<String>();
        list.add (AdvancedFilter.Fields.IGNORE_RESULT_ITEMS);
        list.add (AdvancedFilter.Fields.IGNORE_GROUPING_RESULTS);
        list.add (AdvancedFilter.Fields.GROUP_BY_COLUMN);
        list.add (AdvancedFilter.Fields.GROUP_BY_PAGING_DATA);
        list.add (AdvancedFilter.Fields.WHERE_CLAUSES);
        list.add (AdvancedFilter.Fields.REQUEST_FILE_TYPES);
        list.add (AdvancedFilter.Fields.FETCH_RECENT_ENTRIES);
        return list;
    }

    public static interface Fields {
        public static final String IGNORE_RESULT_ITEMS = "ignoreResultItems";
        public static final String IGNORE_GROUPING_RESULTS = "ignoreGroupingResults";
        public static final String GROUP_BY_COLUMN = "groupByColumn";
        public static final String GROUP_BY_PAGING_DATA = "groupByPagingData";
        public static final String WHERE_CLAUSES = "whereClauses";
        public static final String REQUEST_FILE_TYPES = "requestFileTypes";
        public static final String FETCH_RECENT_ENTRIES = "fetchRecentEntries";
    }
}
