/*
 * Request message for fetching cloud app policy associations. It carries the target association,
 * discovery type, group, paging, search, filter, sort and SLA criteria, plus flags and page links.
 * Callers build it with chained setters, each returning the same request, or copy an existing one
 * through the copy constructor. Most getters come in two forms: the no-argument form creates and
 * stores a default when the field is null, while the boolean form returns the raw field unless
 * asked to initialize. getAllFields lists the field names held in the nested Fields interface.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID; the annotation only silences the compiler
 * warning about that.
 */
@SuppressWarnings("serial")
public class GetCloudAppPolicyAssociationReq implements Serializable
{
	/**
	 * Name/value pairs appended through addMetaInfo; it starts null, has no constant in Fields and
	 * so does not appear in getAllFields.
	 */
	protected List<NameValue> metaInfo;

	/*
	 // Resource
	 // Specifies the cloud app and associated cloud app instances.
	 */
	protected CloudAppPolicyAssociation cloudAppAssociation = null;

	/*
	 // Discover by type.
	 */
	protected CloudAppDiscoverByType discoverByType = null;

	/*
	 // Group Info
	 // Specifies the groups associated with the cloud app and cloud app instances
	 // specified in the details section
	 */
	protected CloudAppGroupInfo groupInfo = null;

	/*
	 // Paging Info
	 // Specifies the paging related properties for the response
	 */
	protected PagingInfo pagingInfo = null;

	/*
	 // Search Info
	 // Specifies the search related properties for the response
	 */
	protected SearchInfo searchInfo = null;

	/*
	 // Filter Info
	 // Specifies the filter related properties for the response
	 */
	protected FilterInfo filterInfo = null;

	/*
	 // Sort Info
	 // Sort related criteria
	 */
	protected SortInfo sortInfo = null;

	/*
	 // Filter Info
	 // Specifies the filter related properties for the response
	 */
	protected List<FilterInfo> filterInfoList = null;

	/*
	 // Optional: True - include deleted entities. False - default
	 */
	protected Boolean bIncludeDeleted = null;

	/*
	 // Optional: level of detail for listed properties
	 */
	protected ListPropertyLevels level = null;

	/*
	 // Filter on all SLA associated with the item
	 */
	protected Office365ItemsSelectionBySLA slaFilter = null;

	/*
	 // do a live discover during fetch contents
	 */
	protected Boolean doLiveDiscover = null;

	/*
	 // next page link in case of page size
	 */
	protected String nextPageLink = null;

	/*
	 // parent web link in case of page size
	 */
	protected String parentWebLink = null;

	// Constructors
	public GetCloudAppPolicyAssociationReq(GetCloudAppPolicyAssociationReq obj) {
		// A null source leaves every field null, giving the same state as the no-argument
		// constructor.
		if (obj == null) {
			return;
		}
		// Each nested object is rebuilt through its type's constructor that takes a source
		// instance, so the copy holds its own top-level object rather than sharing the source's.
		if (obj.cloudAppAssociation != null) {
			this.cloudAppAssociation = new CloudAppPolicyAssociation(obj.cloudAppAssociation);
		}

		// Assigned directly rather than rebuilt, so source and copy refer to the same
		// discoverByType value; level below is handled the same way.
		this.discoverByType = obj.discoverByType;

		if (obj.groupInfo != null) {
			this.groupInfo = new CloudAppGroupInfo(obj.groupInfo);
		}

		if (obj.pagingInfo != null) {
			this.pagingInfo = new PagingInfo(obj.pagingInfo);
		}

		if (obj.searchInfo != null) {
			this.searchInfo = new SearchInfo(obj.searchInfo);
		}

		if (obj.filterInfo != null) {
			this.filterInfo = new FilterInfo(obj.filterInfo);
		}

		if (obj.sortInfo != null) {
			this.sortInfo = new SortInfo(obj.sortInfo);
		}

		// The field is known non-null here, so obj.getFilterInfoList() returns it without creating
		// a list. Sizing the new list to the source avoids regrowth, and each element goes through
		// the FilterInfo copy constructor, so adding to or removing from either list later leaves
		// the other unchanged.
		if (obj.filterInfoList != null) {
			this.filterInfoList = new ArrayList<FilterInfo>(obj.getFilterInfoList().size());
			for (FilterInfo listObj : obj.getFilterInfoList()) {
				this.filterInfoList.add(new FilterInfo(listObj));
			}
		}

		// Rewraps the same boolean value so the copy holds its own Boolean; doLiveDiscover below
		// follows the same rule.
		if (obj.bIncludeDeleted != null) {
			this.bIncludeDeleted = new Boolean(obj.bIncludeDeleted.booleanValue());
		}

		this.level = obj.level;

		if (obj.slaFilter != null) {
			this.slaFilter = new Office365ItemsSelectionBySLA(obj.slaFilter);
		}

		if (obj.doLiveDiscover != null) {
			this.doLiveDiscover = new Boolean(obj.doLiveDiscover.booleanValue());
		}

		// Builds a new String with the same characters; parentWebLink below is copied the same
		// way.
		if (obj.nextPageLink != null) {
			this.nextPageLink = new String(obj.nextPageLink);
		}

		if (obj.parentWebLink != null) {
			this.parentWebLink = new String(obj.parentWebLink);
		}
	}

	/**
	 * Leaves every field null; the no-argument getters fill in defaults on first call.
	 */
	public GetCloudAppPolicyAssociationReq() {
	}

	// Interface
	public interface Fields
	{
		/**
		 * Each constant spells its field's Java name exactly, and getAllFields returns them in
		 * this same order.
		 */
		public static final String CLOUD_APP_ASSOCIATION = "cloudAppAssociation";
		public static final String DISCOVER_BY_TYPE = "discoverByType";
		public static final String GROUP_INFO = "groupInfo";
		public static final String PAGING_INFO = "pagingInfo";
		public static final String SEARCH_INFO = "searchInfo";
		public static final String FILTER_INFO = "filterInfo";
		public static final String SORT_INFO = "sortInfo";
		public static final String FILTER_INFO_LIST = "filterInfoList";
		public static final String B_INCLUDE_DELETED = "bIncludeDeleted";
		public static final String LEVEL = "level";
		public static final String SLA_FILTER = "slaFilter";
		public static final String DO_LIVE_DISCOVER = "doLiveDiscover";
		public static final String NEXT_PAGE_LINK = "nextPageLink";
		public static final String PARENT_WEB_LINK = "parentWebLink";
	}

	// Accessors
	public CloudAppPolicyAssociation getCloudAppAssociation(boolean init) {
		// With init true this delegates to the lazily creating getter; with false it returns the
		// field as stored, which may be null. Example: on a new request
		// getCloudAppAssociation(false) is null, while getCloudAppAssociation(true) creates and
		// stores an empty CloudAppPolicyAssociation that later calls with false also return.
		if (init) {
			return getCloudAppAssociation();
		}

		return this.cloudAppAssociation;
	}

	public CloudAppPolicyAssociation getCloudAppAssociation() {
		// The created default is stored in the field, so even a read changes the request's state;
		// use the boolean form with false to check whether a value was ever set.
		if (cloudAppAssociation == null) {
			cloudAppAssociation = new CloudAppPolicyAssociation();
		}

		return this.cloudAppAssociation;
	}

	public GetCloudAppPolicyAssociationReq setCloudAppAssociation(
			CloudAppPolicyAssociation val) {
		this.cloudAppAssociation = val;
		return this;
	}

	/**
	 * Discover by type.
	 * 
	 * @return Discover by type.
	 */
	public CloudAppDiscoverByType getDiscoverByType(boolean init) {
		// Since getDiscoverByType has no default to create, the init flag makes no difference and
		// both paths return null when the field is unset.
		if (init) {
			return getDiscoverByType();
		}

		return this.discoverByType;
	}

	public CloudAppDiscoverByType getDiscoverByType() {
		return this.discoverByType;
	}

	public GetCloudAppPolicyAssociationReq setDiscoverByType(
			CloudAppDiscoverByType val) {
		this.discoverByType = val;
		return this;
	}

	public CloudAppGroupInfo getGroupInfo(boolean init) {
		if (init) {
			return getGroupInfo();
		}

		return this.groupInfo;
	}

	public CloudAppGroupInfo getGroupInfo() {
		if (groupInfo == null) {
			groupInfo = new CloudAppGroupInfo();
		}

		return this.groupInfo;
	}

	/**
	 * Setters return this for chaining and accept null, which makes the no-argument getter create
	 * a fresh default on its next call.
	 */
	public GetCloudAppPolicyAssociationReq setGroupInfo(CloudAppGroupInfo val) {
		this.groupInfo = val;
		return this;
	}

	public PagingInfo getPagingInfo(boolean init) {
		if (init) {
			return getPagingInfo();
		}

		return this.pagingInfo;
	}

	public PagingInfo getPagingInfo() {
		if (pagingInfo == null) {
			pagingInfo = new PagingInfo();
		}

		return this.pagingInfo;
	}

	public GetCloudAppPolicyAssociationReq setPagingInfo(PagingInfo val) {
		this.pagingInfo = val;
		return this;
	}

	public SearchInfo getSearchInfo(boolean init) {
		if (init) {
			return getSearchInfo();
		}

		return this.searchInfo;
	}

	public SearchInfo getSearchInfo() {
		if (searchInfo == null) {
			searchInfo = new SearchInfo();
		}

		return this.searchInfo;
	}

	public GetCloudAppPolicyAssociationReq setSearchInfo(SearchInfo val) {
		this.searchInfo = val;
		return this;
	}

	public FilterInfo getFilterInfo(boolean init) {
		if (init) {
			return getFilterInfo();
		}

		return this.filterInfo;
	}

	public FilterInfo getFilterInfo() {
		if (filterInfo == null) {
			filterInfo = new FilterInfo();
		}

		return this.filterInfo;
	}

	public GetCloudAppPolicyAssociationReq setFilterInfo(FilterInfo val) {
		this.filterInfo = val;
		return this;
	}

	public SortInfo getSortInfo(boolean init) {
		if (init) {
			return getSortInfo();
		}

		return this.sortInfo;
	}

	public SortInfo getSortInfo() {
		if (sortInfo == null) {
			sortInfo = new SortInfo();
		}

		return this.sortInfo;
	}

	public GetCloudAppPolicyAssociationReq setSortInfo(SortInfo val) {
		this.sortInfo = val;
		return this;
	}

	public List<FilterInfo> getFilterInfoList(boolean init) {
		if (init) {
			return getFilterInfoList();
		}

		return this.filterInfoList;
	}

	public List<FilterInfo> getFilterInfoList() {
		// Returns the stored list itself, so callers can add FilterInfo entries directly and they
		// become part of the request.
		if (filterInfoList == null) {
			filterInfoList = new ArrayList<FilterInfo>();
		}

		return this.filterInfoList;
	}

	public GetCloudAppPolicyAssociationReq setFilterInfoList(
			List<FilterInfo> val) {
		this.filterInfoList = val;
		return this;
	}

	public Boolean getBIncludeDeleted(boolean init) {
		if (init) {
			return getBIncludeDeleted();
		}

		return this.bIncludeDeleted;
	}

	public Boolean getBIncludeDeleted() {
		// Stores false when unset, so after this call getBIncludeDeleted(false) no longer returns
		// null; before it, null and an explicit false can still be told apart with that form.
		if (bIncludeDeleted == null) {
			bIncludeDeleted = false;
		}

		return this.bIncludeDeleted;
	}

	public GetCloudAppPolicyAssociationReq setBIncludeDeleted(Boolean val) {
		this.bIncludeDeleted = val;
		return this;
	}

	public ListPropertyLevels getLevel(boolean init) {
		if (init) {
			return getLevel();
		}

		return this.level;
	}

	public ListPropertyLevels getLevel() {
		// No default is created here, so this can return null; getLevel(true) behaves identically.
		return this.level;
	}

	public GetCloudAppPolicyAssociationReq setLevel(ListPropertyLevels val) {
		this.level = val;
		return this;
	}

	public Office365ItemsSelectionBySLA getSlaFilter(boolean init) {
		if (init) {
			return getSlaFilter();
		}

		return this.slaFilter;
	}

	public Office365ItemsSelectionBySLA getSlaFilter() {
		if (slaFilter == null) {
			slaFilter = new Office365ItemsSelectionBySLA();
		}

		return this.slaFilter;
	}

	public GetCloudAppPolicyAssociationReq setSlaFilter(
			Office365ItemsSelectionBySLA val) {
		this.slaFilter = val;
		return this;
	}

	public Boolean getDoLiveDiscover(boolean init) {
		if (init) {
			return getDoLiveDiscover();
		}

		return this.doLiveDiscover;
	}

	public Boolean getDoLiveDiscover() {
		// Same pattern as getBIncludeDeleted: an unset flag becomes a stored false.
		if (doLiveDiscover == null) {
			doLiveDiscover = false;
		}

		return this.doLiveDiscover;
	}

	public GetCloudAppPolicyAssociationReq setDoLiveDiscover(Boolean val) {
		this.doLiveDiscover = val;
		return this;
	}

	public String getNextPageLink(boolean init) {
		if (init) {
			return getNextPageLink();
		}

		return this.nextPageLink;
	}

	public String getNextPageLink() {
		// An unset link becomes a stored empty string, so this getter never returns null;
		// parentWebLink below uses the same default.
		if (nextPageLink == null) {
			nextPageLink = "";
		}

		return this.nextPageLink;
	}

	public GetCloudAppPolicyAssociationReq setNextPageLink(String val) {
		this.nextPageLink = val;
		return this;
	}

	public String getParentWebLink(boolean init) {
		if (init) {
			return getParentWebLink();
		}

		return this.parentWebLink;
	}

	public String getParentWebLink() {
		if (parentWebLink == null) {
			parentWebLink = "";
		}

		return this.parentWebLink;
	}

	public GetCloudAppPolicyAssociationReq setParentWebLink(String val) {
		this.parentWebLink = val;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	/**
	 * Stores the caller's list itself, so later changes made to that list through either reference
	 * are seen by both.
	 */
	public GetCloudAppPolicyAssociationReq setMetaInfo(List<NameValue> val) {
		this.metaInfo = val;
		return this;
	}

	public GetCloudAppPolicyAssociationReq addMetaInfo(NameValue nv) {
		// Goes through getMetaInfo so the first add creates the list rather than failing on null.
		getMetaInfo().add(nv);
		return this;
	}

	public GetCloudAppPolicyAssociationReq addMetaInfo(String name, String val) {
		// Builds the pair with NameValue's chained setters and appends it through the
		// single-argument overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		// A new list is built on every call, so callers may change the result without affecting
		// later calls.
		List<String> list = new ArrayList<String>();
		list.add(Fields.CLOUD_APP_ASSOCIATION);
		list.add(Fields.DISCOVER_BY_TYPE);
		list.add(Fields.GROUP_INFO);
		list.add(Fields.PAGING_INFO);
		list.add(Fields.SEARCH_INFO);
		list.add(Fields.FILTER_INFO);
		list.add(Fields.SORT_INFO);
		list.add(Fields.FILTER_INFO_LIST);
		list.add(Fields.B_INCLUDE_DELETED);
		list.add(Fields.LEVEL);
		list.add(Fields.SLA_FILTER);
		list.add(Fields.DO_LIVE_DISCOVER);
		list.add(Fields.NEXT_PAGE_LINK);
		list.add(Fields.PARENT_WEB_LINK);

		return list;
	}
}
