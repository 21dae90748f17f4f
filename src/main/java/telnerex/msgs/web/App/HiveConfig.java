/*
 * Holds Hive connection settings: a connection string, a user/password pair, staging details, two
 * reserved values and name/value metaInfo. HadoopConfig nests this type and copies it through the
 * copy constructor here. No-argument getters replace null with a stored default (empty string, new
 * object or 0). The boolean overloads with false return the raw field, and setters return this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
    public class HiveConfig implements Serializable{
	
	public interface Fields{
		public static final String CONNECTION_STRING = "connectionString";
		public static final String HIVE_USER = "hiveUser";
		public static final String STAGING = "staging";
		public static final String RESERVED1 = "reserved1";
		public static final String RESERVED2 = "reserved2";
	};

    protected String connectionString = null;
    protected UserPassword hiveUser = null;
    protected StagingDetails staging = null;
    protected Integer reserved1 = null;
    protected String reserved2 = null;
    public HiveConfig()
    {
    }
	/**
	 * Copies only non-null fields. hiveUser and staging go through the UserPassword and
	 * StagingDetails copy constructors, and strings through new String, which gives a distinct
	 * String with the same characters.
	 */
	public HiveConfig(HiveConfig obj)
	{
		if(obj == null){return ;}
		if(obj.connectionString != null){this.connectionString = new String(obj.connectionString);}
		if(obj.hiveUser != null){this.hiveUser = new UserPassword(obj.hiveUser);}
		if(obj.staging != null){this.staging = new StagingDetails(obj.staging);}
		if(obj.reserved1 != null){this.reserved1 = new Integer(obj.reserved1);}
		if(obj.reserved2 != null){this.reserved2 = new String(obj.reserved2);}
	}
	
	public String getConnectionString(boolean init){
		if(init) {return getConnectionString();}
		return this.connectionString;
	}
	
	/**
	 * An unset connection string is read and stored as empty, after which it can no longer be told
	 * apart from one set explicitly to empty.
	 */
	public String getConnectionString(){
		if(this.connectionString == null)
		{
			this.connectionString = "";
		}
		return this.connectionString;
	}
	public HiveConfig setConnectionString(String connectionString){
		this.connectionString = connectionString;						
		return this;
	}
	
	public UserPassword getHiveUser(boolean init){
		if(init) {return getHiveUser();}
		return this.hiveUser;
	}
	
	/**
	 * Creates an empty UserPassword on first read so callers can fill it in place.
	 */
	public UserPassword getHiveUser(){
		if(this.hiveUser == null)
		{
			this.hiveUser = new UserPassword();
		}
		return this.hiveUser;
	}
	public HiveConfig setHiveUser(UserPassword hiveUser){
		this.hiveUser = hiveUser;						
		return this;
	}
	
	public StagingDetails getStaging(boolean init){
		if(init) {return getStaging();}
		return this.staging;
	}
	
	public StagingDetails getStaging(){
		if(this.staging == null)
		{
			this.staging = new StagingDetails();
		}
		return this.staging;
	}
	public HiveConfig setStaging(StagingDetails staging){
		this.staging = staging;						
		return this;
	}
	
	public Integer getReserved1(boolean init){
		if(init) {return getReserved1();}
		return this.reserved1;
	}
	
	public Integer getReserved1(){
		if(this.reserved1 == null)
		{
			this.reserved1 = 0;
		}
		return this.reserved1;
	}
	public HiveConfig setReserved1(Integer reserved1){
		this.reserved1 = reserved1;						
		return this;
	}
	
	public String getReserved2(boolean init){
		if(init) {return getReserved2();}
		return this.reserved2;
	}
	
	public String getReserved2(){
		if(this.reserved2 == null)
		{
			this.reserved2 = "";
		}
		return this.reserved2;
	}
	public HiveConfig setReserved2(String reserved2){
		this.reserved2 = reserved2;						
		return this;
	}
	
	/**
	 * metaInfo has no Fields constant and is not listed by getAllFields.
	 */
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo()
	{
		 if(this.metaInfo == null ) { this.metaInfo = new ArrayList<NameValue>(); } 
		 return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean bGetRef)
	{
		if(bGetRef) { return getMetaInfo(); }
		return this.metaInfo;		
	}
	public HiveConfig setMetaInfo( List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public HiveConfig addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public HiveConfig addMetaInfo(String name, String val){
		NameValue nv = new NameValue()
						.setName(name)
						.setValue(val);
		return addMetaInfo(nv);
	}
	
	/**
	 * Returns the five names from Fields in declaration order, as a new list each call; metaInfo
	 * is left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("connectionString");
		list.add("hiveUser");
		list.add("staging");
		list.add("reserved1");
		list.add("reserved2");
		return list;
	}
}
