/*
 * Holds the parameters of a request about email policy associations: a property level, the
 * association itself, discovery type and flags, two paging forms, a discovery filter, search, sort
 * and SLA settings, a filter list and free-form name/value metadata. Every field starts null. The
 * no-argument getters create a default (an empty object or list, or false) on first call and keep
 * it, while the getX(false) variants return the raw field, so a caller can tell an unset value
 * from a default one. Setters store the given reference and return this so calls can be chained,
 * and the copy constructor builds a new request from another.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.BrowsePaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEmailPolicyAssociationReq implements Serializable
{	
	/**
	 * Copied by reference in the copy constructor and given no lazy default, so getLevel returns
	 * null until setLevel is called.
	 */
	protected ListPropertyLevels level;

	protected EmailPolicyAssociation emailAssociation;

	/**
	 * Like level, this is shared with the source in a copy and stays null until set.
	 */
	protected EmailDiscoverByType discoverType;

	protected Boolean discoverMailboxes;

	protected BrowsePaging paging;

	protected EmailDiscoverFilter filter;

	protected PagingInfo pagingInfo;

	protected SearchInfo searchInfo;

	/**
	 * The copy constructor copies each element on its own; setFilterInfoList keeps the caller's
	 * list itself, so later changes to that list show up here.
	 */
	protected List<FilterInfo> filterInfoList;

	protected Boolean bIncludeDeleted;

	protected SortInfo sortInfo;

	protected Office365ItemsSelectionBySLA slaFilter;

	/**
	 * Not named in Fields or getAllFields and not copied by the copy constructor, so a copy starts
	 * with no metadata.
	 */
	protected List<NameValue> metaInfo;
	
	/**
	 * These constants match, in the same order, the strings getAllFields returns; metaInfo has no
	 * entry.
	 */
	public interface Fields
	{

		public static final String LEVEL ="level";
		public static final String EMAIL_ASSOCIATION ="emailAssociation";
		public static final String DISCOVER_TYPE ="discoverType";
		public static final String DISCOVER_MAILBOXES ="discoverMailboxes";
		public static final String PAGING ="paging";
		public static final String FILTER ="filter";
		public static final String PAGING_INFO ="pagingInfo";
		public static final String SEARCH_INFO ="searchInfo";
		public static final String FILTER_INFO_LIST ="filterInfoList";
		public static final String B_INCLUDE_DELETED ="bIncludeDeleted";
		public static final String SORT_INFO ="sortInfo";
		public static final String SLA_FILTER ="slaFilter";
	}

	public GetEmailPolicyAssociationReq() {}

	/**
	 * A null argument returns at once and leaves every field null, the same as the no-argument
	 * constructor.
	 */
	public GetEmailPolicyAssociationReq(GetEmailPolicyAssociationReq obj)
	{
		if(obj == null)
			return;

		// level and discoverType are shared with obj; every other non-null member gets a new
		// object through its own copy constructor or a re-boxed value.
		this.level = obj.level;
		if(obj.emailAssociation != null)
			this.emailAssociation = new EmailPolicyAssociation(obj.emailAssociation);
		this.discoverType = obj.discoverType;
		if(obj.discoverMailboxes != null)
			this.discoverMailboxes = new Boolean(obj.discoverMailboxes);
		if(obj.paging != null)
			this.paging = new BrowsePaging(obj.paging);
		if(obj.filter != null)
			this.filter = new EmailDiscoverFilter(obj.filter);
		if(obj.pagingInfo != null)
			this.pagingInfo = new PagingInfo(obj.pagingInfo);
		if(obj.searchInfo != null)
			this.searchInfo = new SearchInfo(obj.searchInfo);
		if(obj.filterInfoList != null)
		{
			// obj.filterInfoList is known non-null here, so getFilterInfoList only returns it and
			// creates nothing on the source; a source list of three filters gives a new list sized
			// for three, each entry a new FilterInfo.
			this.filterInfoList = new ArrayList<FilterInfo>(obj.getFilterInfoList().size());
			for(FilterInfo listObj : obj.getFilterInfoList())
				this.filterInfoList.add(new FilterInfo(listObj));
		}
		if(obj.bIncludeDeleted != null)
			this.bIncludeDeleted = new Boolean(obj.bIncludeDeleted);
		if(obj.sortInfo != null)
			this.sortInfo = new SortInfo(obj.sortInfo);
		if(obj.slaFilter != null)
			this.slaFilter = new Office365ItemsSelectionBySLA(obj.slaFilter);
	}

/**
 * getLevel() has no default, so both branches return the same field.
 */
public ListPropertyLevels getLevel(boolean init)
{
if(init)
{
	return getLevel();
}
else
{
	return level;
}
}

public ListPropertyLevels getLevel()
{
return level;
}

public GetEmailPolicyAssociationReq setLevel(ListPropertyLevels level)
{
this.level = level;
return this;
}

public EmailPolicyAssociation getEmailAssociation(boolean init)
{
if(init)
{
	return getEmailAssociation();
}
else
{
	return emailAssociation;
}
}

/**
 * Creates and keeps an empty EmailPolicyAssociation on first call, so afterwards the field stays
 * non-null unless setEmailAssociation(null) is called, and a later copy will copy it.
 */
public EmailPolicyAssociation getEmailAssociation()
{
if(this.emailAssociation == null)
	this.emailAssociation = new EmailPolicyAssociation ();
return emailAssociation;
}

public GetEmailPolicyAssociationReq setEmailAssociation(EmailPolicyAssociation emailAssociation)
{
this.emailAssociation = emailAssociation;
return this;
}

public EmailDiscoverByType getDiscoverType(boolean init)
{
if(init)
{
	return getDiscoverType();
}
else
{
	return discoverType;
}
}

public EmailDiscoverByType getDiscoverType()
{
return discoverType;
}

public GetEmailPolicyAssociationReq setDiscoverType(EmailDiscoverByType discoverType)
{
this.discoverType = discoverType;
return this;
}

public Boolean getDiscoverMailboxes(boolean init)
{
if(init)
{
	return getDiscoverMailboxes();
}
else
{
	return discoverMailboxes;
}
}

/**
 * Stores false on first call instead of only returning it, so a later getDiscoverMailboxes(false)
 * returns false, not null.
 */
public Boolean getDiscoverMailboxes()
{
if(this.discoverMailboxes == null)
	this.discoverMailboxes = false;
return discoverMailboxes;
}

public GetEmailPolicyAssociationReq setDiscoverMailboxes(Boolean discoverMailboxes)
{
this.discoverMailboxes = discoverMailboxes;
return this;
}

public BrowsePaging getPaging(boolean init)
{
if(init)
{
	return getPaging();
}
else
{
	return paging;
}
}

public BrowsePaging getPaging()
{
if(this.paging == null)
	this.paging = new BrowsePaging ();
return paging;
}

public GetEmailPolicyAssociationReq setPaging(BrowsePaging paging)
{
this.paging = paging;
return this;
}

public EmailDiscoverFilter getFilter(boolean init)
{
if(init)
{
	return getFilter();
}
else
{
	return filter;
}
}

public EmailDiscoverFilter getFilter()
{
if(this.filter == null)
	this.filter = new EmailDiscoverFilter ();
return filter;
}

public GetEmailPolicyAssociationReq setFilter(EmailDiscoverFilter filter)
{
this.filter = filter;
return this;
}

public PagingInfo getPagingInfo(boolean init)
{
if(init)
{
	return getPagingInfo();
}
else
{
	return pagingInfo;
}
}

public PagingInfo getPagingInfo()
{
if(this.pagingInfo == null)
	this.pagingInfo = new PagingInfo ();
return pagingInfo;
}

public GetEmailPolicyAssociationReq setPagingInfo(PagingInfo pagingInfo)
{
this.pagingInfo = pagingInfo;
return this;
}

public SearchInfo getSearchInfo(boolean init)
{
if(init)
{
	return getSearchInfo();
}
else
{
	return searchInfo;
}
}

public SearchInfo getSearchInfo()
{
if(this.searchInfo == null)
	this.searchInfo = new SearchInfo ();
return searchInfo;
}

public GetEmailPolicyAssociationReq setSearchInfo(SearchInfo searchInfo)
{
this.searchInfo = searchInfo;
return this;
}

public List<FilterInfo> getFilterInfoList(boolean init)
{
if(init)
{
	return getFilterInfoList();
}
else
{
	return filterInfoList;
}
}

/**
 * Returns the live list, so adding to it changes this request.
 */
public List<FilterInfo> getFilterInfoList()
{
if(this.filterInfoList == null)
	this.filterInfoList = new ArrayList<FilterInfo>();
return filterInfoList;
}

public GetEmailPolicyAssociationReq setFilterInfoList(List<FilterInfo> filterInfoList)
{
this.filterInfoList = filterInfoList;
return this;
}

public Boolean getBIncludeDeleted(boolean init)
{
if(init)
{
	return getBIncludeDeleted();
}
else
{
	return bIncludeDeleted;
}
}

/**
 * Same rule as getDiscoverMailboxes: an unset value becomes a stored false.
 */
public Boolean getBIncludeDeleted()
{
if(this.bIncludeDeleted == null)
	this.bIncludeDeleted = false;
return bIncludeDeleted;
}

public GetEmailPolicyAssociationReq setBIncludeDeleted(Boolean bIncludeDeleted)
{
this.bIncludeDeleted = bIncludeDeleted;
return this;
}

public SortInfo getSortInfo(boolean init)
{
if(init)
{
	return getSortInfo();
}
else
{
	return sortInfo;
}
}

public SortInfo getSortInfo()
{
if(this.sortInfo == null)
	this.sortInfo = new SortInfo ();
return sortInfo;
}

public GetEmailPolicyAssociationReq setSortInfo(SortInfo sortInfo)
{
this.sortInfo = sortInfo;
return this;
}

public Office365ItemsSelectionBySLA getSlaFilter(boolean init)
{
if(init)
{
	return getSlaFilter();
}
else
{
	return slaFilter;
}
}

public Office365ItemsSelectionBySLA getSlaFilter()
{
if(this.slaFilter == null)
	this.slaFilter = new Office365ItemsSelectionBySLA ();
return slaFilter;
}

public GetEmailPolicyAssociationReq setSlaFilter(Office365ItemsSelectionBySLA slaFilter)
{
this.slaFilter = slaFilter;
return this;
}

/**
 * Creates and keeps an empty list on first call; addMetaInfo relies on this so it never adds to
 * null.
 */
public List<NameValue> getMetaInfo()
{
if(metaInfo == null)
metaInfo = new ArrayList<NameValue>();
return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init)
{
if(init)
{
	return getMetaInfo();
}
else
{
	return metaInfo;
}
}

public GetEmailPolicyAssociationReq setMetaInfo(List<NameValue> metaInfo)
{
this.metaInfo = metaInfo;
return this;
}

/**
 * Appends nv as given; the list does no checks, so nulls and duplicate names are kept.
 */
public GetEmailPolicyAssociationReq addMetaInfo(NameValue nv)
{
this.getMetaInfo().add(nv);
return this;
}

/**
 * Builds a NameValue from the pair through its chained setters and appends it via
 * addMetaInfo(NameValue).
 */
public GetEmailPolicyAssociationReq addMetaInfo(String name, String val)
{
return this.addMetaInfo(new NameValue().setName(name).setValue(val));
}

	/**
	 * Builds a new list on every call, so callers may change it; it holds the twelve Fields names
	 * in the same order and leaves out metaInfo.
	 */
	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();
		list.add("level");

		list.add("emailAssociation");

		list.add("discoverType");

		list.add("discoverMailboxes");

		list.add("paging");

		list.add("filter");

		list.add("pagingInfo");

		list.add("searchInfo");

		list.add("filterInfoList");

		list.add("bIncludeDeleted");

		list.add("sortInfo");

		list.add("slaFilter");

		return list;
	}
}
