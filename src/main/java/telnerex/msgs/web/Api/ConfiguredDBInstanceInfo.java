/*
 * Describes one configured database instance: integer ids for the instance, its client and its app
 * type, the instance name, and a list of ClientEntity nodes, plus free-form name/value metadata.
 * Scalars and lists start null, and the no-argument getters store a default (0, empty string or
 * empty list) on first call. getX(false) returns the raw field, and setters return this for
 * chaining. The copy constructor copies each non-null property, building a new list of node
 * copies, but does not copy metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfiguredDBInstanceInfo implements Serializable{
	public ConfiguredDBInstanceInfo(){
	};
	/**
	 * Fields that are null in obj stay null here, so a copied instance still tells unset apart
	 * from 0 or empty; a null obj yields an all-null instance.
	 */
	public ConfiguredDBInstanceInfo(ConfiguredDBInstanceInfo obj){
		if(obj==null) return;
		if(obj.instanceId!=null)
			this.instanceId = new Integer(obj.instanceId .intValue());
		if(obj.clientId!=null)
			this.clientId = new Integer(obj.clientId .intValue());
		if(obj.instanceName!=null)
			this.instanceName = new String(obj.instanceName);
		if(obj.appTypeId!=null)
			this.appTypeId = new Integer(obj.appTypeId .intValue());
		// The list is sized to the source and every element is rebuilt with ClientEntity's copy
		// constructor, so adding or removing nodes on the copy leaves the source list untouched.
		if(obj.node!=null){
			this.node = new ArrayList<>(obj.getNode().size());
			for(ClientEntity listObj : obj.getNode()){
				this.node.add(new ClientEntity(listObj));
			}
		}
	}
	protected Integer instanceId = null;  
	public Integer getInstanceId(boolean init) {
		if(init)
			return this.getInstanceId();
		return instanceId;
	} 
	/**
	 * An unset id reads as 0 and is written back, so code that must tell an unset id from 0 has to
	 * call getInstanceId(false).
	 */
	public Integer getInstanceId() {
		if(instanceId==null)
			this.instanceId = 0;
		return instanceId;
	} 
	public ConfiguredDBInstanceInfo setInstanceId(Integer instanceId) {
		this.instanceId = instanceId; 
		return this;
	} 
	protected Integer clientId = null;  
	public Integer getClientId(boolean init) {
		if(init)
			return this.getClientId();
		return clientId;
	} 
	public Integer getClientId() {
		if(clientId==null)
			this.clientId = 0;
		return clientId;
	} 
	public ConfiguredDBInstanceInfo setClientId(Integer clientId) {
		this.clientId = clientId; 
		return this;
	} 
	protected String instanceName = null;  
	public String getInstanceName(boolean init) {
		if(init)
			return this.getInstanceName();
		return instanceName;
	} 
	public String getInstanceName() {
		if(instanceName==null)
			this.instanceName = "";
		return instanceName;
	} 
	public ConfiguredDBInstanceInfo setInstanceName(String instanceName) {
		this.instanceName = instanceName; 
		return this;
	} 
	protected Integer appTypeId = null;  
	public Integer getAppTypeId(boolean init) {
		if(init)
			return this.getAppTypeId();
		return appTypeId;
	} 
	public Integer getAppTypeId() {
		if(appTypeId==null)
			this.appTypeId = 0;
		return appTypeId;
	} 
	public ConfiguredDBInstanceInfo setAppTypeId(Integer appTypeId) {
		this.appTypeId = appTypeId; 
		return this;
	} 
	protected List<ClientEntity> node = null;  
	public List<ClientEntity> getNode(boolean init) {
		if(init)
			return this.getNode();
		return node;
	} 
	public List<ClientEntity> getNode() {
		if(node==null)
			this.node = new ArrayList<>();
		return node;
	} 
	/**
	 * Keeps the caller's list itself rather than a copy, and passing null returns the field to
	 * unset.
	 */
	public ConfiguredDBInstanceInfo setNode(List<ClientEntity> node) {
		this.node = node; 
		return this;
	} 
	protected List<NameValue>  metaInfo;
	/**
	 * This is the representation of any attribute which is designed by name value pair
	 * @return metaInfo
	 */
	public List<NameValue>  getMetaInfo(){
		if (this.metaInfo  == null)
			this.metaInfo = new ArrayList<>(); 
		return metaInfo;
	}
	public List<NameValue>  getMetaInfo(boolean init){
		if(init)
			return this.getMetaInfo();
		return metaInfo;
	}
	public ConfiguredDBInstanceInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo  = metaInfo;
		return this;
	}
	public ConfiguredDBInstanceInfo addMetaInfo(NameValue metaInfo)  {
		this.getMetaInfo().add(metaInfo);
		return this; 
	}
	public ConfiguredDBInstanceInfo addMetaInfo(String name, String val)  {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Names the five data properties in declaration order, leaving out metaInfo, as a new list on
	 * each call.
	 */
	public static List<String> getAllFields(){
		List<String> allFields = new  ArrayList<>(); 
		allFields.add("instanceId");
		allFields.add("clientId");
		allFields.add("instanceName");
		allFields.add("appTypeId");
		allFields.add("node");
		return allFields;
	}
	public interface Fields {	
		public final static String INSTANCE_ID ="instanceId";
		public final static String CLIENT_ID ="clientId";
		public final static String INSTANCE_NAME ="instanceName";
		public final static String APP_TYPE_ID ="appTypeId";
		public final static String NODE ="node";
	}
}
