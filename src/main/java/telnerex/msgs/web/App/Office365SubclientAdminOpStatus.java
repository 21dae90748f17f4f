/*
 * Status of admin operations for one subclient: its id, a last retention summary and a last index
 * stats summary, plus a list of name/value pairs. The no-argument getters fill unset fields and
 * store the result: 0 for the id, and a newly built empty object for each summary, so callers can
 * use the result without a null check. The boolean getters with false return the field as stored.
 * The copy constructor builds new summary objects from the source's, and getAllFields names the
 * three properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365SubclientAdminOpStatus implements Serializable 
{
	protected Integer subclientId=null;
	/**
	 * Null until set, or until getLastRetentionSummary() creates one.
	 */
	protected Office365LastRetentionSummary lastRetentionSummary=null;
	protected Office365LastIndexStatsSummary lastIndexStatsSummary=null;
	protected List<NameValue> metaInfo;
	public Office365SubclientAdminOpStatus() {		
		
	}
	/*
	 * Copy constructor
	 */
	public Office365SubclientAdminOpStatus(Office365SubclientAdminOpStatus obj) {		
		if ( obj == null)
			return;

		// The id is copied into a new Integer of equal value; a null id stays null.
		if ( obj.subclientId != null)
			this.subclientId = new Integer ( obj.subclientId.intValue());

		// Builds a new summary from the source's through the constructor that takes one, rather
		// than sharing the reference. metaInfo is not copied.
		if ( obj.lastRetentionSummary != null)
			this.lastRetentionSummary = new Office365LastRetentionSummary( obj.lastRetentionSummary) ;

		if ( obj.lastIndexStatsSummary != null)
			this.lastIndexStatsSummary = new Office365LastIndexStatsSummary( obj.lastIndexStatsSummary) ;
		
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
	public Office365SubclientAdminOpStatus setSubclientId(Integer subclientId) {
		this.subclientId = subclientId;
		return this;
	}		
		/*
	 * getters and setters for lastRetentionSummary
 	 */	 
	public Office365LastRetentionSummary getLastRetentionSummary(boolean init) {
		// For example, when unset, false gives null, while true creates an empty summary, stores
		// it and returns it; after that, false returns that same object.
		if ( init )
			return this.getLastRetentionSummary();
		return lastRetentionSummary;
	}
	public Office365LastRetentionSummary getLastRetentionSummary() {
		// The default object is stored, so later calls return the same instance and changes made
		// to it stay in this status.
		if (lastRetentionSummary == null )
			lastRetentionSummary =  new Office365LastRetentionSummary() ;
		return lastRetentionSummary;
	}	
	/**
	 * Stores the given summary itself; null makes it unset again.
	 */
	public Office365SubclientAdminOpStatus setLastRetentionSummary(Office365LastRetentionSummary lastRetentionSummary) {
		this.lastRetentionSummary = lastRetentionSummary;
		return this;
	}		
		/*
	 * getters and setters for lastIndexStatsSummary
 	 */	 
	public Office365LastIndexStatsSummary getLastIndexStatsSummary(boolean init) {
		if ( init )
			return this.getLastIndexStatsSummary();
		return lastIndexStatsSummary;
	}
	/**
	 * Like getLastRetentionSummary(), the first call creates an empty summary and keeps it.
	 */
	public Office365LastIndexStatsSummary getLastIndexStatsSummary() {
		if (lastIndexStatsSummary == null )
			lastIndexStatsSummary =  new Office365LastIndexStatsSummary() ;
		return lastIndexStatsSummary;
	}	
	public Office365SubclientAdminOpStatus setLastIndexStatsSummary(Office365LastIndexStatsSummary lastIndexStatsSummary) {
		this.lastIndexStatsSummary = lastIndexStatsSummary;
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
	 * Keeps the caller's list by reference; null clears it.
	 */
	public Office365SubclientAdminOpStatus setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * The first add creates the list through getMetaInfo().
	 */
	public Office365SubclientAdminOpStatus addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public Office365SubclientAdminOpStatus addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list on each call, without metaInfo.
	 */
	public static List<String> getAllFields(){ 
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SUBCLIENT_ID);
		list.add(Fields.LAST_RETENTION_SUMMARY);
		list.add(Fields.LAST_INDEX_STATS_SUMMARY);
		return list;
	}
	public static interface Fields{
		public static final String SUBCLIENT_ID = "subclientId";
		public static final String LAST_RETENTION_SUMMARY = "lastRetentionSummary";
		public static final String LAST_INDEX_STATS_SUMMARY = "lastIndexStatsSummary";
	}
}
