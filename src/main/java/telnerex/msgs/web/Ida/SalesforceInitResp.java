/*
 * Holds a serializable response record of six values plus a list of name-value pairs, each reached
 * through chained setters and two getters. The no-argument getter fills an unset field with a
 * default and stores it, while getX(false) returns the raw field so callers can tell an unset
 * value from a defaulted one. getAllFields lists the six field names from the Fields interface,
 * and the copy constructor duplicates each set value into a new instance.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.SalesforceOrganizationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class SalesforceInitResp implements Serializable {
/*~ Variables ~*/

//Total object count
protected Integer objectCount;
/**
 * With init true this delegates to the defaulting getter, so the call also writes 0 into the
 * field; with false it may return null.
 */
public Integer getObjectCount(boolean init) { if(init) return getObjectCount(); return this.objectCount; }
public Integer getObjectCount() {
	// The default is stored, not just returned: after one call, a later getObjectCount(false)
	// yields 0 instead of null.
	if(this.objectCount == null) this.objectCount = 0;
	return this.objectCount;
}
public SalesforceInitResp setObjectCount(Integer objectCount) { this.objectCount = objectCount; return this; }

//Salesforce OrgID
protected String sfOrgID;
public String getSfOrgID(boolean init) { if(init) return getSfOrgID(); return this.sfOrgID; }
public String getSfOrgID() {
	if(this.sfOrgID == null) this.sfOrgID = "";
	return this.sfOrgID;
}
public SalesforceInitResp setSfOrgID(String sfOrgID) { 
    this.sfOrgID = sfOrgID; 
    return this; 
}

//Salesforce Org Type
protected SalesforceOrganizationType sfOrgType;
/**
 * Unlike the other fields, no default exists here, so both overloads return null until
 * setSfOrgType is called.
 */
public SalesforceOrganizationType getSfOrgType(boolean init) { if(init) return getSfOrgType(); return this.sfOrgType; }
public SalesforceOrganizationType getSfOrgType() {
	return this.sfOrgType;
}
public SalesforceInitResp setSfOrgType(SalesforceOrganizationType sfOrgType) { this.sfOrgType = sfOrgType; return this; }

//Generic Resp
protected GenericResp resp;
public GenericResp getResp(boolean init) { if(init) return getResp(); return this.resp; }
public GenericResp getResp() {
	// A fresh GenericResp is created and kept, so callers can fill the nested response through the
	// returned reference without calling setResp.
	if(this.resp == null) this.resp = new GenericResp();
	return this.resp;
}
public SalesforceInitResp setResp(GenericResp resp) { 
    this.resp = resp; 
    return this; 
}

//updated access token
protected String updatedAccessToken;
public String getUpdatedAccessToken(boolean init) { if(init) return getUpdatedAccessToken(); return this.updatedAccessToken; }
public String getUpdatedAccessToken() {
	if(this.updatedAccessToken == null) this.updatedAccessToken = "";
	return this.updatedAccessToken;
}
public SalesforceInitResp setUpdatedAccessToken(String updatedAccessToken) { 
    this.updatedAccessToken = updatedAccessToken; 
    return this; 
}

//updated endpoint
protected String updatedEndpoint;
public String getUpdatedEndpoint(boolean init) { if(init) return getUpdatedEndpoint(); return this.updatedEndpoint; }
public String getUpdatedEndpoint() {
	if(this.updatedEndpoint == null) this.updatedEndpoint = "";
	return this.updatedEndpoint;
}
public SalesforceInitResp setUpdatedEndpoint(String updatedEndpoint) { 
    this.updatedEndpoint = updatedEndpoint; 
    return this; 
}

//List of META name value pairs
protected List<NameValue> metaInfo;
public List<NameValue> getMetaInfo() {
	if(this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) { if(init) return getMetaInfo(); return this.metaInfo; }

/**
 * The list is stored by reference without copying, so later addMetaInfo calls also change the list
 * the caller passed in.
 */
public SalesforceInitResp setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
}

public SalesforceInitResp addMetaInfo(NameValue nv) {
	getMetaInfo().add(nv);
	return this;
}

/**
 * Builds a NameValue from the two strings and appends it through addMetaInfo(NameValue), which
 * creates the list on first use.
 */
public SalesforceInitResp addMetaInfo(String name, String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

/*~ Fields Interface ~*/
public interface Fields {
	public static final String OBJECT_COUNT = "objectCount";
	public static final String SF_ORG_ID = "sfOrgID";
	public static final String SF_ORG_TYPE = "sfOrgType";
	public static final String RESP = "resp";
	public static final String UPDATED_ACCESS_TOKEN = "updatedAccessToken";
	public static final String UPDATED_ENDPOINT = "updatedEndpoint";
	
}

/**
 * Returns a new list on every call, in declaration order; metaInfo has no constant and is not
 * included.
 */
public static List<String> getAllFields() {
	List<String> list = new ArrayList<String>();
	list.add(Fields.OBJECT_COUNT);
	list.add(Fields.SF_ORG_ID);
	list.add(Fields.SF_ORG_TYPE);
	list.add(Fields.RESP);
	list.add(Fields.UPDATED_ACCESS_TOKEN);
	list.add(Fields.UPDATED_ENDPOINT);
	return list;
}

public SalesforceInitResp() { super();}

public SalesforceInitResp(SalesforceInitResp obj) {
	super();
	// A null source leaves every field unset, giving the same state as the default constructor.
	if(obj==null) return;

	{ if(obj.objectCount != null) this.objectCount = new Integer(obj.objectCount.intValue()); }

	{ if(obj.sfOrgID != null) this.sfOrgID = new String(obj.sfOrgID); }

	// sfOrgType is shared by reference, and metaInfo is not carried over, so the copy starts with
	// no list.
	this.sfOrgType = obj.sfOrgType;

	{ if(obj.resp != null) this.resp = new GenericResp(obj.resp); }

	{ if(obj.updatedAccessToken != null) this.updatedAccessToken= new String(obj.updatedAccessToken); }

	{ if(obj.updatedEndpoint != null) this.updatedEndpoint = new String(obj.updatedEndpoint); }

}


}
