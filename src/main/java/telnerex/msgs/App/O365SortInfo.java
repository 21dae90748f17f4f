/*
 * Holds a sort setting, a column plus an integer order, as a message model that a generic binary
 * layer reads and writes by numeric field id. Typed getters and setters serve ordinary callers,
 * and the setters report each change through firePropertyChange. getFieldValue and setFieldValue
 * route by id straight to the fields and fire no change event. getAllFieldDefs and
 * getBinaryFieldDefByID describe the same ids the value dispatchers use, so a new field must be
 * added in all four places and also in getAllFields.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id( 15577103 )
@TagId( 30 )
public class O365SortInfo extends CTEProcessingModel implements CVClass
{


    /**
     * These property names serve both as change-event keys and as the names inside FieldDefs.
     * getAllFields repeats them as literals, so a rename must change both.
     */
    public interface Fields
    {
        public String SORT_COLUMN = "sortColumn";
        public String SORT_ORDER = "sortOrder";
    }

    protected O365FilterField  sortColumn = null;
    protected Integer  sortOrder = null;

    public O365SortInfo()
    {
    }

    /**
     * This is the copy constructor, and a null source leaves every field null. The
     * processing-instruction info is rebuilt through its own copy constructor and sortOrder is
     * boxed anew, but sortColumn is assigned as the same reference the source holds.
     */
    public O365SortInfo( O365SortInfo other )
    {
        if( other == null ) {
            return;
        }
        if( other.processinginstructioninfo != null ) {
            this.processinginstructioninfo = new ProcessingInstructionInfo( other.processinginstructioninfo );
        }
        this.sortColumn = other.sortColumn;
        if( other.sortOrder != null ) {
            this.sortOrder = new Integer( other.sortOrder );
        }
    }

    /**
     * With bypass true the call goes through getSortColumn(). That getter also returns the raw
     * field, so both paths give the same value, possibly null.
     */
    public O365FilterField  getSortColumn( boolean bypass )
    {
        if( bypass ) {
            return this.getSortColumn();
        }
        return this.sortColumn;
    }

    public O365FilterField getSortColumn()
    {
        return this.sortColumn;
    }

    public void setSortColumn( O365FilterField sortColumn )
    {
        O365FilterField oldValue = this.sortColumn;
        this.sortColumn = sortColumn;
        this.firePropertyChange( Fields.SORT_COLUMN, oldValue , this.sortColumn );
    }

    public Integer  getSortOrder( boolean bypass )
    {
        if( bypass ) {
            return this.getSortOrder();
        }
        return this.sortOrder;
    }

    /**
     * A null order is turned into 0 and stored, so after the first call the field is no longer
     * null. This write fires no property change.
     */
    public int getSortOrder()
    {
        if( this.sortOrder == null ) { 
            this.sortOrder = 0; 
        }
        return this.sortOrder;
    }

    /**
     * The old value handed to the event is null when no order was ever set or read.
     */
    public void setSortOrder( int sortOrder )
    {
        Integer oldValue = this.sortOrder;
        Integer  __newVal =  Integer.valueOf( sortOrder );
        this.sortOrder = __newVal;
        this.firePropertyChange( Fields.SORT_ORDER, oldValue , this.sortOrder );
    }

    /**
     * Only the class's own two fields are named here. The inherited processing-instruction field
     * is left out, although getAllFieldDefs includes it.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add( "sortColumn" );
        fields.add( "sortOrder" );
        return fields;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fieldDefs = new ArrayList<BinaryFieldDef>();
        fieldDefs.add( FieldDefs.SortColumn );
        fieldDefs.add( FieldDefs.SortOrder );
        fieldDefs.add( CTEProcessingModel.FieldDefs.processinginstructioninfo );
        return fieldDefs;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID( int binaryId )
    {
        // The id is first bucketed by its last decimal digit and then checked exactly. For
        // example, 15107732 % 10 is 2, so case 2 matches and SortColumn is returned. An id such as
        // 15107742 also lands in case 2 but fails the equality test and yields null.
        switch (binaryId % 10)
        {
            case 2:
                if (binaryId == 15107732) {
                    return FieldDefs.SortColumn;
                }
                break;
            case 4:
                if (binaryId == 6779984) {
                    return FieldDefs.SortOrder;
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
        return 15577103;
    }

    @Override
    public int getTagIdValue()
    {
        return 30;
    }

    /**
     * Raw fields are returned here, so an unset sortOrder comes back null rather than the 0 that
     * getSortOrder() would give.
     */
    @Override
    public Object getFieldValue( int binaryId )
    {
        switch (binaryId % 10)
        {
            case 2:
                if (binaryId == 15107732)
                {
                    return this.sortColumn;
                }
                break;
            case 4:
                if (binaryId == 6779984)
                {
                    return this.sortOrder;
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
     * Fields are assigned directly, without firePropertyChange. A value whose type does not match
     * its id makes the cast throw ClassCastException, and an unknown id is ignored silently.
     */
    @Override
    public void setFieldValue( int binaryId, Object fieldValue )
    {
        switch (binaryId % 10)
        {
            case 2:
                if (binaryId == 15107732)
                {
                    this.sortColumn = (O365FilterField) fieldValue;
                    return;
                }
                break;
            case 4:
                if (binaryId == 6779984)
                {
                    this.sortOrder = (Integer) fieldValue;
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
     * The numeric argument near the end of each definition is the id that the switch statements
     * above compare against, so the two must stay equal.
     */
    public interface FieldDefs
    {
        public BinaryFieldDef SortColumn = new BinaryFieldDef( Fields.SORT_COLUMN, "", "", 508070111, "O365FilterField", (int) 0, (int) 0, (int) 0, false , true , false, false, (int) 0, 15107732 , false , false );
        public BinaryFieldDef SortOrder = new BinaryFieldDef( Fields.SORT_ORDER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", (int) 0, (int) 0, (int) 0, false , false , false, false, (int) 0, 6779984 , false , false );

    }
}
