/*
 * Request message carrying a client id, a user id, a permission-check value and optional paging,
 * search, sort and filter criteria. Every property has three accessors: a setter that stores the
 * reference and returns this for chaining, a no-argument getter that replaces null with a default
 * and keeps it, and a getter taking a flag that returns the raw field when the flag is false. The
 * copy constructor rebuilds each non-null field as a new object, so a copy shares no nested
 * criteria with its source.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCaseManagerClientPropertiesRequest implements Serializable {

	/**
	 * The three Integer fields stay null until they are set or until their no-argument getter
	 * writes 0 into them, so null means the value was never supplied.
	 */
	protected Integer clientId = null;
	protected Integer userId = null;
	protected Integer checkUserPermissions = null;
	protected PagingInfo pagingInfo = null;
	protected SearchInfo searchInfo = null;
	protected SortInfo sortInfo = null;
	protected List<FilterInfo> filterInfoList = null;
	protected List<NameValue> metaInfo;

    public GetCaseManagerClientPropertiesRequest() { }

	/**
	 * A null argument leaves every field null, the same as the no-argument constructor.
	 */
	public GetCaseManagerClientPropertiesRequest(GetCaseManagerClientPropertiesRequest obj) {
		if (obj == null) { return; }

		if (obj.clientId != null) {
			// new Integer gives the copy its own boxed instance holding the same int value.
			this.clientId = new Integer(obj.clientId.intValue());
		}

		if (obj.userId != null) {
			this.userId = new Integer(obj.userId.intValue());
		}

		if (obj.checkUserPermissions != null) {
			this.checkUserPermissions = new Integer(obj.checkUserPermissions.intValue());
		}

		if (obj.pagingInfo != null) {
			this.pagingInfo = new PagingInfo(obj.pagingInfo);
		}

		if (obj.searchInfo != null) {
			this.searchInfo = new SearchInfo(obj.searchInfo);
		}

		if (obj.sortInfo != null) {
			this.sortInfo = new SortInfo(obj.sortInfo);
		}

		// Each FilterInfo goes through its own copy constructor, so editing a filter on the copy
		// leaves the source list untouched. The new list is presized to the source's element
		// count. The public getter is called only after the null check, so it never allocates a
		// list on the source.
		if (obj.filterInfoList != null) {
			this.filterInfoList = new ArrayList<FilterInfo>(obj.getFilterInfoList().size());
			for (FilterInfo listObj : obj.getFilterInfoList()) {
				this.filterInfoList.add(new FilterInfo(listObj));
			}
		}

	}

	/**
	 * Passing false lets a caller see whether clientId was ever set, because it returns null
	 * rather than 0; passing true behaves like getClientId().
	 */
	public Integer getClientId(boolean init) {
		if (init) { return getClientId(); }
		return this.clientId;
	}

	public Integer getClientId( ) {
		// The default is written back into the field, so after one call getClientId(false) returns
		// 0 and can no longer tell an unset value from an explicit 0.
		if (clientId == null) { clientId = 0; }
		return this.clientId;
	}

	public GetCaseManagerClientPropertiesRequest setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}
	public Integer getUserId(boolean init) {
		if (init) { return getUserId(); }
		return this.userId;
	}

	public Integer getUserId( ) {
		if (userId == null) { userId = 0; }
		return this.userId;
	}

	public GetCaseManagerClientPropertiesRequest setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}
	public Integer getCheckUserPermissions(boolean init) {
		if (init) { return getCheckUserPermissions(); }
		return this.checkUserPermissions;
	}

	public Integer getCheckUserPermissions( ) {
		if (checkUserPermissions == null) { checkUserPermissions = 0; }
		return this.checkUserPermissions;
	}

	public GetCaseManagerClientPropertiesRequest setCheckUserPermissions(Integer checkUserPermissions) {
		this.checkUserPermissions = checkUserPermissions;
		return this;
	}
	public PagingInfo getPagingInfo(boolean init) {
		if (init) { return getPagingInfo(); }
		return this.pagingInfo;
	}

	public PagingInfo getPagingInfo( ) {
		// As with the numeric getters, the empty PagingInfo created here is kept, so the request
		// carries a paging object from then on.
		if (pagingInfo == null) { pagingInfo = new PagingInfo(); }
		return this.pagingInfo;
	}

	public GetCaseManagerClientPropertiesRequest setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
		return this;
	}
	public SearchInfo getSearchInfo(boolean init) {
		if (init) { return getSearchInfo(); }
		return this.searchInfo;
	}

	public SearchInfo getSearchInfo( ) {
		if (searchInfo == null) { searchInfo = new SearchInfo(); }
		return this.searchInfo;
	}

	public GetCaseManagerClientPropertiesRequest setSearchInfo(SearchInfo searchInfo) {
		this.searchInfo = searchInfo;
		return this;
	}
	public SortInfo getSortInfo(boolean init) {
		if (init) { return getSortInfo(); }
		return this.sortInfo;
	}

	public SortInfo getSortInfo( ) {
		if (sortInfo == null) { sortInfo = new SortInfo(); }
		return this.sortInfo;
	}

	public GetCaseManagerClientPropertiesRequest setSortInfo(SortInfo sortInfo) {
		this.sortInfo = sortInfo;
		return this;
	}
	public List<FilterInfo> getFilterInfoList(boolean init) {
		if (init) { return getFilterInfoList(); }
		return this.filterInfoList;
	}

	public List<FilterInfo> getFilterInfoList( ) {
		// Callers can add filters straight to the returned list, because the new empty list is
		// stored in the field before it is returned.
		if (filterInfoList == null) { filterInfoList = new ArrayList<FilterInfo>(); }
		return this.filterInfoList;
	}

	public GetCaseManagerClientPropertiesRequest setFilterInfoList(List<FilterInfo> filterInfoList) {
		this.filterInfoList = filterInfoList;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { return getMetaInfo(); }
		return metaInfo;
	}
	public GetCaseManagerClientPropertiesRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo() so the list exists before the add; entries are appended in call
	 * order and duplicates are kept.
	 */
	public GetCaseManagerClientPropertiesRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public GetCaseManagerClientPropertiesRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue()
							.setName(name)
							.setValue(val));
	}

	/**
	 * Constants hold the property names spelled exactly as the field identifiers; metaInfo has no
	 * constant.
	 */
	public interface Fields {
		String CLIENT_ID = "clientId";
		String USER_ID = "userId";
		String CHECK_USER_PERMISSIONS = "checkUserPermissions";
		String PAGING_INFO = "pagingInfo";
		String SEARCH_INFO = "searchInfo";
		String SORT_INFO = "sortInfo";
		String FILTER_INFO_LIST = "filterInfoList";
	}


	/**
	 * Builds a fresh list on every call, in declaration order, with the same seven names as Fields
	 * and without metaInfo, so changing the returned list cannot affect later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("clientId");
		list.add("userId");
		list.add("checkUserPermissions");
		list.add("pagingInfo");
		list.add("searchInfo");
		list.add("sortInfo");
		list.add("filterInfoList");
		return list;
	}
}
