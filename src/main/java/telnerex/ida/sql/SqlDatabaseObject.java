/*
 * Holds one SQL database's id and name, creation time, type, size, status flags, owner, version,
 * recovery model and its associated subclient and app entity, serving as an IDatabase and as a
 * source of message structs. The lowest set status bit picks a display string, the recovery model
 * number maps to a localized name, and toStruct flattens the fields in a fixed order. Equality
 * compares database names ignoring case.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.IDatabase;
import telnerex.msgs.SQLiDA.SQLDBBackupMetadata;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.Vector;

public class SqlDatabaseObject implements IDatabase, telnerex.net.MessageStruct.Source
{
	// id/name pair
	public IdNameItem m_databaseId = null;

	// clean string representation of the creation time
	public String m_creationTime = "";

	// clean integer representation of the creation time
	public int m_creationTimeInt = 0;

	// database type
	public int m_databaseType = 0;

	// size of database
	public long m_databaseSize = 0;

	// status bit flags
	public int m_status = 0;

	public String m_owner = null;

	public int m_options = 0;

	public String m_version = null;
	
	// the associated subclient ID IdNameItem
	public IdNameItem m_associatedSubClientId = null;

	// the associated appTypeId
	public CvEntity m_associatedAppId = null;
	
	private boolean isContentAutoDiscovered = false;
	
	private SQLDBBackupMetadata sqlMetaData;
	private String sourcePath;

	public boolean isContentAutoDiscovered() {
		return isContentAutoDiscovered;
	}

	public void setContentAutoDiscovered(boolean isContentAutoDiscovered) {
		this.isContentAutoDiscovered = isContentAutoDiscovered;
	}

	public int fileVersion = 0;

	public Vector m_databaseContentList = null;

	public int recoveryModel = -1;

	// indexed by the position of the lowest set status bit
	public final String STATE_STRING[] = {

			StringBank.UNKNOWN_3.getI18n(), // 0

			SqlStringBank.LOADING.getI18n(), // 1

			StringBank.STANDBY_1.getI18n(), // 2

			SqlStringBank.READONLY.getI18n(), // 3

			SqlStringBank.ONLINE.getI18n(), // 4

			SqlStringBank.NOTEXIST.getI18n(), // 5

			SqlStringBank.DBOONLY.getI18n(), // 6

			SqlStringBank.SUSPECT.getI18n(), // 7

			SqlStringBank.Single_User.getI18n(), // 8

			SqlStringBank.EMMODE.getI18n(), // 9

			StringBank.PIT_1.getI18n(), // 10

			SqlStringBank.PITSTANDBY.getI18n(), // 11

			SqlStringBank.PITLOADING.getI18n(), // 12

			SqlStringBank.ONLINE.getI18n(), // 13 (same as 4)

			SqlStringBank.OFFLINE.getI18n(), // 14

			StringBank.UNKNOWN_3.getI18n(), // 15

			SqlStringBank.PAUSED.getI18n(), // 16

			SqlStringBank.SINGLE.getI18n() // 17

	};


	public String toString()
	{
		String str = "";
		if (m_databaseId != null)
		{
			str = m_databaseId.getName();
		}
		return str;
	}
	
	public boolean isMaster()
	{
		// toString returns an empty string when no id is set, so these name checks give false
		// rather than throw.
		return toString().equalsIgnoreCase("master");
	}

	public boolean isModel()
	{
		return toString().equalsIgnoreCase("model");
	}
	
	public boolean isMsdb()
	{
		return toString().equalsIgnoreCase("msdb");	
	}

	public boolean isCommserveDb()
	{
		return toString().equalsIgnoreCase("commserv");	
	}
	
	public String getStatusString()
	{
		int index = 0;

		if (m_status != 0)
		{
			int status = m_status;
			// Example: m_status 0x14 has bits 2 and 4 set; two shifts reach bit 2, so the index is
			// 2 and the standby string is returned. A status of 0 skips the loop and yields index
			// 0. A lowest set bit above 17 gives an index past the array and throws
			// ArrayIndexOutOfBoundsException.
			while ((status & 1) == 0)
			{
				status >>= 1;
				index++;
			}
		}

		return STATE_STRING[index];
	}

	public int hashCode()
	{
		// Hashes the name, or an empty string when no id is set.
		String str = "";
		if (m_databaseId != null)
		{
			str = m_databaseId.getName();
		}
		return str.hashCode();
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof SqlDatabaseObject)
		{
			// Both objects need a non-null m_databaseId here, else NullPointerException; names
			// such as "Master" and "master" count as equal.
			return m_databaseId.getName().equalsIgnoreCase(((SqlDatabaseObject) obj).m_databaseId.getName());
		}
		else
		{
			return false;
		}
	}

	public String getName()
	{
		return m_databaseId.getName();
	}

	public int getId()
	{
		return m_databaseId.getId();
	}


	public IdNameItem getAssociatedSubclient()
	{
		return m_associatedSubClientId;
	}

	public String getCreationTime()
	{
		return m_creationTime;
	}

	public int getCreationTimeInt()
	{
		return m_creationTimeInt;
	}

	public long getSize()
	{
		return m_databaseSize;
	}

	public void setAssociatedSubclient(IdNameItem subClientAssociation)
	{
		m_associatedSubClientId = subClientAssociation;
	}

	public IDatabase getCopy()
	{
		// Ids and the app entity are duplicated through their own copy methods, strings are shared
		// as immutable values and sqlMetaData is shared by reference. fileVersion, recoveryModel,
		// m_databaseContentList and the auto-discovered flag are not copied, so the copy starts at
		// 0, -1, null and false.
		SqlDatabaseObject copy = new SqlDatabaseObject();

		if (m_databaseId != null)
		{
			copy.m_databaseId = m_databaseId.copy();
		}
		copy.m_creationTime = m_creationTime;
		copy.m_creationTimeInt = m_creationTimeInt;
		copy.m_databaseType = m_databaseType;
		copy.m_databaseSize = m_databaseSize;
		copy.m_status = m_status;
		copy.m_owner = m_owner;
		copy.m_options = m_options;
		copy.m_version = m_version;
		copy.sqlMetaData = this.sqlMetaData;
		copy.sourcePath = this.sourcePath;
		if (m_associatedSubClientId != null)
		{
			copy.m_associatedSubClientId = m_associatedSubClientId.copy();
		}
		if (m_associatedAppId != null)
		{
			copy.m_associatedAppId = m_associatedAppId.getCopy();
		}

		return copy;
	}

	public void setAssociatedAppId(SelfAppIdItem AppId)
	{
		m_associatedAppId = AppId;
	}

	public CvEntity getAssociatedAppId()
	{
		return m_associatedAppId;
	}

	public String getVersion()
	{
		return m_version;
	}


	public int getStatus() {
		return m_status;
	}


	public void setStatus(int status) {
		this.m_status = status;
	}

	public void setName(String newCaption)
	{
		m_databaseId.setName(newCaption);		
	}

	public void setSqlMetaData(SQLDBBackupMetadata sqlMetaData)
	{
		this.sqlMetaData = sqlMetaData;		
	}


	public SQLDBBackupMetadata getSqlMetaData()
	{
		return sqlMetaData;
	}


	public void setSourcePath(String sourcePath) 
	{
		this.sourcePath = sourcePath;
	}


	public String getSourcePath() 
	{
		return sourcePath;
	}

	@Override
	public int getRecoveryModel() {
		return this.recoveryModel;
	}

	@Override
	public void setRecoveryModel(int recoveryModel) {
		this.recoveryModel = recoveryModel;
	}

	@Override
	public String getRecoveryModelName() {
		String rmName = UTF8String.emptyString;
		// Values 0 to 3 map to localized names; the default -1 and any other value give the empty
		// string.
		switch(this.recoveryModel) {
		case 0:
			rmName = StringBank.System.getI18n();
			break;
		case 1:
			rmName = StringBank.FULL.getI18n();
			break;
		case 2:
			rmName = IdaStringBank.Bulk.getI18n();
			break;
		case 3:
			rmName = IdaStringBank.Simple.getI18n();
			break;
		}
		return rmName;
	}

	/** The item of this sqlDatabaseObject that GUIMessageIterator.getSqlDatabaseItem reads, field for field. */
	public telnerex.net.MessageStruct toStruct()
	{
		// Fields go in a fixed order: ints first, then the long size, then strings. A missing id
		// or subclient becomes 0 and an empty string, while m_owner and m_version pass through as
		// they are and may be null.
		return new telnerex.net.MessageStruct(telnerex.net.GUIMessageConstants.SQL_DATABASE_ITEM, new Object[] {
			m_databaseId == null ? 0 : m_databaseId.getId(),
			m_creationTimeInt,
			m_databaseType,
			m_status,
			m_options,
			fileVersion,
			recoveryModel,
			m_associatedSubClientId == null ? 0 : m_associatedSubClientId.getId(),
			m_databaseSize,
			m_databaseId == null ? "" : m_databaseId.getName(),
			m_creationTime,
			m_owner,
			m_version,
			m_associatedSubClientId == null ? "" : m_associatedSubClientId.getName()});
	}
}
