/*
 * Holds four optional Integer values and a list of NameValue metadata pairs in a Serializable
 * bean. Each value starts null. The plain getter replaces null with 0 and stores it, while the
 * boolean overload can still return the raw null, so a caller can tell unset from zero only before
 * the plain getter runs. Setters and addMetaInfo return the same object so calls can be chained,
 * and getAllFields names the four values in declaration order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked"})
public class IGAppMgrAnalyticsPermissionCheckReq implements Serializable {

	
	protected Integer userId = null;
	
	protected Integer cloudId = null;
	
	protected Integer indexServerClientId = null;
	
	protected Integer opType = null;

	// Created lazily by getMetaInfo() on first access; it stays null until then or until
	// setMetaInfo is called.
	protected List<NameValue> metaInfo;
	public IGAppMgrAnalyticsPermissionCheckReq() 
		{
		}

	// Copies each of the four Integer values that is non-null in rhs. metaInfo is not copied, so
	// the new object starts with no metadata, and a null rhs yields an object with every value
	// unset.
	public IGAppMgrAnalyticsPermissionCheckReq(IGAppMgrAnalyticsPermissionCheckReq rhs) 
		{
		if (rhs == null) {
			return;
		}
        if (rhs.userId != null) {
            this.userId = new Integer(rhs.userId);
        }
        if (rhs.cloudId != null) {
            this.cloudId = new Integer(rhs.cloudId);
        }
        if (rhs.indexServerClientId != null) {
            this.indexServerClientId = new Integer(rhs.indexServerClientId);
        }
        if (rhs.opType != null) {
            this.opType = new Integer(rhs.opType);
        }
		}
	
	public Integer getUserId(boolean ign)
		{
		// True goes through the defaulting getter, which also writes 0 into the field; false
		// returns the stored value, which may be null.
		if (ign) {
			return getUserId();
		}
		return this.userId;
		}

	public Integer getUserId()
		{
		// Writes the default back to the field. On a fresh object this returns 0, and from then on
		// getUserId(false) also returns 0 instead of null.
		if (this.userId==null) {
			this.userId = 0;
		}
		return this.userId;
		}

	public IGAppMgrAnalyticsPermissionCheckReq setUserId(Integer v)
		{
		this.userId = v;
		return this;
		}
	
	public Integer getCloudId(boolean ign)
		{
		if (ign) {
			return getCloudId();
		}
		return this.cloudId;
		}

	public Integer getCloudId()
		{
		if (this.cloudId==null) {
			this.cloudId = 0;
		}
		return this.cloudId;
		}

	public IGAppMgrAnalyticsPermissionCheckReq setCloudId(Integer v)
		{
		this.cloudId = v;
		return this;
		}
	
	public Integer getIndexServerClientId(boolean ign)
	{
	if (ign) {
		return getIndexServerClientId();
	}
	return this.indexServerClientId;
	}

	public Integer getIndexServerClientId()
	{
	if (this.indexServerClientId==null) {
		this.indexServerClientId = 0;
	}
	return this.indexServerClientId;
	}

	public IGAppMgrAnalyticsPermissionCheckReq setIndexServerClientId(Integer v)
	{
	this.indexServerClientId = v;
	return this;
	}
	
	public Integer getOpType(boolean ign)
	{
	if (ign) {
		return getOpType();
	}
	return this.opType;
	}

	public Integer getOpType()
	{
	if (this.opType==null) {
		this.opType = 0;
	}
	return this.opType;
	}

	public IGAppMgrAnalyticsPermissionCheckReq setOpType(Integer v)
	{
	this.opType = v;
	return this;
	}
	

	public interface Fields
		{
		static final String USER_ID="userId";
		static final String CLOUD_ID="cloudId";
		static final String INDEX_SERVER_CLIENT_ID="indexServerClientId";
		static final String OP_TYPE="opType";
		
		}

	// Builds a new list on each call, so callers may modify it freely; the names match the Fields
	// constants.
	public static List<String> getAllFields() {
		ArrayList<String> allFields = new ArrayList<String>();
		allFields.add("userId");
		allFields.add("cloudId");
		allFields.add("indexServerClientId");
		allFields.add("opType");
		return allFields;
	}
	public List<NameValue>  getMetaInfo()
    {
        if (this.metaInfo==null) {
            this.metaInfo= new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

	public List<NameValue>  getMetaInfo(boolean ign)
    {
        if (ign) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

	public IGAppMgrAnalyticsPermissionCheckReq setMetaInfo(List<NameValue>  v)
    {
        this.metaInfo= v;
        return this;
    }

	public IGAppMgrAnalyticsPermissionCheckReq addMetaInfo(NameValue  v)
    {
        getMetaInfo().add(v);
        return this;
    }

	public IGAppMgrAnalyticsPermissionCheckReq addMetaInfo(String path, String val)
    {
        return addMetaInfo(new NameValue().setName(path).setValue(val));
    }



}
