/*
 * Carries one subclient's client and cloud ids, backupset type and three flags, plus a free-form
 * list of name/value pairs. Every field starts null. Each no-argument getter writes a default into
 * the field on first read (0, false or a new empty list) and returns it, so reading changes the
 * object. The getX(boolean) overloads return the raw field when init is false, which is the only
 * way to tell an unset value from its default. Setters and addMetaInfo return this so calls can be
 * chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubClientDetails implements Serializable{
	
	/**
	 * Created on demand by getMetaInfo(). The copy constructor leaves it null and getAllFields()
	 * omits it, so a copied instance starts without any name/value pairs.
	 */
	protected List<NameValue>  metaInfo;
	
	protected Integer      	clientId    = null;
	protected Integer      	cloudId     = null;
	protected Boolean      	isJournal   = null;
	protected Integer      	backupsetType  = null;
	protected Boolean      	isCaseMgrSubclient  = null;
	protected Boolean      	isArchiverService  = null;
	
	public SubClientDetails(){
	}
	
	/**
	 * Copies each scalar field only when the source holds a value, so unset fields stay null in
	 * the copy rather than taking defaults. A null argument gives an instance equal to a freshly
	 * constructed one.
	 */
	public SubClientDetails(SubClientDetails obj){
		if( obj == null ) return;
		if( obj.clientId != null ){
			this.clientId  = new Integer(obj.clientId.intValue());
		}
		if( obj.cloudId != null ){
			this.cloudId  = new Integer(obj.cloudId.intValue());
		}
		if( obj.isJournal != null ){
			this.isJournal  = new Boolean(obj.isJournal.booleanValue());
		}
		if( obj.backupsetType != null ){
			this.backupsetType  = new Integer(obj.backupsetType.intValue());
		}
		if( obj.isCaseMgrSubclient != null ){
			this.isCaseMgrSubclient  = new Boolean(obj.isCaseMgrSubclient.booleanValue());
		}
		if( obj.isArchiverService != null ){
			this.isArchiverService  = new Boolean(obj.isArchiverService.booleanValue());
		}
	}
	
	
	/**
	 * Lets callers read without side effects, since with init false the field comes back as
	 * stored, possibly null. Example on a new object: getClientId(false) gives null, getClientId()
	 * gives 0 and stores it, and a later getClientId(false) now gives 0. The other getter pairs
	 * follow the same pattern.
	 */
	public Integer getClientId(boolean init){  
		if( init ) return getClientId(); 
		return this.clientId;
	}
	public Integer getClientId(){ 
		if( this.clientId == null){
			this.clientId = 0;
		}
		return this.clientId;
	}
	public SubClientDetails setClientId(Integer val){ 
		this.clientId = val;
		return this;
	}
	
	
	public Integer getCloudId(boolean init){  
		if( init ) return getCloudId(); 
		return this.cloudId;
	}
	public Integer getCloudId(){ 
		if( this.cloudId == null){
			this.cloudId = 0;
		}
		return this.cloudId;
	}
	public SubClientDetails setCloudId(Integer val){ 
		this.cloudId = val;
		return this;
	}
	
	
	public Boolean getIsJournal(boolean init){  
		if( init ) return getIsJournal(); 
		return this.isJournal;
	}
	public Boolean getIsJournal(){ 
		if( this.isJournal == null){
			this.isJournal = false;
		}
		return this.isJournal;
	}
	public SubClientDetails setIsJournal(Boolean val){ 
		this.isJournal = val;
		return this;
	}
	
	
	public Integer getBackupsetType(boolean init){  
		if( init ) return getBackupsetType(); 
		return this.backupsetType;
	}
	public Integer getBackupsetType(){ 
		if( this.backupsetType == null){
			this.backupsetType = 0;
		}
		return this.backupsetType;
	}
	public SubClientDetails setBackupsetType(Integer val){ 
		this.backupsetType = val;
		return this;
	}
	
	
	public Boolean getIsCaseMgrSubclient(boolean init){  
		if( init ) return getIsCaseMgrSubclient(); 
		return this.isCaseMgrSubclient;
	}
	public Boolean getIsCaseMgrSubclient(){ 
		if( this.isCaseMgrSubclient == null){
			this.isCaseMgrSubclient = false;
		}
		return this.isCaseMgrSubclient;
	}
	public SubClientDetails setIsCaseMgrSubclient(Boolean val){ 
		this.isCaseMgrSubclient = val;
		return this;
	}
	
	
	public Boolean getIsArchiverService(boolean init){  
		if( init ) return getIsArchiverService(); 
		return this.isArchiverService;
	}
	public Boolean getIsArchiverService(){ 
		if( this.isArchiverService == null){
			this.isArchiverService = false;
		}
		return this.isArchiverService;
	}
	public SubClientDetails setIsArchiverService(Boolean val){ 
		this.isArchiverService = val;
		return this;
	}
	
	
	public List<NameValue> getMetaInfo(){ 
		if( this.metaInfo == null){
			this.metaInfo = new ArrayList< NameValue >();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init){ 
		if( init ) return getMetaInfo(); 
		return this.metaInfo;
	}
	/**
	 * Stores the caller's list itself, not a copy, so later addMetaInfo calls change that same
	 * list. Passing null makes the next getMetaInfo() start a new empty one.
	 */
	public SubClientDetails setMetaInfo(List<NameValue> val){ 
		this.metaInfo = val;
		return this;
	}
	
	public SubClientDetails addMetaInfo(NameValue obj){
		this.getMetaInfo().add(obj);
		return this;
	}
	
	/**
	 * Wraps name and val in a new NameValue and appends it through the single-object overload.
	 */
	public SubClientDetails addMetaInfo(String name, String val) {
		NameValue obj = new NameValue();
		obj.setName(name).setValue(val) ;
		return addMetaInfo(obj);
	}

	/**
	 * Builds a new list on every call, in declaration order of the scalar fields; metaInfo is not
	 * included.
	 */
	public static List<String> getAllFields() {
	
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT_ID) ;
		list.add(Fields.CLOUD_ID) ;
		list.add(Fields.IS_JOURNAL) ;
		list.add(Fields.BACKUPSET_TYPE) ;
		list.add(Fields.IS_CASE_MGR_SUBCLIENT) ;
		list.add(Fields.IS_ARCHIVER_SERVICE) ;
		
		return list;
	}
	
	
	public interface Fields {
		public static final String CLIENT_ID = "clientId" ;
		public static final String CLOUD_ID = "cloudId" ;
		public static final String IS_JOURNAL = "isJournal" ;
		public static final String BACKUPSET_TYPE = "backupsetType" ;
		public static final String IS_CASE_MGR_SUBCLIENT = "isCaseMgrSubclient" ;
		public static final String IS_ARCHIVER_SERVICE = "isArchiverService" ;
	}
	
}
