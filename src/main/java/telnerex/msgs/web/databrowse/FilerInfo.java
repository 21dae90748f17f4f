/*
 * Holds seven optional values describing a server connection, a free-form list of name/value
 * metadata, and a nested Fields interface of property-name constants, all in one Serializable
 * object. Values go in through chained setters or the copy constructor and come out through paired
 * getters. The no-argument getter swaps a null field for a default ("", 0 or false) and stores it;
 * the boolean-argument getter can hand back the raw field so callers can tell unset from set.
 * getAllFields returns the same names as the Fields constants.
 */
package telnerex.msgs.web.databrowse;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class FilerInfo implements java.io.Serializable
{	
	/** Fields **/
	public static interface Fields 
	{
		/**
		 * Each constant equals its field's name and the matching entry from getAllFields, so
		 * renaming a field means changing all three.
		 */
		public static final String SERVER_NAME = "serverName";
		public static final String V_SERVER_NAME = "vServerName";
		public static final String USERNAME = "username";
		public static final String PASSWORD = "password";
		public static final String PORT = "port";
		public static final String ENGINE_TYPE = "engineType";
		public static final String USE_NDMP = "useNdmp";
	}
	
	protected String serverName = null;  
	protected String vServerName = null;  
	protected String username = null;  
	@Sensitive
	protected String password = null;  
	/**
	 * A null port or engineType means unset; the getters turn it into 0 only when asked.
	 */
	protected Integer port = null;
	protected Integer engineType = null;
	protected Boolean useNdmp = null;
	/** List of {@link NameValue} to hold all metadata for this entity */
	protected List<NameValue> metaInfo;

	
	/** Constructors **/    
	public FilerInfo() 
	{
    }	
	
   /**
    * A null source yields an object with every field null. Each non-null value goes into a new
    * wrapper of equal value, and unset values stay null, so the copy keeps the unset/set
    * distinction.
    */
   public FilerInfo(FilerInfo obj) 
   {
       if(obj == null)
           return;

		if (obj.serverName != null){
			this.serverName = new String(obj.serverName);
		}
		if (obj.vServerName != null){
			this.vServerName = new String(obj.vServerName);
		}
		if (obj.username != null){
			this.username = new String(obj.username);
		}
		if (obj.password != null){
			this.password = new String(obj.password);
		}
		if (obj.port != null) {
			this.port = new Integer(obj.port.intValue());
		}
		if (obj.engineType != null) {
			this.engineType = new Integer(obj.engineType.intValue());
		}
		if (obj.useNdmp != null) {
			this.useNdmp = new Boolean(obj.useNdmp.booleanValue());
		}
    }

	
	/** Getters **/
	public String getServerName(boolean init) 
	{
		// With init true this defers to the defaulting getter, which also writes the default into
		// the field; with false it returns the field as it is, possibly null.
		if(init)
			return getServerName();
		return serverName;
	}
	
	public String getServerName() 
	{
		// The default is stored, not only returned. For example, with port null, getPort() returns
		// 0 and sets port to 0, so a later getPort(false) returns 0 instead of null.
		if(serverName == null)
			serverName = "";
		return serverName;
	}

	
	/** Getters **/
	public String getVServerName(boolean init) 
	{
		if(init)
			return getVServerName();
		return vServerName;
	}
	
	public String getVServerName() 
	{
		if(vServerName == null)
			vServerName = "";
		return vServerName;
	}

	/** Getters **/
	public String getUsername(boolean init) 
	{
		if(init)
			return getUsername();
		return username;
	}
	
	public String getUsername() 
	{
		if(username == null)
			username = "";
		return username;
	}

	
	/** Getters **/
	public String getPassword(boolean init) 
	{
		if(init)
			return getPassword();
		return password;
	}
	
	public String getPassword() 
	{
		if(password == null)
			password = "";
		return password;
	}

	
	/** Getters **/
	public Integer getPort(boolean init) 
	{
		if(init)
			return getPort();
		return port;
	}
	
	public Integer getPort() 
	{
		if(port == null)
			port = 0;
		return port;
	}
	public Integer getEngineType(boolean init)
	{
		if(init)
			return getEngineType();
		return this.engineType;
	}
	
	public Integer getEngineType()
	{
		if(engineType == null)
			engineType = 0;
		return this.engineType;
	}
	
	public Boolean getUseNdmp(boolean init) 
	{
		if(init)
			return getUseNdmp();
		return useNdmp;
	}
	
	public Boolean getUseNdmp() 
	{
		if(useNdmp == null)
			useNdmp = false;
		return useNdmp;
	}
	
	/** Setters **/    
	public FilerInfo setServerName(String serverName) 
	{
		// Setters return this so calls can be chained, and passing null puts the field back to
		// unset.
		this.serverName = serverName;
		return this;
	}

	/** Setters **/    
	public FilerInfo setVServerName(String vServerName) 
	{
		this.vServerName = vServerName;
		return this;
	}

	/** Setters **/    
	public FilerInfo setUsername(String username) 
	{
		this.username = username;
		return this;
	}
	
	/** Setters **/    
	public FilerInfo setPassword(String password) 
	{
		this.password = password;
		return this;
	}
	
	/** Setters **/    
	public FilerInfo setPort(Integer port) 
	{
		this.port = port;
		return this;
	}

	public FilerInfo setEngineType(Integer engineType)
	{
		this.engineType = engineType;
		return this;
	}

	public FilerInfo setUseNdmp(Boolean useNdmp){
		this.useNdmp = useNdmp;
		return this;
	}
	/** Getter for {@link #metaInfo} **/
	public List<NameValue> getMetaInfo() {
		// The list is created once and kept, so entries added to the returned list belong to this
		// object.
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	/** Getter for {@link #metaInfo} **/
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	/** Setter for {@link #metaInfo} **/
	public FilerInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Going through getMetaInfo means the first add creates the list when none exists yet.
	 */
	public FilerInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public FilerInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * @return List of all fields
	 */
	public static List<String> getAllFields() {
		// A new list is built on every call, so callers may change it freely; metaInfo is not
		// among the names.
		ArrayList<String> list = new ArrayList<String>();
		list.add("serverName");
		list.add("vServerName");
		list.add("username");
		list.add("password");
		list.add("port");
		list.add("engineType");
		list.add("useNdmp");

		return list;
	}
}
