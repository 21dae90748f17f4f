/*
 * Mutable request object carrying a subclient id, a divider and a reminder, all nullable Integers,
 * plus a name/value metadata list, and tagged with a @StoredProcedure name. The no-argument
 * getters replace null with 0 and store it, while the boolean forms return the raw field unless
 * init is true. Setters return this for chaining, and getAllFields reports the three scalar names
 * from Fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name = "AppCloudAppsRefreshAssociationsAndPlanXml")
public class CloudAppsRefreshAssociationsAndPlanRequest implements Serializable {
	public interface Fields{
		String SUB_CLIENT_ID="subClientId";
		String DIVIDER="divider";
		String REMINDER="reminder";
	}


protected                      Integer subClientId=null;
protected                      Integer divider=null;
protected                      Integer reminder=null;
protected              List<NameValue> metaInfo=null;


public CloudAppsRefreshAssociationsAndPlanRequest(){
}

/**
 * Copies each non-null Integer into a new boxed value with the same number. metaInfo is left null
 * in the copy, and a null argument leaves every field null.
 */
@SuppressWarnings("unchecked")
public CloudAppsRefreshAssociationsAndPlanRequest(final CloudAppsRefreshAssociationsAndPlanRequest obj){
	if(obj==null){
		return;
	}
	if (obj.subClientId != null ) {
		this.subClientId = new Integer(obj.subClientId.intValue());
	}
	if (obj.divider != null ) {
		this.divider = new Integer(obj.divider.intValue());
	}
	if (obj.reminder != null ) {
		this.reminder = new Integer(obj.reminder.intValue());
	}
}


public Integer getSubClientId(boolean init) {
	if(init)return getSubClientId();
	return this.subClientId;
}


/**
 * Writes 0 into the field on the first call, so a request whose subClientId was never set reads
 * back 0, and getSubClientId(false) then also returns 0 instead of null.
 */
public Integer getSubClientId(){
	if(this.subClientId==null) {
		this.subClientId = 0;
	}
	return this.subClientId;
}

public CloudAppsRefreshAssociationsAndPlanRequest setSubClientId( Integer value) {
	this.subClientId = value;
	return this;
}

public Integer getDivider(boolean init) {
	if(init)return getDivider();
	return this.divider;
}


public Integer getDivider(){
	if(this.divider==null) {
		this.divider = 0;
	}
	return this.divider;
}

public CloudAppsRefreshAssociationsAndPlanRequest setDivider( Integer value) {
	this.divider = value;
	return this;
}

/**
 * With init false, a reminder that was never set comes back as null, which lets callers tell an
 * unset value from an explicit 0.
 */
public Integer getReminder(boolean init) {
	if(init)return getReminder();
	return this.reminder;
}


public Integer getReminder(){
	if(this.reminder==null) {
		this.reminder = 0;
	}
	return this.reminder;
}

public CloudAppsRefreshAssociationsAndPlanRequest setReminder( Integer value) {
	this.reminder = value;
	return this;
}


public List<NameValue> getMetaInfo(){
	if(this.metaInfo==null) {
		this.metaInfo = new ArrayList<NameValue>();
	}
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init){		if(init)return getMetaInfo();	return this.metaInfo;	}
public CloudAppsRefreshAssociationsAndPlanRequest setMetaInfo( List<NameValue> metaInfo){
	this.metaInfo=metaInfo;
	return (CloudAppsRefreshAssociationsAndPlanRequest)this;
}
public CloudAppsRefreshAssociationsAndPlanRequest addMetaInfo( NameValue value){
	getMetaInfo().add(value);
	return (CloudAppsRefreshAssociationsAndPlanRequest)this;
}
public CloudAppsRefreshAssociationsAndPlanRequest addMetaInfo(String name, String val) {
return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val)
	);
}



/**
 * Builds a fresh list on every call, so callers may modify it; metaInfo is not among the names.
 */
public static List<String> getAllFields(){
	ArrayList<String> list = new ArrayList<String>();
	list.add(Fields.SUB_CLIENT_ID);
	list.add(Fields.DIVIDER);
	list.add(Fields.REMINDER);
	return list;
}




}
