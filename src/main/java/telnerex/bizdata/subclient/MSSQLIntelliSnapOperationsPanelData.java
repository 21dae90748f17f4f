package telnerex.bizdata.subclient;

import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;

/**
 * Plain holder for snapshot integrity settings; none of these setters fires an update, so
 * listeners learn of changes only through other fields.
 */
public class MSSQLIntelliSnapOperationsPanelData extends IntelliSnapOperationsPanelData{

	private static final long serialVersionUID = 9089456911649355706L;

	protected boolean useSqlCredentials;
	
	protected String sqlIntegrityServerName;
	
	/**
	 * May be null; no getter here supplies a default.
	 */
	protected UserPassword sqlUser;
	
	/**
	 * Null until set; read together with checkProxyForSQLIntegrity, which is held separately.
	 */
	protected ClientEntity useProxyForSQLIntegrity;
	
	protected boolean checkProxyForSQLIntegrity;
	
	/**
	 * @return the useSqlCredentials
	 */
	public boolean isUseSqlCredentials() {
		return useSqlCredentials;
	}

	/**
	 * @param useSqlCredentials the useSqlCredentials to set
	 */
	public void setUseSqlCredentials(boolean useSqlCredentials) {
		this.useSqlCredentials = useSqlCredentials;
	}

	/**
	 * @return the sqlIntegrityServerName
	 */
	public String getSqlIntegrityServerName() {
		return sqlIntegrityServerName;
	}

	/**
	 * @param sqlIntegrityServerName the sqlIntegrityServerName to set
	 */
	public void setSqlIntegrityServerName(String sqlIntegrityServerName) {
		this.sqlIntegrityServerName = sqlIntegrityServerName;
	}
	
	/**
	 * @return the sqlUser
	 */
	public UserPassword getSqlUser() {
		return sqlUser;
	}

	/**
	 * @param sqlUser the sqlUser to set
	 */
	public void setSqlUser(UserPassword sqlUser) {
		this.sqlUser = sqlUser;
	}
	
	/**
	 * @return the useProxyForSQLIntegrity
	 */
	public ClientEntity getUseProxyForSQLIntegrity() {
		return useProxyForSQLIntegrity;
	}

	/**
	 * @param useProxyForSQLIntegrity the useProxyForSQLIntegrity to set
	 */
	public void setUseProxyForSQLIntegrity(ClientEntity useProxyForSQLIntegrity) {
		this.useProxyForSQLIntegrity = useProxyForSQLIntegrity;
	}

	/**
	 * @return the checkProxyForSQLIntegrity
	 */
	public boolean isCheckProxyForSQLIntegrity() {
		return checkProxyForSQLIntegrity;
	}

	/**
	 * @param checkProxyForSQLIntegrity the checkProxyForSQLIntegrity to set
	 */
	public void setCheckProxyForSQLIntegrity(boolean checkProxyForSQLIntegrity) {
		this.checkProxyForSQLIntegrity = checkProxyForSQLIntegrity;
	}


}
