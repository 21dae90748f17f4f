/*
 * Holds one MySQL database record with public fields that browse nodes and restore data fill and
 * read. getCopy makes a new record, copying the id-name and entity fields through their own copy
 * methods and assigning the rest directly. toStruct lays the fields out in a fixed order for a
 * MessageStruct, using 0 and an empty string when an id-name item is absent.
 */
package telnerex.ida.mySql;

import telnerex.cte.util.UTF8String;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class MySqlDatabase implements telnerex.net.MessageStruct.Source {
	public IdNameItem m_databaseId = null;
	public String m_creationTime = null;
	public int m_creationTimeInt = 0;
	public int m_systemFlags = 0;
	public long m_databaseSize = 0;
	public String m_owner = null;
	public int m_options = 0;
	public int m_options2 = 0;
	public String m_version = null;
	public IdNameItem m_associatedSubClientId = null;
	public CvEntity m_associatedAppId = null;
	public Vector m_devicesList = null;
	public Vector m_databaseChainList = null;
	public static final int SYSTEM_DB_FLAG = 1;

	public MySqlDatabase() {}

	public String toString() {
		// A record without an id prints as the empty string.
		String str = UTF8String.emptyString;
		if (m_databaseId != null)
			str = m_databaseId.getName();
		return str;
	}

	/**
	 * Name "sales" gives "/sales"; a record without an id gives "/" followed by the empty string.
	 */
	public String prefixBySlashToString() {
		String str = UTF8String.emptyString;
		if (m_databaseId != null)
			str = m_databaseId.getName();
		return "/" + str;
	}

	/**
	 * The two Vector fields are not carried over, so the copy has them null.
	 */
	public MySqlDatabase getCopy() {
		MySqlDatabase mySqlDatabase = new MySqlDatabase();
		if (m_databaseId != null)
			mySqlDatabase.m_databaseId = m_databaseId.copy();
		if (m_associatedSubClientId != null)
			mySqlDatabase.m_associatedSubClientId = m_associatedSubClientId.copy();
		if (m_associatedAppId != null)
			mySqlDatabase.m_associatedAppId = m_associatedAppId.getCopy();
		mySqlDatabase.m_creationTime = m_creationTime;
		mySqlDatabase.m_creationTimeInt = m_creationTimeInt;
		mySqlDatabase.m_systemFlags = m_systemFlags;
		mySqlDatabase.m_databaseSize = m_databaseSize;
		mySqlDatabase.m_owner = m_owner;
		mySqlDatabase.m_options = m_options;
		mySqlDatabase.m_version = m_version;
		mySqlDatabase.m_options2 = m_options2;
		return mySqlDatabase;
	}

	/**
	 * Only the listed reference fields are cleared; numbers, vectors and the subclient id keep
	 * their values.
	 */
	public void dispose() {
		m_databaseId = null;
		m_creationTime = null;
		m_owner = null;
		m_version = null;
		m_associatedAppId = null;
	}

	/** The item of this mySqlDatabase that GUIMessageIterator.getMySqlDatabase reads, field for field. */
	public telnerex.net.MessageStruct toStruct()
	{
		// Integer fields come first, then the size, then the strings. The creation time, owner and
		// version strings go in as they are, null included.
		return new telnerex.net.MessageStruct(telnerex.net.GUIMessageConstants.MYSQL_DATABASE_ITEM, new Object[] {
			m_databaseId == null ? 0 : m_databaseId.getId(),
			m_creationTimeInt,
			m_systemFlags,
			m_options,
			m_options2,
			m_associatedSubClientId == null ? 0 : m_associatedSubClientId.getId(),
			m_databaseSize,
			m_databaseId == null ? "" : m_databaseId.getName(),
			m_creationTime,
			m_owner,
			m_version,
			m_associatedSubClientId == null ? "" : m_associatedSubClientId.getName()});
	}
}
