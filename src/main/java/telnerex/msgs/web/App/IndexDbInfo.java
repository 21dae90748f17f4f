/*
 * Describes one index database as a serializable bean of nullable fields: a name, numeric type
 * codes, a backup set id and GUID, a committed transaction id, a checkpoint time, flags, a list of
 * GetSubClientRetentionPropsResp entries and free-form name/value metadata. Every field starts
 * null, meaning unset. The copy constructor duplicates another instance field by field. The
 * no-argument getters turn null into a stored default, and the boolean getters can return the raw
 * value instead. Setters return this so calls can be chained, and getAllFields returns the Fields
 * keys in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexDbInfo implements Serializable{

	/**
	 * String keys for each property; every value equals the name of the matching field, for
	 * example DB_NAME is "dbName", so keys can be matched to fields by name. metaInfo has no key
	 * here.
	 */
	public interface Fields {
		public static final String DB_NAME = "dbName";
		public static final String DB_TYPE = "dbType";
		public static final String IDX_SERVER_TYPE = "idxServerType";
		public static final String BACKUPSET_ID = "backupsetId";
		public static final String CURRENT_IDX_SERVER = "currentIdxServer";
		public static final String BACKUP_SET_GUID = "backupSetGUID";
		public static final String COMMITTED_TRANSACTION_ID = "committedTransactionId";
		public static final String SUBCLIENT_INFO_LIST = "subclientInfoList";
		public static final String SKIP_CONSISTENCY_CHECK = "skipConsistencyCheck";
		public static final String IS_SUBCLIENT_INDEX = "isSubclientIndex";
		public static final String COPY_TRANSACTION_FROM_BACKUPSET = "copyTransactionFromBackupset";
		public static final String LAST_VALID_CHECKPOINT_TIME_FOR_DB = "lastValidCheckpointTimeForDb";
		public static final String IS_CLOUD_RECALL_RUNNING = "isCloudRecallRunning";
	}

	/**
	 * Extra name/value pairs outside the fixed properties. It is created lazily by getMetaInfo(),
	 * is not copied by the copy constructor, and is not listed by getAllFields.
	 */
	protected List<NameValue> metaInfo;
	protected String dbName = null;
	protected Integer dbType = null;
	protected Integer idxServerType = null;
	protected Integer backupsetId = null;
	protected String currentIdxServer = null;
	protected String backupSetGUID = null;
	protected Long committedTransactionId = null;
	protected List<GetSubClientRetentionPropsResp> subclientInfoList = null;
	protected Integer skipConsistencyCheck = null;
	protected Integer isSubclientIndex = null;
	protected Integer copyTransactionFromBackupset = null;
	protected Long lastValidCheckpointTimeForDb = null;
	protected Boolean isCloudRecallRunning = null;

	public IndexDbInfo(){
		super();
	}
	/**
	 * Builds an independent copy of obj: each non-null field is rebuilt as a new wrapper or String
	 * with the same value, null fields stay null, and metaInfo is left null whatever obj holds.
	 */
	public IndexDbInfo(IndexDbInfo obj){

		// A null source yields an object like one from the no-argument constructor, with every
		// field null.
		if (obj == null){
			return;
		}
		if (obj.dbName != null){
			dbName = new String(obj.dbName);
		}
		if (obj.dbType != null){
			dbType = new Integer(obj.dbType.intValue());
		}
		if (obj.idxServerType != null){
			idxServerType = new Integer(obj.idxServerType.intValue());
		}
		if (obj.backupsetId != null){
			backupsetId = new Integer(obj.backupsetId.intValue());
		}
		if (obj.currentIdxServer != null){
			currentIdxServer = new String(obj.currentIdxServer);
		}
		if (obj.backupSetGUID != null){
			backupSetGUID = new String(obj.backupSetGUID);
		}
		if (obj.committedTransactionId != null){
			committedTransactionId = new Long(obj.committedTransactionId.longValue());
		}
		// The list is rebuilt with the source's size as initial capacity, and each element goes
		// through the GetSubClientRetentionPropsResp constructor that takes an instance, so adding
		// to or removing from either list does not affect the other. Reading
		// obj.getSubclientInfoList() here leaves obj unchanged because the field was just checked
		// to be non-null.
		if (obj.subclientInfoList != null){
			subclientInfoList = new ArrayList<GetSubClientRetentionPropsResp>(obj.getSubclientInfoList().size());
			for (GetSubClientRetentionPropsResp listObj : obj.getSubclientInfoList()){
				subclientInfoList.add(new GetSubClientRetentionPropsResp(listObj));
			}
		}
		if (obj.skipConsistencyCheck != null){
			skipConsistencyCheck = new Integer(obj.skipConsistencyCheck.intValue());
		}
		if (obj.isSubclientIndex != null){
			isSubclientIndex = new Integer(obj.isSubclientIndex.intValue());
		}
		if (obj.copyTransactionFromBackupset != null){
			copyTransactionFromBackupset = new Integer(obj.copyTransactionFromBackupset.intValue());
		}
		if (obj.lastValidCheckpointTimeForDb != null){
			lastValidCheckpointTimeForDb = new Long(obj.lastValidCheckpointTimeForDb.longValue());
		}
		if (obj.isCloudRecallRunning != null){
			this.isCloudRecallRunning = new Boolean(obj.isCloudRecallRunning.booleanValue());
		}
	}

	/**
	 * With init true this behaves like getDbName() and stores "" if the field is null; with init
	 * false it returns the stored value untouched, so null still tells the caller the name was
	 * never set.
	 */
	public String getDbName(boolean init){
		if (init){
			return this.getDbName();
		}
		return dbName;
	}

	/**
	 * Reading has a side effect: a null name is replaced by "" and kept, so afterwards
	 * getDbName(false) returns "" instead of null and the unset state is lost.
	 */
	public String getDbName(){
		if (dbName == null){
			dbName = "";
		}
		return dbName;
	}

	/**
	 * Stores the argument as given, null included, which returns the property to unset; returning
	 * this allows chains such as new IndexDbInfo().setDbName(name).setDbType(type).
	 */
	public IndexDbInfo setDbName(String dbName){
		this.dbName = dbName;
		return this;
	}
	public Integer getDbType(boolean init){
		if (init){
			return this.getDbType();
		}
		return dbType;
	}

	/**
	 * The Integer properties share this pattern: on a new object getDbType(false) gives null,
	 * getDbType() gives 0 and saves it, and a later getDbType(false) also gives 0.
	 */
	public Integer getDbType(){
		if (dbType == null){
			dbType = 0;
		}
		return dbType;
	}

	public IndexDbInfo setDbType(Integer dbType){
		this.dbType = dbType;
		return this;
	}
	public Integer getIdxServerType(boolean init){
		if (init){
			return this.getIdxServerType();
		}
		return idxServerType;
	}

	public Integer getIdxServerType(){
		if (idxServerType == null){
			idxServerType = 0;
		}
		return idxServerType;
	}

	public IndexDbInfo setIdxServerType(Integer idxServerType){
		this.idxServerType = idxServerType;
		return this;
	}
	public Integer getBackupsetId(boolean init){
		if (init){
			return this.getBackupsetId();
		}
		return backupsetId;
	}

	public Integer getBackupsetId(){
		if (backupsetId == null){
			backupsetId = 0;
		}
		return backupsetId;
	}

	public IndexDbInfo setBackupsetId(Integer backupsetId){
		this.backupsetId = backupsetId;
		return this;
	}
	public String getCurrentIdxServer(boolean init){
		if (init){
			return this.getCurrentIdxServer();
		}
		return currentIdxServer;
	}

	public String getCurrentIdxServer(){
		if (currentIdxServer == null){
			currentIdxServer = "";
		}
		return currentIdxServer;
	}

	public IndexDbInfo setCurrentIdxServer(String currentIdxServer){
		this.currentIdxServer = currentIdxServer;
		return this;
	}
	public String getBackupSetGUID(boolean init){
		if (init){
			return this.getBackupSetGUID();
		}
		return backupSetGUID;
	}

	public String getBackupSetGUID(){
		if (backupSetGUID == null){
			backupSetGUID = "";
		}
		return backupSetGUID;
	}

	public IndexDbInfo setBackupSetGUID(String backupSetGUID){
		this.backupSetGUID = backupSetGUID;
		return this;
	}
	public Long getCommittedTransactionId(boolean init){
		if (init){
			return this.getCommittedTransactionId();
		}
		return committedTransactionId;
	}

	/**
	 * The Long properties follow the same rule with a default of 0, so a stored 0 cannot be told
	 * apart from an unset value unless getCommittedTransactionId(false) is read before any
	 * defaulting getter.
	 */
	public Long getCommittedTransactionId(){
		if (committedTransactionId == null){
			committedTransactionId = new Long(0);
		}
		return committedTransactionId;
	}

	public IndexDbInfo setCommittedTransactionId(Long committedTransactionId){
		this.committedTransactionId = committedTransactionId;
		return this;
	}
	public List<GetSubClientRetentionPropsResp> getSubclientInfoList(boolean init){
		if (init){
			return this.getSubclientInfoList();
		}
		return subclientInfoList;
	}

	/**
	 * A null list is replaced by a new empty ArrayList that is stored and returned, so entries
	 * added to the returned list stay in this object.
	 */
	public List<GetSubClientRetentionPropsResp> getSubclientInfoList(){
		if (subclientInfoList == null){
			subclientInfoList = new ArrayList<GetSubClientRetentionPropsResp>();
		}
		return subclientInfoList;
	}

	/**
	 * The list is kept by reference, not copied, so later changes the caller makes to that list
	 * show up here.
	 */
	public IndexDbInfo setSubclientInfoList(List<GetSubClientRetentionPropsResp> subclientInfoList){
		this.subclientInfoList = subclientInfoList;
		return this;
	}
	public Integer getSkipConsistencyCheck(boolean init){
		if (init){
			return this.getSkipConsistencyCheck();
		}
		return skipConsistencyCheck;
	}

	public Integer getSkipConsistencyCheck(){
		if (skipConsistencyCheck == null){
			skipConsistencyCheck = 0;
		}
		return skipConsistencyCheck;
	}

	public IndexDbInfo setSkipConsistencyCheck(Integer skipConsistencyCheck){
		this.skipConsistencyCheck = skipConsistencyCheck;
		return this;
	}
	public Integer getIsSubclientIndex(boolean init){
		if (init){
			return this.getIsSubclientIndex();
		}
		return isSubclientIndex;
	}

	public Integer getIsSubclientIndex(){
		if (isSubclientIndex == null){
			isSubclientIndex = 0;
		}
		return isSubclientIndex;
	}

	public IndexDbInfo setIsSubclientIndex(Integer isSubclientIndex){
		this.isSubclientIndex = isSubclientIndex;
		return this;
	}
	public Integer getCopyTransactionFromBackupset(boolean init){
		if (init){
			return this.getCopyTransactionFromBackupset();
		}
		return copyTransactionFromBackupset;
	}

	public Integer getCopyTransactionFromBackupset(){
		if (copyTransactionFromBackupset == null){
			copyTransactionFromBackupset = 0;
		}
		return copyTransactionFromBackupset;
	}

	public IndexDbInfo setCopyTransactionFromBackupset(Integer copyTransactionFromBackupset){
		this.copyTransactionFromBackupset = copyTransactionFromBackupset;
		return this;
	}
	public Long getLastValidCheckpointTimeForDb(boolean init){
		if (init){
			return this.getLastValidCheckpointTimeForDb();
		}
		return lastValidCheckpointTimeForDb;
	}

	public Long getLastValidCheckpointTimeForDb(){
		if (lastValidCheckpointTimeForDb == null){
			lastValidCheckpointTimeForDb = new Long(0);
		}
		return lastValidCheckpointTimeForDb;
	}

	public IndexDbInfo setLastValidCheckpointTimeForDb(Long lastValidCheckpointTimeForDb){
		this.lastValidCheckpointTimeForDb = lastValidCheckpointTimeForDb;
		return this;
	}
	public Boolean getIsCloudRecallRunning(boolean init){
		if (init){
			return this.getIsCloudRecallRunning();
		}
		return isCloudRecallRunning;
	}

	/**
	 * Defaults to false, and as with the other getters the default is written back into the field.
	 */
	public Boolean getIsCloudRecallRunning(){
		if (this.isCloudRecallRunning == null){
			this.isCloudRecallRunning = false;
		}
		return this.isCloudRecallRunning;
	}

	public IndexDbInfo setIsCloudRecallRunning(Boolean isCloudRecallRunning){
		this.isCloudRecallRunning = isCloudRecallRunning;
		return this;
	}
	/**
	 * Lazily creates and keeps an empty list so that addMetaInfo always has a list to append to.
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
	public IndexDbInfo setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends nv to the metadata list, creating the list first if needed; no check is made for
	 * repeated names.
	 */
	public IndexDbInfo addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps name and val in a new NameValue through its chained setters and appends it via
	 * addMetaInfo(NameValue).
	 */
	public IndexDbInfo addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a fresh list on each call, so callers may modify it; the order follows the Fields
	 * declarations and excludes metaInfo.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.DB_NAME);
		list.add(Fields.DB_TYPE);
		list.add(Fields.IDX_SERVER_TYPE);
		list.add(Fields.BACKUPSET_ID);
		list.add(Fields.CURRENT_IDX_SERVER);
		list.add(Fields.BACKUP_SET_GUID);
		list.add(Fields.COMMITTED_TRANSACTION_ID);
		list.add(Fields.SUBCLIENT_INFO_LIST);
		list.add(Fields.SKIP_CONSISTENCY_CHECK);
		list.add(Fields.IS_SUBCLIENT_INDEX);
		list.add(Fields.COPY_TRANSACTION_FROM_BACKUPSET);
		list.add(Fields.LAST_VALID_CHECKPOINT_TIME_FOR_DB);
		list.add(Fields.IS_CLOUD_RECALL_RUNNING);
		return list;
	}
}
