/*
 * Holds the parameters of an authentication request as nullable fields with chaining setters, plus
 * free-form name/value pairs in metaInfo. Each field has two getters. The no-argument getter
 * replaces a null with a default and stores it. The boolean getter returns the raw value unless
 * init is true. The Fields constants and getAllFields give the same seven names, and metaInfo is
 * in neither.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

/***
 * AuthRequest API Request
 */
public class AuthRequest implements Serializable {
	/**
	 * Constant names for the serialized fields; each value equals the matching string added in
	 * getAllFields.
	 */
	public interface Fields {
		static final public String USER = "user";
		static final public String DOMAIN = "domain";
		static final public String SERVICE_TYPE = "serviceType";
		static final public String INCLUDE_USER_INFO = "includeUserInfo";
		static final public String USE_SECURE_CONNECTION = "useSecureConnection";
		static final public String DOMAIN_INFO = "domainInfo";
		static final public String PASSWORD = "password";
	}
	
    protected List<NameValue> metaInfo;

	protected String user = null;
	protected String domain = null;
	protected Integer serviceType = null;
	protected Boolean includeUserInfo = null;
	protected Boolean useSecureConnection = null;
	protected DomainInfo domainInfo = null;
/**
 * No getter ever supplies a default for this field, so getPassword() returns null until
 * setPassword is called.
 */
@Password
	protected byte[] password = null;

	public AuthRequest() {
	}
	/**
	 * Builds a copy field by field, and a null argument leaves every field null. Strings and boxed
	 * values get new instances and domainInfo goes through its own copy constructor. The password
	 * array reference is shared, so writing into its bytes changes both objects.
	 */
	public AuthRequest(AuthRequest obj) {
		if (obj == null) {
			return;
		}
		if (obj.user != null) {
			this.user = new String(obj.user);
		}
		if (obj.domain != null) {
			this.domain = new String(obj.domain);
		}
		if (obj.serviceType != null) {
			this.serviceType = new Integer(obj.serviceType);
		}
		if (obj.includeUserInfo != null) {
			this.includeUserInfo = new Boolean(obj.includeUserInfo);
		}
		if (obj.useSecureConnection != null) {
			this.useSecureConnection = new Boolean(obj.useSecureConnection);
		}
		if (obj.domainInfo != null) {
			this.domainInfo = new DomainInfo(obj.domainInfo);
		}
		this.password = obj.password;
	}
	public String getUser(boolean init) {
		if (init) {
			return getUser();
		}
		return user;
	}
	/**
	 * The default is stored for good: after this call getUser(false) returns an empty string, not
	 * null, so an unset user can no longer be told apart from an empty one.
	 */
	public String getUser() {
		if (user == null){
			user = "";
		}
		return user;
	}
public AuthRequest setUser(String user)
	{
		this.user = user;
		return this;
	}
	public String getDomain(boolean init) {
		if (init) {
			return getDomain();
		}
		return domain;
	}
	public String getDomain() {
		if (domain == null){
			domain = "";
		}
		return domain;
	}
public AuthRequest setDomain(String domain)
	{
		this.domain = domain;
		return this;
	}
	public Integer getServiceType(boolean init) {
		if (init) {
			return getServiceType();
		}
		return serviceType;
	}
	/**
	 * Example: an unset serviceType becomes 0 here and stays 0, so getServiceType(false) called
	 * afterwards also returns 0.
	 */
	public Integer getServiceType() {
		if (serviceType == null){
			serviceType = 0;
		}
		return serviceType;
	}
public AuthRequest setServiceType(Integer serviceType)
	{
		this.serviceType = serviceType;
		return this;
	}
	public Boolean getIncludeUserInfo(boolean init) {
		if (init) {
			return getIncludeUserInfo();
		}
		return includeUserInfo;
	}
	public Boolean getIncludeUserInfo() {
		if (includeUserInfo == null){
			includeUserInfo = false;
		}
		return includeUserInfo;
	}
public AuthRequest setIncludeUserInfo(Boolean includeUserInfo)
	{
		this.includeUserInfo = includeUserInfo;
		return this;
	}
	public Boolean getUseSecureConnection(boolean init) {
		if (init) {
			return getUseSecureConnection();
		}
		return useSecureConnection;
	}
	public Boolean getUseSecureConnection() {
		if (useSecureConnection == null){
			useSecureConnection = false;
		}
		return useSecureConnection;
	}
public AuthRequest setUseSecureConnection(Boolean useSecureConnection)
	{
		this.useSecureConnection = useSecureConnection;
		return this;
	}
	public DomainInfo getDomainInfo(boolean init) {
		if (init) {
			return getDomainInfo();
		}
		return domainInfo;
	}
	/**
	 * Creates and keeps an empty DomainInfo on the first call, so changes made to the returned
	 * object become part of this request.
	 */
	public DomainInfo getDomainInfo() {
		if (domainInfo == null){
			domainInfo = new DomainInfo();
		}
		return domainInfo;
	}

public AuthRequest setDomainInfo(DomainInfo domainInfo)
	{
		this.domainInfo = domainInfo;
		return this;
	}
	public byte[] getPassword(boolean init) {
		if (init) {
			return getPassword();
		}
		return password;
	}
	public byte[] getPassword() {
		return password;
	}
public AuthRequest setPassword(byte[] password)
	{
		this.password = password;
		return this;
	}

	/**
	 * Returns the live list, first creating and storing an empty ArrayList if none is set;
	 * addMetaInfo relies on this.
	 */
	public java.util.List<NameValue> getMetaInfo() {
 		if (this.metaInfo == null){
 			this.metaInfo = new java.util.ArrayList<NameValue>();
 		}
 		return this.metaInfo;
 	}
 	
 	public java.util.List<NameValue> getMetaInfo(boolean init) {
 		if (init)
 			return getMetaInfo();
 		
 		return this.metaInfo;
 	}
 	public AuthRequest setMetaInfo ( java.util.List<NameValue> metaInfo ) 
 	{
 		this.metaInfo = metaInfo;
 		return this;
 	}
 	
 	public AuthRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the pair in a new NameValue and appends it, so a repeated name is kept as a separate
	 * entry.
	 */
	public AuthRequest addMetaInfo( String name, String val) {
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
	/**
	 * Builds a fresh list on each call, so the caller may modify it; the order matches the Fields
	 * constants.
	 */
	public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("user");
		list.add("domain");
		list.add("serviceType");
		list.add("includeUserInfo");
		list.add("useSecureConnection");
		list.add("domainInfo");
		list.add("password");
        return list;
    }
}
