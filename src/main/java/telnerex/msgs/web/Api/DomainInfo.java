/*
 * Holds the settings of one domain connection as a mutable bean: four strings, six Integer
 * settings, a password kept as raw bytes and a list of NameValue pairs. Each field has a plain
 * getter that fills in a default on first read, and a getter taking a flag that can return the raw
 * null instead. Setters return this so calls can be chained. A copy constructor builds a separate
 * copy, and Fields and getAllFields give the field names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DomainInfo implements Serializable {
/*
 * Constructors
 */

	public DomainInfo() {}

	/**
	 * Builds a field-by-field copy of obj, and a null obj leaves every field null. Strings and
	 * Integers are rebuilt as new objects with equal values. Fields that are null in obj stay null
	 * here rather than taking the getter defaults.
	 */
	public DomainInfo(DomainInfo obj) {
		if (obj == null) {
			return;
		}

		if (obj.serverName != null) {
			this.serverName = new String(obj.serverName);
		}
		if (obj.serviceUser != null) {
			this.serviceUser = new String(obj.serviceUser);
		}
		if (obj.domain != null) {
			this.domain = new String(obj.domain);
		}
		if (obj.serverHost != null) {
			this.serverHost = new String(obj.serverHost);
		}
		if (obj.serviceType != null) {
			this.serviceType = new Integer(obj.serviceType);
		}
		if (obj.serverPort != null) {
			this.serverPort = new Integer(obj.serverPort);
		}
		if (obj.useSecureLdap != null) {
			this.useSecureLdap = new Integer(obj.useSecureLdap);
		}
		if (obj.setDomainController != null) {
			this.setDomainController = new Integer(obj.setDomainController);
		}
		if (obj.providerId != null) {
			this.providerId = new Integer(obj.providerId);
		}
		if (obj.Flag != null) {
			this.Flag = new Integer(obj.Flag);
		}
		// The byte array is assigned, not cloned, so this object and obj share it and a change to
		// its bytes shows in both. metaInfo is never touched, so the copy always starts with no
		// list.
		this.servicePass = obj.servicePass;

	}
/*
 * Getters
 */

	public String getServerName(boolean init) {
		// With init true this defers to the plain getter, which stores and returns a default. With
		// false it returns the field as it is, so a caller can tell an unset value (null) from an
		// empty one.
		if (init) {
			return getServerName();
		}
		return serverName;
		}
	public String getServerName() {
		// The default is written back into the field, so after one call the value is no longer
		// null and getServerName(false) then returns the empty string too.
		if (serverName == null) {
			serverName = "";
		}
		return serverName;
	}
	
	/**
	 * Returns this so setters chain, as in new DomainInfo().setServerName(a).setServerPort(b).
	 * Passing null makes the field unset again.
	 */
	public DomainInfo setServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}
	public String getServiceUser(boolean init) {
		if (init) {
			return getServiceUser();
		}
		return serviceUser;
		}
	public String getServiceUser() {
		if (serviceUser == null) {
			serviceUser = "";
		}
		return serviceUser;
	}
	
	public DomainInfo setServiceUser(String serviceUser) {
		this.serviceUser = serviceUser;
		return this;
	}
	public String getDomain(boolean init) {
		if (init) {
			return getDomain();
		}
		return domain;
		}
	public String getDomain() {
		if (domain == null) {
			domain = "";
		}
		return domain;
	}
	
	public DomainInfo setDomain(String domain) {
		this.domain = domain;
		return this;
	}
	public String getServerHost(boolean init) {
		if (init) {
			return getServerHost();
		}
		return serverHost;
		}
	public String getServerHost() {
		if (serverHost == null) {
			serverHost = "";
		}
		return serverHost;
	}
	
	public DomainInfo setServerHost(String serverHost) {
		this.serverHost = serverHost;
		return this;
	}
	public Integer getServiceType(boolean init) {
		if (init) {
			return getServiceType();
		}
		return serviceType;
		}
	public Integer getServiceType() {
		if (serviceType == null) {
			serviceType = 0;
		}
		return serviceType;
	}
	
	public DomainInfo setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
		return this;
	}
	public Integer getServerPort(boolean init) {
		if (init) {
			return getServerPort();
		}
		return serverPort;
		}
	public Integer getServerPort() {
		// Worked case: with serverPort null, getServerPort(false) returns null, getServerPort()
		// stores and returns 0, and a later getServerPort(false) returns 0.
		if (serverPort == null) {
			serverPort = 0;
		}
		return serverPort;
	}
	
	public DomainInfo setServerPort(Integer serverPort) {
		this.serverPort = serverPort;
		return this;
	}
	public Integer getUseSecureLdap(boolean init) {
		if (init) {
			return getUseSecureLdap();
		}
		return useSecureLdap;
		}
	public Integer getUseSecureLdap() {
		if (useSecureLdap == null) {
			useSecureLdap = 0;
		}
		return useSecureLdap;
	}
	
	public DomainInfo setUseSecureLdap(Integer useSecureLdap) {
		this.useSecureLdap = useSecureLdap;
		return this;
	}
	public Integer getSetDomainController(boolean init) {
		if (init) {
			return getSetDomainController();
		}
		return setDomainController;
		}
	public Integer getSetDomainController() {
		if (setDomainController == null) {
			setDomainController = 0;
		}
		return setDomainController;
	}
	
	public DomainInfo setSetDomainController(Integer setDomainController) {
		this.setDomainController = setDomainController;
		return this;
	}
	public Integer getProviderId(boolean init) {
		if (init) {
			return getProviderId();
		}
		return providerId;
		}
	public Integer getProviderId() {
		if (providerId == null) {
			providerId = 0;
		}
		return providerId;
	}
	
	public DomainInfo setProviderId(Integer providerId) {
		this.providerId = providerId;
		return this;
	}
	public Integer getFlag(boolean init) {
		if (init) {
			return getFlag();
		}
		return Flag;
		}
	public Integer getFlag() {
		if (Flag == null) {
			Flag = 0;
		}
		return Flag;
	}
	
	public DomainInfo setFlag(Integer Flag) {
		this.Flag = Flag;
		return this;
	}
	public byte[] getServicePass(boolean init) {
		if (init) {
			return getServicePass();
		}
		return servicePass;
		}
	/**
	 * Unlike the other getters there is no default here, so an unset password stays null and the
	 * init flag of the overload makes no difference.
	 */
	public byte[] getServicePass() {
		return servicePass;
	}

	public DomainInfo setServicePass(byte[] servicePass) {
		this.servicePass = servicePass;
		return this;
	}

/*
 * Member Arrays(Getters)
 */

	public List<NameValue> getMetaInfo(){
		// Creates and keeps an empty list on first use, so the returned list is the live field and
		// adding to it changes this object.
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init){
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}
/*
 * Member Arrays(Setters)
 */

	public DomainInfo setMetaInfo(List<NameValue> metaInfo) {
		// Keeps the caller's list itself, so the caller and this object share it afterwards. Null
		// resets it, and the next getMetaInfo() recreates it.
		this.metaInfo = metaInfo;
		return this;
	}
	
	public DomainInfo addMetaInfo(NameValue nv) {
		// Going through getMetaInfo() makes the first add create the list.
		getMetaInfo().add(nv);
		return this;
	}
	
	public DomainInfo addMetaInfo(String name, String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
/*
 * Member Variables
 */

	protected String serverName = null;
	protected String serviceUser = null;
	protected String domain = null;
	protected String serverHost = null;
	protected Integer serviceType = null;
	protected Integer serverPort = null;
	protected Integer useSecureLdap = null;
	protected Integer setDomainController = null;
	protected Integer providerId = null;
	protected Integer Flag = null;
	@Password
	protected byte[] servicePass = null;
	/**
	 * The only field without an explicit null initializer (a reference field is null by default
	 * anyway), and the only one missing from Fields, getAllFields and the copy constructor.
	 */
	protected List<NameValue> metaInfo;

	public interface Fields{
		public static final String SERVER_NAME = "serverName";
		public static final String SERVICE_USER = "serviceUser";
		public static final String DOMAIN = "domain";
		public static final String SERVER_HOST = "serverHost";
		public static final String SERVICE_TYPE = "serviceType";
		public static final String SERVER_PORT = "serverPort";
		public static final String USE_SECURE_LDAP = "useSecureLdap";
		public static final String SET_DOMAIN_CONTROLLER = "setDomainController";
		public static final String PROVIDER_ID = "providerId";
		public static final String _FLAG = "Flag";
		public static final String SERVICE_PASS = "servicePass";
	}

	/**
	 * Returns a new list on each call, holding the same eleven names as Fields in declaration
	 * order, so a caller may change it without affecting later calls.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add("serverName");
		list.add("serviceUser");
		list.add("domain");
		list.add("serverHost");
		list.add("serviceType");
		list.add("serverPort");
		list.add("useSecureLdap");
		list.add("setDomainController");
		list.add("providerId");
		list.add("Flag");
		list.add("servicePass");
		return list;
	}


} // End of the Class
