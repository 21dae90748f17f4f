/*
 * Carries one retention range value together with its data size details and optional name/value
 * metadata. Fields start null; the no-argument getters fill a missing value with 0 or a new
 * StoragePoolDataSizeDetails and keep it, while the boolean getters with false return the stored
 * value untouched. Setters return this for chaining. The copy constructor copies retentionrange by
 * value and datasizes through that type's copy constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the StoragePoolUtilizationRetentionDetails
 *
 */
public class StoragePoolUtilizationRetentionDetails implements Serializable {

	protected List<NameValue> metaInfo;

	protected Integer retentionrange = null;
	protected StoragePoolDataSizeDetails datasizes = null;


    public StoragePoolUtilizationRetentionDetails() {
        super();
    }

    /**
     * Clone constructor
     * @param obj
     **/
    public StoragePoolUtilizationRetentionDetails(StoragePoolUtilizationRetentionDetails obj) {
        if (obj == null) {
            return;
        }
        // Each field is copied only when set, so a source with retentionrange null and datasizes
        // set gives a copy whose retentionrange is still null; metaInfo is not copied.
        if ( obj.retentionrange != null ) {
            this.retentionrange = new Integer(obj.retentionrange.intValue());
        }
        if ( obj.datasizes != null ) {
            this.datasizes = new StoragePoolDataSizeDetails(obj.datasizes);
        }
    }
    
    /**
     * Getter for retentionrange; when init is true a missing value is set to 0 first
     * @param init
     **/
    public Integer getRetentionrange(boolean init) {
		if( init ) return getRetentionrange();
		// Reading through getRetentionrange() stores 0, so a null field becomes 0 and a later call
		// here with false returns 0 instead of null; from then on 0 and unset cannot be told
		// apart.
		return retentionrange;
	}
    
    /**
     * Getter for retentionrange
     * @return this.retentionrange         Integer Retention Range   
     **/
    public Integer getRetentionrange() {
 		if( retentionrange == null )
 			retentionrange = 0;
        return retentionrange;
    }
    
    /**
     * Setter for retentionrange
     * @param retentionrange         Integer Retention Range   
     * @return StoragePoolUtilizationRetentionDetails
     **/
    public StoragePoolUtilizationRetentionDetails setRetentionrange(Integer retentionrange) {
        // Null is accepted and puts the field back in its unset state.
        this.retentionrange = retentionrange;
        return this;
    }
    
    /**
     * Getter for datasizes; when init is true a missing value is created first
     * @param init
     **/
    public StoragePoolDataSizeDetails getDatasizes(boolean init) {
		if( init ) return getDatasizes();
		// False returns null if datasizes was never set or read, without creating an object.
		return datasizes;
	}
    
    /**
     * Getter for datasizes
     * @return this.datasizes         Object that represents the StoragePoolDataSizeDetails (This field will have information related to Data Size)   
     * @see telnerex.msgs.web.Api.StoragePoolDataSizeDetails  for set remaining fields in StoragePoolDataSizeDetails
     **/
    public StoragePoolDataSizeDetails getDatasizes() {
 		if( datasizes == null )
 			datasizes = new StoragePoolDataSizeDetails();
        return datasizes;
    }
    
    /**
     * Setter for datasizes
     * @param datasizes         Object that represents the StoragePoolDataSizeDetails (This field will have information related to Data Size)   
     * @return StoragePoolUtilizationRetentionDetails
     **/
    public StoragePoolUtilizationRetentionDetails setDatasizes(StoragePoolDataSizeDetails datasizes) {
        this.datasizes = datasizes;
        return this;
    }
    
    public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init )
			return getMetaInfo();
		return metaInfo;
	}
	
	public StoragePoolUtilizationRetentionDetails setMetaInfo( List<NameValue> metaInfo )
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public StoragePoolUtilizationRetentionDetails addMetaInfo( NameValue nv )
	{
		// The list is created on first add; a null nv is added as an element.
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public StoragePoolUtilizationRetentionDetails addMetaInfo( String name, String val )
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
    
    /**
     * Builds a fresh list of the two wire field names on each call; metaInfo is left out.
     */
    public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.RETENTIONRANGE);
		list.add(Fields.DATASIZES);
		return list;
	}
    
    public static interface Fields {
		static final String RETENTIONRANGE = "retentionrange";
		static final String DATASIZES = "datasizes";
    }

}
