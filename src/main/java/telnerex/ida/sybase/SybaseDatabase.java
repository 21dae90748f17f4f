/*
 * Holds the attributes of one backed-up Sybase database as read from a database list item,
 * together with its device and database chain lists. Browse and restore code read it through the
 * AbstractDatabase getters, and getCopy builds a copy using the copy methods of the id items,
 * devices and chain entries. The add methods keep each list free of entries with an equal device
 * or log id. dispose tears the object down, after which the id-based getters cannot be used.
 * toStruct writes the fields back as a message item in the order the reader expects.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.services.AbstractDatabase;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.Vector;

/**
 * Holds the database save information
 */
public class SybaseDatabase extends AbstractDatabase implements Comparable<SybaseDatabase>, telnerex.net.MessageStruct.Source {

	@Override
	public String getCreationTime() {
		return m_creationTime;
	}

	@Override
	public int getId() {
		// Needs m_databaseId set; unlike toString there is no null check here.
		return m_databaseId.getId();
	}

	@Override
	public String getName() {
		return m_databaseId.getName();
	}

	/**
	 * members
	 */
	public IdNameItem m_databaseId = null;
	/**
	 * Creation time is kept both as text and as an int, and toStruct sends both.
	 */
	public String m_creationTime = null;
	public int m_creationTimeInt = 0;
	public int m_systemFlags = 0;
	public long m_databaseSize = 0;
	public int m_status = 0;
	public int m_status2 = 0;
	public String m_owner = UTF8String.emptyString;
	public int m_options = 0;
	public int m_options2 = 0;
	public int m_dbRecoveryOrder = 0;
	public String m_version = null;
	public IdNameItem m_associatedSubClientId = null;
	public CvEntity m_associatedAppId = null;
	public Vector m_devicesList = null;
	public Vector m_databaseChainList = null;

	@Override
	public IdNameItem getAssociatedSubclient() {
		return m_associatedSubClientId;
	}

	@Override
	public void setAssociatedSubclient(IdNameItem subclientId) {
		// A new IdNameItem is built from the argument's id and name, so later changes to the
		// argument object do not reach this database.
		m_associatedSubClientId = new IdNameItem(subclientId.getId(), subclientId.getName());
	}

	@Override
	public String toString() {
		// Returns the empty string when no id is set, so display works before the id is filled in.
		String dbname = UTF8String.emptyString;
		if (m_databaseId != null) {
			dbname = m_databaseId.getName();
		}
		return dbname;
	}

	public static final int SYBASE_DB_DEVICE_ITEM = 14023;
	public static final int SYBASE_DB_CHAIN_ITEM = 14025;

	@Override
	public SybaseDatabase getCopy() {
		SybaseDatabase database = new SybaseDatabase();
		// Id items and list entries go through their own copy methods while strings are assigned
		// directly; lists stay null when the source's are null.
		if (m_databaseId != null) {
			database.m_databaseId = m_databaseId.copy();
		}
		if (m_associatedSubClientId != null) {
			database.m_associatedSubClientId = m_associatedSubClientId.copy();
		}
		if (m_associatedAppId != null) {
			database.m_associatedAppId = m_associatedAppId.getCopy();
		}
		database.m_creationTime = m_creationTime;
		database.m_creationTimeInt = m_creationTimeInt;
		database.m_systemFlags = m_systemFlags;
		database.m_databaseSize = m_databaseSize;
		database.m_status = m_status;
		database.m_status2 = m_status2;
		database.m_owner = m_owner;
		database.m_options = m_options;
		database.m_version = m_version;
		database.m_dbRecoveryOrder = m_dbRecoveryOrder;
		database.m_options2 = m_options2;
		/**
		 * copy of devices
		 */
		if (m_devicesList != null) {
			database.m_devicesList = new Vector<SybaseDatabaseDevice>();
			int numOfItems = m_devicesList.size();
			for (int i = 0; i < numOfItems; ++i) {
				// Every device entry must be a SybaseDatabaseDevice and every chain entry a
				// DatabaseChainObject, or these casts throw.
				SybaseDatabaseDevice device = (SybaseDatabaseDevice) m_devicesList.get(i);
				database.m_devicesList.addElement(device.getCopy());
			}
		}
		/**
		 * copy of chain
		 */
		if (m_databaseChainList != null) {
			database.m_databaseChainList = new Vector<DatabaseChainObject>();
			int numOfItems = m_databaseChainList.size();
			for (int i = 0; i < numOfItems; ++i) {
				DatabaseChainObject obj = (DatabaseChainObject) m_databaseChainList.get(i);
				database.m_databaseChainList.addElement(obj.getCopy());
			}
		}
		return database;
	}

	// status 2
	public static final int ABORT_TRAN_ON_LOG = 0x0001;
	public static final int NO_FREE_SPACE_ACCTG = 0x0002;
	public static final int AUTO_IDENTITY = 0x0004;
	public static final int IDENTITY_IN_NONUNIQUE_INDEX = 0x0008;
	public static final int OFFLINE = 0x0010;
	public static final int OFFLINE_UNTIL_RECOVERY_COMPLETES = 0x0020;
	public static final int BEING_RECOVERED = 0x0040;
	public static final int HAS_SUSPECT_PAGES = 0x0080;
	public static final int BEING_UPGRADED = 0x0200;
	public static final int BROUGHT_ONLINE_FOR_STANDY_ACCESS = 0x0400;
	/**
	 * Bit flags for m_status2; getStatusString tests OFFLINE, OFFLINE_UNTIL_RECOVERY_COMPLETES,
	 * BEING_UPGRADED and the same mask as this last one.
	 */
	public static final int PORTION_OF_LOG_NOT_ON_LOGONLY_DEVICE = 0xffff8000;

	public String getStatusString() {
		// Offline bits win; otherwise zero or any bit of the high mask means online, and only then
		// is upgrading checked. Examples: 0x0010 gives offline, 0 gives online, 0x0200 gives
		// upgrading and 0x0040 gives not available.
		if ((m_status2 & OFFLINE) != 0 || (m_status2 & OFFLINE_UNTIL_RECOVERY_COMPLETES) != 0) {
			return StringBank.OFFLINE_1.getI18n();
		} else if (m_status2 == 0 || (m_status2 & 0xffff8000) != 0) {
			return StringBank.ONLINE_1.getI18n();
		} else {
			if ((m_status2 & BEING_UPGRADED) != 0) {
				return SybaseStringBank.Upgrading.getI18n();
			}
		}
		return StringBank.NOT_AVAILABLE_1.getI18n(); // for lack of other information
	}

	public void addDatabaseDevice(SybaseDatabaseDevice deviceInfo) {
		if (m_devicesList == null) {
			m_devicesList = new Vector<SybaseDatabaseDevice>();
		}
		// Duplicates are judged by device id only, so a second device with the same id is ignored
		// without notice.
		if (!hasDatabaseDevice(deviceInfo)) {
			m_devicesList.addElement(deviceInfo);
		}
	}

	public boolean hasDatabaseDevice(SybaseDatabaseDevice deviceInfo) {
		boolean hasDevice = false;
		if (m_devicesList != null) {
			for (int i = 0; i < m_devicesList.size(); ++i) {
				// Uses IdNameItem.equals on the device ids, and both devices need m_deviceId set.
				if (((SybaseDatabaseDevice) m_devicesList.get(i)).m_deviceId.equals(deviceInfo.m_deviceId)) {
					hasDevice = true;
					break;
				}
			}
		}
		return hasDevice;
	}

	public void setDatabaseDeviceVector(Vector devicesList) {
		// Keeps the caller's vector as given, without the duplicate check of addDatabaseDevice.
		m_devicesList = devicesList;
	}

	public Vector getDatabaseDeviceVector() {
		return m_devicesList;
	}

	public void addDatabaseChain(DatabaseChainObject logInfo) {
		if (m_databaseChainList == null) {
			m_databaseChainList = new Vector<DatabaseChainObject>();
		}
		// Chain entries are deduplicated by log id in the same way as devices.
		if (!hasDatabaseChain(logInfo)) {
			m_databaseChainList.addElement(logInfo);
		}
	}

	public boolean hasDatabaseChain(DatabaseChainObject logInfo) {
		boolean hasLog = false;
		if (m_databaseChainList != null) {
			for (int i = 0; i < m_databaseChainList.size(); ++i) {
				DatabaseChainObject log = (DatabaseChainObject) m_databaseChainList.get(i);
				if (log.m_logId.equals(logInfo.m_logId)) {
					hasLog = true;
					break;
				}
			}
		}
		return hasLog;
	}

	public void setDatabaseChainVector(Vector databaseChainList) {
		m_databaseChainList = databaseChainList;
	}

	public Vector getDatabaseChainVector() {
		return m_databaseChainList;
	}

	public static final int SYSTEM_DB_FLAG = 0x01;

	public boolean isSystemDatabase() {
		// Only the lowest bit of m_options is tested, so 0x03 and 0x01 both count as system
		// databases.
		return ((m_options & SYSTEM_DB_FLAG) == SYSTEM_DB_FLAG);
	}

	public void dispose() {
		m_databaseId = null;
		m_creationTime = null;
		m_owner = null;
		m_version = null;
		m_associatedAppId = null;
		// Each device and chain entry is disposed before its list is cleared and set to null.
		int numOfItems = 0;
		int index = 0;
		if (m_devicesList != null) {
			numOfItems = m_devicesList.size();
			for (index = 0; index < numOfItems; ++index) {
				((SybaseDatabaseDevice) m_devicesList.get(index)).dispose();
			}
			m_devicesList.clear();
		}
		m_devicesList = null;
		if (m_databaseChainList != null) {
			numOfItems = m_databaseChainList.size();
			for (index = 0; index < numOfItems; ++index) {
				((DatabaseChainObject) m_databaseChainList.get(index)).dispose();
			}
			m_databaseChainList.clear();
		}
		m_databaseChainList = null;
	}

	@Override
	public int compareTo(SybaseDatabase thisDatabase) {
		// Orders by database id first and by name only when the ids match; ids 3 and 5 give a
		// negative result, so 3 sorts first. Both sides need m_databaseId set.
		if (m_databaseId.getId() != thisDatabase.m_databaseId.getId())
			return m_databaseId.getId() - thisDatabase.m_databaseId.getId();
		else
			return m_databaseId.getName().compareTo(thisDatabase.m_databaseId.getName());
	}

	/** The item of this sybaseDatabase that GUIMessageIterator.getSybaseDatabase reads, field for field. */
	public telnerex.net.MessageStruct toStruct()
	{
		// Missing id items are sent as zero ids with blank names, while the string fields go out
		// as they are, nulls included; the value order must match the reader.
		return new telnerex.net.MessageStruct(telnerex.net.GUIMessageConstants.SYBASE_DATABASE_ITEM, new Object[] {
			m_databaseId == null ? 0 : m_databaseId.getId(),
			m_creationTimeInt,
			m_systemFlags,
			m_status,
			m_status2,
			m_options,
			m_options2,
			m_dbRecoveryOrder,
			m_associatedSubClientId == null ? 0 : m_associatedSubClientId.getId(),
			m_databaseSize,
			m_databaseId == null ? "" : m_databaseId.getName(),
			m_creationTime,
			m_owner,
			m_version,
			m_associatedSubClientId == null ? "" : m_associatedSubClientId.getName()});
	}
}
