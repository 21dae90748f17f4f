/*
 * Carries an object-storage instance's cloud encryption key bytes, a flag for whether that key is
 * set, and a region entity, as a model that a binary layer reads and writes by numeric field id.
 * The typed setters fire property-change events, while the id-based setFieldValue writes the same
 * fields without them. The key and the flag are independent fields: setting the key does not touch
 * the flag, so callers must keep them consistent. getBinaryFieldDefByID, getFieldValue and
 * setFieldValue share one id dispatch, which must agree with FieldDefs.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

@Id( 12529361 )
@TagId( 30 )
public class ObjectStorageInstance extends CTEProcessingModel implements CVClass
{


    public interface Fields
    {
        public String CLOUD_ENCRYPTION_KEY = "cloudEncryptionKey";
        public String IS_CLOUD_ENCRYPTION_KEY_SET = "isCloudEncryptionKeySet";
        public String REGION_INFO = "regionInfo";
    }

    @Password
    protected byte[]  cloudEncryptionKey = null;
    protected Boolean  isCloudEncryptionKeySet = null;
    protected RegionEntity  regionInfo = null;

    public ObjectStorageInstance()
    {
    }

    /**
     * A null source yields an all-null instance. The flag and the region are copied into new
     * objects, but the key array is shared, so changing its bytes through either instance changes
     * them for both.
     */
    public ObjectStorageInstance( ObjectStorageInstance other )
    {
        if( other == null ) {
            return;
        }
        if( other.processinginstructioninfo != null ) {
            this.processinginstructioninfo = new ProcessingInstructionInfo( other.processinginstructioninfo );
        }
        this.cloudEncryptionKey = other.cloudEncryptionKey;
        if( other.isCloudEncryptionKeySet != null ) {
            this.isCloudEncryptionKeySet = new Boolean( other.isCloudEncryptionKeySet );
        }
        if( other.regionInfo != null ) {
            this.regionInfo = new RegionEntity( other.regionInfo );
        }
    }

    public byte[]  getCloudEncryptionKey( boolean bypass )
    {
        if( bypass ) {
            return this.getCloudEncryptionKey();
        }
        return this.cloudEncryptionKey;
    }

    /**
     * Unlike the other no-argument getters, this one never substitutes a default, so a missing key
     * stays null.
     */
    public byte[] getCloudEncryptionKey()
    {
        return this.cloudEncryptionKey;
    }

    public void setCloudEncryptionKey( byte[] cloudEncryptionKey )
    {
        byte[] oldValue = this.cloudEncryptionKey;
        this.cloudEncryptionKey = cloudEncryptionKey;
        this.firePropertyChange( Fields.CLOUD_ENCRYPTION_KEY, oldValue , this.cloudEncryptionKey );
    }

    public Boolean  getIsCloudEncryptionKeySet( boolean bypass )
    {
        if( bypass ) {
            return this.getIsCloudEncryptionKeySet();
        }
        return this.isCloudEncryptionKeySet;
    }

    /**
     * A null flag is stored as false on first read, so merely reading fills the field, and no
     * event is fired.
     */
    public boolean getIsCloudEncryptionKeySet()
    {
        if( this.isCloudEncryptionKeySet == null ) { 
            this.isCloudEncryptionKeySet = false; 
        }
        return this.isCloudEncryptionKeySet;
    }

    public void setIsCloudEncryptionKeySet( boolean isCloudEncryptionKeySet )
    {
        Boolean oldValue = this.isCloudEncryptionKeySet;
        Boolean  __newVal =  Boolean.valueOf( isCloudEncryptionKeySet );
        this.isCloudEncryptionKeySet = __newVal;
        this.firePropertyChange( Fields.IS_CLOUD_ENCRYPTION_KEY_SET, oldValue , this.isCloudEncryptionKeySet );
    }

    /**
     * With bypass false, an unset region is returned as null. With bypass true, an empty
     * RegionEntity is created and stored.
     */
    public RegionEntity  getRegionInfo( boolean bypass )
    {
        if( bypass ) {
            return this.getRegionInfo();
        }
        return this.regionInfo;
    }

    /**
     * Because of this lazy creation, a caller that only reads regionInfo leaves a non-null empty
     * entity behind, and getFieldValue will then return that entity.
     */
    public RegionEntity getRegionInfo()
    {
        if( this.regionInfo == null ) { 
            this.regionInfo = new RegionEntity();
        }
        return this.regionInfo;
    }

    public void setRegionInfo( RegionEntity regionInfo )
    {
        RegionEntity oldValue = this.regionInfo;
        this.regionInfo = regionInfo;
        this.firePropertyChange( Fields.REGION_INFO, oldValue , this.regionInfo );
    }

    /**
     * The class's own fields are listed in declaration order. getAllFieldDefs uses a different
     * order and adds the inherited processing-instruction field.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add( "cloudEncryptionKey" );
        fields.add( "isCloudEncryptionKeySet" );
        fields.add( "regionInfo" );
        return fields;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fieldDefs = new ArrayList<BinaryFieldDef>();
        fieldDefs.add( FieldDefs.CloudEncryptionKey );
        fieldDefs.add( FieldDefs.RegionInfo );
        fieldDefs.add( FieldDefs.IsCloudEncryptionKeySet );
        fieldDefs.add( CTEProcessingModel.FieldDefs.processinginstructioninfo );
        return fieldDefs;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID( int binaryId )
    {
        // Dispatch goes on the last digit first, then on the full id. Case 7 holds two ids:
        // 13288137 returns the inherited processing-instruction definition, and 539697, which also
        // ends in 7, returns IsCloudEncryptionKeySet. Any other id ending in 7 falls through to
        // null.
        switch (binaryId % 10)
        {
            case 1:
                if (binaryId == 11801511) {
                    return FieldDefs.CloudEncryptionKey;
                }
                break;
            case 6:
                if (binaryId == 5662146) {
                    return FieldDefs.RegionInfo;
                }
                break;
            case 7:
                if (binaryId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                else if (binaryId == 539697) {
                    return FieldDefs.IsCloudEncryptionKeySet;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue()
    {
        return 12529361;
    }

    @Override
    public int getTagIdValue()
    {
        return 30;
    }

    /**
     * Fields are returned without defaults, so a flag or region that was never read through its
     * getter may come back null.
     */
    @Override
    public Object getFieldValue( int binaryId )
    {
        switch (binaryId % 10)
        {
            case 1:
                if (binaryId == 11801511)
                {
                    return this.cloudEncryptionKey;
                }
                break;
            case 6:
                if (binaryId == 5662146)
                {
                    return this.regionInfo;
                }
                break;
            case 7:
                if (binaryId == 13288137)
                {
                    return this.getProcessingInstructionInfo( false );
                }
                else if (binaryId == 539697)
                {
                    return this.isCloudEncryptionKeySet;
                }
                break;
        }
        return null;
    }

    /**
     * Assignment is direct, with no change event. A value of the wrong type for its id makes the
     * cast throw ClassCastException, and an unmatched id does nothing.
     */
    @Override
    public void setFieldValue( int binaryId, Object fieldValue )
    {
        switch (binaryId % 10)
        {
            case 1:
                if (binaryId == 11801511)
                {
                    this.cloudEncryptionKey = (byte[]) fieldValue;
                    return;
                }
                break;
            case 6:
                if (binaryId == 5662146)
                {
                    this.regionInfo = (RegionEntity) fieldValue;
                    return;
                }
                break;
            case 7:
                if (binaryId == 13288137)
                {
                    this.setProcessingInstructionInfo( (CVClass) fieldValue );
                    return;
                }
                else if (binaryId == 539697)
                {
                    this.isCloudEncryptionKeySet = (Boolean) fieldValue;
                    return;
                }
                break;
        }
    }


    /**
     * Each definition's numeric id near the end of its argument list equals the value tested in
     * the dispatch methods, so changing one means changing the other.
     */
    public interface FieldDefs
    {
        public BinaryFieldDef CloudEncryptionKey = new BinaryFieldDef( Fields.CLOUD_ENCRYPTION_KEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", (int) 0, (int) 0, (int) 0, false , false , true, false, (int) 0, 11801511 , false , false );
        public BinaryFieldDef RegionInfo = new BinaryFieldDef( Fields.REGION_INFO, "", "", 307381271, "RegionEntity", (int) 0, (int) 0, (int) 0, false , false , false, true, (int) 0, 5662146 , false , false );
        public BinaryFieldDef IsCloudEncryptionKeySet = new BinaryFieldDef( Fields.IS_CLOUD_ENCRYPTION_KEY_SET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", (int) 0, (int) 0, (int) 0, false , false , false, false, (int) 0, 539697 , false , false );

    }
}
