/*
 * Holds one yes/no quota flag and a free-form list of name/value metadata as a serializable
 * message. Each value starts as null. The no-argument getters fill in a default and keep it, while
 * the boolean-taking overloads can return the raw null, so callers can tell an unset value from
 * one set to false. Setters and adders return the object for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class AppCheckQuotaExceededResp
	implements Serializable
{
	public AppCheckQuotaExceededResp(){}

	public AppCheckQuotaExceededResp(AppCheckQuotaExceededResp obj)
	{
		if(obj == null) return;

		// Only a non-null flag is copied, and metaInfo is not carried over, so the copy starts
		// with no metadata.
		if (obj.isQuotaExceeded != null)
			this.isQuotaExceeded = new Boolean(obj.isQuotaExceeded.booleanValue());
	}
	
	public Boolean getIsQuotaExceeded(boolean init)
	{
		if(init)
			return getIsQuotaExceeded();

		return this.isQuotaExceeded;
	}

	public Boolean getIsQuotaExceeded()
	{
		// On a fresh object this stores false, so a later getIsQuotaExceeded(false) returns false
		// instead of null; a setIsQuotaExceeded(null) makes it unset again.
		if(isQuotaExceeded==null)
		{
			isQuotaExceeded = false;
		}		

		return this.isQuotaExceeded;
	}

	public AppCheckQuotaExceededResp setIsQuotaExceeded(Boolean isQuotaExceeded)
	{
		this.isQuotaExceeded = isQuotaExceeded;

		return this;
	}

	public java.util.List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new java.util.ArrayList<NameValue>();
		}		

		return this.metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();

		return this.metaInfo;
	}

	public AppCheckQuotaExceededResp setMetaInfo(java.util.List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;

		return this;
	}

	public AppCheckQuotaExceededResp addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public AppCheckQuotaExceededResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.IS_QUOTA_EXCEEDED);
		return list;
	}

	public static interface Fields
	{
		final String IS_QUOTA_EXCEEDED = "isQuotaExceeded";
	}

    protected Boolean isQuotaExceeded = null;
	protected java.util.List<NameValue> metaInfo;
}
