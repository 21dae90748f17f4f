/*
 * Holds the settings and status of one update agent as plain fields with getters and setters and
 * no logic, plus the UpdateAgentInfo message it may carry. The fields are package-private, so code
 * in this package can also read and write them directly.
 */
package telnerex.components;

import telnerex.msgs.EVGui.UpdateAgentInfo;
import telnerex.net.LongIdNameItem;

public class UpdateAgentInformation {

	LongIdNameItem uaName = new LongIdNameItem();
	boolean UAEnabled;
	boolean UAAutoSync;
	boolean UAisLocal;
	String uaCachePath;
	/**
	 * User name, password, default share name and both time stamps start empty, while cache path
	 * and share name start null, so callers reading the latter must allow for null.
	 */
	String userName = "";
	String userPassword = "";
	String shareName;
	String defaultShareName = "";
	/**
	 * Starts as the localized unknown text until a status is set.
	 */
	String cacheStatus = StringBank.UNKNOWN_1.getI18n();

	/**
	 * Starts at 0 until a status is set.
	 */
	int packageCacheStatus = 0;

	String timeStamp = "";
	String unixTimeStamp = "";
	/**
	 * Starts as the localized out-of-sync text, so an agent reads as out of sync with the CS-level
	 * cache until a status is set.
	 */
	String csLevelCacheStatus = ComponentsStringBank.Out_Of_Sync_With_CS_Level_Cache
			.getI18n();
	/**
	 * Null until setUpdateAgentInfo is called.
	 */
	private UpdateAgentInfo uaInfo = null;

	public String getTimeStamp() {
		return this.timeStamp;
	}

	public void setTimeStamp(String timestamp) {
		this.timeStamp = timestamp;
	}

	public LongIdNameItem getUaName() {
		return this.uaName;
	}

	public void setUaName(LongIdNameItem lidniName) {
		this.uaName = lidniName;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String name) {
		this.userName = name;
	}

	public String getUserPassword() {
		return this.userPassword;
	}

	public void setUserPassword(String password) {
		this.userPassword = password;
	}

	public boolean isUAEnabled() {
		return this.UAEnabled;
	}

	public void setUAEnabled(boolean isenables) {
		this.UAEnabled = isenables;
	}

	public boolean isUAAutoSync() {
		return this.UAAutoSync;
	}

	public void setUAAutoSync(boolean isAutoSync) {
		this.UAAutoSync = isAutoSync;
	}

	public boolean isUAisLocal() {
		return this.UAisLocal;
	}

	public void setUAisLocal(boolean isLocal) {
		this.UAisLocal = isLocal;
	}

	public String getUaCachePath() {
		return this.uaCachePath;
	}

	public void setUaCachePath(String path) {
		this.uaCachePath = path;
	}

	public String getCacheStatus() {
		return this.cacheStatus;
	}

	public void setCacheStatus(String status) {
		this.cacheStatus = status;
	}

	public int getPackageCacheStatus() {
		return this.packageCacheStatus;
	}

	public void setPackageCacheStatus(int status) {
		this.packageCacheStatus = status;
	}

	public void setShareName(String name) {
		this.shareName = name;
	}

	public String getShareName() {
		return this.shareName;
	}

	public void setDefaultShareName(String defaultName) {
		this.defaultShareName = defaultName;
	}

	public String getDefaultShareName() {
		return this.defaultShareName;
	}

	public void setUnixTimeStamp(String unixTS) {
		this.unixTimeStamp = unixTS;
	}

	public String getUnixTimeStamp() {
		return this.unixTimeStamp;
	}

	public void setUpdateAgentInfo(UpdateAgentInfo info) {
		this.uaInfo = info;
	}

	public UpdateAgentInfo getUpdateAgentInfo() {
		return this.uaInfo;
	}

	public void setCSLevelCacheStatus(String status) {
		this.csLevelCacheStatus = status;
	}

	public String getCSLevelCacheStatus() {
		return this.csLevelCacheStatus;
	}
}
