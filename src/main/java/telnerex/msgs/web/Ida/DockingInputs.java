/*
 * Holds a set of client, server, firewall, proxy, index gateway, authorization and instance
 * settings plus name/value metadata, all initially null. Each no-argument getter fills a null
 * field with a default (empty string, false, zero, a new UserPassword or a new list) and keeps it.
 * The getter taking a boolean returns the raw field when passed false. osType is the exception:
 * nothing ever gives it a default. Setters store the given value and return this, and getAllFields
 * and Fields give the property names.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *        Message to transmit DockingInputs. 
 *  
 */
public class DockingInputs implements Serializable {

	/**
	 * The copy constructor copies this by reference, and no getter defaults it, so it can be null
	 * even after getOsType(true).
	 */
	protected OSTYPE osType = null;
	protected String clientName = null;
	protected String clientHostName = null;
	protected String csName = null;
	protected String csHostName = null;
	/**
	 * The only nested message field. The copy constructor gives the copy a new UserPassword
	 * instead of sharing the source's instance.
	 */
	protected UserPassword csCredentials = null;
	protected String clientGroup = null;
	/**
	 * Boxed so that unset (null) can be told apart from false through getIsFirewallEnabled(false),
	 * until the defaulting getter stores false.
	 */
	protected Boolean isFirewallEnabled = null;
	/**
	 * Ports are held as strings here; nothing in this class parses or range-checks them, and an
	 * unset port reads as an empty string.
	 */
	protected String clientFirewallPort = null;
	protected String csFirewallPort = null;
	protected String proxyHostName = null;
	protected String proxyClientName = null;
	protected String proxyPort = null;
	protected String httpProxyHostName = null;
	protected String httpProxyPort = null;
	protected String indexGatewayWebServerClient = null;
	protected String indexGatewayWebServerHost = null;
	protected String indexGatewayWebServerIISPort = null;
	protected String authCode = null;
	/**
	 * Boxed integer; the defaulting getter turns null into 0.
	 */
	protected Integer authJobId = null;
	protected String telnerexInstance = null;
	protected Integer csFRVersion = null;
	protected String storageClassName = null;
  /**
   * Has no initializer but still starts null as an object field; it is absent from getAllFields
   * and the Fields constants.
   */
  protected List<NameValue> metaInfo;
	
	public DockingInputs() {}

  /**
   * With a null source every field stays null. Otherwise each non-null String, Boolean or Integer
   * field is copied into a new instance. A null source field leaves the matching field null rather
   * than defaulted.
   */
  public DockingInputs(DockingInputs obj) {
  	if (obj==null)
  		return;
    // Assigned with no null check and no new instance, so the copy refers to the same OSTYPE value
    // as the source.
    this.osType= obj.osType;
    if (obj.clientName != null) this.clientName= new String(obj.clientName);
    if (obj.clientHostName != null) this.clientHostName= new String(obj.clientHostName);
    if (obj.csName != null) this.csName= new String(obj.csName);
    if (obj.csHostName != null) this.csHostName= new String(obj.csHostName);
    // Builds a new UserPassword from the source's, so the copy and the source hold distinct
    // credential objects.
    if (obj.csCredentials != null) this.csCredentials= new UserPassword(obj.csCredentials);
    if (obj.clientGroup != null) this.clientGroup= new String(obj.clientGroup);
    if (obj.isFirewallEnabled != null) this.isFirewallEnabled= new Boolean(obj.isFirewallEnabled);
    if (obj.clientFirewallPort != null) this.clientFirewallPort= new String(obj.clientFirewallPort);
    if (obj.csFirewallPort != null) this.csFirewallPort= new String(obj.csFirewallPort);
    if (obj.proxyHostName != null) this.proxyHostName= new String(obj.proxyHostName);
    if (obj.proxyClientName != null) this.proxyClientName= new String(obj.proxyClientName);
    if (obj.proxyPort != null) this.proxyPort= new String(obj.proxyPort);
    if (obj.httpProxyHostName != null) this.httpProxyHostName= new String(obj.httpProxyHostName);
    if (obj.httpProxyPort != null) this.httpProxyPort= new String(obj.httpProxyPort);
    if (obj.indexGatewayWebServerClient != null) this.indexGatewayWebServerClient= new String(obj.indexGatewayWebServerClient);
    if (obj.indexGatewayWebServerHost != null) this.indexGatewayWebServerHost= new String(obj.indexGatewayWebServerHost);
    if (obj.indexGatewayWebServerIISPort != null) this.indexGatewayWebServerIISPort= new String(obj.indexGatewayWebServerIISPort);
    if (obj.authCode != null) this.authCode= new String(obj.authCode);
    if (obj.authJobId != null) this.authJobId= new Integer(obj.authJobId);
    if (obj.telnerexInstance != null) this.telnerexInstance= new String(obj.telnerexInstance);
    if (obj.csFRVersion != null) this.csFRVersion= new Integer(obj.csFRVersion);
    if (obj.storageClassName != null) this.storageClassName= new String(obj.storageClassName);
  }
	
  /**
   * Passing true routes to getOsType(), which applies no default, so both branches return the
   * stored value, null included.
   */
  public OSTYPE getOsType(boolean init) {
		if (init) {
			return getOsType();
		} else {
			return this.osType;
		}
	}
	
	/**
	 * Unlike every other getter here this never substitutes a default; callers must handle null
	 * when no type was set.
	 */
	public OSTYPE getOsType() {
		return this.osType;
	}

	public DockingInputs setOsType(OSTYPE value) {
	  this.osType=value;
		return this;
	}

	public String getClientName(boolean init) {
		if (init) {
			return getClientName();
		} else {
			return this.clientName;
		}
	}
	
	public String getClientName() {
		// The first read of an unset name stores an empty string, so getClientName(false)
		// afterwards returns "" rather than null.
		if (this.clientName==null) {this.clientName="";};
		return this.clientName;
	}

	public DockingInputs setClientName(String value) {
	  this.clientName=value;
		return this;
	}

	public String getClientHostName(boolean init) {
		if (init) {
			return getClientHostName();
		} else {
			return this.clientHostName;
		}
	}
	
	public String getClientHostName() {
		if (this.clientHostName==null) {this.clientHostName="";};
		return this.clientHostName;
	}

	public DockingInputs setClientHostName(String value) {
	  this.clientHostName=value;
		return this;
	}

	public String getCsName(boolean init) {
		if (init) {
			return getCsName();
		} else {
			return this.csName;
		}
	}
	
	public String getCsName() {
		if (this.csName==null) {this.csName="";};
		return this.csName;
	}

	public DockingInputs setCsName(String value) {
	  this.csName=value;
		return this;
	}

	public String getCsHostName(boolean init) {
		if (init) {
			return getCsHostName();
		} else {
			return this.csHostName;
		}
	}
	
	public String getCsHostName() {
		if (this.csHostName==null) {this.csHostName="";};
		return this.csHostName;
	}

	public DockingInputs setCsHostName(String value) {
	  this.csHostName=value;
		return this;
	}

	public UserPassword getCsCredentials(boolean init) {
		if (init) {
			return getCsCredentials();
		} else {
			return this.csCredentials;
		}
	}
	
	public UserPassword getCsCredentials() {
		// Storing an empty UserPassword lets callers fill in the returned object in place and have
		// it kept in this message.
		if (this.csCredentials==null) {this.csCredentials= new UserPassword();};
		return this.csCredentials;
	}

	/**
	 * Stores the given reference as is. Passing null returns the field to unset, and the next
	 * no-argument read creates a fresh empty UserPassword.
	 */
	public DockingInputs setCsCredentials(UserPassword value) {
	  this.csCredentials=value;
		return this;
	}

	public String getClientGroup(boolean init) {
		if (init) {
			return getClientGroup();
		} else {
			return this.clientGroup;
		}
	}
	
	public String getClientGroup() {
		if (this.clientGroup==null) {this.clientGroup="";};
		return this.clientGroup;
	}

	public DockingInputs setClientGroup(String value) {
	  this.clientGroup=value;
		return this;
	}

	public Boolean getIsFirewallEnabled(boolean init) {
		if (init) {
			return getIsFirewallEnabled();
		} else {
			return this.isFirewallEnabled;
		}
	}
	
	public Boolean getIsFirewallEnabled() {
		// An unset flag reads as false and false is then stored, so getIsFirewallEnabled(false)
		// can no longer report null.
		if (this.isFirewallEnabled==null) {this.isFirewallEnabled=false;};
		return this.isFirewallEnabled;
	}

	public DockingInputs setIsFirewallEnabled(Boolean value) {
	  this.isFirewallEnabled=value;
		return this;
	}

	public String getClientFirewallPort(boolean init) {
		if (init) {
			return getClientFirewallPort();
		} else {
			return this.clientFirewallPort;
		}
	}
	
	public String getClientFirewallPort() {
		// The default is an empty string, not a port number, so "" means the port was never set or
		// was set empty.
		if (this.clientFirewallPort==null) {this.clientFirewallPort="";};
		return this.clientFirewallPort;
	}

	public DockingInputs setClientFirewallPort(String value) {
	  this.clientFirewallPort=value;
		return this;
	}

	public String getCsFirewallPort(boolean init) {
		if (init) {
			return getCsFirewallPort();
		} else {
			return this.csFirewallPort;
		}
	}
	
	public String getCsFirewallPort() {
		if (this.csFirewallPort==null) {this.csFirewallPort="";};
		return this.csFirewallPort;
	}

	public DockingInputs setCsFirewallPort(String value) {
	  this.csFirewallPort=value;
		return this;
	}

	public String getProxyHostName(boolean init) {
		if (init) {
			return getProxyHostName();
		} else {
			return this.proxyHostName;
		}
	}
	
	public String getProxyHostName() {
		if (this.proxyHostName==null) {this.proxyHostName="";};
		return this.proxyHostName;
	}

	public DockingInputs setProxyHostName(String value) {
	  this.proxyHostName=value;
		return this;
	}

	public String getProxyClientName(boolean init) {
		if (init) {
			return getProxyClientName();
		} else {
			return this.proxyClientName;
		}
	}
	
	public String getProxyClientName() {
		if (this.proxyClientName==null) {this.proxyClientName="";};
		return this.proxyClientName;
	}

	public DockingInputs setProxyClientName(String value) {
	  this.proxyClientName=value;
		return this;
	}

	/**
	 * On a new instance getProxyPort(false) is null and getProxyPort(true) is "". From then on
	 * both forms return "".
	 */
	public String getProxyPort(boolean init) {
		if (init) {
			return getProxyPort();
		} else {
			return this.proxyPort;
		}
	}
	
	public String getProxyPort() {
		if (this.proxyPort==null) {this.proxyPort="";};
		return this.proxyPort;
	}

	public DockingInputs setProxyPort(String value) {
	  this.proxyPort=value;
		return this;
	}

	public String getHttpProxyHostName(boolean init) {
		if (init) {
			return getHttpProxyHostName();
		} else {
			return this.httpProxyHostName;
		}
	}
	
	public String getHttpProxyHostName() {
		if (this.httpProxyHostName==null) {this.httpProxyHostName="";};
		return this.httpProxyHostName;
	}

	public DockingInputs setHttpProxyHostName(String value) {
	  this.httpProxyHostName=value;
		return this;
	}

	public String getHttpProxyPort(boolean init) {
		if (init) {
			return getHttpProxyPort();
		} else {
			return this.httpProxyPort;
		}
	}
	
	public String getHttpProxyPort() {
		if (this.httpProxyPort==null) {this.httpProxyPort="";};
		return this.httpProxyPort;
	}

	public DockingInputs setHttpProxyPort(String value) {
	  this.httpProxyPort=value;
		return this;
	}

	public String getIndexGatewayWebServerClient(boolean init) {
		if (init) {
			return getIndexGatewayWebServerClient();
		} else {
			return this.indexGatewayWebServerClient;
		}
	}
	
	public String getIndexGatewayWebServerClient() {
		// Like the other string fields, an unset index gateway client is replaced by an empty
		// string on first read and kept.
		if (this.indexGatewayWebServerClient==null) {this.indexGatewayWebServerClient="";};
		return this.indexGatewayWebServerClient;
	}

	public DockingInputs setIndexGatewayWebServerClient(String value) {
	  this.indexGatewayWebServerClient=value;
		return this;
	}

	public String getIndexGatewayWebServerHost(boolean init) {
		if (init) {
			return getIndexGatewayWebServerHost();
		} else {
			return this.indexGatewayWebServerHost;
		}
	}
	
	public String getIndexGatewayWebServerHost() {
		if (this.indexGatewayWebServerHost==null) {this.indexGatewayWebServerHost="";};
		return this.indexGatewayWebServerHost;
	}

	public DockingInputs setIndexGatewayWebServerHost(String value) {
	  this.indexGatewayWebServerHost=value;
		return this;
	}

	public String getIndexGatewayWebServerIISPort(boolean init) {
		if (init) {
			return getIndexGatewayWebServerIISPort();
		} else {
			return this.indexGatewayWebServerIISPort;
		}
	}
	
	public String getIndexGatewayWebServerIISPort() {
		if (this.indexGatewayWebServerIISPort==null) {this.indexGatewayWebServerIISPort="";};
		return this.indexGatewayWebServerIISPort;
	}

	public DockingInputs setIndexGatewayWebServerIISPort(String value) {
	  this.indexGatewayWebServerIISPort=value;
		return this;
	}

	public String getAuthCode(boolean init) {
		if (init) {
			return getAuthCode();
		} else {
			return this.authCode;
		}
	}
	
	public String getAuthCode() {
		// An unset authorization code reads as an empty string and is stored as such, so a later
		// raw read returns "" rather than null.
		if (this.authCode==null) {this.authCode="";};
		return this.authCode;
	}

	public DockingInputs setAuthCode(String value) {
	  this.authCode=value;
		return this;
	}

	public Integer getAuthJobId(boolean init) {
		if (init) {
			return getAuthJobId();
		} else {
			return this.authJobId;
		}
	}
	
	public Integer getAuthJobId() {
		// Autoboxing stores Integer 0 in place of null, so once this getter has run, an unset job
		// id and an id of 0 look the same.
		if (this.authJobId==null) {this.authJobId=0;};
		return this.authJobId;
	}

	public DockingInputs setAuthJobId(Integer value) {
	  this.authJobId=value;
		return this;
	}

	public String getTelnerexInstance(boolean init) {
		if (init) {
			return getTelnerexInstance();
		} else {
			return this.telnerexInstance;
		}
	}
	
	public String getTelnerexInstance() {
		if (this.telnerexInstance==null) {this.telnerexInstance="";};
		return this.telnerexInstance;
	}

	public DockingInputs setTelnerexInstance(String value) {
	  this.telnerexInstance=value;
		return this;
	}

	public Integer getCsFRVersion(boolean init) {
		if (init) {
			return getCsFRVersion();
		} else {
			return this.csFRVersion;
		}
	}
	
	public Integer getCsFRVersion() {
		// Same defaulting as authJobId: null becomes 0, so a version of 0 reads the same as an
		// unset one after this call.
		if (this.csFRVersion==null) {this.csFRVersion=0;};
		return this.csFRVersion;
	}

	public DockingInputs setCsFRVersion(Integer value) {
	  this.csFRVersion=value;
		return this;
	}

	public String getStorageClassName(boolean init) {
		if (init) {
			return getStorageClassName();
		} else {
			return this.storageClassName;
		}
	}
	
	public String getStorageClassName() {
		if (this.storageClassName==null) {this.storageClassName="";};
		return this.storageClassName;
	}

	public DockingInputs setStorageClassName(String value) {
	  this.storageClassName=value;
		return this;
	}

  public List<NameValue> getMetaInfo() {
    // Creates the list on demand so addMetaInfo can always append, even when no metadata was ever
    // set.
    if (this.metaInfo == null) {this.metaInfo=new ArrayList<NameValue>();}
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    } else {
      return this.metaInfo;
    }
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to it are seen here. Null
   * returns the field to unset.
   */
  public DockingInputs setMetaInfo(List<NameValue> value) {
    this.metaInfo=value;
    return this;
  }

  /**
   * Appends through getMetaInfo, so the first add on a fresh object creates the list before adding
   * to it.
   */
  public DockingInputs addMetaInfo(NameValue value) {
    this.getMetaInfo().add(value);
    return this;
  }

  /**
   * Wraps the name and value in a new NameValue and appends it through the single-argument form.
   */
  public DockingInputs addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call with the 23 Fields names in declaration order. metaInfo is
	 * not included, so code walking these names never visits it.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.OS_TYPE);
		list.add(Fields.CLIENT_NAME);
		list.add(Fields.CLIENT_HOST_NAME);
		list.add(Fields.CS_NAME);
		list.add(Fields.CS_HOST_NAME);
		list.add(Fields.CS_CREDENTIALS);
		list.add(Fields.CLIENT_GROUP);
		list.add(Fields.IS_FIREWALL_ENABLED);
		list.add(Fields.CLIENT_FIREWALL_PORT);
		list.add(Fields.CS_FIREWALL_PORT);
		list.add(Fields.PROXY_HOST_NAME);
		list.add(Fields.PROXY_CLIENT_NAME);
		list.add(Fields.PROXY_PORT);
		list.add(Fields.HTTP_PROXY_HOST_NAME);
		list.add(Fields.HTTP_PROXY_PORT);
		list.add(Fields.INDEX_GATEWAY_WEB_SERVER_CLIENT);
		list.add(Fields.INDEX_GATEWAY_WEB_SERVER_HOST);
		list.add(Fields.INDEX_GATEWAY_WEB_SERVER_IISPORT);
		list.add(Fields.AUTH_CODE);
		list.add(Fields.AUTH_JOB_ID);
		list.add(Fields.TELNEREX_INSTANCE);
		list.add(Fields.CS_FRVERSION);
		list.add(Fields.STORAGE_CLASS_NAME);
		return list;
	}

  /**
   * Each constant equals the name of the matching Java field, for example OS_TYPE for osType and
   * CS_FRVERSION for csFRVersion.
   */
  public interface Fields {
		 public static final String OS_TYPE = "osType";
		 public static final String CLIENT_NAME = "clientName";
		 public static final String CLIENT_HOST_NAME = "clientHostName";
		 public static final String CS_NAME = "csName";
		 public static final String CS_HOST_NAME = "csHostName";
		 public static final String CS_CREDENTIALS = "csCredentials";
		 public static final String CLIENT_GROUP = "clientGroup";
		 public static final String IS_FIREWALL_ENABLED = "isFirewallEnabled";
		 public static final String CLIENT_FIREWALL_PORT = "clientFirewallPort";
		 public static final String CS_FIREWALL_PORT = "csFirewallPort";
		 public static final String PROXY_HOST_NAME = "proxyHostName";
		 public static final String PROXY_CLIENT_NAME = "proxyClientName";
		 public static final String PROXY_PORT = "proxyPort";
		 public static final String HTTP_PROXY_HOST_NAME = "httpProxyHostName";
		 public static final String HTTP_PROXY_PORT = "httpProxyPort";
		 public static final String INDEX_GATEWAY_WEB_SERVER_CLIENT = "indexGatewayWebServerClient";
		 public static final String INDEX_GATEWAY_WEB_SERVER_HOST = "indexGatewayWebServerHost";
		 public static final String INDEX_GATEWAY_WEB_SERVER_IISPORT = "indexGatewayWebServerIISPort";
		 public static final String AUTH_CODE = "authCode";
		 public static final String AUTH_JOB_ID = "authJobId";
		 public static final String TELNEREX_INSTANCE = "telnerexInstance";
		 public static final String CS_FRVERSION = "csFRVersion";
		 public static final String STORAGE_CLASS_NAME = "storageClassName";
	}


}
