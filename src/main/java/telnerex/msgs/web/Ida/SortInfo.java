/*
 * Describes a sort request as a serializable record: a column of one of two field types, an
 * integer order and a list of name-value pairs. Setters chain by returning this, and only
 * sortOrder and metaInfo get defaults when read through their no-argument getters. getAllFields
 * names the three sort fields, and the copy constructor duplicates them.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class SortInfo implements Serializable {
/*~ Variables ~*/

protected FilterO365Field sortColumn;
/**
 * No default applies, so both overloads return null until a column is set.
 */
public FilterO365Field getSortColumn(boolean init) { if(init) return getSortColumn(); return this.sortColumn; }
public FilterO365Field getSortColumn() {
	return this.sortColumn;
}
public SortInfo setSortColumn(FilterO365Field sortColumn) { this.sortColumn = sortColumn; return this; }

protected Integer sortOrder;
public Integer getSortOrder(boolean init) { if(init) return getSortOrder(); return this.sortOrder; }
public Integer getSortOrder() {
	// An unset order is stored as 0 on first read; getSortOrder(false) still returns null before
	// that.
	if(this.sortOrder == null) this.sortOrder = 0;
	return this.sortOrder;
}
public SortInfo setSortOrder(Integer sortOrder) { this.sortOrder = sortOrder; return this; }

protected FilterCaseField sortCaseColumn;
public FilterCaseField getSortCaseColumn(boolean init) { if(init) return getSortCaseColumn(); return this.sortCaseColumn; }
public FilterCaseField getSortCaseColumn() {
	return this.sortCaseColumn;
}
public SortInfo setSortCaseColumn(FilterCaseField sortCaseColumn) { this.sortCaseColumn = sortCaseColumn; return this; }

//List of META name value pairs
protected List<NameValue> metaInfo;
public List<NameValue> getMetaInfo() {
	if(this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) { if(init) return getMetaInfo(); return this.metaInfo; }

public SortInfo setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
}

public SortInfo addMetaInfo(NameValue nv) {
	getMetaInfo().add(nv);
	return this;
}

public SortInfo addMetaInfo(String name, String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

/*~ Fields Interface ~*/
public interface Fields {
	public static final String SORT_COLUMN = "sortColumn";
	public static final String SORT_ORDER = "sortOrder";
	public static final String SORT_CASE_COLUMN = "sortCaseColumn";
	
}

/**
 * Returns a fresh list in declaration order, without metaInfo.
 */
public static List<String> getAllFields() {
	List<String> list = new ArrayList<String>();
	list.add(Fields.SORT_COLUMN);
	list.add(Fields.SORT_ORDER);
	list.add(Fields.SORT_CASE_COLUMN);
	return list;
}

public SortInfo() { super();}

public SortInfo(SortInfo obj) {
	super();
	if(obj==null) return;

	// Both column values are shared by reference with the source, while sortOrder gets a new
	// Integer and metaInfo is not copied.
	this.sortColumn = obj.sortColumn;

	{ if(obj.sortOrder != null) this.sortOrder = new Integer(obj.sortOrder.intValue()); }

	this.sortCaseColumn = obj.sortCaseColumn;

}


}
