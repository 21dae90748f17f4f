/*
 * Holds serializable metadata for a snap: a name, a start and an end modified time, and a list of
 * name-value pairs. The no-argument getters store and return defaults (an empty name, times of 0),
 * while getX(false) exposes the raw, possibly null, fields; setters chain by returning this.
 * getAllFields names the three scalar fields, and the copy constructor duplicates whichever are
 * set.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class SnapMetaData implements Serializable {
/*~ Variables ~*/


//name of snap
protected String name;
public String getName(boolean init) { if(init) return getName(); return this.name; }
public String getName() {
	if(this.name == null) this.name = "";
	return this.name;
}
public SnapMetaData setName(String name) { 
    this.name = name; 
    return this; 
}

//start modified time
protected Long startModifiedTime;
public Long getStartModifiedTime(boolean init) { if(init) return getStartModifiedTime(); return this.startModifiedTime; }
public Long getStartModifiedTime() {
	// Both times default to 0 and keep that value, so an unset range reads as 0 to 0 through the
	// no-argument getters.
	if(this.startModifiedTime == null) this.startModifiedTime = new Long(0l);
	return this.startModifiedTime;
}
public SnapMetaData setStartModifiedTime(Long startModifiedTime) { this.startModifiedTime = startModifiedTime; return this; }

//end modified time
protected Long endModifiedTime;
public Long getEndModifiedTime(boolean init) { if(init) return getEndModifiedTime(); return this.endModifiedTime; }
public Long getEndModifiedTime() {
	if(this.endModifiedTime == null) this.endModifiedTime = new Long(0l);
	return this.endModifiedTime;
}
public SnapMetaData setEndModifiedTime(Long endModifiedTime) { this.endModifiedTime = endModifiedTime; return this; }

//List of META name value pairs
protected List<NameValue> metaInfo;
public List<NameValue> getMetaInfo() {
	if(this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) { if(init) return getMetaInfo(); return this.metaInfo; }

/**
 * Stores the given list as is; null clears it, and the next getMetaInfo() replaces it with a new
 * empty list.
 */
public SnapMetaData setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
}

public SnapMetaData addMetaInfo(NameValue nv) {
	getMetaInfo().add(nv);
	return this;
}

public SnapMetaData addMetaInfo(String name, String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

/*~ Fields Interface ~*/
public interface Fields {
	public static final String NAME = "name";
	public static final String START_MODIFIED_TIME = "startModifiedTime";
	public static final String END_MODIFIED_TIME = "endModifiedTime";
	
}

/**
 * Returns a new list on each call holding the three field names in order; metaInfo is not listed.
 */
public static List<String> getAllFields() {
	List<String> list = new ArrayList<String>();
	list.add(Fields.NAME);
	list.add(Fields.START_MODIFIED_TIME);
	list.add(Fields.END_MODIFIED_TIME);
	return list;
}

public SnapMetaData() { super();}

public SnapMetaData(SnapMetaData obj) {
	super();
	// A null source yields an unset copy; otherwise set values are rebuilt, and metaInfo stays
	// unset.
	if(obj==null) return;

	{ if(obj.name != null) this.name = new String(obj.name); }

	{ if(obj.startModifiedTime != null) this.startModifiedTime = new Long(obj.startModifiedTime.longValue()); }

	{ if(obj.endModifiedTime != null) this.endModifiedTime = new Long(obj.endModifiedTime.longValue()); }

}


}
