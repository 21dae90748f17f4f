/*
 * Holds three text properties of a service plan and a list of name/value pairs, with setters that
 * return this so calls can be chained. Each property has two getters. The no-argument getter turns
 * a null field into an empty string and stores it. The boolean getter with false returns the field
 * as stored, so a caller can tell an unset value from an empty one only until a no-argument getter
 * has run. getAllFields and Fields name the three properties but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365ServicePlanInfo implements Serializable 
{
	protected String servicePlanId=null;
	protected String servicePlanName=null;
	protected String capabilityStatus=null;
	/**
	 * Stays null until getMetaInfo() or an addMetaInfo call creates the list.
	 */
	protected List<NameValue> metaInfo;
	public Office365ServicePlanInfo() {		
		
	}
	/*
	 * Copy constructor
	 */
	public Office365ServicePlanInfo(Office365ServicePlanInfo obj) {		
		// A null source gives an object whose fields are all still null.
		if ( obj == null)
			return;

		// Each string is copied only when present, so a null field stays null. metaInfo is not
		// carried over: the copy starts with it null and builds its own list on first use.
		if ( obj.servicePlanId != null)
			this.servicePlanId = new String ( obj.servicePlanId);

		if ( obj.servicePlanName != null)
			this.servicePlanName = new String ( obj.servicePlanName);

		if ( obj.capabilityStatus != null)
			this.capabilityStatus = new String ( obj.capabilityStatus);
		
	}
		/*
	 * getters and setters for servicePlanId
 	 */	 
	public String getServicePlanId(boolean init) {
		// With init true the call goes through the defaulting getter, so a null field becomes an
		// empty string and stays that way. For example, when unset, getServicePlanId(false) gives
		// null and getServicePlanId(true) gives an empty string, after which
		// getServicePlanId(false) also gives the empty string.
		if ( init )
			return this.getServicePlanId();
		return servicePlanId;
	}
	public String getServicePlanId() {
		if (servicePlanId == null )
			servicePlanId =  "" ;
		return servicePlanId;
	}	
	/**
	 * Returns this for chaining; passing null makes the field unset again.
	 */
	public Office365ServicePlanInfo setServicePlanId(String servicePlanId) {
		this.servicePlanId = servicePlanId;
		return this;
	}		
		/*
	 * getters and setters for servicePlanName
 	 */	 
	public String getServicePlanName(boolean init) {
		if ( init )
			return this.getServicePlanName();
		return servicePlanName;
	}
	public String getServicePlanName() {
		if (servicePlanName == null )
			servicePlanName =  "" ;
		return servicePlanName;
	}	
	public Office365ServicePlanInfo setServicePlanName(String servicePlanName) {
		this.servicePlanName = servicePlanName;
		return this;
	}		
		/*
	 * getters and setters for capabilityStatus
 	 */	 
	public String getCapabilityStatus(boolean init) {
		if ( init )
			return this.getCapabilityStatus();
		return capabilityStatus;
	}
	public String getCapabilityStatus() {
		if (capabilityStatus == null )
			capabilityStatus =  "" ;
		return capabilityStatus;
	}	
	public Office365ServicePlanInfo setCapabilityStatus(String capabilityStatus) {
		this.capabilityStatus = capabilityStatus;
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
	 * Stores the caller's list itself rather than a copy, so later changes to it show here; null
	 * clears the current entries.
	 */
	public Office365ServicePlanInfo setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo(), so the first add creates the list; entries are appended in order
	 * and duplicates are kept.
	 */
	public Office365ServicePlanInfo addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public Office365ServicePlanInfo addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Builds a new list on each call, in declaration order, without metaInfo.
	 */
	public static List<String> getAllFields(){ 
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SERVICE_PLAN_ID);
		list.add(Fields.SERVICE_PLAN_NAME);
		list.add(Fields.CAPABILITY_STATUS);
		return list;
	}
	public static interface Fields{
		public static final String SERVICE_PLAN_ID = "servicePlanId";
		public static final String SERVICE_PLAN_NAME = "servicePlanName";
		public static final String CAPABILITY_STATUS = "capabilityStatus";
	}
}
