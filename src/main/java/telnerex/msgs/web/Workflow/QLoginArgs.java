/*
 * Carries login arguments as a serializable value object: a user name, a password marked
 * @Sensitive, host and client strings labelled through @Text, and a NameValue list for extra
 * entries. Every string stays null until it is set. The no-argument getters swap null for an empty
 * string and store it, while the boolean overloads can still hand back null. Setters chain by
 * returning this, and the copy constructor duplicates the four strings.
 */
package telnerex.msgs.web.Workflow;

import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QLoginArgs
implements Serializable
{
//////////////////////////////////////////////////////////////////////////////
/// Data Members
//////////////////////////////////////////////////////////////////////////////
protected List<NameValue> metaInfo;
/**
 * Null means unset; getUserName() replaces it with an empty string for good, after which
 * getUserName(false) no longer returns null.
 */
protected String userName = null;
	
@Sensitive
protected String password = null;
	
@Text(text = "CommServe Host")
protected String commServHost = null;
	
@Text(text = "CommServe Client")
protected String commServClient = null;
	
//////////////////////////////////////////////////////////////////////////////
/// Constructors 
//////////////////////////////////////////////////////////////////////////////
public QLoginArgs()
	{
	}


/**
 * Copies each non-null string into a new String object and leaves null ones null. metaInfo is left
 * out, so the copy starts without meta entries, and a null argument gives an empty object.
 */
public QLoginArgs(QLoginArgs obj)
	{
	if(obj == null)
		{
		return;
		}

	if(obj.userName != null)
		{
			this.userName = new String(obj.userName);
		}
	if(obj.password != null)
		{
			this.password = new String(obj.password);
		}
	if(obj.commServHost != null)
		{
			this.commServHost = new String(obj.commServHost);
		}
	if(obj.commServClient != null)
		{
			this.commServClient = new String(obj.commServClient);
		}
	}

	
//////////////////////////////////////////////////////////////////////////////
/// Methods 
//////////////////////////////////////////////////////////////////////////////

	
		public String getUserName(boolean init) 
			{
			// init true routes to the defaulting getter and so fills the field; false returns the
			// stored value, which is null if it was never set.
			if(init)
				{
				return getUserName();
				}
			return userName;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getUserName() 
			{
			if(userName == null)
				userName = "";
			return userName;
			}

		/**
		 * Stores the value unchanged, null included, and returns this so setters can chain.
		 */
		public QLoginArgs setUserName(String userName)
			{
			this.userName = userName;
			return this;
	        }
	
	


	
		public String getPassword(boolean init) 
			{
			if(init)
				{
				return getPassword();
				}
			return password;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getPassword() 
			{
			if(password == null)
				password = "";
			return password;
			}

		public QLoginArgs setPassword(String password)
			{
			this.password = password;
			return this;
	        }
	
	


	
		public String getCommServHost(boolean init) 
			{
			if(init)
				{
				return getCommServHost();
				}
			return commServHost;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getCommServHost() 
			{
			if(commServHost == null)
				commServHost = "";
			return commServHost;
			}

		public QLoginArgs setCommServHost(String commServHost)
			{
			this.commServHost = commServHost;
			return this;
	        }
	
	


	
		public String getCommServClient(boolean init) 
			{
			if(init)
				{
				return getCommServClient();
				}
			return commServClient;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getCommServClient() 
			{
			if(commServClient == null)
				commServClient = "";
			return commServClient;
			}

		public QLoginArgs setCommServClient(String commServClient)
			{
			this.commServClient = commServClient;
			return this;
	        }
	
	

 // Meta Info Support.

	
	/**
	 * Get metaInfo
	 * @return
	 */
	public List<NameValue> getMetaInfo() 
		{
   		// Created lazily on first access and kept, which is what lets addMetaInfo append without a
   		// null check.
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
	public QLoginArgs setMetaInfo(List<NameValue> metaInfo)
		{
		// Keeps the caller's list itself, so later adds land in that list too.
		this.metaInfo = metaInfo;
		return this;
		}

	/**
	 * Add a NameValue 
	 * @param nv
	 */
	public QLoginArgs addMetaInfo(NameValue nv) 
		{
		getMetaInfo().add(nv);
		return this;
		}
	/**
	 * Add a Name Value Pair into list.
	 * @param name
	 * @param val
	 */
	public QLoginArgs addMetaInfo(String name, String val) 
		{
		// Wraps the pair in a new NameValue and appends it through the single-argument overload,
		// so a name given twice is simply appended again.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * STATIC Interface class for fields
	 * this is useful to retrieve the actual name of the fields
	 * in a typo safe way
	 */
	public interface Fields { 
	

		public final static String USER_NAME = "userName";
		public final static String PASSWORD = "password";
		public final static String COMM_SERV_HOST = "commServHost";
		public final static String COMM_SERV_CLIENT = "commServClient";
	}

	/**
	 * This method can be used to fetch all the names of the 
	 * fields in this class
	 * 
	 * @return
	 */
	public static List<String> getAllFields() 
		{
		// Returns a new list of the four property names in declaration order, without metaInfo.
		ArrayList<String> list = new ArrayList<>();
		
        	list.add(Fields.USER_NAME);
        	list.add(Fields.PASSWORD);
        	list.add(Fields.COMM_SERV_HOST);
        	list.add(Fields.COMM_SERV_CLIENT);
		
		return list;
		}

}
