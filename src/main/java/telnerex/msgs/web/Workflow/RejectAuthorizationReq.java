/*
 * Serializable request that carries one authorization id plus an optional NameValue list. authId
 * stays null until it is set. getAuthId() replaces null with 0 and keeps it, and the setters
 * return this for chaining.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RejectAuthorizationReq
implements Serializable
{
//////////////////////////////////////////////////////////////////////////////
/// Data Members
//////////////////////////////////////////////////////////////////////////////
protected List<NameValue> metaInfo;
/**
 * Read it through getAuthId(false) to tell unset (null) apart from a stored 0, because getAuthId()
 * writes 0 on first read.
 */
protected Integer authId = null;
	
//////////////////////////////////////////////////////////////////////////////
/// Constructors 
//////////////////////////////////////////////////////////////////////////////
public RejectAuthorizationReq()
	{
	}


/**
 * Copies authId into a new Integer when it is present. metaInfo is not carried over, and a null
 * source leaves everything null.
 */
public RejectAuthorizationReq(RejectAuthorizationReq obj)
	{
	if(obj == null)
		{
		return;
		}

	if(obj.authId != null)
		{
			this.authId = new Integer(obj.authId);
		}
	}

	
//////////////////////////////////////////////////////////////////////////////
/// Methods 
//////////////////////////////////////////////////////////////////////////////

	
		public Integer getAuthId(boolean init) 
			{
			// true delegates to the defaulting getter, which writes 0 into an unset field; false
			// returns the field untouched.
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

		public RejectAuthorizationReq setAuthId(Integer authId)
			{
			this.authId = authId;
			return this;
	        }
	
	

 // Meta Info Support.

	
	/**
	 * Get metaInfo
	 * @return
	 */
	public List<NameValue> getMetaInfo() 
		{
   		// Creates and stores an empty list on first access, so addMetaInfo always has a target.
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
	public RejectAuthorizationReq setMetaInfo(List<NameValue> metaInfo)
		{
		// Stores the caller's list reference; no copy is made.
		this.metaInfo = metaInfo;
		return this;
		}

	/**
	 * Add a NameValue 
	 * @param nv
	 */
	public RejectAuthorizationReq addMetaInfo(NameValue nv) 
		{
		getMetaInfo().add(nv);
		return this;
		}
	/**
	 * Add a Name Value Pair into list.
	 * @param name
	 * @param val
	 */
	public RejectAuthorizationReq addMetaInfo(String name, String val) 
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
	}

	/**
	 * This method can be used to fetch all the names of the 
	 * fields in this class
	 * 
	 * @return
	 */
	public static List<String> getAllFields() 
		{
		// Returns a fresh single-entry list on each call; metaInfo is not listed.
		ArrayList<String> list = new ArrayList<>();
		
        	list.add(Fields.AUTH_ID);
		
		return list;
		}

}
