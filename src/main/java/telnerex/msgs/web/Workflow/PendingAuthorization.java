/*
 * Holds one pending authorization record as a serializable value object: an integer id, an action
 * string, a UserEntity, an integer creation time, a request string, and a free-form list of
 * NameValue pairs. Every field stays null until it is set. The no-argument getters replace null
 * with a default (0, an empty string or a new UserEntity) and store it, while the boolean
 * overloads can still return the raw null. Setters return this so calls chain, and Fields and
 * getAllFields expose the property names as strings.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PendingAuthorization
implements Serializable
{
//////////////////////////////////////////////////////////////////////////////
/// Data Members
//////////////////////////////////////////////////////////////////////////////
protected List<NameValue> metaInfo;
/**
 * Null means unset; getAuthId() turns it into 0 on first read and keeps that 0 in the field, so a
 * later getAuthId(false) also sees 0.
 */
protected Integer authId = null;
	
protected String action = null;
	
protected UserEntity user = null;
	
protected Integer createdTime = null;
	
protected String xmlReq = null;
	
//////////////////////////////////////////////////////////////////////////////
/// Constructors 
//////////////////////////////////////////////////////////////////////////////
public PendingAuthorization()
	{
	}


/**
 * Copies each non-null field into a new object, with user going through the UserEntity copy
 * constructor, and leaves fields that are null in the source as null. metaInfo is never copied, so
 * the copy starts with no meta entries, and a null argument gives the same all-null object as the
 * default constructor.
 */
public PendingAuthorization(PendingAuthorization obj)
	{
	if(obj == null)
		{
		return;
		}

	if(obj.authId != null)
		{
			this.authId = new Integer(obj.authId);
		}
	if(obj.action != null)
		{
			this.action = new String(obj.action);
		}
	if(obj.user != null)
		{
			this.user = new UserEntity(obj.user);
		}
	if(obj.createdTime != null)
		{
			this.createdTime = new Integer(obj.createdTime);
		}
	if(obj.xmlReq != null)
		{
			this.xmlReq = new String(obj.xmlReq);
		}
	}

	
//////////////////////////////////////////////////////////////////////////////
/// Methods 
//////////////////////////////////////////////////////////////////////////////

	
		public Integer getAuthId(boolean init) 
			{
			// With init true this delegates to the defaulting getter, so the field is filled in as
			// a side effect; with false the raw value, possibly null, comes back, which lets a
			// caller tell unset apart from an explicit 0.
			if(init)
				{
				return getAuthId();
				}
			return authId;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public Integer getAuthId() 
			{
			if(authId == null)
				authId = 0;
			return authId;
			}

		/**
		 * Stores the given value as is, and a null puts the field back to unset; returning this
		 * allows chains such as setAuthId(5).setAction(a).
		 */
		public PendingAuthorization setAuthId(Integer authId)
			{
			this.authId = authId;
			return this;
	        }
	
	


	
		public String getAction(boolean init) 
			{
			if(init)
				{
				return getAction();
				}
			return action;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getAction() 
			{
			if(action == null)
				action = "";
			return action;
			}

		public PendingAuthorization setAction(String action)
			{
			this.action = action;
			return this;
	        }
	
	


	
		public UserEntity getUser(boolean init) 
			{
			if(init)
				{
				return getUser();
				}
			return user;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public UserEntity getUser() 
			{
			// Lazily creates an empty UserEntity, so callers can set properties on the result of
			// getUser() directly, and those changes land in this record.
			if(user == null)
				user = new UserEntity();
			return user;
			}

		public PendingAuthorization setUser(UserEntity user)
			{
			this.user = user;
			return this;
	        }
	
	


	
		public Integer getCreatedTime(boolean init) 
			{
			if(init)
				{
				return getCreatedTime();
				}
			return createdTime;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public Integer getCreatedTime() 
			{
			if(createdTime == null)
				createdTime = 0;
			return createdTime;
			}

		public PendingAuthorization setCreatedTime(Integer createdTime)
			{
			this.createdTime = createdTime;
			return this;
	        }
	
	


	
		public String getXmlReq(boolean init) 
			{
			if(init)
				{
				return getXmlReq();
				}
			return xmlReq;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getXmlReq() 
			{
			if(xmlReq == null)
				xmlReq = "";
			return xmlReq;
			}

		public PendingAuthorization setXmlReq(String xmlReq)
			{
			this.xmlReq = xmlReq;
			return this;
	        }
	
	

 // Meta Info Support.

	
	/**
	 * Get metaInfo
	 * @return
	 */
	public List<NameValue> getMetaInfo() 
		{
   		// The list is created on first use and kept, so addMetaInfo can always append to it.
   		if(metaInfo == null)
   		metaInfo = new ArrayList<>();
		return metaInfo;
		}

	/**
	 * Get metaInfo
	 * @param init
	 * @return
	 */
	public List<NameValue> getMetaInfo(boolean init) 
		{
		if(init)
			{
			return getMetaInfo(); 
			}
		return metaInfo;
		}

	/**
	 * Set metaInfo
	 * @param metaInfo
	 */
	public PendingAuthorization setMetaInfo(List<NameValue> metaInfo)
		{
		// Keeps the caller's list reference rather than copying it, so later addMetaInfo calls
		// append to that same list; passing null drops the entries until the next lazy creation.
		this.metaInfo = metaInfo;
		return this;
		}

	/**
	 * Add a NameValue 
	 * @param nv
	 */
	public PendingAuthorization addMetaInfo(NameValue nv) 
		{
		getMetaInfo().add(nv);
		return this;
		}
	/**
	 * Add a Name Value Pair into list.
	 * @param name
	 * @param val
	 */
	public PendingAuthorization addMetaInfo(String name, String val) 
		{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * STATIC Interface class for fields
	 * this is useful to retrieve the actual name of the fields
	 * in a typo safe way
	 */
	public interface Fields { 
	

		public final static String AUTH_ID = "authId";
		public final static String ACTION = "action";
		public final static String USER = "user";
		public final static String CREATED_TIME = "createdTime";
		public final static String XML_REQ = "xmlReq";
	}

	/**
	 * This method can be used to fetch all the names of the 
	 * fields in this class
	 * 
	 * @return
	 */
	public static List<String> getAllFields() 
		{
		// Builds a fresh list on every call, holding the five names in declaration order; metaInfo
		// is not among them.
		ArrayList<String> list = new ArrayList<>();
		
        	list.add(Fields.AUTH_ID);
        	list.add(Fields.ACTION);
        	list.add(Fields.USER);
        	list.add(Fields.CREATED_TIME);
        	list.add(Fields.XML_REQ);
		
		return list;
		}

}
