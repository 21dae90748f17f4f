/*
 * Holds the buffer size used for buffered reads and writes of open backup files on clients, plus
 * optional name/value pairs, as a serializable message object.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  Represents the backup file data for an Open Backup object
 * 
 */
public class OpenBackupFileData implements Serializable{ 
	public interface Fields { 
		static final String BUFFER_SIZE = "bufferSize";	
	}
		


	/**
	 * 	Internal Buffer Size used for Buffered Read/Writes of Open backup files in clients.
	 */
	protected Long bufferSize =null;
	

	public OpenBackupFileData()
	{
	}
	
	/**
	 * Copy Constructor
	 */
	
	public OpenBackupFileData(OpenBackupFileData obj)
	{
		// A null source leaves bufferSize null, and metaInfo is never copied.
		if (obj == null)
			return;
	
		if(obj.bufferSize!=null)
			bufferSize = new Long(obj.bufferSize);
	}

    public Long getBufferSize(boolean init) {
		if(init){
			return getBufferSize();		
		}
		else
			return bufferSize;
	}

	/**
	 * An unset size reads as 0 and is then stored as 0, so getBufferSize(false) stops returning
	 * null; callers that must tell unset from zero should call getBufferSize(false) first.
	 */
	public Long getBufferSize() {
        if (bufferSize == null) {
            bufferSize = new Long( 0 );
        }
        return bufferSize;
    }

    public OpenBackupFileData setBufferSize(Long bufferSize) {
        this.bufferSize = bufferSize;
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

	/**
	 * Keeps the caller's list object itself, so later addMetaInfo calls also change that list.
	 */
	public OpenBackupFileData setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public OpenBackupFileData addMetaInfo(NameValue nv){
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public  OpenBackupFileData addMetaInfo(String name, String val){
		return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new single-entry list on each call.
	 */
	public static List< String > getAllFields(){
		ArrayList< String > list = new ArrayList< String > ();
		list.add ( Fields.BUFFER_SIZE );
		return list;
	}

}
