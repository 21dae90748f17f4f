/*
 * Wraps a single tag-filter object for an object-storage subclient in a model addressable by
 * numeric field id. The typed accessors lazily create an empty ObjectStorageTagFilter and fire
 * change events on set. The id-based accessors read and write the raw field. The copy constructor
 * gives the copy its own filter instance built by the filter's copy constructor.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id( 4697935 )
@TagId( 30 )
public class ObjectStorageSubclient extends CTEProcessingModel implements CVClass
{


    public interface Fields
    {
        public String OBJECT_STORAGE_TAG_FILTER = "objectStorageTagFilter";
    }

    /**
     * The field stays null until it is set or first read through the no-argument getter.
     */
    protected ObjectStorageTagFilter  objectStorageTagFilter = null;

    public ObjectStorageSubclient()
    {
    }

    /**
     * A null source leaves both fields null. Otherwise the copy gets its own
     * ObjectStorageTagFilter instance rather than sharing the source's.
     */
    public ObjectStorageSubclient( ObjectStorageSubclient other )
    {
        if( other == null ) {
            return;
        }
        if( other.processinginstructioninfo != null ) {
            this.processinginstructioninfo = new ProcessingInstructionInfo( other.processinginstructioninfo );
        }
        if( other.objectStorageTagFilter != null ) {
            this.objectStorageTagFilter = new ObjectStorageTagFilter( other.objectStorageTagFilter );
        }
    }

    /**
     * With bypass true, an empty filter may be allocated and stored. With bypass false, null is
     * returned when no filter is set.
     */
    public ObjectStorageTagFilter  getObjectStorageTagFilter( boolean bypass )
    {
        if( bypass ) {
            return this.getObjectStorageTagFilter();
        }
        return this.objectStorageTagFilter;
    }

    /**
     * The newly created empty filter is stored without firing a property change.
     */
    public ObjectStorageTagFilter getObjectStorageTagFilter()
    {
        if( this.objectStorageTagFilter == null ) { 
            this.objectStorageTagFilter = new ObjectStorageTagFilter();
        }
        return this.objectStorageTagFilter;
    }

    /**
     * Passing null clears the filter, and the next no-argument get then creates a fresh empty one.
     */
    public void setObjectStorageTagFilter( ObjectStorageTagFilter objectStorageTagFilter )
    {
        ObjectStorageTagFilter oldValue = this.objectStorageTagFilter;
        this.objectStorageTagFilter = objectStorageTagFilter;
        this.firePropertyChange( Fields.OBJECT_STORAGE_TAG_FILTER, oldValue , this.objectStorageTagFilter );
    }

    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add( "objectStorageTagFilter" );
        return fields;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fieldDefs = new ArrayList<BinaryFieldDef>();
        fieldDefs.add( FieldDefs.ObjectStorageTagFilter );
        fieldDefs.add( CTEProcessingModel.FieldDefs.processinginstructioninfo );
        return fieldDefs;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID( int binaryId )
    {
        // For example, 8772822 % 10 is 2, so case 2 confirms the exact id and returns
        // ObjectStorageTagFilter. The id 13288137 ends in 7 and maps to the inherited definition.
        // Every other id returns null.
        switch (binaryId % 10)
        {
            case 2:
                if (binaryId == 8772822) {
                    return FieldDefs.ObjectStorageTagFilter;
                }
                break;
            case 7:
                if (binaryId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue()
    {
        return 4697935;
    }

    @Override
    public int getTagIdValue()
    {
        return 30;
    }

    /**
     * The raw field is returned, so a filter that was never set or read comes back null here.
     */
    @Override
    public Object getFieldValue( int binaryId )
    {
        switch (binaryId % 10)
        {
            case 2:
                if (binaryId == 8772822)
                {
                    return this.objectStorageTagFilter;
                }
                break;
            case 7:
                if (binaryId == 13288137)
                {
                    return this.getProcessingInstructionInfo( false );
                }
                break;
        }
        return null;
    }

    /**
     * The field is written without change events. A value for this id that is not an
     * ObjectStorageTagFilter makes the cast throw ClassCastException.
     */
    @Override
    public void setFieldValue( int binaryId, Object fieldValue )
    {
        switch (binaryId % 10)
        {
            case 2:
                if (binaryId == 8772822)
                {
                    this.objectStorageTagFilter = (ObjectStorageTagFilter) fieldValue;
                    return;
                }
                break;
            case 7:
                if (binaryId == 13288137)
                {
                    this.setProcessingInstructionInfo( (CVClass) fieldValue );
                    return;
                }
                break;
        }
    }


    /**
     * The id 8772822 in this definition must match the values tested in the switch statements
     * above.
     */
    public interface FieldDefs
    {
        public BinaryFieldDef ObjectStorageTagFilter = new BinaryFieldDef( Fields.OBJECT_STORAGE_TAG_FILTER, "", "", 516851958, "ObjectStorageTagFilter", (int) 0, (int) 0, (int) 0, false , false , false, true, (int) 0, 8772822 , false , false );

    }
}
