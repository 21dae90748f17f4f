/*
 * Request naming an indexing database by its GUID and by the GUID of its backup set, with optional
 * name-value metadata. String fields read through the no-argument getters become "" when unset and
 * stay stored. The boolean overloads with false return them raw.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetIdxDBInfoPropReq implements Serializable{

	/*
	 * Db Guid for which we want to retrieve details
	 */
	protected String dbGuid = null;

	/*
	 * guid of the backup set to which the db belongs
	 */
	protected String backupSetGuid = null;

	
	/*
	 * Property list for configuring custom behavior if any
	 */
	protected List<NameValue> metaInfo;


	public interface Fields {
		String DB_GUID = "dbGuid";
		String BACKUP_SET_GUID = "backupSetGuid";
	}

	
	public GetIdxDBInfoPropReq() {
		
	}
	
	/**
	 * Copies each non-null GUID as a new String with the same characters; a null obj or a null
	 * field leaves the matching field null. metaInfo is not copied.
	 */
	public GetIdxDBInfoPropReq(GetIdxDBInfoPropReq obj) {
		
		if(obj == null) {
			return ;	
		}

		if(obj.dbGuid != null) {
			this.dbGuid = new String(obj.dbGuid);
		}
	
		if(obj.backupSetGuid != null) {
			this.backupSetGuid = new String(obj.backupSetGuid);
		}
	
	}


	/*
	 * Returns Db Guid for which we want to retrieve details
	 */
	 public  String getDbGuid(boolean init) {
	 	if(init) {
	 	return getDbGuid();
	 	}
	 	return dbGuid;
	 }

	/*
	 * Returns Db Guid for which we want to retrieve details
	 */
	 public  String getDbGuid() {
	 	// Example: a request built with no setter calls returns "" here, and afterwards
	 	// getDbGuid(false) also returns "" instead of null.
	 	if(dbGuid == null) {
	 	dbGuid = "";
	 	}
	 	return dbGuid;
	 }
	
	/*
	 * Sets Db Guid for which we want to retrieve details
	 */
	public GetIdxDBInfoPropReq setDbGuid(String dbGuid) {
		this.dbGuid = dbGuid;
		return this;
	}

	
	/*
	 * Returns guid of the backup set to which the db belongs
	 */
	 public  String getBackupSetGuid(boolean init) {
	 	if(init) {
	 	return getBackupSetGuid();
	 	}
	 	return backupSetGuid;
	 }

	/*
	 * Returns guid of the backup set to which the db belongs
	 */
	 public  String getBackupSetGuid() {
	 	if(backupSetGuid == null) {
	 	backupSetGuid = "";
	 	}
	 	return backupSetGuid;
	 }
	
	/*
	 * Sets guid of the backup set to which the db belongs
	 */
	public GetIdxDBInfoPropReq setBackupSetGuid(String backupSetGuid) {
		// Null is accepted and resets the field to unset.
		this.backupSetGuid = backupSetGuid;
		return this;
	}

	
	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo() {
	 	if(metaInfo == null) {
	 		metaInfo = new ArrayList<NameValue>();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo(boolean init) {
	 	if(init) {
	 		return getMetaInfo();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Sets Property list for configuring custom behavior if any
	 */
	public GetIdxDBInfoPropReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/*
	 * Adds value to Property list for configuring custom behavior if any
	 */
	 public GetIdxDBInfoPropReq addMetaInfo(NameValue nv) {
		// The list is created on the first add; entries keep insertion order and duplicates are
		// kept.
		getMetaInfo().add(nv);
		return this;
	}

	/*
	 * Adds name, value to Property list for configuring custom behavior if any
	 */
	public GetIdxDBInfoPropReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	public static List<String> getAllFields() {
		// A new list each call with both field names in declaration order.
		List<String> list = new ArrayList<String>();
		list.add("dbGuid");
		list.add("backupSetGuid");
		return list;
	}


}
