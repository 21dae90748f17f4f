/*
 * Records a user and a company, as UserEntity and ProviderEntity, with a name/value metadata list
 * in a serializable bean. When the field is null, getUser() and getCompany() create, store and
 * return an empty entity, so callers can read or fill the result without a null check. The false
 * overloads return the raw field instead. getAllFields and Fields both name only user and company.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OriginalUserInformation implements Serializable {

	protected List<NameValue> metaInfo;
	protected UserEntity user = null;
	protected ProviderEntity company = null;
	public OriginalUserInformation() {
	}
	

	/**
	 * Copies each non-null entity through its own copy constructor, so the new object holds
	 * distinct UserEntity and ProviderEntity instances. Null entries stay null and metaInfo starts
	 * unset.
	 */
	public OriginalUserInformation(OriginalUserInformation obj)
	{
		if ( obj == null ) {
			return;
		}
		if ( obj.user != null ) {
			this.user = new UserEntity(obj.user);
		}
		
		if ( obj.company != null ) {
			this.company = new ProviderEntity(obj.company);
		}
	}

	public UserEntity getUser(boolean init) {
		return ( init ? getUser() : this.user);
	}

	public UserEntity getUser() {
		if ( this.user == null ) {
			this.user = new UserEntity();
		}
		return this.user;
	}

	public OriginalUserInformation setUser(UserEntity param){
		this.user = param;
		return this;
	}
	
	
	public ProviderEntity getCompany(boolean init) {
		return (init ? getCompany() : this.company);
	}

	public ProviderEntity getCompany() {
		if ( this.company == null ) {
			this.company = new ProviderEntity();
		}
		return this.company;
	}
	
	public OriginalUserInformation setCompany(ProviderEntity param){
		this.company = param;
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
	
	
	public OriginalUserInformation setMetaInfo(List<NameValue> param){
			this.metaInfo = param;
		return this;
	}
	
	/**
	 * Creates the list through getMetaInfo on first use, so no earlier setMetaInfo call is needed.
	 */
	public OriginalUserInformation addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	public OriginalUserInformation addMetaInfo(String _name_, String _value_){
		return addMetaInfo(new NameValue().setName(_name_).setValue(_value_));
	}
	
	
	public static List<String> getAllFields() {
		ArrayList<String> __fieldList__ = new ArrayList<>() ;
		__fieldList__.add("user");
		__fieldList__.add("company");
		return __fieldList__ ;
	}
	
	public interface Fields {
		public static final String USER = "user";
		public static final String COMPANY = "company";
	}
	

}
