/*
 * Holds two optional Integer identifiers and a lazily created NameValue metadata list in a
 * Serializable bean whose setters return this for chaining. The plain getters turn null into 0 and
 * keep it, while the boolean overloads can return null, so only those overloads tell an unset
 * identifier from zero.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * SubClientId(Integer)
 **/

@SuppressWarnings({"unchecked"})
public class IGAppMgrAppGetCloudIdReq implements Serializable {

	
	protected Integer subClientId = null;
	
	// Copied, defaulted and listed by getAllFields just like subClientId, though the class comment
	// names only SubClientId.
	protected Integer backupsetId = null;

	protected List<NameValue> metaInfo;
	public IGAppMgrAppGetCloudIdReq() 
		{
		}

	// Copies subClientId and backupsetId when non-null. metaInfo stays null in the copy, and a
	// null rhs gives an object with nothing set.
	public IGAppMgrAppGetCloudIdReq(IGAppMgrAppGetCloudIdReq rhs) 
		{
		if (rhs == null) {
			return;
		}
		
        if (rhs.subClientId != null) {
            this.subClientId = new Integer(rhs.subClientId);
        }
        if (rhs.backupsetId != null) {
            this.backupsetId = new Integer(rhs.backupsetId);
        }
		}
	
	public Integer getSubClientId(boolean ign)
		{
		if (ign) {
			return getSubClientId();
		}
		return this.subClientId;
		}

	public Integer getSubClientId()
		{
		// Example: new IGAppMgrAppGetCloudIdReq().getSubClientId() sets the field to 0 and returns
		// 0, and a later getSubClientId(false) also returns 0.
		if (this.subClientId==null) {
			this.subClientId = 0;
		}
		return this.subClientId;
		}

	public IGAppMgrAppGetCloudIdReq setSubClientId(Integer v)
		{
		this.subClientId = v;
		return this;
		}
	
	public Integer getBackupsetId(boolean ign)
	{
	if (ign) {
		return getBackupsetId();
	}
	return this.backupsetId;
	}

	public Integer getBackupsetId()
	{
	if (this.backupsetId==null) {
		this.backupsetId = 0;
	}
	return this.backupsetId;
	}

	public IGAppMgrAppGetCloudIdReq setBackupsetId(Integer v)
	{
	this.backupsetId = v;
	return this;
	}
	

	public interface Fields
		{
		static final String SUB_CLIENT_ID="subClientId";
		static final String BACKUPSET_ID="backupsetId";
		
		}

	public static List<String> getAllFields() {
		ArrayList<String> allFields = new ArrayList<String>();
		allFields.add("subClientId");
		allFields.add("backupsetId");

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

	// Stores the given list itself, so later addMetaInfo calls append to the caller's list.
	// Passing null makes the next getMetaInfo() start a new empty one.
	public IGAppMgrAppGetCloudIdReq setMetaInfo(List<NameValue>  v)
    {
        this.metaInfo= v;
        return this;
    }

	public IGAppMgrAppGetCloudIdReq addMetaInfo(NameValue  v)
    {
        getMetaInfo().add(v);
        return this;
    }

	public IGAppMgrAppGetCloudIdReq addMetaInfo(String path, String val)
    {
        return addMetaInfo(new NameValue().setName(path).setValue(val));
    }



}
