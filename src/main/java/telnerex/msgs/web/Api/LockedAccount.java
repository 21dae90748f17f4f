/*
 * Holds the state of one locked account (a user, a modified time, a status text and a status code)
 * as a serializable object with chainable setters. Each field stays null until it is set, or until
 * its no-argument getter stores a default in it: a new UserEntity, 0, "" or 0. The getter overload
 * that takes false returns the raw field, so callers can tell unset from default. The copy
 * constructor carries only the four listed fields. metaInfo is not named in Fields or getAllFields
 * and is not copied.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.XDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class LockedAccount implements  Serializable
{
	// Fields
	protected UserEntity user = null;

	/**
	 * Boxed so that null can mean unset; getModifiedTime() turns null into a stored 0.
	 */
	protected @XDate Long modifiedTime = null;

	protected String status = null;

	protected Integer statusCode = null;

	/**
	 * String keys, one for each of the four listed fields; getAllFields returns them in this
	 * order.
	 */
	public interface Fields {
		public static final String USER = "user";
		public static final String MODIFIED_TIME = "modifiedTime";
		public static final String STATUS = "status";
		public static final String STATUS_CODE = "statusCode";
	}

	// Constructors
	public LockedAccount()
	{
	}


	public LockedAccount(LockedAccount obj)
	{
		// A null source gives an object with every field null. Only non-null fields are copied, so
		// a field unset in the source stays null here and does not take its getter default.
		if (obj == null)
			return;
		
		if (obj.user != null)
			user= new UserEntity(obj.user);

		if (obj.modifiedTime != null)
			modifiedTime= new Long(obj.modifiedTime);

		if (obj.status != null)
			status= new String(obj.status);

		if (obj.statusCode != null)
			statusCode= new Integer(obj.statusCode);
	}


	//Getters 
	public UserEntity getUser(boolean init)
	{
		// With init true this goes through getUser(), which creates and keeps a UserEntity when
		// none is set. With false it returns the field as it is, which may be null.
		if (init)
			return getUser();
		return user;
	}


	public UserEntity getUser()
	{
		// The new UserEntity is stored, so getUser(false) and any later copy see it instead of
		// null.
		if (user == null)
			user = new UserEntity();
		return user;
	}

	// Setters
	public LockedAccount setUser(UserEntity user)
	{
		this.user = user;
		return this;
	}



	//Getters
	public Long getModifiedTime(boolean init)
	{
		if (init)
			return getModifiedTime();
		return modifiedTime;
	}

	
	public Long getModifiedTime()
	{
		if (modifiedTime == null)
			modifiedTime = new Long(0L);
		return modifiedTime;
	}

	// Setters
	public LockedAccount setModifiedTime(Long modifiedTime)
	{
		this.modifiedTime = modifiedTime;
		return this;
	}


	//Getters 
	public String getStatus(boolean init)
	{
		if (init)
			return getStatus();
		return status;
	}


	public String getStatus()
	{
		if (status == null)
			status = "";
		return status;
	}

	// Setters
	public LockedAccount setStatus(String status)
	{
		this.status = status;
		return this;
	}


	//Getters
	public Integer getStatusCode(boolean init)
	{
		if (init)
			return getStatusCode();
		return statusCode;
	}

	
	public Integer getStatusCode()
	{
		// For example, on a new object getStatusCode(false) returns null, getStatusCode() returns
		// 0, and getStatusCode(false) then returns that stored 0.
		if (statusCode == null)
			statusCode = 0;
		return statusCode;
	}

	// Setters
	public LockedAccount setStatusCode(Integer statusCode)
	{
		this.statusCode = statusCode;
		return this;
	}


	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	public LockedAccount setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}


	public LockedAccount addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public LockedAccount addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so a caller may change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.USER);
		list.add(Fields.MODIFIED_TIME);
		list.add(Fields.STATUS);
		list.add(Fields.STATUS_CODE);
		return list;
	}
}
