package telnerex.ida.sql;

import telnerex.ida.common.services.IDAObject;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

/**
 * A SQL IDA Object is a logical server container for storing
 * the following elements:
 * <pre>
 * - default storage policy
 * - automatic discovery flags
 * - debug and tracing options
 * - authentication settings
 * </pre>
 */
public class SqlIDAObject extends IDAObject
{
	/**
	 * Starts at -1, which sets it apart from any value it is later given. m_doFullBackup below
	 * starts the same way.
	 */
	public int m_enableAutoDiscovery = -1;
	public IdNameItem m_defaultStoragePolicy = null;
	public IdIdItem m_checkForSubClients = null;
	public IdIdItem m_scheduleNewDatabase = null;
public int m_debugLevel = 0;
	public boolean m_networkTracing = false;
	public boolean m_dataStatics = false;
	/**
	 * Starts at 50 when nothing else is set.
	 */
	public int m_vdiTimeOut = 50;
	public int m_doFullBackup = -1;
	public IdNameItem m_userNameItem = null;
    /**
     * Kept apart from m_userNameItem, and both start as null.
     */
    public String userName = null;
	public boolean useWindowsAuthentication = false;
	public boolean overrideOptions = false;
	public boolean autoDiscoverSQLInstanceFlag = false;
	public boolean enableContentAutoDiscoveryAndShuffling=false;;
}
