/*
 * Carries one subclient record: its id, a backup set GUID, an index server client id, a
 * CorrectionStatus and a name/value list. Scalar getters turn null into 0 or an empty string and
 * store that value, while the init-flag overloads let a caller tell an unset field from a default.
 * Setters return this for chaining, and the copy constructor gives the new object its own copies
 * of the scalars.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @class TeamsSubclientInfo
 *   Subclient Information
 */
	
public class TeamsSubclientInfo implements Serializable 
{

	
	public TeamsSubclientInfo()
	{
		
	}
	
	
	/**
	 * Boxes the ids and the GUID anew so the copy shares none of them, while status is copied by
	 * reference. metaInfo starts unset, and a null source gives an all-null object.
	 */
	public TeamsSubclientInfo(final TeamsSubclientInfo obj) {
		if (obj == null) { return; }
		
		if (obj.subclientId != null) {
			this.subclientId = new Integer(obj.subclientId.intValue());
		}
		if (obj.backupSetGUID != null) {
			this.backupSetGUID = new String(obj.backupSetGUID);
		}
		if (obj.indexServerClientId != null) {
			this.indexServerClientId = new Integer(obj.indexServerClientId.intValue());
		}
		this.status = obj.status;
	}
	
	
	protected Integer subclientId = null;

	/**
	 * getSubclientId(false) returns null while the id is unset; getSubclientId(true) and the plain
	 * getter both return 0 and store it.
	 */
	public Integer getSubclientId(boolean init) { if (init)  {return getSubclientId();} return this.subclientId; }
	public Integer getSubclientId() {
		if (this.subclientId == null) {
			this.subclientId = 0;
		}
		return this.subclientId;
	}
	public TeamsSubclientInfo setSubclientId(Integer subclientId) { this.subclientId = subclientId; return this; }



	
	
	protected String backupSetGUID = null;

	public String getBackupSetGUID(boolean init) { if (init)  {return getBackupSetGUID();} return this.backupSetGUID; }
	/**
	 * An unset GUID becomes "" and is kept, so later raw reads no longer see null.
	 */
	public String getBackupSetGUID() {
		if (this.backupSetGUID == null) {
			this.backupSetGUID = "";
		}
		return this.backupSetGUID;
	}
	public TeamsSubclientInfo setBackupSetGUID(String backupSetGUID) { this.backupSetGUID = backupSetGUID; return this; }



	
	
	protected Integer indexServerClientId = null;

	public Integer getIndexServerClientId(boolean init) { if (init)  {return getIndexServerClientId();} return this.indexServerClientId; }
	public Integer getIndexServerClientId() {
		if (this.indexServerClientId == null) {
			this.indexServerClientId = 0;
		}
		return this.indexServerClientId;
	}
	public TeamsSubclientInfo setIndexServerClientId(Integer indexServerClientId) { this.indexServerClientId = indexServerClientId; return this; }



	
	
	protected CorrectionStatus status = null;

	public CorrectionStatus getStatus(boolean init) { if (init)  {return getStatus();} return this.status; }
	/**
	 * No default is supplied here, so callers must handle a null status.
	 */
	public CorrectionStatus getStatus() {
		return this.status;
	}
	public TeamsSubclientInfo setStatus(CorrectionStatus status) { this.status = status; return this; }




	
	protected List<NameValue>		metaInfo;
	
	
	public List<NameValue> getMetaInfo(){
		// The list is created on first access and then kept, which is what addMetaInfo relies on.
		return metaInfo==null?metaInfo = new ArrayList<NameValue>():metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init){
		return init ? getMetaInfo() : metaInfo;
	}
	
	
	public TeamsSubclientInfo setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	public TeamsSubclientInfo addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	
	/**
	 * Wraps the pair in a new NameValue and appends it through the other overload.
	 */
	public TeamsSubclientInfo addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
 	{        
		String SUBCLIENT_ID = "subclientId";
		String BACKUP_SET_GUID = "backupSetGUID";
		String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
		String STATUS = "status";
 	}




    
    
	/**
	 * Returns the four property names in declaration order as a fresh list; metaInfo is not among
	 * them.
	 */
	public static List<String> getAllFields() 
	{
	   ArrayList<String> list = new ArrayList<String>();
	   list.add(Fields.SUBCLIENT_ID);
	   list.add(Fields.BACKUP_SET_GUID);
	   list.add(Fields.INDEX_SERVER_CLIENT_ID);
	   list.add(Fields.STATUS);
	   return list;

	}

}
