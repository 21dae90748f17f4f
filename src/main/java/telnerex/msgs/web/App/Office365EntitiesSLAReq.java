/*
 * Request for a paged list of Office 365 entities checked against an SLA. It holds a subclient id,
 * an item selection option, a number of days and a recent-failures flag, plus optional paging,
 * sort, search and filter settings and metaInfo. The first time a no-argument getter runs, a
 * scalar defaults to 0 or false and a nested setting to a new empty object, and the default is
 * stored in the field. getX(false) reads the raw field without that side effect, so null still
 * means not supplied. Setters return this, so a request can be built in one chained expression.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365EntitiesSLAReq implements Serializable {
	
	protected List<NameValue> metaInfo;
	protected Integer subclientId = null;
	protected Integer itemsSelectionOption = null;
	protected Integer slaNumberOfDays = null;
	protected Boolean selectRecentFailures = null;
	protected O365PagingInfo pagingInfo = null;
	protected O365SortInfo sortInfo = null;
	protected O365SearchInfo searchInfo = null;
	protected List<O365FilterInfo> listFilterInfo = null;
	
	public Office365EntitiesSLAReq() {
	}

	/**
	 * Deep copy: the numbers and the flag are boxed anew, and the paging, sort and search objects
	 * go through their own copy constructors. The filter list is rebuilt element by element. A
	 * null argument gives an object whose fields are all null.
	 */
	public Office365EntitiesSLAReq(Office365EntitiesSLAReq obj) {
		if (obj == null)
			return;
		if (obj.subclientId != null)
			this.subclientId = new Integer(obj.subclientId.intValue());
		if (obj.itemsSelectionOption != null)
			this.itemsSelectionOption = new Integer(obj.itemsSelectionOption.intValue());
		if (obj.slaNumberOfDays != null)
			this.slaNumberOfDays = new Integer(obj.slaNumberOfDays.intValue());
		if (obj.selectRecentFailures != null)
			this.selectRecentFailures = new Boolean(obj.selectRecentFailures.booleanValue());
		if (obj.pagingInfo != null)
			this.pagingInfo = new O365PagingInfo(obj.pagingInfo);
		if (obj.sortInfo != null)
			this.sortInfo = new O365SortInfo(obj.sortInfo);
		if (obj.searchInfo != null)
			this.searchInfo = new O365SearchInfo(obj.searchInfo);
		if (obj.listFilterInfo != null) {
			// Presized to the source size. The loop reads through getListFilterInfo(), which
			// returns the existing list because the field is non-null here.
			this.listFilterInfo = new ArrayList<O365FilterInfo>(obj.getListFilterInfo().size());
			for(O365FilterInfo listObj :	obj.getListFilterInfo()) {
		 		this.listFilterInfo.add(new O365FilterInfo(listObj));
			}
		}  		
	}
	
	/**
	 * With init true this delegates to getSubclientId(), so an unset id becomes 0 and stays 0 in
	 * the field. With init false an unset id stays null.
	 */
	public Integer getSubclientId(boolean init) {
		if (init)
			return getSubclientId();
		return this.subclientId;
	}

	public Integer getSubclientId() {
		if (this.subclientId == null)
			this.subclientId = 0;
		return this.subclientId;
	}

	public Office365EntitiesSLAReq setSubclientId(Integer subclientId) {
		this.subclientId = subclientId;
		return this;
	}
	public Integer getItemsSelectionOption(boolean init) {
		if (init)
			return getItemsSelectionOption();
		return this.itemsSelectionOption;
	}

	public Integer getItemsSelectionOption() {
		if (this.itemsSelectionOption == null)
			this.itemsSelectionOption = 0;
		return this.itemsSelectionOption;
	}

	public Office365EntitiesSLAReq setItemsSelectionOption(Integer itemsSelectionOption) {
		this.itemsSelectionOption = itemsSelectionOption;
		return this;
	}
	public Integer getSlaNumberOfDays(boolean init) {
		if (init)
			return getSlaNumberOfDays();
		return this.slaNumberOfDays;
	}

	/**
	 * Example: new Office365EntitiesSLAReq().getSlaNumberOfDays() returns 0, and
	 * getSlaNumberOfDays(false) then also returns 0 instead of null.
	 */
	public Integer getSlaNumberOfDays() {
		if (this.slaNumberOfDays == null)
			this.slaNumberOfDays = 0;
		return this.slaNumberOfDays;
	}

	public Office365EntitiesSLAReq setSlaNumberOfDays(Integer slaNumberOfDays) {
		this.slaNumberOfDays = slaNumberOfDays;
		return this;
	}
	public Boolean getSelectRecentFailures(boolean init) {
		if (init)
			return getSelectRecentFailures();
		return this.selectRecentFailures;
	}

	public Boolean getSelectRecentFailures() {
		if (this.selectRecentFailures == null)
			this.selectRecentFailures = false;
		return this.selectRecentFailures;
	}

	public Office365EntitiesSLAReq setSelectRecentFailures(Boolean selectRecentFailures) {
		this.selectRecentFailures = selectRecentFailures;
		return this;
	}
	public O365PagingInfo getPagingInfo(boolean init) {
		if (init)
			return getPagingInfo();
		return this.pagingInfo;
	}

	/**
	 * Creates and keeps an empty O365PagingInfo when none is set, so this call and later calls
	 * return the same instance. Changes made to it land in this request.
	 */
	public O365PagingInfo getPagingInfo() {
		if (this.pagingInfo == null)
			this.pagingInfo = new O365PagingInfo();
		return this.pagingInfo;
	}

	public Office365EntitiesSLAReq setPagingInfo(O365PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
		return this;
	}
	public O365SortInfo getSortInfo(boolean init) {
		if (init)
			return getSortInfo();
		return this.sortInfo;
	}

	public O365SortInfo getSortInfo() {
		if (this.sortInfo == null)
			this.sortInfo = new O365SortInfo();
		return this.sortInfo;
	}

	public Office365EntitiesSLAReq setSortInfo(O365SortInfo sortInfo) {
		this.sortInfo = sortInfo;
		return this;
	}
	public O365SearchInfo getSearchInfo(boolean init) {
		if (init)
			return getSearchInfo();
		return this.searchInfo;
	}

	public O365SearchInfo getSearchInfo() {
		if (this.searchInfo == null)
			this.searchInfo = new O365SearchInfo();
		return this.searchInfo;
	}

	public Office365EntitiesSLAReq setSearchInfo(O365SearchInfo searchInfo) {
		this.searchInfo = searchInfo;
		return this;
	}
	public List<O365FilterInfo> getListFilterInfo(boolean init) {
		if (init)
			return getListFilterInfo();
		return this.listFilterInfo;
	}

	public List<O365FilterInfo> getListFilterInfo() {
		if (this.listFilterInfo == null)
			this.listFilterInfo = new ArrayList<O365FilterInfo>();
		return this.listFilterInfo;
	}

	/**
	 * Stores the given list itself, not a copy. A later getListFilterInfo() returns that list, or
	 * creates a new empty one if null was passed.
	 */
	public Office365EntitiesSLAReq setListFilterInfo(List<O365FilterInfo> listFilterInfo) {
		this.listFilterInfo = listFilterInfo;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public Office365EntitiesSLAReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public Office365EntitiesSLAReq addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public Office365EntitiesSLAReq addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the eight request field names in declaration order on every call;
	 * metaInfo is not included.
	 */
	static public List<String> getAllFields() {
		List<String> list = new ArrayList<String>();

		list.add(Fields.SUBCLIENT_ID);
		list.add(Fields.ITEMS_SELECTION_OPTION);
		list.add(Fields.SLA_NUMBER_OF_DAYS);
		list.add(Fields.SELECT_RECENT_FAILURES);
		list.add(Fields.PAGING_INFO);
		list.add(Fields.SORT_INFO);
		list.add(Fields.SEARCH_INFO);
		list.add(Fields.LIST_FILTER_INFO);

		return list;
	}

	public static interface Fields {
		String SUBCLIENT_ID = "subclientId";
		String ITEMS_SELECTION_OPTION = "itemsSelectionOption";
		String SLA_NUMBER_OF_DAYS = "slaNumberOfDays";
		String SELECT_RECENT_FAILURES = "selectRecentFailures";
		String PAGING_INFO = "pagingInfo";
		String SORT_INFO = "sortInfo";
		String SEARCH_INFO = "searchInfo";
		String LIST_FILTER_INFO = "listFilterInfo";
	}
}
