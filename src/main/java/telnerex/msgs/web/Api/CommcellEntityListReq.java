/*
 * Holds the parameters of a commcell entity list request: paging offset and limit; sort, column,
 * row, full-search and group-by criteria; a hard-refresh flag; a property level; and name/value
 * metadata. Every field starts null, meaning unset. Each field has three accessors. A no-argument
 * getter fills in a default (0, false or an empty object) and stores it. A getX(boolean) returns
 * the raw value when passed false. A setter returns this so calls can chain. The copy constructor
 * deep-copies nested criteria, and getAllFields lists the wire names from Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellEntityListReq
	implements Serializable
{
	// FIELD DECLARATION --------------------------------------------
	
	protected Integer offset = null;
	/**
	 * The fields from offset through propertyLevel stay null until a setter or a no-argument
	 * getter assigns them, so null always means no value was supplied.
	 */
	protected Integer limit = null;
	protected CommcellEntitySortCriteria sortCriteria = null;
	protected CommcellEntityColumnFilter colFilter = null;
	protected CommcellEntityRowFilter rowFilter = null;
	protected CommcellEntityFullSearchCriteria fullSearchFilter = null;
	protected Boolean hardRefresh = null;
	protected CommcellEntityGropyByCriteria groupByCriteria = null;
	protected Integer propertyLevel = null;
	/**
	 * Extra name/value pairs; this field has no entry in Fields, so getAllFields does not list it.
	 */
	protected List<NameValue> metaInfo;
	
	// FIELD INITIALIZATION -----------------------------------------
	
	public CommcellEntityListReq()
	{
	}
	
	/**
	 * Copies only the non-null fields, so a field unset in the source stays unset in the copy
	 * instead of taking a default. Boxed values are rewrapped and each nested criteria object goes
	 * through its own copy constructor. Editing the copy's sortCriteria therefore never touches
	 * the source. A null source yields an empty request.
	 */
	public CommcellEntityListReq(CommcellEntityListReq obj)
	{
		if (obj == null)
			return;
		
		// scope - non collection field
		if (obj.offset != null)
				this.offset = new Integer(obj.offset);
		
		// scope - non collection field
		if (obj.limit != null)
				this.limit = new Integer(obj.limit);
		
		// scope - custom object field
		if (obj.sortCriteria != null)
				this.sortCriteria = new CommcellEntitySortCriteria(obj.sortCriteria);
		
		// scope - custom object field
		if (obj.colFilter != null)
				this.colFilter = new CommcellEntityColumnFilter(obj.colFilter);
		
		// scope - custom object field
		if (obj.rowFilter != null)
				this.rowFilter = new CommcellEntityRowFilter(obj.rowFilter);
		
		// scope - custom object field
		if (obj.fullSearchFilter != null)
				this.fullSearchFilter = new CommcellEntityFullSearchCriteria(obj.fullSearchFilter);
		
		// scope - non collection field
		if (obj.hardRefresh != null)
				this.hardRefresh = new Boolean(obj.hardRefresh);
		
		// scope - custom object field
		if (obj.groupByCriteria != null)
				this.groupByCriteria = new CommcellEntityGropyByCriteria(obj.groupByCriteria);
		
		// scope - non collection field
		if (obj.propertyLevel != null)
				this.propertyLevel = new Integer(obj.propertyLevel);
	}
	
	// FIELD MAP INTERFACE -----------------------------------------
	
	public interface Fields
	{
		public static final String OFFSET = "offset";
		public static final String LIMIT = "limit";
		public static final String SORT_CRITERIA = "sortCriteria";
		public static final String COL_FILTER = "colFilter";
		public static final String ROW_FILTER = "rowFilter";
		public static final String FULL_SEARCH_FILTER = "fullSearchFilter";
		public static final String HARD_REFRESH = "hardRefresh";
		public static final String GROUP_BY_CRITERIA = "groupByCriteria";
		public static final String PROPERTY_LEVEL = "propertyLevel";
	}
	
	// FIELD GETTERS --------------------------------------
	
	public Integer getOffset(boolean init)
	{
		// Passing false reads the field without side effects, so a caller can tell unset (null)
		// from an explicit 0. Passing true defers to getOffset(), which stores the default.
		if (init)
			return getOffset();
		return this.offset;
	}
	
	public Integer getOffset()
	{
		// The default is written back. On a fresh request getOffset() returns 0, and
		// getOffset(false) then returns 0 instead of null.
		if (this.offset == null)
			this.offset = 0;
		return this.offset;
	}
	
	/**
	 * Returns this so calls chain, as in setOffset(20).setLimit(10); passing null makes the field
	 * unset again.
	 */
	public CommcellEntityListReq setOffset(Integer offset)
	{
		this.offset = offset;
		return this;
	}
	
	public Integer getLimit(boolean init)
	{
		if (init)
			return getLimit();
		return this.limit;
	}
	
	public Integer getLimit()
	{
		// An unset limit reads as 0 and stays 0 from then on; nothing in this class gives 0 any
		// further meaning.
		if (this.limit == null)
			this.limit = 0;
		return this.limit;
	}
	
	public CommcellEntityListReq setLimit(Integer limit)
	{
		this.limit = limit;
		return this;
	}
	
	public CommcellEntitySortCriteria getSortCriteria(boolean init)
	{
		if (init)
			return getSortCriteria();
		return this.sortCriteria;
	}
	
	public CommcellEntitySortCriteria getSortCriteria()
	{
		// The empty criteria object is created and kept, so changes made through the returned
		// reference become part of this request.
		if (this.sortCriteria == null)
			this.sortCriteria = new CommcellEntitySortCriteria();
		return this.sortCriteria;
	}
	
	public CommcellEntityListReq setSortCriteria(CommcellEntitySortCriteria sortCriteria)
	{
		this.sortCriteria = sortCriteria;
		return this;
	}
	
	public CommcellEntityColumnFilter getColFilter(boolean init)
	{
		if (init)
			return getColFilter();
		return this.colFilter;
	}
	
	public CommcellEntityColumnFilter getColFilter()
	{
		if (this.colFilter == null)
			this.colFilter = new CommcellEntityColumnFilter();
		return this.colFilter;
	}
	
	public CommcellEntityListReq setColFilter(CommcellEntityColumnFilter colFilter)
	{
		this.colFilter = colFilter;
		return this;
	}
	
	public CommcellEntityRowFilter getRowFilter(boolean init)
	{
		if (init)
			return getRowFilter();
		return this.rowFilter;
	}
	
	public CommcellEntityRowFilter getRowFilter()
	{
		if (this.rowFilter == null)
			this.rowFilter = new CommcellEntityRowFilter();
		return this.rowFilter;
	}
	
	public CommcellEntityListReq setRowFilter(CommcellEntityRowFilter rowFilter)
	{
		this.rowFilter = rowFilter;
		return this;
	}
	
	public CommcellEntityFullSearchCriteria getFullSearchFilter(boolean init)
	{
		if (init)
			return getFullSearchFilter();
		return this.fullSearchFilter;
	}
	
	public CommcellEntityFullSearchCriteria getFullSearchFilter()
	{
		if (this.fullSearchFilter == null)
			this.fullSearchFilter = new CommcellEntityFullSearchCriteria();
		return this.fullSearchFilter;
	}
	
	public CommcellEntityListReq setFullSearchFilter(CommcellEntityFullSearchCriteria fullSearchFilter)
	{
		this.fullSearchFilter = fullSearchFilter;
		return this;
	}
	
	public Boolean getHardRefresh(boolean init)
	{
		if (init)
			return getHardRefresh();
		return this.hardRefresh;
	}
	
	public Boolean getHardRefresh()
	{
		// An unset hard-refresh flag reads as false, and false is stored.
		if (this.hardRefresh == null)
			this.hardRefresh = false;
		return this.hardRefresh;
	}
	
	public CommcellEntityListReq setHardRefresh(Boolean hardRefresh)
	{
		this.hardRefresh = hardRefresh;
		return this;
	}
	
	public CommcellEntityGropyByCriteria getGroupByCriteria(boolean init)
	{
		if (init)
			return getGroupByCriteria();
		return this.groupByCriteria;
	}
	
	public CommcellEntityGropyByCriteria getGroupByCriteria()
	{
		if (this.groupByCriteria == null)
			this.groupByCriteria = new CommcellEntityGropyByCriteria();
		return this.groupByCriteria;
	}
	
	public CommcellEntityListReq setGroupByCriteria(CommcellEntityGropyByCriteria groupByCriteria)
	{
		this.groupByCriteria = groupByCriteria;
		return this;
	}
	
	public Integer getPropertyLevel(boolean init)
	{
		if (init)
			return getPropertyLevel();
		return this.propertyLevel;
	}
	
	public Integer getPropertyLevel()
	{
		// An unset property level reads as 0 and is stored, like offset and limit.
		if (this.propertyLevel == null)
			this.propertyLevel = 0;
		return this.propertyLevel;
	}
	
	public CommcellEntityListReq setPropertyLevel(Integer propertyLevel)
	{
		this.propertyLevel = propertyLevel;
		return this;
	}
	
	/**
	 * Creates the list on first use so that adding needs no null check; callers get the live list,
	 * not a copy.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public CommcellEntityListReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo(), so the first add creates the list before appending.
	 */
	public CommcellEntityListReq addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CommcellEntityListReq addMetaInfo(String name, String val)
	{
		// Wraps the pair in a new NameValue and reuses the single-argument add, so both overloads
		// behave the same.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Builds a new list on each call, in declaration order, so callers may change it without
	 * affecting later calls.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.OFFSET);
		list.add(Fields.LIMIT);
		list.add(Fields.SORT_CRITERIA);
		list.add(Fields.COL_FILTER);
		list.add(Fields.ROW_FILTER);
		list.add(Fields.FULL_SEARCH_FILTER);
		list.add(Fields.HARD_REFRESH);
		list.add(Fields.GROUP_BY_CRITERIA);
		list.add(Fields.PROPERTY_LEVEL);
		return list;
	}
}
