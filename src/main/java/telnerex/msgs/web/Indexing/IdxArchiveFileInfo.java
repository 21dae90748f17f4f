/*
 * Identifies one archive file by its afile id and commcell number, with optional name-value
 * metadata. The getters that take no argument turn a null number into 0 and store it, while the
 * bInit=false forms return the raw field. Setters chain by returning this. The copy constructor
 * carries over the two numbers but not the metadata.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for IdxArchiveFileInfo complex type.
 * 
 */
public class IdxArchiveFileInfo implements Serializable {
	
	/**
	 * Used to hold the ArchiveFile Id.. afile id
	 */
	
	protected Long afileId = null;
	
	/**
	 * Used to hold the CommcellId ... indicating the Commcell from which the AFILEInfo has been taken
	 */
	
	protected Integer commcellNo = null;
	/**
	 * Metadata pairs. getAllFields does not list them and the copy constructor does not copy them.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Default constructor
	 */
	public IdxArchiveFileInfo() {
	}
	/**
	 * A null source leaves every field null. Only fields that are set are copied, as new boxed
	 * values.
	 */
	public IdxArchiveFileInfo(IdxArchiveFileInfo obj) {
		if( null == obj )
			return;
		if (null != obj.afileId) {
			this.afileId = new Long(obj.afileId);
		}
		if (null != obj.commcellNo) {
			this.commcellNo = new Integer(obj.commcellNo);
		}
		
	}

	/**
	 * Used to hold the ArchiveFile Id.. afile id
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Long</i>
	 */
	
	public Long getAfileId( boolean bInit ) {
		
		// True routes to the lazy getter, which may store a default. False returns the field even
		// when it is null.
		if ( bInit ) {
			return getAfileId();
		}
		return this.afileId;
	}

	/**
	 * Used to hold the ArchiveFile Id.. afile id
	 * @return <i>Long</i>
	 */
	
	public Long getAfileId() {
		
		// A null id is replaced by 0 and saved, so getAfileId(false) also returns 0 afterwards.
		if (null == this.afileId) {
			this.afileId = new Long(0);
		}
		return this.afileId;
	}
	
	/**
	 * Used to hold the ArchiveFile Id.. afile id
	 * @param afileId
	 * @return <i>This instance of IdxArchiveFileInfo.</i>
	 */
	public IdxArchiveFileInfo setAfileId(Long afileId) {
		// Null is accepted and returns the id to its unset state.
		this.afileId = afileId;
		return this;
	}

	/**
	 * Used to hold the CommcellId ... indicating the Commcell from which the AFILEInfo has been taken
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Integer</i>
	 */
	
	public Integer getCommcellNo( boolean bInit ) {
		
		if ( bInit ) {
			return getCommcellNo();
		}
		return this.commcellNo;
	}

	/**
	 * Used to hold the CommcellId ... indicating the Commcell from which the AFILEInfo has been taken
	 * @return <i>Integer</i>
	 */
	
	public Integer getCommcellNo() {
		
		// Same lazy default as the id: null becomes 0 and is kept in the field.
		if (null == this.commcellNo) {
			this.commcellNo = 0;
		}
		return this.commcellNo;
	}
	
	/**
	 * Used to hold the CommcellId ... indicating the Commcell from which the AFILEInfo has been taken
	 * @param commcellNo
	 * @return <i>This instance of IdxArchiveFileInfo.</i>
	 */
	public IdxArchiveFileInfo setCommcellNo(Integer commcellNo) {
		this.commcellNo = commcellNo;
		return this;
	}

	
	
	/**
	 * Get list of all attribute fields for this entity.
	 * @return List<String> return list of all fields.
	 */
	public static List<String> getAllFields() {
		// Builds a new list on each call in declaration order, afileId then commcellNo.
		List<String> fields = new ArrayList<String>();
		fields.add( Fields.AFILE_ID );
		fields.add( Fields.COMMCELL_NO );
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
	 * @return This instance of IdxArchiveFileInfo
	 */
	public IdxArchiveFileInfo setMetaInfo( List<NameValue> metaInfo ) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param nv {@link NameValue} pair
	 * @return This instance of IdxArchiveFileInfo
	 */
	public IdxArchiveFileInfo addMetaInfo( NameValue nv ) {
		// Relies on getMetaInfo() creating the list, so adding works on a freshly built object.
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param name Name of NV pair
	 * @param val Value of NV Pair
	 * @return This instance of IdxArchiveFileInfo
	 */
	public IdxArchiveFileInfo addMetaInfo( String name, String val ) {
		// Builds a NameValue through its chained setters and adds it.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/** Field name constants. **/
	public interface Fields {
		public static final String AFILE_ID = "afileId";
		
		public static final String COMMCELL_NO = "commcellNo";
	}
}
