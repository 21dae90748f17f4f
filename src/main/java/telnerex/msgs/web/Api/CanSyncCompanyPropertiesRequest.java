/*
 * Carries a company and a user as the input to a check on whether company properties can be
 * synced, plus optional metaInfo name/value pairs. Both entities start null. getCompany() and
 * getUser() create and keep empty entities on their first call, while the forms called with false
 * return the stored value, which may be null. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CanSyncCompanyPropertiesRequest implements Serializable  {

	public CanSyncCompanyPropertiesRequest() {}
	
	/**
	 * Copies each non-null entity through its own copy constructor, so the new request does not
	 * hold obj's company or user objects; metaInfo is not copied.
	 */
	public CanSyncCompanyPropertiesRequest(CanSyncCompanyPropertiesRequest obj) {
		if (obj == null) {
			return;
		}
		
		if (obj.company != null) {
			this.company = new ProviderEntity(obj.company);
		}
		
		if (obj.user != null) {
			this.user = new UserEntity(obj.user);
		}
		
	}

	
	public ProviderEntity getCompany(boolean init) {
		if (init)
			return getCompany();
		return company;
	}
	
	/**
	 * Creating the entity here lets a caller write getCompany() and set its fields without a null
	 * check, but it also makes getCompany(false) non-null from then on.
	 */
	public ProviderEntity getCompany() {
		if (this.company == null) { 
			this.company = new ProviderEntity();
		}
		return this.company;
	}
	
	public CanSyncCompanyPropertiesRequest setCompany(ProviderEntity company) {
		this.company = company;
		return this;
	}

	public UserEntity getUser(boolean init) {
		if (init)
			return getUser();
		return user;
	}
	
	public UserEntity getUser() {
		if (this.user == null) { 
			this.user = new UserEntity();
		}
		return this.user;
	}
	
	public CanSyncCompanyPropertiesRequest setUser(UserEntity user) {
		this.user = user;
		return this;
	}


	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public CanSyncCompanyPropertiesRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public CanSyncCompanyPropertiesRequest addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CanSyncCompanyPropertiesRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public final static String COMPANY = "company";
		public final static String USER = "user";
		}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("company");
		list.add("user");
		return list;
	}
	
	protected ProviderEntity company = null;

	protected UserEntity user = null;
	
}
