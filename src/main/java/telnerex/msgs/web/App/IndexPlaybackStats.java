/*
 * Carries counters from an index playback: a job id, the number of items indexed, added, deleted
 * and modified file counts, deleted folders, application size and object count, plus backup set
 * and database GUIDs and optional name/value metadata. It follows the same bean pattern as its
 * neighbours. All fields start null for unset, and a copy constructor duplicates the non-null
 * values. No-argument getters store and return a default, boolean getters can expose the raw null,
 * setters return this for chaining, and getAllFields lists the Fields keys.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexPlaybackStats implements Serializable{

	/**
	 * Key strings matching the field names exactly, for instance ITEMS_INDEXED is "itemsIndexed";
	 * metaInfo has no entry.
	 */
	public interface Fields {
		public static final String JOB_ID = "jobId";
		public static final String ITEMS_INDEXED = "itemsIndexed";
		public static final String ADDED_FILES = "addedFiles";
		public static final String DELETED_FILES = "deletedFiles";
		public static final String DELETED_FOLDERS = "deletedFolders";
		public static final String MODIFIED_FILES = "modifiedFiles";
		public static final String APPLICATION_SIZE = "applicationSize";
		public static final String BACKUP_SET_GUID = "backupSetGuid";
		public static final String DATABASE_GUID = "databaseGuid";
		public static final String OBJECTS_COUNT = "objectsCount";
	}

	/**
	 * Lazily created by getMetaInfo(); it is not copied by the copy constructor and is absent from
	 * getAllFields.
	 */
	protected List<NameValue> metaInfo;
	protected Long jobId = null;
	protected Long itemsIndexed = null;
	/**
	 * The file and folder counts are Integer, while jobId, itemsIndexed, applicationSize and
	 * objectsCount are Long, so the count setters take Integer values and cannot hold values above
	 * Integer.MAX_VALUE.
	 */
	protected Integer addedFiles = null;
	protected Integer deletedFiles = null;
	protected Integer deletedFolders = null;
	protected Integer modifiedFiles = null;
	protected Long applicationSize = null;
	protected String backupSetGuid = null;
	protected String databaseGuid = null;
	protected Long objectsCount = null;

	public IndexPlaybackStats(){
		super();
	}
	/**
	 * Copies each non-null field into a new wrapper or String of equal value and leaves the rest
	 * null; a null obj gives an all-null object, and metaInfo is never copied.
	 */
	public IndexPlaybackStats(IndexPlaybackStats obj){

		if (obj == null){
			return;
		}
		if (obj.jobId != null){
			jobId = new Long(obj.jobId.longValue());
		}
		if (obj.itemsIndexed != null){
			itemsIndexed = new Long(obj.itemsIndexed.longValue());
		}
		if (obj.addedFiles != null){
			addedFiles = new Integer(obj.addedFiles.intValue());
		}
		if (obj.deletedFiles != null){
			deletedFiles = new Integer(obj.deletedFiles.intValue());
		}
		if (obj.deletedFolders != null){
			deletedFolders = new Integer(obj.deletedFolders.intValue());
		}
		if (obj.modifiedFiles != null){
			modifiedFiles = new Integer(obj.modifiedFiles.intValue());
		}
		if (obj.applicationSize != null){
			applicationSize = new Long(obj.applicationSize.longValue());
		}
		if (obj.backupSetGuid != null){
			backupSetGuid = new String(obj.backupSetGuid);
		}
		if (obj.databaseGuid != null){
			databaseGuid = new String(obj.databaseGuid);
		}
		if (obj.objectsCount != null){
			objectsCount = new Long(obj.objectsCount.longValue());
		}
	}

	/**
	 * With init true this delegates to getJobId(), which stores 0 when unset; with init false it
	 * returns the field as is, possibly null.
	 */
	public Long getJobId(boolean init){
		if (init){
			return this.getJobId();
		}
		return jobId;
	}

	/**
	 * A new object returns 0 here and keeps it, so getJobId(false) then returns 0 instead of null;
	 * only setJobId(null) makes it unset again.
	 */
	public Long getJobId(){
		if (jobId == null){
			jobId = new Long(0);
		}
		return jobId;
	}

	public IndexPlaybackStats setJobId(Long jobId){
		this.jobId = jobId;
		return this;
	}
	public Long getItemsIndexed(boolean init){
		if (init){
			return this.getItemsIndexed();
		}
		return itemsIndexed;
	}

	public Long getItemsIndexed(){
		if (itemsIndexed == null){
			itemsIndexed = new Long(0);
		}
		return itemsIndexed;
	}

	public IndexPlaybackStats setItemsIndexed(Long itemsIndexed){
		this.itemsIndexed = itemsIndexed;
		return this;
	}
	public Integer getAddedFiles(boolean init){
		if (init){
			return this.getAddedFiles();
		}
		return addedFiles;
	}

	public Integer getAddedFiles(){
		if (addedFiles == null){
			addedFiles = 0;
		}
		return addedFiles;
	}

	public IndexPlaybackStats setAddedFiles(Integer addedFiles){
		this.addedFiles = addedFiles;
		return this;
	}
	public Integer getDeletedFiles(boolean init){
		if (init){
			return this.getDeletedFiles();
		}
		return deletedFiles;
	}

	public Integer getDeletedFiles(){
		if (deletedFiles == null){
			deletedFiles = 0;
		}
		return deletedFiles;
	}

	public IndexPlaybackStats setDeletedFiles(Integer deletedFiles){
		this.deletedFiles = deletedFiles;
		return this;
	}
	public Integer getDeletedFolders(boolean init){
		if (init){
			return this.getDeletedFolders();
		}
		return deletedFolders;
	}

	public Integer getDeletedFolders(){
		if (deletedFolders == null){
			deletedFolders = 0;
		}
		return deletedFolders;
	}

	public IndexPlaybackStats setDeletedFolders(Integer deletedFolders){
		this.deletedFolders = deletedFolders;
		return this;
	}
	public Integer getModifiedFiles(boolean init){
		if (init){
			return this.getModifiedFiles();
		}
		return modifiedFiles;
	}

	public Integer getModifiedFiles(){
		if (modifiedFiles == null){
			modifiedFiles = 0;
		}
		return modifiedFiles;
	}

	public IndexPlaybackStats setModifiedFiles(Integer modifiedFiles){
		this.modifiedFiles = modifiedFiles;
		return this;
	}
	public Long getApplicationSize(boolean init){
		if (init){
			return this.getApplicationSize();
		}
		return applicationSize;
	}

	public Long getApplicationSize(){
		if (applicationSize == null){
			applicationSize = new Long(0);
		}
		return applicationSize;
	}

	public IndexPlaybackStats setApplicationSize(Long applicationSize){
		this.applicationSize = applicationSize;
		return this;
	}
	public String getBackupSetGuid(boolean init){
		if (init){
			return this.getBackupSetGuid();
		}
		return backupSetGuid;
	}

	/**
	 * String GUIDs default to "", and like the numbers the default is saved in the field.
	 */
	public String getBackupSetGuid(){
		if (backupSetGuid == null){
			backupSetGuid = "";
		}
		return backupSetGuid;
	}

	public IndexPlaybackStats setBackupSetGuid(String backupSetGuid){
		this.backupSetGuid = backupSetGuid;
		return this;
	}
	public String getDatabaseGuid(boolean init){
		if (init){
			return this.getDatabaseGuid();
		}
		return databaseGuid;
	}

	public String getDatabaseGuid(){
		if (databaseGuid == null){
			databaseGuid = "";
		}
		return databaseGuid;
	}

	public IndexPlaybackStats setDatabaseGuid(String databaseGuid){
		this.databaseGuid = databaseGuid;
		return this;
	}
	public Long getObjectsCount(boolean init){
		if (init){
			return this.getObjectsCount();
		}
		return objectsCount;
	}

	public Long getObjectsCount(){
		if (objectsCount == null){
			objectsCount = new Long(0);
		}
		return objectsCount;
	}

	public IndexPlaybackStats setObjectsCount(Long objectsCount){
		this.objectsCount = objectsCount;
		return this;
	}
	/**
	 * Creates and stores an empty list on the first call, so additions made through the returned
	 * list persist.
	 */
	public List<NameValue> getMetaInfo(){
		if (this.metaInfo == null){
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init){
		if (init){
			return this.getMetaInfo();
		}
		return this.metaInfo;
	}
	public IndexPlaybackStats setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo(), so it works even before any list exists; repeated names are
	 * kept as separate entries.
	 */
	public IndexPlaybackStats addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	public IndexPlaybackStats addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, in Fields declaration order and ten keys long, without
	 * metaInfo.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.JOB_ID);
		list.add(Fields.ITEMS_INDEXED);
		list.add(Fields.ADDED_FILES);
		list.add(Fields.DELETED_FILES);
		list.add(Fields.DELETED_FOLDERS);
		list.add(Fields.MODIFIED_FILES);
		list.add(Fields.APPLICATION_SIZE);
		list.add(Fields.BACKUP_SET_GUID);
		list.add(Fields.DATABASE_GUID);
		list.add(Fields.OBJECTS_COUNT);
		return list;
	}
}
