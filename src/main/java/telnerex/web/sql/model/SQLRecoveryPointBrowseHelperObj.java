/*
 * Plain mutable holder for the state of one recovery-point browse: the recovery point and browse
 * request messages, SQL app data, a granular-browse flag, session and paging values and
 * credentials. It has no logic of its own; each accessor reads or writes one field directly
 * without checks. Fields stay null, 0 or false until a setter runs, so callers must fill the
 * object before reading it.
 */
package telnerex.web.sql.model;

import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.msgs.web.Ida.SQLRecoveryPointAppData;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseInitReq;

public class SQLRecoveryPointBrowseHelperObj {

	private RecoveryPointsObject rPoint;
	private ApplicationMiningBrowseInitReq browseInitReq;
	private SQLRecoveryPointAppData sqlAppData;

	private boolean bSqlGranularBrowse;
	/**
	 * Primitive int, so it reads 0 before setRpId is called and an unset id cannot be told apart
	 * from 0.
	 */
	private int rpId;

	private String appMiningSessionId;
	/**
	 * No range check: zero or negative values are stored and returned as given.
	 */
	private int pageSize;
	private String userName;
	/**
	 * Held as a plain String and handed back unchanged by getPassword.
	 */
	private String password;
	
	/**
	 * Getter and setter keep the field name's lowercase prefix, so bean tools see the property
	 * name as spelled here.
	 */
	public RecoveryPointsObject getrPoint ()
	{
		return this.rPoint;
	}
	
	public void  setrPoint (RecoveryPointsObject rPoint)
	{
		this.rPoint = rPoint;
	}
	
	
	public ApplicationMiningBrowseInitReq getBrowseInitReq() {
		return browseInitReq;
	}
	public void setBrowseInitReq(ApplicationMiningBrowseInitReq browseInitReq) {
		this.browseInitReq = browseInitReq;
	}
	public SQLRecoveryPointAppData getSqlAppData() {
		return sqlAppData;
	}
	public void setSqlAppData(SQLRecoveryPointAppData sqlAppData) {
		this.sqlAppData = sqlAppData;
	}

	/**
	 * Same pattern: the is prefix is added to the name bSqlGranularBrowse as written.
	 */
	public boolean isbSqlGranularBrowse() {
		return bSqlGranularBrowse;
	}
	public void setbSqlGranularBrowse(boolean bSqlGranularBrowse) {
		this.bSqlGranularBrowse = bSqlGranularBrowse;
	}
	public int getRpId() {
		return rpId;
	}
	public void setRpId(int rpId) {
		this.rpId = rpId;
	}
	public String getAppMiningSessionId() {
		return appMiningSessionId;
	}
	public void setAppMiningSessionId(String appMiningSessionId) {
		this.appMiningSessionId = appMiningSessionId;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
}
