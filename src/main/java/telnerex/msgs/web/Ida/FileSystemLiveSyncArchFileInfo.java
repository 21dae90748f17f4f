/*
 * Records one archive file entry: its ID, backup job, item count, backup level, creation time and
 * a reserved integer, with name/value metadata alongside. Every number is a nullable wrapper. The
 * no-argument getters turn null into 0 and store it, while the boolean getters given false return
 * the raw value, so callers can tell an unset field from a real 0. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.Ida;

import java.io.Serializable;
import java.util.List;

public class FileSystemLiveSyncArchFileInfo implements Serializable {
	protected Long archFileID = null;
	protected Long backupJobID = null;
	protected Long numItems = null;
	protected Long backupLevel = null;
	protected Long creationTime = null;
	/**
	 * Treated like the Long fields: copied, set, and defaulted to 0 on a no-argument read.
	 */
	protected Integer reservedInt1 = null;
	protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	public FileSystemLiveSyncArchFileInfo(){

	}
	/**
	 * A null source yields an object with every field null. Each non-null number is boxed anew,
	 * and fields that are null in the source stay null, so no zero defaults appear in the copy.
	 */
	public FileSystemLiveSyncArchFileInfo(FileSystemLiveSyncArchFileInfo obj){
	    if (obj == null){
	        return;
	    }
	    if (obj.archFileID != null) {
	    	this.archFileID = new Long(obj.archFileID.longValue());
	    }
	    if (obj.backupJobID != null) {
	    	this.backupJobID = new Long(obj.backupJobID.longValue());
	    }
	    if (obj.numItems != null) {
	    	this.numItems = new Long(obj.numItems.longValue());
	    }
	    if (obj.backupLevel != null) {
	    	this.backupLevel = new Long(obj.backupLevel.longValue());
	    }
	    if (obj.creationTime != null) {
	    	this.creationTime = new Long(obj.creationTime.longValue());
	    }
	    if (obj.reservedInt1 != null) {
	    	this.reservedInt1 = new Integer(obj.reservedInt1.intValue());
	    }
	}
	public Long getArchFileID(boolean init) {
		if ( init ) {
			return getArchFileID();
		}
		return this.archFileID;  
	}
	/**
	 * Stores 0 on first read. For example, a fresh object returns 0 here, and afterwards
	 * getArchFileID(false) also returns 0 instead of null.
	 */
	public Long getArchFileID() {
		if ( this.archFileID == null ) {
			this.archFileID = new Long(0);
		}
		return this.archFileID;
	}
	public FileSystemLiveSyncArchFileInfo setArchFileID(Long archFileID) {
		this.archFileID = archFileID;
		return this;
	}
	public Long getBackupJobID(boolean init) {
		if ( init ) {
			return getBackupJobID();
		}
		return this.backupJobID;  
	}
	/**
	 * Follows the same store-0-on-first-read rule as getArchFileID.
	 */
	public Long getBackupJobID() {
		if ( this.backupJobID == null ) {
			this.backupJobID = new Long(0);
		}
		return this.backupJobID;
	}
	public FileSystemLiveSyncArchFileInfo setBackupJobID(Long backupJobID) {
		this.backupJobID = backupJobID;
		return this;
	}
	public Long getNumItems(boolean init) {
		if ( init ) {
			return getNumItems();
		}
		return this.numItems;  
	}
	/**
	 * Also defaults to 0, so an entry whose count was never set cannot be told apart from an empty
	 * one after this call.
	 */
	public Long getNumItems() {
		if ( this.numItems == null ) {
			this.numItems = new Long(0);
		}
		return this.numItems;
	}
	public FileSystemLiveSyncArchFileInfo setNumItems(Long numItems) {
		this.numItems = numItems;
		return this;
	}
	public Long getBackupLevel(boolean init) {
		if ( init ) {
			return getBackupLevel();
		}
		return this.backupLevel;  
	}
	/**
	 * Defaults to 0 on first read and keeps it.
	 */
	public Long getBackupLevel() {
		if ( this.backupLevel == null ) {
			this.backupLevel = new Long(0);
		}
		return this.backupLevel;
	}
	public FileSystemLiveSyncArchFileInfo setBackupLevel(Long backupLevel) {
		this.backupLevel = backupLevel;
		return this;
	}
	public Long getCreationTime(boolean init) {
		if ( init ) {
			return getCreationTime();
		}
		return this.creationTime;  
	}
	/**
	 * Defaults to 0 on first read; the stored value is whatever Long the caller set, and no unit
	 * or range check is made.
	 */
	public Long getCreationTime() {
		if ( this.creationTime == null ) {
			this.creationTime = new Long(0);
		}
		return this.creationTime;
	}
	public FileSystemLiveSyncArchFileInfo setCreationTime(Long creationTime) {
		this.creationTime = creationTime;
		return this;
	}
	public Integer getReservedInt1(boolean init) {
		if ( init ) {
			return getReservedInt1();
		}
		return this.reservedInt1;  
	}
	/**
	 * Defaults to 0 through autoboxing, with the same effect as the Long getters.
	 */
	public Integer getReservedInt1() {
		if ( this.reservedInt1 == null ) {
			this.reservedInt1 = 0;
		}
		return this.reservedInt1;
	}
	public FileSystemLiveSyncArchFileInfo setReservedInt1(Integer reservedInt1) {
		this.reservedInt1 = reservedInt1;
		return this;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return this.metaInfo;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return this.metaInfo;  
	}
	public FileSystemLiveSyncArchFileInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Creates the metadata list on the first add and appends in call order.
	 */
	public FileSystemLiveSyncArchFileInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public FileSystemLiveSyncArchFileInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns the six property names in declaration order, without metaInfo. Fields holds the same
	 * strings as constants.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("archFileID");
		list.add("backupJobID");
		list.add("numItems");
		list.add("backupLevel");
		list.add("creationTime");
		list.add("reservedInt1");
		return list;
	}
	public interface Fields {
   		public static final String ARCH_FILE_ID = "archFileID";
		public static final String BACKUP_JOB_ID = "backupJobID";
		public static final String NUM_ITEMS = "numItems";
		public static final String BACKUP_LEVEL = "backupLevel";
		public static final String CREATION_TIME = "creationTime";
		public static final String RESERVED_INT1 = "reservedInt1";
	}
}
