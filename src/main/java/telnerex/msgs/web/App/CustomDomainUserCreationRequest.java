/*
 * Serializable holder for user-creation request fields: a user entity, external auth server,
 * default group name, AD user info, user type, owner company and ID, domain name, physical client
 * and a cloud-service flag, plus a metaInfo list of NameValue pairs. Each field starts null.
 * No-argument getters replace null with a default (empty string, 0, false or a new empty object)
 * and keep it, while the boolean overloads return the raw field when passed false. Setters chain
 * by returning this and store references without copying.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomDomainUserCreationRequest implements Serializable{

	protected List<NameValue> metaInfo;

	protected UserEntity user = null;
	protected String externalAuthServer = null;
	protected String defaultUserGroupName = null;
	protected ADUserInfo adUserInfo = null;
	protected ActivationUserType userType = null;
	protected Integer ownerCompany = null;
	protected Integer ownerID = null;
	protected String domainName = null;
	protected ClientEntity physicalClient = null;
	protected Boolean isCloudService = null;

	public CustomDomainUserCreationRequest() {}

	/**
	 * Copies each non-null field into new objects, using copy constructors for UserEntity,
	 * ADUserInfo and ClientEntity; metaInfo is not copied and stays null in the new request.
	 */
	public CustomDomainUserCreationRequest(CustomDomainUserCreationRequest obj) {
		if (obj == null) return;
		if (obj.user != null) this.user = new UserEntity(obj.user);
		if (obj.externalAuthServer != null) this.externalAuthServer = new String(obj.externalAuthServer);
		if (obj.defaultUserGroupName != null) this.defaultUserGroupName = new String(obj.defaultUserGroupName);
		if (obj.adUserInfo != null) this.adUserInfo = new ADUserInfo(obj.adUserInfo);
		// userType is assigned directly with no null check, so a null in the source stays null
		// here.
		this.userType = obj.userType;
		if (obj.ownerCompany != null) this.ownerCompany = new Integer(obj.ownerCompany.intValue());
		if (obj.ownerID != null) this.ownerID = new Integer(obj.ownerID.intValue());
		if (obj.domainName != null) this.domainName = new String(obj.domainName);
		if (obj.physicalClient != null) this.physicalClient = new ClientEntity(obj.physicalClient);
		// The Boolean is rebuilt from its primitive value, and because it is only copied when
		// non-null, an unset flag stays null rather than becoming false.
		if (obj.isCloudService != null) this.isCloudService = new Boolean(obj.isCloudService.booleanValue());
	}

	/**
	 * Passing true goes through getUser(), which creates and stores an empty UserEntity when none
	 * is set; passing false may return null.
	 */
	public UserEntity getUser(boolean init) {
		if (init) return getUser();
		return user;
	}

	/**
	 * Because the new entity is stored, later changes made on the returned object become part of
	 * this request.
	 */
	public UserEntity getUser() {
		if (this.user == null) this.user = new UserEntity();
		return this.user;
	}

	public CustomDomainUserCreationRequest setUser(UserEntity val) {
		this.user = val;
		return this;
	}


	public String getExternalAuthServer(boolean init) {
		if (init) return getExternalAuthServer();
		return externalAuthServer;
	}

	/**
	 * An unset server becomes "" and stays so; getExternalAuthServer(false) afterward returns ""
	 * rather than null.
	 */
	public String getExternalAuthServer() {
		if (this.externalAuthServer == null) this.externalAuthServer = "";
		return this.externalAuthServer;
	}

	public CustomDomainUserCreationRequest setExternalAuthServer(String val) {
		this.externalAuthServer = val;
		return this;
	}


	public String getDefaultUserGroupName(boolean init) {
		if (init) return getDefaultUserGroupName();
		return defaultUserGroupName;
	}

	public String getDefaultUserGroupName() {
		if (this.defaultUserGroupName == null) this.defaultUserGroupName = "";
		return this.defaultUserGroupName;
	}

	public CustomDomainUserCreationRequest setDefaultUserGroupName(String val) {
		this.defaultUserGroupName = val;
		return this;
	}


	public ADUserInfo getAdUserInfo(boolean init) {
		if (init) return getAdUserInfo();
		return adUserInfo;
	}

	public ADUserInfo getAdUserInfo() {
		if (this.adUserInfo == null) this.adUserInfo = new ADUserInfo();
		return this.adUserInfo;
	}

	public CustomDomainUserCreationRequest setAdUserInfo(ADUserInfo val) {
		this.adUserInfo = val;
		return this;
	}


	/**
	 * Both branches give the same result, since getUserType() applies no default.
	 */
	public ActivationUserType getUserType(boolean init) {
		if (init) return getUserType();
		return userType;
	}

	/**
	 * Unlike the other getters, this one never fills in a default, so callers must handle null.
	 */
	public ActivationUserType getUserType() {
		return this.userType;
	}

	public CustomDomainUserCreationRequest setUserType(ActivationUserType val) {
		this.userType = val;
		return this;
	}


	public Integer getOwnerCompany(boolean init) {
		if (init) return getOwnerCompany();
		return ownerCompany;
	}

	/**
	 * A missing owner company reads as 0 and that 0 is then stored, so getOwnerCompany(false) can
	 * no longer tell unset from an explicit 0.
	 */
	public Integer getOwnerCompany() {
		if (this.ownerCompany == null) this.ownerCompany = 0;
		return this.ownerCompany;
	}

	public CustomDomainUserCreationRequest setOwnerCompany(Integer val) {
		this.ownerCompany = val;
		return this;
	}


	public Integer getOwnerID(boolean init) {
		if (init) return getOwnerID();
		return ownerID;
	}

	/**
	 * Same defaulting as ownerCompany: null becomes a stored 0.
	 */
	public Integer getOwnerID() {
		if (this.ownerID == null) this.ownerID = 0;
		return this.ownerID;
	}

	public CustomDomainUserCreationRequest setOwnerID(Integer val) {
		this.ownerID = val;
		return this;
	}


	public String getDomainName(boolean init) {
		if (init) return getDomainName();
		return domainName;
	}

	public String getDomainName() {
		if (this.domainName == null) this.domainName = "";
		return this.domainName;
	}

	public CustomDomainUserCreationRequest setDomainName(String val) {
		this.domainName = val;
		return this;
	}


	public ClientEntity getPhysicalClient(boolean init) {
		if (init) return getPhysicalClient();
		return physicalClient;
	}

	public ClientEntity getPhysicalClient() {
		if (this.physicalClient == null) this.physicalClient = new ClientEntity();
		return this.physicalClient;
	}

	public CustomDomainUserCreationRequest setPhysicalClient(ClientEntity val) {
		this.physicalClient = val;
		return this;
	}


	public Boolean getIsCloudService(boolean init) {
		if (init) return getIsCloudService();
		return isCloudService;
	}

	/**
	 * An unset flag reads as false; after this call getIsCloudService(false) also returns false
	 * instead of null.
	 */
	public Boolean getIsCloudService() {
		if (this.isCloudService == null) this.isCloudService = false;
		return this.isCloudService;
	}

	public CustomDomainUserCreationRequest setIsCloudService(Boolean val) {
		this.isCloudService = val;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	/**
	 * With false, returns null if no metaInfo was ever set or added.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public CustomDomainUserCreationRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public CustomDomainUserCreationRequest addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and appends it, creating the list on first use.
	 */
	public CustomDomainUserCreationRequest addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	/**
	 * Names follow declaration order and match the Fields constants, and metaInfo is excluded. A
	 * new list is built on each call, so callers may modify it.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("user");
		list.add("externalAuthServer");
		list.add("defaultUserGroupName");
		list.add("adUserInfo");
		list.add("userType");
		list.add("ownerCompany");
		list.add("ownerID");
		list.add("domainName");
		list.add("physicalClient");
		list.add("isCloudService");
		return list;
	}

	public interface Fields {
		String USER ="user";
		String EXTERNAL_AUTH_SERVER ="externalAuthServer";
		String DEFAULT_USER_GROUP_NAME ="defaultUserGroupName";
		String AD_USER_INFO ="adUserInfo";
		String USER_TYPE ="userType";
		String OWNER_COMPANY ="ownerCompany";
		String OWNER_ID ="ownerID";
		String DOMAIN_NAME ="domainName";
		String PHYSICAL_CLIENT ="physicalClient";
		String IS_CLOUD_SERVICE ="isCloudService";
	}
}
