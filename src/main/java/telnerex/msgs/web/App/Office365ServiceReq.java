/*
 * Request carrying five numeric identifiers, an instance type and a list of name/value pairs. The
 * no-argument numeric getters turn a null field into 0 and keep it, while the boolean getters with
 * false return the stored value untouched. instanceType never gets a default, so both of its
 * getters may return null. Setters return this for chaining, and getAllFields lists the six named
 * properties in declaration order, leaving out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365ServiceReq implements Serializable 
{
	protected Integer clientId=null;
	protected Integer instanceId=null;
	protected Integer subclientId=null;
	protected Integer backupSetId=null;
	protected Integer appType=null;
	/**
	 * Has no default: it is null until set and is shared by reference in the copy constructor.
	 */
	protected CloudAppsInstanceType instanceType=null;
	protected List<NameValue> metaInfo;
	public Office365ServiceReq() {		
		
	}
	/*
	 * Copy constructor
	 */
	public Office365ServiceReq(Office365ServiceReq obj) {		
		// A null source leaves every field null.
		if ( obj == null)
			return;

		// Each Integer is copied into a new object of equal value only when present, so a null
		// field stays null.
		if ( obj.clientId != null)
			this.clientId = new Integer ( obj.clientId.intValue());

		if ( obj.instanceId != null)
			this.instanceId = new Integer ( obj.instanceId.intValue());

		if ( obj.subclientId != null)
			this.subclientId = new Integer ( obj.subclientId.intValue());

		if ( obj.backupSetId != null)
			this.backupSetId = new Integer ( obj.backupSetId.intValue());

		if ( obj.appType != null)
			this.appType = new Integer ( obj.appType.intValue());

		// Assigned with no null test, so a null instanceType is copied as null. metaInfo is not
		// copied and starts null in the new object.
		this.instanceType=obj.instanceType;
		
	}
		/*
	 * getters and setters for clientId
 	 */	 
	public Integer getClientId(boolean init) {
		// With init true a null clientId is set to 0 and stays set. For example, on a fresh object
		// getClientId(false) is null and getClientId(true) is 0, after which getClientId(false) is
		// 0 as well.
		if ( init )
			return this.getClientId();
		return clientId;
	}
	public Integer getClientId() {
		if (clientId == null )
			clientId =  0 ;
		return clientId;
	}	
	public Office365ServiceReq setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}		
		/*
	 * getters and setters for instanceId
 	 */	 
	public Integer getInstanceId(boolean init) {
		if ( init )
			return this.getInstanceId();
		return instanceId;
	}
	/**
	 * Once 0 has been stored, an unset instanceId can no longer be told apart from one explicitly
	 * set to 0; the same holds for the other numeric getters.
	 */
	public Integer getInstanceId() {
		if (instanceId == null )
			instanceId =  0 ;
		return instanceId;
	}	
	public Office365ServiceReq setInstanceId(Integer instanceId) {
		this.instanceId = instanceId;
		return this;
	}		
		/*
	 * getters and setters for subclientId
 	 */	 
	public Integer getSubclientId(boolean init) {
		if ( init )
			return this.getSubclientId();
		return subclientId;
	}
	public Integer getSubclientId() {
		if (subclientId == null )
			subclientId =  0 ;
		return subclientId;
	}	
	public Office365ServiceReq setSubclientId(Integer subclientId) {
		this.subclientId = subclientId;
		return this;
	}		
		/*
	 * getters and setters for backupSetId
 	 */	 
	public Integer getBackupSetId(boolean init) {
		if ( init )
			return this.getBackupSetId();
		return backupSetId;
	}
	public Integer getBackupSetId() {
		if (backupSetId == null )
			backupSetId =  0 ;
		return backupSetId;
	}	
	public Office365ServiceReq setBackupSetId(Integer backupSetId) {
		this.backupSetId = backupSetId;
		return this;
	}		
		/*
	 * getters and setters for appType
 	 */	 
	public Integer getAppType(boolean init) {
		if ( init )
			return this.getAppType();
		return appType;
	}
	public Integer getAppType() {
		if (appType == null )
			appType =  0 ;
		return appType;
	}	
	public Office365ServiceReq setAppType(Integer appType) {
		this.appType = appType;
		return this;
	}		
		/*
	 * getters and setters for instanceType
 	 */	 
	public CloudAppsInstanceType getInstanceType( boolean init) {
		// init changes nothing here, because getInstanceType() applies no default.
		if ( init )
			return this.getInstanceType();
		return instanceType;
	}
	public CloudAppsInstanceType getInstanceType() {
		return  instanceType;
	}	
	public Office365ServiceReq setInstanceType(CloudAppsInstanceType instanceType) {
		this.instanceType = instanceType;
		return this;
	}			
  	/*
	 * getters and setters for metaInfo
 	 */
	public List<NameValue> getMetaInfo(){
		if(metaInfo == null){
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init){
		if(init){
			return this.getMetaInfo();
		}
		return metaInfo;
	}
	/**
	 * Stores the caller's list itself; null drops the current entries, and the next getMetaInfo()
	 * starts a new empty list.
	 */
	public Office365ServiceReq setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * The list is created on first use through getMetaInfo(); entries are appended and duplicates
	 * are kept.
	 */
	public Office365ServiceReq addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public Office365ServiceReq addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list on each call, with six names in declaration order and without metaInfo.
	 */
	public static List<String> getAllFields(){ 
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT_ID);
		list.add(Fields.INSTANCE_ID);
		list.add(Fields.SUBCLIENT_ID);
		list.add(Fields.BACKUP_SET_ID);
		list.add(Fields.APP_TYPE);
		list.add(Fields.INSTANCE_TYPE);
		return list;
	}
	/**
	 * Each constant is the exact name of the matching field.
	 */
	public static interface Fields{
		public static final String CLIENT_ID = "clientId";
		public static final String INSTANCE_ID = "instanceId";
		public static final String SUBCLIENT_ID = "subclientId";
		public static final String BACKUP_SET_ID = "backupSetId";
		public static final String APP_TYPE = "appType";
		public static final String INSTANCE_TYPE = "instanceType";
	}
}
