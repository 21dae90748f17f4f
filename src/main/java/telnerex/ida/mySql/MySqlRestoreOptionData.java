/*
 * Holds the settings for one MySQL restore and turns them into what the job needs: a browse
 * request header, a sorted list of source paths and a string of per-bit extended options. Callers
 * fill the public fields and m_appIdItem, which supplies the source client, application, instance
 * and backup set. m_appIdItem must be set before any getter that reads it,
 * getBrowseRequestHeaderItem or getSourcePaths. Databases enter through addDatabase, which drops
 * duplicate ids, and are then looked up by id, counted for devices or rendered as paths.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientNode;
import telnerex.components.StringPath;
import telnerex.ida.common.Utils;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

public class MySqlRestoreOptionData
{
	public IdNameItem m_destinationServerId = null;

	public IdNameItem m_destinationClientId = null;

	public IdNameItem m_sourceServerId = null;

	public int m_databaseRestoreType = 0;
	
	public int m_options = 0;

	public TimeZone m_timeZone;

	public int m_recoveryType = 0;

	public StringPath m_undoStringPath = null;

	public int m_copyPrecedence = 0;

	public IdNameItem m_preItem = null;

	IdNameItem m_postItem = null;

	IdNameItem m_prepostUser = null;

	String m_prepostPassword = null;
	
	public int m_restoreRefTime = 0;

	public int m_restoreFromTime = 0;

	public int m_mediaAgentId = 0;

	public boolean m_instanceRestore = false;

	public String m_encryptionPass = null;
	
	public int m_pointInTime = 0;

	public CvEntity m_appIdItem;

	public Vector m_databaseList = null;

	/**
	 * One character per extended option, where '1' means on; the array holds 128 * 8 + 1 = 1025
	 * characters and starts with '0' written by Utils.fillChars, so flags read as off until set.
	 */
	public char[] m_extendedOptions = Utils.fillChars(new char[128 * 8 + 1], 0,
			1023, '0');
	
	public int library;
	
	public int drivePoolId;
	
	private boolean isTableLevelRestore = false;

	private boolean isVolumelevelRestore = false;
	
	private boolean isAllDatabasesNode = false;
	
	/**
	 * Recomputed by initSeparator at the start of each getSourcePaths call, so its starting value
	 * does not reach the result.
	 */
	private String sepatator = "/";

	public MySqlRestoreOptionData()
	{

	}

	/**
	 * IdNameItem, StringPath and CvEntity members are copied through their own copy methods, and
	 * strings and primitives are assigned. The database Vector is cloned, so adding or removing
	 * entries in the copy leaves this list alone, but the MySqlDatabase elements are shared.
	 */
	public MySqlRestoreOptionData getCopy()
	{
		MySqlRestoreOptionData retData = new MySqlRestoreOptionData();

		if(m_destinationServerId != null)
		{
			retData.m_destinationServerId = m_destinationServerId.copy();
		}
		if (m_destinationClientId != null)
		{
			retData.m_destinationClientId = m_destinationClientId.copy();
		}
		if (m_sourceServerId != null)
		{
			retData.m_sourceServerId = m_sourceServerId.copy();
		}
		if (m_databaseList != null)
		{
			retData.m_databaseList = (Vector) m_databaseList.clone();
		}
		retData.m_databaseRestoreType = m_databaseRestoreType;
		retData.m_options = m_options;

		if (m_timeZone != null)
		{
			retData.m_timeZone = (SimpleTimeZone) m_timeZone.clone();
		}
		retData.m_recoveryType = m_recoveryType;
		if (m_undoStringPath != null)
		{
			retData.m_undoStringPath = m_undoStringPath.theClone();
		}
		retData.m_copyPrecedence = m_copyPrecedence;
		if (m_preItem != null)
		{
			retData.m_preItem = m_preItem.copy();
		}
		if (m_postItem != null)
		{
			retData.m_postItem = m_postItem.copy();
		}
		if (m_prepostUser != null)
		{
			retData.m_prepostUser = m_prepostUser.copy();
		}
		retData.m_prepostPassword = m_prepostPassword;

		retData.m_restoreRefTime = m_restoreRefTime;
		retData.m_restoreFromTime = m_restoreFromTime;
		retData.m_mediaAgentId = m_mediaAgentId;
		retData.m_instanceRestore = m_instanceRestore;

		retData.m_encryptionPass = m_encryptionPass;

		retData.m_pointInTime = m_pointInTime;

		if (m_appIdItem != null)
		{
			retData.m_appIdItem = m_appIdItem.getCopy();
		}

		// Going through a String means the copy's own array is written by setExtendedOptions
		// rather than sharing this array.
		retData
				.setExtendedOptions(new String(new String(m_extendedOptions)));
		retData.library = library;
		retData.drivePoolId = drivePoolId;
		retData.isTableLevelRestore = isTableLevelRestore;
		retData.isVolumelevelRestore = isVolumelevelRestore;
		retData.isAllDatabasesNode = isAllDatabasesNode;
		return retData;
	}

	/**
	 * There is no bounds check, so nbit must lie in 0..1024 or the array access throws.
	 */
	public void setExtendedOption(int nbit, boolean isOn)
	{
		m_extendedOptions[nbit] = isOn ? '1' : '0';
	}

	/**
	 * Indices past the end read as off instead of throwing; a negative index still throws.
	 */
	public boolean isExtendedOptionExists(int nbit)
	{
		if (m_extendedOptions.length <= nbit) return false;
		return (m_extendedOptions[nbit] == '1');
	}

	/**
	 * Overwrites flags from position 0 with the key's characters and leaves later positions
	 * unchanged, e.g. "101" turns flags 0 and 2 on and flag 1 off. A null or empty key, or one
	 * longer than 1025 characters, is ignored.
	 */
	public void setExtendedOptions(String extOptsKey)
	{
		if (extOptsKey == null || extOptsKey.length() == 0
				|| extOptsKey.length() > 128 * 8 + 1) return;
		char[] extendedOptions = extOptsKey.toCharArray();
		for (int i = 0; i < extendedOptions.length; i++)
		{

			m_extendedOptions[i] = extendedOptions[i];
		}
	}

	/**
	 * This getter and the backup set, instance and source client getters read m_appIdItem without
	 * a null check; the String variants also dereference the returned item.
	 */
	public IdNameItem getApplication()
	{
		return m_appIdItem.getAppTypeIdNameItem();
	}

	public IdNameItem getBackupSet()
	{
		return m_appIdItem.getBackupSetIdNameItem();
	}

	public String getBackupSetStr()
	{
		return m_appIdItem.getBackupSetIdNameItem().getName();
	}

	public IdNameItem getDstClient()
	{
		return m_destinationClientId;
	}

	public IdNameItem getInstance()
	{
		return m_appIdItem.getInstanceIdNameItem();
	}

	public String getInstanceStr()
	{
		return m_appIdItem.getInstanceIdNameItem().toString();
	}

	public long getOptions()
	{
		return m_options;
	}

	public IdNameItem getSrcClient()
	{
		return m_appIdItem.getClientIdNameItem();
	}

	/**
	 * When no destination client is chosen, the destination id falls back to the source client id.
	 */
	public BrowseRequestHeaderItem getBrowseRequestHeaderItem()
	{
		BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();

		headerItem.sourceClientId = m_appIdItem.getClientId();
		if (m_destinationClientId != null)
		{

			headerItem.destClientId = m_destinationClientId
					.getId();
		} else
		{
			headerItem.destClientId = headerItem.sourceClientId;
		}

		headerItem.appTypeId = m_appIdItem.getApplicationId();
		headerItem.instanceId = m_appIdItem.getInstanceId();
		headerItem.backupSetId = m_appIdItem.getBackupsetId();

		headerItem.refTime = m_restoreRefTime;

		headerItem.fromTime = m_restoreFromTime;

		headerItem.setMediaAgentId(m_mediaAgentId);
		headerItem.option = m_options;
		return headerItem;
	}

	/**
	 * Searches in list order and returns the first database whose id equals dbId; returns null
	 * when the list is null or empty or nothing matches.
	 */
	public MySqlDatabase getDatabaseFromList(int dbId)
	{
		if (m_databaseList == null || m_databaseList.size() == 0) return null;

		int size = m_databaseList.size();

		MySqlDatabase result = null;
		for (int i = 0; i < size; i++)
		{
			MySqlDatabase  msdb = (MySqlDatabase) m_databaseList.get(i);
			
			if(msdb.m_databaseId.getId() == dbId)
			{
				result = msdb;
				break;
			}
		}

		return result;
	}
	
	/**
	 * Picks "/" when the client is found and is a Unix or cloud database client, and a backslash
	 * otherwise, including when ClientsNode has no client for the id.
	 */
	private void initSeparator()
	{
		int clientId = this.m_appIdItem.getClientId();
		ClientNode clientNode = ClientsNode.instance(
				this.m_appIdItem.getContext()).getClientForId(
				clientId);
		if (clientNode != null
				&& (clientNode.isUnixOS() || clientNode
						.isCloudDBClient())) {
			this.sepatator = "/";
		} else {
			this.sepatator = "\\";
		}
	}

	/**
	 * An instance restore that is not table level first adds a root entry: "/All Databases" for
	 * the all-databases node, otherwise "/". Each MySqlDatabase is then prefixed with the
	 * separator, and other entries go in as their toString. With a Windows client and databases b
	 * and a, an instance restore gives "/", "\a", "\b", because '/' sorts before a backslash.
	 */
	public Vector<String> getSourcePaths()
	{
		initSeparator();
		Vector<String> retVector = new Vector<String>(10);

		if (m_instanceRestore && !isTableLevelRestore){
			if(isAllDatabasesNode)
				retVector.add("/All Databases");
			else
				retVector.add("/");
		}

		if (m_databaseList != null && m_databaseList.size() > 0)
		{
			int size = m_databaseList.size();
			Object obj = null;
			for (int i = 0; i < size; i++)
			{
				obj = m_databaseList.get(i);
				if(obj instanceof MySqlDatabase){
					retVector.add(sepatator
							+ ((MySqlDatabase) obj).toString());
				} else {
					retVector.add(obj.toString());
				}
			}
		}

		Collections.sort(retVector);

		return retVector;
	}

	/**
	 * Creates the list on first use; a database whose m_databaseId equals one already present is
	 * ignored, so the first one added stays.
	 */
	public void addDatabase(MySqlDatabase mySqlDb)
	{
		if (m_databaseList == null) m_databaseList = new Vector<MySqlDatabase>();

		int size = m_databaseList.size();
		for (int i = 0; i < size; i++)
		{
			MySqlDatabase msdb = (MySqlDatabase) m_databaseList.get(i);
			if (mySqlDb.m_databaseId.equals(msdb.m_databaseId))
			{
				return;
			}
		}
		m_databaseList.addElement(mySqlDb);
	}


	/**
	 * Adds up the device list sizes, skipping databases whose list is null; returns 0 when there
	 * are no databases.
	 */
	public int getNumberOfDevices()
	{
		int count = 0;
		if (m_databaseList == null || m_databaseList.size() <= 0)
			return count;

		int size = m_databaseList.size();

		for (int i = 0; i < size; i++)
		{
			MySqlDatabase db = (MySqlDatabase) m_databaseList.get(i);
			if (db.m_devicesList != null)
				count += db.m_devicesList.size();
		}

		return count;
	}

	/**
	 * Resets the option fields and drops references, including m_appIdItem, so the getters that
	 * read it cannot be called afterwards.
	 */
	public void dispose()
	{
		m_destinationServerId = null;

		m_destinationClientId = null;

		m_sourceServerId = null;

		m_databaseList = null;

		m_databaseRestoreType = 0;

		m_options = 0;

		m_timeZone = null;

		m_recoveryType = 0;

		m_undoStringPath = null;

		m_copyPrecedence = 0;

		m_preItem = null;

		m_postItem = null;
		
		m_prepostUser = null;
	
		m_prepostPassword = null;
		
		m_restoreRefTime = 0;
	
		m_restoreFromTime = 0;
	
		m_mediaAgentId = 0;
	
		m_instanceRestore = false;
	
		m_encryptionPass = null;

		m_appIdItem = null;

		m_pointInTime = 0;
		
		this.isTableLevelRestore = false;
		
		if (m_databaseList != null)
		{
			int size = m_databaseList.size();
			for (int i = 0; i < size; i++)
			{
				MySqlDatabase db = (MySqlDatabase) m_databaseList
						.get(i);
				db.dispose();
			}
		}
	}

	public boolean isTableLevelRestore() {
		return isTableLevelRestore;
	}

	public void setTableLevelRestore(boolean isTableLevelRestore) {
		this.isTableLevelRestore = isTableLevelRestore;
	}

	public boolean isVolumelevelRestore() {
		return isVolumelevelRestore;
	}

	public void setVolumelevelRestore(boolean isVolumelevelRestore) {
		this.isVolumelevelRestore = isVolumelevelRestore;
	}

	public boolean isAllDatabasesNode() {
		return isAllDatabasesNode;
	}

	public void setAllDatabasesNode(boolean isAllDatabasesNode) {
		this.isAllDatabasesNode = isAllDatabasesNode;
	}
	
}
