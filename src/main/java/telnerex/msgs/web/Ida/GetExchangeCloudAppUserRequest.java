/*
 * Holds a request keyed by an application type, a subclient and a user, with a flag for job
 * details and free-form name/value metadata. Plain getters fill in defaults (0, false, or new
 * empty entities) on first call and keep them; getX(false) returns the raw, possibly null field.
 * Setters return this for chaining, and the copy constructor copies the four listed fields but not
 * metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetExchangeCloudAppUserRequest implements Serializable
{	
	protected Integer appType;

	protected SubClientEntity subclientEntity;

	protected UserEntity user;

	protected Boolean includeJobDetails;

	protected List<NameValue> metaInfo;
	
	public interface Fields
	{

		public static final String APP_TYPE ="appType";
		public static final String SUBCLIENT_ENTITY ="subclientEntity";
		public static final String USER ="user";
		public static final String INCLUDE_JOB_DETAILS ="includeJobDetails";
	}

	public GetExchangeCloudAppUserRequest() {}

	/**
	 * Integer and Boolean values are re-boxed from their values and entities are copied through
	 * their own copy constructors, so the copy shares none of these objects with obj.
	 */
	public GetExchangeCloudAppUserRequest(GetExchangeCloudAppUserRequest obj)
	{
		if(obj == null)
			return;

		if(obj.appType != null)
			this.appType = new Integer(obj.appType);
		if(obj.subclientEntity != null)
			this.subclientEntity = new SubClientEntity(obj.subclientEntity);
		if(obj.user != null)
			this.user = new UserEntity(obj.user);
		if(obj.includeJobDetails != null)
			this.includeJobDetails = new Boolean(obj.includeJobDetails);
	}

public Integer getAppType(boolean init)
{
if(init)
{
	return getAppType();
}
else
{
	return appType;
}
}

/**
 * An unset appType reads as 0 and is stored as 0, so after this call getAppType(false) returns 0
 * rather than null.
 */
public Integer getAppType()
{
if(this.appType == null)
	this.appType = 0;
return appType;
}

public GetExchangeCloudAppUserRequest setAppType(Integer appType)
{
this.appType = appType;
return this;
}

public SubClientEntity getSubclientEntity(boolean init)
{
if(init)
{
	return getSubclientEntity();
}
else
{
	return subclientEntity;
}
}

/**
 * A new empty SubClientEntity is kept on first call; changes made to the returned object change
 * this request.
 */
public SubClientEntity getSubclientEntity()
{
if(this.subclientEntity == null)
	this.subclientEntity = new SubClientEntity ();
return subclientEntity;
}

public GetExchangeCloudAppUserRequest setSubclientEntity(SubClientEntity subclientEntity)
{
this.subclientEntity = subclientEntity;
return this;
}

public UserEntity getUser(boolean init)
{
if(init)
{
	return getUser();
}
else
{
	return user;
}
}

public UserEntity getUser()
{
if(this.user == null)
	this.user = new UserEntity ();
return user;
}

public GetExchangeCloudAppUserRequest setUser(UserEntity user)
{
this.user = user;
return this;
}

public Boolean getIncludeJobDetails(boolean init)
{
if(init)
{
	return getIncludeJobDetails();
}
else
{
	return includeJobDetails;
}
}

/**
 * An unset flag becomes a stored false.
 */
public Boolean getIncludeJobDetails()
{
if(this.includeJobDetails == null)
	this.includeJobDetails = false;
return includeJobDetails;
}

public GetExchangeCloudAppUserRequest setIncludeJobDetails(Boolean includeJobDetails)
{
this.includeJobDetails = includeJobDetails;
return this;
}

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

public GetExchangeCloudAppUserRequest setMetaInfo(List<NameValue> metaInfo)
{
this.metaInfo = metaInfo;
return this;
}

public GetExchangeCloudAppUserRequest addMetaInfo(NameValue nv)
{
this.getMetaInfo().add(nv);
return this;
}

public GetExchangeCloudAppUserRequest addMetaInfo(String name, String val)
{
return this.addMetaInfo(new NameValue().setName(name).setValue(val));
}

	/**
	 * Returns a fresh list of the four Fields names in declaration order; metaInfo is not
	 * included.
	 */
	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();
		list.add("appType");

		list.add("subclientEntity");

		list.add("user");

		list.add("includeJobDetails");

		return list;
	}
}
