/*
 * Holds the inputs of a credential-check request as a mutable bean whose fields all start null.
 * Each no-arg getter fills an unset field with a default (0, empty string, false,
 * DM2ClientType.Unknown or a new empty object), stores it and returns it. Each getX(boolean init)
 * returns the raw field unless init is true. Setters store their argument and return this for
 * chaining. The copy constructor duplicates a request field by field. getAllFields and the Fields
 * interface expose the field names as strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.MobileApplicationType;
import telnerex.msgs.web.App.MultiFactorAuthenticationMethod;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 	<code>CheckCredentialReq</code> - Class to hold Check credential request objects
 *
 *	Getters without arguments lazily initialize unset fields to their defaults;
 *	getters taking <code>init = false</code> return the raw (possibly null) value.
 */

public class CheckCredentialReq implements Serializable {						
	
	/**
	 * Name/value meta information list.
	 */
	protected List<NameValue> metaInfo = null;
	
	/**
	 * CommCell number.  \ingroup Target.
	 */
	protected Integer ccn = null; 
	/**
	 * Commcell host name.  \ingroup Target.
	 */
	protected String hostName = null; 
	/**
	 * User name.  \ingroup Target.
	 */
	protected String username = null; 
	/**
	 * User password.  \ingroup Target.
	 */
	@Sensitive
	protected String password = null; 
	/**
	 *  User domain name.  \ingroup Target.
	 */
	protected String domain = null; 
	/**
	 * CommServe name.  \ingroup Target.
	 */
	@Text(text="CommServe")
	protected String commserver = null; 
	/**
	 *  Site mode option.  \ingroup Target.
	 */
	protected SiteMode mode = null;
	/**
	 *  Whether it's commserver login  \ingroup Target.
	 */
	protected Boolean isCommCellLogin = null;
	/**
	 * Module base URL.  \ingroup Target.
	 */
	protected String moduleBaseUrl = null; 
	/**
	 *  Authentication token type.  \ingroup Target.
	 */
	@Text(text="Authentication Token Type")
	protected AuthTokenType authTokenType = null; 
	/**
	 *  Request flags.  \ingroup Target.
	 */
	protected Integer flags = null; 
	/**
	 *  Client type.  \ingroup Target.
	 */
	protected DM2ClientType clientType = null;
	/**
	 *  Whether to check EULA acceptance.  \ingroup Target.
	 */
	protected Boolean checkEULA = null;
	/**
	 *  Device id.  \ingroup Target.
	 */
	protected String deviceId = null; 
	/**
	 *  Timeout for the login request.  \ingroup Target.
	 */
	protected Integer timeout = null; 
	/**
	 *  Special input tokens and their values.  \ingroup Target.
	 */
	protected NameValueMaps specialInputs = null;
	/**
	 *  Auto login information.  \ingroup Target.
	 */
	protected AutoLoginInfo autoLogin = null;
	/**
	 *  Application id.  \ingroup Target.
	 */
	protected String appid = null; 
	/**
	 *  Mobile app type used for login  \ingroup Target.
	 */
	protected MobileApplicationType mobileAppType = null;
	/**
	 *  Multi factor log in method used for this log in  \ingroup Target.
	 */
	protected MultiFactorAuthenticationMethod mfaMethod = null;
	/**
	 *  flag used to request redirect from GUI  \ingroup Target.
	 */
	protected Boolean requestRedirectFromGUI = null;
	/**
	 * Is the user entered the backup code?  \ingroup Target.
	 */
	protected Boolean isBackupCode = null; 

	/**
	 * Leaves every field null, so until a setter or a no-arg getter runs, each getX(false) returns
	 * null.
	 */
	public CheckCredentialReq(){
	}
	/**
	 * Builds an independent request from obj by copying each non-null field; fields that are null
	 * in obj stay null here, so the copy keeps the same set/unset pattern and forces no lazy
	 * defaults.
	 */
	public CheckCredentialReq(CheckCredentialReq obj){
			// A null source yields an all-null request, the same as the no-arg constructor,
			// instead of throwing.
			if(obj == null){
				return;
			}
			// Boxed numbers and booleans are rewrapped from their unboxed values and strings are
			// copied into new String objects, so the values compare equal but are distinct
			// instances.
			if(obj.ccn != null){
				this.ccn = new Integer(obj.ccn);
			}
			
			if(obj.hostName != null){
				this.hostName = new String(obj.hostName);
			}
			
			if(obj.username != null){
				this.username = new String(obj.username);
			}
			
			if(obj.password != null){
				this.password = new String(obj.password);
			}
			
			if(obj.domain != null){
				this.domain = new String(obj.domain);
			}
			
			if(obj.commserver != null){
				this.commserver = new String(obj.commserver);
			}
			
			// Enum values such as mode, authTokenType, clientType, mobileAppType and mfaMethod are
			// assigned directly, since an enum constant is a shared singleton and needs no copy.
			if(obj.mode != null){
				this.mode = obj.mode;
			}
			if(obj.isCommCellLogin != null){
				this.isCommCellLogin = new Boolean(obj.isCommCellLogin);
			}
			
			if(obj.moduleBaseUrl != null){
				this.moduleBaseUrl = new String(obj.moduleBaseUrl);
			}
			
			if(obj.authTokenType != null){
				this.authTokenType = obj.authTokenType;
			}
			if(obj.flags != null){
				this.flags = new Integer(obj.flags);
			}
			
			if(obj.clientType != null){
				this.clientType = obj.clientType;
			}
			if(obj.checkEULA != null){
				this.checkEULA = new Boolean(obj.checkEULA);
			}
			
			if(obj.deviceId != null){
				this.deviceId = new String(obj.deviceId);
			}
			
			if(obj.timeout != null){
				this.timeout = new Integer(obj.timeout);
			}
			
			// specialInputs and autoLogin are rebuilt through their own copy constructors, so this
			// request holds a NameValueMaps and an AutoLoginInfo instance distinct from the ones
			// in obj.
			if(obj.specialInputs != null){
				this.specialInputs = new NameValueMaps(obj.specialInputs);
			}
			
			if(obj.autoLogin != null){
				this.autoLogin = new AutoLoginInfo(obj.autoLogin);
			}
			
			if(obj.appid != null){
				this.appid = new String(obj.appid);
			}
			
			if(obj.mobileAppType != null){
				this.mobileAppType = obj.mobileAppType;
			}
			if(obj.mfaMethod != null){
				this.mfaMethod = obj.mfaMethod;
			}
			if(obj.requestRedirectFromGUI != null){
				this.requestRedirectFromGUI = new Boolean(obj.requestRedirectFromGUI);
			}
			if(obj.isBackupCode != null){
				this.isBackupCode = new Boolean(obj.isBackupCode);
			}
	}
	/**
	 * Every getX(boolean init) follows this pattern: init true delegates to the no-arg getter,
	 * which may store a default; init false returns the field as is, so callers can tell an unset
	 * field (null) from an explicit value such as 0.
	 */
	public Integer getCcn(boolean init){
		if(init)
			return getCcn();
		return ccn;
	}
	/**
	 * Example: on a fresh request getCcn() stores and returns 0; afterwards getCcn(false) also
	 * returns 0 rather than null, because the default was written into the field, so reading
	 * through the no-arg getter acts like setting the value.
	 */
	public Integer getCcn(){
		if(ccn == null){
			ccn = new Integer(0);
		}
		return ccn;
	}
	/**
	 * Setters accept null, which puts the field back in the unset state so the next no-arg getter
	 * reinstates its default; each returns this so calls can be chained.
	 */
	public CheckCredentialReq setCcn(Integer ccn){
		this.ccn = ccn;
		return this;
	}
	
	public String getHostName(boolean init){
		if(init)
			return getHostName();
		return hostName;
	}
	/**
	 * String fields default to an empty string when read unset, so getHostName() never returns
	 * null but cannot distinguish an empty name from one never supplied.
	 */
	public String getHostName(){
		if(hostName == null){
			hostName = new String("");
		}
		return hostName;
	}
	public CheckCredentialReq setHostName(String hostName){
		this.hostName = hostName;
		return this;
	}
	
	public String getUsername(boolean init){
		if(init)
			return getUsername();
		return username;
	}
	public String getUsername(){
		if(username == null){
			username = new String("");
		}
		return username;
	}
	public CheckCredentialReq setUsername(String username){
		this.username = username;
		return this;
	}
	
	public String getPassword(boolean init){
		if(init)
			return getPassword();
		return password;
	}
	public String getPassword(){
		if(password == null){
			password = new String("");
		}
		return password;
	}
	public CheckCredentialReq setPassword(String password){
		this.password = password;
		return this;
	}
	
	public String getDomain(boolean init){
		if(init)
			return getDomain();
		return domain;
	}
	public String getDomain(){
		if(domain == null){
			domain = new String("");
		}
		return domain;
	}
	public CheckCredentialReq setDomain(String domain){
		this.domain = domain;
		return this;
	}
	
	public String getCommserver(boolean init){
		if(init)
			return getCommserver();
		return commserver;
	}
	public String getCommserver(){
		if(commserver == null){
			commserver = new String("");
		}
		return commserver;
	}
	public CheckCredentialReq setCommserver(String commserver){
		this.commserver = commserver;
		return this;
	}
	
	public SiteMode getMode(boolean init){
		if(init)
			return getMode();
		return mode;
	}
	/**
	 * mode has no default, so getMode() and getMode(true) both return null while it is unset;
	 * authTokenType, mobileAppType and mfaMethod behave the same way.
	 */
	public SiteMode getMode(){
		return mode;
	}
	public CheckCredentialReq setMode(SiteMode mode){
		this.mode = mode;
		return this;
	}
	
	public Boolean getIsCommCellLogin(boolean init){
		if(init)
			return getIsCommCellLogin();
		return isCommCellLogin;
	}
	/**
	 * Boolean fields like this one default to false when read unset, and that false is then stored
	 * so getIsCommCellLogin(false) no longer returns null.
	 */
	public Boolean getIsCommCellLogin( ){
		if(isCommCellLogin == null){
			isCommCellLogin = new Boolean(false);
		}
		return isCommCellLogin;
	}
	public CheckCredentialReq setIsCommCellLogin(Boolean isCommCellLogin ){
		this.isCommCellLogin = isCommCellLogin;
		return this;
	}
	
	public String getModuleBaseUrl(boolean init){
		if(init)
			return getModuleBaseUrl();
		return moduleBaseUrl;
	}
	public String getModuleBaseUrl(){
		if(moduleBaseUrl == null){
			moduleBaseUrl = new String("");
		}
		return moduleBaseUrl;
	}
	public CheckCredentialReq setModuleBaseUrl(String moduleBaseUrl){
		this.moduleBaseUrl = moduleBaseUrl;
		return this;
	}
	
	public AuthTokenType getAuthTokenType(boolean init){
		if(init)
			return getAuthTokenType();
		return authTokenType;
	}
	public AuthTokenType getAuthTokenType(){
		return authTokenType;
	}
	public CheckCredentialReq setAuthTokenType(AuthTokenType authTokenType){
		this.authTokenType = authTokenType;
		return this;
	}
	
	public Integer getFlags(boolean init){
		if(init)
			return getFlags();
		return flags;
	}
	public Integer getFlags(){
		if(flags == null){
			flags = new Integer(0);
		}
		return flags;
	}
	public CheckCredentialReq setFlags(Integer flags){
		this.flags = flags;
		return this;
	}
	
	public DM2ClientType getClientType(boolean init){
		if(init)
			return getClientType();
		return clientType;
	}
	/**
	 * An unset clientType reads as DM2ClientType.Unknown, and that constant is then kept in the
	 * field.
	 */
	public DM2ClientType getClientType(){
		if(clientType == null){
			clientType = DM2ClientType.Unknown;
		}
		return clientType;
	}
	public CheckCredentialReq setClientType(DM2ClientType clientType){
		this.clientType = clientType;
		return this;
	}
	
	public Boolean getCheckEULA(boolean init){
		if(init)
			return getCheckEULA();
		return checkEULA;
	}
	public Boolean getCheckEULA( ){
		if(checkEULA == null){
			checkEULA = new Boolean(false);
		}
		return checkEULA;
	}
	public CheckCredentialReq setCheckEULA(Boolean checkEULA ){
		this.checkEULA = checkEULA;
		return this;
	}
	
	public String getDeviceId(boolean init){
		if(init)
			return getDeviceId();
		return deviceId;
	}
	public String getDeviceId(){
		if(deviceId == null){
			deviceId = new String("");
		}
		return deviceId;
	}
	public CheckCredentialReq setDeviceId(String deviceId){
		this.deviceId = deviceId;
		return this;
	}
	
	public Integer getTimeout(boolean init){
		if(init)
			return getTimeout();
		return timeout;
	}
	/**
	 * timeout defaults to 0 when read unset; getTimeout(false) lets a caller see whether any value
	 * was supplied at all.
	 */
	public Integer getTimeout(){
		if(timeout == null){
			timeout = new Integer(0);
		}
		return timeout;
	}
	public CheckCredentialReq setTimeout(Integer timeout){
		this.timeout = timeout;
		return this;
	}
	
	public NameValueMaps getSpecialInputs(boolean init){
		if(init)
			return getSpecialInputs();
		return specialInputs;
	}
	/**
	 * A new empty NameValueMaps is created and kept on first read, so callers can populate it
	 * through the returned reference and the entries remain on this request.
	 */
	public NameValueMaps getSpecialInputs(){
		if(specialInputs == null){
			specialInputs = new NameValueMaps();
		}
		return specialInputs;
	}
	public CheckCredentialReq setSpecialInputs(NameValueMaps specialInputs){
		this.specialInputs = specialInputs;
		return this;
	}
	
	public AutoLoginInfo getAutoLogin(boolean init){
		if(init)
			return getAutoLogin();
		return autoLogin;
	}
	/**
	 * The created AutoLoginInfo is stored, so every later read returns that same instance.
	 */
	public AutoLoginInfo getAutoLogin(){
		if(autoLogin == null){
			autoLogin = new AutoLoginInfo();
		}
		return autoLogin;
	}
	public CheckCredentialReq setAutoLogin(AutoLoginInfo autoLogin){
		this.autoLogin = autoLogin;
		return this;
	}
	
	public String getAppid(boolean init){
		if(init)
			return getAppid();
		return appid;
	}
	public String getAppid(){
		if(appid == null){
			appid = new String("");
		}
		return appid;
	}
	public CheckCredentialReq setAppid(String appid){
		this.appid = appid;
		return this;
	}
	
	public MobileApplicationType getMobileAppType(boolean init){
		if(init)
			return getMobileAppType();
		return mobileAppType;
	}
	public MobileApplicationType getMobileAppType(){
		return mobileAppType;
	}
	public CheckCredentialReq setMobileAppType(MobileApplicationType mobileAppType){
		this.mobileAppType = mobileAppType;
		return this;
	}
	
	public MultiFactorAuthenticationMethod getMfaMethod(boolean init){
		if(init)
			return getMfaMethod();
		return mfaMethod;
	}
	public MultiFactorAuthenticationMethod getMfaMethod(){
		return mfaMethod;
	}
	public CheckCredentialReq setMfaMethod(MultiFactorAuthenticationMethod mfaMethod){
		this.mfaMethod = mfaMethod;
		return this;
	}
	
	public Boolean getRequestRedirectFromGUI(boolean init){
		if(init)
			return getRequestRedirectFromGUI();
		return requestRedirectFromGUI;
	}
	public Boolean getRequestRedirectFromGUI( ){
		if(requestRedirectFromGUI == null){
			requestRedirectFromGUI = new Boolean(false);
		}
		return requestRedirectFromGUI;
	}
	public CheckCredentialReq setRequestRedirectFromGUI(Boolean requestRedirectFromGUI ){
		this.requestRedirectFromGUI = requestRedirectFromGUI;
		return this;
	}
	
	public Boolean getIsBackupCode(boolean init){
		if(init)
			return getIsBackupCode();
		return isBackupCode;
	}
	public Boolean getIsBackupCode( ){
		if(isBackupCode == null){
			isBackupCode = new Boolean(false);
		}
		return isBackupCode;
	}
	public CheckCredentialReq setIsBackupCode(Boolean isBackupCode ){
		this.isBackupCode = isBackupCode;
		return this;
	}
	/**
	 * The list is created on first read and stored, so adding to the returned list changes this
	 * request's metaInfo.
	 */
	public List<NameValue> getMetaInfo( ){
		if( metaInfo == null ){
			metaInfo = new ArrayList<NameValue>( );
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init){
		if(init){
			return getMetaInfo();
		}
		return metaInfo;
	}
	/**
	 * The given list is stored by reference, not copied, so later changes the caller makes to it
	 * are seen here; passing null clears it until the next getMetaInfo() creates a new list.
	 */
	public CheckCredentialReq setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo() so the first add creates the list; the entry is appended after
	 * existing ones and duplicate names are not checked.
	 */
	public CheckCredentialReq addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps name and val in a new NameValue through its chained setters, then appends it like the
	 * single-argument form.
	 */
	public CheckCredentialReq addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call holding the Fields constants in declaration order, so callers
	 * may modify the result without affecting later calls.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CCN);
		list.add(Fields.HOST_NAME);
		list.add(Fields.USERNAME);
		list.add(Fields.PASSWORD);
		list.add(Fields.DOMAIN);
		list.add(Fields.COMMSERVER);
		list.add(Fields.MODE);
		list.add(Fields.IS_COMM_CELL_LOGIN);
		list.add(Fields.MODULE_BASE_URL);
		list.add(Fields.AUTH_TOKEN_TYPE);
		list.add(Fields.FLAGS);
		list.add(Fields.CLIENT_TYPE);
		list.add(Fields.CHECK_EULA);
		list.add(Fields.DEVICE_ID);
		list.add(Fields.TIMEOUT);
		list.add(Fields.SPECIAL_INPUTS);
		list.add(Fields.AUTO_LOGIN);
		list.add(Fields.APPID);
		list.add(Fields.MOBILE_APP_TYPE);
		list.add(Fields.MFA_METHOD);
		list.add(Fields.REQUEST_REDIRECT_FROM_GUI);
		list.add(Fields.IS_BACKUP_CODE);
		return list;
	}
	
	/**
	 * String names of the request's fields, each spelled exactly like the corresponding Java
	 * field; getAllFields returns them in this order.
	 */
	public interface Fields {
		public static final String CCN="ccn";
		public static final String HOST_NAME="hostName";
		public static final String USERNAME="username";
		public static final String PASSWORD="password";
		public static final String DOMAIN="domain";
		public static final String COMMSERVER="commserver";
		public static final String MODE="mode";
		public static final String IS_COMM_CELL_LOGIN="isCommCellLogin";
		public static final String MODULE_BASE_URL="moduleBaseUrl";
		public static final String AUTH_TOKEN_TYPE="authTokenType";
		public static final String FLAGS="flags";
		public static final String CLIENT_TYPE="clientType";
		public static final String CHECK_EULA="checkEULA";
		public static final String DEVICE_ID="deviceId";
		public static final String TIMEOUT="timeout";
		public static final String SPECIAL_INPUTS="specialInputs";
		public static final String AUTO_LOGIN="autoLogin";
		public static final String APPID="appid";
		public static final String MOBILE_APP_TYPE="mobileAppType";
		public static final String MFA_METHOD="mfaMethod";
		public static final String REQUEST_REDIRECT_FROM_GUI="requestRedirectFromGUI";
		public static final String IS_BACKUP_CODE="isBackupCode";
	}


}
