/*
 * Request naming an operation type, a client, a user GUID and a PowerShell flag, plus a list of
 * name/value pairs. The fields are declared after the methods, which Java allows. The no-argument
 * getters store and return 0, an empty string or false for unset values, but appType has no
 * default and may be null from either getter. Setters return this for chaining, and getAllFields
 * gives the four property names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365StatsRequest implements Serializable {

	public Office365StatsRequest() {

	}

	/*
	 * Copy constructor
	 */
	public Office365StatsRequest(Office365StatsRequest obj) {
		if (obj == null)
			return;

		// appType is shared by reference and may be null. The other fields get new wrappers of
		// equal value when present, and metaInfo is not copied.
		this.appType = obj.appType;

		if (obj.clientId != null)
			this.clientId = new Integer(obj.clientId.intValue());

		if (obj.userGuid != null)
			this.userGuid = new String(obj.userGuid);

		if (obj.isPowershell != null)
			this.isPowershell = new Boolean(obj.isPowershell.booleanValue());

	}

	/*
	 * getters and setters for appType
	 */
	public AzureAdOperationType getAppType(boolean init) {
		// init has no effect on the result, because getAppType() applies no default.
		if (init)
			return this.getAppType();
		return appType;
	}

	public AzureAdOperationType getAppType() {
		return appType;
	}

	public Office365StatsRequest setAppType(AzureAdOperationType appType) {
		this.appType = appType;
		return this;
	}

	/*
	 * getters and setters for clientId
	 */
	public Integer getClientId(boolean init) {
		// With init true a null clientId is stored as 0. For example, on a fresh object false
		// gives null and true gives 0, after which false gives 0.
		if (init)
			return this.getClientId();
		return clientId;
	}

	public Integer getClientId() {
		if (clientId == null)
			clientId = 0;
		return clientId;
	}

	public Office365StatsRequest setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}

	/*
	 * getters and setters for userGuid
	 */
	public String getUserGuid(boolean init) {
		if (init)
			return this.getUserGuid();
		return userGuid;
	}

	/**
	 * Stores an empty string in place of null, so getUserGuid(false) no longer returns null
	 * afterwards.
	 */
	public String getUserGuid() {
		if (userGuid == null)
			userGuid = "";
		return userGuid;
	}

	public Office365StatsRequest setUserGuid(String userGuid) {
		this.userGuid = userGuid;
		return this;
	}

	/*
	 * getters and setters for isPowershell
	 */
	public Boolean getIsPowershell(boolean init) {
		if (init)
			return this.getIsPowershell();
		return isPowershell;
	}

	public Boolean getIsPowershell() {
		// Autoboxes false and stores it, so getIsPowershell(false) stops returning null after this
		// call.
		if (isPowershell == null)
			isPowershell = false;
		return isPowershell;
	}

	public Office365StatsRequest setIsPowershell(Boolean isPowershell) {
		this.isPowershell = isPowershell;
		return this;
	}

	/*
	 * getters and setters for metaInfo
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return this.getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Stores the given list itself; null clears it.
	 */
	public Office365StatsRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * The first add creates the list through getMetaInfo().
	 */
	public Office365StatsRequest addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public Office365StatsRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * All fields start unset; metaInfo stays null until it is first needed.
	 */
	protected AzureAdOperationType appType = null;
	protected Integer clientId = null;
	protected String userGuid = null;
	protected Boolean isPowershell = null;
	protected List<NameValue> metaInfo;

	/**
	 * Four names in declaration order, without metaInfo.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.APP_TYPE);
		list.add(Fields.CLIENT_ID);
		list.add(Fields.USER_GUID);
		list.add(Fields.IS_POWERSHELL);
		return list;
	}

	public static interface Fields {
		public static final String APP_TYPE = "appType";
		public static final String CLIENT_ID = "clientId";
		public static final String USER_GUID = "userGuid";
		public static final String IS_POWERSHELL = "isPowershell";
	}
}
