/*
 * Pairs a list of RetentionEntity records with one ConfigurationPolicyDetail and a name/value
 * metadata list in a serializable bean. When the field is null, the no-argument getters create and
 * keep an empty list or a new default policy, so reading can change state.
 * getRetentionUsers(false) and getPolicy(false) return the raw fields for callers that must tell
 * unset from empty. Setters store the reference given and return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Ida.ConfigurationPolicyDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OneDriveIdxRetentionInfo implements Serializable {

	protected List<NameValue> metaInfo;
	protected List<RetentionEntity> retentionUsers = null;
	protected ConfigurationPolicyDetail policy = null;
	public OneDriveIdxRetentionInfo() {
	}
	

	/**
	 * Builds new objects rather than sharing them: a source with three users gives a new list of
	 * three new RetentionEntity objects, so adding to or removing from either list leaves the
	 * other alone. The getter calls on obj run only after the null check, so they never create a
	 * list on the source. metaInfo is not copied.
	 */
	public OneDriveIdxRetentionInfo(OneDriveIdxRetentionInfo obj)
	{
		if ( obj == null ) {
			return;
		}
		if ( obj.retentionUsers != null ) {
			this.retentionUsers = new ArrayList<RetentionEntity>(obj.getRetentionUsers().size());
			for ( RetentionEntity listObj : obj.getRetentionUsers() ) {
				this.retentionUsers.add(new RetentionEntity(listObj));
			}
		}
		
		if ( obj.policy != null ) {
			this.policy = new ConfigurationPolicyDetail(obj.policy);
		}
	}

	public List<RetentionEntity> getRetentionUsers(boolean init) {
		return ( init ? getRetentionUsers() : this.retentionUsers);
	}

	public List<RetentionEntity> getRetentionUsers() {
		if ( this.retentionUsers == null ) {
			this.retentionUsers = new ArrayList<RetentionEntity>();
		}
		return this.retentionUsers;
	}


	public OneDriveIdxRetentionInfo setRetentionUsers(List<RetentionEntity> param){
		this.retentionUsers = param;
		return this;
	}
	
	
	public ConfigurationPolicyDetail getPolicy(boolean init) {
		return (init ? getPolicy() : this.policy);
	}

	public ConfigurationPolicyDetail getPolicy() {
		if ( this.policy == null ) {
			this.policy = new ConfigurationPolicyDetail();
		}
		return this.policy;
	}
	
	public OneDriveIdxRetentionInfo setPolicy(ConfigurationPolicyDetail param){
		this.policy = param;
		return this;
	}
	
	
	public List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init) {
		return ( init ? getMetaInfo() : this.metaInfo );
	}
	
	
	public OneDriveIdxRetentionInfo setMetaInfo(List<NameValue> param){
			this.metaInfo = param;
		return this;
	}
	
	public OneDriveIdxRetentionInfo addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	public OneDriveIdxRetentionInfo addMetaInfo(String _name_, String _value_){
		return addMetaInfo(new NameValue().setName(_name_).setValue(_value_));
	}
	
	
	public static List<String> getAllFields() {
		ArrayList<String> __fieldList__ = new ArrayList<>() ;
		__fieldList__.add("retentionUsers");
		__fieldList__.add("policy");
		return __fieldList__ ;
	}
	
	public interface Fields {
		public static final String RETENTION_USERS = "retentionUsers";
		public static final String POLICY = "policy";
	}
	

}
