/*
 * Holds two identifier strings and an IdxCosmosDBInfo object, plus name/value metadata. The first
 * time its no-argument getter runs, each string defaults to an empty string and the nested object
 * to a new instance, and that default is stored in the field. The boolean getters given false
 * return the stored value untouched.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "unused", "RedundantSuppression", "DuplicatedCode"})
public class SetIdxCosmosDBInfo implements Serializable
{
	protected List<NameValue> metaInfo;

	protected String dbGuid = null;
	protected String backupSetGuid = null;
	protected IdxCosmosDBInfo cosmosDBInfo = null;

	public SetIdxCosmosDBInfo() {}

	// Each non-null string is placed in a new String, and the nested info is passed through its
	// copy constructor. Fields that were null in the source, and metaInfo, stay null in the copy.
	public SetIdxCosmosDBInfo(SetIdxCosmosDBInfo obj)
	{
		 if (obj == null) {
		 	 return;
		 }

		if (obj.dbGuid != null) {
			 dbGuid = new String(obj.dbGuid);
		}
		if (obj.backupSetGuid != null) {
			 backupSetGuid = new String(obj.backupSetGuid);
		}
		if (obj.cosmosDBInfo != null) {
			 cosmosDBInfo = new IdxCosmosDBInfo(obj.cosmosDBInfo);
		}
	}

	// Given false, a GUID that was never set comes back as null. Given true, an empty string is
	// stored and returned, and after that the false form also returns that empty string.
	public String getDbGuid(boolean init)
	{
		if (init) {
			return getDbGuid();
		}

		return dbGuid;
	}

	public String getDbGuid() {
		if (dbGuid == null) {
			dbGuid = "";
		}
		return dbGuid;
	}

	public SetIdxCosmosDBInfo setDbGuid(String dbGuid) {
		this.dbGuid = dbGuid;
		return this;
	}

	public String getBackupSetGuid(boolean init)
	{
		if (init) {
			return getBackupSetGuid();
		}

		return backupSetGuid;
	}

	public String getBackupSetGuid() {
		if (backupSetGuid == null) {
			backupSetGuid = "";
		}
		return backupSetGuid;
	}

	public SetIdxCosmosDBInfo setBackupSetGuid(String backupSetGuid) {
		this.backupSetGuid = backupSetGuid;
		return this;
	}

	public IdxCosmosDBInfo getCosmosDBInfo(boolean init)
	{
		if (init) {
			return getCosmosDBInfo();
		}

		return cosmosDBInfo;
	}

	// The created instance is kept, so a caller can fill it in place: calling setters on the
	// result of getCosmosDBInfo() changes this object.
	public IdxCosmosDBInfo getCosmosDBInfo() {
		if (cosmosDBInfo == null) {
			cosmosDBInfo = new IdxCosmosDBInfo();
		}
		return cosmosDBInfo;
	}

	public SetIdxCosmosDBInfo setCosmosDBInfo(IdxCosmosDBInfo cosmosDBInfo) {
		this.cosmosDBInfo = cosmosDBInfo;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SetIdxCosmosDBInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SetIdxCosmosDBInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public SetIdxCosmosDBInfo addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	// Builds a new list on each call with the three field names in declaration order.
	public static List<String> getAllFields()
	{
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.DB_GUID);
		list.add(Fields.BACKUP_SET_GUID);
		list.add(Fields.COSMOS_DBINFO);
		return list;
	}

	public interface Fields{
		String DB_GUID = "dbGuid";
		String BACKUP_SET_GUID = "backupSetGuid";
		String COSMOS_DBINFO = "cosmosDBInfo";
	}




}
