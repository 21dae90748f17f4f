/*
 * Describes a query for Office 365 pseudo-clients: the agent types wanted, a client count, paging,
 * search and sort settings, a single filter and a filter list, two flags, and free-form name/value
 * pairs. Fields start null. Each no-argument getter stores and returns a default (an empty list or
 * object, 0, or false), while getX(false) returns the raw value so callers can tell unset from
 * default. The copy constructor copies every request field; the agent type list is new but its
 * elements are shared. getAllFields names the nine request fields in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOffice365PseudoClientsReq implements Serializable {

    /**
     * Key names for the nine request fields, in the order getAllFields returns them; metaInfo has
     * none.
     */
    public interface Fields {
        public static final String AGENT_TYPE = "agentType";
        public static final String COUNT_O365_CLIENTS = "countO365Clients";
        public static final String PAGING_INFO = "pagingInfo";
        public static final String SEARCH_INFO = "searchInfo";
        public static final String FILTER_INFO = "filterInfo";
        public static final String SORT_INFO = "sortInfo";
        public static final String FILTER_INFO_LIST = "filterInfoList";
        public static final String IS_DEFAULT_REQUEST = "isDefaultRequest";
        public static final String INCLUDE_SELF_SERVICE_INFO = "includeSelfServiceInfo";
    }
    
    protected List<Office365AgentTypes> agentType = null;
    protected Integer countO365Clients = null;
    protected O365PagingInfo pagingInfo = null;
    protected O365SearchInfo searchInfo = null;
    /**
     * A single filter, held apart from filterInfoList; the two are copied and defaulted
     * independently.
     */
    protected O365FilterInfo filterInfo = null;
    protected O365SortInfo sortInfo = null;
    protected List<O365FilterInfo> filterInfoList = null;
    protected Boolean isDefaultRequest = null;
    protected Boolean includeSelfServiceInfo = null;
    protected List<NameValue> metaInfo;

    public GetOffice365PseudoClientsReq() {

    }
    
    /**
     * Returns an empty request for a null source. agentType gets a new list holding the same
     * element references, while the info objects and each entry of filterInfoList are rebuilt
     * through their copy constructors.
     */
    public GetOffice365PseudoClientsReq(GetOffice365PseudoClientsReq obj) {

        if (obj == null) {
            return;
        }

        if (obj.agentType != null) {
            this.agentType = new ArrayList<>(obj.agentType);
        }

        if (obj.countO365Clients != null) {
            this.countO365Clients = new Integer(obj.countO365Clients.intValue());
        }

        if (obj.pagingInfo != null) {
            this.pagingInfo = new O365PagingInfo(obj.pagingInfo);
        }

        if (obj.searchInfo != null) {
            this.searchInfo = new O365SearchInfo(obj.searchInfo);
        }

        if (obj.filterInfo != null) {
            this.filterInfo = new O365FilterInfo(obj.filterInfo);
        }

        if (obj.sortInfo != null) {
            this.sortInfo = new O365SortInfo(obj.sortInfo);
        }

        // The source list is known to be non-null here, so getFilterInfoList() only reads it; the
        // copy is presized to its length and filled in the same order.
        if (obj.filterInfoList != null) {
            this.filterInfoList = new ArrayList<>(obj.getFilterInfoList().size());
            for (O365FilterInfo listObj : obj.getFilterInfoList()) {
                this.filterInfoList.add(new O365FilterInfo(listObj));
            }
        }

        if (obj.isDefaultRequest != null) {
            this.isDefaultRequest = new Boolean(obj.isDefaultRequest.booleanValue());
        }

        if (obj.includeSelfServiceInfo != null) {
            this.includeSelfServiceInfo = new Boolean(obj.includeSelfServiceInfo.booleanValue());
        }
    }

    public List<Office365AgentTypes> getAgentType(boolean init) {
        if (init) {
            return getAgentType();
        }
        else {
            return this.agentType;
        }
    }
    /**
     * An empty list is stored on first call, so elements added to the returned list become part of
     * the request.
     */
    public List<Office365AgentTypes> getAgentType() {

        if (this.agentType == null) {
            this.agentType = new ArrayList<>();
        }

        return this.agentType;
    }

    public GetOffice365PseudoClientsReq setAgentType(List<Office365AgentTypes> agentType) {
        this.agentType = agentType;
        return this;
    }
    public Integer getCountO365Clients(boolean init) {
        if (init) {
            return getCountO365Clients();
        }
        else {
            return this.countO365Clients;
        }
    }
    /**
     * The literal 0 is autoboxed to an Integer and stored, so an unset count reads as 0;
     * getCountO365Clients(false) returns null until then.
     */
    public Integer getCountO365Clients() {

        if (this.countO365Clients == null) {
            this.countO365Clients = 0;
        }

        return this.countO365Clients;
    }

    /**
     * Returns this so setters can be chained; passing null makes the next no-argument get store 0
     * again.
     */
    public GetOffice365PseudoClientsReq setCountO365Clients(Integer countO365Clients) {
        this.countO365Clients = countO365Clients;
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
    /**
     * Stores a new empty O365PagingInfo when none is set, so paging can be filled in through the
     * returned object.
     */
    public O365PagingInfo getPagingInfo() {

        if (this.pagingInfo == null) {
            this.pagingInfo = new O365PagingInfo();
        }

        return this.pagingInfo;
    }

    public GetOffice365PseudoClientsReq setPagingInfo(O365PagingInfo pagingInfo) {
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

    public GetOffice365PseudoClientsReq setSearchInfo(O365SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
        return this;
    }
    public O365FilterInfo getFilterInfo(boolean init) {
        if (init) {
            return getFilterInfo();
        }
        else {
            return this.filterInfo;
        }
    }
    /**
     * Same pattern for the single filter: a fresh O365FilterInfo is kept and returned, independent
     * of any entry in filterInfoList.
     */
    public O365FilterInfo getFilterInfo() {

        if (this.filterInfo == null) {
            this.filterInfo = new O365FilterInfo();
        }

        return this.filterInfo;
    }

    public GetOffice365PseudoClientsReq setFilterInfo(O365FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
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
    public O365SortInfo getSortInfo() {

        if (this.sortInfo == null) {
            this.sortInfo = new O365SortInfo();
        }

        return this.sortInfo;
    }

    public GetOffice365PseudoClientsReq setSortInfo(O365SortInfo sortInfo) {
        this.sortInfo = sortInfo;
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
     * Returns the stored list itself, creating an empty one first, so callers add filters to it in
     * place.
     */
    public List<O365FilterInfo> getFilterInfoList() {

        if (this.filterInfoList == null) {
            this.filterInfoList = new ArrayList<>();
        }

        return this.filterInfoList;
    }

    public GetOffice365PseudoClientsReq setFilterInfoList(List<O365FilterInfo> filterInfoList) {
        this.filterInfoList = filterInfoList;
        return this;
    }
    public Boolean getIsDefaultRequest(boolean init) {
        if (init) {
            return getIsDefaultRequest();
        }
        else {
            return this.isDefaultRequest;
        }
    }
    /**
     * Unset reads as Boolean.FALSE through Boolean.valueOf("false") and is stored;
     * getIsDefaultRequest(false) returns null before that first call.
     */
    public Boolean getIsDefaultRequest() {

        if (this.isDefaultRequest == null) {
            this.isDefaultRequest = Boolean.valueOf("false");
        }

        return this.isDefaultRequest;
    }

    public GetOffice365PseudoClientsReq setIsDefaultRequest(Boolean isDefaultRequest) {
        this.isDefaultRequest = isDefaultRequest;
        return this;
    }
    public Boolean getIncludeSelfServiceInfo(boolean init) {
        if (init) {
            return getIncludeSelfServiceInfo();
        }
        else {
            return this.includeSelfServiceInfo;
        }
    }
    /**
     * Defaults to false the same way. For a fresh request, getIncludeSelfServiceInfo(false) gives
     * null, getIncludeSelfServiceInfo() gives false, and repeating the false form then also gives
     * false.
     */
    public Boolean getIncludeSelfServiceInfo() {

        if (this.includeSelfServiceInfo == null) {
            this.includeSelfServiceInfo = Boolean.valueOf("false");
        }

        return this.includeSelfServiceInfo;
    }

    public GetOffice365PseudoClientsReq setIncludeSelfServiceInfo(Boolean includeSelfServiceInfo) {
        this.includeSelfServiceInfo = includeSelfServiceInfo;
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

    public GetOffice365PseudoClientsReq setMetaInfo (List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the list through getMetaInfo() when it is missing, then appends; equal names are
     * kept as separate entries.
     */
    public GetOffice365PseudoClientsReq addMetaInfo (NameValue nv) {
        getMetaInfo ().add (nv);
        return this;
    }

    /**
     * Wraps name and value in a new NameValue through its chained setters and appends it.
     */
    public GetOffice365PseudoClientsReq addMetaInfo (String name, String val) {
        return addMetaInfo (new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Builds a fresh list on every call, matching the Fields constants; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("agentType");
        list.add("countO365Clients");
        list.add("pagingInfo");
        list.add("searchInfo");
        list.add("filterInfo");
        list.add("sortInfo");
        list.add("filterInfoList");
        list.add("isDefaultRequest");
        list.add("includeSelfServiceInfo");
        return list;
    }

}
