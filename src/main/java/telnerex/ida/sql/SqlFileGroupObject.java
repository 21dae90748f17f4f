package telnerex.ida.sql;

import telnerex.ida.common.services.IDatabase;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.Vector;

/*
 * Holds the table-row equivalent of a single SQL database File Group.
 *
 * Each File Group has the following attributes:
 * <pre>
 * - Database
 * - File Group ID and Name
 * - Associated Subclient
 *
 * In addition, there are DBFILE objects for each file belonging to the
 * file group:
 * - Vector of SqlDbFileObject Objects
 * </pre>
 */
public class SqlFileGroupObject implements telnerex.net.MessageStruct.Source
{
	/**
	 * The database the file group belongs to.
     * @uml.property  name="database"
     * @uml.associationEnd  
	 */
	public IDatabase database;
	
	/**
	 * The File Group ID
     * @uml.property  name="fileGroupId"
     * @uml.associationEnd  
	 */
	public IdNameItem fileGroupId;
	
	/**
	 * The associate for file group
     * @uml.property  name="associateSubclient"
     * @uml.associationEnd  
	 */
	public IdNameItem associateSubclient;
	
	/**
	 * Store a vector of Files in Database
     * @uml.property  name="dbFiles"
     * @uml.associationEnd  multiplicity="(0 -1)" elementType="telnerex.ida.sql.SqlFileGroupObject$SqlDbFileObject"
	 */
	public Vector dbFiles = new Vector();
	
	/**
	 * @uml.property  name="m_associatedAppId"
	 * @uml.associationEnd  
	 */
	public CvEntity m_associatedAppId = null;

	/**
	 * Show whether the leaf is selected or not
	 */
	int triState = 0;
	
	/**
	 * Starts false and is set only through its setter.
	 */
	private boolean isContentAutoDiscovered=false;
	/**
	 * Any Instance in the node is selected
	 */
	public static final byte NODE_SELECTED		= 1;
	public static final byte PARENT_SELECTED	= 2;
	public static final byte PART_SELECTED	= 3;
	public static final byte NOT_SELECTED		= 4;
	/**
	 * Empty string rather than null when no ID is set, so display code always gets text.
	 */
	public String toString()
	{
		return (fileGroupId!=null) ? fileGroupId.getName():"";
	}

	/**
	 * Builds a deep copy: each non-null reference is copied through its own copy method, so
	 * changes to the copy never reach this object's ID items, database or files. Null members stay
	 * null in the copy.
	 */
	public SqlFileGroupObject getCopy()
	{
		SqlFileGroupObject objCopy = new SqlFileGroupObject();
		if (this.database != null)
			objCopy.database = this.database.getCopy();
		if (this.fileGroupId != null)
			objCopy.fileGroupId = this.fileGroupId.copy();
		if (this.associateSubclient != null)
			objCopy.associateSubclient = this.associateSubclient.copy();			
		if (this.m_associatedAppId != null)
			objCopy.m_associatedAppId = this.m_associatedAppId.getCopy();
		// Files
		int count = dbFiles.size();
		for(int i=0;i<count;i++)
		{
			SqlDbFileObject dbFile = (SqlDbFileObject)dbFiles.get(i);
			// Each file is copied, not shared, so the copy's vector holds new file objects.
			objCopy.dbFiles.addElement(dbFile.getCopy());
		}
		return objCopy;
	}
	
	/**
	 * One file row of the group. It keeps both the owning group object and the group's ID item,
	 * and the two are set separately.
	 */
	public static class SqlDbFileObject implements telnerex.net.MessageStruct.Source {

		/*
		 * File details from the metadata
		 */
		/**
		 * @uml.property  name="fileId"
		 * @uml.associationEnd  
		 */
		public IdNameItem fileId;
		public int fileSize;
		// maximum file size
		public int fileMaxSize;
		// SYSTEM_DB_FLAGS
		public int systemDbFlags;
		/**
		 * File selected for Backup
		 * @uml.property  name="associateSubclient"
		 * @uml.associationEnd  
		 */
		public IdNameItem associateSubclient;
		/**
		 * Logical File Name
		 * @uml.property  name="logicalFileName"
		 */
		public String logicalFileName;
		/**
		 * @uml.property  name="fileGroup"
		 * @uml.associationEnd  
		 */
		public SqlFileGroupObject fileGroup;
		/**
		 * FileGroupID: Foreign-Key
		 * @uml.property  name="fileGroupId"
		 * @uml.associationEnd  
		 */
		public IdNameItem fileGroupId;
		/**
		 * @uml.property  name="m_associatedAppId"
		 * @uml.associationEnd  
		 */
		CvEntity m_associatedAppId = null;
		/**
		 * Show whether the file is selected or not
		 */
		int triState = 0;		
		
		private boolean isContentAutoDiscovered;
		
		public boolean isContentAutoDiscovered() {
			return isContentAutoDiscovered;
		}

		/** The item of this file that GUIMessageIterator.getSqlDbFileObject reads, field for field. */
		public telnerex.net.MessageStruct toStruct()
		{
			return new telnerex.net.MessageStruct(telnerex.net.GUIMessageConstants.SQL_FILE_ITEM, new Object[] {
				fileId == null ? 0 : fileId.getId(), fileSize, fileMaxSize, systemDbFlags,
				fileGroupId == null ? 0 : fileGroupId.getId(), associateSubclient == null ? 0 : associateSubclient.getId(),
				fileId == null ? "" : fileId.getName(), logicalFileName,
				fileGroupId == null ? "" : fileGroupId.getName(), associateSubclient == null ? "" : associateSubclient.getName()});
		}

		public void setContentAutoDiscovered(boolean isContentAutoDiscovered) {
			this.isContentAutoDiscovered = isContentAutoDiscovered;
		}

		/**
		 * Copies the referenced group through its own getCopy, so the copy points at a new group
		 * object, not at the group whose vector holds this copy.
		 */
		public SqlDbFileObject getCopy()
		{
			SqlDbFileObject fileCopy = new SqlDbFileObject();
			if (this.fileId != null)
				fileCopy.fileId = this.fileId.copy();
			fileCopy.fileSize = this.fileSize;
			fileCopy.fileMaxSize = this.fileMaxSize;
			fileCopy.systemDbFlags = this.systemDbFlags;
			if (this.associateSubclient != null)
				fileCopy.associateSubclient = this.associateSubclient.copy();	
			if (this.fileGroup != null)
				fileCopy.fileGroup = this.fileGroup.getCopy();
			if (this.fileGroupId != null)
				fileCopy.fileGroupId = this.fileGroupId.copy();
			if (this.m_associatedAppId != null)
				fileCopy.m_associatedAppId = this.m_associatedAppId.getCopy();
			// Strings are immutable, so sharing the reference is enough here.
			fileCopy.logicalFileName = this.logicalFileName;
			return fileCopy;
		}
		
		/**
		 * @return
		 * @uml.property  name="associateSubclient"
		 */
		public IdNameItem getAssociateSubclient()
		{
			return associateSubclient;
		}

		/**
		 * @param  associateSubclient
		 * @uml.property  name="associateSubclient"
		 */
		public void setAssociateSubclient(IdNameItem associateSubclient)
		{
			this.associateSubclient = associateSubclient;
		}

		/**
		 * @return
		 * @uml.property  name="fileId"
		 */
		public IdNameItem getFileId()
		{
			return fileId;
		}

		/**
		 * @param  fileId
		 * @uml.property  name="fileId"
		 */
		public void setFileId(IdNameItem fileId)
		{
			this.fileId = fileId;
		}

		/**
		 * @return
		 * @uml.property  name="fileMaxSize"
		 */
		public int getFileMaxSize()
		{
			return fileMaxSize;
		}

		/**
		 * @param  fileMaxSize
		 * @uml.property  name="fileMaxSize"
		 */
		public void setFileMaxSize(int fileMaxSize)
		{
			this.fileMaxSize = fileMaxSize;
		}

		/**
		 * @return
		 * @uml.property  name="fileSize"
		 */
		public int getFileSize()
		{
			return fileSize;
		}

		/**
		 * @param  fileSize
		 * @uml.property  name="fileSize"
		 */
		public void setFileSize(int fileSize)
		{
			this.fileSize = fileSize;
		}

		/**
		 * @return
		 * @uml.property  name="logicalFileName"
		 */
		public String getLogicalFileName()
		{
			return logicalFileName;
		}

		/**
		 * @param  logicalFileName
		 * @uml.property  name="logicalFileName"
		 */
		public void setLogicalFileName(String logicalFileName)
		{
			this.logicalFileName = logicalFileName;
		}

		/**
		 * @return
		 * @uml.property  name="systemDbFlags"
		 */
		public int getSystemDbFlags()
		{
			return systemDbFlags;
		}

		/**
		 * @param  systemDbFlags
		 * @uml.property  name="systemDbFlags"
		 */
		public void setSystemDbFlags(int systemDbFlags)
		{
			this.systemDbFlags = systemDbFlags;
		}

		/**
		 * @return
		 * @uml.property  name="fileGroupId"
		 */
		public IdNameItem getFileGroupId()
		{
			return fileGroupId;
		}

		/**
		 * @param  fileGroupId
		 * @uml.property  name="fileGroupId"
		 */
		public void setFileGroupId(IdNameItem fileGroupId)
		{
			this.fileGroupId = fileGroupId;
		}

		/**
		 * Starts at 0, which matches none of the selection constants declared on the outer class.
		 */
		public int getTriState()
		{
			return triState;
		}
		public void setTriState(int state)
		{
			triState = state;
		}	
		
		/**
		 * This method overrides the default function to return
		 * the logical file name. 
		 */
		public String toString()
		{
			// Empty string rather than null when no logical name is set.
			return (logicalFileName!=null) ? logicalFileName : "";
		}

		/**
		 * @return
		 * @uml.property  name="m_associatedAppId"
		 */
		public CvEntity getAssociatedAppId() {
			return m_associatedAppId;
		}

		/**
		 * @param  associatedAppId
		 * @uml.property  name="m_associatedAppId"
		 */
		public void setAssociatedAppId(CvEntity associatedAppId) {
			m_associatedAppId = associatedAppId;
		}


		/**
		 * @param  fileGroupInfo
		 * @uml.property  name="fileGroup"
		 */
		public void setFileGroup(SqlFileGroupObject fileGroupInfo) {
			fileGroup = fileGroupInfo;
		}
		/**
		 * @return
		 * @uml.property  name="fileGroup"
		 */
		public SqlFileGroupObject getFileGroup() {
			return fileGroup;
		}

	}

	/**
	 * Subclient address, if any
	 * @return
	 * @uml.property  name="associateSubclient"
	 */
	public IdNameItem getAssociateSubclient()
	{
		return associateSubclient;
	}
	/**
	 * @param  associateSubclient
	 * @uml.property  name="associateSubclient"
	 */
	public void setAssociateSubclient(IdNameItem associateSubclient)
	{
		this.associateSubclient = associateSubclient;
	}
	/**
	 * @return
	 * @uml.property  name="database"
	 */
	public IDatabase getDatabase()
	{
		return database;
	}
	/**
	 * @param  database
	 * @uml.property  name="database"
	 */
	public void setDatabase(IDatabase database)
	{
		this.database = database;
	}
	/**
	 * @return
	 * @uml.property  name="dbFiles"
	 */
	public Vector getDbFiles()
	{
		// Returns the live vector, so callers that add or remove elements change this group's
		// files.
		return dbFiles;
	}
	/**
	 * @param  dbFiles
	 * @uml.property  name="dbFiles"
	 */
	public void setDbFiles(Vector dbFiles)
	{
		// Keeps the caller's vector itself. Later changes to it show up here, and passing null
		// makes getCopy throw NullPointerException.
		this.dbFiles = dbFiles;
	}
	/**
	 * @return
	 * @uml.property  name="fileGroupId"
	 */
	public IdNameItem getFileGroupId()
	{
		return fileGroupId;
	}
	/**
	 * @param  fileGroupId
	 * @uml.property  name="fileGroupId"
	 */
	public void setFileGroupId(IdNameItem fileGroupId)
	{
		this.fileGroupId = fileGroupId;
	}

	/**
	 * Starts at 0. The constants above run from 1 to 4, so 0 is none of them.
	 */
	public int getTriState()
	{
		return triState;
	}
	public void setTriState(int state)
	{
		triState = state;
	}

	/**
	 * @return
	 * @uml.property  name="m_associatedAppId"
	 */
	public CvEntity getAssociatedAppId() {
		return m_associatedAppId;
	}

	/**
	 * @param  associatedAppId
	 * @uml.property  name="m_associatedAppId"
	 */
	public void setAssociatedAppId(CvEntity associatedAppId) {
		m_associatedAppId = associatedAppId;
	}

	public boolean isContentAutoDiscovered() {
		return isContentAutoDiscovered;
	}

	public void setContentAutoDiscovered(boolean isContentAutoDiscovered) {
		this.isContentAutoDiscovered = isContentAutoDiscovered;
	}

	/** The item of this file group that GUIMessageIterator.getFileGroupObject reads, field for field. */
	public telnerex.net.MessageStruct toStruct()
	{
		return new telnerex.net.MessageStruct(telnerex.net.GUIMessageConstants.SQL_FILE_GROUP_ITEM, new Object[] {
			fileGroupId == null ? 0 : fileGroupId.getId(), associateSubclient == null ? 0 : associateSubclient.getId(),
			fileGroupId == null ? "" : fileGroupId.getName(), associateSubclient == null ? "" : associateSubclient.getName()});
	}
}
