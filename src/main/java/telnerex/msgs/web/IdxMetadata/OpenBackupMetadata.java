/*
 * Wraps one OpenBackupFileData and optional name/value pairs for an open backup object. The nested
 * data is created empty on first read and is copied in depth by the copy constructor.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  Represents the metadata regarding an open backup object. Specific to each object.
 * 
 */
public class OpenBackupMetadata implements Serializable{ 
	public interface Fields { 
		static final String _OBFILE_DATA = "OBFileData";	
	}
		


	/**
	 * 	Open Backup File Data
	 */
	protected OpenBackupFileData OBFileData =null;
	

	public OpenBackupMetadata()
	{
	}
	
	/**
	 * Copy Constructor
	 */
	
	public OpenBackupMetadata(OpenBackupMetadata obj)
	{
		if (obj == null)
			return;
	
		// Builds a separate OpenBackupFileData through its own copy constructor, so changing the
		// copy's buffer size leaves the source untouched.
		if(obj.OBFileData!=null)
			OBFileData = new OpenBackupFileData(obj.OBFileData);
	}

    public OpenBackupFileData getOBFileData(boolean init) {
		if(init){
			return getOBFileData();		
		}
		else
			return OBFileData;
	}

	public OpenBackupFileData getOBFileData() {
        // Creates and stores an empty OpenBackupFileData when none is set, so a chained read such
        // as getOBFileData().getBufferSize() returns 0 instead of failing on null.
        if (OBFileData == null) {
            OBFileData = new OpenBackupFileData();
        }
        return OBFileData;
    }

    /**
     * Stores the given object without copying it, so the caller and this object then share it;
     * passing null makes the next no-argument read create a fresh empty one.
     */
    public OpenBackupMetadata setOBFileData(OpenBackupFileData OBFileData) {
        this.OBFileData = OBFileData;
        return this;
    }

	protected List< NameValue > metaInfo;

	public List< NameValue > getMetaInfo(){
		if(metaInfo == null){
			metaInfo = new ArrayList< NameValue > ();
		}
		return metaInfo;
	}

	public List< NameValue > getMetaInfo(boolean init){
		if(init == true){
			return getMetaInfo();
		}
		else
			return metaInfo;
	}

	public OpenBackupMetadata setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public OpenBackupMetadata addMetaInfo(NameValue nv){
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public  OpenBackupMetadata addMetaInfo(String name, String val){
		return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	public static List< String > getAllFields(){
		ArrayList< String > list = new ArrayList< String > ();
		list.add ( Fields._OBFILE_DATA );
		return list;
	}

}
