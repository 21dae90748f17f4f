/*
 * Holds per-object statistics as a serializable record: a name, three Long values, a failure text,
 * an Integer flags word and a list of name-value pairs. Each value has a chained setter and two
 * getters: the no-argument form stores and returns a default ("" or 0) when the value is unset,
 * and getX(false) returns the raw field, possibly null. getAllFields names the six scalar fields,
 * and the copy constructor rebuilds every set value in a new instance.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
@SuppressWarnings("serial")
public class SalesforceObjectStats implements Serializable {
/*~ Variables ~*/

protected String objectName;
public String getObjectName(boolean init) { if(init) return getObjectName(); return this.objectName; }
public String getObjectName() {
	if(this.objectName == null) this.objectName = "";
	return this.objectName;
}
public SalesforceObjectStats setObjectName(String objectName) { 
    this.objectName = objectName; 
    return this; 
}

protected Long lastBackupTime;
public Long getLastBackupTime(boolean init) { if(init) return getLastBackupTime(); return this.lastBackupTime; }
public Long getLastBackupTime() {
	// Unset times default to 0 and the 0 is written back, so lastBackupTime, totalRows and
	// deletedTimestamp all read as 0 rather than null once their no-argument getters have run.
	if(this.lastBackupTime == null) this.lastBackupTime = new Long(0);
	return this.lastBackupTime;
}
public SalesforceObjectStats setLastBackupTime(Long lastBackupTime) { this.lastBackupTime = lastBackupTime; return this; }

protected Long totalRows;
public Long getTotalRows(boolean init) { if(init) return getTotalRows(); return this.totalRows; }
public Long getTotalRows() {
	if(this.totalRows == null) this.totalRows = new Long(0);
	return this.totalRows;
}
public SalesforceObjectStats setTotalRows(Long totalRows) { this.totalRows = totalRows; return this; }

protected Long deletedTimestamp;
public Long getDeletedTimestamp(boolean init) { if(init) return getDeletedTimestamp(); return this.deletedTimestamp; }
public Long getDeletedTimestamp() {
	if(this.deletedTimestamp == null) this.deletedTimestamp = new Long(0);
	return this.deletedTimestamp;
}
public SalesforceObjectStats setDeletedTimestamp(Long deletedTimestamp) { this.deletedTimestamp = deletedTimestamp; return this; }

protected String failureReason;
public String getFailureReason(boolean init) { if(init) return getFailureReason(); return this.failureReason; }
public String getFailureReason() {
	if(this.failureReason == null) this.failureReason = "";
	return this.failureReason;
}
public SalesforceObjectStats setFailureReason(String failureReason) { 
    this.failureReason = failureReason; 
    return this; 
}

protected Integer flags;
/**
 * Pass true to get the stored-or-defaulted value; false keeps a null visible to callers that must
 * know whether flags was ever set.
 */
public Integer getFlags(boolean init) { if(init) return getFlags(); return this.flags; }
public Integer getFlags() {
	if(this.flags == null) this.flags = 0;
	return this.flags;
}
public SalesforceObjectStats setFlags(Integer flags) { this.flags = flags; return this; }

protected List<NameValue> metaInfo;
public List<NameValue> getMetaInfo() {
	if(this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) { if(init) return getMetaInfo(); return this.metaInfo; }

/**
 * Stores the given list itself; passing null clears it, and the next getMetaInfo() replaces it
 * with a new empty list.
 */
public SalesforceObjectStats setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
}

public SalesforceObjectStats addMetaInfo(NameValue nv) {
	getMetaInfo().add(nv);
	return this;
}

/**
 * Wraps the two strings in a NameValue and appends it, creating the list on first use.
 */
public SalesforceObjectStats addMetaInfo(String name, String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

/*~ Fields Interface ~*/
public interface Fields {
	public static final String OBJECT_NAME = "objectName";
	public static final String LAST_BACKUP_TIME = "lastBackupTime";
	public static final String TOTAL_ROWS = "totalRows";
	public static final String DELETED_TIMESTAMP = "deletedTimestamp";
	public static final String FAILURE_REASON = "failureReason";
	public static final String FLAGS = "flags";
	
}

/**
 * Builds a new list on each call with the six Fields constants in declaration order; metaInfo is
 * left out.
 */
public static List<String> getAllFields() {
	List<String> list = new ArrayList<String>();
	list.add(Fields.OBJECT_NAME);
	list.add(Fields.LAST_BACKUP_TIME);
	list.add(Fields.TOTAL_ROWS);
	list.add(Fields.DELETED_TIMESTAMP);
	list.add(Fields.FAILURE_REASON);
	list.add(Fields.FLAGS);
	return list;
}

public SalesforceObjectStats() { super();}

public SalesforceObjectStats(SalesforceObjectStats obj) {
	super();
	// With a null source the new object stays fully unset; otherwise each non-null value is
	// rebuilt as a new String, Long or Integer, while metaInfo is not copied and starts unset.
	if(obj==null) return;

	{ if(obj.objectName != null) this.objectName = new String(obj.objectName); }

	{ if(obj.lastBackupTime != null) this.lastBackupTime = new Long(obj.lastBackupTime.longValue()); }

	{ if(obj.totalRows != null) this.totalRows = new Long(obj.totalRows.longValue()); }

	{ if(obj.deletedTimestamp != null) this.deletedTimestamp = new Long(obj.deletedTimestamp.longValue()); }

	{ if(obj.failureReason != null) this.failureReason = new String(obj.failureReason); }

	{ if(obj.flags != null) this.flags = new Integer(obj.flags.intValue()); }

}


}
