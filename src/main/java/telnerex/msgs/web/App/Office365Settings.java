/*
 * Holds two optional on/off settings and a list of name/value pairs. Each flag is a Boolean so
 * that it can be unset. The no-argument getter stores and returns false for an unset flag, while
 * the boolean getter with false returns null in that case. Setters return this for chaining, and
 * getAllFields names the two flags.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365Settings implements Serializable 
{
	/**
	 * Null means not set; a read through getMeterAllBackupVersions() turns it into false for good.
	 */
	protected Boolean meterAllBackupVersions=null;
	protected Boolean allowInfiniteRetention=null;
	protected List<NameValue> metaInfo;
	public Office365Settings() {		
		
	}
	/*
	 * Copy constructor
	 */
	public Office365Settings(Office365Settings obj) {		
		if ( obj == null)
			return;

		// Copies each flag's value into a new Boolean only when present, so null stays null;
		// metaInfo is not copied.
		if ( obj.meterAllBackupVersions != null)
			this.meterAllBackupVersions = new Boolean ( obj.meterAllBackupVersions.booleanValue());

		if ( obj.allowInfiniteRetention != null)
			this.allowInfiniteRetention = new Boolean ( obj.allowInfiniteRetention.booleanValue());
		
	}
		/*
	 * getters and setters for meterAllBackupVersions
 	 */	 
	public Boolean getMeterAllBackupVersions(boolean init) {
		// For example, with the flag unset, a false argument gives null and a true argument gives
		// false and stores it, so a later false argument also gives false.
		if ( init )
			return this.getMeterAllBackupVersions();
		return meterAllBackupVersions;
	}
	public Boolean getMeterAllBackupVersions() {
		if (meterAllBackupVersions == null )
			meterAllBackupVersions =  new Boolean(false) ;
		return meterAllBackupVersions;
	}	
	public Office365Settings setMeterAllBackupVersions(Boolean meterAllBackupVersions) {
		this.meterAllBackupVersions = meterAllBackupVersions;
		return this;
	}		
		/*
	 * getters and setters for allowInfiniteRetention
 	 */	 
	public Boolean getAllowInfiniteRetention(boolean init) {
		if ( init )
			return this.getAllowInfiniteRetention();
		return allowInfiniteRetention;
	}
	/**
	 * Once defaulted, an unset value and an explicit false look the same to every getter.
	 */
	public Boolean getAllowInfiniteRetention() {
		if (allowInfiniteRetention == null )
			allowInfiniteRetention =  new Boolean(false) ;
		return allowInfiniteRetention;
	}	
	public Office365Settings setAllowInfiniteRetention(Boolean allowInfiniteRetention) {
		this.allowInfiniteRetention = allowInfiniteRetention;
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
	 * Stores the given list itself; null clears it.
	 */
	public Office365Settings setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * The list is created by getMetaInfo() on the first add.
	 */
	public Office365Settings addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public Office365Settings addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list on each call, without metaInfo.
	 */
	public static List<String> getAllFields(){ 
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.METER_ALL_BACKUP_VERSIONS);
		list.add(Fields.ALLOW_INFINITE_RETENTION);
		return list;
	}
	public static interface Fields{
		public static final String METER_ALL_BACKUP_VERSIONS = "meterAllBackupVersions";
		public static final String ALLOW_INFINITE_RETENTION = "allowInfiniteRetention";
	}
}
