/*
 * Groups a list of retention entities with one configuration policy and free-form name/value pairs
 * as a serializable value object. The lists and the policy are created lazily by their no-argument
 * getters, while the boolean getters return the raw field unless init is true. Setters return this
 * for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Ida.ConfigurationPolicyDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdxRetentionInfo implements Serializable {
	protected List<RetentionEntity> retentionEntities = null;
	protected ConfigurationPolicyDetail policy = null;
	protected List<NameValue> metaInfo;
 
	public interface Fields {
		 String RETENTION_ENTITIES = "retentionEntities";
	     String POLICY = "policy"; 
	}
	    
	public IdxRetentionInfo () {
	}

	/**
	 * The new list is sized to the source list and filled, in order, with a new RetentionEntity
	 * built from each element, so the two objects do not share the list. The getter calls cannot
	 * create a list here because the field was just checked to be non-null.
	 */
	public IdxRetentionInfo (IdxRetentionInfo obj ) {
		if ( obj == null ) return;
		
		if ( obj.retentionEntities  != null ) {
			this.retentionEntities = new ArrayList<RetentionEntity>(obj.getRetentionEntities().size() );
			
			for (RetentionEntity toObj : obj.getRetentionEntities() ) { 
			       this.retentionEntities.add(new RetentionEntity(toObj));
			}
		}
		if ( obj.policy  != null ) this.policy = new ConfigurationPolicyDetail(obj.policy );
	}
	
	public List<RetentionEntity> getRetentionEntities(boolean init) {
		if ( init ) {
			return getRetentionEntities();
		}
				
		return retentionEntities;
	}

	/**
	 * Returns the live list; adding to it changes this object.
	 */
	public List<RetentionEntity> getRetentionEntities() {
		if (  this.retentionEntities == null  ) { 
			this.retentionEntities = new ArrayList<RetentionEntity>();
		}
		
		return retentionEntities;
	}
	
 	
	/**
	 * The list passed in is kept by reference, not copied.
	 */
	public IdxRetentionInfo setRetentionEntities(List<RetentionEntity> retentionEntities) {
		this.retentionEntities = retentionEntities;
		return this;
	}

	public ConfigurationPolicyDetail getPolicy(boolean init) {		
		if ( init ) {
			return getPolicy();
		}		
		return this.policy;
	}
	
	public ConfigurationPolicyDetail getPolicy() {
		if ( this.policy == null  ) {
			this.policy =  new ConfigurationPolicyDetail();
		}					
		return this.policy;
	}
	 
	public IdxRetentionInfo setPolicy(ConfigurationPolicyDetail policy) {
		this.policy = policy;
		return this;
	}
	
	public List<NameValue> getMetaInfo() {
   		if ( metaInfo == null ) {
  			metaInfo = new ArrayList<NameValue>();
		}
		
		return metaInfo;
	}
	
	public IdxRetentionInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if ( init ) {
   			return getMetaInfo();
		}		
		return this.metaInfo;
	}
	 
 
	public IdxRetentionInfo addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}

    public IdxRetentionInfo addMetaInfo(String name, String val) {
	     return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
    
   
	 /**
	  * Lists the two Fields names; metaInfo has none.
	  */
	 public static List<String> getAllFields() {
			ArrayList<String> oList = new ArrayList<String>();
			oList.add(Fields.RETENTION_ENTITIES);
			oList.add(Fields.POLICY);
			return oList;
	  }

}
