/*
 * Holds the target of a move action: a destination string, a username and password, a client id
 * and metadata. Plain getters turn a null string into an empty string and a null id into 0,
 * storing that default, while the flag form with false returns the raw field. The copy constructor
 * rebuilds each non-null value and leaves null ones null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdiscoveryMoveActionReq implements Serializable
{
	protected String newDestination;
	public String getNewDestination(boolean init)
	{
		if (init) return getNewDestination();
		return newDestination;
	}
	
	public String getNewDestination()
	{
		if (newDestination == null) newDestination = "";
		return newDestination;
	}
	
	public EdiscoveryMoveActionReq setNewDestination(String newDestination)
	{
		this.newDestination = newDestination;
		return this;
	}
	
	protected String username;
	public String getUsername(boolean init)
	{
		if (init) return getUsername();
		return username;
	}
	
	public String getUsername()
	{
		if (username == null) username = "";
		return username;
	}
	
	public EdiscoveryMoveActionReq setUsername(String username)
	{
		this.username = username;
		return this;
	}
	
	/**
	 * Marked with the Sensitive annotation; the getters and copy constructor here still handle the
	 * value as an ordinary String.
	 */
	@Sensitive
	protected String password;
	public String getPassword(boolean init)
	{
		if (init) return getPassword();
		return password;
	}
	
	public String getPassword()
	{
		if (password == null) password = "";
		return password;
	}
	
	public EdiscoveryMoveActionReq setPassword(String password)
	{
		this.password = password;
		return this;
	}
	
	protected Integer clientId;
	public Integer getClientId(boolean init)
	{
		if (init) return getClientId();
		return clientId;
	}
	
	/**
	 * Example: an unset clientId reads as 0 and stays 0 afterwards, so once read, 0 cannot be told
	 * apart from never set; use getClientId(false) before the first plain read to check.
	 */
	public Integer getClientId()
	{
		if (clientId == null) clientId = Integer.valueOf(0);
		return clientId;
	}
	
	public EdiscoveryMoveActionReq setClientId(Integer clientId)
	{
		this.clientId = clientId;
		return this;
	}
	
	public EdiscoveryMoveActionReq() 
	{
		newDestination = null;
		username = null;
		password = null;
		clientId = null;
	}
	
	/**
	 * Each non-null field is rebuilt as a new String or Integer with the same value; a null source
	 * leaves all fields null.
	 */
	public EdiscoveryMoveActionReq(EdiscoveryMoveActionReq obj)
	{
		if (obj == null) return;
		if (obj.newDestination != null) {
		  newDestination = new String(obj.newDestination);
		}
		if (obj.username != null) {
		  username = new String(obj.username);
		}
		if (obj.password != null) {
		  password = new String(obj.password);
		}
		if (obj.clientId != null) {
		  clientId = new Integer(obj.clientId);
		}
	}
	
	protected List<NameValue> metaInfo;
	
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init) return getMetaInfo();
		return metaInfo;
	}
	
	public EdiscoveryMoveActionReq setMetaInfo(List<NameValue> metaInfo)
	{
	   this.metaInfo = metaInfo;
	   return this;
	}
	
	/**
	 * Lazily creates the list, then appends; entries are not checked for duplicate names.
	 */
	public EdiscoveryMoveActionReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	public EdiscoveryMoveActionReq addMetaInfo(String name, String val)
	{
	   return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public interface Fields
	{
	    String NEW_DESTINATION = "newDestination";
	    String USERNAME = "username";
	    String PASSWORD = "password";
	    String CLIENT_ID = "clientId";
	}
	/**
	 * Returns a new list of the four field names in declaration order, password included, without
	 * metaInfo.
	 */
	public static List<String> getAllFields()
	{
	  ArrayList<String> arrFields = new ArrayList<String>();
	  arrFields.add(Fields.NEW_DESTINATION);
	  arrFields.add(Fields.USERNAME);
	  arrFields.add(Fields.PASSWORD);
	  arrFields.add(Fields.CLIENT_ID);
	    return arrFields;
	}
}
