/*
 * Carries the settings for a backup task on an index database: a database identifier, an engine
 * type, an application type and a tape-copy flag, plus optional metadata. Each getter that takes
 * no argument fills a null field with a default ("", 0 or false) and keeps it. The engine type is
 * the exception: it has no default and can stay null. Setters chain by returning this. The copy
 * constructor copies the four fields but not the metadata.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.App.IdxDbEngineType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for IdxBkpTaskPayLoad complex type.
 * 
 */
public class IdxBkpTaskPayLoad implements Serializable {
	
	/**
	 * Database identifier
	 */
	
	protected String dbIdentifier = null;
	
	/**
	 * Database engine type
	 */
	
	protected IdxDbEngineType idxDbEngineType = null;
	
	/**
	 * Application Type of the association
	 */
	
	protected Integer idxAppType = null;
	
	/**
	 * Flag indicating whether the storage policy has tape copy
	 */
	
	protected Boolean storagePolicyHasTapeCopy = null;
	/**
	 * Metadata pairs. getAllFields does not list them and the copy constructor does not copy them.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Default constructor
	 */
	public IdxBkpTaskPayLoad() {
	}
	/**
	 * A null source leaves all fields null. Only fields that are set are copied.
	 */
	public IdxBkpTaskPayLoad(IdxBkpTaskPayLoad obj) {
		if( null == obj )
			return;
		if (null != obj.dbIdentifier) {
			// Makes a new String with the same characters, equal to the source value.
			this.dbIdentifier = new String( obj.dbIdentifier );
		}
		
		if (null != obj.idxDbEngineType) {
			// The engine type is copied by reference, so both objects point to the same
			// IdxDbEngineType.
			this.idxDbEngineType = obj.idxDbEngineType;
		}
		
		if (null != obj.idxAppType) {
			this.idxAppType = new Integer(obj.idxAppType);
		}
		
		if (null != obj.storagePolicyHasTapeCopy) {
			this.storagePolicyHasTapeCopy = new Boolean(obj.storagePolicyHasTapeCopy.booleanValue());
		}
		
	}

	/**
	 * Database identifier
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>String</i>
	 */
	
	public String getDbIdentifier( boolean bInit ) {
		
		// True delegates to the lazy getter. False returns the field as stored, possibly null.
		if ( bInit ) {
			return getDbIdentifier();
		}
		return this.dbIdentifier;
	}

	/**
	 * Database identifier
	 * @return <i>String</i>
	 */
	
	public String getDbIdentifier() {
		
		// Null is replaced by an empty string and stored, so getDbIdentifier(false) no longer
		// returns null afterwards.
		if (null == this.dbIdentifier) {
			this.dbIdentifier = "";
		}
		return this.dbIdentifier;
	}
	
	/**
	 * Database identifier
	 * @param dbIdentifier
	 * @return <i>This instance of IdxBkpTaskPayLoad.</i>
	 */
	public IdxBkpTaskPayLoad setDbIdentifier(String dbIdentifier) {
		this.dbIdentifier = dbIdentifier;
		return this;
	}

	/**
	 * Database engine type
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>IdxDbEngineType</i>
	 */
	
	public IdxDbEngineType getIdxDbEngineType( boolean bInit ) {
		
		// Both branches return the same field, because the getter that takes no argument creates
		// no default. bInit has no effect here.
		if ( bInit ) {
			return getIdxDbEngineType();
		}
		return this.idxDbEngineType;
	}

	/**
	 * Database engine type
	 * @return <i>IdxDbEngineType</i>, possibly null
	 */
	
	public IdxDbEngineType getIdxDbEngineType() {
		
		return this.idxDbEngineType;
	}
	
	/**
	 * Database engine type
	 * @param idxDbEngineType
	 * @return <i>This instance of IdxBkpTaskPayLoad.</i>
	 */
	public IdxBkpTaskPayLoad setIdxDbEngineType(IdxDbEngineType idxDbEngineType) {
		this.idxDbEngineType = idxDbEngineType;
		return this;
	}

	/**
	 * Application Type of the association
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Integer</i>
	 */
	
	public Integer getIdxAppType( boolean bInit ) {
		
		if ( bInit ) {
			return getIdxAppType();
		}
		return this.idxAppType;
	}

	/**
	 * Application Type of the association
	 * @return <i>Integer</i>
	 */
	
	public Integer getIdxAppType() {
		
		// Null becomes 0 and is saved in the field.
		if (null == this.idxAppType) {
			this.idxAppType = 0;
		}
		return this.idxAppType;
	}
	
	/**
	 * Application Type of the association
	 * @param idxAppType
	 * @return <i>This instance of IdxBkpTaskPayLoad.</i>
	 */
	public IdxBkpTaskPayLoad setIdxAppType(Integer idxAppType) {
		this.idxAppType = idxAppType;
		return this;
	}

	/**
	 * Flag indicating whether the storage policy has tape copy
	 * @param bInit				(boolean) True if creating an object if null
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getStoragePolicyHasTapeCopy( boolean bInit ) {
		
		if ( bInit ) {
			return getStoragePolicyHasTapeCopy();
		}
		return this.storagePolicyHasTapeCopy;
	}

	/**
	 * Flag indicating whether the storage policy has tape copy
	 * @return <i>Boolean</i>
	 */
	
	public Boolean getStoragePolicyHasTapeCopy() {
		
		// An unset flag reads as false and is stored. Call getStoragePolicyHasTapeCopy(false)
		// first to tell unset apart from false.
		if (null == this.storagePolicyHasTapeCopy) {
			this.storagePolicyHasTapeCopy = false;
		}
		return this.storagePolicyHasTapeCopy;
	}
	
	/**
	 * Flag indicating whether the storage policy has tape copy
	 * @param storagePolicyHasTapeCopy
	 * @return <i>This instance of IdxBkpTaskPayLoad.</i>
	 */
	public IdxBkpTaskPayLoad setStoragePolicyHasTapeCopy(Boolean storagePolicyHasTapeCopy) {
		// Accepts null, which returns the flag to unset.
		this.storagePolicyHasTapeCopy = storagePolicyHasTapeCopy;
		return this;
	}

	
	
	/**
	 * Get list of all attribute fields for this entity.
	 * @return List<String> return list of all fields.
	 */
	public static List<String> getAllFields() {
		// Builds a new list of the four field names, in declaration order.
		List<String> fields = new ArrayList<String>();
		fields.add( Fields.DB_IDENTIFIER );
		fields.add( Fields.IDX_DB_ENGINE_TYPE );
		fields.add( Fields.IDX_APP_TYPE );
		fields.add( Fields.STORAGE_POLICY_HAS_TAPE_COPY );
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
	 * @return This instance of IdxBkpTaskPayLoad
	 */
	public IdxBkpTaskPayLoad setMetaInfo( List<NameValue> metaInfo ) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param nv {@link NameValue} pair
	 * @return This instance of IdxBkpTaskPayLoad
	 */
	public IdxBkpTaskPayLoad addMetaInfo( NameValue nv ) {
		// The lazy getter creates the list first, so adding works on a new object.
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add an NV pair to existing list.
	 * @param name Name of NV pair
	 * @param val Value of NV Pair
	 * @return This instance of IdxBkpTaskPayLoad
	 */
	public IdxBkpTaskPayLoad addMetaInfo( String name, String val ) {
		// Builds the pair through chained NameValue setters and adds it, with no check for an
		// existing name.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/** Field name constants. **/
	public interface Fields {
		/**
		 * Each constant equals the name of the field it stands for.
		 */
		public static final String DB_IDENTIFIER = "dbIdentifier";
		
		public static final String IDX_DB_ENGINE_TYPE = "idxDbEngineType";
		
		public static final String IDX_APP_TYPE = "idxAppType";
		
		public static final String STORAGE_POLICY_HAS_TAPE_COPY = "storagePolicyHasTapeCopy";
	}
}
