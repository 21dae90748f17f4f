/*
 * Holds the inputs of the request described below: a database GUID string, an Integer backup set
 * id and a Long index database engine type, with optional name/value metadata. Getters without
 * arguments store and return "" or 0 for unset values, and the boolean getters can return the raw
 * null. Setters chain by returning this, and the copy constructor duplicates the three properties
 * but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * request to get index cache recall job status
 */
public class IndexRecallJobStatusQuery implements Serializable{

	public interface Fields {
		public static final String DB_GUID = "dbGuid";
		public static final String BACKUP_SET_ID = "backupSetId";
		public static final String IDX_DB_ENGINE_TYPE = "idxDbEngineType";
	}

	protected List<NameValue> metaInfo;
	protected String dbGuid = null;
	protected Integer backupSetId = null;
	protected Long idxDbEngineType = null;

	public IndexRecallJobStatusQuery(){
		super();
	}
	/**
	 * A null obj leaves all fields null; otherwise each non-null value is rebuilt as a new object
	 * with the same value.
	 */
	public IndexRecallJobStatusQuery(IndexRecallJobStatusQuery obj){

		if (obj == null){
			return;
		}
		if (obj.dbGuid != null){
			dbGuid = new String(obj.dbGuid);
		}
		if (obj.backupSetId != null){
			backupSetId = new Integer(obj.backupSetId.intValue());
		}
		if (obj.idxDbEngineType != null){
			idxDbEngineType = new Long(obj.idxDbEngineType.longValue());
		}
	}

	public String getDbGuid(boolean init){
		if (init){
			return this.getDbGuid();
		}
		return dbGuid;
	}

	/**
	 * Stores "" in place of null before returning, so afterwards getDbGuid(false) no longer
	 * reports the GUID as unset.
	 */
	public String getDbGuid(){
		if (dbGuid == null){
			dbGuid = "";
		}
		return dbGuid;
	}

	public IndexRecallJobStatusQuery setDbGuid(String dbGuid){
		this.dbGuid = dbGuid;
		return this;
	}
	public Integer getBackupSetId(boolean init){
		if (init){
			return this.getBackupSetId();
		}
		return backupSetId;
	}

	public Integer getBackupSetId(){
		if (backupSetId == null){
			backupSetId = 0;
		}
		return backupSetId;
	}

	public IndexRecallJobStatusQuery setBackupSetId(Integer backupSetId){
		this.backupSetId = backupSetId;
		return this;
	}
	public Long getIdxDbEngineType(boolean init){
		if (init){
			return this.getIdxDbEngineType();
		}
		return idxDbEngineType;
	}

	public Long getIdxDbEngineType(){
		if (idxDbEngineType == null){
			idxDbEngineType = new Long(0);
		}
		return idxDbEngineType;
	}

	public IndexRecallJobStatusQuery setIdxDbEngineType(Long idxDbEngineType){
		this.idxDbEngineType = idxDbEngineType;
		return this;
	}
	/**
	 * Creates and keeps an empty list when none exists, which addMetaInfo relies on.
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
	public IndexRecallJobStatusQuery setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	public IndexRecallJobStatusQuery addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	public IndexRecallJobStatusQuery addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the three keys in declaration order.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.DB_GUID);
		list.add(Fields.BACKUP_SET_ID);
		list.add(Fields.IDX_DB_ENGINE_TYPE);
		return list;
	}
}
