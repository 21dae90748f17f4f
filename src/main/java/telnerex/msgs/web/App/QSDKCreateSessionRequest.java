/*
 * Request data with eleven nullable fields: string fields such as guid and deviceId, and Integer
 * fields such as userId, timeout and token settings. The copy constructor copies every field
 * except metaInfo. The no-argument getters replace null with "" for strings or 0 for Integers and
 * store that default. The flagged getters return the raw field when the flag is false. The setters
 * chain by returning this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QSDKCreateSessionRequest implements Serializable  {

	protected List<NameValue> metaInfo;
	protected String guid = null;
	/**
	 * All numeric fields are boxed Integers, so null means unset and stays distinct from 0 until a
	 * no-argument getter stores the default.
	 */
	protected Integer userId = null;
	protected String clientHostName = null;
	protected Integer consoleType = null;
	protected Integer timeout = null;
	protected String location = null;
	protected String deviceId = null;
	protected Integer loginType = null;
	protected Integer tokenType = null;
	protected String tokenName = null;
	protected Integer tokenExpires = null;


	public QSDKCreateSessionRequest(){}

	/**
	 * Each non-null field is copied into a new String or Integer, and null fields stay null.
	 * metaInfo is not copied.
	 */
	public QSDKCreateSessionRequest(QSDKCreateSessionRequest obj)
	{
		if(obj == null) return;

		if( obj.guid != null)
			this.guid = new String(obj.guid);
		else this.guid = null;
		if( obj.userId != null)
			this.userId = new Integer(obj.userId);
		else this.userId = null;
		if( obj.clientHostName != null)
			this.clientHostName = new String(obj.clientHostName);
		else this.clientHostName = null;
		if( obj.consoleType != null)
			this.consoleType = new Integer(obj.consoleType);
		else this.consoleType = null;
		if( obj.timeout != null)
			this.timeout = new Integer(obj.timeout);
		else this.timeout = null;
		if( obj.location != null)
			this.location = new String(obj.location);
		else this.location = null;
		if( obj.deviceId != null)
			this.deviceId = new String(obj.deviceId);
		else this.deviceId = null;
		if( obj.loginType != null)
			this.loginType = new Integer(obj.loginType);
		else this.loginType = null;
		if( obj.tokenType != null)
			this.tokenType = new Integer(obj.tokenType);
		else this.tokenType = null;
		if( obj.tokenName != null)
			this.tokenName = new String(obj.tokenName);
		else this.tokenName = null;
		if( obj.tokenExpires != null)
			this.tokenExpires = new Integer(obj.tokenExpires);
		else this.tokenExpires = null;
	}
	
		
	public String getGuid (boolean init){
		if(init) return getGuid();
		return guid;
	}
	
	public String getGuid ()
	{
		if(this.guid == null )
			guid = "";
		return guid;
	}
	
	public QSDKCreateSessionRequest setGuid(String guid) {
		this.guid = guid;
		return this;
	}
		
	/**
	 * With init false an unset userId comes back as null. With true it comes back as 0, and 0 is
	 * then stored.
	 */
	public Integer getUserId (boolean init){
		if(init) return getUserId();
		return userId;
	}
	
	/**
	 * Returns 0 for an unset id and writes that 0 back, so after this call getUserId(false) can no
	 * longer tell unset from an explicit 0.
	 */
	public Integer getUserId ()
	{
		if(this.userId == null )
			userId = 0;
		return userId;
	}
	
	public QSDKCreateSessionRequest setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}
		
	public String getClientHostName (boolean init){
		if(init) return getClientHostName();
		return clientHostName;
	}
	
	public String getClientHostName ()
	{
		if(this.clientHostName == null )
			clientHostName = "";
		return clientHostName;
	}
	
	public QSDKCreateSessionRequest setClientHostName(String clientHostName) {
		this.clientHostName = clientHostName;
		return this;
	}
		
	public Integer getConsoleType (boolean init){
		if(init) return getConsoleType();
		return consoleType;
	}
	
	public Integer getConsoleType ()
	{
		if(this.consoleType == null )
			consoleType = 0;
		return consoleType;
	}
	
	public QSDKCreateSessionRequest setConsoleType(Integer consoleType) {
		this.consoleType = consoleType;
		return this;
	}
		
	public Integer getTimeout (boolean init){
		if(init) return getTimeout();
		return timeout;
	}
	
	public Integer getTimeout ()
	{
		// An unset timeout becomes 0 here. Code that needs to detect a missing timeout must call
		// getTimeout(false) before any call to this getter.
		if(this.timeout == null )
			timeout = 0;
		return timeout;
	}
	
	public QSDKCreateSessionRequest setTimeout(Integer timeout) {
		this.timeout = timeout;
		return this;
	}
		
	public String getLocation (boolean init){
		if(init) return getLocation();
		return location;
	}
	
	public String getLocation ()
	{
		if(this.location == null )
			location = "";
		return location;
	}
	
	public QSDKCreateSessionRequest setLocation(String location) {
		this.location = location;
		return this;
	}
		
	public String getDeviceId (boolean init){
		if(init) return getDeviceId();
		return deviceId;
	}
	
	public String getDeviceId ()
	{
		if(this.deviceId == null )
			deviceId = "";
		return deviceId;
	}
	
	public QSDKCreateSessionRequest setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
		
	public Integer getLoginType (boolean init){
		if(init) return getLoginType();
		return loginType;
	}
	
	public Integer getLoginType ()
	{
		if(this.loginType == null )
			loginType = 0;
		return loginType;
	}
	
	public QSDKCreateSessionRequest setLoginType(Integer loginType) {
		this.loginType = loginType;
		return this;
	}
		
	public Integer getTokenType (boolean init){
		if(init) return getTokenType();
		return tokenType;
	}
	
	public Integer getTokenType ()
	{
		if(this.tokenType == null )
			tokenType = 0;
		return tokenType;
	}
	
	public QSDKCreateSessionRequest setTokenType(Integer tokenType) {
		this.tokenType = tokenType;
		return this;
	}
		
	public String getTokenName (boolean init){
		if(init) return getTokenName();
		return tokenName;
	}
	
	public String getTokenName ()
	{
		if(this.tokenName == null )
			tokenName = "";
		return tokenName;
	}
	
	public QSDKCreateSessionRequest setTokenName(String tokenName) {
		this.tokenName = tokenName;
		return this;
	}
		
	public Integer getTokenExpires (boolean init){
		if(init) return getTokenExpires();
		return tokenExpires;
	}
	
	public Integer getTokenExpires ()
	{
		// Same default rule: null becomes 0 and is stored.
		if(this.tokenExpires == null )
			tokenExpires = 0;
		return tokenExpires;
	}
	
	/**
	 * Accepts null, which resets the field to unset.
	 */
	public QSDKCreateSessionRequest setTokenExpires(Integer tokenExpires) {
		this.tokenExpires = tokenExpires;
		return this;
	}
	

	/**
	 * Lazily creates and stores an empty list, so the returned list can be appended to directly.
	 */
	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo (boolean init){
		if(init) return getMetaInfo();
		return metaInfo;
	}

	public QSDKCreateSessionRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public QSDKCreateSessionRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public QSDKCreateSessionRequest addMetaInfo(String name, String val) {
		// Creates the NameValue with chained setName and setValue, then appends it through
		// addMetaInfo(NameValue).
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}

	/////////////////////////////////////////////////////////////////////////////////////
	public static List<String> getAllFields () {
		// Lists all eleven field names in declaration order. metaInfo is excluded.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.GUID);
		list.add(Fields.USER_ID);
		list.add(Fields.CLIENT_HOST_NAME);
		list.add(Fields.CONSOLE_TYPE);
		list.add(Fields.TIMEOUT);
		list.add(Fields.LOCATION);
		list.add(Fields.DEVICE_ID);
		list.add(Fields.LOGIN_TYPE);
		list.add(Fields.TOKEN_TYPE);
		list.add(Fields.TOKEN_NAME);
		list.add(Fields.TOKEN_EXPIRES);
		return list;
	}
	/////////////////////////////////////////////////////////////////////////////////////
	public interface Fields {
		public static final String GUID = "guid";
		public static final String USER_ID = "userId";
		public static final String CLIENT_HOST_NAME = "clientHostName";
		public static final String CONSOLE_TYPE = "consoleType";
		public static final String TIMEOUT = "timeout";
		public static final String LOCATION = "location";
		public static final String DEVICE_ID = "deviceId";
		public static final String LOGIN_TYPE = "loginType";
		public static final String TOKEN_TYPE = "tokenType";
		public static final String TOKEN_NAME = "tokenName";
		public static final String TOKEN_EXPIRES = "tokenExpires";

	}
	/////////////////////////////////////////////////////////////////////////////////////

}
