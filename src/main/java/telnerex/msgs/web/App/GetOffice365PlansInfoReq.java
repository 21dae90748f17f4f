/*
 * Describes a query for Office 365 plans: which plan types to include, sort, paging and search
 * settings, a list of filters, two boolean restrictions, and free-form name/value pairs. Every
 * field is null until set. The no-argument getters fill in and store a default: OFFICE365 for the
 * plan types, new empty objects or lists, and false for the flags. getX(false) shows whether a
 * value was actually given. The copy constructor copies nested objects through their own copy
 * constructors, and getAllFields lists the seven request field names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOffice365PlansInfoReq implements Serializable {

    /**
     * Field-name constants matching getAllFields one to one; metaInfo has no entry.
     */
    public interface Fields {
        public static final String INCLUDE_PLAN_TYPES = "includePlanTypes";
        public static final String SORT_INFO = "sortInfo";
        public static final String PAGING_INFO = "pagingInfo";
        public static final String SEARCH_INFO = "searchInfo";
        public static final String FILTER_INFO_LIST = "filterInfoList";
        public static final String INCLUDE_ONLY_CIENABLED = "includeOnlyCIEnabled";
        public static final String INCLUDE_ONLY_SELF_SERVICE_ENABLED = "includeOnlySelfServiceEnabled";
    }
    
    /**
     * Null means not chosen; getIncludePlanTypes() then stores OFFICE365.
     */
    protected Office365PlanDashboardIncludePlanTypes includePlanTypes = null;
    protected O365SortInfo sortInfo = null;
    protected O365PagingInfo pagingInfo = null;
    protected O365SearchInfo searchInfo = null;
    /**
     * Each element is a separate filter; the copy constructor copies them one by one.
     */
    protected List<O365FilterInfo> filterInfoList = null;
    protected Boolean includeOnlyCIEnabled = null;
    protected Boolean includeOnlySelfServiceEnabled = null;
    protected List<NameValue> metaInfo;

    public GetOffice365PlansInfoReq() {

    }
    
    /**
     * Returns an empty request for a null source. includePlanTypes is shared by reference, while
     * the sort, paging and search objects and each filter get fresh copies, so editing the copy's
     * filters leaves the source untouched.
     */
    public GetOffice365PlansInfoReq(GetOffice365PlansInfoReq obj) {

        if (obj == null) {
            return;
        }

        this.includePlanTypes = obj.includePlanTypes;

        if (obj.sortInfo != null) {
            this.sortInfo = new O365SortInfo(obj.sortInfo);
        }

        if (obj.pagingInfo != null) {
            this.pagingInfo = new O365PagingInfo(obj.pagingInfo);
        }

        if (obj.searchInfo != null) {
            this.searchInfo = new O365SearchInfo(obj.searchInfo);
        }

        // getFilterInfoList() is called only after the null check, so it never creates a list on
        // the source object; the new list is presized to the source length.
        if (obj.filterInfoList != null) {
            this.filterInfoList = new ArrayList<>(obj.getFilterInfoList().size());
            for (O365FilterInfo listObj : obj.getFilterInfoList()) {
                this.filterInfoList.add(new O365FilterInfo(listObj));
            }
        }

        if (obj.includeOnlyCIEnabled != null) {
            this.includeOnlyCIEnabled = new Boolean(obj.includeOnlyCIEnabled.booleanValue());
        }

        if (obj.includeOnlySelfServiceEnabled != null) {
            this.includeOnlySelfServiceEnabled = new Boolean(obj.includeOnlySelfServiceEnabled.booleanValue());
        }
    }

    /**
     * With false, null tells the caller no plan type was set; with true, the default is stored and
     * returned.
     */
    public Office365PlanDashboardIncludePlanTypes getIncludePlanTypes(boolean init) {
        if (init) {
            return getIncludePlanTypes();
        }
        else {
            return this.includePlanTypes;
        }
    }
    public Office365PlanDashboardIncludePlanTypes getIncludePlanTypes() {

        if (this.includePlanTypes == null) {
            this.includePlanTypes = Office365PlanDashboardIncludePlanTypes.OFFICE365;
        }

        return this.includePlanTypes;
    }

    public GetOffice365PlansInfoReq setIncludePlanTypes(Office365PlanDashboardIncludePlanTypes includePlanTypes) {
        this.includePlanTypes = includePlanTypes;
        return this;
    }
    public O365SortInfo getSortInfo(boolean init) {
        if (init) {
            return getSortInfo();
        }
        else {
            return this.sortInfo;
        }
    }
    /**
     * Creates and keeps an empty O365SortInfo, so callers can fill it in place: calling setters on
     * the object this returns changes this request.
     */
    public O365SortInfo getSortInfo() {

        if (this.sortInfo == null) {
            this.sortInfo = new O365SortInfo();
        }

        return this.sortInfo;
    }

    public GetOffice365PlansInfoReq setSortInfo(O365SortInfo sortInfo) {
        this.sortInfo = sortInfo;
        return this;
    }
    public O365PagingInfo getPagingInfo(boolean init) {
        if (init) {
            return getPagingInfo();
        }
        else {
            return this.pagingInfo;
        }
    }
    public O365PagingInfo getPagingInfo() {

        if (this.pagingInfo == null) {
            this.pagingInfo = new O365PagingInfo();
        }

        return this.pagingInfo;
    }

    public GetOffice365PlansInfoReq setPagingInfo(O365PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }
    public O365SearchInfo getSearchInfo(boolean init) {
        if (init) {
            return getSearchInfo();
        }
        else {
            return this.searchInfo;
        }
    }
    public O365SearchInfo getSearchInfo() {

        if (this.searchInfo == null) {
            this.searchInfo = new O365SearchInfo();
        }

        return this.searchInfo;
    }

    public GetOffice365PlansInfoReq setSearchInfo(O365SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
        return this;
    }
    public List<O365FilterInfo> getFilterInfoList(boolean init) {
        if (init) {
            return getFilterInfoList();
        }
        else {
            return this.filterInfoList;
        }
    }
    /**
     * The returned list is the stored one, so adding filters to it changes the request directly.
     */
    public List<O365FilterInfo> getFilterInfoList() {

        if (this.filterInfoList == null) {
            this.filterInfoList = new ArrayList<>();
        }

        return this.filterInfoList;
    }

    public GetOffice365PlansInfoReq setFilterInfoList(List<O365FilterInfo> filterInfoList) {
        this.filterInfoList = filterInfoList;
        return this;
    }
    public Boolean getIncludeOnlyCIEnabled(boolean init) {
        if (init) {
            return getIncludeOnlyCIEnabled();
        }
        else {
            return this.includeOnlyCIEnabled;
        }
    }
    /**
     * Boolean.valueOf("false") yields Boolean.FALSE, so an unset flag reads as false and is
     * stored; getIncludeOnlyCIEnabled(false) still returns null before that first call.
     */
    public Boolean getIncludeOnlyCIEnabled() {

        if (this.includeOnlyCIEnabled == null) {
            this.includeOnlyCIEnabled = Boolean.valueOf("false");
        }

        return this.includeOnlyCIEnabled;
    }

    /**
     * Setting null clears the flag, so the next no-argument get stores false again.
     */
    public GetOffice365PlansInfoReq setIncludeOnlyCIEnabled(Boolean includeOnlyCIEnabled) {
        this.includeOnlyCIEnabled = includeOnlyCIEnabled;
        return this;
    }
    public Boolean getIncludeOnlySelfServiceEnabled(boolean init) {
        if (init) {
            return getIncludeOnlySelfServiceEnabled();
        }
        else {
            return this.includeOnlySelfServiceEnabled;
        }
    }
    public Boolean getIncludeOnlySelfServiceEnabled() {

        if (this.includeOnlySelfServiceEnabled == null) {
            this.includeOnlySelfServiceEnabled = Boolean.valueOf("false");
        }

        return this.includeOnlySelfServiceEnabled;
    }

    public GetOffice365PlansInfoReq setIncludeOnlySelfServiceEnabled(Boolean includeOnlySelfServiceEnabled) {
        this.includeOnlySelfServiceEnabled = includeOnlySelfServiceEnabled;
        return this;
    }

    
    public List<NameValue> getMetaInfo () {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList <> ();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo (boolean init) {
        if (init)
            return getMetaInfo ();
        else
            return this.metaInfo;
    }

    public GetOffice365PlansInfoReq setMetaInfo (List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so a missing list is created before the add.
     */
    public GetOffice365PlansInfoReq addMetaInfo (NameValue nv) {
        getMetaInfo ().add (nv);
        return this;
    }

    public GetOffice365PlansInfoReq addMetaInfo (String name, String val) {
        return addMetaInfo (new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Returns a newly built list in the same order as the Fields constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("includePlanTypes");
        list.add("sortInfo");
        list.add("pagingInfo");
        list.add("searchInfo");
        list.add("filterInfoList");
        list.add("includeOnlyCIEnabled");
        list.add("includeOnlySelfServiceEnabled");
        return list;
    }

}
