/*
 * Carries one data set's export request. It holds the data set and entity it targets, query parts
 * (a field string, where/having/filter condition lists, group-by and order-by strings), a parallel
 * group of pivot settings, and a cache id, header, parameters, columns, custom groups, URL
 * parameters and formatters. The class only stores these values and never parses or joins them.
 * Each property has a no-argument getter that stores an empty string, empty list or new object in
 * place of null, an init getter that can return null, and a setter returning this for chaining.
 * The copy constructor rebuilds every list element by element.
 */
package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.DataSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSetExport implements Serializable {
    /**
     * Free-form name/value pairs outside the listed properties. The copy constructor skips them
     * and getAllFields does not name them.
     */
    protected List<NameValue> metaInfo;

    /**
     * Nested objects stay null until the no-argument getter creates and keeps a default instance.
     */
    protected DataSet dataSet = null;
    protected DataSetEntity entity = null;
    protected String fields = null;
    /**
     * Condition lists hold one string per entry, while the group-by and order-by clauses are
     * single strings.
     */
    protected List<String> whereClause = null;
    protected String groupByClause = null;
    protected String orderByClause = null;
    protected List<String> havingClause = null;
    protected List<String> filterClause = null;
    protected String pivotRow = null;
    protected String pivotRowTitle = null;
    protected String pivotColumn = null;
    protected String pivotCell = null;
    protected List<String> pivotWhere = null;
    protected String pivotGroupby = null;
    protected List<String> pivotHaving = null;
    protected String pivotOrderby = null;
    protected String cacheId = null;
    protected String header = null;
    protected List<Parameter> parameters = null;
    protected List<String> columns = null;
    protected List<CustomGroup> customGroups = null;
    protected String urlParameters = null;
    protected String formatters = null;

    /**
     * Holds the same strings as getAllFields, in the same order. Adding a property means updating
     * both, and the copy constructor too.
     */
    public interface Fields {
        public static final String DATA_SET = "dataSet";
        public static final String ENTITY = "entity";
        public static final String FIELDS = "fields";
        public static final String WHERE_CLAUSE = "whereClause";
        public static final String GROUP_BY_CLAUSE = "groupByClause";
        public static final String ORDER_BY_CLAUSE = "orderByClause";
        public static final String HAVING_CLAUSE = "havingClause";
        public static final String FILTER_CLAUSE = "filterClause";
        public static final String PIVOT_ROW = "pivotRow";
        public static final String PIVOT_ROW_TITLE = "pivotRowTitle";
        public static final String PIVOT_COLUMN = "pivotColumn";
        public static final String PIVOT_CELL = "pivotCell";
        public static final String PIVOT_WHERE = "pivotWhere";
        public static final String PIVOT_GROUPBY = "pivotGroupby";
        public static final String PIVOT_HAVING = "pivotHaving";
        public static final String PIVOT_ORDERBY = "pivotOrderby";
        public static final String CACHE_ID = "cacheId";
        public static final String HEADER = "header";
        public static final String PARAMETERS = "parameters";
        public static final String COLUMNS = "columns";
        public static final String CUSTOM_GROUPS = "customGroups";
        public static final String URL_PARAMETERS = "urlParameters";
        public static final String FORMATTERS = "formatters";
    }

    public DataSetExport() {
    }

    /**
     * Strings are duplicated, and each list is rebuilt with copied elements, so adding to or
     * removing from a list in the copy leaves the source's list unchanged. A null source gives an
     * instance with every property null. Properties that are null in the source stay null here
     * rather than becoming empty.
     */
    public DataSetExport(DataSetExport obj) {
        if (obj == null) {
            return;
        }
        // DataSet and DataSetEntity are duplicated through their own copy constructors.
        if (obj.dataSet != null) {
            this.dataSet = new DataSet(obj.dataSet);
        }
        if (obj.entity != null) {
            this.entity = new DataSetEntity(obj.entity);
        }
        if (obj.fields != null) {
            this.fields = new String(obj.fields);
        }
        // The source's getter is only called after the null check, so copying never makes the
        // source create an empty list of its own. A null element inside a string list makes new
        // String throw NullPointerException, so list entries must be non-null.
        if (obj.whereClause != null) {
            // The new list is presized to the source size; for example, a three-condition where
            // list gets capacity 3 and does not grow during the loop.
            this.whereClause = new ArrayList<String>(obj.getWhereClause().size());
            for (String listObj : obj.getWhereClause()) {
                this.whereClause.add(new String(listObj));
            }
        }
        if (obj.groupByClause != null) {
            this.groupByClause = new String(obj.groupByClause);
        }
        if (obj.orderByClause != null) {
            this.orderByClause = new String(obj.orderByClause);
        }
        if (obj.havingClause != null) {
            this.havingClause = new ArrayList<String>(obj.getHavingClause().size());
            for (String listObj : obj.getHavingClause()) {
                this.havingClause.add(new String(listObj));
            }
        }
        if (obj.filterClause != null) {
            this.filterClause = new ArrayList<String>(obj.getFilterClause().size());
            for (String listObj : obj.getFilterClause()) {
                this.filterClause.add(new String(listObj));
            }
        }
        if (obj.pivotRow != null) {
            this.pivotRow = new String(obj.pivotRow);
        }
        if (obj.pivotRowTitle != null) {
            this.pivotRowTitle = new String(obj.pivotRowTitle);
        }
        if (obj.pivotColumn != null) {
            this.pivotColumn = new String(obj.pivotColumn);
        }
        if (obj.pivotCell != null) {
            this.pivotCell = new String(obj.pivotCell);
        }
        if (obj.pivotWhere != null) {
            this.pivotWhere = new ArrayList<String>(obj.getPivotWhere().size());
            for (String listObj : obj.getPivotWhere()) {
                this.pivotWhere.add(new String(listObj));
            }
        }
        if (obj.pivotGroupby != null) {
            this.pivotGroupby = new String(obj.pivotGroupby);
        }
        if (obj.pivotHaving != null) {
            this.pivotHaving = new ArrayList<String>(obj.getPivotHaving().size());
            for (String listObj : obj.getPivotHaving()) {
                this.pivotHaving.add(new String(listObj));
            }
        }
        if (obj.pivotOrderby != null) {
            this.pivotOrderby = new String(obj.pivotOrderby);
        }
        if (obj.cacheId != null) {
            this.cacheId = new String(obj.cacheId);
        }
        if (obj.header != null) {
            this.header = new String(obj.header);
        }
        // Each Parameter and CustomGroup goes through its own copy constructor, so the new list
        // holds new element objects, in the source's order.
        if (obj.parameters != null) {
            this.parameters = new ArrayList<Parameter>(obj.getParameters().size());
            for (Parameter listObj : obj.getParameters()) {
                this.parameters.add(new Parameter(listObj));
            }
        }
        if (obj.columns != null) {
            this.columns = new ArrayList<String>(obj.getColumns().size());
            for (String listObj : obj.getColumns()) {
                this.columns.add(new String(listObj));
            }
        }
        if (obj.customGroups != null) {
            this.customGroups = new ArrayList<CustomGroup>(obj.getCustomGroups().size());
            for (CustomGroup listObj : obj.getCustomGroups()) {
                this.customGroups.add(new CustomGroup(listObj));
            }
        }
        if (obj.urlParameters != null) {
            this.urlParameters = new String(obj.urlParameters);
        }
        if (obj.formatters != null) {
            this.formatters = new String(obj.formatters);
        }
    }

    /**
     * With init true an empty DataSet is created and kept when none is set. With false, null means
     * no data set was assigned.
     */
    public DataSet getDataSet(boolean init) {
        if (init) {
            return getDataSet();
        }
        return this.dataSet;
    }

    /**
     * The created DataSet is stored, so edits made through the returned object become part of this
     * export.
     */
    public DataSet getDataSet() {
        if (this.dataSet == null) {
            this.dataSet = new DataSet();
        }
        return this.dataSet;
    }

    public DataSetExport setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
        return this;
    }


    public DataSetEntity getEntity(boolean init) {
        if (init) {
            return getEntity();
        }
        return this.entity;
    }

    public DataSetEntity getEntity() {
        if (this.entity == null) {
            this.entity = new DataSetEntity();
        }
        return this.entity;
    }

    public DataSetExport setEntity(DataSetEntity entity) {
        this.entity = entity;
        return this;
    }


    /**
     * Each string property below follows the same pattern. The no-argument getter (or init true)
     * turns null into an empty string and stores it. init false returns null while the property is
     * unset.
     */
    public String getFields(boolean init) {
        if (init) {
            return getFields();
        }
        return this.fields;
    }

    public String getFields() {
        if (this.fields == null) {
            this.fields = "";
        }
        return this.fields;
    }

    public DataSetExport setFields(String fields) {
        this.fields = fields;
        return this;
    }


    public List<String> getWhereClause(boolean init) {
        if (init) {
            return getWhereClause();
        }
        return this.whereClause;
    }

    /**
     * The empty list created here is kept. On a fresh export, getWhereClause().add(c) leaves the
     * field as a one-entry list.
     */
    public List<String> getWhereClause() {
        if (this.whereClause == null) {
            this.whereClause = new ArrayList<String>();
        }
        return this.whereClause;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
     * export and the reverse.
     */
    public DataSetExport setWhereClause(List<String> whereClause) {
        this.whereClause = whereClause;
        return this;
    }


    public String getGroupByClause(boolean init) {
        if (init) {
            return getGroupByClause();
        }
        return this.groupByClause;
    }

    public String getGroupByClause() {
        if (this.groupByClause == null) {
            this.groupByClause = "";
        }
        return this.groupByClause;
    }

    public DataSetExport setGroupByClause(String groupByClause) {
        this.groupByClause = groupByClause;
        return this;
    }


    public String getOrderByClause(boolean init) {
        if (init) {
            return getOrderByClause();
        }
        return this.orderByClause;
    }

    public String getOrderByClause() {
        if (this.orderByClause == null) {
            this.orderByClause = "";
        }
        return this.orderByClause;
    }

    public DataSetExport setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
        return this;
    }


    public List<String> getHavingClause(boolean init) {
        if (init) {
            return getHavingClause();
        }
        return this.havingClause;
    }

    public List<String> getHavingClause() {
        if (this.havingClause == null) {
            this.havingClause = new ArrayList<String>();
        }
        return this.havingClause;
    }

    public DataSetExport setHavingClause(List<String> havingClause) {
        this.havingClause = havingClause;
        return this;
    }


    public List<String> getFilterClause(boolean init) {
        if (init) {
            return getFilterClause();
        }
        return this.filterClause;
    }

    public List<String> getFilterClause() {
        if (this.filterClause == null) {
            this.filterClause = new ArrayList<String>();
        }
        return this.filterClause;
    }

    public DataSetExport setFilterClause(List<String> filterClause) {
        this.filterClause = filterClause;
        return this;
    }


    /**
     * The pivot settings mirror the plain clauses. Row, row title, column, cell, group-by and
     * order-by are single strings, while pivotWhere and pivotHaving are lists; all use the same
     * lazy defaulting.
     */
    public String getPivotRow(boolean init) {
        if (init) {
            return getPivotRow();
        }
        return this.pivotRow;
    }

    public String getPivotRow() {
        if (this.pivotRow == null) {
            this.pivotRow = "";
        }
        return this.pivotRow;
    }

    public DataSetExport setPivotRow(String pivotRow) {
        this.pivotRow = pivotRow;
        return this;
    }


    public String getPivotRowTitle(boolean init) {
        if (init) {
            return getPivotRowTitle();
        }
        return this.pivotRowTitle;
    }

    public String getPivotRowTitle() {
        if (this.pivotRowTitle == null) {
            this.pivotRowTitle = "";
        }
        return this.pivotRowTitle;
    }

    public DataSetExport setPivotRowTitle(String pivotRowTitle) {
        this.pivotRowTitle = pivotRowTitle;
        return this;
    }


    public String getPivotColumn(boolean init) {
        if (init) {
            return getPivotColumn();
        }
        return this.pivotColumn;
    }

    public String getPivotColumn() {
        if (this.pivotColumn == null) {
            this.pivotColumn = "";
        }
        return this.pivotColumn;
    }

    public DataSetExport setPivotColumn(String pivotColumn) {
        this.pivotColumn = pivotColumn;
        return this;
    }


    public String getPivotCell(boolean init) {
        if (init) {
            return getPivotCell();
        }
        return this.pivotCell;
    }

    public String getPivotCell() {
        if (this.pivotCell == null) {
            this.pivotCell = "";
        }
        return this.pivotCell;
    }

    public DataSetExport setPivotCell(String pivotCell) {
        this.pivotCell = pivotCell;
        return this;
    }


    public List<String> getPivotWhere(boolean init) {
        if (init) {
            return getPivotWhere();
        }
        return this.pivotWhere;
    }

    public List<String> getPivotWhere() {
        if (this.pivotWhere == null) {
            this.pivotWhere = new ArrayList<String>();
        }
        return this.pivotWhere;
    }

    public DataSetExport setPivotWhere(List<String> pivotWhere) {
        this.pivotWhere = pivotWhere;
        return this;
    }


    public String getPivotGroupby(boolean init) {
        if (init) {
            return getPivotGroupby();
        }
        return this.pivotGroupby;
    }

    public String getPivotGroupby() {
        if (this.pivotGroupby == null) {
            this.pivotGroupby = "";
        }
        return this.pivotGroupby;
    }

    public DataSetExport setPivotGroupby(String pivotGroupby) {
        this.pivotGroupby = pivotGroupby;
        return this;
    }


    public List<String> getPivotHaving(boolean init) {
        if (init) {
            return getPivotHaving();
        }
        return this.pivotHaving;
    }

    public List<String> getPivotHaving() {
        if (this.pivotHaving == null) {
            this.pivotHaving = new ArrayList<String>();
        }
        return this.pivotHaving;
    }

    public DataSetExport setPivotHaving(List<String> pivotHaving) {
        this.pivotHaving = pivotHaving;
        return this;
    }


    public String getPivotOrderby(boolean init) {
        if (init) {
            return getPivotOrderby();
        }
        return this.pivotOrderby;
    }

    public String getPivotOrderby() {
        if (this.pivotOrderby == null) {
            this.pivotOrderby = "";
        }
        return this.pivotOrderby;
    }

    public DataSetExport setPivotOrderby(String pivotOrderby) {
        this.pivotOrderby = pivotOrderby;
        return this;
    }


    /**
     * An unset cache id reads as null through getCacheId(false) but as an empty string through
     * getCacheId(). A caller testing for absence must use the false form before anything calls the
     * no-argument getter.
     */
    public String getCacheId(boolean init) {
        if (init) {
            return getCacheId();
        }
        return this.cacheId;
    }

    public String getCacheId() {
        if (this.cacheId == null) {
            this.cacheId = "";
        }
        return this.cacheId;
    }

    public DataSetExport setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }


    public String getHeader(boolean init) {
        if (init) {
            return getHeader();
        }
        return this.header;
    }

    public String getHeader() {
        if (this.header == null) {
            this.header = "";
        }
        return this.header;
    }

    public DataSetExport setHeader(String header) {
        this.header = header;
        return this;
    }


    public List<Parameter> getParameters(boolean init) {
        if (init) {
            return getParameters();
        }
        return this.parameters;
    }

    /**
     * Returns the stored list itself. Parameters added through it are the objects the copy
     * constructor later duplicates one by one.
     */
    public List<Parameter> getParameters() {
        if (this.parameters == null) {
            this.parameters = new ArrayList<Parameter>();
        }
        return this.parameters;
    }

    public DataSetExport setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
        return this;
    }


    public List<String> getColumns(boolean init) {
        if (init) {
            return getColumns();
        }
        return this.columns;
    }

    public List<String> getColumns() {
        if (this.columns == null) {
            this.columns = new ArrayList<String>();
        }
        return this.columns;
    }

    /**
     * The column list is stored by reference, like every other list setter here.
     */
    public DataSetExport setColumns(List<String> columns) {
        this.columns = columns;
        return this;
    }


    public List<CustomGroup> getCustomGroups(boolean init) {
        if (init) {
            return getCustomGroups();
        }
        return this.customGroups;
    }

    /**
     * Creates and keeps an empty list on first call, so groups can be appended directly.
     */
    public List<CustomGroup> getCustomGroups() {
        if (this.customGroups == null) {
            this.customGroups = new ArrayList<CustomGroup>();
        }
        return this.customGroups;
    }

    public DataSetExport setCustomGroups(List<CustomGroup> customGroups) {
        this.customGroups = customGroups;
        return this;
    }


    public String getUrlParameters(boolean init) {
        if (init) {
            return getUrlParameters();
        }
        return this.urlParameters;
    }

    public String getUrlParameters() {
        if (this.urlParameters == null) {
            this.urlParameters = "";
        }
        return this.urlParameters;
    }

    public DataSetExport setUrlParameters(String urlParameters) {
        this.urlParameters = urlParameters;
        return this;
    }


    public String getFormatters(boolean init) {
        if (init) {
            return getFormatters();
        }
        return this.formatters;
    }

    public String getFormatters() {
        if (this.formatters == null) {
            this.formatters = "";
        }
        return this.formatters;
    }

    public DataSetExport setFormatters(String formatters) {
        this.formatters = formatters;
        return this;
    }


    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public DataSetExport setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Routes through getMetaInfo so the list is created on the first add. Duplicates and null
     * entries are appended like any other.
     */
    public DataSetExport addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue built with chained setters, then appends it through the
     * single-argument form.
     */
    public DataSetExport addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list on every call, in declaration order. metaInfo is not among the names.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("dataSet");
        list.add("entity");
        list.add("fields");
        list.add("whereClause");
        list.add("groupByClause");
        list.add("orderByClause");
        list.add("havingClause");
        list.add("filterClause");
        list.add("pivotRow");
        list.add("pivotRowTitle");
        list.add("pivotColumn");
        list.add("pivotCell");
        list.add("pivotWhere");
        list.add("pivotGroupby");
        list.add("pivotHaving");
        list.add("pivotOrderby");
        list.add("cacheId");
        list.add("header");
        list.add("parameters");
        list.add("columns");
        list.add("customGroups");
        list.add("urlParameters");
        list.add("formatters");
        return list;
    }

}
