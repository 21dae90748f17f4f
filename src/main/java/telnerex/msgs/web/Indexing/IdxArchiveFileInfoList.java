/*
 * Groups data about archive files held in an index for one subclient: a first-call flag, flags for
 * case and recovery-point clients, the last played afile id and a list of index entries. Each
 * getter that takes no argument swaps a null field for a default (0, false or an empty list) and
 * stores it, so reading through it marks the field as set for later bInit=false reads. Setters
 * store whatever they are given, including null, and return this so calls chain. The copy
 * constructor copies each scalar and rebuilds the list from copies of its entries. Metadata is not
 * copied.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for IdxArchiveFileInfoList complex type.
 * 
 */
public class IdxArchiveFileInfoList implements Serializable {
	
	/**
	 * Subclient id
	 */
	
	protected Integer subclientId = null;
	
	/**
	 * Flag indicating whether it is the first call
	 */
	
	protected Boolean firstCall = null;
	
	/**
	 * List of ArchiveFile and their info that is in index
	 */
	protected List<telnerex.msgs.web.Indexing.IdxArchiveFileIndexInfo> archiveFileInfo = null;
	
	/**
	 * Last Played afileId 
	 */
	
	protected Long lastPlayedAFileId = null;
	
	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is of case type. 
	 */
	
	protected Boolean caseClient = null;
	
	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is Recovery Point. 
	 */
	
	protected Boolean recoveryPoint = null;
	/**
	 * Name-value metadata kept beside the fields. getAllFields does not name it.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Default constructor
	 */
	public IdxArchiveFileInfoList() {
	}
	/**
	 * A null source gives an object with all fields null. Each field is copied only when it is
	 * set, so an unset field stays unset instead of taking a default.
	 */
	public IdxArchiveFileInfoList(IdxArchiveFileInfoList obj) {
		if( null == obj )
			return;
		if (null != obj.subclientId) {
			this.subclientId = new Integer(obj.subclientId);
		}
		
		if (null != obj.firstCall) {
			// Builds a new Boolean from the primitive value. It equals the source but is a
			// separate object.
			this.firstCall = new Boolean(obj.firstCall.booleanValue());
		}
		
		if ( null != obj.archiveFileInfo ) {
			// The source list is non-null here, so getArchiveFileInfo() hands it back without
			// creating anything. Each element is passed to IdxArchiveFileIndexInfo's copy
			// constructor, so the two objects share neither the list nor its entries.
			this.archiveFileInfo = new ArrayList<IdxArchiveFileIndexInfo>(obj.getArchiveFileInfo().size());
			for ( IdxArchiveFileIndexInfo listObj : obj.getArchiveFileInfo() ) {
				this.archiveFileInfo.add(new IdxArchiveFileIndexInfo(listObj));
			}
		}
		
		if (null != obj.lastPlayedAFileId) {
			this.lastPlayedAFileId = new Long(obj.lastPlayedAFileId);
		}
		
		if (null != obj.caseClient) {
			this.caseClient = new Boolean(obj.caseClient.booleanValue());
		}
		
		if (null != obj.recoveryPoint) {
			this.recoveryPoint = new Boolean(obj.recoveryPoint.booleanValue());
		}
		
	}

	/**
	 * Subclient id
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Integer</i>
	 */
	
	public Integer getSubclientId( boolean bInit ) {
		
		// True delegates to the lazy getter. False returns the raw field, which may be null.
		if ( bInit ) {
			return getSubclientId();
		}
		return this.subclientId;
	}

	/**
	 * Subclient id
	 * @return <i>Integer</i>
	 */
	
	public Integer getSubclientId() {
		
		// Null becomes 0 and is stored in the field.
		if (null == this.subclientId) {
			this.subclientId = 0;
		}
		return this.subclientId;
	}
	
	/**
	 * Subclient id
	 * @param subclientId
	 * @return <i>This instance of IdxArchiveFileInfoList.</i>
	 */
	public IdxArchiveFileInfoList setSubclientId(Integer subclientId) {
		this.subclientId = subclientId;
		return this;
	}

	/**
	 * Flag indicating whether it is the first call
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getFirstCall( boolean bInit ) {
		
		// With true this call may store false into the field. With false it only reads.
		if ( bInit ) {
			return getFirstCall();
		}
		return this.firstCall;
	}

	/**
	 * Flag indicating whether it is the first call
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getFirstCall() {
		
		// An unset flag reads as false and stays false in the field. To tell unset apart from
		// false, call getFirstCall(false) before this getter is ever used.
		if (null == this.firstCall) {
			this.firstCall = false;
		}
		return this.firstCall;
	}
	
	/**
	 * Flag indicating whether it is the first call
	 * @param firstCall
	 * @return <i>This instance of IdxArchiveFileInfoList.</i>
	 */
	public IdxArchiveFileInfoList setFirstCall(Boolean firstCall) {
		this.firstCall = firstCall;
		return this;
	}

	/**
	 * List of ArchiveFile and their info that is in index
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>List of telnerex.msgs.web.Indexing.IdxArchiveFileIndexInfo</i>
	 */
	
	public List<telnerex.msgs.web.Indexing.IdxArchiveFileIndexInfo> getArchiveFileInfo( boolean bInit ) {
		
		if ( bInit ) {
			return getArchiveFileInfo();
		}
		return this.archiveFileInfo;
	}

	/**
	 * List of ArchiveFile and their info that is in index
	 * @return <i>Get or create and get List of telnerex.msgs.web.Indexing.IdxArchiveFileIndexInfo objects</i>
	 */
	
	public List<telnerex.msgs.web.Indexing.IdxArchiveFileIndexInfo> getArchiveFileInfo() {
		
		// Creates and keeps an empty list, so the result can be added to at once and is the same
		// list that later calls return.
		if (null == this.archiveFileInfo) {
			this.archiveFileInfo = new ArrayList<telnerex.msgs.web.Indexing.IdxArchiveFileIndexInfo>();
		}
		return this.archiveFileInfo;
	}
	
	/**
	 * List of ArchiveFile and their info that is in index
	 * @param archiveFileInfo
	 * @return <i>This instance of IdxArchiveFileInfoList.</i>
	 */
	public IdxArchiveFileInfoList setArchiveFileInfo(List<telnerex.msgs.web.Indexing.IdxArchiveFileIndexInfo> archiveFileInfo) {
		// Keeps the caller's list itself, so later edits made through either reference are seen by
		// both.
		this.archiveFileInfo = archiveFileInfo;
		return this;
	}

	/**
	 * Last Played afileId 
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Long</i>
	 */
	
	public Long getLastPlayedAFileId( boolean bInit ) {
		
		if ( bInit ) {
			return getLastPlayedAFileId();
		}
		return this.lastPlayedAFileId;
	}

	/**
	 * Last Played afileId 
	 * @return <i>Long</i>
	 */
	
	public Long getLastPlayedAFileId() {
		
		// Unset means 0 here, stored as a new Long.
		if (null == this.lastPlayedAFileId) {
			this.lastPlayedAFileId = new Long(0);
		}
		return this.lastPlayedAFileId;
	}
	
	/**
	 * Last Played afileId 
	 * @param lastPlayedAFileId
	 * @return <i>This instance of IdxArchiveFileInfoList.</i>
	 */
	public IdxArchiveFileInfoList setLastPlayedAFileId(Long lastPlayedAFileId) {
		// Stores the reference as given. Null clears the field.
		this.lastPlayedAFileId = lastPlayedAFileId;
		return this;
	}

	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is of case type. 
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getCaseClient( boolean bInit ) {
		
		if ( bInit ) {
			return getCaseClient();
		}
		return this.caseClient;
	}

	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is of case type. 
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getCaseClient() {
		
		// Same rule as firstCall: null is read and stored as false.
		if (null == this.caseClient) {
			this.caseClient = false;
		}
		return this.caseClient;
	}
	
	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is of case type. 
	 * @param caseClient
	 * @return <i>This instance of IdxArchiveFileInfoList.</i>
	 */
	public IdxArchiveFileInfoList setCaseClient(Boolean caseClient) {
		this.caseClient = caseClient;
		return this;
	}

	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is Recovery Point. 
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getRecoveryPoint( boolean bInit ) {
		
		if ( bInit ) {
			return getRecoveryPoint();
		}
		return this.recoveryPoint;
	}

	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is Recovery Point. 
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getRecoveryPoint() {
		
		// Same rule again: null becomes false and is saved.
		if (null == this.recoveryPoint) {
			this.recoveryPoint = false;
		}
		return this.recoveryPoint;
	}
	
	/**
	 * This flag is used to indicate that the client which is requesting the archive file info list is Recovery Point. 
	 * @param recoveryPoint
	 * @return <i>This instance of IdxArchiveFileInfoList.</i>
	 */
	public IdxArchiveFileInfoList setRecoveryPoint(Boolean recoveryPoint) {
		// Null is accepted and returns the flag to unset.
		this.recoveryPoint = recoveryPoint;
		return this;
	}

	
	
	/**
	 * Get list of all attribute fields for this entity.
	 * @return List<String> return list of all fields.
	 */
	public static List<String> getAllFields() {
		// Returns a new list of the six field names in declaration order. metaInfo is not among
		// them.
		List<String> fields = new ArrayList<String>();
		fields.add( Fields.SUBCLIENT_ID );
		fields.add( Fields.FIRST_CALL );
		fields.add( Fields.ARCHIVE_FILE_INFO );
		fields.add( Fields.LAST_PLAYED_AFILE_ID );
		fields.add( Fields.CASE_CLIENT );
		fields.add( Fields.RECOVERY_POINT );
		return fields;
	}

	/**
	 * Meta info fields.
	 * @return {@link List}<{@link NameValue}> Returns {@link List} of MetaInfo NV pairs,
	 * creating it if null.
	 */
	public List<NameValue> getMetaInfo() {
		if ( null == metaInfo ) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	/**
	 * Meta info fields.
	 * @param bInit If true, create the list when null and return it;
	 * otherwise return the current value, which may be null.
	 * @return {@link List}<{@link NameValue}> Returns {@link List} of MetaInfo NV pairs.
	 */
	public List<NameValue> getMetaInfo( boolean bInit ) {
		if (bInit) return getMetaInfo();
		else return metaInfo;
	}
	/**
	 * Set Meta info name-value pairs
	 * @param metaInfo NVpairs
	 * @return This instance of IdxArchiveFileInfoList
	 */
	public IdxArchiveFileInfoList setMetaInfo( List<NameValue> metaInfo ) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param nv {@link NameValue} pair
	 * @return This instance of IdxArchiveFileInfoList
	 */
	public IdxArchiveFileInfoList addMetaInfo( NameValue nv ) {
		// getMetaInfo() creates the list on first use, so this never adds to null.
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param name Name of NV pair
	 * @param val Value of NV Pair
	 * @return This instance of IdxArchiveFileInfoList
	 */
	public IdxArchiveFileInfoList addMetaInfo( String name, String val ) {
		// Wraps name and val in a new NameValue and appends it. No check is made for an existing
		// name, so the same name can appear twice.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/** Field name constants. **/
	public interface Fields {
		/**
		 * Each constant's value is exactly the name of the field it stands for, and these are the
		 * strings getAllFields returns.
		 */
		public static final String SUBCLIENT_ID = "subclientId";
		
		public static final String FIRST_CALL = "firstCall";
		
		public static final String ARCHIVE_FILE_INFO = "archiveFileInfo";
		
		public static final String LAST_PLAYED_AFILE_ID = "lastPlayedAFileId";
		
		public static final String CASE_CLIENT = "caseClient";
		
		public static final String RECOVERY_POINT = "recoveryPoint";
	}
}
