/*
 * Holds a list of MatchRulesList entries as tag filters, in a model addressable by numeric field
 * id. The copy constructor copies each entry into a new list. The no-argument getter lazily
 * supplies an empty mutable list, and the id-based accessors pass the raw list through unchanged.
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

@Id( 13535478 )
@TagId( 30 )
public class ObjectStorageTagFilter extends CTEProcessingModel implements CVClass
{


    public interface Fields
    {
        public String TAG_FILTERS = "tagFilters";
    }

    /**
     * The field is null until it is assigned or first read through getTagFilters().
     */
    protected List<MatchRulesList>  tagFilters = null;

    public ObjectStorageTagFilter()
    {
    }

    /**
     * A new list is built, sized to the source, and each element is copied with MatchRulesList's
     * copy constructor, so the two instances never share the list object itself.
     */
    public ObjectStorageTagFilter( ObjectStorageTagFilter other )
    {
        if( other == null ) {
            return;
        }
        if( other.processinginstructioninfo != null ) {
            this.processinginstructioninfo = new ProcessingInstructionInfo( other.processinginstructioninfo );
        }
        if( other.tagFilters != null ) {
            this.tagFilters = new ArrayList<MatchRulesList>( other.getTagFilters().size() );
            for( MatchRulesList elt : other.getTagFilters() ) {
                this.tagFilters.add( new MatchRulesList( elt ) );
            }
        }
    }

    public List<MatchRulesList>  getTagFilters( boolean bypass )
    {
        if( bypass ) {
            return this.getTagFilters();
        }
        return this.tagFilters;
    }

    /**
     * The stored list itself is returned, so callers add filters by mutating it. The lazily
     * created list is stored without a change event.
     */
    public List<MatchRulesList> getTagFilters()
    {
        if( this.tagFilters == null ) { 
            this.tagFilters = new ArrayList<MatchRulesList>();
        }
        return this.tagFilters;
    }

    /**
     * The caller's list is kept by reference and not copied, so later changes the caller makes to
     * it show up here without an event.
     */
    public void setTagFilters( List<MatchRulesList> tagFilters )
    {
        List<MatchRulesList> oldValue = this.tagFilters;
        this.tagFilters = tagFilters;
        this.firePropertyChange( Fields.TAG_FILTERS, oldValue , this.tagFilters );
    }

    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add( "tagFilters" );
        return fields;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fieldDefs = new ArrayList<BinaryFieldDef>();
        fieldDefs.add( FieldDefs.TagFilters );
        fieldDefs.add( CTEProcessingModel.FieldDefs.processinginstructioninfo );
        return fieldDefs;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID( int binaryId )
    {
        // For example, 1547009 % 10 is 9, so case 9 confirms the exact id and returns TagFilters.
        switch (binaryId % 10)
        {
            case 7:
                if (binaryId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
            case 9:
                if (binaryId == 1547009) {
                    return FieldDefs.TagFilters;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue()
    {
        return 13535478;
    }

    @Override
    public int getTagIdValue()
    {
        return 30;
    }

    /**
     * The raw list is returned, which is null when nothing has been set or read.
     */
    @Override
    public Object getFieldValue( int binaryId )
    {
        switch (binaryId % 10)
        {
            case 7:
                if (binaryId == 13288137)
                {
                    return this.getProcessingInstructionInfo( false );
                }
            case 9:
                if (binaryId == 1547009)
                {
                    return this.tagFilters;
                }
                break;
        }
        return null;
    }

    /**
     * The given list is stored as is, with no copy and no change event.
     */
    @Override
    public void setFieldValue( int binaryId, Object fieldValue )
    {
        switch (binaryId % 10)
        {
            case 7:
                if (binaryId == 13288137)
                {
                    this.setProcessingInstructionInfo( (CVClass) fieldValue );
                    return;
                }
            case 9:
                if (binaryId == 1547009)
                {
                    this.tagFilters = (List<MatchRulesList>) fieldValue;
                    return;
                }
                break;
        }
    }


    /**
     * The value 1547009 here is the id that the switch statements above test.
     */
    public interface FieldDefs
    {
        public BinaryFieldDef TagFilters = new BinaryFieldDef( Fields.TAG_FILTERS, "", "", 518609424, "MatchRulesList", (int) 0, (int) 0, (int) 0, true , false , false, true, (int) 0, 1547009 , false , false );

    }
}
